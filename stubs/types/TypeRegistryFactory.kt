// Stand-in for the shrunk SDK's Dagger graph (not served): one of its factories.
package types

import javax.inject.Provider

class TypeRegistryFactory private constructor() : Provider<Any?> {
    override fun get(): Any? = throw UnsupportedOperationException("TypeRegistryFactory: the SDK it belongs to is not in this build")

    object InstanceHolder {
        @JvmField
        val INSTANCE = TypeRegistryFactory()
    }
}
