// Stand-in for a Unity Ads SDK class (not served).
package com.unity3d.services.ads.gmascar.managers

open class BiddingBaseManager {
    companion object {
        @JvmStatic
        fun b(manager: BiddingBaseManager, value: String) {
        }

        @JvmStatic
        fun a(target: BiddingBaseManager) {
        }
    }
}
