// Stand-in for the Appodeal SDK's service manager interface (not served): the members that
// ServiceManager implements.
package com.appodeal.ads.services

import com.appodeal.ads.PurchaseValidation
import com.appodeal.ads.inapp.InAppPurchase
import com.appodeal.ads.inapp.InAppPurchaseValidateCallback
import com.appodeal.ads.modules.common.internal.service.Service
import com.appodeal.ads.modules.common.internal.service.ServiceData
import com.appodeal.ads.revenue.RevenueInfo

interface ServiceManagerApi {
    fun addService(service: Service<*>)

    fun collectServiceData(): ArrayList<ServiceData>

    suspend fun validatePurchase(purchase: InAppPurchase, callback: InAppPurchaseValidateCallback?, handler: PurchaseValidation.Handler)

    suspend fun logEvent(name: String, params: Map<String, Any>?)

    suspend fun trackRevenue(info: RevenueInfo)

    interface Disposable {
        fun dispose()
    }
}
