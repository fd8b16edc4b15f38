// Stand-in for DivKit's value validator (not served).
package parsing

fun interface ValueCheck {
    fun isValidValue(value: Any?): Boolean
}
