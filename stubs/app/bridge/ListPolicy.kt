// Stand-in for a DivKit template class (not served): only the defaults its validators read.
package app.bridge

class ListPolicy {
    companion object {
        @JvmField
        val DEFAULTS = emptyList<Any>()
    }
}
