// Stand-in for Unity Ads' token storage (not served): drops the token it is given.
package com.unity3d.services.ads.token

open class InMemoryTokenStorage {
    companion object {
        @JvmStatic
        fun a(value: String?) {
        }
    }
}
