// Stand-in for the ASSlidingOnboarding B4X library class (sliding pages with back/next/skip buttons;
// PageChange, SkipButtonClicked and GetStartedButtonClick events).
package br.com.pelsavik.oracoespoderosas;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Builds, in _designercreateview, an asviewpager over the whole base, a bottom bar with back and
 * next buttons and a dot indicator, and a skip button at the top right. _addpage then adds to the
 * pager a colored page with an optional image and title and text labels. update() runs whenever
 * pages, the page index or the next text change: it hides back on the first page, shows the
 * get-started text on the last and redraws the dots. Next on the last page raises
 * GetStartedButtonClick instead of paging. Skip jumps to the last page unless the mode is Close,
 * then raises SkipButtonClicked with the mode. _designercreateview must run before _addpage,
 * because pages read the base size and the bottom bar.
 */
public class asslidingonboarding extends B4AClass.ImplB4AClass {
    private static HashMap<String, Method> htSubs;
    private BA pba;
    private Object _callback;
    private String _eventname = "";
    private ViewGroup base;
    private final asviewpager pager = new asviewpager();
    private final ArrayList<BALayout> pages = new ArrayList<>();
    private BALayout bottom;
    private TextView next, back, skip;
    private View indicator;
    private String skipMode = "Close", nextText = "Next", startText = "Get Started";

