// Stand-in for InMobi's SDK entry (not served).
package com.inmobi.sdk

open class InMobiSdk {
    companion object {
        @JvmStatic
        fun c(listener: SdkInitializationListener, error: String?) {
        }
    }
}
