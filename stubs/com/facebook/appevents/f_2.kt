// Stand-in for a background task of the Facebook SDK's app events (not served): there are no queued
// events to handle here.
package com.facebook.appevents

open class f_2(@JvmField val kind: Int) : Runnable {
    override fun run() {
    }
}
