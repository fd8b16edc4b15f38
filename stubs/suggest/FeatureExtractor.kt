// Stand-in for the Facebook SDK's suggested-event feature extractor (not served): no model is loaded,
// so no dense features are made.
package suggest

import org.json.JSONObject

object FeatureExtractor {
    @JvmStatic
    fun denseFeatures(appName: String, viewData: JSONObject): FloatArray? = null

    @JvmStatic
    fun textFeature(buttonText: String, screenName: String, appName: String): String =
        listOf(buttonText, screenName, appName).joinToString(" ")
}
