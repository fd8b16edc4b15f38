package app.defaults

import dagger.internal.Preconditions

/**
 * A module instance of AppComponent. Its checkProvided is the check that a provided value is not
 * null, applied to each value the component builds.
 */
class CoreModule {
    companion object {
        @JvmStatic
        fun <T> checkProvided(value: T): T = Preconditions.checkNotNullFromProvides(value)
    }
}
