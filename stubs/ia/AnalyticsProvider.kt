// Stand-in for Firebase Analytics' app-wide instance, under the name the code gives it (ia.AnalyticsProvider, client.zza = logEvent), which is not served: the events logged to it are kept in memory.
package ia

import android.os.Bundle
import java.util.Collections

class AnalyticsProvider private constructor() {

    val client = Client()

    class Client {
        /**
         * Every event logged so far, oldest first: its name and its parameters.
         */
        val loggedEvents: MutableList<Pair<String, Bundle>> = Collections.synchronizedList(mutableListOf())

        fun zza(name: String, params: Bundle) {
            loggedEvents.add(Pair(name, params))
        }
    }

    companion object {
        private val instance = AnalyticsProvider()

        @JvmStatic
        fun getInstance() = instance
    }
}
