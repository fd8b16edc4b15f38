/*
 * Waits for a true value from the LiveData, then stops observing and runs AdLoader.load in the
 * manager's lifecycle scope.
 */
package ads

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

internal class LoadOnReadyObserver(
    private val source: LiveData<Boolean>,
    private val manager: AdManager
) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (value) {
            // Removed before launching, so a later true value cannot start a second load; false
            // values are ignored.
            source.removeObserver(this)
            val scope = (manager.context as LifecycleOwner).lifecycleScope
            scope.launch(manager.coroutineContext) {
                AdLoader(manager).load()
            }
        }
    }
}
