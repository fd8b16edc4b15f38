// Stand-in for the Appodeal AppsFlyer service's purchase job (not served): its in-progress flag.
package com.appodeal.ads.services.appsflyer.purchasable

import kotlinx.coroutines.flow.MutableStateFlow

class AdManager {
    val inProgress = MutableStateFlow(false)
}
