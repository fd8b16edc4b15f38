package app.di

import zalvoto.zalvoto.zalvoto.ui.radio.RadioService

/**
 * A service's component implements this to set the radio service's injected fields: its base
 * class casts ServiceComponentManager(service).generatedComponent() to it in onCreate.
 */
interface RadioServiceInjector {
    fun inject(service: RadioService)
}
