// Stand-in for Firebase Remote Config's ConfigCacheClient (not served): keeps the container it is given in memory.
package cache

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class SettingsCache {
    @JvmField
    var cachedTask: Task<SettingsContainer>? = null

    @JvmField
    val storage = Storage()

    @Synchronized
    fun load(): Task<SettingsContainer> =
        cachedTask ?: Tasks.forResult<SettingsContainer>(storage.container).also { cachedTask = it }

    class Storage {
        @JvmField
        var container: SettingsContainer? = null

        fun clear() {
            container = null
        }
    }
}
