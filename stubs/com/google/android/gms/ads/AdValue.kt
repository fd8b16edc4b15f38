// Stand-in for Google Mobile Ads' AdValue (not served): revenue in micros, currency, precision.
package com.google.android.gms.ads

class AdValue(val valueMicros: Long, val currencyCode: String, val precisionType: Int)
