// Stand-in for Play Billing's BillingClient (not served): it never connects to a store, so it is
// never ready and every query answers BILLING_UNAVAILABLE with no products and no purchases.
package com.android.billingclient.api

class BillingClient {

    fun isReady(): Boolean = false

    fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) {
        listener.onProductDetailsResponse(BillingResult(BILLING_UNAVAILABLE), emptyList())
    }

    fun queryPurchaseHistoryAsync(productType: String, listener: PurchaseHistoryResponseListener) {
        listener.onPurchaseHistoryResponse(BillingResult(BILLING_UNAVAILABLE), null)
    }

    companion object {
        const val BILLING_UNAVAILABLE = 3
    }
}
