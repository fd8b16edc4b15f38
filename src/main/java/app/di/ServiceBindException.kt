package app.di

import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder

/**
 * Builds the component that an activity keeps across configuration changes; the Hilt runtime asks
 * AppComponent for one of these the first time an activity needs its component.
 */
class ServiceBindException(private val app: AppComponent) : ActivityRetainedComponentBuilder {
    override fun build(): ActivityRetainedComponent = RetainedGraph(app)
}
