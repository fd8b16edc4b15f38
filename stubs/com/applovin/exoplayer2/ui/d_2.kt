// Stand-in for AppLovin's copy of the player's time bar (not served).
package com.applovin.exoplayer2.ui

import android.animation.ValueAnimator
import android.content.Context
import android.view.View

open class d_2(context: Context) : View(context) {
    companion object {
        @JvmStatic
        fun b(view: d_2, animator: ValueAnimator) {
        }
    }
}
