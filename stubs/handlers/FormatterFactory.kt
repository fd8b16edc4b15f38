// Stand-in for the shrunk SDK's Dagger graph (not served): one of its factories.
package handlers

import javax.inject.Provider

class FormatterFactory private constructor() : Provider<Any?> {
    override fun get(): Any? = throw UnsupportedOperationException("FormatterFactory: the SDK it belongs to is not in this build")

    object InstanceHolder {
        @JvmField
        val INSTANCE = FormatterFactory()
    }
}
