// Stand-in for a BidMachine network adapter internal (not served).
package io.bidmachine.ads.networks.notsy

open class b_2 {
    companion object {
        @JvmStatic
        fun a(target: b_2) {
        }
    }
}
