// Stand-in for kotlin-reflect's class descriptor under its shrunk name (not in the build): its
// fully qualified name and whether it is an inline class.
package ak

interface e_2 {
    val fqName: String
    val isInline: Boolean
}
