// Stand-in for DivKit's view release helper (not served).
package viewrelease

import android.view.View

object ViewReleaser {
    @JvmStatic
    fun release(visitor: ReleaseViewVisitor, view: View) {
    }
}
