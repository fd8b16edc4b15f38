// Stand-in for the ironSource SDK's event sink (not served): drops the events it is given.
package com.ironsource.mediationsdk.events

import com.ironsource.environment.c.a_2

open class b_2 {
    fun a(event: a_2) {
    }
}
