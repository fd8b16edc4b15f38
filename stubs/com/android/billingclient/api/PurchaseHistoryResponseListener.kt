// Stand-in for Play Billing's purchase history listener (not served).
package com.android.billingclient.api

fun interface PurchaseHistoryResponseListener {
    fun onPurchaseHistoryResponse(billingResult: BillingResult, purchaseHistoryRecordList: List<PurchaseHistoryRecord>?)
}
