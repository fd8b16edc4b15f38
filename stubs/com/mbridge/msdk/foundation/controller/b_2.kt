// Stand-in for Mintegral's SDK controller (not served): the SDK is never initialized here, so it has no
// context.
package com.mbridge.msdk.foundation.controller

import android.content.Context

open class b_2 {
    fun g(): Context = throw IllegalStateException("The SDK has not been initialized")

    companion object {
        private val instance = b_2()

        @JvmStatic
        fun d(): b_2 = instance
    }
}
