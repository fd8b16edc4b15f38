// Stand-in for the Facebook SDK's prediction history (not served): kept in memory.
package suggest

object PredictionHistory {
    @JvmField
    val predictions: MutableMap<String, String> = HashMap()

    @JvmStatic
    fun record(pathId: String, predictedEvent: String) {
        predictions[pathId] = predictedEvent
    }
}
