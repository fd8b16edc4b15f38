// Stand-in for BidMachine analytics' event (not served).
package io.bidmachine.analytics.entity

open class Event
