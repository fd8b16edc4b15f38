// Stand-in for the shrunk SDK's Dagger graph (not served): one of its factories.
package core

class RegistryFactory(@JvmField val p0: wi.a_2<*>, @JvmField val p1: wi.a_2<*>, @JvmField val p2: wi.a_2<*>, @JvmField val p3: wi.a_2<*>, @JvmField val p4: wi.a_2<*>, @JvmField val p5: wi.a_2<*>, @JvmField val p6: wi.a_2<*>, @JvmField val p7: wi.a_2<*>, @JvmField val p8: wi.a_2<*>, @JvmField val p9: wi.a_2<*>, @JvmField val p10: wi.a_2<*>, @JvmField val p11: wi.a_2<*>, @JvmField val p12: wi.a_2<*>, @JvmField val p13: wi.a_2<*>, @JvmField val p14: wi.a_2<*>, @JvmField val p15: wi.a_2<*>, @JvmField val p16: wi.a_2<*>, @JvmField val p17: wi.a_2<*>, @JvmField val p18: wi.a_2<*>) : wi.a_2<Any?> {
    override fun get(): Any? = throw UnsupportedOperationException("RegistryFactory: the SDK it belongs to is not in this build")
}
