package app.update

import android.app.Activity
import android.content.Context

import app.defaults.DefaultValues

import checker.UpdateChecker

import com.google.android.play.core.appupdate.a_2
import com.google.android.play.core.appupdate.b_2
import com.google.android.play.core.appupdate.c_2
import com.google.android.play.core.appupdate.d_2
import com.google.android.play.core.appupdate.o_2

import modules.ContextModule

import prefs.ServiceBindException

/**
 * Checks for an in-app update, but does nothing when skipUpdate is set or the package read from
 * DefaultValues is not installed.
 */
class InAppUpdateManager(
    activity: Activity,
    @JvmField val settings: ServiceBindException,
    @JvmField val skipUpdate: Boolean,
) : UpdateChecker {

    @JvmField
    val context: Context = activity

    @JvmField
    val appUpdateManager: b_2

    init {
        // Shared component, created once from the application context when available
        val component: o_2 = synchronized(d_2::class.java) {
            if (d_2.c == null) {
                // The activity itself is used when applicationContext is null.
                d_2.c = o_2(ContextModule(activity.applicationContext ?: context))
            }
            d_2.c
        }
        appUpdateManager = component.a.zza() as b_2
    }

    override fun checkForUpdate() {
        if (skipUpdate) return

        val installedPkg = DefaultValues.decodeString(-259372014098088L)
        val isInstalled = isPackageInstalled(context, installedPkg)

        if (!isInstalled) return

        // Check at most once per configured number of days
        val intervalMs = settings
            .intervalDays() * 24 * 60 * 60 * 1000

        // This returns until lastCheckTime plus the interval has passed. A stored time of zero
        // lets the first check go ahead.
        if (System.currentTimeMillis() <
            settings.lastCheckTime() + intervalMs
        ) return

        appUpdateManager.a()
            .addOnSuccessListener { appUpdateInfo: a_2 ->
                settings.setLastCheckTime(
                    System.currentTimeMillis()
                )

                val availability = appUpdateInfo.a

                // 3: an update already in progress; 2: an update available and allowed
                if (availability == 3 ||
                    availability == 2 && appUpdateInfo.a(c_2.c()) != null
                ) {
                    // If the context is not an Activity, the update flow is skipped silently.
                    val a_activity = context as? Activity ?: return@addOnSuccessListener
                    appUpdateManager.b(
                        appUpdateInfo,
                        a_activity
                    )
                }
            }
    }

    private fun isPackageInstalled(
        context: Context,
        packageName: String
    ): Boolean {
        // Any throwable, including a missing package, yields false.
        return try {
            context.packageManager
                .getApplicationInfo(packageName, 0)
                .packageName != null
        } catch (e: Throwable) {
            false
        }
    }
}
