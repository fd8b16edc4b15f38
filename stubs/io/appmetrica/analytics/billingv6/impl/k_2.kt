// Stand-in for AppMetrica billing v6's product details listener (not served).
package io.appmetrica.analytics.billingv6.impl

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener

class k_2 : ProductDetailsResponseListener {
    override fun onProductDetailsResponse(billingResult: BillingResult, productDetailsList: List<ProductDetails>) {}
}
