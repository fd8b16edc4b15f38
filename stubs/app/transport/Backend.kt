// Stand-in for datatransport's TransportBackend (not served).
package app.transport

interface Backend {
    fun decorate(event: Event): Event
}
