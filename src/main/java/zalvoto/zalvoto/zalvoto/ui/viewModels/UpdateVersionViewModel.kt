package zalvoto.zalvoto.zalvoto.ui.viewModels

import androidx.lifecycle.ViewModel
import domain.ServiceBindException

/**
 * Holds the update repository but exposes no state or methods.
 */
class UpdateVersionViewModel(
    private val updateRepository: ServiceBindException
) : ViewModel() {

}
