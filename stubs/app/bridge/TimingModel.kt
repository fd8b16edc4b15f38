// Stand-in for a DivKit template class (not served): only the defaults its validators read.
package app.bridge

class TimingModel {
    companion object {
        @JvmField
        val defaultDuration = 0L
    }
}
