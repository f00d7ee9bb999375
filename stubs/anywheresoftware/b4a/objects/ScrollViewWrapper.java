// Replaces B4A's anywheresoftware.b4a.objects.ScrollViewWrapper (vertical ScrollView with an inner panel).
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
    public void Initialize2(BA ba, int innerHeight, String eventName) {
        setObject(create(context(ba), innerHeight));
        innerInitialize(ba, eventName.toLowerCase(java.util.Locale.ROOT), true);
    }
    @Override
    protected void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        if (!keepOldObject || getObjectOrNull() == null) setObject(create(context(ba), 0));
        super.innerInitialize(ba, eventName, true);
        final String ev = eventName;
        if (ba != null && ev.length() > 0 && ba.subExists(ev + "_scrollchanged"))
            getObject().setOnScrollChangeListener((v, x, y, ox, oy) -> ba.raiseEvent(v, ev + "_scrollchanged", y));
    }
    /** A ScrollView whose single child is a BALayout as tall as its own Height. */
    public static ScrollView create(Context c, int innerHeight) {
        ScrollView sv = new ScrollView(c);
        BALayout inner = new BALayout(c) {
            @Override
            protected void onMeasure(int ws, int hs) {
                super.onMeasure(ws, hs);
                ViewGroup.LayoutParams p = getLayoutParams();
                if (p != null && p.height >= 0) setMeasuredDimension(getMeasuredWidth(), p.height);
            }
        };
        sv.addView(inner, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, innerHeight));
        return sv;
    }
    public PanelWrapper getPanel() {
        return (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) getObject().getChildAt(0));
    }
    public void setScrollPosition(int y) { getObject().scrollTo(0, y); }
}
