// Stand-in for datatransport's TransportScheduleCallback (not served).
package app.callbacks

fun interface ScheduleCallback {
    fun onScheduled(error: Exception?)
}
