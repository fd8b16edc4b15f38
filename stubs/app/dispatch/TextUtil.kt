// Bridge: TextUtil.concat is BuilderUtil.appendToString under the name this code uses.
package app.dispatch

object TextUtil {
    @JvmStatic
    fun concat(builder: StringBuilder, first: String?, second: String?): String =
        BuilderUtil.appendToString(builder, first, second)
}
