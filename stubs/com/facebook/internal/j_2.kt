// Stand-in for the Facebook SDK's FetchedAppSettingsManager (not served): no settings are fetched, so
// f finds none; b_2 is the fetch callback.
package com.facebook.internal

import org.json.JSONArray

open class j_2 {
    open class Settings(@JvmField val l: String?, @JvmField val m: JSONArray?)

    interface b_2 {
        fun onSuccess()
    }

    companion object {
        @JvmField
        val a = j_2()

        @JvmStatic
        fun f(applicationId: String, forceRequest: Boolean): Settings? = null
    }
}
