// Stand-in for Appodeal's app state (not served).
package com.appodeal.ads.utils.app

open class AppState
