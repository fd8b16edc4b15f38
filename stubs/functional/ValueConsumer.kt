// Stand-in for an SDK value callback (not served).
package functional

interface ValueConsumer {
    fun accept(p: Any?)
}
