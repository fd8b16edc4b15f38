// Stand-in for a DivKit template class (not served): only the list check its validators read.
package app.bridge

import app.parsing.ListValidator

class ItemListTemplate {
    companion object {
        @JvmField
        val ITEMS_VALIDATOR = ListValidator { list -> list.size >= 1 }
    }
}
