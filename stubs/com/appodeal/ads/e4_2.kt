// Stand-in for an Appodeal ad type controller (not served); a_6 is its listener.
package com.appodeal.ads

open class e4_2(@JvmField val a_6: Listener) {
    interface Listener {
        fun g(unit: y2_2, ad: s1_2)

        fun b(unit: y2_2, ad: s1_2, value: Any?)
    }
}
