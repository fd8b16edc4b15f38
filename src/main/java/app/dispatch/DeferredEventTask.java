/*
 * Runnable that delivers one DRM key event, captured as a Pair of window index and MediaPeriodId,
 * to the outer MediaSourceList's eventListener when it is run, so the call can be posted and
 * executed later.
 */
package app.dispatch;

import android.util.Pair;

import mediasource.MediaSource;

public final class DeferredEventTask implements Runnable {
    public final int kind;
    public final MediaSourceList.ForwardingEventListener owner;
    /**
     * Despite its name, this holds the Pair of Integer window index and MediaPeriodId that run
     * unpacks.
     */
    public final Pair loadEventInfo;

    public DeferredEventTask(MediaSourceList.ForwardingEventListener listener, Pair pair, int kind) {
        this.kind = kind;
        this.owner = listener;
        this.loadEventInfo = pair;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Pair pair = this.loadEventInfo;
        MediaSourceList.ForwardingEventListener listener = this.owner;
        // Kind 0 reports keys loaded; every other kind reports keys removed.
        switch (kind) {
            case 0:
                listener.outer.eventListener.onDrmKeysLoaded((Integer) pair.first,
                        (MediaSource.MediaPeriodId) pair.second);
                break;
            default:
                listener.outer.eventListener.onDrmKeysRemoved((Integer) pair.first,
                        (MediaSource.MediaPeriodId) pair.second);
                break;
        }
    }
}
