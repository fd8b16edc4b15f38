/*
 * One object that serves three unrelated callbacks, depending on what owner holds. As a
 * ViewCommand it changes a SideSheetBehavior's state. As a height calculator it measures a tab
 * page of a TabsHost. As a listener event it forwards owner and the int to a listener, choosing
 * the call by kind.
 */
package app.dispatch;

import accessibility.ViewCommand;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.media3.common.j_2;
import androidx.media3.common.o_2;

import collection.SimpleArrayMap;

import com.google.android.material.sidesheet.SideSheetBehavior;

import holder.Holder;

import java.lang.ref.Reference;
import java.util.List;
import java.util.WeakHashMap;

import mediautil.ListenerSet;

import tabs.TabsController;
import tabs.TabsHost;
import tabs.TabsLayout;
import tabs.TabsMeasurement;

import viewcompat.ViewAnimatorCompat;

public final class ViewStateInvoker implements ListenerSet.Event, com.applovin.exoplayer2.l.p_2.a_2, ViewCommand,
        TabsMeasurement.HeightCalculator {
    public final int kind;
    public final Object owner;
    /**
     * Read as the target sheet state in perform, as the exact measure width in pixels in
     * getChildHeight, and as the int payload in invoke.
     */
    public final int state;

    public ViewStateInvoker(Object obj, int state, int kind) {
        this.kind = kind;
        this.owner = obj;
        this.state = state;
    }

    @Override
    public final boolean perform(View view) {
        SideSheetBehavior behavior = (SideSheetBehavior) this.owner;
        // Throws NullPointerException early if owner is null.
        behavior.getClass();
        int state = this.state;
        // Dragging and settling are transient states that callers may not request; asking for
        // either throws.
        if (state == 1 || state == 2) {
            throw new IllegalArgumentException(BuilderUtil.appendToString(new StringBuilder("STATE_"),
                    state == 1 ? "DRAGGING" : "SETTLING", " should not be set externally."));
        }
        Reference viewRef = null;
        if (viewRef != null && viewRef.get() != null) {
            View sheet = (View) viewRef.get();
            StateTask task = new StateTask(behavior, state, 1);
            ViewParent parent = sheet.getParent();
            // Defer the state change while a layout pass is pending on an attached view
            boolean deferred;
            if (parent != null && parent.isLayoutRequested()) {
                WeakHashMap<View, ViewAnimatorCompat> animators = androidx.core.view.f_2.a;
                deferred = androidx.core.view.f_2.g_2.b(sheet);
            } else {
                deferred = false;
            }
            if (deferred) {
                sheet.post(task);
            } else {
                task.run();
            }
        } else {
            // With no live sheet view, the state is applied directly through setState(state).
            behavior.setState(state);
        }
        return true;
    }

    /**
     * Returns the height for tab page index, or -1 before the controller has data. The height is
     * the page's preferred height if it has one, otherwise its measured height, plus the layout's
     * collapsible bottom padding. For example, a measured 400 plus padding 24 gives 424.
     */
    public final int getChildHeight(int index) {
        TabsController controller = (TabsController) ((Holder) ((TabsHost) this.owner).controllerHolder).value;
        int height;
        if (controller.data == null) {
            height = -1;
        } else {
            TabsLayout tabsLayout = controller.tabsLayout;
            // With no tabs layout the padding counts as 0.
            int collapsiblePaddingBottom = tabsLayout != null ? tabsLayout.getCollapsiblePaddingBottom() : 0;
            List pages = controller.data.getPages();
            if (index >= 0) {
                pages.size();
            }
            // An index outside the page list throws here.
            TabsController.TabsData.Page page = (TabsController.TabsData.Page) pages.get(index);
            Integer preferredHeight = page.getPreferredHeight();
            int pageHeight;
            if (preferredHeight != null) {
                pageHeight = preferredHeight;
            } else {
                SimpleArrayMap pageHolders = controller.pageHolders;
                // Page holders are cached by index. A missing one is built from a pooled view
                // under pageViewTag and stored, so later calls reuse the same view.
                TabsController.PageHolder pageHolder = (TabsController.PageHolder) pageHolders.getOrDefault(index, null);
                View view;
                if (pageHolder == null) {
                    ViewGroup group = (ViewGroup) controller.viewPool.obtain(controller.pageViewTag);
                    pageHolder = controller.new PageHolder(group, page, index);
                    pageHolders.put(index, pageHolder);
                    view = group;
                } else {
                    view = pageHolder.view;
                }
                // Binding before measuring makes the measurement reflect this page's content.
                pageHolder.bind();
                // Forces a fresh measure pass instead of a result cached from an earlier pass with
                // the same specs.
                view.forceLayout();
                // 1073741824 is MeasureSpec.EXACTLY, which fixes the width to state. The height
                // spec is UNSPECIFIED, so the view reports its natural content height.
                view.measure(View.MeasureSpec.makeMeasureSpec(this.state, 1073741824),
                        View.MeasureSpec.makeMeasureSpec(0, 0));
                pageHeight = view.getMeasuredHeight();
            }
            height = pageHeight + collapsiblePaddingBottom;
        }
        return height;
    }

    /**
     * Kind 0 treats owner as a j_2 item and sends it with state to R; every other kind hands
     * owner, state and the listener to a_2.w.
     */
    @Override
    public final void invoke(Object obj) {
        int kind = this.kind;
        int state = this.state;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                j_2 item = (j_2) owner;
                ((o_2.c_2) obj).R(item, state);
                break;
            default:
                com.applovin.exoplayer2.a.a_2.w((com.applovin.exoplayer2.a.b_2.a_2) owner, state,
                        (com.applovin.exoplayer2.a.b_2) obj);
                break;
        }
    }
}
