// Stand-in for the Facebook SDK's automatic logging switch (not served): set [enabled] to turn it on.
package app.sdk

object FeatureGate {
    @JvmField
    @Volatile
    var enabled = false

    @JvmStatic
    fun isEnabled(): Boolean = enabled
}
