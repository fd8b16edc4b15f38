// Stand-in for an SDK value callback (not served).
package app.media

fun interface Consumer {
    fun accept(o: Any)
}
