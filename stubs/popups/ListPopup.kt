// Stand-in for an ad SDK's list popup (not served); dropDown is its list window.
package popups

import android.widget.ListView

open class ListPopup(@JvmField val dropDown: DropDown) {
    interface DropDown {
        val e: ListView?

        fun show()
    }
}
