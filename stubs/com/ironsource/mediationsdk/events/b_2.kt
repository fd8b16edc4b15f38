// Stand-in for the ironSource SDK's event sink (not served): keeps the events it is given, in
// memory.
package com.ironsource.mediationsdk.events

import com.ironsource.environment.c.a_2
import java.util.concurrent.CopyOnWriteArrayList

open class b_2 {
    val events = CopyOnWriteArrayList<a_2>()

    fun a(event: a_2) {
        events.add(event)
    }
}
