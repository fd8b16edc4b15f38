// Stand-in for the shrunk SDK's Dagger graph (not served): one of its factories.
package modules

import javax.inject.Provider

class ModuleResolver(@JvmField val module: Any) : Provider<Any?> {
    override fun get(): Any? = throw UnsupportedOperationException("ModuleResolver: the SDK it belongs to is not in this build")
}
