// Stand-in for the shrunk SDK's Dagger graph (not served): one of its factories.
package app.injection

class DerivedFactory(@JvmField val p0: wi.a_2<*>, @JvmField val id: Int) : wi.a_2<Any?> {
    override fun get(): Any? = throw UnsupportedOperationException("DerivedFactory: the SDK it belongs to is not in this build")
}
