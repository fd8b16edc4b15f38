package app.di

import androidx.fragment.app.Fragment
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.internal.GeneratedComponent
import io.ChannelsListInjector
import zalvoto.zalvoto.zalvoto.ui.channel.ChannelFragment
import zalvoto.zalvoto.zalvoto.ui.channelsList.ChannelsListFragment
import zalvoto.zalvoto.zalvoto.ui.grade.GradeDialog
import zalvoto.zalvoto.zalvoto.ui.radio.RadioFragment
import zalvoto.zalvoto.zalvoto.ui.radiosList.RadiosListFragment

/**
 * A fragment's component: the view model factory of the fragment, and one inject method for each
 * screen with injected fields.
 *
 * AppComponent's mainContextProvider dispatches on the main thread and its ioContextProvider on
 * the IO pool (see its ids 20 and 22): work that touches views or LiveData.setValue gets the main thread.
 */
class FragmentGraph(val app: AppComponent, val fragment: Fragment) : FragmentComponent, GeneratedComponent,
    DefaultViewModelFactories.FragmentEntryPoint, ChannelsListInjector, RadiosListInjector,
    RadioFragmentInjector, ChannelFragmentInjector, GradeDialogInjector {

    override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
        DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
            ViewModelGraph.keys, ViewModelGraph.Builder(app)
        )

    override fun inject(fragment: ChannelsListFragment) {
        fragment.ioContext = app.ioContextProvider.get()
        fragment.analytics = app.crashlyticsProvider.get()
        fragment.logger = app.logProvider.get()
        // mainContext runs the search filter, which submits to the adapter: the main thread.
        fragment.mainContext = app.mainContextProvider.get()
    }

    override fun inject(fragment: RadiosListFragment) {
        fragment.analytics = app.crashlyticsProvider.get()
        fragment.logger = app.logProvider.get()
        // Runs the search filter, which submits to the adapter.
        fragment.coroutineContext = app.mainContextProvider.get()
        fragment.isTvMode = app.tvModeProvider.get()
    }

    override fun inject(fragment: RadioFragment) {
        fragment.analytics = app.crashlyticsProvider.get()
    }

    override fun inject(fragment: ChannelFragment) {
        fragment.reporter = app.adReporterProvider.get()
        fragment.logger = app.logProvider.get()
    }

    override fun inject(dialog: GradeDialog) {
        dialog.gradeCallback = GradeCallback(dialog, app.crashlyticsProvider.get())
    }

    class Builder(private val app: AppComponent) : FragmentComponentBuilder {
        private var fragment: Fragment? = null

        override fun fragment(fragment: Fragment): FragmentComponentBuilder {
            this.fragment = fragment
            return this
        }

        override fun build(): FragmentComponent = FragmentGraph(app, checkNotNull(fragment))
    }
}
