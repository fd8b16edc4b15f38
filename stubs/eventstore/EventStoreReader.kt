// Stand-in for the Google datatransport runtime's event store read (not served).
package eventstore

interface EventStoreReader {
    fun read(): Any?
}
