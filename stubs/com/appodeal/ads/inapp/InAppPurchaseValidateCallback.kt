// Stand-in for the Appodeal SDK's purchase validation callback (not served).
package com.appodeal.ads.inapp

import com.appodeal.ads.service.ServiceError

interface InAppPurchaseValidateCallback {
    fun onInAppPurchaseValidateFail(purchase: InAppPurchase, errors: List<ServiceError>)
}
