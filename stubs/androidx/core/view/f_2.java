// Bridge: f_2 is androidx's ViewCompat under its shrunk name: a is its table of view animators (private
// there, so a table of its own here), g_2.b is isAttachedToWindow.
package androidx.core.view;

import android.view.View;
import java.util.WeakHashMap;
import viewcompat.ViewAnimatorCompat;

public final class f_2 {
    public static final WeakHashMap<View, ViewAnimatorCompat> a = new WeakHashMap<>();

    private f_2() {
    }

    public static final class g_2 {
        private g_2() {
        }

        public static boolean b(View view) {
            return ViewCompat.isAttachedToWindow(view);
        }
    }
}
