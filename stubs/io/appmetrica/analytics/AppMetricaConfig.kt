// Stand-in for the AppMetrica SDK's configuration (not served): holds the API key it is built with.
package io.appmetrica.analytics

class AppMetricaConfig private constructor(val apiKey: String) {
    class Builder(private val apiKey: String) {
        fun build(): AppMetricaConfig = AppMetricaConfig(apiKey)
    }

    companion object {
        @JvmStatic
        fun newConfigBuilder(apiKey: String): Builder = Builder(apiKey)
    }
}
