// Stand-in for a DivKit template class (not served): only the defaults its validators read.
package app.bridge

class TrackPolicy {
    class Entry {
        companion object {
            @JvmField
            val DEFAULT_LABEL = ""
        }
    }

    companion object {
        @JvmField
        val DEFAULT_ENABLED = true
    }
}
