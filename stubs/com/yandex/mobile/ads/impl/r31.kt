// Stand-in for Yandex's copy of the player's RequirementsWatcher (not served); b_2 is its listener.
package com.yandex.mobile.ads.impl

open class r31 {
    interface b_2 {
        fun a(watcher: r31, notMetRequirements: Int)
    }
}
