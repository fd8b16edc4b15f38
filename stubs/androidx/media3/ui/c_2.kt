// Stand-in for media3-ui's PlayerControlView internals under their shrunk names (private in the served media3-ui, so the public class cannot be handed on to): the player handle, the settings adapters and window, and the click helpers.
package androidx.media3.ui

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView

open class c_2(context: Context) : FrameLayout(context) {
    /** The player as the controls see it. */
    lateinit var j0: PlayerHandle

    /** The settings list: j holds the sub-texts shown under each row. */
    lateinit var h: SettingsAdapter

    /** The playback-speed and audio-track adapters. */
    lateinit var i: RecyclerView.Adapter<*>
    lateinit var k: RecyclerView.Adapter<*>

    /** The settings window and the button it opens under. */
    lateinit var m: PopupWindow
    lateinit var B: View

    /** Shows [adapter] in the settings window, anchored to [anchor]. */
    fun e(adapter: RecyclerView.Adapter<*>, anchor: View) {
        if (m.isShowing) m.dismiss()
        m.showAsDropDown(anchor)
    }

    interface PlayerHandle {
        fun isCommandAvailable(command: Int): Boolean

        fun getTrackSelectionParameters(): Parameters

        fun a(parameters: Parameters)
    }

    /** Track-selection parameters: a() starts a builder from them. */
    interface Parameters {
        fun a(): Builder
    }

    /** b(type) clears the overrides of a track type, g(type) enables it, a() builds. */
    interface Builder {
        fun b(trackType: Int): Builder

        fun g(trackType: Int): Builder

        fun a(): Parameters
    }

    class SettingsAdapter(@JvmField val j: Array<String?>)

    /** The audio-track adapter; this$0$ is the controls it belongs to. */
    open class a_2(@JvmField val `this$0$`: c_2)

    /** One row of the settings list; this$0 is the controls it belongs to. */
    open class f_2(itemView: View, @JvmField val `this$0`: c_2) : RecyclerView.ViewHolder(itemView)

    companion object {
        @JvmStatic
        fun a(view: c_2) {
        }
    }
}
