// Replaces B4A's anywheresoftware.b4a.objects.LabelWrapper (Label view).
package anywheresoftware.b4a.objects;

import android.view.Gravity;
import android.widget.TextView;
import anywheresoftware.b4a.BA;

public class LabelWrapper extends TextViewWrapper<TextView> {
    @Override
    protected void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        if (!keepOldObject || getObjectOrNull() == null) {
            TextView t = new TextView(context(ba));
            t.setGravity(Gravity.LEFT | Gravity.TOP);
            setObject(t);
        }
        super.innerInitialize(ba, eventName, true);
    }
}
