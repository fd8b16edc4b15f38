// Stand-in for the Facebook SDK's settings (not served): the SDK is never initialized here, so its
// application id and context are not there.
package sdkcore

import android.content.Context

object SdkSettings {
    @JvmStatic
    var applicationName: String? = null

    @JvmStatic
    fun applicationId(): String = throw IllegalStateException("The SDK has not been initialized")

    @JvmStatic
    fun applicationContext(): Context = throw IllegalStateException("The SDK has not been initialized")
}
