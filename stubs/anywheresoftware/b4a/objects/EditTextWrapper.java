// Replaces B4A's anywheresoftware.b4a.objects.EditTextWrapper (EditText view, made by layouts).
package anywheresoftware.b4a.objects;

import android.widget.EditText;
import anywheresoftware.b4a.BA;

public class EditTextWrapper extends TextViewWrapper<EditText> {
    @Override
    protected void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        if (!keepOldObject || getObjectOrNull() == null) setObject(new EditText(context(ba)));
        super.innerInitialize(ba, eventName, true);
    }
}
