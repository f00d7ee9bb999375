// Replaces B4A's XUI library class anywheresoftware.b4a.objects.B4XViewWrapper (B4XView over any view, XUI, B4XFont, B4XBitmap).
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import java.lang.reflect.Method;
import java.util.Locale;

public class B4XViewWrapper extends AbsObjectWrapper<Object> {
    private View v() { return (View) getObject(); }
    private TextView tv() { return (TextView) getObject(); }
    private ViewGroup vg() { return (ViewGroup) getObject(); }
    private static B4XViewWrapper wrap(Object o) { B4XViewWrapper w = new B4XViewWrapper(); w.setObject(o); return w; }

    // ---- layout ----
    public int getLeft() { return ViewWrapper.left(v()); }
    public int getTop() { return ViewWrapper.top(v()); }
    public int getWidth() { return ViewWrapper.width(v()); }
    public int getHeight() { return ViewWrapper.height(v()); }
    public void setLeft(int l) { View v = v(); ViewWrapper.cancel(v, "layout"); ViewWrapper.setBounds(v, l, getTop(), ViewWrapper.lpW(v), ViewWrapper.lpH(v)); }
    public void setTop(int t) { View v = v(); ViewWrapper.cancel(v, "layout"); ViewWrapper.setBounds(v, getLeft(), t, ViewWrapper.lpW(v), ViewWrapper.lpH(v)); }
    public void setWidth(int w) { View v = v(); ViewWrapper.cancel(v, "layout"); ViewWrapper.setBounds(v, getLeft(), getTop(), w, ViewWrapper.lpH(v)); }
    public void setHeight(int h) { View v = v(); ViewWrapper.cancel(v, "layout"); ViewWrapper.setBounds(v, getLeft(), getTop(), ViewWrapper.lpW(v), h); }
    public void SetLayoutAnimated(int ms, int l, int t, int w, int h) { ViewWrapper.layoutAnimated(v(), ms, l, t, w, h); }
    public void SetVisibleAnimated(int ms, boolean visible) { ViewWrapper.visibleAnimated(v(), ms, visible); }
    public void SetRotationAnimated(int ms, float degrees) { ViewWrapper.rotationAnimated(v(), ms, degrees); }
    public boolean getVisible() { return v().getVisibility() == View.VISIBLE; }
    public void setVisible(boolean b) { ViewWrapper.setVisible(v(), b); }
    public void setEnabled(boolean b) { v().setEnabled(b); }
    public Object getTag() { return v().getTag(); }
    public void setTag(Object o) { v().setTag(o); }
    public void BringToFront() { v().bringToFront(); }
    public B4XViewWrapper getParent() { return wrap(v().getParent()); }

    // ---- children ----
    public void AddView(View child, int l, int t, int w, int h) { vg().addView(child, new BALayout.LayoutParams(l, t, w, h)); }
    public B4XViewWrapper GetView(int index) { return wrap(vg().getChildAt(index)); }
    public void RemoveAllViews() { vg().removeAllViews(); }
    public LayoutValues LoadLayout(String name, BA ba) throws Exception { return LayoutBuilder.loadLayout(name, ba, vg()); }

    // ---- scroll views: the inner panel is child 0 ----
    private View inner() { return ((ViewGroup) getObject()).getChildAt(0); }
    public int getScrollViewContentHeight() { return ViewWrapper.height(inner()); }
    public int getScrollViewContentWidth() { return ViewWrapper.width(inner()); }

    // ---- colours ----
    public void setColor(int c) { ViewWrapper.setColor(v(), c); }
    public void SetColorAndBorder(int color, int borderWidth, int borderColor, int cornerRadius) {
        GradientDrawable g = new GradientDrawable();
        g.setColor(color);
        g.setCornerRadius(cornerRadius);
        g.setStroke(borderWidth, borderColor);
        v().setBackground(g);
    }

    // ---- text ----
    public String getText() { return tv().getText().toString(); }
    public void setText(CharSequence s) { tv().setText(s); }
    public void setTextColor(int c) { tv().setTextColor(c); }
    public float getTextSize() { return TextViewWrapper.spOf(tv()); }
    public void setTextSize(float sp) { tv().setTextSize(TypedValue.COMPLEX_UNIT_SP, sp); }
    public void SetTextSizeAnimated(int ms, float sp) { TextViewWrapper.textSizeAnimated(tv(), ms, sp); }
    public void setFont(B4XFont f) { tv().setTypeface(f.getObject()); setTextSize(f.textSize); }
    /** vertical: TOP, CENTER, BOTTOM; horizontal: LEFT, CENTER, RIGHT. */
    public void SetTextAlignment(String vertical, String horizontal) {
        String vv = vertical.toUpperCase(Locale.ROOT), hh = horizontal.toUpperCase(Locale.ROOT);
        int g = (vv.equals("TOP") ? Gravity.TOP : vv.equals("BOTTOM") ? Gravity.BOTTOM : Gravity.CENTER_VERTICAL)
                | (hh.equals("LEFT") ? Gravity.LEFT : hh.equals("RIGHT") ? Gravity.RIGHT : Gravity.CENTER_HORIZONTAL);
        tv().setGravity(g);
    }

