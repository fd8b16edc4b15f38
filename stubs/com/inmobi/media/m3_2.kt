// Stand-in for an InMobi SDK internal (not served).
package com.inmobi.media

open class m3_2 {
    companion object {
        @JvmStatic
        fun a(insets: android.view.WindowInsets, context: android.content.Context) {
        }
    }
}
