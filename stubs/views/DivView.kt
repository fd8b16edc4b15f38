// Stand-in for DivKit's Div2View (not served).
package views

import android.content.Context
import android.widget.FrameLayout

open class DivView(context: Context) : FrameLayout(context)
