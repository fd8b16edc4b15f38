/*
 * Reads AppsFlyer attribution state from shared preferences and the AppsFlyer SDK, and publishes
 * it into the holder's shared serviceData flow. Stored conversion JSON is merged first and keeps
 * the current attribution ID. The attribution ID is then resolved and merged, keeping the
 * conversion data.
 */
package com.appodeal.ads.services.appsflyer.collector

import android.content.Context
import com.appodeal.ads.ext.toMap
import com.appodeal.ads.modules.common.internal.service.ServiceData
import com.appodeal.ads.services.appsflyer.util.AppsFlyerPrefs
import com.appsflyer.AppsFlyerLib
import kotlinx.coroutines.flow.update
import org.json.JSONObject

class ConversionDataCollectorJob(private val context: Context, private val holder: ServiceDataHolder) {

    suspend fun collect(): Result<String> {
        val prefs = AppsFlyerPrefs(context)
        // The stored conversion data is kept under the "attributionId" key
        runCatching {
            // A missing key or unparseable JSON fails silently, and serviceData is left unchanged.
            val conversionData = requireNotNull(prefs.sharedPreferences.getString("attributionId", null)) {
                "No conversion data found"
            }
            JSONObject(conversionData).toMap()
        }.onSuccess { conversionData ->
            holder.serviceData.update { ServiceData.AppsFlyer(it.attributionId, conversionData) }
        }

        val result = runCatching {
            // The SDK UID wins, and the stored AF_INSTALLATION value is used only when the SDK
            // returns null.
            val attributionId = AppsFlyerLib.getInstance().getAppsFlyerUID(prefs.context)
                ?: prefs.sharedPreferences.getString("AF_INSTALLATION", null)
            requireNotNull(attributionId) { "No AttributionId found" }
        }

        result.onSuccess { attributionId ->
            holder.serviceData.update { ServiceData.AppsFlyer(attributionId, it.conversionData) }
        }

        // Only the attribution ID lookup decides the returned Result; a conversion data failure
        // never reaches the caller.
        return result
    }
}
