package util.collections

/** A list read by position: [size] items, each got with [get]. */
interface IndexedSource<T> {
    fun size(): Int

    fun get(index: Int): T
}