    public String _initialize(BA _ba, Object callback, String eventName) {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "br.com.pelsavik.oracoespoderosas.asslidingonboarding");
            if (htSubs == null) { ba.loadHtSubs(getClass()); htSubs = ba.htSubs; }
        }
        pba = _ba; _callback = callback; _eventname = eventName;
        return "";
    }

    public String _designercreateview(Object b, LabelWrapper lbl, Map props) {
        base = (ViewGroup) b;
        Context c = base.getContext();
        int w = ViewWrapper.width(base), h = ViewWrapper.height(base), bh = Common.DipToCurrent(70);
        String backText = "‹", skipText = "Skip";
        if (props != null && props.IsInitialized()) {
            nextText = String.valueOf(props.GetDefault("NextButtonText", nextText));
            startText = String.valueOf(props.GetDefault("GetStartedButtonText", startText));
            backText = String.valueOf(props.GetDefault("BackButtonText", backText));
            skipText = String.valueOf(props.GetDefault("SkipButtonText", skipText));
        }
        BALayout pagerBase = new BALayout(c);
        base.addView(pagerBase, new BALayout.LayoutParams(0, 0, w, h));
        pager._initialize(ba, this, "pager");
        pager._designercreateview(pagerBase, null, null);
        bottom = new BALayout(c);
        base.addView(bottom, new BALayout.LayoutParams(0, h - bh, w, bh));
        back = button(c, backText, Gravity.CENTER_VERTICAL | Gravity.LEFT);
        back.setOnClickListener(v -> pager._previouspage());
        bottom.addView(back, new BALayout.LayoutParams(Common.DipToCurrent(15), Common.DipToCurrent(15), w / 3, Common.DipToCurrent(45)));
        next = button(c, nextText, Gravity.CENTER_VERTICAL | Gravity.RIGHT);
        next.setOnClickListener(v -> {
            if (_getpage() >= pages.size() - 1) raise("getstartedbuttonclick"); else pager._nextpage();
        });
        bottom.addView(next, new BALayout.LayoutParams(w - w / 2 - Common.DipToCurrent(15), Common.DipToCurrent(15), w / 2, Common.DipToCurrent(45)));
        indicator = new Dots(c);
        bottom.addView(indicator, new BALayout.LayoutParams(w / 3, Common.DipToCurrent(15), w / 3, Common.DipToCurrent(45)));
        skip = button(c, skipText, Gravity.CENTER);
        skip.setOnClickListener(v -> {
            if (!"Close".equals(skipMode)) pager._setcurrentindex(pages.size() - 1);
            raise("skipbuttonclicked", skipMode);
        });
        base.addView(skip, new BALayout.LayoutParams(w - Common.DipToCurrent(90), Common.DipToCurrent(10), Common.DipToCurrent(80), Common.DipToCurrent(40)));
        update();
        return "";
    }

    private static TextView button(Context c, String text, int gravity) {
        TextView t = new TextView(c);
        t.setText(text); t.setTextColor(0xFFFFFFFF); t.setGravity(gravity); t.setSingleLine(true);
        t.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        return t;
    }

    public String _addpage(String title, String text, int color, B4XViewWrapper image, String extra) {
        Context c = base.getContext();
        int w = ViewWrapper.width(base), h = ViewWrapper.height(base), y = 0;
        BALayout page = new BALayout(c);
        page.setBackgroundColor(color);
        page.setLayoutParams(new BALayout.LayoutParams(0, 0, w, h));
        if (image != null && image.getObjectOrNull() != null) {
            View iv = (View) image.getObject();
            if (iv.getParent() instanceof ViewGroup) ((ViewGroup) iv.getParent()).removeView(iv);
            int ih = ViewWrapper.height(iv) > 0 ? ViewWrapper.height(iv) : h / 2;
            page.addView(iv, new BALayout.LayoutParams(0, 0, w, ih));
            y = ih;
        }
        for (String s : new String[]{title, text}) {
            if (s == null || s.length() == 0) continue;
            TextView t = button(c, s, Gravity.CENTER_HORIZONTAL);
            t.setSingleLine(false);
            page.addView(t, new BALayout.LayoutParams(Common.DipToCurrent(20), y + Common.DipToCurrent(10), w - Common.DipToCurrent(40), Common.DipToCurrent(80)));
            y += Common.DipToCurrent(90);
        }
        pages.add(page);
        pager._addpage(wrap(page), pages.size() - 1);
        bottom.bringToFront();
        skip.bringToFront();
        update();
        return "";
    }

    public B4XViewWrapper _getpageview(int i) { return wrap(pages.get(i)); }
    public int _getpage() { return pager._getcurrentindex(); }
    public String _setpage(int i) { pager._setcurrentindex(i); update(); return ""; }
    public asviewpager _getpager() { return pager; }
    public B4XViewWrapper _nextbutton() { return wrap(next); }
    public B4XViewWrapper _backbutton() { return wrap(back); }
    public B4XViewWrapper _skipbutton() { return wrap(skip); }
    public String _setskipbuttonvisible(boolean b) { skip.setVisibility(b ? View.VISIBLE : View.GONE); return ""; }
    public String _skipbuttonmode_close() { return "Close"; }
    public String _setskipbuttonmode(Object mode) { skipMode = String.valueOf(mode); return ""; }
    public String _setnextbuttontext(String s) { nextText = s; update(); return ""; }
    public String _setindicatorvisible(boolean b) { indicator.setVisibility(b ? View.VISIBLE : View.GONE); return ""; }

    /** Raised by the inner pager. */
    public String _pager_pagechanged(int index) {
        update();
        raise("pagechange", index);
        return "";
    }

    private void update() {
        back.setVisibility(_getpage() > 0 ? View.VISIBLE : View.INVISIBLE);
        next.setText(_getpage() >= pages.size() - 1 ? startText : nextText);
        indicator.invalidate();
    }

    private static B4XViewWrapper wrap(View v) { return (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), (Object) v); }

    private void raise(String event, Object... args) {
        BA t = _callback instanceof B4AClass && ((B4AClass) _callback).getBA() != null ? ((B4AClass) _callback).getBA() : pba;
        t.raiseEvent(this, _eventname + "_" + event, args);
    }

    /** Page indicator: one dot per page, the current one opaque. */
    private class Dots extends View {
        private final Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        Dots(Context c) { super(c); }
        @Override
        protected void onDraw(Canvas cv) {
            int n = pages.size();
            float r = Common.DipToCurrent(4), step = r * 3, x = getWidth() / 2f - (n - 1) * step / 2;
            for (int i = 0; i < n; i++) {
                p.setColor(i == _getpage() ? 0xFFFFFFFF : 0x80FFFFFF);
                cv.drawCircle(x + i * step, getHeight() / 2f, r, p);
            }
        }
    }
}
