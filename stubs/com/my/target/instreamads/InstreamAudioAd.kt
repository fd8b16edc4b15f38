// Stand-in for myTarget's instream audio ad (not served); it never fills.
package com.my.target.instreamads

open class InstreamAudioAd {
    companion object {
        @JvmStatic
        fun a(ad: InstreamAudioAd, section: com.my.target.a3_2, result: com.my.target.m_2) {
        }
    }
}
