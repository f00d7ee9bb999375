// Stand-in for the ASViewPager B4X library class (swipeable pages; raises PageChanged).
package br.com.pelsavik.oracoespoderosas;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

public class asviewpager extends B4AClass.ImplB4AClass {
    private static HashMap<String, Method> htSubs;
    private BA pba;
    private Object _callback;
    private String _eventname = "";
    private ViewGroup base;
    private Pages container;
    private BALayout strip;
    private final ArrayList<View> pages = new ArrayList<>();
    private int index, w, h;

    public String _initialize(BA _ba, Object callback, String eventName) {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "br.com.pelsavik.oracoespoderosas.asviewpager");
            if (htSubs == null) { ba.loadHtSubs(getClass()); htSubs = ba.htSubs; }
        }
        pba = _ba; _callback = callback; _eventname = eventName;
        return "";
    }

    public String _designercreateview(Object b, LabelWrapper lbl, Map props) {
        base = (ViewGroup) b;
        container = new Pages(base.getContext());
        strip = new BALayout(base.getContext());
        container.addView(strip, new BALayout.LayoutParams(0, 0, 0, 0));
        base.addView(container, new BALayout.LayoutParams(0, 0, ViewWrapper.width(base), ViewWrapper.height(base)));
        _base_resize(ViewWrapper.width(base), ViewWrapper.height(base));
        base.addOnLayoutChangeListener((v, l, t, r, bo, ol, ot, or, ob) -> {
            if (r - l != w || bo - t != h) base.post(() -> _base_resize(r - l, bo - t));
        });
        return "";
    }

    public String _base_resize(double width, double height) {
        w = (int) width; h = (int) height;
        ViewWrapper.setBounds(container, 0, 0, w, h);
        ViewWrapper.setBounds(strip, 0, 0, Math.max(w, w * pages.size()), h);
        for (int i = 0; i < pages.size(); i++) ViewWrapper.setBounds(pages.get(i), i * w, 0, w, h);
        strip.setTranslationX(-index * w);
        return "";
    }

    /**
     * The value argument is ignored here, so no value is kept for the page. The library stores it
     * with the page as the item's value.
     */
    public String _addpage(B4XViewWrapper view, Object value) {
        View v = (View) view.getObject();
        if (v.getParent() instanceof ViewGroup) ((ViewGroup) v.getParent()).removeView(v);
        pages.add(v);
        strip.addView(v, new BALayout.LayoutParams(0, 0, w, h));
        _base_resize(w, h);
        return "";
    }

    /** The view that shows the pages (page size = its size). */
    public B4XViewWrapper _getpageview() { return (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), (Object) container); }
    public int _getpagecount() { return pages.size(); }
    public int _getcurrentindex() { return index; }
    public String _setcurrentindex(int i) { show(i, true); return ""; }
    public String _nextpage() { if (index < pages.size() - 1) show(index + 1, true); return ""; }
    public String _previouspage() { if (index > 0) show(index - 1, true); return ""; }

    private void show(int i, boolean animated) {
        if (pages.isEmpty()) return;
        i = Math.max(0, Math.min(pages.size() - 1, i));
        boolean changed = i != index;
        index = i;
        strip.animate().cancel();
        if (animated) strip.animate().translationX(-i * w).setDuration(250).start(); else strip.setTranslationX(-i * w);
        if (changed) {
            BA t = _callback instanceof B4AClass && ((B4AClass) _callback).getBA() != null ? ((B4AClass) _callback).getBA() : pba;
            t.raiseEvent(this, _eventname + "_pagechanged", i);
        }
    }

    /** Clipping page area that follows horizontal drags and snaps to a page. */
    private class Pages extends BALayout {
        private float downX, downY;
        private boolean dragging;
        private final int slop;

        Pages(Context c) { super(c); slop = ViewConfiguration.get(c).getScaledTouchSlop(); setClipChildren(true); }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent e) {
            if (e.getActionMasked() == MotionEvent.ACTION_DOWN) { downX = e.getX(); downY = e.getY(); dragging = false; }
            else if (e.getActionMasked() == MotionEvent.ACTION_MOVE && !dragging) {
                float dx = e.getX() - downX;
                if (Math.abs(dx) > slop && Math.abs(dx) > Math.abs(e.getY() - downY)) {
                    dragging = true;
                    if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                }
            }
            return dragging;
        }

        @Override
        public boolean onTouchEvent(MotionEvent e) {
            float dx = e.getX() - downX;
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN: downX = e.getX(); downY = e.getY(); return true;
                case MotionEvent.ACTION_MOVE: strip.setTranslationX(-index * w + dx); return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    dragging = false;
                    if (dx < -w / 5f) show(index + 1, true); else if (dx > w / 5f) show(index - 1, true); else show(index, true);
                    return true;
            }
            return true;
        }
    }
}
