/*
 * Treats animation as enabled when the state change's visibility evaluates to VISIBLE or GONE. Any
 * other value disables it.
 */
package app.transition

import app.bridge.DivStateChange
import app.bridge.Visibility
import expressions.ExpressionResolver

internal object VisibilityUtils {
    fun DivStateChange.isAnimationEnabled(resolver: ExpressionResolver) =
        when (visibility.evaluate(resolver)) {
            Visibility.VISIBLE -> true
            Visibility.GONE -> true
            else -> false
        }
}
