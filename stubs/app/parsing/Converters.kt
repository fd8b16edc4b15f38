// Stand-in for DivKit's value converters (not served).
package app.parsing

object Converters {
    /** A JSON number as a Double; anything else gives null. */
    @JvmField
    val NUMBER_TO_DOUBLE: (Any) -> Double? = { value -> (value as? Number)?.toDouble() }
}
