// Bridge: s_2 is media3's Timeline under its shrunk name. Its shrunk methods and the real ones hand on
// to each other; b_2 and c_2 carry a real Period and Window with the fields this code reads under
// their shrunk names, read from the real object when made and written back by store().
package androidx.media3.common;

public abstract class s_2 extends Timeline {
    public int a(boolean shuffleModeEnabled) {
        return super.getFirstWindowIndex(shuffleModeEnabled);
    }

    public abstract int b(Object uid);

    public int c(boolean shuffleModeEnabled) {
        return super.getLastWindowIndex(shuffleModeEnabled);
    }

    public int e(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
        return super.getNextWindowIndex(windowIndex, repeatMode, shuffleModeEnabled);
    }

    public abstract b_2 f(int periodIndex, b_2 period, boolean setIds);

    public b_2 g(Object uid, b_2 period) {
        return f(b(uid), period, true);
    }

    public int k(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
        return super.getPreviousWindowIndex(windowIndex, repeatMode, shuffleModeEnabled);
    }

    public abstract Object l(int periodIndex);

    public abstract c_2 n(int windowIndex, c_2 window, long defaultPositionProjectionUs);

    public boolean p() {
        return isEmpty();
    }

    @Override
    public final int getFirstWindowIndex(boolean shuffleModeEnabled) {
        return a(shuffleModeEnabled);
    }

    @Override
    public final int getIndexOfPeriod(Object uid) {
        return b(uid);
    }

    @Override
    public final int getLastWindowIndex(boolean shuffleModeEnabled) {
        return c(shuffleModeEnabled);
    }

    @Override
    public final int getNextWindowIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
        return e(windowIndex, repeatMode, shuffleModeEnabled);
    }

    @Override
    public final Period getPeriod(int periodIndex, Period period, boolean setIds) {
        return f(periodIndex, new b_2(period), setIds).store();
    }

    @Override
    public final Period getPeriodByUid(Object uid, Period period) {
        return g(uid, new b_2(period)).store();
    }

    @Override
    public final int getPreviousWindowIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
        return k(windowIndex, repeatMode, shuffleModeEnabled);
    }

    @Override
    public final Object getUidOfPeriod(int periodIndex) {
        return l(periodIndex);
    }

    @Override
    public final Window getWindow(int windowIndex, Window window, long defaultPositionProjectionUs) {
        return n(windowIndex, new c_2(window), defaultPositionProjectionUs).store();
    }

    /** A Period: d is its uid, e its window index. */
    public static final class b_2 {
        public final Period period;
        public Object d;
        public int e;

        public b_2(Period period) {
            this.period = period;
            this.d = period.uid;
            this.e = period.windowIndex;
        }

        public Period store() {
            period.uid = d;
            period.windowIndex = e;
            return period;
        }
    }

    /** A Window: c is its uid, q and r its first and last period index; t is the uid of a lone window. */
    public static final class c_2 {
        public static final Object t = Window.SINGLE_WINDOW_UID;

        public final Window window;
        public Object c;
        public int q;
        public int r;

        public c_2(Window window) {
            this.window = window;
            this.c = window.uid;
            this.q = window.firstPeriodIndex;
            this.r = window.lastPeriodIndex;
        }

        public Window store() {
            window.uid = c;
            window.firstPeriodIndex = q;
            window.lastPeriodIndex = r;
            return window;
        }
    }
}
