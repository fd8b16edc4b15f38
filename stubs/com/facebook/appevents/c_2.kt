// Stand-in for the Facebook SDK's app event (not served); f is the event name.
package com.facebook.appevents

class c_2(@JvmField val f: String)
