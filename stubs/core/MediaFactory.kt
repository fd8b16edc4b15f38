// Stand-in for the shrunk SDK's Dagger graph (not served): one of its factories.
package core

class MediaFactory(@JvmField val p0: wi.a_2<*>, @JvmField val p1: wi.a_2<*>, @JvmField val p2: wi.a_2<*>, @JvmField val p3: wi.a_2<*>, @JvmField val id: Int) : wi.a_2<Any?> {
    override fun get(): Any? = throw UnsupportedOperationException("MediaFactory: the SDK it belongs to is not in this build")
}
