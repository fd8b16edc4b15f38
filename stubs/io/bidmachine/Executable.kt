// Stand-in for the BidMachine SDK's one-argument action (not served).
package io.bidmachine

interface Executable<T> {
    fun execute(value: T)
}
