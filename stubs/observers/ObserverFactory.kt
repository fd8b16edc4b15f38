// Stand-in for the shrunk SDK's Dagger graph (not served): one of its factories.
package observers

import javax.inject.Provider

class ObserverFactory private constructor() : Provider<Any?> {
    override fun get(): Any? = throw UnsupportedOperationException("ObserverFactory: the SDK it belongs to is not in this build")

    object InstanceHolder {
        @JvmField
        val INSTANCE = ObserverFactory()
    }
}
