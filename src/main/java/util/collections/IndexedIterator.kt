/*
 * Walks an IndexedSource from position 0 upward and returns each element by index; hasNext rereads
 * size() on every call, so the bound follows the source's current size.
 */
package util.collections

class IndexedIterator(@JvmField val list: IndexedSource<Any>) : Iterator<Any> {
  @JvmField
  var index = 0

  override fun hasNext(): Boolean = index < list.size()

  /**
   * The post-increment returns the element at the current index and then advances, so n calls
   * visit indices 0 through n-1.
   */
  override fun next(): Any =
    list.get(index++)
}
