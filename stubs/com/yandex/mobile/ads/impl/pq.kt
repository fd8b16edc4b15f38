// Stand-in for Yandex's copy of the player's analytics collector (not served).
package com.yandex.mobile.ads.impl

open class pq {
    companion object {
        @JvmStatic
        fun N(eventTime: r9_2.a_2, value: sf0, index: Int, listener: r9_2) {
        }
    }
}
