package carousel

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import model.RadioInfo
import zalvoto.zalvoto.zalvoto.ui.radio.RadioFragment

/**
 * The radio carousel as the centring runnable sees it: the screen that shows it and the station
 * selected in it.
 */
class CarouselController(@JvmField val host: Host) {
    /** The station the screen shows. */
    val selectedItem: RadioInfo
        get() = host.fragment.station

    /** The radio screen holding the carousel. */
    class Host(val fragment: RadioFragment) {
        /** The carousel's list, or null while the screen has no view. */
        fun findRecyclerView(): RecyclerView? = fragment.binding?.carouselRecyclerView

        fun requireContext(): Context = fragment.requireContext()
    }
}
