// Bridge: ri.b_2.a is Dagger's DoubleCheck.provider for the graph's untyped factories, handed back under the type of the field that holds it.
package ri

import dagger.internal.DoubleCheck
import javax.inject.Provider

object b_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> a(delegate: Provider<*>): Provider<T> {
        val provider = DoubleCheck.provider(delegate)
        return Provider { provider.get() as T }
    }
}
