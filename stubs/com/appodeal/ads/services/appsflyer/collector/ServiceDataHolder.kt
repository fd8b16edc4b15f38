// Stand-in for the Appodeal AppsFlyer service's data holder (not served): the attribution record.
package com.appodeal.ads.services.appsflyer.collector

import com.appodeal.ads.modules.common.internal.service.ServiceData
import kotlinx.coroutines.flow.MutableStateFlow

class ServiceDataHolder {
    val serviceData = MutableStateFlow(ServiceData.AppsFlyer(null, null))
}
