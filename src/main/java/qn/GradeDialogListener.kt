package qn

/**
 * The rate-app dialog's callback: takes the dialog's analytics events and is told when the
 * dialog is done (graded or closed).
 */
interface GradeDialogListener {
    fun logEvent(name: String, params: Map<String, String>)

    fun gradeCallback()
}
