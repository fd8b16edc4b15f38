// Stand-in for the Bidon SDK's ad revenue value (not served): revenue, currency and precision.
package org.bidon.sdk.adapter

class AdValue(val adRevenue: Double, val currency: String, val precision: Int)
