package app.ui

import android.widget.Toast

/** The toast shown last, so that the next one can cancel it before it appears. */
object ToastHolder {
    @JvmField
    var currentToast: Toast? = null
}
