// Stand-in for AppMetrica billing v6's setup context (not served): the config, billing client,
// executors and the listener holder that a_2 reads.
package io.appmetrica.analytics.billingv6.impl

import com.android.billingclient.api.BillingClient
import io.appmetrica.analytics.coreutils.internal.executors.ExecutorsProvider

class d_2(
    @JvmField val a: Any?,
    @JvmField val b: BillingClient,
    @JvmField val c: ExecutorsProvider,
    @JvmField val d: g_2,
)
