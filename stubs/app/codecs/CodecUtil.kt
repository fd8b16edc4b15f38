// Stand-in for a player SDK's codec helpers (not served): ScoreProvider ranks a decoder; PATTERN reads a
// codec profile number.
package app.codecs

import java.util.regex.Pattern

object CodecUtil {
    fun interface ScoreProvider {
        fun getScore(o: Any): Int
    }

    @JvmField
    val PATTERN: Pattern = Pattern.compile("\\d+")
}
