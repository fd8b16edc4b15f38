// Stand-in for Firebase Remote Config's activate continuation (not served): nothing is ever activated, so the result is false.
package continuations

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import remote.RemoteSettings

class TaskContinuationAdapter(
    @JvmField val settings: RemoteSettings,
    @JvmField val fetched: Task<cache.SettingsContainer>,
    @JvmField val activated: Task<cache.SettingsContainer>,
    @JvmField val kind: Int,
) : com.google.android.gms.tasks.Continuation<List<Task<*>>, Task<Any?>> {
    override fun then(task: Task<List<Task<*>>>): Task<Any?> = Tasks.forResult(false)
}
