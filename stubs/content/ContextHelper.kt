// Bridge: content.ContextHelper is androidx.core's ContextCompat.
package content

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

object ContextHelper {
    @JvmStatic
    fun getDrawable(context: Context, id: Int): Drawable? = ContextCompat.getDrawable(context, id)
}
