// Stand-in for Firebase's Deferred (not served): a handler that gets the provider once it is ready.
package deferred

interface Deferred {
    interface DeferredHandler {
        fun handle(provider: Provider)
    }
}
