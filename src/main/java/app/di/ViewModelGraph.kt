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
 * AppComponent's ioContextProvider dispatches on the main thread and its mainContextProvider on the
 * IO pool (ids 20 and 22). A view model that sets LiveData.value gets the main thread; one that
 * posts its values and runs Room's blocking calls in its context gets the IO pool.
 */
class ViewModelGraph(val app: AppComponent) : ViewModelComponent, GeneratedComponent,
    HiltViewModelFactory.ViewModelFactoriesEntryPoint {

    override fun getHiltViewModelMap(): Map<String, Provider<ViewModel>> = mapOf(
        MainViewModel::class.java.name to Provider {
            MainViewModel(
                app.networkInfoProvider.get(),
                app.cacheProvider.get(),
                app.historyProvider.get(),
                app.bookProvider.get(),
                app.favoriteProvider.get(),
                app.searchProvider.get(),
                app.deviceInfoProvider.get(),
                app.ioContextProvider.get(),
                app.logProvider.get(),
                app.debugFlagProvider.get()
            )
        },
        ChannelsListViewModel::class.java.name to Provider {
            ChannelsListViewModel(
                app.cacheProvider.get(),
                app.pageProvider.get(),
                app.networkInfoProvider.get(),
                app.mainContextProvider.get(),
                app.debugFlagProvider.get()
            )
        },
        ChannelViewModel::class.java.name to Provider {
            ChannelViewModel(
                app.cacheProvider.get(),
                app.pageProvider.get(),
                app.networkInfoProvider.get(),
                app.bookProvider.get(),
                app.mainContextProvider.get(),
                app.debugFlagProvider.get()
            )
        },
        RadiosListViewModel::class.java.name to Provider {
            RadiosListViewModel(app.historyProvider.get(), app.mainContextProvider.get())
        },
        RadioViewModel::class.java.name to Provider {
            RadioViewModel(app.historyProvider.get(), app.mainContextProvider.get())
        },
        GradeViewModel::class.java.name to Provider { GradeViewModel(app.deviceInfoProvider.get()) },
        UpdateVersionViewModel::class.java.name to Provider { UpdateVersionViewModel(app.deviceInfoProvider.get()) },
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
