// Stand-in for the AppsFlyer SDK (not served): no install was ever attributed, so there is no UID.
package com.appsflyer

import android.content.Context

class AppsFlyerLib private constructor() {

    fun getAppsFlyerUID(context: Context): String? = null

    companion object {
        private val instance = AppsFlyerLib()

        @JvmStatic
        fun getInstance(): AppsFlyerLib = instance
    }
}
