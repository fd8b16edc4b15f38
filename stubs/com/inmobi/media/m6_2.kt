// Stand-in for an InMobi SDK internal (not served).
package com.inmobi.media

open class m6_2 {
    companion object {
        @JvmStatic
        fun a(target: m6_2, context: android.content.Context?) {
        }
    }
}
