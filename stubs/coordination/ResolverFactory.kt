// Stand-in for the shrunk SDK's Dagger graph (not served): one of its factories.
package coordination

import javax.inject.Provider

class ResolverFactory private constructor() : Provider<Any?> {
    override fun get(): Any? = throw UnsupportedOperationException("ResolverFactory: the SDK it belongs to is not in this build")

    object InstanceHolder {
        @JvmField
        val INSTANCE = ResolverFactory()
    }
}
