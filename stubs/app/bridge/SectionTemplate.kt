// Stand-in for a DivKit template class (not served): only the defaults its validators read.
package app.bridge

class SectionTemplate {
    class Part {
        companion object {
            @JvmField
            val DEFAULT_VALUE = ""
        }
    }

    companion object {
        @JvmField
        val DEFAULT_EDGES = emptyList<Any>()
    }
}
