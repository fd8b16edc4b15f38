// Stand-in for a Unity Ads SDK class (not served).
package com.unity3d.services.ads.operation.show

open class ShowOperationState {
    companion object {
        @JvmStatic
        fun c(state: ShowOperationState) {
        }

        @JvmStatic
        fun b(state: ShowOperationState, value: String) {
        }

        @JvmStatic
        fun a(state: ShowOperationState, completion: com.unity3d.ads.UnityAds.UnityAdsShowCompletionState) {
        }
    }
}
