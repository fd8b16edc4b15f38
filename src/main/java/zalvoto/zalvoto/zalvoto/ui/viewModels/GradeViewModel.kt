package zalvoto.zalvoto.zalvoto.ui.viewModels

import android.content.Context
import androidx.lifecycle.ViewModel
import app.sources.SettingsSource

/**
 * Holds the rate-app dialog's rating and records the dialog's outcome in the settings; this model
 * keeps no LiveData or coroutines.
 */
class GradeViewModel(val gradeRepository: SettingsSource) : ViewModel() {

    /**
     * The picked star, 0 (first) to 4 (fifth), or -1 once the feedback was sent or dropped. The
     * dialog starts with focus on the fifth star and 4 held until a star is tapped.
     */
    private var rating = 4

    /**
     * True while a rating waits to be sent or dropped.
     */
    val isFeedbackReady: Boolean
        get() = rating >= 0

    fun setRating(rating: Int) {
        this.rating = rating
    }

    /**
     * Accepts the held rating and records the time; the dialog then sends it (a high rating turns
     * the prompt off and opens the store page). Returns false when no rating is held.
     */
    fun createFeedback(context: Context): Boolean {
        if (!isFeedbackReady) return false
        gradeRepository.saveGrade(System.currentTimeMillis())
        rating = -1
        return true
    }

    /**
     * Drops the held rating without grading; the time is recorded, so the dialog is offered again
     * only after its interval.
     */
    fun resetFeedback() {
        rating = -1
        gradeRepository.saveGrade(System.currentTimeMillis())
    }
}
