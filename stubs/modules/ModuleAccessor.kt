// Stand-in for the shrunk SDK's Dagger graph (not served): one of its factories.
package modules

class ModuleAccessor(@JvmField val module: Any, @JvmField val id: Int) : wi.a_2<Any?> {
    override fun get(): Any? = throw UnsupportedOperationException("ModuleAccessor: the SDK it belongs to is not in this build")
}
