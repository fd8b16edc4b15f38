// Stand-in for the BidMachine SDK's error (not served).
package io.bidmachine.utils

open class BMError(val message: String?)
