// Stand-in for the Facebook SDK's Conversions API settings (not served): the log tag.
package app.cloudbridge

object CloudBridgeConfig {
    @JvmField
    val TAG: Any = "CloudBridge"
}
