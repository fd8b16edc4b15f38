// Stand-in for an InMobi SDK internal (not served).
package com.inmobi.media

open class v7 {
    companion object {
        @JvmStatic
        fun a(reference: java.lang.ref.WeakReference<*>) {
        }
    }
}
