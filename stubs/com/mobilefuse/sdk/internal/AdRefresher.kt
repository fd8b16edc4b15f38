// Stand-in for a MobileFuse SDK class (not served).
package com.mobilefuse.sdk.internal

open class AdRefresher {
    interface Listener {
        fun onAdRefresh()
    }
}
