// Stand-in for a DivKit template class (not served): only the defaults its validators read.
package app.bridge

class RatioSchema {
    companion object {
        @JvmField
        val DEFAULT_RATIO = 1.0
    }
}
