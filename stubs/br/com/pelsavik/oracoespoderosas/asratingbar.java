// Stand-in for the ASRatingBar B4X library class (row of stars; tap sets the rating, RatingChanged event).
package br.com.pelsavik.oracoespoderosas;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Draws count star bitmaps in equal cells across a view that _designercreateview adds to the base:
 * full ones up to the rating and empty ones after, skipping any star whose bitmap is unset.
 * Lifting a touch sets the rating from the cell under it and raises RatingChanged, with the new
 * value as a float, only when the value differs.
 */
public class asratingbar extends B4AClass.ImplB4AClass {
    private static HashMap<String, Method> htSubs;
    private BA pba;
    private Object _callback;
    private String _eventname = "";
    private Stars stars;
    private Bitmap full, empty;
    private int rating, count = 5;

    public String _initialize(BA _ba, Object callback, String eventName) {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "br.com.pelsavik.oracoespoderosas.asratingbar");
            if (htSubs == null) { ba.loadHtSubs(getClass()); htSubs = ba.htSubs; }
        }
        pba = _ba; _callback = callback; _eventname = eventName;
        return "";
    }

    public String _designercreateview(Object b, LabelWrapper lbl, Map props) {
        ViewGroup base = (ViewGroup) b;
        if (props != null && props.IsInitialized() && props.Get("StarCount") != null) count = (int) BA.ObjectToNumber(props.Get("StarCount"));
        stars = new Stars(base.getContext());
        base.addView(stars, new BALayout.LayoutParams(0, 0, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return "";
    }

    /** A font glyph (MaterialIcons when the flag is set, else FontAwesome) drawn into a bitmap. */
    public B4XViewWrapper.B4XBitmapWrapper _createsymbolbitmap(String glyph, boolean materialIcons, float sizeDip, int color) {
        Typeface tf = materialIcons ? TypefaceWrapper.getMATERIALICONS() : TypefaceWrapper.getFONTAWESOME();
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setTypeface(tf); p.setColor(color); p.setTextSize(Common.DipToCurrent((int) sizeDip)); p.setTextAlign(Paint.Align.CENTER);
        int s = Math.max(1, Common.DipToCurrent((int) (sizeDip * 1.2f)));
        Bitmap bmp = Bitmap.createBitmap(s, s, Bitmap.Config.ARGB_8888);
        Paint.FontMetrics fm = p.getFontMetrics();
        new Canvas(bmp).drawText(glyph, s / 2f, s / 2f - (fm.ascent + fm.descent) / 2, p);
        return (B4XViewWrapper.B4XBitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(), bmp);
    }

    public String _setbitmaps(Object fullStar, Object emptyStar) {
        full = bitmap(fullStar); empty = bitmap(emptyStar);
        if (stars != null) stars.invalidate();
        return "";
    }

    private static Bitmap bitmap(Object o) { return o instanceof AbsObjectWrapper ? (Bitmap) ((AbsObjectWrapper<?>) o).getObjectOrNull() : (Bitmap) o; }

    public String _setrating(int r) { rating = Math.max(0, Math.min(count, r)); if (stars != null) stars.invalidate(); return ""; }

    private class Stars extends View {
        Stars(Context c) { super(c); }

        @Override
        public boolean onTouchEvent(MotionEvent e) {
            if (e.getActionMasked() == MotionEvent.ACTION_UP && getWidth() > 0) {
                int r = Math.min(count, (int) (e.getX() / (getWidth() / (float) count)) + 1);
                if (r != rating) {
                    _setrating(r);
                    BA t = _callback instanceof B4AClass && ((B4AClass) _callback).getBA() != null ? ((B4AClass) _callback).getBA() : pba;
                    t.raiseEvent(asratingbar.this, _eventname + "_ratingchanged", (float) r);
                }
            }
            return true;
        }

        @Override
        protected void onDraw(Canvas c) {
            int cell = getWidth() / Math.max(1, count), s = Math.min(cell, getHeight());
            for (int i = 0; i < count; i++) {
                Bitmap b = i < rating ? full : empty;
                if (b == null) continue;
                int x = i * cell + (cell - s) / 2, y = (getHeight() - s) / 2;
                c.drawBitmap(b, null, new Rect(x, y, x + s, y + s), null);
            }
        }
    }
}
