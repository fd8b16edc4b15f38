// Stand-in for a MobileFuse SDK class (not served).
package com.mobilefuse.sdk.ad.rendering

open class ExtendedController {
    interface AdCloseListener {
        fun onAdClosed()
    }
}
