// Stand-in for the event store of Google's datatransport (not served): Function is one step run on a
// query cursor.
package app.storage

class SqlStore private constructor() {
    fun interface Function {
        fun apply(cursor: Any): Any
    }
}
