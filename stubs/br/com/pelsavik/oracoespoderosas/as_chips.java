// Stand-in for the AS_Chips B4X library class (chips flowing in rows; CustomDrawChip and ChipClick events).
package br.com.pelsavik.oracoespoderosas;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Typeface;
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
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Keeps a list of chips added by _addchip and, in _refreshchips, rebuilds one panel per chip
 * inside the base view. A chip moves to a new row when it would pass the right edge, and the base
 * height is then set to fit the rows used. Each panel gets an icon view, a text label and a remove
 * label, and its views are passed to the CustomDrawChip event before the next chip is placed; a
 * tap on a panel raises ChipClick. Events go to the callback's BA when it has one, otherwise to
 * the BA given to _initialize. _designercreateview must set the base before _refreshchips runs.
 */
public class as_chips extends B4AClass.ImplB4AClass {
    private static HashMap<String, Method> htSubs;
    private BA pba;
    private Object _callback;
    private String _eventname = "";
    /** The base panel (mBase). */
    public B4XViewWrapper _mbase = new B4XViewWrapper();
    private final _aschips_chipproperties props = new _aschips_chipproperties();
    private final ArrayList<_aschips_chip> chips = new ArrayList<>();
    private float textSizePx;
    private Typeface typeface = Typeface.DEFAULT;

    public static class _aschips_chip { public String Text = ""; public Object Tag; public B4XViewWrapper.B4XBitmapWrapper Icon; public int Index; }
    public static class _aschips_chipproperties { public int Height, BackgroundColor, TextColor; }
    public static class _aschips_views { public B4XViewWrapper BackgroundPanel, TextLabel, IconImageView, RemoveIconLabel; }
    public static class _aschips_customdraw { public _aschips_chip Chip; public _aschips_views Views; }

    public String _initialize(BA _ba, Object callback, String eventName) {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "br.com.pelsavik.oracoespoderosas.as_chips");
            if (htSubs == null) { ba.loadHtSubs(getClass()); htSubs = ba.htSubs; }
        }
        pba = _ba; _callback = callback; _eventname = eventName;
        props.Height = Common.DipToCurrent(32); props.BackgroundColor = 0xFFD3D3D3; props.TextColor = 0xFF000000;
        textSizePx = Common.DipToCurrent(14);
        return "";
    }

    public String _designercreateview(Object base, LabelWrapper lbl, Map p) {
        _mbase = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), base);
        if (p != null && p.IsInitialized()) {
            if (p.Get("ChipColor") != null) props.BackgroundColor = (int) BA.ObjectToNumber(p.Get("ChipColor"));
            if (p.Get("TextColor") != null) props.TextColor = (int) BA.ObjectToNumber(p.Get("TextColor"));
        }
        TextView t = lbl.getObjectOrNull();
        if (t != null) { textSizePx = t.getTextSize(); if (t.getTypeface() != null) typeface = t.getTypeface(); }
        return "";
    }

    /** The default chip properties, read when chips are drawn. */
    public _aschips_chipproperties _getchipproperties() { return props; }

    public String _addchip(String text, B4XViewWrapper.B4XBitmapWrapper icon, Object tag) {
        _aschips_chip c = new _aschips_chip();
        c.Text = text; c.Icon = icon; c.Tag = tag; c.Index = chips.size();
        chips.add(c);
        return "";
    }

    /** Rebuilds the chip views in rows and sets the base height to the rows used. */
    public String _refreshchips() {
        ViewGroup base = (ViewGroup) _mbase.getObject();
        base.removeAllViews();
        int w = ViewWrapper.width(base), gap = Common.DipToCurrent(5), h = props.Height;
        int pad = Common.DipToCurrent(8), remove = Common.DipToCurrent(16), iconSize = h - Common.DipToCurrent(8);
        Paint paint = new Paint();
        paint.setTextSize(textSizePx);
        paint.setTypeface(typeface);
        int x = gap, y = gap;
        for (final _aschips_chip c : chips) {
            boolean hasIcon = c.Icon != null && c.Icon.getObjectOrNull() != null;
            int textW = (int) Math.ceil(paint.measureText(c.Text)) + Common.DipToCurrent(4);
            int cw = pad + (hasIcon ? iconSize + pad / 2 : 0) + textW + pad + remove;
            if (x > gap && x + cw > w - gap) { x = gap; y += h + gap; }
            BALayout panel = new BALayout(base.getContext());
            panel.setBackgroundColor(props.BackgroundColor);
            base.addView(panel, new BALayout.LayoutParams(x, y, cw, h));
            ImageView iv = new ImageView(base.getContext());
            iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
            if (hasIcon) iv.setImageBitmap((Bitmap) c.Icon.getObject()); else iv.setVisibility(View.GONE);
            panel.addView(iv, new BALayout.LayoutParams(pad, (h - iconSize) / 2, iconSize, iconSize));
            TextView label = label(base, c.Text, props.TextColor, textSizePx, typeface);
            panel.addView(label, new BALayout.LayoutParams(hasIcon ? pad + iconSize + pad / 2 : pad, 0, textW, h));
            TextView rem = label(base, "×", props.TextColor, textSizePx, Typeface.DEFAULT);
            panel.addView(rem, new BALayout.LayoutParams(cw - remove - pad / 2, 0, remove, h));
            panel.setOnClickListener(v -> raise("chipclick", c));
            _aschips_customdraw cd = new _aschips_customdraw();
            cd.Chip = c;
            cd.Views = new _aschips_views();
            cd.Views.BackgroundPanel = wrap(panel); cd.Views.TextLabel = wrap(label);
            cd.Views.IconImageView = wrap(iv); cd.Views.RemoveIconLabel = wrap(rem);
            raise("customdrawchip", cd);
            x += cw + gap;
        }
        _mbase.setHeight(chips.isEmpty() ? 0 : y + h + gap);
        return "";
    }

    private static TextView label(View base, String text, int color, float sizePx, Typeface tf) {
        TextView t = new TextView(base.getContext());
        t.setText(text); t.setTextColor(color); t.setTypeface(tf); t.setSingleLine(true);
        t.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizePx);
        t.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        t.setIncludeFontPadding(false);
        return t;
    }

    private static B4XViewWrapper wrap(View v) { return (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), (Object) v); }

    private void raise(String event, Object... args) {
        BA t = _callback instanceof B4AClass && ((B4AClass) _callback).getBA() != null ? ((B4AClass) _callback).getBA() : pba;
        t.raiseEvent(this, _eventname + "_" + event, args);
    }
}
