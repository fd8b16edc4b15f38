// Stand-in for kotlin-reflect's fully-qualified-name helper under its shrunk name (not in the build).
package gl

object b_2 {
    @JvmStatic
    fun g(descriptor: ak.e_2): String = descriptor.fqName
}
