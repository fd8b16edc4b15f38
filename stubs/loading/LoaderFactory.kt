// Stand-in for the shrunk SDK's Dagger graph (not served): one of its factories.
package loading

import javax.inject.Provider

class LoaderFactory(@JvmField val p0: Provider<*>, @JvmField val p1: Provider<*>, @JvmField val p2: Provider<*>, @JvmField val p3: Provider<*>, @JvmField val p4: Provider<*>, @JvmField val id: Int) : Provider<Any?> {
    override fun get(): Any? = throw UnsupportedOperationException("LoaderFactory: the SDK it belongs to is not in this build")
}
