// Bridge: app.expressions.Expression is expressions.Expression (the DivKit Expression stand-in).
package app.expressions

typealias Expression<T> = expressions.Expression<T>
