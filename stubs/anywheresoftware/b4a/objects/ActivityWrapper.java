// Replaces B4A's anywheresoftware.b4a.objects.ActivityWrapper: the activity's root BALayout (main's Activity object).
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

public class ActivityWrapper extends ViewWrapper<BALayout> {
    /** Uses the BALayout already set as the activity's content, or makes one and sets it. */
    @Override
    protected void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        if (!keepOldObject || getObjectOrNull() == null) {
            BALayout root = null;
            Activity a = ba.activity != null ? ba.activity : ba.getActivity();
            ViewGroup content = a == null ? null : (ViewGroup) a.findViewById(android.R.id.content);
            if (content != null && content.getChildCount() > 0 && content.getChildAt(0) instanceof BALayout)
                root = (BALayout) content.getChildAt(0);
            if (root == null) {
                root = new BALayout(a != null ? a : context(ba));
                if (a != null) a.setContentView(root);
            }
            setObject(root);
        }
        super.innerInitialize(ba, eventName, true);
    }
    public void AddView(View v, int left, int top, int width, int height) {
        getObject().addView(v, new BALayout.LayoutParams(left, top, width, height));
    }
    public LayoutValues LoadLayout(String name, BA ba) throws Exception { return LayoutBuilder.loadLayout(name, ba, getObject()); }
    private Activity activity() {
        Context c = getObject().getContext();
        while (c instanceof ContextWrapper && !(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
        return c instanceof Activity ? (Activity) c : null;
    }
}
