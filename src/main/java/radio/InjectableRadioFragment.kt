package radio

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.di.RadioFragmentInjector
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import zalvoto.zalvoto.zalvoto.ui.radio.RadioFragment

/**
 * Base of the radio screens: their view models come from the application's component, and a
 * RadioFragment gets its injected fields from it once, when it is first attached.
 */
abstract class InjectableRadioFragment : Fragment(), GeneratedComponentManager<Any> {

    private val componentManager by lazy { FragmentComponentManager(this) }

    private var injected = false

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!injected) {
            injected = true
            if (this is RadioFragment) (generatedComponent() as RadioFragmentInjector).inject(this)
        }
    }
}
