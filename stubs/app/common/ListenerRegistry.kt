// Bridge: app.common.ListenerRegistry's events are events.ListenerRegistry's (media3's ListenerSet events).
package app.common

import androidx.media3.common.FlagSet

class ListenerRegistry private constructor() {
    interface Event : events.ListenerRegistry.Event

    /** onFinished receives the iteration-finished call of the listener set. */
    interface FinishedEvent : events.ListenerRegistry.FinishedEvent {
        fun onFinished(listener: Any?, flags: FlagSet)

        override fun invoke(listener: Any, flags: FlagSet) = onFinished(listener, flags)
    }
}
