// Stand-in for Vungle's ad presenter as the shrunk code names it (not served): keeps the events and errors it is given.
package app.events

interface EventDispatcher {
    fun reportEvent(event: String, value: String?)

    fun onError(error: com.vungle.warren.error.a_2)
}
