// Stand-in for the Appodeal SDK's purchase validation (not served): only the Handler that
// ServiceManager invokes with a purchase and its callback.
package com.appodeal.ads

import com.appodeal.ads.inapp.InAppPurchase
import com.appodeal.ads.inapp.InAppPurchaseValidateCallback

object PurchaseValidation {
    fun interface Handler {
        suspend operator fun invoke(purchase: InAppPurchase, callback: InAppPurchaseValidateCallback?)
    }
}
