// Stand-in for DivKit's ValueValidator (not served): tells whether a parsed value may be used.
package app.parsing

fun interface Validator {
    fun validate(o: Any): Boolean
}
