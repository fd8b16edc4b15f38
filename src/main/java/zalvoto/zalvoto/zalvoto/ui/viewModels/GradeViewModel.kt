package zalvoto.zalvoto.zalvoto.ui.viewModels

import androidx.lifecycle.ViewModel
import sn.GradeRepository

/**
 * Holds only the repository; this model keeps no LiveData or coroutines.
 */
class GradeViewModel(val gradeRepository: GradeRepository) : ViewModel()
