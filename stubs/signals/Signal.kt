// Stand-in for an SDK's signal (not served).
package signals

open class Signal
