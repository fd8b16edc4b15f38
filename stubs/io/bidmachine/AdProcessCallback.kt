// Stand-in for the BidMachine SDK's ad process callback (not served): the failure it is told of.
package io.bidmachine

import io.bidmachine.utils.BMError

interface AdProcessCallback {
    fun onError(error: BMError)
}
