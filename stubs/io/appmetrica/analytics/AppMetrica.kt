// Stand-in for the AppMetrica analytics SDK (io.appmetrica.analytics.AppMetrica), which is not served: it drops the events reported to it.
package io.appmetrica.analytics

import android.app.Application
import android.content.Context

object AppMetrica {

    @JvmStatic
    fun activate(context: Context, config: AppMetricaConfig) {
    }

    @JvmStatic
    fun enableActivityAutoTracking(application: Application) {
    }

    @JvmStatic
    fun reportEvent(eventName: String, value: String?) {
    }

    @JvmStatic
    fun reportEvent(eventName: String, attributes: Map<String, Any>?) {
    }
}
