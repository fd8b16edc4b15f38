// Stand-in for Google Mobile Ads' initialization listener (com.google.android.gms.ads.initialization.OnInitializationCompleteListener), which is not served.
package com.google.android.gms.ads.initialization

fun interface OnInitializationCompleteListener {
    fun onInitializationComplete(status: InitializationStatus)
}
