// Stand-in for media3's package-private PlaylistTimeline: the child timelines of a playlist and where
// each one's windows and periods start in the whole.
package app.dispatch;

import androidx.media3.common.s_2;
import java.util.HashMap;
import mediasource.ShuffleOrder;

public final class PlaylistTimeline extends CompositeTimeline {
    public final s_2[] timelines;
    public final int[] firstWindowIndices;
    public final int[] firstPeriodIndices;
    public final Object[] uids;
    public final HashMap<Object, Integer> childIndexByUid = new HashMap<>();
    private final int windowCount;
    private final int periodCount;

    public PlaylistTimeline(s_2[] timelines, Object[] uids, ShuffleOrder shuffleOrder) {
        super(shuffleOrder);
        this.timelines = timelines;
        this.uids = uids;
        this.firstWindowIndices = new int[timelines.length];
        this.firstPeriodIndices = new int[timelines.length];
        int windows = 0;
        int periods = 0;
        for (int i = 0; i < timelines.length; i++) {
            firstWindowIndices[i] = windows;
            firstPeriodIndices[i] = periods;
            windows += timelines[i].getWindowCount();
            periods += timelines[i].getPeriodCount();
            childIndexByUid.put(uids[i], i);
        }
        this.windowCount = windows;
        this.periodCount = periods;
    }

    @Override
    public int getWindowCount() {
        return windowCount;
    }

    @Override
    public int getPeriodCount() {
        return periodCount;
    }
}
