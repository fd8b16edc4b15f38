// Stand-in for Play Billing's PurchaseHistoryRecord (not served); no purchase is ever returned.
package com.android.billingclient.api

class PurchaseHistoryRecord
