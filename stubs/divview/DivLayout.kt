// Stand-in for DivKit's Div2View (not served): its children and release visitor.
package divview

import android.content.Context
import android.widget.FrameLayout
import viewrelease.ReleaseViewVisitor

open class DivLayout(context: Context) : FrameLayout(context) {
    private val releaseViewVisitor = ReleaseViewVisitor()

    fun `getReleaseViewVisitor$div_release`(): ReleaseViewVisitor = releaseViewVisitor
}
