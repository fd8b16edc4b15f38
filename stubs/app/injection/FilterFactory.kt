// Stand-in for the shrunk SDK's Dagger graph (not served): one of its factories.
package app.injection

import javax.inject.Provider

class FilterFactory(@JvmField val p0: Provider<*>, @JvmField val p1: Provider<*>, @JvmField val p2: Provider<*>) : Provider<Any?> {
    override fun get(): Any? = throw UnsupportedOperationException("FilterFactory: the SDK it belongs to is not in this build")
}
