// Stand-in for DivKit's ValueValidator (not served): tells whether a parsed value may be used.
package app.validation

interface ValueValidator {
    fun isValidValue(value: Any): Boolean
}
