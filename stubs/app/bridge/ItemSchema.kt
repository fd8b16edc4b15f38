// Stand-in for a DivKit template class (not served): only the defaults its validators read.
package app.bridge

class ItemSchema {
    companion object {
        @JvmField
        val HELPER = ItemSchema()
    }
}
