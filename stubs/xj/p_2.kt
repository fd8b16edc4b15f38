// Stand-in for kotlin-reflect's standard names under its shrunk name (not in the build): the
// fully qualified name of kotlin.Result.
package xj

object p_2 {
    @JvmField
    val g = "kotlin.Result"
}
