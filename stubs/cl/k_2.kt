// Stand-in for kotlin-reflect's inline class check under its shrunk name (not in the build).
package cl

object k_2 {
    @JvmStatic
    fun b(declaration: Any): Boolean = (declaration as? ak.e_2)?.isInline == true
}
