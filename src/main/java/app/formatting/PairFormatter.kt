/*
 * Renders a pair's key and value as text, e.g. "a=1".
 */
package app.formatting

import com.yandex.mobile.ads.impl.t01

object PairFormatter : (t01) -> String {
    override fun invoke(pair: t01): String {
        return "${pair.key}=${pair.value}"
    }
}
