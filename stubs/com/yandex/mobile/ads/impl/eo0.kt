// Stand-in for a Yandex Mobile Ads internal (not served).
package com.yandex.mobile.ads.impl

open class eo0 {
    companion object {
        @JvmStatic
        fun d(target: eo0, value: fo0) {
        }
    }
}
