// Stand-in for the Bidon Mintegral adapter's banner listener (not served).
package org.bidon.mintegral.impl

import com.mbridge.msdk.out.BannerAdListener
import org.bidon.mintegral.c_2

class b_2(private val params: c_2, private val holder: a_2) : BannerAdListener {
    override fun onLoadFailed(message: String) {
    }
}
