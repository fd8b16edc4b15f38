/*
 * Feeds the start screen's view pager one page per MainTab constant, in declaration order,
 * creating each page fragment in getItem and reading each title from the constant's titleRes
 * through the stored context.
 */
package zalvoto.zalvoto.zalvoto.ui.main

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import zalvoto.zalvoto.zalvoto.ui.channelsList.ChannelsListFragment
import zalvoto.zalvoto.zalvoto.ui.radiosList.RadiosListFragment

class TabPagerAdapter(
    @JvmField val context: Context,
    manager: FragmentManager,
) : FragmentPagerAdapter(manager) {
    override fun getCount() = MainTab.values().size

    /**
     * The when has no else branch, so it is exhaustive only because MainTab has exactly these two
     * constants; a position outside 0 until getCount throws ArrayIndexOutOfBoundsException.
     */
    override fun getItem(position: Int): Fragment = when (MainTab.values()[position]) {
        MainTab.CATEGORIES -> ChannelsListFragment()
        MainTab.RADIOS -> RadiosListFragment()
    }

    override fun getPageTitle(position: Int): CharSequence {
        return context.getString(MainTab.values()[position].titleRes)
    }
}
