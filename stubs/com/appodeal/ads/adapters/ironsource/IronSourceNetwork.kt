// Stand-in for Appodeal's ironSource adapter (not served): app state changes reach no network here,
// and ironSource's log lines go to the log.
package com.appodeal.ads.adapters.ironsource

import android.app.Activity
import android.util.Log
import com.appodeal.ads.utils.app.AppState
import com.ironsource.mediationsdk.logger.IronSourceLogger

open class IronSourceNetwork {
    companion object {
        @JvmStatic
        fun a(activity: Activity?, appState: AppState?, isNew: Boolean) {
        }

        @JvmStatic
        fun b(tag: IronSourceLogger.IronSourceTag, message: String, level: Int) {
            Log.d("IronSourceNetwork", tag.name + " " + level + ": " + message)
        }
    }
}
