// Stand-in for the Facebook SDK's FacebookSdk settings (not served): the application id it was given.
package app.sdk

class SdkConfig private constructor() {
    companion object {
        @JvmField
        val INSTANCE = SdkConfig()

        @JvmStatic
        @Volatile
        var appId: String = ""

        @JvmStatic
        fun applicationId(): String = appId
    }
}
