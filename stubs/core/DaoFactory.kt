// Stand-in for the shrunk SDK's Dagger graph (not served): one of its factories.
package core

import javax.inject.Provider

class DaoFactory(@JvmField val p0: Provider<*>, @JvmField val p1: Provider<*>, @JvmField val p2: Provider<*>, @JvmField val p3: Provider<*>, @JvmField val id: Int) : Provider<Any?> {
    override fun get(): Any? = throw UnsupportedOperationException("DaoFactory: the SDK it belongs to is not in this build")
}
