// Stand-in for an ad SDK's view-holder factory (not served).
package views

import android.view.ViewGroup
import app.callbacks.CallbackAdapter
import request.ViewType

interface ViewHolderFactory {
    fun createViewHolder(parent: ViewGroup, viewType: ViewType, componentCommand: CallbackAdapter): ViewContainer.Holder
}
