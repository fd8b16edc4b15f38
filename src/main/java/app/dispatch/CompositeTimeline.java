/*
 * Maps one flat index space of windows and periods onto an ordered list of child timelines. The
 * children and their offsets live in parallel arrays on PlaylistTimeline, reached by casting this:
 * timelines, uids, firstWindowIndices, firstPeriodIndices and childIndexByUid. Each lookup finds
 * the owning child with a floor binary search over an offset array, delegates with a child-local
 * index, then shifts the child's answer back by that child's offset. Period uids are wrapped as
 * Pair(childUid, periodUid), so b and g can route a uid back to its child. Moving between children
 * follows either plain index order or shuffleOrder.
 */
package app.dispatch;

import android.util.Pair;

import androidx.media3.common.s_2;

import mediasource.ShuffleOrder;
import androidx.media3.common.util.Util;

public abstract class CompositeTimeline extends s_2 {
    public static final int FIRST_INDEX = 0;
    public final boolean ignoreShuffle = false;
    /**
     * Taken from shuffleOrder at construction, so child indexes 0..childCount-1 address both the
     * child arrays and the shuffle order.
     */
    public final int childCount;
    public final ShuffleOrder shuffleOrder;

    public CompositeTimeline(ShuffleOrder shuffleOrder) {
        this.shuffleOrder = shuffleOrder;
        this.childCount = shuffleOrder.getLength();
    }

    /**
     * Returns the global index of the first window. It starts at child 0, or at the shuffle
     * order's first child, and steps with getNextChildIndex past children whose p() is true. It
     * then adds that child's window offset to the child's own a(shuffle). For example, with
     * firstWindowIndices {0,3,5}, if child 0 is skipped and child 1 answers 0, the result is 3.
     * Returns -1 when there are no children or every remaining child is skipped.
     */
    @Override
    public final int a(boolean shuffle) {
        if (this.childCount == 0) {
            return -1;
        }
        if (this.ignoreShuffle) {
            shuffle = false;
        }
        int firstIndex = shuffle ? this.shuffleOrder.getFirstIndex() : 0;
        while (true) {
            PlaylistTimeline timeline = (PlaylistTimeline) this;
            if (!timeline.timelines[firstIndex].p()) {
                break;
            }
            firstIndex = getNextChildIndex(firstIndex, shuffle);
            if (firstIndex == -1) {
                return -1;
            }
        }
        return ((PlaylistTimeline) this).firstWindowIndices[firstIndex]
                + ((PlaylistTimeline) this).timelines[firstIndex].a(shuffle);
    }

    /**
     * Resolves a composite uid of the form Pair(childUid, periodUid) to a global period index. A
     * non-Pair uid, an unknown child uid, or a child answer of -1 all give -1. For example, if the
     * child sits at index 2 with firstPeriodIndices[2] = 7 and answers 1, the result is 8.
     */
    @Override
    public final int b(Object obj) {
        if (!(obj instanceof Pair)) {
            return -1;
        }
        Pair pair = (Pair) obj;
        Object childUid = pair.first;
        Object periodUid = pair.second;
        Integer childIndex = ((PlaylistTimeline) this).childIndexByUid.get(childUid);
        // The map yields null for a child uid it does not hold; that case is folded into -1.
        if (childIndex == null) {
            childIndex = -1;
        }
        if (childIndex.intValue() == -1) {
            return -1;
        }
        int periodIndex = ((PlaylistTimeline) this).timelines[childIndex.intValue()].b(periodUid);
        if (periodIndex != -1) {
            return ((PlaylistTimeline) this).firstPeriodIndices[childIndex.intValue()] + periodIndex;
        }
        return -1;
    }

