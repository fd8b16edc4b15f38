package app.sources

/**
 * The app's settings. saveTimestamp, saveGrade, intervalDays, lastCheckTime and setLastCheckTime
 * are the names the dialogs and the in-app update check use.
 */
interface SettingsSource {
    fun getUpdateDelayInDays(): Int

    fun setUpdateDelayInDays(value: Int?)

    val isFirstTryShowGradeDialog: Boolean

    fun markGradeDialogFirstTryDone()

    var lastShowGradeDialogTime: Long

    val isGradeDialogEnabled: Boolean

    fun disableGradeDialog()

    var lastShowUpdateVersionDialogTime: Long

    var lastShowInAppUpdateDialogTime: Long

    val isPushPermissionRequested: Boolean

    var adsStrategy: List<String>

    fun markPushPermissionRequested()

    var isForceDarkTheme: Boolean

    fun saveTimestamp(time: Long) {
        lastShowUpdateVersionDialogTime = time
    }

    fun saveGrade(time: Long) {
        lastShowGradeDialogTime = time
    }

    fun intervalDays() = getUpdateDelayInDays()

    fun lastCheckTime() = lastShowInAppUpdateDialogTime

    fun setLastCheckTime(time: Long) {
        lastShowInAppUpdateDialogTime = time
    }
}
