package base

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import app.di.GradeDialogInjector
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import zalvoto.zalvoto.zalvoto.ui.grade.GradeDialog

/**
 * Base of the app's dialogs, shown as bottom sheets: their view models come from the application's
 * component, and a GradeDialog gets its injected fields from it once, when it is first attached.
 */
abstract class BaseDialogFragment : BottomSheetDialogFragment(), GeneratedComponentManager<Any> {

    private val componentManager by lazy { FragmentComponentManager(this) }

    private var injected = false

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!injected) {
            injected = true
            if (this is GradeDialog) (generatedComponent() as GradeDialogInjector).inject(this)
        }
    }
}
