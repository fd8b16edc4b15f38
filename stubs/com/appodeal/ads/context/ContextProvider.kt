// Stand-in for the Appodeal SDK's context provider (not served): the application context, once
// it is set, for the key-value storage.
package com.appodeal.ads.context

import android.content.Context

object ContextProvider {
    @Volatile
    var applicationContext: Context? = null
}
