// Stand-in for Play Billing's ProductDetails (not served); no product is ever returned.
package com.android.billingclient.api

class ProductDetails
