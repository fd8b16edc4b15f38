// Stand-in for the Facebook SDK's on-device model tensor (not served): a shape and its float data.
package modeling

class Tensor(@JvmField val shape: IntArray) {
    @JvmField
    val data = FloatArray(shape.fold(1) { size, dim -> size * dim })
}
