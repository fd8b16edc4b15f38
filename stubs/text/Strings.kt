// Stand-in for the string join helper of Crashlytics' code (not served).
package text

object Strings {
    @JvmStatic
    fun concat(first: String, second: String): String = first + second
}
