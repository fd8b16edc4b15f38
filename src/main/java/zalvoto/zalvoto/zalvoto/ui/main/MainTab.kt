package zalvoto.zalvoto.zalvoto.ui.main

import tv.ao.vivo.R

/**
 * The home screen's tabs, in page order; [titleRes] is the tab's title.
 */
enum class MainTab(val titleRes: Int) {
    CATEGORIES(R.string.tab_channels),
    RADIOS(R.string.tab_radios)
}
