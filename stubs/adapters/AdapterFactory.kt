// Stand-in for the shrunk SDK's Dagger graph (not served): one of its factories.
package adapters

import javax.inject.Provider

class AdapterFactory(@JvmField val p0: Provider<*>, @JvmField val p1: Provider<*>, @JvmField val p2: Provider<*>, @JvmField val p3: Provider<*>, @JvmField val p4: Provider<*>, @JvmField val p5: Provider<*>, @JvmField val p6: Provider<*>, @JvmField val p7: Provider<*>, @JvmField val p8: Provider<*>) : Provider<Any?> {
    override fun get(): Any? = throw UnsupportedOperationException("AdapterFactory: the SDK it belongs to is not in this build")
}
