// Stand-in for a Unity Ads SDK class (not served).
package com.unity3d.services.ads

open class UnityAdsImplementation {
    companion object {
        @JvmStatic
        fun a(listener: com.unity3d.ads.IUnityAdsTokenListener) {
        }
    }
}
