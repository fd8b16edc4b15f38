// Stand-in for a Yandex Mobile Ads event (not served).
package com.yandex.mobile.ads.impl

open class k5_2