    /**
     * Mirror of a: starts from the last child (or the shuffle order's last child), walks backwards
     * past children whose p() is true, and adds the child's window offset to its c(shuffle).
     */
    @Override
    public final int c(boolean shuffle) {
        int count = this.childCount;
        if (count == 0) {
            return -1;
        }
        if (this.ignoreShuffle) {
            shuffle = false;
        }
        int lastIndex = shuffle ? this.shuffleOrder.getLastIndex() : count - 1;
        while (true) {
            PlaylistTimeline timeline = (PlaylistTimeline) this;
            if (!timeline.timelines[lastIndex].p()) {
                break;
            }
            // In shuffle mode the predecessor comes from shuffleOrder. Otherwise the index is
            // decremented, and it becomes -1 once child 0 has been passed, so there is no wrap.
            if (shuffle) {
                lastIndex = this.shuffleOrder.getPreviousIndex(lastIndex);
            } else if (lastIndex > 0) {
                lastIndex--;
            } else {
                lastIndex = -1;
            }
            if (lastIndex == -1) {
                return -1;
            }
        }
        return ((PlaylistTimeline) this).firstWindowIndices[lastIndex]
                + ((PlaylistTimeline) this).timelines[lastIndex].c(shuffle);
    }

    /**
     * Returns the window after windowIndex. It asks the owning child first, handing repeat mode 2
     * down as 0 so that wrapping to the start is decided here, not inside one child. If the child
     * has no next window, it returns the first window of the next child whose p() is false. Only
     * in repeat mode 2 does it then wrap to the composite's first window.
     */
    @Override
    public final int e(int windowIndex, int repeatMode, boolean shuffle) {
        if (this.ignoreShuffle) {
            if (repeatMode == 1) {
                repeatMode = 2;
            }
            shuffle = false;
        }
        PlaylistTimeline timeline = (PlaylistTimeline) this;
        // Finds the largest offset strictly below windowIndex + 1, that is, at most windowIndex.
        // When several children share that offset, the last of them is chosen. For example, with
        // {0,3,5} and windowIndex 3 the search for 4 lands on index 1.
        int childIndex = Util.binarySearchFloor(timeline.firstWindowIndices, windowIndex + 1, false, false);
        int firstWindowInChild = timeline.firstWindowIndices[childIndex];
        int nextInChild = timeline.timelines[childIndex].e(windowIndex - firstWindowInChild,
                repeatMode != 2 ? repeatMode : 0, shuffle);
        if (nextInChild != -1) {
            return firstWindowInChild + nextInChild;
        }
        // Skips forward over children whose p() is true; -1 means the end of the order was
        // reached.
        int nextChildIndex = getNextChildIndex(childIndex, shuffle);
        while (nextChildIndex != -1 && timeline.timelines[nextChildIndex].p()) {
            nextChildIndex = getNextChildIndex(nextChildIndex, shuffle);
        }
        if (nextChildIndex != -1) {
            return timeline.firstWindowIndices[nextChildIndex] + timeline.timelines[nextChildIndex].a(shuffle);
        }
        if (repeatMode == 2) {
            return a(shuffle);
        }
        return -1;
    }

    /**
     * Locates the child by period offset and lets it fill period with its child-local index. It
     * then adds the child's window offset to period.e. With setIds, it replaces period.d with
     * Pair(childUid, child uid), so b and g can resolve it later.
     */
    @Override
    public final s_2.b_2 f(int periodIndex, s_2.b_2 period, boolean setIds) {
        PlaylistTimeline timeline = (PlaylistTimeline) this;
        int childIndex = Util.binarySearchFloor(timeline.firstPeriodIndices, periodIndex + 1, false, false);
        int windowOffset = timeline.firstWindowIndices[childIndex];
        int periodOffset = timeline.firstPeriodIndices[childIndex];
        timeline.timelines[childIndex].f(periodIndex - periodOffset, period, setIds);
        period.e += windowOffset;
        if (setIds) {
            Object childUid = timeline.uids[childIndex];
            Object periodUid = period.d;
            // Throws NullPointerException if the child left the uid null, before it is wrapped
            // into the Pair.
            periodUid.getClass();
            period.d = Pair.create(childUid, periodUid);
        }
        return period;
    }

    /**
     * Expects the Pair form produced by f and l. The child looks the period up by its own uid, the
     * window offset is added to period.e, and period.d is set back to the full composite uid. A
     * child uid that is not in the map leaves the index at -1, and the array access then throws.
     */
    @Override
    public final s_2.b_2 g(Object uid, s_2.b_2 period) {
        Pair pair = (Pair) uid;
        Object childUid = pair.first;
        Object periodUid = pair.second;
        Integer childIndex = ((PlaylistTimeline) this).childIndexByUid.get(childUid);
        if (childIndex == null) {
            childIndex = -1;
        }
        int index = childIndex.intValue();
        PlaylistTimeline timeline = (PlaylistTimeline) this;
        timeline.timelines[index].g(periodUid, period);
        period.e += timeline.firstWindowIndices[index];
        period.d = uid;
        return period;
    }

