// Stand-in for a MobileFuse SDK class (not served).
package com.mobilefuse.sdk

open class AdmCacheMonitor {
    companion object {
        @JvmStatic
        fun c(target: AdmCacheMonitor) {
        }

        @JvmStatic
        fun a(target: AdmCacheMonitor) {
        }
    }
}
