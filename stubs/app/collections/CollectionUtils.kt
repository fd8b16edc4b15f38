// Stand-in for the list sorting helper of the Facebook SDK's code (not served).
package app.collections

object CollectionUtils {
    @JvmStatic
    fun <T> sortWith(list: MutableList<T>, comparator: Comparator<in T>) {
        if (list.size > 1) {
            java.util.Collections.sort(list, comparator)
        }
    }
}
