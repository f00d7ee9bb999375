// Replaces B4A's anywheresoftware.b4a.keywords.LayoutValues (screen size and scale of the device).
package anywheresoftware.b4a.keywords;

import android.util.DisplayMetrics;
import anywheresoftware.b4a.BA;

public class LayoutValues {
    public int Width, Height;
    public float Scale;

    public static LayoutValues device() {
        DisplayMetrics m = BA.applicationContext.getResources().getDisplayMetrics();
        LayoutValues lv = new LayoutValues();
        lv.Width = m.widthPixels; lv.Height = m.heightPixels; lv.Scale = m.density;
        return lv;
    }
    /** Diagonal in inches (160 dip per inch). */
    public double getApproximateScreenSize() { return Math.sqrt((double) Width * Width + (double) Height * Height) / 160d / Scale; }
    @Override
    public String toString() { return Width + " x " + Height + ", scale = " + Scale + " (" + (int) (Scale * 160) + " dpi)"; }
}
