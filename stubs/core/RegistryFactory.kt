// Stand-in for the shrunk SDK's Dagger graph (not served): one of its factories.
package core

import javax.inject.Provider

class RegistryFactory(@JvmField val p0: Provider<*>, @JvmField val p1: Provider<*>, @JvmField val p2: Provider<*>, @JvmField val p3: Provider<*>, @JvmField val p4: Provider<*>, @JvmField val p5: Provider<*>, @JvmField val p6: Provider<*>, @JvmField val p7: Provider<*>, @JvmField val p8: Provider<*>, @JvmField val p9: Provider<*>, @JvmField val p10: Provider<*>, @JvmField val p11: Provider<*>, @JvmField val p12: Provider<*>, @JvmField val p13: Provider<*>, @JvmField val p14: Provider<*>, @JvmField val p15: Provider<*>, @JvmField val p16: Provider<*>, @JvmField val p17: Provider<*>, @JvmField val p18: Provider<*>) : Provider<Any?> {
    /**
     * get throws rather than returning an instance, as a javax.inject.Provider is meant to.
     */
    override fun get(): Any? = throw UnsupportedOperationException("RegistryFactory: the SDK it belongs to is not in this build")
}
