/*
 * Serves grades straight from GradeDao as a GradeSource, holding no state of its own.
 */
package app.config

import app.sources.GradeSource
import app.storage.GradeDao

class GradeRepositoryImpl(private val gradeDao: GradeDao) : GradeSource {

    override val grades get() = gradeDao.getGrades()

}
