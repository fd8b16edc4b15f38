// Stand-in for DivKit's expression evaluation errors (not served).
package evaluable

class EvaluableException(message: String, cause: Throwable? = null) : RuntimeException(message, cause)

object EvaluationErrors {
    @JvmStatic
    fun throwEvaluationFailed(expression: String, reason: String, cause: Throwable?): Nothing =
        throw EvaluableException("Failed to evaluate [$expression]. $reason", cause)
}
