// Stand-in for DivKit's ExpressionResolver (not served).
package expressions

interface ExpressionResolver
