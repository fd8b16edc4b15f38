// Stand-in for Yandex's copy of the player's ListenerSet (not served); a_2 is one listener event.
package com.yandex.mobile.ads.impl

open class fc0 {
    interface a_2 {
        fun invoke(listener: Any?)
    }
}
