// Stand-in for Unity Ads' web-view bridge invocation (not served).
package com.unity3d.services.core.webview.bridge

open class Invocation
