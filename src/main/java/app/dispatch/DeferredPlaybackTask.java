/*
 * Runnable that carries a load event from a ForwardingEventListener to the outer MediaSourceList's
 * eventListener. It stores the Pair of window index and MediaPeriodId together with the load info
 * and media data, so the callback can be posted and run later.
 */
package app.dispatch;

import android.util.Pair;

import mediasource.LoadEventInfo;
import mediasource.MediaLoadData;
import mediasource.MediaSource;

public final class DeferredPlaybackTask implements Runnable {
    public final int kind;
    public final MediaSourceList.ForwardingEventListener owner;
    public final Pair loadEventInfo;
    /**
     * The field names are crossed: mediaLoadData holds the LoadEventInfo and media3Info holds the
     * MediaLoadData, and run passes them in that order.
     */
    public final LoadEventInfo mediaLoadData;
    public final MediaLoadData media3Info;

    public DeferredPlaybackTask(MediaSourceList.ForwardingEventListener listener, Pair pair, LoadEventInfo info,
            MediaLoadData data, int kind) {
        this.kind = kind;
        this.owner = listener;
        this.loadEventInfo = pair;
        this.mediaLoadData = info;
        this.media3Info = data;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        MediaLoadData data = this.media3Info;
        LoadEventInfo info = this.mediaLoadData;
        Pair pair = this.loadEventInfo;
        MediaSourceList.ForwardingEventListener listener = this.owner;
        // Kind 0 reports a completed load; every other kind reports a started load.
        switch (kind) {
            case 0:
                listener.outer.eventListener.onLoadCompleted((Integer) pair.first,
                        (MediaSource.MediaPeriodId) pair.second, info, data);
                break;
            default:
                listener.outer.eventListener.onLoadStarted((Integer) pair.first,
                        (MediaSource.MediaPeriodId) pair.second, info, data);
                break;
        }
    }
}
