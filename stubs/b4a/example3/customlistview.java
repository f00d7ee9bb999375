// Replaces the xCustomListView B4X library (b4a.example3.customlistview): a list of panels in a ScrollView (a HorizontalScrollView with ListOrientation Horizontal).
package b4a.example3;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.ObjectWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import java.util.ArrayList;

public class customlistview {
    public B4XViewWrapper _sv = new B4XViewWrapper();
    public LabelWrapper _designerlabel = new LabelWrapper();
    public int _defaulttextcolor = Color.WHITE;
    private BA ba;
    private Object callback;
    private String eventName = "";
    private BALayout base, inner;
    private FrameLayout sv;
    private boolean horizontal;
    private int dividerHeight, dividerColor = 0xFFD0D0D0;
    private final ArrayList<Item> items = new ArrayList<>();

    private static final class Item {
        BALayout holder;
        View content;
        Object value;
    }

    public String _initialize(BA ba, Object callback, String eventName) {
        this.ba = ba;
        this.callback = callback;
        this.eventName = eventName == null ? "" : eventName.toLowerCase();
        return "";
    }

    /** Called by LayoutBuilder with the designer's base panel, label and custom properties. */
    public String _designercreateview(Object baseView, LabelWrapper lbl, Map props) {
        base = (BALayout) (baseView instanceof ObjectWrapper ? ((ObjectWrapper<?>) baseView).getObject() : baseView);
        if (lbl != null && lbl.IsInitialized()) {
            _designerlabel = lbl;
            _defaulttextcolor = lbl.getTextColor();
        } else {
            _designerlabel.Initialize(ba, "");
        }
        // Of the designer's custom properties, only DividerColor, DividerHeight and
        // ListOrientation are read here. Others that the xCustomListView library uses, such as
        // PressedColor, are ignored by this stub, so a pressed item shows no highlight colour.
        dividerColor = color(prop(props, "DividerColor"), dividerColor);
        Object dh = prop(props, "DividerHeight");
        dividerHeight = dh == null ? Common.DipToCurrent(2) : Common.DipToCurrent((int) BA.ObjectToNumber(dh));
        horizontal = "Horizontal".equals(prop(props, "ListOrientation"));
        sv = horizontal ? new HorizontalScrollView(base.getContext()) : new ScrollView(base.getContext());
        inner = new BALayout(base.getContext());
        sv.addView(inner, new FrameLayout.LayoutParams(size(base, true), 0));
        base.addView(sv, new BALayout.LayoutParams(0, 0, size(base, true), size(base, false)));
        AbsObjectWrapper.ConvertToWrapper(_sv, sv);
        base.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> {
            if (r - l != or - ol || b - t != ob - ot) v.post(this::sync);
        });
        return "";
    }

    private static Object prop(Map props, String key) {
        return props == null || !props.IsInitialized() ? null : props.Get(key);
    }

    private static int color(Object o, int def) {
        if (o instanceof Number) return ((Number) o).intValue();
        if (o instanceof String && ((String) o).startsWith("#")) return Color.parseColor((String) o);
        return def;
    }

    private static int size(View v, boolean w) {
        ViewGroup.LayoutParams p = v.getLayoutParams();
        int d = p == null ? -1 : (w ? p.width : p.height);
        return d >= 0 ? d : Math.max(0, w ? v.getWidth() : v.getHeight());
    }

    /** Follows the base's size (the designer script or the code may resize it) and relays the items out. */
    private void sync() {
        int w = size(base, true), h = size(base, false);
        ViewGroup.LayoutParams sp = sv.getLayoutParams();
        if (sp.width != w || sp.height != h) {
            sp.width = w;
            sp.height = h;
            sv.setLayoutParams(sp);
        }
        relayout();
    }

    private void relayout() {
        int w = size(base, true), top = 0;
        for (Item it : items) {
            int h = size(it.content, horizontal);
            it.content.setLayoutParams(new BALayout.LayoutParams(0, 0, horizontal ? h : w, horizontal ? size(base, false) : h));
            it.holder.setLayoutParams(horizontal ? new BALayout.LayoutParams(top, 0, h + dividerHeight, size(base, false))
                    : new BALayout.LayoutParams(0, top, w, h + dividerHeight));
            top += h + dividerHeight;
        }
        inner.setLayoutParams(horizontal ? new FrameLayout.LayoutParams(top, size(base, false)) : new FrameLayout.LayoutParams(w, top));
    }

    private BA target() {
        return callback instanceof B4AClass && ((B4AClass) callback).getBA() != null ? ((B4AClass) callback).getBA() : ba;
    }

    public String _add(B4XViewWrapper pnl, Object value) {
        final Item it = new Item();
        it.content = (View) pnl.getObject();
        it.value = value;
        if (it.content.getParent() != null) ((ViewGroup) it.content.getParent()).removeView(it.content);
        it.holder = new BALayout(base.getContext());
        it.holder.setBackgroundColor(dividerColor);
        it.holder.addView(it.content, new BALayout.LayoutParams(0, 0, size(horizontal ? it.content : base, true), size(horizontal ? base : it.content, false)));
        // Only the ItemClick and ItemLongClick events are raised by this stub. The xCustomListView
        // library also raises events such as ScrollChanged, VisibleRangeChanged and ReachEnd,
        // which never fire here, so any handlers written for them do not run.
        it.holder.setOnClickListener(v -> target().raiseEvent(this, eventName + "_itemclick", items.indexOf(it), it.value));
        it.holder.setOnLongClickListener(v -> {
            target().raiseEvent(this, eventName + "_itemlongclick", items.indexOf(it), it.value);
            return true;
        });
        items.add(it);
        inner.addView(it.holder, new BALayout.LayoutParams(0, 0, 0, 0));
        sync();
        return "";
    }

    /** Adds an item showing text with the designer label's font and DefaultTextColor, sized to the text. */
    public String _addtextitem(Object text, Object value) {
        int w = size(base, true), pad = Common.DipToCurrent(10);
        TextView src = _designerlabel.getObject();
        TextView tv = new TextView(base.getContext());
        tv.setText(BA.ObjectToCharSequence(text));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, src.getTextSize());
        tv.setTypeface(src.getTypeface());
        tv.setGravity(src.getGravity());
        tv.setTextColor(_defaulttextcolor);
        tv.measure(View.MeasureSpec.makeMeasureSpec(Math.max(1, w - 2 * pad), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int h = Math.max(Common.DipToCurrent(40), tv.getMeasuredHeight() + 2 * pad);
        BALayout p = new BALayout(base.getContext());
        p.setLayoutParams(new BALayout.LayoutParams(0, 0, w, h));
        p.addView(tv, new BALayout.LayoutParams(pad, pad, Math.max(1, w - 2 * pad), h - 2 * pad));
        return _add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), p), value);
    }

    public String _clear() {
        inner.removeAllViews();
        items.clear();
        relayout();
        sv.scrollTo(0, 0);
        return "";
    }

    public String _removeat(int index) {
        inner.removeView(items.remove(index).holder);
        relayout();
        return "";
    }

    public int _getsize() {
        return items.size();
    }

    public B4XViewWrapper _getpanel(int index) {
        return (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), items.get(index).content);
    }

    /** Index of the item holding the given view (the view itself or one of its descendants). */
    public int _getitemfromview(B4XViewWrapper view) {
        View v = (View) view.getObject();
        while (v != null) {
            ViewParent p = v.getParent();
            if (p == inner) {
                for (int i = 0; i < items.size(); i++) if (items.get(i).holder == v) return i;
            }
            v = p instanceof View ? (View) p : null;
        }
        return -1;
    }

    public String _jumptoitem(int index) {
        if (horizontal) sv.scrollTo(itemTop(index), 0); else sv.scrollTo(0, itemTop(index));
        return "";
    }

    public String _scrolltoitem(int index) {
        if (horizontal) ((HorizontalScrollView) sv).smoothScrollTo(itemTop(index), 0); else ((ScrollView) sv).smoothScrollTo(0, itemTop(index));
        return "";
    }

    private int itemTop(int index) {
        if (items.isEmpty()) return 0;
        ViewGroup.LayoutParams lp = items.get(Math.max(0, Math.min(index, items.size() - 1))).holder.getLayoutParams();
        return horizontal ? ((BALayout.LayoutParams) lp).left : ((BALayout.LayoutParams) lp).top;
    }

    public B4XViewWrapper _asview() {
        return (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), base);
    }

    public B4XViewWrapper _getbase() {
        return _asview();
    }
}
