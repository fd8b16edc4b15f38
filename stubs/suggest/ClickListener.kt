// Stand-in for the Facebook SDK's suggested-event click listener (not served): its screen name, and
// the predictions it is given, kept in memory.
package suggest

open class ClickListener(@JvmField val screenName: String) {
    object Predictions {
        @JvmField
        val processed: MutableList<Triple<String, String, FloatArray>> = ArrayList()

        @JvmStatic
        fun process(predictedEvent: String, buttonText: String, denseFeature: FloatArray) {
            processed.add(Triple(predictedEvent, buttonText, denseFeature))
        }
    }
}
