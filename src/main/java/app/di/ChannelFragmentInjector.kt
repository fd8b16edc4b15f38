package app.di

import zalvoto.zalvoto.zalvoto.ui.channel.ChannelFragment

/**
 * A fragment's component implements this to set the injected fields of a ChannelFragment: its base
 * class casts FragmentComponentManager(fragment).generatedComponent() to it when the fragment
 * attaches.
 */
interface ChannelFragmentInjector {
    fun inject(fragment: ChannelFragment)
}
