// Stand-in for a DivKit template class (not served): only the defaults its validators read.
package app.bridge

class ContainerModel {
    companion object {
        @JvmField
        val schema = ContainerModel()
    }
}
