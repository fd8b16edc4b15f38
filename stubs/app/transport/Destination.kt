// Stand-in for datatransport's TransportContext (not served): the backend an event goes to.
package app.transport

open class Destination(private val backend: String) {
    fun backendName(): String = backend
}
