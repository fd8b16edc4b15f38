// Stand-in for an ironSource test-suite bridge (not served); b is its UI-ready callback.
package com.ironsource.mediationsdk.testSuite.e

open class b_2 {
    @JvmField
    var f = false

    interface b {
        fun onUIReady()
    }
}
