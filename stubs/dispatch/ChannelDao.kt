// Bridge: dispatch.ChannelDao.Listener is media3's ListenerSet.Event.
package dispatch

class ChannelDao private constructor() {
    interface Listener : androidx.media3.common.util.ListenerSet.Event<Any?>
}
