// Stand-in for the Facebook SDK's FacebookSdk settings (not served): no application id is set, so it is empty.
package app.sdk

class SdkConfig private constructor() {
    companion object {
        @JvmField
        val INSTANCE = SdkConfig()

        @JvmStatic
        fun applicationId(): String = ""
    }
}
