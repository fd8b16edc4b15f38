// Stand-in for the shrunk SDK's Dagger graph (not served): one of its factories.
package modules

import javax.inject.Provider

class AppValueFactory(@JvmField val module: Any, @JvmField val id: Int) : Provider<Any?> {
    override fun get(): Any? = throw UnsupportedOperationException("AppValueFactory: the SDK it belongs to is not in this build")
}
