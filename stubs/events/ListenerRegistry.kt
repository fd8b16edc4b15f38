// Bridge: events.ListenerRegistry.Event is media3's ListenerSet.Event.
package events

/**
 * Both nested interfaces fix the listener type to Any?.
 */
class ListenerRegistry private constructor() {
    interface Event : androidx.media3.common.util.ListenerSet.Event<Any?>

    interface FinishedEvent : androidx.media3.common.util.ListenerSet.IterationFinishedEvent<Any?>
}
