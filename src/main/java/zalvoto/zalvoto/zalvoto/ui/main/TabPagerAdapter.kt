package zalvoto.zalvoto.zalvoto.ui.main

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.b0_2

class TabPagerAdapter(
    @JvmField val context: Context,
    manager: FragmentManager,
) : b0_2(manager) {
    /**
     * One page per MainTab constant, in declaration order.
     */
    override fun getCount() = MainTab.values().size

    override fun getPageTitle(position: Int): CharSequence {
        // position must be in 0 until getCount().
        return context.getString(MainTab.values()[position].titleRes)
    }
}
