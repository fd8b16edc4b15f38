// Stand-in for a MobileFuse SDK class (not served).
package com.mobilefuse.sdk.vast

open class VastAdRenderer {
    companion object {
        @JvmStatic
        fun f(target: VastAdRenderer, obstructions: List<*>?) {
        }

        @JvmStatic
        fun b(target: VastAdRenderer) {
        }

        @JvmStatic
        fun d(target: VastAdRenderer, fullscreen: Boolean, onDone: kotlin.jvm.functions.Function0<*>) {
        }
    }
}
