package app.dispatch

import app.di.AppComponent
import dagger.internal.DoubleCheck
import javax.inject.Provider

/**
 * Small helpers that several classes share.
 */
object BuilderUtil {
    /**
     * A provider that builds AppComponent's value of this id once and then hands out that same
     * value.
     */
    @JvmStatic
    fun <T> scoped(component: AppComponent, id: Int): Provider<T> =
        DoubleCheck.provider(AppComponent.ProviderFactory<T>(component, id))

    /**
     * Appends both parts to the builder and returns its whole text.
     */
    @JvmStatic
    fun appendToString(builder: StringBuilder, first: String?, second: String?): String =
        builder.append(first).append(second).toString()
}
