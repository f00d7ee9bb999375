// Stand-in for the UltimateListView library: a scrolling list of item panels built by the caller's
// layout-creator sub and filled by its content-filler sub; ItemClick(ItemID, Value, Panel).
package flm.b4a.ultimatelistview;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import java.util.ArrayList;
import java.util.HashMap;

public class UltimateListViewWrapper extends ViewWrapper<ScrollView> {
    private BA ba;
    private String eventName;
    private BALayout content;
    private final HashMap<String, Object[]> layouts = new HashMap<>();
    private final ArrayList<Object[]> items = new ArrayList<>();

    /** dividerHeight / dividerColor style arguments are not drawn; eventName gets ItemClick. */
    public void Initialize(BA ba, byte style, int dividerHeight, String unused, String eventName) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase();
        ScrollView sv = new ScrollView(context(ba));
        sv.setFillViewport(true);
        content = new BALayout(sv.getContext());
        sv.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        setObject(sv);
    }

    /** A named item layout: subs called to build a new panel and to fill it, and the item height. */
    public void AddLayout(String name, String creatorSub, String fillerSub, int height, boolean clickable) {
        layouts.put(name, new Object[]{creatorSub.toLowerCase(), fillerSub.toLowerCase(), height, clickable});
    }

    public void AddItem(String layoutName, int value) {
        final Object[] l = layouts.get(layoutName);
        final int index = items.size(), h = (Integer) l[2], y = contentHeight();
        BALayout p = new BALayout(content.getContext());
        content.addView(p, new BALayout.LayoutParams(0, y, width(getObject()), h));
        final PanelWrapper pw = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) p);
        items.add(new Object[]{layoutName, value, pw});
        ViewWrapper.setBounds(content, 0, 0, ViewGroup.LayoutParams.MATCH_PARENT, y + h);
        // Every item gets its own panel, built at once, where the library recycles a few panels
        // and refills them while scrolling.
        ba.raiseEvent(this, (String) l[0], layoutName, pw);
        fill(index);
        if ((Boolean) l[3]) p.setOnClickListener(v -> ba.raiseEvent(this, eventName + "_itemclick", (long) index, value, pw));
    }

    private int contentHeight() {
        int h = 0;
        for (Object[] it : items) h += (Integer) layouts.get((String) it[0])[2];
        return h;
    }

    private void fill(int index) {
        Object[] it = items.get(index);
        ba.raiseEvent(this, (String) layouts.get((String) it[0])[1], (long) index, it[0], it[2], index);
    }

    public void ClearContent(BA ba) {
        items.clear();
        content.removeAllViews();
        ViewWrapper.setBounds(content, 0, 0, ViewGroup.LayoutParams.MATCH_PARENT, 0);
    }

    public int NumberOfItems() { return items.size(); }

    /** Fills every item panel again. */
    public void RefreshContent() {
        for (int i = 0; i < items.size(); i++) fill(i);
    }
}
