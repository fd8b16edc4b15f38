// Stand-in for an ad SDK's view-holder factory (not served).
package views

import android.view.ViewGroup
import app.callbacks.CallbackAdapter
import request.AdRequest2

interface ViewHolderFactory {
    fun createViewHolder(parent: ViewGroup, viewType: AdRequest2, componentCommand: CallbackAdapter): ViewContainer.Holder
}
