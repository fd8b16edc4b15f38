// Stand-in for the shrunk SDK's Dagger graph (not served): one of its factories.
package widgets

import javax.inject.Provider

class ConverterFactory private constructor() : Provider<Any?> {
    override fun get(): Any? = throw UnsupportedOperationException("ConverterFactory: the SDK it belongs to is not in this build")

    object InstanceHolder {
        @JvmField
        val INSTANCE = ConverterFactory()
    }
}
