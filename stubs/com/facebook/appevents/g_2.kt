// Stand-in for the Facebook SDK's app event queue (not served): events are kept in memory and a flush
// only empties the store, as there is no server to send them to.
package com.facebook.appevents

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture

open class g_2 {
    /** The events of one access token and app id pair. */
    open class SessionEvents {
        @JvmField
        val events: MutableList<c_2> = ArrayList()

        fun a(event: c_2) {
            events.add(event)
        }
    }

    /** The events of every pair. */
    open class Store {
        private val sessions = HashMap<a_2, SessionEvents>()

        fun c(key: a_2): SessionEvents? = sessions.getOrPut(key) { SessionEvents() }

        fun b(): Int = sessions.values.sumOf { it.events.size }

        fun clear() = sessions.clear()
    }

    companion object {
        @JvmField
        val a: String = g_2::class.java.name

        /** The event count above which a flush runs at once. */
        @JvmField
        val b = 100

        @JvmField
        val c = Store()

        @JvmField
        val d: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()

        @JvmField
        var e: ScheduledFuture<*>? = null

        @JvmField
        val f = Runnable {
            e = null
            a(m_2.TIMER)
        }

        @JvmStatic
        fun a(reason: m_2) {
            synchronized(c) {
                c.clear()
            }
        }
    }
}
