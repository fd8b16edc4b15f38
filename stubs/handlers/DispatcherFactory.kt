// Stand-in for the shrunk SDK's Dagger graph (not served): one of its factories.
package handlers

import javax.inject.Provider

class DispatcherFactory(@JvmField val p0: Provider<*>, @JvmField val p1: Provider<*>, @JvmField val p2: Provider<*>, @JvmField val p3: Provider<*>, @JvmField val p4: Provider<*>) : Provider<Any?> {
    override fun get(): Any? = throw UnsupportedOperationException("DispatcherFactory: the SDK it belongs to is not in this build")
}
