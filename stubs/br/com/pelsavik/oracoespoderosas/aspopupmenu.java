// Stand-in for the ASPopupMenu B4X library class (popup menu over a parent view; ItemClicked event).
package br.com.pelsavik.oracoespoderosas;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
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
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

public class aspopupmenu extends B4AClass.ImplB4AClass {
    private static HashMap<String, Method> htSubs;
    private BA pba;
    private Object _callback;
    private String _eventname = "";
    private ViewGroup parent;
    private BALayout background, menu;
    private final ArrayList<Object[]> items = new ArrayList<>();
    private final _aspm_itemlabelproperties itemProps = new _aspm_itemlabelproperties();
    private final _aspm_titleproperties titleProps = new _aspm_titleproperties();
    private boolean dividers, open;
    private float dividerHeight;
    private int dividerColor, cornerRadius;
    /** Open and close animation duration (ms). */
    public int _animationduration = 150;

    public static class _aspm_itemlabelproperties { public String TextAlignment_Horizontal = "CENTER"; public float LeftRightPadding; public int BackgroundColor = 0xFF202020, TextColor = 0xFFFFFFFF, ItemHeight; }
    public static class _aspm_titleproperties { public String HorizontalAlignment = "CENTER"; }

    public String _initialize(BA _ba, B4XViewWrapper parentView, Object callback, String eventName) {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "br.com.pelsavik.oracoespoderosas.aspopupmenu");
            if (htSubs == null) { ba.loadHtSubs(getClass()); htSubs = ba.htSubs; }
        }
        if (open) close(0);
        pba = _ba; _callback = callback; _eventname = eventName;
        parent = (ViewGroup) parentView.getObject();
        items.clear();
        itemProps.ItemHeight = Common.DipToCurrent(50);
        return "";
    }

    public String _getorientationhorizontal_left() { return "LEFT"; }
    public String _getorientationhorizontal_right() { return "RIGHT"; }
    public _aspm_itemlabelproperties _getitemlabelproperties() { return itemProps; }
    /** Icon (the item's side) properties. */
    public _aspm_titleproperties _gettitleproperties() { return titleProps; }
    /** Whether the menu is open. */
    public boolean _getisopen() { return open; }
    /** Menu height for the items added so far. */
    public float _getmenuheight() {
        int n = items.size();
        return n * itemProps.ItemHeight + (dividers && n > 1 ? (n - 1) * Common.DipToCurrent((int) dividerHeight) : 0);
    }
    /** Dividers between items on/off. */
    public String _setdividerenabled(boolean b) { dividers = b; return ""; }
    /** Divider thickness (dip). */
    public String _setdividerheight(float f) { dividerHeight = f; return ""; }
    /** Divider colour. */
    public String _setdividercolor(int c) { dividerColor = c; return ""; }
    /** Corner radius of the menu (px). */
    public String _setmenucornerradius(int r) { cornerRadius = r; return ""; }

    /** Draws a font glyph (MaterialIcons when the flag is set, else FontAwesome) into a bitmap. */
    public B4XViewWrapper.B4XBitmapWrapper _fonttobitmap(String glyph, boolean materialIcons, float sizeDip, int color) {
        Typeface tf = materialIcons ? TypefaceWrapper.getMATERIALICONS() : TypefaceWrapper.getFONTAWESOME();
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setTypeface(tf); p.setColor(color); p.setTextSize(Common.DipToCurrent((int) sizeDip)); p.setTextAlign(Paint.Align.CENTER);
        int s = Common.DipToCurrent((int) (sizeDip * 1.3f));
        Bitmap b = Bitmap.createBitmap(Math.max(1, s), Math.max(1, s), Bitmap.Config.ARGB_8888);
        Paint.FontMetrics fm = p.getFontMetrics();
        new Canvas(b).drawText(glyph, s / 2f, s / 2f - (fm.ascent + fm.descent) / 2, p);
        return (B4XViewWrapper.B4XBitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(), b);
    }

    /** Adds an item with text, icon and tag. */
    public String _addmenuitem(String text, Object icon, String tag) { items.add(new Object[]{text, icon, tag}); return ""; }

    /** Opens the menu at left/top with the given width. */
    public String _openmenuadvanced(float left, float top, int width) {
        if (open) close(0);
        Context c = parent.getContext();
        background = new BALayout(c);
        background.setOnClickListener(v -> close(_animationduration));
        parent.addView(background, new BALayout.LayoutParams(0, 0, ViewWrapper.width(parent), ViewWrapper.height(parent)));
        menu = new BALayout(c);
        GradientDrawable gd = new GradientDrawable();
        gd.setColor(dividers ? dividerColor : 0); gd.setCornerRadius(cornerRadius);
        menu.setBackground(gd);
        menu.setClipToOutline(true);
        menu.setClickable(true);
        background.addView(menu, new BALayout.LayoutParams((int) left, (int) top, width, (int) _getmenuheight()));
        int y = 0, ih = itemProps.ItemHeight, pad = (int) itemProps.LeftRightPadding, is = ih * 6 / 10;
        boolean iconRight = "RIGHT".equals(titleProps.HorizontalAlignment);
        for (int i = 0; i < items.size(); i++) {
            final int index = i;
            final Object[] it = items.get(i);
            BALayout row = new BALayout(c);
            row.setBackgroundColor(itemProps.BackgroundColor);
            menu.addView(row, new BALayout.LayoutParams(0, y, width, ih));
            boolean hasIcon = it[1] instanceof B4XViewWrapper.B4XBitmapWrapper && ((B4XViewWrapper.B4XBitmapWrapper) it[1]).getObjectOrNull() != null;
            int textLeft = pad, textW = width - 2 * pad;
            if (hasIcon) {
                ImageView iv = new ImageView(c);
                iv.setImageBitmap((Bitmap) ((B4XViewWrapper.B4XBitmapWrapper) it[1]).getObject());
                row.addView(iv, new BALayout.LayoutParams(iconRight ? width - pad - is : pad, (ih - is) / 2, is, is));
                textW -= is + pad;
                if (!iconRight) textLeft += is + pad;
            }
            TextView t = new TextView(c);
            t.setText((String) it[0]); t.setTextColor(itemProps.TextColor); t.setSingleLine(true);
            // Item text always uses a fixed 15 sp size in this stub. The library's item label
            // properties carry their own font, which this stub's properties class lacks.
            t.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            t.setGravity(Gravity.CENTER_VERTICAL | ("LEFT".equals(itemProps.TextAlignment_Horizontal) ? Gravity.LEFT
                    : "RIGHT".equals(itemProps.TextAlignment_Horizontal) ? Gravity.RIGHT : Gravity.CENTER_HORIZONTAL));
            row.addView(t, new BALayout.LayoutParams(textLeft, 0, textW, ih));
            row.setOnClickListener(v -> { close(_animationduration); raise("itemclicked", index, it[2]); });
            y += ih + (dividers ? Common.DipToCurrent((int) dividerHeight) : 0);
        }
        open = true;
        background.setAlpha(0f);
        background.animate().alpha(1f).setDuration(Math.max(0, _animationduration)).start();
        return "";
    }

    /** Closes the menu. */
    public String _closemenu() { close(_animationduration); return ""; }

    private void close(int ms) {
        if (!open) return;
        open = false;
        final View bg = background;
        bg.setClickable(false);
        bg.animate().alpha(0f).setDuration(Math.max(0, ms)).withEndAction(() -> { if (bg.getParent() instanceof ViewGroup) ((ViewGroup) bg.getParent()).removeView(bg); }).start();
    }

    private void raise(String event, Object... args) {
        BA t = _callback instanceof B4AClass && ((B4AClass) _callback).getBA() != null ? ((B4AClass) _callback).getBA() : pba;
        t.raiseEvent(this, _eventname + "_" + event, args);
    }
}
