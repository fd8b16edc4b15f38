// Stand-in for myTracker's personalize client (not served).
package com.my.tracker.personalize

open class PersonalizeApiClient {
    interface OnCompleteListener

    companion object {
        @JvmStatic
        fun b(client: PersonalizeApiClient, listener: OnCompleteListener, request: PersonalizeRequest, url: String) {
        }
    }
}
