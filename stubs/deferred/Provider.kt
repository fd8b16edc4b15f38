// Stand-in for Firebase's Provider (not served).
package deferred

interface Provider {
    fun get(): Any
}
