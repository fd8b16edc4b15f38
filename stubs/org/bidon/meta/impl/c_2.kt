// Stand-in for the Bidon SDK's Meta banner listener under a shrunk name (not served): the last load
// error is kept.
package org.bidon.meta.impl

import com.facebook.ads.AdListener
import com.facebook.ads.AdView

class c_2(@JvmField val params: a_2, @JvmField val adapter: b_2) : AdListener {
    @JvmField
    var lastError: String? = null

    override fun onError(ad: AdView, errorMessage: String) {
        lastError = errorMessage
    }
}
