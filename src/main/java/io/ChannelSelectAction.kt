/*
 * Opens the chosen channel from the list fragment once the banner listener reports false.
 */
package io

import androidx.lifecycle.lifecycleScope
import ads.BannerListener
import model.Channel
import zalvoto.zalvoto.zalvoto.ui.channelsList.ChannelsListFragment

class ChannelSelectAction(val fragment: ChannelsListFragment, val channel: Channel) : BannerListener{
  override fun onResult(state: Boolean) {
    // Deferred until the fragment is at least CREATED.
    if (!state) fragment.lifecycleScope.launchWhenCreated {
      fragment.navigateToChannel(channel)
    }
  }
}
