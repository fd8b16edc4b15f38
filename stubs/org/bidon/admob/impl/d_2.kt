// Stand-in for a Bidon AdMob adapter callback under its shrunk name (not served): runs when the ad is
// closed; nothing is shown here.
package org.bidon.admob.impl

class d_2(@JvmField val adapter: f_2) : () -> Unit {
    override fun invoke() {
    }
}
