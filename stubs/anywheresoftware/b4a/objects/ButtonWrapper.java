// Replaces B4A's anywheresoftware.b4a.objects.ButtonWrapper (Button view).
package anywheresoftware.b4a.objects;

import android.view.Gravity;
import android.widget.Button;
import anywheresoftware.b4a.BA;

public class ButtonWrapper extends TextViewWrapper<Button> {
    @Override
    protected void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        if (!keepOldObject || getObjectOrNull() == null) {
            Button b = new Button(context(ba));
            b.setGravity(Gravity.CENTER);
            b.setAllCaps(false);
            b.setStateListAnimator(null); // no raised elevation: drawn in layout order, under the panels that cover it
            setObject(b);
        }
        super.innerInitialize(ba, eventName, true);
    }
}
