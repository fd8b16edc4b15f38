// Stand-in for the shrunk SDK's Dagger graph (not served): one of its factories.
package callbacks

import javax.inject.Provider

class LauncherFactory(@JvmField val p0: Provider<*>, @JvmField val p1: Provider<*>, @JvmField val id: Int) : Provider<Any?> {
    override fun get(): Any? = throw UnsupportedOperationException("LauncherFactory: the SDK it belongs to is not in this build")
}
