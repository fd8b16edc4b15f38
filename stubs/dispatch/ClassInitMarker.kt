// Stand-in for a shrunk player class whose static initialiser the merged listener code reads (initMarker is that read).
package dispatch

object ClassInitMarker {
    @JvmField
    val initMarker = 0
}
