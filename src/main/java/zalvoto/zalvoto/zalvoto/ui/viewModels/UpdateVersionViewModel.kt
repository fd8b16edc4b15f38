package zalvoto.zalvoto.zalvoto.ui.viewModels

import androidx.lifecycle.ViewModel
import app.sources.SettingsSource

/**
 * Holds the settings, where the update dialog records when it was last shown.
 */
class UpdateVersionViewModel(
    val preferences: SettingsSource
) : ViewModel() {

}
