// Replaces B4A's anywheresoftware.b4a.objects.PanelWrapper (Panel: a BALayout placing children absolutely).
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

public class PanelWrapper extends ViewWrapper<ViewGroup> {
    @Override
    protected void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        if (!keepOldObject || getObjectOrNull() == null) setObject(new BALayout(context(ba)));
        super.innerInitialize(ba, eventName, true);
    }
    public void AddView(View v, int left, int top, int width, int height) {
        getObject().addView(v, new BALayout.LayoutParams(left, top, width, height));
    }
    public ConcreteViewWrapper GetView(int index) {
        return (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), getObject().getChildAt(index));
    }
    /** Child count and child by index (raw views). */
    public int getSize() { return getObject().getChildCount(); }
    public View Get(int index) { return getObject().getChildAt(index); }
    public void RemoveAllViews() { getObject().removeAllViews(); }
    /** Loads assets/<name lower-case>.json into this panel; fields and events go to ba's module. */
    public LayoutValues LoadLayout(String name, BA ba) throws Exception {
        return LayoutBuilder.loadLayout(name, ba, getObject());
    }
}
