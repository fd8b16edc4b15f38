// Stand-in for the Bidon SDK's device info (not served): a tablet is a screen of at least 600 dp.
package org.bidon.sdk.ads.banner.helper

import android.content.res.Resources

object DeviceInfo {
    @JvmStatic
    fun isTablet(): Boolean = Resources.getSystem().configuration.smallestScreenWidthDp >= 600

    /** The same answer, as the property some callers read. */
    @get:JvmName("isTabletValue")
    val isTablet: Boolean
        get() = isTablet()
}
