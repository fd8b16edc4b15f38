// Stand-in for DivKit's ListValidator (not served): tells whether a parsed list may be used.
package validator

interface ListValidator<T> {
    fun isValid(list: List<T>): Boolean
}
