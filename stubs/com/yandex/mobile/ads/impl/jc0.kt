// Stand-in for Yandex's copy of the player's LoadEventInfo (not served).
package com.yandex.mobile.ads.impl

open class jc0
