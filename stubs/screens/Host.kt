// Stand-in for an ad SDK's screen host (not served); controller takes its button clicks.
package screens

open class Host(@JvmField val controller: Controller) {
    interface Controller {
        fun onPrimaryButtonClick()

        fun onSecondaryButtonClick()
    }
}
