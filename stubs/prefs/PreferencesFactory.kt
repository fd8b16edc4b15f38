// Stand-in for the shrunk SDK's Dagger graph (not served): one of its factories.
package prefs

import javax.inject.Provider

class PreferencesFactory private constructor() : Provider<Any?> {
    override fun get(): Any? = throw UnsupportedOperationException("PreferencesFactory: the SDK it belongs to is not in this build")

    object InstanceHolder {
        @JvmField
        val INSTANCE = PreferencesFactory()
    }
}
