package app.di

import android.app.Application
import app.defaults.CoreModule
import app.defaults.DefaultValues
import app.providers.ProviderModule
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.internal.GeneratedComponentManagerHolder
import helpers.Utils

/**
 * The application's base: it builds the one AppComponent of the process when the application is
 * created. The Hilt runtime finds it through generatedComponent() from the activity, its fragments
 * and views, and the radio service; other code reads it as component.
 */
abstract class BaseApplication : Application(), GeneratedComponentManagerHolder {

    private val componentManager = ApplicationComponentManager {
        AppComponent(Utils(), ApplicationContextModule(this), CoreModule(), DefaultValues(), ProviderModule())
    }

    /**
     * The process's component, built on first use.
     */
    val component: AppComponent
        get() = generatedComponent() as AppComponent

    override fun componentManager(): ApplicationComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onCreate() {
        // Builds the component before the application's own setup; the application itself has
        // no injected members.
        component.releaseResources()
        super.onCreate()
    }
}
