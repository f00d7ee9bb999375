// Replaces B4A's anywheresoftware.b4a.objects.drawable.GradientDrawable (linear gradient drawable).
package anywheresoftware.b4a.objects.drawable;

import anywheresoftware.b4a.AbsObjectWrapper;

public class GradientDrawable extends AbsObjectWrapper<android.graphics.drawable.GradientDrawable> {
    /** orientation: the name of a GradientDrawable.Orientation ("TOP_BOTTOM", "LEFT_RIGHT", ...). */
    public void Initialize(Object orientation, int[] colors) {
        android.graphics.drawable.GradientDrawable.Orientation o = orientation instanceof android.graphics.drawable.GradientDrawable.Orientation
                ? (android.graphics.drawable.GradientDrawable.Orientation) orientation
                : android.graphics.drawable.GradientDrawable.Orientation.valueOf(String.valueOf(orientation));
        setObject(new android.graphics.drawable.GradientDrawable(o, colors));
    }
    public void setCornerRadius(float r) { getObject().setCornerRadius(r); }
}
