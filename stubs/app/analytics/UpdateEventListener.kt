// Stand-in for an SDK listener (not served) that hears one event, or the start and end of an update;
// Event is what it listens to.
package app.analytics

interface UpdateEventListener {
    fun handleEvent()

    fun beginUpdate()

    fun endUpdate()

    class Event
}
