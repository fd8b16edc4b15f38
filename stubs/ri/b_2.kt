// Bridge: ri.b_2.a is Dagger's DoubleCheck.provider.
package ri

import dagger.internal.DoubleCheck

object b_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> a(delegate: javax.inject.Provider<*>): wi.a_2<T> {
        val provider = DoubleCheck.provider(delegate)
        return wi.a_2 { provider.get() as T }
    }
}
