// String helper that the shrinker outlined: appends a number and a text and returns the whole text.
package builders

object StringBuilders {
    @JvmStatic
    fun appendAndBuild(builder: StringBuilder, value: Int, text: String?): String =
        builder.append(value).append(text).toString()
}
