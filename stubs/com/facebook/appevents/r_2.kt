// Stand-in for the Facebook SDK's session events state (not served): the events it holds.
package com.facebook.appevents

open class r_2 {
    private val events: MutableList<c_2> = ArrayList()

    fun c(): List<c_2> = events
}
