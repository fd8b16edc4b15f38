// Stand-in for AppMetrica billing v6's listener holder (not served): the listeners in flight.
package io.appmetrica.analytics.billingv6.impl

import java.util.Collections

class g_2 {
    @JvmField
    val c: MutableSet<Any> = Collections.synchronizedSet(LinkedHashSet())
}
