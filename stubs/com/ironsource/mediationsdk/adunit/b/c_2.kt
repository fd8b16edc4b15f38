// Stand-in for the ironSource SDK's ad unit event listener (not served): the default params it
// supplies for an event.
package com.ironsource.mediationsdk.adunit.b

interface c_2 {
    fun a(event: b_2): Map<String, Any?>
}
