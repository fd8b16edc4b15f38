// Bridge: app.media.ListenerList.Callback2 is media3's ListenerSet.Event.
package app.media

class ListenerList private constructor() {
    interface Callback2 : androidx.media3.common.util.ListenerSet.Event<Any>
}
