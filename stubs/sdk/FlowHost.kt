// Stand-in for the Facebook SDK's login flow host (not served): its flow and request code.
package sdk

open class FlowHost(@JvmField val flow: Flow?) {
    companion object {
        @JvmField
        val requestCode = 0
    }
}
