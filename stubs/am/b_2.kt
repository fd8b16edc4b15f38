// Stand-in for kotlin-reflect's graph search helper under its shrunk name (not in the build):
// c_2 gives the neighbours of a node.
package am

class b_2 {
    interface c_2<N> {
        fun b(current: N): Iterable<N>
    }
}
