// Stand-in for the Facebook SDK's app events logger internals (not served).
package com.facebook.appevents

import java.util.concurrent.Executor
import java.util.concurrent.Executors

open class k_2 {
    open class a_2 {
        companion object {
            @JvmStatic
            fun b() {
            }
        }
    }

    companion object {
        @JvmField
        val c: Executor = Executors.newSingleThreadExecutor()
    }
}
