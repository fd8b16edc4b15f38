// Stand-in for kotlin-reflect's type parameter descriptor under its shrunk name (not in the
// build): its upper bounds.
package ak

interface b1_2 {
    val upperBounds: List<ql.i0_2>
}
