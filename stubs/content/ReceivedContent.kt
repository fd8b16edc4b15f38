// Bridge: androidx.core's ContentInfoCompat builders; both hand on to ContentInfoCompat.Builder.
package content

import android.content.ClipData
import android.net.Uri
import android.os.Bundle
import androidx.core.view.ContentInfoCompat

class ReceivedContent private constructor() {
    open class Builder(clip: ClipData, source: Int) {
        private val builder = ContentInfoCompat.Builder(clip, source)

        fun setLinkUri(linkUri: Uri?) {
            builder.setLinkUri(linkUri)
        }

        fun setExtras(extras: Bundle?) {
            builder.setExtras(extras)
        }

        fun build(): ContentInfoCompat = builder.build()
    }

    class Api31Builder(clip: ClipData, source: Int) : Builder(clip, source)

    class LegacyBuilder(clip: ClipData, source: Int) : Builder(clip, source)
}
