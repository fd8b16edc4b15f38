// Stand-in for a Yandex Mobile Ads key/value pair (not served).
package com.yandex.mobile.ads.impl

class t01(val key: String, val value: String)
