// Stand-in name: MediaSourceRegistry.ForwardingListener is the forwarding listener of MediaSourceList
// (media3's package-private class), as this code reaches its list through this$0.
package app.dispatch

class MediaSourceRegistry private constructor() {
    open class ForwardingListener(@JvmField val `this$0`: MediaSourceList)
}
