// Stand-in for the Bidon AdMob adapter's revenue converter under its shrunk name (not served):
// Google's micros value in currency units.
package org.bidon.admob.ext

import org.bidon.sdk.adapter.AdValue

object a_2 {
    @JvmStatic
    fun a(adValue: com.google.android.gms.ads.AdValue): AdValue =
        AdValue(adValue.valueMicros / 1_000_000.0, adValue.currencyCode, adValue.precisionType)
}
