// Stand-in for AppMetrica billing v6's purchase history query (not served): asks the billing
// client for the history of one product type.
package io.appmetrica.analytics.billingv6.impl

class c_2(private val context: d_2, private val type: String, private val listener: p_2) : Runnable {
    override fun run() {
        context.b.queryPurchaseHistoryAsync(type, listener)
    }
}
