// Stand-in for an SDK's event buffer (not served); CapacityProvider sets its size.
package pipeline

open class Buffer {
    interface CapacityProvider {
        fun capacity(): Int
    }
}
