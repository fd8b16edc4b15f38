/*
 * Starts Google Play's immediate in-app update flow when three gates pass: a package named by a
 * DefaultValues constant is installed, the configured number of days has passed since the last
 * check, and Play reports an update already in progress or an available update that allows the
 * immediate type. checkForUpdate tests the skip flag, the package and the interval in that order,
 * and only then queries AppUpdateManager asynchronously. The success listener stores the check
 * time in settings and launches the flow on the Activity given to the constructor.
 */
package app.update

import android.app.Activity
import android.content.Context

import app.defaults.DefaultValues

import checker.UpdateChecker

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType

import app.sources.SettingsSource

class InAppUpdateManager(
    activity: Activity,
    @JvmField val settings: SettingsSource,
    @JvmField val skipUpdate: Boolean,
) : UpdateChecker {

    /**
     * Holds the constructor's Activity, which the success listener later needs as an Activity to
     * start the flow.
     */
    @JvmField
    val context: Context = activity

    // Created from the application context when available; the activity itself otherwise.
    @JvmField
    val appUpdateManager: AppUpdateManager = AppUpdateManagerFactory.create(activity.applicationContext ?: context)

    override fun checkForUpdate() {
        if (skipUpdate) return

        // The package name comes from decoding a constant, and the check goes on only if that
        // package is installed.
        val installedPkg = DefaultValues.decodeString(-259372014098088L)
        val isInstalled = isPackageInstalled(context, installedPkg)

        if (!isInstalled) return

        // Check at most once per configured number of days
        val intervalMs = settings
            .intervalDays() * 24L * 60 * 60 * 1000

        // Example: intervalDays of 3 gives 259,200,000 ms, so after a check at time T, calls are
        // skipped until T plus three days. The 24L keeps the product in Long.
        if (System.currentTimeMillis() <
            settings.lastCheckTime() + intervalMs
        ) return

        // The check time is saved only in the success listener, before availability is examined,
        // so any answer from Play restarts the interval. A failed query leaves the time unchanged,
        // so the next call queries again.
        appUpdateManager.appUpdateInfo
            .addOnSuccessListener { appUpdateInfo: AppUpdateInfo ->
                settings.setLastCheckTime(
                    System.currentTimeMillis()
                )

                val availability = appUpdateInfo.updateAvailability()

                // 3: an update already in progress; 2: an update available and allowed
                if (availability == 3 ||
                    availability == 2 && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
                ) {
                    // Because context always holds the constructor's Activity, this safe cast
                    // succeeds.
                    val a_activity = context as? Activity ?: return@addOnSuccessListener
                    appUpdateManager.startUpdateFlow(
                        appUpdateInfo,
                        a_activity,
                        AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE)
                    )
                }
            }
    }

    private fun isPackageInstalled(
        context: Context,
        packageName: String
    ): Boolean {
        // Any Throwable, including the not-found error for an absent package, yields false.
        return try {
            context.packageManager
                .getApplicationInfo(packageName, 0)
                .packageName != null
        } catch (e: Throwable) {
            false
        }
    }
}
