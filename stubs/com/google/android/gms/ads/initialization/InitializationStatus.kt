// Stand-in for Google Mobile Ads' initialization status (com.google.android.gms.ads.initialization.InitializationStatus), which is not served.
package com.google.android.gms.ads.initialization

class InitializationStatus
