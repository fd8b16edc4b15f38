// Stand-in for an SDK's batch (not served); ItemsProvider gives its items.
package pipeline

open class Batch {
    interface ItemsProvider {
        fun items(): List<*>
    }
}
