// Stand-in for the Facebook SDK's user data store (not served): its preferences are read from the
// SDK's application context on first use.
package com.facebook.appevents

import android.content.SharedPreferences
import android.preference.PreferenceManager
import java.util.concurrent.atomic.AtomicBoolean

open class s_2 {
    @Suppress("DEPRECATION")
    fun a() {
        b = PreferenceManager.getDefaultSharedPreferences(sdkcore.SdkSettings.applicationContext())
        c.set(true)
    }

    companion object {
        @JvmField
        val a = s_2()

        lateinit var b: SharedPreferences

        @JvmField
        val c = AtomicBoolean(false)
    }
}
