// Stand-in for the shrunk SDK's Dagger graph (not served): one of its factories.
package core

class ConfigFactory private constructor() : wi.a_2<Any?> {
    override fun get(): Any? = throw UnsupportedOperationException("ConfigFactory: the SDK it belongs to is not in this build")

    object InstanceHolder {
        @JvmField
        val INSTANCE = ConfigFactory()
    }
}
