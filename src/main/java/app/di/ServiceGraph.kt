package app.di

import android.app.Service
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.internal.GeneratedComponent
import zalvoto.zalvoto.zalvoto.ui.radio.RadioService

/**
 * A service's component: it sets the injected fields of the radio service.
 */
class ServiceGraph(val app: AppComponent, val service: Service) : ServiceComponent, GeneratedComponent,
    RadioServiceInjector {

    override fun inject(service: RadioService) {
        service.errorReporter = app.adReporterProvider.get()
        service.logger = app.logProvider.get()
    }
}
