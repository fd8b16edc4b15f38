// Stand-in for Yandex's copy of the player's DRM event dispatcher (not served); a_2 is one queued listener entry.
package com.monetization.ads.exo.drm

open class e_2 {
    open fun a(handler: Any?, listener: Any?) {
    }

    open fun c(a: Any?, b: Any?) {
    }

    open fun d(a: Any?, b: Any?) {
    }

    open class a_2(@JvmField val a: Any?, @JvmField val b: Any?) {
        open fun d() {
        }

        open fun a() {
        }

        open fun c(error: Exception) {
        }
    }
}
