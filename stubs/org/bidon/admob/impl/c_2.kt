// Stand-in for a Bidon AdMob adapter callback under its shrunk name (not served): gives the adapter's
// ad.
package org.bidon.admob.impl

import org.bidon.sdk.ads.Ad

class c_2(@JvmField val adapter: f_2) : () -> Ad? {
    override fun invoke(): Ad? = adapter.getAd()
}
