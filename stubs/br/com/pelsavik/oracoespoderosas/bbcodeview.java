// Stand-in for the BBCodeView B4X library class: draws text runs (bctextengine._bctextrun) into its
// foreground image view, sized to the text and wrapped at the view's width.
package br.com.pelsavik.oracoespoderosas;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.ImageView;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import java.lang.reflect.Method;
import java.util.HashMap;

public class bbcodeview extends B4AClass.ImplB4AClass {
    private static HashMap<String, Method> htSubs;
    /** Runs to draw instead of the text, when initialized. */
    public List _externalruns = new List();
    public B4XViewWrapper _foregroundimageview = new B4XViewWrapper();
    private ViewGroup base;
    private String text = "";
    private int textColor = 0xFF000000;

    public String _initialize(BA _ba, Object callback, String eventName) {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "br.com.pelsavik.oracoespoderosas.bbcodeview");
            if (htSubs == null) { ba.loadHtSubs(getClass()); htSubs = ba.htSubs; }
        }
        return "";
    }

    public String _designercreateview(Object b, LabelWrapper lbl, Map props) {
        base = (ViewGroup) b;
        if (lbl != null && lbl.getObjectOrNull() != null) textColor = lbl.getObject().getCurrentTextColor();
        if (props != null && props.IsInitialized() && props.Get("Text") != null) text = String.valueOf(props.Get("Text"));
        ImageView iv = new ImageView(base.getContext());
        iv.setScaleType(ImageView.ScaleType.FIT_XY);
        base.addView(iv, new BALayout.LayoutParams(0, 0, 0, 0));
        _foregroundimageview = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), (Object) iv);
        return "";
    }

    public String _settext(String t) {
        text = t == null ? "" : t;
        _externalruns = new List();
        return "";
    }

    public String _parseanddraw() {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        android.util.DisplayMetrics dm = base.getResources().getDisplayMetrics();
        if (_externalruns != null && _externalruns.IsInitialized()) {
            for (Object o : (java.util.List<?>) _externalruns.getObject()) {
                bctextengine._bctextrun r = (bctextengine._bctextrun) o;
                int s = sb.length();
                sb.append(r.Text);
                sb.setSpan(new ForegroundColorSpan(r.TextColor), s, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                if (r.TextFont != null) {
                    float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, r.TextFont.getSize(), dm);
                    sb.setSpan(new AbsoluteSizeSpan(Math.round(px)), s, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    Typeface tf = r.TextFont.ToNativeFont();
                    if (tf != null) sb.setSpan(new TypefaceSpan(tf), s, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        } else {
            // The text is drawn exactly as given, tags included. Unlike the library, whose
            // ParseAndDraw interprets BBCode tags such as bold or color, this stub parses no
            // markup.
            sb.append(text);
            sb.setSpan(new ForegroundColorSpan(textColor), 0, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, dm));
        int avail = ViewWrapper.width(base);
        if (avail <= 0) avail = dm.widthPixels * 7 / 10;
        StaticLayout layout = StaticLayout.Builder.obtain(sb, 0, sb.length(), paint, avail).setAlignment(Layout.Alignment.ALIGN_NORMAL).build();
        float maxLine = 0;
        for (int i = 0; i < layout.getLineCount(); i++) maxLine = Math.max(maxLine, layout.getLineRight(i));
        int w = Math.max(1, (int) Math.ceil(maxLine)), h = Math.max(1, layout.getHeight());
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        layout.draw(new Canvas(bmp));
        ImageView iv = (ImageView) _foregroundimageview.getObject();
        iv.setImageBitmap(bmp);
        ViewWrapper.setBounds(iv, 0, 0, w, h);
        return "";
    }
}
