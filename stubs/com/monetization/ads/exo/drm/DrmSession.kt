// Stand-in for Yandex's copy of the player's DrmSession (not served); a is release.
package com.monetization.ads.exo.drm

interface DrmSession {
    fun a(eventDispatcher: e_2?)
}
