// Stand-in for Unity Ads' web-view bridge callback invoker (not served).
package com.unity3d.services.core.webview.bridge

interface IInvocationCallbackInvoker {
    fun invokeCallback(invocation: Invocation?)
}