    /**
     * In shuffle mode the next index comes from shuffleOrder. Otherwise the index advances by one
     * and gives -1 after the last child, with no wrap-around.
     */
    public final int getNextChildIndex(int childIndex, boolean shuffle) {
        if (shuffle) {
            return this.shuffleOrder.getNextIndex(childIndex);
        }
        int count = this.childCount;
        if (childIndex < count - 1) {
            return childIndex + 1;
        }
        return -1;
    }

    /**
     * Mirror of e for the previous window. It asks the owning child first (repeat mode 2 handed
     * down as 0) and then moves to the last window of the nearest earlier child whose p() is
     * false. In repeat mode 2 it finally wraps to the composite's last window via c(shuffle).
     */
    @Override
    public final int k(int windowIndex, int repeatMode, boolean shuffle) {
        if (this.ignoreShuffle) {
            if (repeatMode == 1) {
                repeatMode = 2;
            }
            shuffle = false;
        }
        PlaylistTimeline timeline = (PlaylistTimeline) this;
        int childIndex = Util.binarySearchFloor(timeline.firstWindowIndices, windowIndex + 1, false, false);
        int firstWindowInChild = timeline.firstWindowIndices[childIndex];
        int previousInChild = timeline.timelines[childIndex].k(windowIndex - firstWindowInChild,
                repeatMode != 2 ? repeatMode : 0, shuffle);
        if (previousInChild != -1) {
            return firstWindowInChild + previousInChild;
        }
        // The predecessor follows the same rule as in c: it comes from shuffleOrder, or is a plain
        // decrement that ends at -1 below child 0.
        int previousIndex = shuffle ? this.shuffleOrder.getPreviousIndex(childIndex) : childIndex > 0 ? childIndex - 1 : -1;
        while (previousIndex != -1 && timeline.timelines[previousIndex].p()) {
            previousIndex = shuffle ? this.shuffleOrder.getPreviousIndex(previousIndex) : previousIndex > 0 ? previousIndex - 1 : -1;
        }
        if (previousIndex != -1) {
            return timeline.firstWindowIndices[previousIndex] + timeline.timelines[previousIndex].c(shuffle);
        }
        if (repeatMode == 2) {
            return c(shuffle);
        }
        return -1;
    }

    /**
     * Builds the composite period uid as Pair(child uid, the child's own uid for its local index),
     * matching what f produces with setIds.
     */
    @Override
    public final Object l(int periodIndex) {
        PlaylistTimeline timeline = (PlaylistTimeline) this;
        int childIndex = Util.binarySearchFloor(timeline.firstPeriodIndices, periodIndex + 1, false, false);
        return Pair.create(timeline.uids[childIndex],
                timeline.timelines[childIndex].l(periodIndex - timeline.firstPeriodIndices[childIndex]));
    }

    /**
     * Fills window from the owning child and makes it global. The child's window.c is wrapped with
     * the child uid, unless it equals s_2.c_2.t, in which case the child uid alone is stored.
     * window.q and window.r are shifted by the child's period offset.
     */
    @Override
    public final s_2.c_2 n(int windowIndex, s_2.c_2 window, long positionProjectionUs) {
        PlaylistTimeline timeline = (PlaylistTimeline) this;
        int childIndex = Util.binarySearchFloor(timeline.firstWindowIndices, windowIndex + 1, false, false);
        int windowOffset = timeline.firstWindowIndices[childIndex];
        int periodOffset = timeline.firstPeriodIndices[childIndex];
        timeline.timelines[childIndex].n(windowIndex - windowOffset, window, positionProjectionUs);
        Object uid = timeline.uids[childIndex];
        if (!s_2.c_2.t.equals(window.c)) {
            uid = Pair.create(uid, window.c);
        }
        window.c = uid;
        window.q += periodOffset;
        window.r += periodOffset;
        return window;
    }
}
