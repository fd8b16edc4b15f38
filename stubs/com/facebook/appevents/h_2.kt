// Stand-in for the Facebook SDK's app event store (not served); its class is the lock of persisted
// events.
package com.facebook.appevents

open class h_2 {
    companion object {
        @JvmField
        val a: String = h_2::class.java.name
    }
}
