// Stand-in for Yandex's copy of the player's MediaLoadData (not served).
package com.yandex.mobile.ads.impl

open class uf0
