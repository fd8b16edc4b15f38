// Stand-in for Appodeal's segment rule helpers (not served; the code files them under this name):
// c is the equality rule, t and y the ordering rules, which have no rule data here and never match.
package com.google.android.play.core.appupdate

import com.appodeal.ads.segments.f_2

open class d_2 {
    companion object {
        @JvmStatic
        fun c(filter: f_2?, value: Any?): Boolean = filter != null && filter.c == value

        @JvmStatic
        fun t(filter: f_2?, value: Any?): Boolean = false

        @JvmStatic
        fun y(filter: f_2?, value: Any?): Boolean = false
    }
}
