// Stand-in for the Appodeal SDK's service data (not served): the AppsFlyer attribution record.
package com.appodeal.ads.modules.common.internal.service

sealed interface ServiceData {
    data class AppsFlyer(val attributionId: String?, val conversionData: Map<String, Any?>?) : ServiceData
}
