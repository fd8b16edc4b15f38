// Stand-in for DivKit's tabs controller (not served): its pages, its layout, the pooled page views and
// the holders of the pages already built.
package tabs;

import android.view.View;
import android.view.ViewGroup;
import collection.SimpleArrayMap;
import java.util.List;

public class TabsController {
    public TabsData data;
    public TabsLayout tabsLayout;
    public final SimpleArrayMap pageHolders = new SimpleArrayMap();
    public ViewPool viewPool;
    public String pageViewTag;

    public interface TabsData {
        List<? extends Page> getPages();

        interface Page {
            Integer getPreferredHeight();
        }
    }

    public interface ViewPool {
        View obtain(String tag);
    }

    public class PageHolder {
        public final ViewGroup view;
        public final TabsData.Page page;
        public final int index;

        public PageHolder(ViewGroup view, TabsData.Page page, int index) {
            this.view = view;
            this.page = page;
            this.index = index;
        }

        public void bind() {
        }
    }
}
