// Stand-in for Vungle's ad-open callback (not served).
package callbacks

interface AdOpenCallback {
    fun onAdOpen(event: OpenType)

    enum class OpenType { DEEP_LINK, OTHER }
}
