package app.di

import zalvoto.zalvoto.zalvoto.ui.radiosList.RadiosListFragment

/**
 * A fragment's component implements this to set the injected fields of a RadiosListFragment: its base
 * class casts FragmentComponentManager(fragment).generatedComponent() to it when the fragment
 * attaches.
 */
interface RadiosListInjector {
    fun inject(fragment: RadiosListFragment)
}
