// Stand-in for the Facebook SDK's Utility (not served).
package com.facebook.internal

import android.util.Log
import org.json.JSONArray

open class v_2 {
    companion object {
        /** The strings of [array], in order. */
        @JvmStatic
        fun e(array: JSONArray): List<String> {
            val list = ArrayList<String>()
            for (i in 0 until array.length()) {
                list.add(array.getString(i))
            }
            return list
        }

        /** Whether data processing is restricted; nothing restricts it here. */
        @JvmStatic
        fun q(): Boolean = false

        @JvmStatic
        fun v(tag: String?, e: Exception) {
            Log.d(tag, "", e)
        }
    }
}
