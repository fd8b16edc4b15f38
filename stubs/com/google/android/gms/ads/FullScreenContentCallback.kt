// Stand-in for Google Mobile Ads' full-screen content callback (not served).
package com.google.android.gms.ads

abstract class FullScreenContentCallback
