// Stand-in for a BidMachine SDK class under its shrunk name (not served): d_2.a hands an error to
// an ad process callback.
package io.bidmachine

import io.bidmachine.utils.BMError

class b_2 {
    companion object {
        @JvmStatic
        fun a(target: b_2) {
        }
    }

    object d_2 {
        @JvmStatic
        fun a(error: BMError, callback: AdProcessCallback) {
            callback.onError(error)
        }
    }
}
