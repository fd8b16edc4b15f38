package layout

import zalvoto.zalvoto.zalvoto.ui.radio.RadioDimens

/**
 * The width of one carousel item, in pixels: the radio item size.
 */
object ItemDimens {
    val itemWidth: Int
        get() = RadioDimens.radioDimension
}
