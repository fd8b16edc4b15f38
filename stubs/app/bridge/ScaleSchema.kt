// Stand-in for a DivKit template class (not served): only the defaults its validators read.
package app.bridge

class ScaleSchema {
    companion object {
        @JvmField
        val DEFAULT_SCALE = 1.0
    }
}
