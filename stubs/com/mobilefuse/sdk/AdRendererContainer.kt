// Stand-in for a MobileFuse SDK class (not served).
package com.mobilefuse.sdk

open class AdRendererContainer {
    companion object {
        @JvmStatic
        fun a(target: AdRendererContainer) {
        }
    }
}
