/*
 * Keeps app settings in SharedPreferences, one key per setting, and returns a fixed default for
 * any key never written. Most entries are flags and timestamps for the grade, update-version and
 * in-app update dialogs. The rest are the update delay, the push permission flag, the dark theme
 * flag and the ad strategy. Every write goes through edit().apply(), which changes the in-memory
 * value at once and saves to disk in the background.
 */
package app.config

import android.content.SharedPreferences
import app.sources.SettingsSource
import java.util.TreeSet

class SettingsStore(private val preferences: SharedPreferences) : SettingsSource {

    /**
     * Returns 7 until a value has been stored.
     */
    override fun getUpdateDelayInDays() = preferences.getInt("UPDATE_DELAY_IN_DAYS", 7)

    override fun setUpdateDelayInDays(value: Int?) {
        // A null value leaves the stored delay unchanged instead of clearing it.
        value?.let {
            preferences.edit().putInt("UPDATE_DELAY_IN_DAYS", it).apply()
        }
    }

    override val isFirstTryShowGradeDialog: Boolean
        get() = preferences.getBoolean("IS_FIRST_TRY_SHOW_GRADE_DIALOG", true)

    /**
     * Nothing in this class sets the flag back to true, so after this call
     * isFirstTryShowGradeDialog stays false.
     */
    override fun markGradeDialogFirstTryDone() {
        preferences.edit().putBoolean("IS_FIRST_TRY_SHOW_GRADE_DIALOG", false).apply()
    }

    /**
     * Reads 0 until the first write.
     */
    override var lastShowGradeDialogTime: Long
        get() = preferences.getLong("LAST_SHOW_GRADE_DIALOG_TIME_IN_MS", 0L)
        set(value) {
            preferences.edit().putLong("LAST_SHOW_GRADE_DIALOG_TIME_IN_MS", value).apply()
        }

    override val isGradeDialogEnabled: Boolean
        get() = preferences.getBoolean("IS_ENABLED_GRADE_DIALOG", true)

    /**
     * Nothing in this class re-enables the dialog once this has run.
     */
    override fun disableGradeDialog() {
        preferences.edit().putBoolean("IS_ENABLED_GRADE_DIALOG", false).apply()
    }

    override var lastShowUpdateVersionDialogTime: Long
        get() = preferences.getLong("LAST_SHOW_UPDATE_VERSION_DIALOG_TIME_IN_MS", 0L)
        set(value) {
            preferences.edit().putLong("LAST_SHOW_UPDATE_VERSION_DIALOG_TIME_IN_MS", value).apply()
        }

    override var lastShowInAppUpdateDialogTime: Long
        get() = preferences.getLong("LAST_SHOW_IN_APP_UPDATE_DIALOG_TIME_IN_MS", 0L)
        set(value) {
            preferences.edit().putLong("LAST_SHOW_IN_APP_UPDATE_DIALOG_TIME_IN_MS", value).apply()
        }

    override val isPushPermissionRequested: Boolean
        get() = preferences.getBoolean("IS_PUSH_PERMISSION_REQUESTED", false)

    override var adsStrategy: List<String>
        get() {
            // With no stored set the default is interstitialTypes; the null check covers
            // getStringSet returning null anyway.
            val value = preferences.getStringSet("ADS_STRATEGY", AdTypes.interstitialTypes)
            return value?.toList() ?: AdTypes.interstitialTypes.toList()
        }
        set(value) {
            // Copying into a TreeSet drops duplicates and sorts the strings, so a list [b, a, a]
            // is stored as {a, b} and the order given is lost.
            preferences.edit().putStringSet("ADS_STRATEGY", TreeSet<String>().apply {
                value.toCollection(this)
            }).apply()
        }

    override fun markPushPermissionRequested() {
        preferences.edit().putBoolean("IS_PUSH_PERMISSION_REQUESTED", true).apply()
    }

    override var isForceDarkTheme: Boolean
        get() = preferences.getBoolean("IS_FORCE_DARK_THEME", false)
        set(value) {
            preferences.edit().putBoolean("IS_FORCE_DARK_THEME", value).apply()
        }


}
