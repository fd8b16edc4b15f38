// Stand-in for an ad SDK's animated progress view (not served).
package app.views

import android.content.Context
import android.view.View

open class AnimatedProgressView(context: Context) : View(context) {
    var progress = 0f
}
