// Stand-in for a BidMachine analytics network result (not served).
package io.bidmachine.analytics.tracker.network

open class e_2
