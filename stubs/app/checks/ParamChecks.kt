// Stand-in for the non-null parameter checks of DivKit's code (not served).
package app.checks

object ParamChecks {
    /** Throws NullPointerException naming the first of the three parameters that is null. */
    @JvmStatic
    fun checkParameters(first: Any?, firstName: String, second: Any?, secondName: String, third: Any?, thirdName: String) {
        if (first == null) throw NullPointerException("Parameter specified as non-null is null: " + firstName)
        if (second == null) throw NullPointerException("Parameter specified as non-null is null: " + secondName)
        if (third == null) throw NullPointerException("Parameter specified as non-null is null: " + thirdName)
    }
}
