// Stand-in for AppMetrica's billing info record (not served): only its product id.
package io.appmetrica.analytics.billinginterface.internal

open class BillingInfo(@JvmField val productId: String)
