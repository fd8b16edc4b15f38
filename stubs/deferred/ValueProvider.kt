// Stand-in for Firebase's Provider (not served).
package deferred

fun interface ValueProvider {
    fun get(): Any?
}
