// Stand-in for a DivKit template class (not served): only the defaults its validators read.
package app.bridge

class ListModel {
    companion object {
        @JvmField
        val schema = ListModel()
    }
}
