// Stand-in for Yandex's copy of the player's download Requirements (not served).
package com.monetization.ads.exo.scheduler

class Requirements(@JvmField val requirements: Int)
