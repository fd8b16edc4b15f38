// Stand-in for Unity Ads' web-view bridge instances (not served); there is no web view to call back.
package com.unity3d.services.core.webview.bridge

open class SharedInstances {
    companion object {
        @JvmStatic
        fun a(invocation: Invocation?) {
        }
    }
}
