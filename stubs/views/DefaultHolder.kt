// Stand-in for an ad SDK's default view holder (not served).
package views

import android.view.ViewGroup
import app.callbacks.CallbackAdapter
import request.ViewType

class DefaultHolder(
    @JvmField val parent: ViewGroup,
    @JvmField val viewType: ViewType,
    @JvmField val componentCommand: CallbackAdapter,
) : ViewContainer.Holder()
