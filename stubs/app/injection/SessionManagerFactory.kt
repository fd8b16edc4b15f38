// Stand-in for the shrunk SDK's Dagger graph (not served): one of its factories.
package app.injection

import javax.inject.Provider

class SessionManagerFactory(@JvmField val p0: Provider<*>, @JvmField val p1: Provider<*>) : Provider<Any?> {
    override fun get(): Any? = throw UnsupportedOperationException("SessionManagerFactory: the SDK it belongs to is not in this build")
}
