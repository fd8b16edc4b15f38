// Stand-in for AppLovin's logger (not served): the lines go to the log.
package com.applovin.impl.sdk

import android.util.Log

open class y_2 {
    fun b(tag: String?, message: String?) {
        Log.i(tag, message.toString())
    }

    fun c(tag: String?, message: String?) {
        Log.d(tag, message.toString())
    }
}
