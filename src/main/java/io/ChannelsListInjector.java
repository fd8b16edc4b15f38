/*
 * Declares the method a component must expose to inject the dependencies of a
 * ChannelsListFragment.
 */
package io;

import zalvoto.zalvoto.zalvoto.ui.channelsList.ChannelsListFragment;

public interface ChannelsListInjector {
    void inject(ChannelsListFragment fragment);
}
