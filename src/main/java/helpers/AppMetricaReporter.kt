/*
 * Sends errors and events to AppMetrica. logEvent also logs each event and forwards it as a string
 * Bundle to a second analytics client, and any failure of its own goes into reportError.
 */
package helpers

import app.defaults.DefaultValues
import android.os.Bundle
import ia.AnalyticsProvider
import io.appmetrica.analytics.AppMetrica
import app.logging.Crashlytics
import app.logging.Logger

class AppMetricaReporter(@JvmField val logger: Logger) : Crashlytics {

    override fun reportError(throwable: Exception) {
        throwable.printStackTrace()
        try {
            // The value sent is the cause's message, not the throwable's own, and a missing cause
            // or message falls back to a fixed string; any reporting exception is swallowed.
            AppMetrica.reportEvent(
                DefaultValues.decodeString(-230857726219944L),
                throwable.cause?.message ?: DefaultValues.decodeString(-230883496023720L),
            )
        } catch (e: Exception) {
            // Failures while reporting are ignored
        }
    }

    override fun logEvent(key: String, params: Map<String, Any>) {
        try {
            logger.d(
                DefaultValues.decodeString(-230630092953256L),
                key + DefaultValues.decodeString(-230673042626216L) + params,
            )
            AppMetrica.reportEvent(key, params)
            val bundle = Bundle(0)
            // Here key is the map entry's key, shadowing the event name, and every value is stored
            // through toString().
            params.forEach { (key, value) ->
                bundle.putString(key, value.toString())
            }
            AnalyticsProvider.getInstance().client.zza(key, bundle)
        } catch (e: Exception) {
            reportError(e)
        }
    }
}
