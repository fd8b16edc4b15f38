package app.ui

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import java.io.Serializable

/**
 * Small helpers shared by the screens.
 */
object AppUtils {
    /** Converts dp to pixels with the display's density. */
    @JvmStatic
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()

    /** Opens [url] in the app that views it; a null or empty URL opens nothing. */
    @JvmStatic
    fun openUrl(context: Context, url: String?) {
        if (url.isNullOrEmpty()) return
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: android.content.ActivityNotFoundException) {
            // No app on the device views this URL.
        }
    }

    /** The device's maker, model and Android version, for analytics. */
    @JvmStatic
    fun getDeviceInfo(context: Context): String =
        "${Build.MANUFACTURER} ${Build.MODEL} Android ${Build.VERSION.RELEASE} (${context.packageName})"

    /** Navigates from [fragment] along the navigation action [actionId] with [args]. */
    @JvmStatic
    fun navigate(fragment: Fragment, actionId: Int, args: Bundle) {
        NavHostFragment.findNavController(fragment).navigate(actionId, args)
    }

    /** The argument [key] from the saved state when there is one, else from the fragment's arguments. */
    @JvmStatic
    fun getSerializableArgument(fragment: Fragment, savedInstanceState: Bundle?, key: String): Serializable? {
        @Suppress("DEPRECATION")
        return (savedInstanceState ?: fragment.arguments)?.getSerializable(key)
    }
}
