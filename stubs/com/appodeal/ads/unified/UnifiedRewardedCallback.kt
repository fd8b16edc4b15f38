// Stand-in for Appodeal's rewarded ad callback (not served).
package com.appodeal.ads.unified

interface UnifiedRewardedCallback
