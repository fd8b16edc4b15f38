// Stand-in for an AppsFlyer internal (not served).
package com.appsflyer.internal

open class AFa1cSDK {
    companion object {
        @JvmStatic
        fun g(target: AFa1cSDK, update: AFe1kSDK) {
        }
    }
}
