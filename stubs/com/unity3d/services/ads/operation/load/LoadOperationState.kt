// Stand-in for a Unity Ads SDK class (not served).
package com.unity3d.services.ads.operation.load

open class LoadOperationState {
    companion object {
        @JvmStatic
        fun a(state: LoadOperationState) {
        }
    }
}
