// Stand-in for myTracker's offer request (not served).
package com.my.tracker.recsys

open class OfferRequest {
    interface OnCompleteListener

    companion object {
        @JvmStatic
        fun b(listener: OnCompleteListener, request: OfferRequest, list: List<*>, url: String) {
        }

        @JvmStatic
        fun c(request: OfferRequest) {
        }
    }
}
