package dao

/**
 * The dialog host: told when the rate-app dialog's view or the update dialog's view is gone, so
 * that it can show the next queued dialog.
 */
interface AdsInterstitialConfigDaoImpl {
    fun onGradeDialogClosed()

    fun onUpdateDialogClosed()
}
