// Bridge: app.scope.Memoizer.wrap is Dagger's dagger.internal.DoubleCheck.provider.
package app.scope

import dagger.internal.DoubleCheck
import javax.inject.Provider

object Memoizer {
    @JvmStatic
    fun <T> wrap(provider: Provider<T>): Provider<T> = DoubleCheck.provider(provider)
}
