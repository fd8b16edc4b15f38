// Stand-in for a DivKit template class (not served): only the defaults its validators read.
package app.bridge

class DurationTemplate {
    companion object {
        @JvmField
        val DEFAULT_DURATION = 0L
    }
}
