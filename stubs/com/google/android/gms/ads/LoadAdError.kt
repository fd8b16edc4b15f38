// Stand-in for Google Mobile Ads' load error (com.google.android.gms.ads.LoadAdError), which is not served.
package com.google.android.gms.ads

class LoadAdError(val message: String, val cause: LoadAdError?)
