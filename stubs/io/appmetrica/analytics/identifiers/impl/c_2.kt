// Stand-in for AppMetrica's advertising id result (not served): status, the id record if any and
// the reason it is missing. The four-argument constructor also takes the mask of the arguments
// that were left at their default.
package io.appmetrica.analytics.identifiers.impl

import io.appmetrica.analytics.coreapi.internal.identifiers.IdentifierStatus

class c_2(val status: IdentifierStatus, val adTrackingInfo: a_2?, val errorExplanation: String?) {
    constructor(status: IdentifierStatus, adTrackingInfo: a_2?, errorExplanation: String?, defaults: Int) :
        this(status, adTrackingInfo, errorExplanation)
}
