// Stand-in for Unity Ads' token storage (not served): keeps the last token it is given.
package com.unity3d.services.ads.token

open class InMemoryTokenStorage {
    companion object {
        @JvmStatic
        var token: String? = null

        @JvmStatic
        fun a(value: String?) {
            token = value
        }
    }
}
