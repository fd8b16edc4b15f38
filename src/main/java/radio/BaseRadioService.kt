package radio

import android.app.Service
import app.di.RadioServiceInjector
import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import zalvoto.zalvoto.zalvoto.ui.radio.RadioService

/**
 * Base of the radio service: it gets its injected fields from the application's component when it
 * is created.
 */
abstract class BaseRadioService : Service(), GeneratedComponentManager<Any> {

    private val componentManager by lazy { ServiceComponentManager(this) }

    private var injected = false

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onCreate() {
        if (!injected) {
            injected = true
            (generatedComponent() as RadioServiceInjector).inject(this as RadioService)
        }
        super.onCreate()
    }
}
