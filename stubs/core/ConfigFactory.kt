// Stand-in for the shrunk SDK's Dagger graph (not served): one of its factories.
package core

import javax.inject.Provider

class ConfigFactory private constructor() : Provider<Any?> {
    override fun get(): Any? = throw UnsupportedOperationException("ConfigFactory: the SDK it belongs to is not in this build")

    object InstanceHolder {
        @JvmField
        val INSTANCE = ConfigFactory()
    }
}
