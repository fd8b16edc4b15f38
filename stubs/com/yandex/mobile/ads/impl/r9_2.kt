// Stand-in for Yandex's copy of the player's AnalyticsListener (not served); a_2 is its event time.
package com.yandex.mobile.ads.impl

interface r9_2 {
    open class a_2
}
