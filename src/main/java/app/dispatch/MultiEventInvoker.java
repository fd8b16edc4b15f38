/*
 * Shared event object for several listener-notification interfaces. invoke(obj) casts the listener
 * according to kind and calls it with the stored int index and the two payload objects, which are
 * typed only at the call.
 */
package app.dispatch;

import analytics.AnalyticsListener;

import androidx.media3.common.o_2;

import com.applovin.exoplayer2.ab_2;
import com.yandex.mobile.ads.impl.fc0;
import com.yandex.mobile.ads.impl.pq;
import com.yandex.mobile.ads.impl.r9_2;
import com.yandex.mobile.ads.impl.sf0;

import mediautil.ListenerSet;

public final class MultiEventInvoker implements ListenerSet.Event, com.applovin.exoplayer2.l.p_2.a_2, fc0.a_2 {
    public final int kind;
    public final int index;
    public final Object first;
    public final Object second;

    /**
     * General form; the meaning of first, second and index depends on which kind branch invoke
     * takes.
     */
    public MultiEventInvoker(Object first, Object second, int index, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.index = index;
    }

    @Override
    public final void invoke(Object obj) {
        int kind = this.kind;
        int index = this.index;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            // Kind 0 is a position discontinuity. The listener gets the argument-less
            // onPositionDiscontinuity before x, which receives the index and the old and new
            // positions.
            case 0:
                o_2.d_2 oldPosition = (o_2.d_2) first;
                o_2.d_2 newPosition = (o_2.d_2) second;
                o_2.c_2 listener = (o_2.c_2) obj;
                listener.onPositionDiscontinuity();
                listener.x(index, oldPosition, newPosition);
                break;
            // Kind 1 uses none of the stored fields.
            case 1:
                ((AnalyticsListener) obj).onEvent();
                break;
            case 2:
                com.applovin.exoplayer2.a.a_2.e0((com.applovin.exoplayer2.a.b_2.a_2) first, (ab_2) second, index,
                        (com.applovin.exoplayer2.a.b_2) obj);
                break;
            default:
                pq.N((r9_2.a_2) first, (sf0) second, index, (r9_2) obj);
                break;
        }
    }

    /**
     * Shortcut that fixes kind 0, storing the old position as first and the new one as second.
     */
    public MultiEventInvoker(int index, o_2.d_2 oldPosition, o_2.d_2 newPosition) {
        this.kind = 0;
        this.index = index;
        this.first = oldPosition;
        this.second = newPosition;
    }
}
