/*
 * Startup code that looks up the name of the current process and compares it with the package
 * name. Only when they match, which is the main process, does it set up the SDKs. In that case it
 * starts the mobile ads SDK, then Firebase with Crashlytics collection turned on, then AppMetrica
 * with activity tracking and push. Every other process of the app skips all SDK setup.
 */
package zalvoto.zalvoto.zalvoto.ui

import android.app.ActivityManager
import app.defaults.DefaultValues
import app.di.BaseApplication
import ads.SdkInitListener
import com.google.android.gms.ads.MobileAds
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.yandex.metrica.push.YandexMetricaPush
import io.appmetrica.analytics.AppMetrica
import io.appmetrica.analytics.AppMetricaConfig

class ZalvotoApplication : BaseApplication() {
    override fun onCreate() {
        super.onCreate()

        val packageName = this.packageName
        val processId = android.os.Process.myPid()

        val activityManager = this.getSystemService(DefaultValues.decodeString(-268803762280104L)) as ActivityManager?
        val runningApps = activityManager?.runningAppProcesses ?: emptyList()
        // This decoded default stays in place when the ActivityManager is missing or no running
        // process has our pid, so SDK setup then runs only if the default equals packageName.
        var processName: String = DefaultValues.decodeString(-268756517639848L)
        for (appProcess in runningApps) {
            if (appProcess.pid == processId) {
                processName = appProcess.processName
                break
            }
        }

        // SDKs are initialized only in the main process
        if (packageName == processName) {

            MobileAds.initialize(this, SdkInitListener())

            FirebaseApp.initializeApp(this)
            FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)

            val config = AppMetricaConfig
                .newConfigBuilder(DefaultValues.decodeString(-268644848490152L))
                .build()

            AppMetrica.activate(applicationContext, config)
            AppMetrica.enableActivityAutoTracking(this)
            YandexMetricaPush.init(applicationContext)

        }
    }
}
