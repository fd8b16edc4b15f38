// Stand-in for an Appodeal click handler under its shrunk name (not served).
package app.clicks

import android.view.View

open class UpdateVersionDto {
    companion object {
        @JvmStatic
        fun handleClick(target: UpdateVersionDto, view: View?) {
        }

        @JvmStatic
        fun onViewClicked(target: UpdateVersionDto, view: View?) {
        }
    }
}
