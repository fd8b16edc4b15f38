/*
 * Lazily opens a private shared-preferences file named "appsflyer-data" from the held context the
 * first time it is read.
 */
package com.appodeal.ads.services.appsflyer.util

import android.content.Context
import android.content.SharedPreferences

class AppsFlyerPrefs(val context: Context) {

    val sharedPreferences: SharedPreferences by
        lazy { context.getSharedPreferences("appsflyer-data", Context.MODE_PRIVATE) }
}
