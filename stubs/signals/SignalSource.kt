// Stand-in for an SDK's signal source (not served); Listener hears its signals.
package signals

open class SignalSource {
    interface Listener {
        fun onSignal(signal: Signal)
    }
}
