// Stand-in for DivKit's Expression (not served): a value worked out by a resolver.
package expressions

abstract class Expression<T> {
    abstract fun evaluate(resolver: ExpressionResolver): T

    /** An expression that is a plain value. */
    class Constant<T>(@JvmField val value: T) : Expression<T>() {
        override fun evaluate(resolver: ExpressionResolver): T = value
    }
}
