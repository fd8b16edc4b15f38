// Stand-in for an SDK error callback (not served).
package app.errors

interface ErrorListener {
    fun onError(e: Exception?)
}
