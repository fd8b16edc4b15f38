// Stand-in for Google's advertising id client (play-services-ads-identifier, not served): there
// are no Google Play services on this host, so the look-up fails as it does on such a device.
package com.google.android.gms.ads.identifier

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GooglePlayServicesNotAvailableException

class AdvertisingIdClient {

    class Info(val id: String?, val isLimitAdTrackingEnabled: Boolean)

    companion object {
        @JvmStatic
        @Throws(GooglePlayServicesNotAvailableException::class)
        fun getAdvertisingIdInfo(context: Context): Info =
            throw GooglePlayServicesNotAvailableException(ConnectionResult.SERVICE_MISSING)
    }
}
