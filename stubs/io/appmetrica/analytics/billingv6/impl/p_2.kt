// Stand-in for AppMetrica billing v6's purchase history listener for one product type (not
// served): it leaves the holder once its answer arrives.
package io.appmetrica.analytics.billingv6.impl

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.PurchaseHistoryResponseListener
import io.appmetrica.analytics.coreutils.internal.executors.ExecutorsProvider

class p_2(
    @JvmField val a: Any?,
    @JvmField val b: BillingClient,
    @JvmField val c: ExecutorsProvider,
    @JvmField val d: String,
    @JvmField val e: g_2,
) : PurchaseHistoryResponseListener {
    override fun onPurchaseHistoryResponse(billingResult: BillingResult, purchaseHistoryRecordList: List<PurchaseHistoryRecord>?) {
        e.c.remove(this)
    }
}
