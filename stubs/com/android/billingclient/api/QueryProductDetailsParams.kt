// Stand-in for Play Billing's product details query (not served): the products asked for.
package com.android.billingclient.api

/**
 * Holds the queried products; unlike Play Billing, which throws, these builders accept an empty
 * list and products without id or type.
 */
class QueryProductDetailsParams private constructor(val productList: List<Product>) {

    class Builder {
        private var productList: List<Product> = emptyList()

        fun setProductList(productList: List<Product>): Builder = apply { this.productList = productList }

        fun build(): QueryProductDetailsParams = QueryProductDetailsParams(productList)
    }

    class Product private constructor(val productId: String?, val productType: String?) {

        class Builder {
            private var productId: String? = null
            private var productType: String? = null

            fun setProductId(productId: String): Builder = apply { this.productId = productId }

            fun setProductType(productType: String): Builder = apply { this.productType = productType }

            fun build(): Product = Product(productId, productType)
        }

        companion object {
            @JvmStatic
            fun newBuilder(): Builder = Builder()
        }
    }

    companion object {
        @JvmStatic
        fun newBuilder(): Builder = Builder()
    }
}
