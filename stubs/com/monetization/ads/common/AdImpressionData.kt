// Stand-in for Yandex Mobile Ads' impression data (not served).
package com.monetization.ads.common

open class AdImpressionData
