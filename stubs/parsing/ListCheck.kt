// Stand-in for DivKit's list validator (not served).
package parsing

fun interface ListCheck {
    fun isValid(list: List<*>): Boolean
}
