// Stand-in for AppMetrica's billing info manager interface (not served).
package io.appmetrica.analytics.billinginterface.internal.storage

import io.appmetrica.analytics.billinginterface.internal.BillingInfo

interface BillingInfoManager {
    fun get(productId: String): BillingInfo?
    fun isFirstInappCheckOccurred(): Boolean
    fun markFirstInappCheckOccurred()
    fun update(infos: Map<String, BillingInfo>)
}
