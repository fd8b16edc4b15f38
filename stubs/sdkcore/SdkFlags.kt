// Stand-in for the Facebook SDK's feature flag (not served): off.
package sdkcore

object SdkFlags {
    @JvmStatic
    fun isEnabled(): Boolean = false
}
