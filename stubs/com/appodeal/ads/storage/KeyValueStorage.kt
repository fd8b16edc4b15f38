// Stand-in for the Appodeal SDK's key-value storage (not served): SharedPreferences of the
// application context that ContextProvider holds, and a scope for its background writes.
package com.appodeal.ads.storage

import android.content.Context
import android.content.SharedPreferences
import com.appodeal.ads.context.ContextProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class KeyValueStorage {
    enum class StorageType { Default }

    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    fun getPreferences(type: StorageType): SharedPreferences =
        requireNotNull(ContextProvider.applicationContext) { "No application context" }
            .getSharedPreferences("appodeal_" + type.name.lowercase(), Context.MODE_PRIVATE)

    fun scope(): CoroutineScope = scope
}
