// Stand-in for kotlin-reflect's representative upper bound helper under its shrunk name (not in
// the build): the first upper bound of the type parameter.
package vl

object c_2 {
    @JvmStatic
    fun f(parameter: ak.b1_2): ql.i0_2 = parameter.upperBounds.first()
}
