// Stand-in for datatransport's payload Transformer (not served).
package transport

fun interface PayloadTransformer {
    fun apply(arg: Any?): Any?
}
