// Stand-in for the B4XLoadingIndicator XUI library class (animated spinner; Show/Hide).
package br.com.pelsavik.oracoespoderosas;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import java.lang.reflect.Method;
import java.util.HashMap;

public class b4xloadingindicator extends B4AClass.ImplB4AClass {
    private static HashMap<String, Method> htSubs;
    private ViewGroup base;
    private Spinner spinner;
    private int color = 0xFF1E88E5;

    public String _initialize(BA _ba, Object callback, String eventName) {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "br.com.pelsavik.oracoespoderosas.b4xloadingindicator");
            if (htSubs == null) { ba.loadHtSubs(getClass()); htSubs = ba.htSubs; }
        }
        return "";
    }

    public String _designercreateview(Object b, LabelWrapper lbl, Map props) {
        base = (ViewGroup) b;
        if (props != null && props.IsInitialized() && props.Get("IndicatorColor") != null) color = (int) BA.ObjectToNumber(props.Get("IndicatorColor"));
        // Only IndicatorColor is read from the designer properties. Whatever indicator style the
        // designer picked, this stub always draws its own eight-dot spinner instead of the
        // library's styles.
        spinner = new Spinner(base.getContext());
        base.addView(spinner, new BALayout.LayoutParams(0, 0, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        _hide();
        return "";
    }

    public String _show() {
        if (base == null) return "";
        base.setVisibility(View.VISIBLE);
        spinner.removeCallbacks(spinner);
        spinner.post(spinner);
        return "";
    }

    public String _hide() {
        if (base == null) return "";
        base.setVisibility(View.GONE);
        spinner.removeCallbacks(spinner);
        return "";
    }

    /** Eight dots around a circle, the brightest one moving on every frame. */
    private class Spinner extends View implements Runnable {
        private final Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        private int step;
        Spinner(Context c) { super(c); }

        public void run() { step = (step + 1) % 8; invalidate(); postDelayed(this, 100); }

        @Override
        protected void onDraw(Canvas c) {
            float cx = getWidth() / 2f, cy = getHeight() / 2f, r = Math.min(cx, cy) * 0.75f, dot = Math.min(cx, cy) * 0.15f;
            for (int i = 0; i < 8; i++) {
                double a = Math.PI * 2 * i / 8;
                p.setColor(color);
                p.setAlpha(40 + 215 * ((i - step + 8) % 8) / 7);
                c.drawCircle(cx + (float) (r * Math.cos(a)), cy + (float) (r * Math.sin(a)), dot, p);
            }
        }
    }
}
