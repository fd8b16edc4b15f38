// Stand-in for a Yandex Mobile Ads internal (not served).
package com.yandex.mobile.ads.impl

open class a90 {
    companion object {
        @JvmStatic
        fun a(target: a90, value: String) {
        }
    }
}
