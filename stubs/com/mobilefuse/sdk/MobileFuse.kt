// Stand-in for a MobileFuse SDK class (not served).
package com.mobilefuse.sdk

open class MobileFuse {
    companion object {
        @JvmStatic
        fun a(listener: SdkInitListener) {
        }
    }
}
