// Stand-in for DivKit's ListValidator (not served): tells whether a parsed list may be used.
package app.parsing

fun interface ListValidator {
    fun isValid(list: List<*>): Boolean
}
