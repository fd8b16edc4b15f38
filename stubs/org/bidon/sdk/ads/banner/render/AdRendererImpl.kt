// Stand-in for the Bidon SDK's banner renderer (not served).
package org.bidon.sdk.ads.banner.render

object AdRendererImpl {
    @JvmStatic
    fun b(container: android.widget.FrameLayout, view: android.view.View?) {
    }
}
