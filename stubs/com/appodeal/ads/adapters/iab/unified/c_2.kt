// Stand-in for an Appodeal IAB ad internal (not served).
package com.appodeal.ads.adapters.iab.unified

open class c_2 {
    @JvmField
    var f = false

    open fun h() {
    }
}
