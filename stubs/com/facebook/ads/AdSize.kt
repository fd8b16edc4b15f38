// Stand-in for Meta Audience Network's ad sizes (not served).
package com.facebook.ads

class AdSize private constructor(@JvmField val width: Int, @JvmField val height: Int) {
    companion object {
        @JvmField
        val BANNER_320_50 = AdSize(320, 50)

        @JvmField
        val BANNER_HEIGHT_50 = AdSize(-1, 50)

        @JvmField
        val BANNER_HEIGHT_90 = AdSize(-1, 90)

        @JvmField
        val RECTANGLE_HEIGHT_250 = AdSize(-1, 250)
    }
}
