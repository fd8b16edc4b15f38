// Stand-in for the shrunk SDK's Dagger graph (not served): one of its factories.
package core

import javax.inject.Provider

class RequestFactory(@JvmField val p0: Provider<*>, @JvmField val id: Int) : Provider<Any?> {
    override fun get(): Any? = throw UnsupportedOperationException("RequestFactory: the SDK it belongs to is not in this build")
}
