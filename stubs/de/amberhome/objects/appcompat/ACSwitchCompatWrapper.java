// Stand-in for the AppCompat library's ACSwitchCompatWrapper: an on/off switch raising CheckedChange(Checked).
package de.amberhome.objects.appcompat;

import android.widget.CompoundButton;
import android.widget.Switch;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class ACSwitchCompatWrapper extends ViewWrapper<CompoundButton> {
    @Override
    protected void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        // A platform Switch here, where the library uses AppCompat's SwitchCompat.
        if (!keepOldObject || getObjectOrNull() == null) setObject(new Switch(context(ba)));
        super.innerInitialize(ba, eventName, true);
    }

    public boolean getChecked() { return getObject().isChecked(); }

    public void setChecked(boolean b) { getObject().setChecked(b); }
}
