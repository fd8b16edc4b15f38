// Stand-in for DivKit's type helpers (not served): whether a converted value has the field's type.
package app.parsing

class TypeHelpers private constructor(private val type: Class<*>) {
    fun isTypeValid(value: Any): Boolean = type.isInstance(value)

    companion object {
        @JvmField
        val TYPE_HELPER_DOUBLE = TypeHelpers(java.lang.Double::class.java)
    }
}
