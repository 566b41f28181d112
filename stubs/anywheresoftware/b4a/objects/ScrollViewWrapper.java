// Stand-in for the B4A runtime (anywheresoftware.b4a), written for this app from its callers.
package anywheresoftware.b4a.objects;

import android.view.ViewGroup;
import android.widget.ScrollView;

/** A vertical scroll view; the layout file gives it its one inner panel. */
public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
    public PanelWrapper getPanel() {
        PanelWrapper p = new PanelWrapper();
        p.setObject((ViewGroup) object.getChildAt(0));
        return p;
    }

    /** Scrolls once the panel has its new size, as far down as the view allows. */
    public void setScrollPosition(int y) {
        object.post(() -> object.scrollTo(0, y));
    }
}
