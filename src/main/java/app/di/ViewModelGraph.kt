package app.di

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.internal.GeneratedComponent
import javax.inject.Provider
import zalvoto.zalvoto.zalvoto.ui.viewModels.ChannelViewModel
import zalvoto.zalvoto.zalvoto.ui.viewModels.ChannelsListViewModel
import zalvoto.zalvoto.zalvoto.ui.viewModels.GradeViewModel
import zalvoto.zalvoto.zalvoto.ui.viewModels.MainViewModel
import zalvoto.zalvoto.zalvoto.ui.viewModels.RadioViewModel
import zalvoto.zalvoto.zalvoto.ui.viewModels.RadiosListViewModel
import zalvoto.zalvoto.zalvoto.ui.viewModels.UpdateVersionViewModel

/**
 * The component of one view model: it creates the app's view models with their repositories.
 * The view model factory of an activity or fragment asks it for the classes named in keys and
 * leaves every other class to the default factory.
 *
 * AppComponent's mainContextProvider dispatches on the main thread and its ioContextProvider on
 * the IO pool (ids 20 and 22). A view model that sets LiveData.value gets the main thread; one that
 * posts its values and runs Room's blocking calls in its context gets the IO pool.
 */
class ViewModelGraph(val app: AppComponent) : ViewModelComponent, GeneratedComponent,
    HiltViewModelFactory.ViewModelFactoriesEntryPoint {

    override fun getHiltViewModelMap(): Map<String, Provider<ViewModel>> = mapOf(
        MainViewModel::class.java.name to Provider {
            MainViewModel(
                app.remoteConfigSourceProvider.get(),
                app.channelSourceProvider.get(),
                app.radioSourceProvider.get(),
                app.blockSourceProvider.get(),
                app.updateVersionSourceProvider.get(),
                app.gradeSourceProvider.get(),
                app.settingsSourceProvider.get(),
                app.mainContextProvider.get(),
                app.logProvider.get(),
                app.tvModeProvider.get()
            )
        },
        ChannelsListViewModel::class.java.name to Provider {
            ChannelsListViewModel(
                app.channelSourceProvider.get(),
                app.epgSourceProvider.get(),
                app.remoteConfigSourceProvider.get(),
                app.ioContextProvider.get(),
                app.tvModeProvider.get()
            )
        },
        ChannelViewModel::class.java.name to Provider {
            ChannelViewModel(
                app.channelSourceProvider.get(),
                app.epgSourceProvider.get(),
                app.remoteConfigSourceProvider.get(),
                app.blockSourceProvider.get(),
                app.ioContextProvider.get(),
                app.tvModeProvider.get()
            )
        },
        RadiosListViewModel::class.java.name to Provider {
            RadiosListViewModel(app.radioSourceProvider.get(), app.ioContextProvider.get())
        },
        RadioViewModel::class.java.name to Provider {
            RadioViewModel(app.radioSourceProvider.get(), app.ioContextProvider.get())
        },
        GradeViewModel::class.java.name to Provider { GradeViewModel(app.settingsSourceProvider.get()) },
        UpdateVersionViewModel::class.java.name to Provider { UpdateVersionViewModel(app.settingsSourceProvider.get()) },
    )

    class Builder(private val app: AppComponent) : ViewModelComponentBuilder {
        override fun savedStateHandle(handle: SavedStateHandle): ViewModelComponentBuilder = this

        override fun viewModelLifecycle(lifecycle: ViewModelLifecycle): ViewModelComponentBuilder = this

        override fun build(): ViewModelComponent = ViewModelGraph(app)
    }

    companion object {
        /**
         * The view model classes this component creates, by class name.
         */
        val keys: Set<String> = setOf(
            MainViewModel::class.java.name,
            ChannelsListViewModel::class.java.name,
            ChannelViewModel::class.java.name,
            RadiosListViewModel::class.java.name,
            RadioViewModel::class.java.name,
            GradeViewModel::class.java.name,
            UpdateVersionViewModel::class.java.name,
        )
    }
}
