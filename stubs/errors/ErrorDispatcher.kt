// Stand-in for an SDK error dispatcher (not served); Listener receives the errors.
package errors

class ErrorDispatcher {
    interface Listener {
        fun onError(error: Exception)
    }
}
