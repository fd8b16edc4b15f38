// Stand-in for Mintegral's screen helper (not served): dp to pixels from the display metrics.
package com.mbridge.msdk.foundation.tools

import android.content.Context

open class af_2 {
    companion object {
        @JvmStatic
        fun b(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
    }
}
