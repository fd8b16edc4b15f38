/*
 * Routes purchase validation, custom events and revenue to a growing set of registered services.
 * Services accumulate in a state flow; every suspend routing method first waits until dispose()
 * sets the disposed flag, so earlier calls are held rather than dropped. Each call then runs
 * within a 10-second window.
 */
package com.appodeal.ads.services

import com.appodeal.ads.PurchaseValidation
import com.appodeal.ads.capitalize
import com.appodeal.ads.inapp.InAppPurchase
import com.appodeal.ads.inapp.InAppPurchaseValidateCallback
import com.appodeal.ads.modules.common.internal.service.RevenueTracker
import com.appodeal.ads.modules.common.internal.service.Service
import com.appodeal.ads.modules.common.internal.service.ServiceData
import com.appodeal.ads.modules.common.internal.service.ServiceDataProvider
import com.appodeal.ads.revenue.RevenueInfo
import com.appodeal.ads.service.ServiceError
import com.appodeal.ads.utils.Log
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withTimeoutOrNull

internal class ServiceManager : ServiceManagerApi, ServiceManagerApi.Disposable {

    /**
     * Set semantics: adding an equal service twice keeps one entry, so it is not called twice.
     */
    private val servicesState = MutableStateFlow<Set<Service<*>>>(emptySet())
    private val disposed = MutableStateFlow(false)

    override fun addService(service: Service<*>) {
        servicesState.update { it + service }
    }

    /**
     * Providers whose serviceData is null are skipped; with no providers the result is an empty
     * list.
     */
    override fun collectServiceData(): ArrayList<ServiceData> = servicesState.value
        .filterIsInstance(ServiceDataProvider::class.java)
        .fold(ArrayList<ServiceData>()) { acc, provider ->
            provider.serviceData?.also { acc.add(it) }
            acc
        }

    override suspend fun validatePurchase(
        purchase: InAppPurchase,
        callback: InAppPurchaseValidateCallback?,
        handler: PurchaseValidation.Handler,
    ) {
        // Suspends until dispose() has been called
        if (!disposed.first { it }) return
        // The fail callback runs when the block yields null, which includes the handler being
        // cancelled after 10,000 ms.
        withTimeoutOrNull(10_000) {
            handler(purchase, callback)
        } ?: callback?.onInAppPurchaseValidateFail(
            purchase,
            listOf(ServiceError.IAPValidationTimeout),
        )
    }

    override suspend fun logEvent(name: String, params: Map<String, Any>?) {
        if (!disposed.first { it }) return
        withTimeoutOrNull(10_000) {
            // Takes the set as it is when it first becomes non-empty, so services added afterwards
            // miss this event; on timeout the event is silently dropped.
            servicesState.first { it.isNotEmpty() }
                .forEach { service ->
                    service.logEvent(name, params)
                    Log.log("Service", "Info", "${capitalize(service.info.name)} logEvent - $name with params: $params")
                }
        }
    }

    override suspend fun trackRevenue(info: RevenueInfo) {
        if (!disposed.first { it }) return
        withTimeoutOrNull(10_000) {
            // Only RevenueTracker services receive revenue.
            servicesState.first { it.isNotEmpty() }
                .filterIsInstance(RevenueTracker::class.java)
                .forEach { revenueTracker -> revenueTracker.trackRevenue(info) }
        }
    }

    override fun dispose() {
        // Releases every call waiting on the disposed flag, current and future.
        disposed.value = true
    }
}
