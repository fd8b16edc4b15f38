// Stand-in for Firebase's Deferred (not served); Handler gets the value's provider once it is there.
package deferred

class DeferredValue private constructor() {
    interface Handler {
        fun setResult(provider: ValueProvider)
    }
}
