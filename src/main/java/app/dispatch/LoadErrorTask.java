/*
 * Runnable that replays a load error, together with its cancellation flag, to the component that
 * created it. The four Object slots are left untyped, so that one class can serve two different
 * call shapes selected by kind.
 */
package app.dispatch;

import android.util.Pair;

import com.yandex.mobile.ads.impl.fg0;
import com.yandex.mobile.ads.impl.jc0;
import com.yandex.mobile.ads.impl.uf0;

import java.io.IOException;

import mediasource.LoadEventInfo;
import mediasource.MediaLoadData;
import mediasource.MediaSource;

public final class LoadErrorTask implements Runnable {
    public final int kind;
    /**
     * The owner and the first, second and third slots get their real types only inside run, by
     * casts that match kind. A mismatched kind throws ClassCastException when the task runs.
     */
    public final Object owner;
    public final Object first;
    public final Object second;
    public final Object third;
    public final IOException error;
    public final boolean wasCancelled;

    public LoadErrorTask(Object owner, Object first, Object second, Object third, IOException error,
            boolean wasCancelled, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.third = third;
        this.error = error;
        this.wasCancelled = wasCancelled;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        Object owner = this.owner;
        switch (kind) {
            // For kind 0, owner is a ForwardingEventListener, first is a Pair of window index and
            // MediaPeriodId, second is LoadEventInfo and third is MediaLoadData. All are forwarded
            // with the error to onLoadError.
            case 0:
                MediaSourceList.ForwardingEventListener loader = (MediaSourceList.ForwardingEventListener) owner;
                Pair pair = (Pair) first;
                LoadEventInfo info = (LoadEventInfo) second;
                MediaLoadData data = (MediaLoadData) third;
                IOException error = this.error;
                boolean wasCancelled = this.wasCancelled;
                loader.outer.eventListener.onLoadError((Integer) pair.first, (MediaSource.MediaPeriodId) pair.second,
                        info, data, error, wasCancelled);
                break;
            // Every other kind passes the four objects, cast to that static method's parameter
            // types, plus the error and flag to fg0.a_2.b.
            default:
                fg0.a_2.b((fg0.a_2) owner, (fg0) first, (jc0) second, (uf0) third, this.error, this.wasCancelled);
                break;
        }
    }
}
