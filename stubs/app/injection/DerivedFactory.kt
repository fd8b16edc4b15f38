// Stand-in for the shrunk SDK's Dagger graph (not served): one of its factories.
package app.injection

import javax.inject.Provider

class DerivedFactory(@JvmField val p0: Provider<*>, @JvmField val id: Int) : Provider<Any?> {
    override fun get(): Any? = throw UnsupportedOperationException("DerivedFactory: the SDK it belongs to is not in this build")
}
