// Stand-in for the AnotherProgressBar B4X library class (horizontal bar: a value out of a maximum, or a
// moving indeterminate segment while "progress visible" is on).
package br.com.pelsavik.oracoespoderosas;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import java.lang.reflect.Method;
import java.util.HashMap;

public class anotherprogressbar extends B4AClass.ImplB4AClass {
    private static HashMap<String, Method> htSubs;
    /** Speed of the indeterminate segment (dip per frame). */
    public int _progressvalue = 0;
    private int progress = 100, max = 100, color = 0xFF1E88E5, trackColor = 0x40FFFFFF;
    private boolean indeterminate;
    private float pos;
    private ViewGroup base;
    private Bar bar;

    public String _initialize(BA _ba, Object callback, String eventName) {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "br.com.pelsavik.oracoespoderosas.anotherprogressbar");
            if (htSubs == null) { ba.loadHtSubs(getClass()); htSubs = ba.htSubs; }
        }
        return "";
    }

    public String _designercreateview(Object b, LabelWrapper lbl, Map props) {
        base = (ViewGroup) b;
        if (props != null && props.IsInitialized()) {
            if (props.Get("Value") != null) progress = (int) BA.ObjectToNumber(props.Get("Value"));
            if (props.Get("Color") != null) color = (int) BA.ObjectToNumber(props.Get("Color"));
        }
        bar = new Bar(base.getContext());
        base.addView(bar, new BALayout.LayoutParams(0, 0, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return "";
    }

    public int _getprogress() { return progress; }
    public String _setprogress(int v) { progress = Math.max(0, v); if (bar != null) bar.invalidate(); return ""; }
    public String _setmax(int v) { max = v; if (bar != null) bar.invalidate(); return ""; }

    public String _setprogressvisible(boolean b) {
        indeterminate = b;
        if (base != null) base.setVisibility(b ? View.VISIBLE : View.GONE);
        if (bar != null) { bar.removeCallbacks(bar); if (b) bar.post(bar); bar.invalidate(); }
        return "";
    }

    private class Bar extends View implements Runnable {
        private final Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        Bar(Context c) { super(c); }

        public void run() {
            if (!indeterminate) return;
            pos += Common.DipToCurrent(Math.max(1, _progressvalue));
            if (pos > getWidth() * 1.3f) pos = -getWidth() * 0.3f;
            invalidate();
            postDelayed(this, 16);
        }

        @Override
        protected void onDraw(Canvas c) {
            float w = getWidth(), h = getHeight(), r = h / 2;
            p.setColor(trackColor);
            c.drawRoundRect(new RectF(0, 0, w, h), r, r, p);
            p.setColor(color);
            if (indeterminate) c.drawRoundRect(new RectF(Math.max(0, pos), 0, Math.min(w, pos + w * 0.3f), h), r, r, p);
            else if (max > 0 && progress > 0) c.drawRoundRect(new RectF(0, 0, w * Math.min(1f, progress / (float) max), h), r, r, p);
        }
    }
}
