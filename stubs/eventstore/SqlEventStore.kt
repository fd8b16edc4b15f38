// Stand-in for the Google datatransport runtime's SQLite event store (not served): its clock, its
// operations on the database and the metadata pairs it reads.
package eventstore

open class SqlEventStore(@JvmField val clock: Clock) {
    interface Clock {
        val time: Long
    }

    interface Operation {
        fun apply(input: Any?): Any?
    }

    interface Transform<A, B> {
        fun apply(input: A): B
    }

    data class Metadata(val key: String?, val value: String?)
}
