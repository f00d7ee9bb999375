// Replaces B4A's anywheresoftware.b4a.objects.ViewWrapper: base view wrapper (position, events, animations).
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.Spinner;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import java.util.HashMap;
import java.util.Locale;
import java.util.WeakHashMap;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
    public void Initialize(BA ba, String eventName) {
        innerInitialize(ba, eventName == null ? "" : eventName.toLowerCase(Locale.ROOT), false);
    }

    @SuppressWarnings("unchecked")
    protected void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        if (!keepOldObject || getObjectOrNull() == null) setObject((T) new View(context(ba)));
        wire(ba, getObject(), eventName);
    }

    /** The context views are made with: the BA's activity when there is one. */
    public static Context context(BA ba) {
        Context c = ba == null ? null : ba.getActivity();
        if (c == null && ba != null) c = ba.context;
        return c != null ? c : BA.applicationContext;
    }

    /** Hooks the view's events to the subs <eventName>_click, _longclick, _touch, _checkedchange, _itemclick of ba. */
    public static void wire(final BA ba, final View v, String eventName) {
        if (ba == null || v == null || eventName == null || eventName.length() == 0) return;
        final String ev = eventName.toLowerCase(Locale.ROOT);
        if (ba.subExists(ev + "_click")) v.setOnClickListener(x -> ba.raiseEvent(v, ev + "_click"));
        if (ba.subExists(ev + "_longclick")) v.setOnLongClickListener(x -> { ba.raiseEvent(v, ev + "_longclick"); return true; });
        if (ba.subExists(ev + "_touch")) v.setOnTouchListener((x, e) -> {
            Object r = ba.raiseEvent(v, ev + "_touch", e.getAction(), e.getX(), e.getY());
            return !(r instanceof Boolean) || (Boolean) r;
        });
        if (v instanceof CompoundButton && ba.subExists(ev + "_checkedchange"))
            ((CompoundButton) v).setOnCheckedChangeListener((b, checked) -> ba.raiseEvent(v, ev + "_checkedchange", checked));
        if (v instanceof Spinner && ba.subExists(ev + "_itemclick")) {
            ((Spinner) v).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                public void onItemSelected(AdapterView<?> p, View x, int pos, long id) { ba.raiseEvent(v, ev + "_itemclick", pos, p.getItemAtPosition(pos)); }
                public void onNothingSelected(AdapterView<?> p) { }
            });
        } else if (v instanceof AdapterView && ba.subExists(ev + "_itemclick")) {
            ((AdapterView<?>) v).setOnItemClickListener((p, x, pos, id) -> ba.raiseEvent(v, ev + "_itemclick", pos, p.getItemAtPosition(pos)));
        }
    }

    // ---- position and size (pixels; B4A panels place children absolutely) ----
    public static int left(View v) {
        ViewGroup.LayoutParams p = v.getLayoutParams();
        return p instanceof BALayout.LayoutParams ? ((BALayout.LayoutParams) p).left : v.getLeft();
    }
    public static int top(View v) {
        ViewGroup.LayoutParams p = v.getLayoutParams();
        return p instanceof BALayout.LayoutParams ? ((BALayout.LayoutParams) p).top : v.getTop();
    }
    public static int width(View v) { return size(v, true); }
    public static int height(View v) { return size(v, false); }
    private static int size(View v, boolean w) {
        ViewGroup.LayoutParams p = v.getLayoutParams();
        int d = p == null ? ViewGroup.LayoutParams.MATCH_PARENT : (w ? p.width : p.height);
        if (d >= 0) return d;
        int now = w ? v.getWidth() : v.getHeight();
        if (now > 0) return now;
        if (d == ViewGroup.LayoutParams.WRAP_CONTENT) {
            v.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            return w ? v.getMeasuredWidth() : v.getMeasuredHeight();
        }
        ViewParent par = v.getParent();
        if (par instanceof View) return size((View) par, w);
        android.util.DisplayMetrics dm = v.getResources().getDisplayMetrics();
        return w ? dm.widthPixels : dm.heightPixels;
    }
    public static void setBounds(View v, int l, int t, int w, int h) {
        ViewGroup.LayoutParams p = v.getLayoutParams();
        if (p instanceof BALayout.LayoutParams) {
            BALayout.LayoutParams b = (BALayout.LayoutParams) p;
            b.left = l; b.top = t; b.width = w; b.height = h;
        } else if (p == null) {
            p = new BALayout.LayoutParams(l, t, w, h);
        } else {
            p.width = w; p.height = h;
        }
        v.setLayoutParams(p);
    }
    public int getLeft() { return left(getObject()); }
    public int getTop() { return top(getObject()); }
    public int getWidth() { return width(getObject()); }
    public int getHeight() { return height(getObject()); }
    public void setLeft(int l) { View v = getObject(); cancel(v, "layout"); setBounds(v, l, top(v), lpW(v), lpH(v)); }
    public void setTop(int t) { View v = getObject(); cancel(v, "layout"); setBounds(v, left(v), t, lpW(v), lpH(v)); }
    public void setWidth(int w) { View v = getObject(); cancel(v, "layout"); setBounds(v, left(v), top(v), w, lpH(v)); }
    public void setHeight(int h) { View v = getObject(); cancel(v, "layout"); setBounds(v, left(v), top(v), lpW(v), h); }
    static int lpW(View v) { ViewGroup.LayoutParams p = v.getLayoutParams(); return p == null ? ViewGroup.LayoutParams.WRAP_CONTENT : p.width; }
    static int lpH(View v) { ViewGroup.LayoutParams p = v.getLayoutParams(); return p == null ? ViewGroup.LayoutParams.WRAP_CONTENT : p.height; }
    public void SetLayout(int l, int t, int w, int h) { cancel(getObject(), "layout"); setBounds(getObject(), l, t, w, h); }
    public void SetLayoutAnimated(int ms, int l, int t, int w, int h) { layoutAnimated(getObject(), ms, l, t, w, h); }

    // ---- state ----
    public boolean getVisible() { return getObject().getVisibility() == View.VISIBLE; }
    public void setVisible(boolean b) { setVisible(getObject(), b); }
    static void setVisible(View v, boolean b) { cancel(v, "alpha"); v.setAlpha(1f); v.setVisibility(b ? View.VISIBLE : View.GONE); }
    public void SetVisibleAnimated(int ms, boolean b) { visibleAnimated(getObject(), ms, b); }
    public boolean getEnabled() { return getObject().isEnabled(); }
    public void setEnabled(boolean b) { getObject().setEnabled(b); }
    public Object getTag() { return getObject().getTag(); }
    public void setTag(Object o) { getObject().setTag(o); }
    public void setColor(int c) { setColor(getObject(), c); }
    static void setColor(View v, int c) {
        Drawable d = v.getBackground();
        if (d instanceof GradientDrawable) ((GradientDrawable) d.mutate()).setColor(c); else v.setBackgroundColor(c);
    }
    public void setBackground(Drawable d) { getObject().setBackground(d); }
    public anywheresoftware.b4a.objects.drawable.BitmapDrawable SetBackgroundImageNew(android.graphics.Bitmap b) {
        anywheresoftware.b4a.objects.drawable.BitmapDrawable bd = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
        bd.Initialize(b);
        getObject().setBackground(bd.getObject());
        return bd;
    }
    public void BringToFront() { getObject().bringToFront(); View v = getObject(); if (v.getParent() instanceof View) ((View) v.getParent()).invalidate(); }

    // ---- animations: the change is finished after ms on the main looper ----
    interface Step { void at(float f); }
    private static final Handler ANIM = new Handler(Looper.getMainLooper());
    private static final WeakHashMap<View, HashMap<String, Runnable>> RUNNING = new WeakHashMap<>();

    static void cancel(View v, String key) {
        HashMap<String, Runnable> m = RUNNING.get(v);
        Runnable r = m == null ? null : m.remove(key);
        if (r != null) ANIM.removeCallbacks(r);
    }
    static void animate(View v, final String key, final int ms, final Step s) {
        cancel(v, key);
        if (ms <= 0) { s.at(1f); return; }
        final HashMap<String, Runnable> m = RUNNING.computeIfAbsent(v, k -> new HashMap<>());
        final long start = SystemClock.uptimeMillis();
        Runnable r = new Runnable() {
            public void run() {
                float f = Math.min(1f, (SystemClock.uptimeMillis() - start) / (float) ms);
                if (f >= 1f) m.remove(key);
                s.at(f);
                if (f < 1f) ANIM.postDelayed(this, 16);
            }
        };
        m.put(key, r);
        ANIM.postDelayed(r, 16);
    }
    static int lerp(int a, int b, float f) { return f >= 1f ? b : Math.round(a + (b - a) * f); }
    public static void layoutAnimated(final View v, int ms, final int l, final int t, final int w, final int h) {
        final int l0 = left(v), t0 = top(v), w0 = width(v), h0 = height(v);
        animate(v, "layout", ms, f -> setBounds(v, lerp(l0, l, f), lerp(t0, t, f), w < 0 ? w : lerp(w0, w, f), h < 0 ? h : lerp(h0, h, f)));
    }
    public static void visibleAnimated(final View v, int ms, boolean visible) {
        if (visible) {
            if (v.getVisibility() != View.VISIBLE) v.setAlpha(0f);
            v.setVisibility(View.VISIBLE);
            final float a0 = v.getAlpha();
            animate(v, "alpha", ms, f -> v.setAlpha(a0 + (1f - a0) * f));
        } else {
            if (v.getVisibility() != View.VISIBLE) { cancel(v, "alpha"); return; }
            final float a0 = v.getAlpha();
            animate(v, "alpha", ms, f -> {
                v.setAlpha(a0 * (1f - f));
                if (f >= 1f) { v.setVisibility(View.GONE); v.setAlpha(1f); }
            });
        }
    }
    public static void rotationAnimated(final View v, int ms, final float degrees) {
        final float r0 = v.getRotation();
        animate(v, "rotation", ms, f -> v.setRotation(f >= 1f ? degrees : r0 + (degrees - r0) * f));
    }
}
