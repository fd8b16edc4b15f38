// Stand-in for Firebase Analytics' app-wide instance, under the name the code gives it (ia.AnalyticsProvider, client.zza = logEvent), which is not served: it drops the events logged to it.
package ia

import android.os.Bundle

class AnalyticsProvider private constructor() {

    val client = Client()

    class Client {
        fun zza(name: String, params: Bundle) {
        }
    }

    companion object {
        private val instance = AnalyticsProvider()

        @JvmStatic
        fun getInstance() = instance
    }
}
