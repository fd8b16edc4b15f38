// Stand-in for the Facebook SDK's login flow callbacks (not served).
package sdk

open class Flow {
    interface Callback

    interface ResultCallback : Callback {
        fun onResult()
    }
}
