// Stand-in for AppMetrica's billing info storage interface (not served).
package io.appmetrica.analytics.billinginterface.internal.storage

import io.appmetrica.analytics.billinginterface.internal.BillingInfo

interface BillingInfoStorage {
    fun getBillingInfo(): List<BillingInfo>
    fun isFirstInappCheckOccurred(): Boolean
    fun saveInfo(billingInfos: List<BillingInfo>, isFirstInappCheckOccurred: Boolean)
}
