// Stand-in for the Facebook SDK's Logger (not served): the lines go to the log.
package com.facebook.internal

import android.util.Log
import app.sdk.LogLevel

open class o_2 {
    fun b(behavior: LogLevel, tag: String, format: String, vararg args: Any?) {
        Log.d(tag, behavior.name + ": " + String.format(format, *args))
    }

    companion object {
        @JvmField
        val d = o_2()
    }
}
