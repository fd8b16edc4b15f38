// Stand-in for the shrunk SDK's Dagger graph (not served): one of its factories.
package modules

class ModuleResolver(@JvmField val module: Any) : wi.a_2<Any?> {
    override fun get(): Any? = throw UnsupportedOperationException("ModuleResolver: the SDK it belongs to is not in this build")
}
