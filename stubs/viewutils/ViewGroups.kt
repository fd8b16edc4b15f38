// Bridge: viewutils.ViewGroups.children is androidx.core's ViewGroup.children.
package viewutils

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children as coreChildren

object ViewGroups {
    @JvmStatic
    fun children(group: ViewGroup): Sequence<View> = group.coreChildren
}
