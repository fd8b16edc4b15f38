// Stand-in for a DivKit template class (not served): only the defaults its validators read.
package app.bridge

class LimitedCountTemplate {
    companion object {
        @JvmField
        val DEFAULT_COUNT = 0L
    }
}
