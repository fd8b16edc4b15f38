// Stand-in for the Google datatransport runtime's priority mapping (not served): a stored code back
// to its priority.
package priority

object PriorityCodes {
    enum class Priority {
        DEFAULT,
        VERY_LOW,
        HIGHEST
    }

    @JvmStatic
    fun fromCode(code: Int): Priority = Priority.values()[code]
}
