// Bridge: mediautil.ListenerSet.Event is media3's ListenerSet.Event (one listener event) under the
// name this code uses.
package mediautil;

public final class ListenerSet {
    private ListenerSet() {
    }

    public interface Event extends androidx.media3.common.util.ListenerSet.Event<Object> {
    }
}
