package no

import ads.BannerListener
import model.RadioInfo
import zalvoto.zalvoto.zalvoto.ui.radiosList.RadiosListFragment

/**
 * The ad gate's answer for a station tapped in the radios tab: when no ad was shown, the station
 * opens; after an ad the tab stays.
 */
class RadioSelectAction(val fragment: RadiosListFragment, val radio: RadioInfo) : BannerListener {
    override fun onResult(isAd: Boolean) {
        if (!isAd) fragment.navigateToRadio(radio)
    }
}
