// Stand-in for the Facebook SDK's anonymous id holder (not served): there is none.
package com.facebook.appevents

import android.content.Context

open class i_2 {
    open class a_2 {
        companion object {
            @JvmStatic
            fun a(context: Context): String? = null
        }
    }
}
