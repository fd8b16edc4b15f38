// Stand-in for the shrunk SDK's Dagger graph (not served): one of its factories.
package core

class InterceptorFactory(@JvmField val p0: wi.a_2<*>, @JvmField val p1: wi.a_2<*>, @JvmField val id: Int) : wi.a_2<Any?> {
    override fun get(): Any? = throw UnsupportedOperationException("InterceptorFactory: the SDK it belongs to is not in this build")
}
