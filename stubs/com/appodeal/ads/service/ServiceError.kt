// Stand-in for the Appodeal SDK's service errors (not served): only the validation timeout.
package com.appodeal.ads.service

sealed class ServiceError {
    object IAPValidationTimeout : ServiceError()
}
