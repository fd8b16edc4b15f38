package app.di

import app.logging.Crashlytics
import qn.GradeDialogListener
import zalvoto.zalvoto.zalvoto.ui.grade.GradeDialog

/**
 * The rate-app dialog's callback that the fragment's component sets: the dialog's events go to the
 * app's event reporter, and the dialog closes when it is done (graded or closed).
 */
class GradeCallback(private val dialog: GradeDialog, private val reporter: Crashlytics) : GradeDialogListener {
    override fun logEvent(name: String, params: Map<String, String>) {
        reporter.logEvent(name, params)
    }

    override fun gradeCallback() {
        dialog.dismiss()
    }
}
