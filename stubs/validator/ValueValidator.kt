// Stand-in for DivKit's ValueValidator (not served): tells whether a parsed value may be used.
package validator

interface ValueValidator<T> {
    fun validate(value: T): Boolean
}
