// Stand-in for an SDK's view that lays itself out again (not served).
package widgets

import android.content.Context
import android.view.View

open class RelayoutView(context: Context) : View(context)
