// Stand-in for myTarget's stars rating view (not served).
package com.my.target.common.views

open class StarsRatingView(context: android.content.Context) : android.view.View(context) {
    companion object {
        @JvmStatic
        fun a(view: StarsRatingView) {
        }
    }
}
