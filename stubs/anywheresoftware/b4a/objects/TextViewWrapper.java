// Replaces B4A's anywheresoftware.b4a.objects.TextViewWrapper: text members shared by Label, Button and EditText.
package anywheresoftware.b4a.objects;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

public class TextViewWrapper<T extends TextView> extends ViewWrapper<T> {
    public String getText() { return getObject().getText().toString(); }
    public void setText(CharSequence s) { getObject().setText(s); }
    public int getTextColor() { return getObject().getCurrentTextColor(); }
    public void setTextColor(int c) { getObject().setTextColor(c); }
    /** Text size in sp, as B4A reports it. */
    public float getTextSize() { return spOf(getObject()); }
    public void setTextSize(float sp) { getObject().setTextSize(TypedValue.COMPLEX_UNIT_SP, sp); }
    public void setTypeface(Typeface t) { getObject().setTypeface(t); }
    public void setGravity(int g) { getObject().setGravity(g); }
    public void setSingleLine(boolean b) { getObject().setSingleLine(b); }
    public void SetTextSizeAnimated(int ms, float sp) { textSizeAnimated(getObject(), ms, sp); }

    static float spOf(TextView t) { return t.getTextSize() / t.getResources().getDisplayMetrics().scaledDensity; }
    static void textSizeAnimated(final TextView t, int ms, final float sp) {
        final float s0 = spOf(t);
        animate(t, "textsize", ms, f -> t.setTextSize(TypedValue.COMPLEX_UNIT_SP, f >= 1f ? sp : s0 + (sp - s0) * f));
    }
}
