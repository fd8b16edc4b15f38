// Stand-in for AppMetrica's Huawei advertising id provider (not served): Huawei's identifier
// service is not present, so the provider is unavailable.
package io.appmetrica.analytics.identifiers.impl

import android.content.Context
import io.appmetrica.analytics.coreapi.internal.identifiers.IdentifierStatus

class j_2 : b_2 {
    override fun a(context: Context): c_2 =
        c_2(IdentifierStatus.IDENTIFIER_PROVIDER_UNAVAILABLE, null, "could not resolve huawei services")
}
