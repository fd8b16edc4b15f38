// Bridge: androidx.core's InputContentInfoCompat; impl hands each call on to it.
package app.callbacks

import android.content.ClipDescription
import android.net.Uri
import androidx.core.view.inputmethod.InputContentInfoCompat

class InputContentInfoWrapper(@JvmField val info: InputContentInfoCompat) {
    @JvmField
    val impl = Impl(info)

    class Impl(private val info: InputContentInfoCompat) {
        val description: ClipDescription
            get() = info.description

        fun getContentUri(): Uri = info.contentUri

        fun getLinkUri(): Uri? = info.linkUri

        fun getInputContentInfo(): Any? = info.unwrap()

        fun requestPermission() = info.requestPermission()
    }
}
