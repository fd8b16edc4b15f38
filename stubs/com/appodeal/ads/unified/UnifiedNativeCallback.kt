// Stand-in for Appodeal's native ad callback (not served).
package com.appodeal.ads.unified

interface UnifiedNativeCallback
