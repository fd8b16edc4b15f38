// Stand-in for a MobileFuse SDK class (not served).
package com.mobilefuse.sdk.mraid

open class MraidAdRenderer {
    companion object {
        @JvmStatic
        fun e(target: MraidAdRenderer) {
        }

        @JvmStatic
        fun d(target: MraidAdRenderer) {
        }

        @JvmStatic
        fun j(target: MraidAdRenderer) {
        }
    }
}
