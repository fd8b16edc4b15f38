// Stand-in for kotlin-reflect's KotlinType under its shrunk name (not in the build): I0 gives its
// type constructor, whose c is the declared classifier, if any.
package ql

interface i0_2 {
    fun I0(): Constructor

    interface Constructor {
        fun c(): Any?
    }
}
