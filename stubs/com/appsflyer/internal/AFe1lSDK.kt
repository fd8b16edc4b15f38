// Stand-in for AppsFlyer's remote-config listener (not served).
package com.appsflyer.internal

interface AFe1lSDK {
    fun onRemoteConfigUpdateFinished(update: AFe1kSDK)
}
