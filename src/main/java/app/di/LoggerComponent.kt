package app.di

import android.app.Service
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.android.internal.builders.ServiceComponentBuilder

/**
 * Builds a service's component; the Hilt runtime asks AppComponent for one of these when a service
 * needs its component.
 */
class LoggerComponent(private val app: AppComponent) : ServiceComponentBuilder {
    private var service: Service? = null

    override fun service(service: Service): ServiceComponentBuilder {
        this.service = service
        return this
    }

    override fun build(): ServiceComponent = ServiceGraph(app, checkNotNull(service))
}
