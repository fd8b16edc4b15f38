// Bridge: playerutil.ListenerQueue.Event is media3's ListenerSet.Event.
package playerutil

class ListenerQueue private constructor() {
    interface Event<T> : androidx.media3.common.util.ListenerSet.Event<T>
}
