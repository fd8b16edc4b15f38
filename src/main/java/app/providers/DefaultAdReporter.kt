package app.providers

import app.analytics.AdReporter
import app.analytics.CrashReporter

/**
 * Hands each ad and playback report to the app's event reporter as one event. Every event carries
 * whether the app runs on a TV, so the reports of both kinds of device stay apart. A channel that
 * failed is reported under the kind of its failure, a radio station under "radio".
 */
class DefaultAdReporter(private val reporter: CrashReporter, private val isTv: Boolean) : AdReporter {

    override fun report(params: Map<String, Any>) {
        reporter.logEvent(ADS_EVENT, params + (TV_KEY to isTv))
    }

    override fun report(name: String, values: List<String>) {
        reporter.logEvent(name, mapOf(ADS_EVENT to values, TV_KEY to isTv))
    }

    override fun report(name: String, kind: String, url: String?, message: String?) {
        reporter.logEvent(kind, failure(NAME_KEY to name, url, message))
    }

    override fun reportError(station: String?, url: String?, message: String?) {
        reporter.logEvent(RADIO_EVENT, failure(STATION_KEY to station.toString(), url, message))
    }

    private fun failure(source: Pair<String, String>, url: String?, message: String?): Map<String, Any> =
        mapOf(source, "url" to url.toString(), "message" to message.toString(), TV_KEY to isTv)

    companion object {
        const val ADS_EVENT = "ads"
        const val RADIO_EVENT = "radio"
        const val NAME_KEY = "name"
        const val STATION_KEY = "station"
        const val TV_KEY = "tv"
    }
}
