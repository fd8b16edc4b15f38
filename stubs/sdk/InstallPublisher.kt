// Stand-in for the Facebook SDK's install publisher (not served): no tracking is allowed.
package sdk

import android.content.Context

class InstallPublisher private constructor() {
    companion object {
        @JvmField
        val INSTANCE = InstallPublisher()

        @JvmStatic
        fun trackingFlag(context: Context): Boolean = false
    }
}
