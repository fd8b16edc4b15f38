package app.di

import zalvoto.zalvoto.zalvoto.ui.radio.RadioFragment

/**
 * A fragment's component implements this to set the injected fields of a RadioFragment: its base
 * class casts FragmentComponentManager(fragment).generatedComponent() to it when the fragment
 * attaches.
 */
interface RadioFragmentInjector {
    fun inject(fragment: RadioFragment)
}
