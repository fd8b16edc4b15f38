package dao

/**
 * The dialog host: told when the rate-app dialog's view or the update dialog's view is gone, so
 * that it can show the next queued dialog.
 */
interface DialogHost {
    fun onGradeDialogClosed()

    fun onUpdateDialogClosed()
}