    // ---- images ----
    public void SetBitmap(Object bitmap) {
        Bitmap b = (Bitmap) bitmap;
        if (getObject() instanceof ImageView) ((ImageView) getObject()).setImageBitmap(b);
        else v().setBackground(new android.graphics.drawable.BitmapDrawable(v().getResources(), b));
    }
    public B4XBitmapWrapper Snapshot() {
        View v = v();
        int w = Math.max(1, v.getWidth() > 0 ? v.getWidth() : getWidth()), h = Math.max(1, v.getHeight() > 0 ? v.getHeight() : getHeight());
        if (v.getWidth() != w || v.getHeight() != h) {
            v.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
            v.layout(v.getLeft(), v.getTop(), v.getLeft() + w, v.getTop() + h);
        }
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        return new B4XBitmapWrapper(b);
    }

    /** XUI's bitmap: width/height in pixels, crop and resize. */
    public static class B4XBitmapWrapper extends AbsObjectWrapper<Bitmap> {
        public B4XBitmapWrapper() { }
        public B4XBitmapWrapper(Bitmap b) { setObject(b); }
        public int getWidth() { return getObject().getWidth(); }
        public int getHeight() { return getObject().getHeight(); }
        public B4XBitmapWrapper Crop(int left, int top, int width, int height) {
            return new B4XBitmapWrapper(Bitmap.createBitmap(getObject(), left, top, width, height));
        }
        public B4XBitmapWrapper Resize(int width, int height, boolean keepAspectRatio) {
            Bitmap b = getObject();
            if (keepAspectRatio) {
                float r = Math.min(width / (float) b.getWidth(), height / (float) b.getHeight());
                width = Math.round(b.getWidth() * r); height = Math.round(b.getHeight() * r);
            }
            return new B4XBitmapWrapper(Bitmap.createScaledBitmap(b, Math.max(1, width), Math.max(1, height), true));
        }
    }

    /** A typeface with a text size (sp). */
    public static class B4XFont extends AbsObjectWrapper<Typeface> {
        public float textSize;
        public B4XFont() { }
        public B4XFont(Typeface t, float size) { setObject(t); textSize = size; }
        public float getSize() { return textSize; }
        public Typeface ToNativeFont() { return getObject(); }
    }

    public static class XUI {
        public static final int Color_Black = 0xFF000000, Color_White = 0xFFFFFFFF, Color_Gray = 0xFF888888,
                Color_LightGray = 0xFFCCCCCC, Color_DarkGray = 0xFF444444, Color_Red = 0xFFFF0000, Color_Green = 0xFF00FF00,
                Color_Blue = 0xFF0000FF, Color_Yellow = 0xFFFFFF00, Color_Cyan = 0xFF00FFFF, Color_Magenta = 0xFFFF00FF,
                Color_Transparent = 0;
        public static final int DialogResponse_Positive = -1, DialogResponse_Cancel = -3, DialogResponse_Negative = -2;

        public static int Color_ARGB(int a, int r, int g, int b) { return (a << 24) | (r << 16) | (g << 8) | b; }
        public static int Color_RGB(int r, int g, int b) { return Color_ARGB(255, r, g, b); }
        public static int PaintOrColorToColor(Object o) { return ((Number) o).intValue(); }
        public static float getScale() { return BA.applicationContext.getResources().getDisplayMetrics().density; }

        /** A transparent panel whose events go to ba's <eventName>_ subs. */
        public static B4XViewWrapper CreatePanel(BA ba, String eventName) {
            PanelWrapper p = new PanelWrapper();
            p.Initialize(ba, eventName);
            return wrap(p.getObject());
        }
        public static B4XFont CreateFont(Typeface t, float size) { return new B4XFont(t, size); }
        public static B4XFont CreateDefaultFont(float size) { return new B4XFont(Typeface.DEFAULT, size); }

        public static String getDefaultFolder() { return anywheresoftware.b4a.objects.streams.File.getDirInternal(); }
        /** Only B4J uses a data folder; on Android the default folder stays the internal one. */
        public static void SetDataFolder(String name) { }

        public static B4XBitmapWrapper LoadBitmap(String dir, String file) throws java.io.IOException {
            return new B4XBitmapWrapper(Common.LoadBitmap(dir, file).getObject());
        }
        public static B4XBitmapWrapper LoadBitmapResize(String dir, String file, int w, int h, boolean keepAspectRatio) throws java.io.IOException {
            return new B4XBitmapWrapper(Common.LoadBitmapResize(dir, file, w, h, keepAspectRatio).getObject());
        }

        /** Raises msgbox_result (DialogResponse_*) on ba; the returned dialog is the Wait For sender. */
        public static Object MsgboxAsync(BA ba, CharSequence message, CharSequence title) { return Common.MsgboxAsync(message, title, ba); }
        public static Object Msgbox2Async(BA ba, CharSequence message, CharSequence title, String positive, String cancel,
                                          String negative, B4XBitmapWrapper icon) {
            anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper bw = null;
            if (icon != null && icon.IsInitialized()) { bw = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(); bw.setObject(icon.getObject()); }
            return Common.Msgbox2Async(message, title, positive, cancel, negative, bw, ba, true);
        }

    }
}
