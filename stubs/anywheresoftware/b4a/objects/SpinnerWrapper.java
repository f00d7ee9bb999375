// Replaces B4A's anywheresoftware.b4a.objects.SpinnerWrapper (Spinner of strings; ItemClick on selection).
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import anywheresoftware.b4a.BA;

public class SpinnerWrapper extends ViewWrapper<SpinnerWrapper.B4ASpinner> {
    @Override
    protected void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        if (!keepOldObject || getObjectOrNull() == null) setObject(new B4ASpinner(context(ba)));
        super.innerInitialize(ba, eventName, true);
    }
    public float getTextSize() { return getObject().textSize; }
    public void setTextSize(float sp) { getObject().textSize = sp; getObject().adapter.notifyDataSetChanged(); }

    /** The Spinner B4A creates: its own string adapter drawn at textSize (sp). */
    public static class B4ASpinner extends Spinner {
        public float textSize = 16;
        public final ArrayAdapter<String> adapter;
        public B4ASpinner(Context c) {
            super(c, Spinner.MODE_DROPDOWN);
            adapter = new ArrayAdapter<String>(c, android.R.layout.simple_spinner_item) {
                @Override public View getView(int p, View cv, ViewGroup parent) { return sized(super.getView(p, cv, parent)); }
                @Override public View getDropDownView(int p, View cv, ViewGroup parent) { return sized(super.getDropDownView(p, cv, parent)); }
            };
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            setAdapter(adapter);
        }
        private View sized(View v) {
            if (v instanceof TextView) ((TextView) v).setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            return v;
        }
    }
}
