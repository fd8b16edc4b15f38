// Stand-in for the Facebook SDK's model manager (not served): no model is loaded, so nothing is
// predicted.
package modeling

object ModelRegistry {
    class ModelInfo(@JvmField val name: String, @JvmField val version: Int, @JvmField val ruleUrl: String?)

    enum class Task {
        MTML_APP_EVENT_PREDICTION
    }

    @JvmStatic
    fun predict(task: Task, denseFeatures: Array<FloatArray>, textFeatures: Array<String>): Array<String>? = null
}
