// Stand-in for a Yandex Mobile Ads internal (not served).
package com.yandex.mobile.ads.impl

open class d5_2
