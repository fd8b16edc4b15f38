// List helper that the shrinker outlined: a list of one element.
package collections

object ListFactory {
    @JvmStatic
    fun listOf(element: Any): List<Any> = java.util.Collections.singletonList(element)
}
