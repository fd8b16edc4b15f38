// Stand-in for the Facebook SDK's attribution identifiers (not served): none are read.
package com.facebook.internal

import android.content.Context

open class a_2 {
    open class a_3 {
        companion object {
            @JvmStatic
            fun a(context: Context): a_2? = null
        }
    }

    companion object {
        @JvmField
        val f: String = a_2::class.java.name
    }
}
