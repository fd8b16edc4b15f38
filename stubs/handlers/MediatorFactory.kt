// Stand-in for the shrunk SDK's Dagger graph (not served): one of its factories.
package handlers

import javax.inject.Provider

class MediatorFactory(@JvmField val p0: Provider<*>, @JvmField val p1: Provider<*>, @JvmField val p2: Provider<*>, @JvmField val p3: Provider<*>, @JvmField val p4: Provider<*>, @JvmField val p5: Provider<*>, @JvmField val p6: Provider<*>, @JvmField val p7: Provider<*>, @JvmField val p8: Provider<*>, @JvmField val p9: Provider<*>, @JvmField val p10: Provider<*>, @JvmField val p11: Provider<*>, @JvmField val p12: Provider<*>) : Provider<Any?> {
    override fun get(): Any? = throw UnsupportedOperationException("MediatorFactory: the SDK it belongs to is not in this build")
}
