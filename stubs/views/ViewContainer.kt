// Stand-in for an ad SDK's view container (not served); Holder holds one item's view.
package views

abstract class ViewContainer {
    open class Holder
}
