// Stand-in for Firebase Remote Config (not served): its fetched and activated caches, executor and A/B client.
package remote

import cache.SettingsCache
import experiment.ExperimentClient
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import org.json.JSONArray
import org.json.JSONException

class RemoteSettings(
    @JvmField val cacheClient: SettingsCache,
    @JvmField val secondaryStore: SettingsCache,
    @JvmField val experiments: ExperimentClient?,
    @JvmField val executor: Executor = Executors.newSingleThreadExecutor(),
) {
    /** The fetched configs: the same cache as [cacheClient]. */
    val primaryStore: SettingsCache
        get() = cacheClient

    companion object {
        /** Each experiment of the array as a map of its keys to their string values. */
        @JvmStatic
        @Throws(JSONException::class)
        fun toExperimentList(array: JSONArray): List<Map<String, String>> =
            (0 until array.length()).map { i ->
                val item = array.getJSONObject(i)
                item.keys().asSequence().associateWith { item.getString(it) }
            }
    }
}
