package app.sources

import app.db.GradeDb
import kotlinx.coroutines.flow.Flow

/**
 * The rate-app prompt that the remote config brings. observe is the name the main view model uses.
 */
interface GradeSource {
    val grades: Flow<GradeDb?>

    fun observe() = grades
}
