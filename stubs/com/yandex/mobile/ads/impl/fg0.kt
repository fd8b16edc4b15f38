// Stand-in for Yandex's copy of the player's MediaSourceEventListener (not served); a_2 is its event dispatcher.
package com.yandex.mobile.ads.impl

interface fg0 {
    open class a_2 {
        companion object {
            @JvmStatic
            fun a(dispatcher: a_2, listener: fg0, loadEventInfo: jc0, mediaLoadData: uf0) {
            }

            @JvmStatic
            fun e(dispatcher: a_2, listener: fg0, loadEventInfo: jc0, mediaLoadData: uf0) {
            }

            @JvmStatic
            fun b(dispatcher: a_2, listener: fg0, loadEventInfo: jc0, mediaLoadData: uf0, error: java.io.IOException?, wasCanceled: Boolean) {
            }
        }
    }
}
