// Stand-in for the Facebook SDK's settings switch (not served): set [enabled] to turn it on.
package sdk

object SdkSettings {
    @JvmField
    @Volatile
    var enabled = false

    @JvmStatic
    fun isEnabled(): Boolean = enabled
}
