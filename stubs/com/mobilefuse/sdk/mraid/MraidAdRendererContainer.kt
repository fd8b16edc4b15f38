// Stand-in for a MobileFuse SDK class (not served).
package com.mobilefuse.sdk.mraid

open class MraidAdRendererContainer {
    companion object {
        @JvmStatic
        fun d(target: MraidAdRendererContainer) {
        }
    }
}
