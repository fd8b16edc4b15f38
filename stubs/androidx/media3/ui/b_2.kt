// Stand-in for media3-ui's DefaultTimeBar internals under their shrunk names (private in the served media3-ui): H is the scrubber scale, c the seek bounds.
package androidx.media3.ui

import android.content.Context
import android.graphics.Rect
import android.view.View

open class b_2(context: Context) : View(context) {
    @JvmField
    var H = 1f

    @JvmField
    val c = Rect()
}
