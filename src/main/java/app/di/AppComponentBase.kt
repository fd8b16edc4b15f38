package app.di

import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.hilt.components.SingletonComponent
import dagger.hilt.internal.GeneratedComponent

/**
 * The application component as the Hilt runtime sees it: the entry points through which the
 * activity, service and fragment component managers reach AppComponent. Each entry point hands on
 * to the member that AppComponent implements.
 */
abstract class AppComponentBase : SingletonComponent, GeneratedComponent,
    FragmentGetContextFix.FragmentGetContextFixEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    ServiceComponentManager.ServiceComponentBuilderEntryPoint {

    /**
     * A new builder of the component that an activity keeps across configuration changes.
     */
    abstract fun createNetworkClient(): ServiceBindException

    /**
     * Injects the application, which has no injected members.
     */
    abstract fun releaseResources()

    /**
     * The values that switch off the fragment getContext fix; an empty set keeps the runtime's
     * default.
     */
    abstract fun createDispatchers(): Set<Boolean>

    /**
     * A new builder of a service's component.
     */
    abstract fun createLogger(): LoggerComponent

    override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder = createNetworkClient()

    override fun serviceComponentBuilder(): ServiceComponentBuilder = createLogger()

    override fun getDisableFragmentGetContextFix(): Set<Boolean> = createDispatchers()
}
