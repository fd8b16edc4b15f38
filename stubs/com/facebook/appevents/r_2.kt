// Stand-in for the Facebook SDK's session events state (not served): it holds no events.
package com.facebook.appevents

open class r_2 {
    fun c(): List<c_2> = emptyList()
}
