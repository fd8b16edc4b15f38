// Stand-in for Mintegral's logger (not served): the lines go to the log.
package com.mbridge.msdk.foundation.tools

import android.util.Log

open class aa_2 {
    companion object {
        @JvmStatic
        fun a(tag: String?, message: String?) {
            Log.d(tag, message.toString())
        }
    }
}
