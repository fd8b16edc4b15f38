// Stand-in for the shrunk SDK's Dagger graph (not served): one of its factories.
package modules

import javax.inject.Provider

class ModuleSupplier(@JvmField val module: Any, @JvmField val id: Int) : Provider<Any?> {
    override fun get(): Any? = throw UnsupportedOperationException("ModuleSupplier: the SDK it belongs to is not in this build")
}
