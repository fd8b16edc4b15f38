// Stand-in for AppMetrica billing v6's not-ready path (not served): the listener gets a
// failed answer, since the client did not connect.
package io.appmetrica.analytics.billingv6.impl

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult

class n_2(private val context: p_2, private val listener: k_2) : Runnable {
    override fun run() {
        listener.onProductDetailsResponse(BillingResult(BillingClient.BILLING_UNAVAILABLE), emptyList())
    }
}
