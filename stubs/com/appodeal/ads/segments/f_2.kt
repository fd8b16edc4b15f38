// Stand-in for Appodeal's segment filter (not served): c is the operand and d the filter type.
package com.appodeal.ads.segments

open class f_2 {
    @JvmField
    var c: Any? = null

    @JvmField
    var d: Int = 0
}
