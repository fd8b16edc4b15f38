// Stand-in for the shrunk SDK's Dagger graph (not served): one of its factories.
package data

import javax.inject.Provider

class ClockFactory private constructor() : Provider<Any?> {
    override fun get(): Any? = throw UnsupportedOperationException("ClockFactory: the SDK it belongs to is not in this build")

    object InstanceHolder {
        @JvmField
        val INSTANCE = ClockFactory()
    }
}
