// Stand-in for Yandex's copy of the player's Format (not served).
package com.yandex.mobile.ads.impl

open class nz
