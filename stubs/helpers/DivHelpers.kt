// Stand-in for DivKit's div hashing helper (not served).
package helpers

import app.bridge.DivContainer
import expressions.ExpressionResolver

object DivHelpers {
    @JvmStatic
    fun contentHash(container: DivContainer, resolver: ExpressionResolver): Int = container.hashCode()
}
