// Stand-in for Firebase Messaging's topics subscriber (not served).
package com.google.firebase.messaging

class d0_2(@JvmField val h: Store) {
    @JvmField
    var g = false

    fun g(delaySeconds: Long) {
        synchronized(this) { g = true }
    }

    /** The pending topic operations; this build has none. */
    class Store {
        fun a(): Any? = null
    }
}
