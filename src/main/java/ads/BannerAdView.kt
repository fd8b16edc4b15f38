/*
 * Banner contract: attach to or detach from a parent, join a layout, take a listener.
 */
package ads

import android.view.ViewGroup
import android.widget.LinearLayout

interface BannerAdView {
    fun attach(parent: ViewGroup)
    fun detach(parent: ViewGroup)
    fun addToLayout(layout: LinearLayout)
    fun setListener(listener: BannerListener)
    fun isVisible(): Boolean
}
