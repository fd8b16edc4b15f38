// Stand-in for datatransport's EventInternal (not served).
package app.transport

open class Event
