// Stand-in for datatransport's TransportContext (not served), under the name the event runnable
// uses.
package app.transport

typealias Destination = transport.Destination
