// Stand-in for DivKit's ListValidator (not served): tells whether a parsed list may be used.
package app.validation

interface ListValidator {
    fun isValid(value: List<*>): Boolean
}
