// Stand-in for Appodeal's app state listener (not served).
package com.appodeal.ads.unified

import android.app.Activity
import com.appodeal.ads.utils.app.AppState

interface UnifiedAppStateChangeListener {
    fun onAppStateChanged(activity: Activity?, appState: AppState?, isNew: Boolean)
}
