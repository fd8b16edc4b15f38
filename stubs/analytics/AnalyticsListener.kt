// Stand-in for media3's AnalyticsListener as this code calls it: one event, without its event time.
package analytics

interface AnalyticsListener {
    fun onEvent()
}
