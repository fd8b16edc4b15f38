// Stand-in for DivKit's ValueValidator (not served): tells whether a parsed value may be used.
package app.validation

interface ValueCheck {
    fun check(value: Any?): Boolean
}
