// Stand-in for the shrunk SDK's Dagger graph (not served): one of its factories.
package app.injection

class RepositoryFactory(@JvmField val p0: wi.a_2<*>, @JvmField val p1: wi.a_2<*>, @JvmField val p2: wi.a_2<*>) : wi.a_2<Any?> {
    override fun get(): Any? = throw UnsupportedOperationException("RepositoryFactory: the SDK it belongs to is not in this build")
}
