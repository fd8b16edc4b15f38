// Stand-in for the Appodeal SDK's service data provider (not served).
package com.appodeal.ads.modules.common.internal.service

interface ServiceDataProvider {
    val serviceData: ServiceData?
}
