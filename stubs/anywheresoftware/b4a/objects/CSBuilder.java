// Replaces B4A's anywheresoftware.b4a.objects.CSBuilder (rich text built with a stack of spans).
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.*;
import android.view.View;
import android.widget.TextView;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import java.util.ArrayList;
import java.util.Locale;

public class CSBuilder extends AbsObjectWrapper<SpannableStringBuilder> {
    private final ArrayList<Object[]> open = new ArrayList<>();

    public CSBuilder Initialize() { setObject(new SpannableStringBuilder()); open.clear(); return this; }
    public CSBuilder Append(CharSequence text) { getObject().append(text); return this; }
    private CSBuilder push(Object span) { open.add(new Object[] {span, getObject().length()}); return this; }
    /** Closes the most recent span over the text appended since it was opened. */
    public CSBuilder Pop() {
        Object[] o = open.remove(open.size() - 1);
        int start = (Integer) o[1], end = getObject().length();
        if (end > start) getObject().setSpan(o[0], start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }
    public CSBuilder PopAll() { while (!open.isEmpty()) Pop(); return this; }
    public CSBuilder Bold() { return push(new StyleSpan(Typeface.BOLD)); }
    public CSBuilder Underline() { return push(new UnderlineSpan()); }
    public CSBuilder Color(int c) { return push(new ForegroundColorSpan(c)); }
    public CSBuilder BackgroundColor(int c) { return push(new BackgroundColorSpan(c)); }
    /** Text size in dip. */
    public CSBuilder Size(int size) { return push(new AbsoluteSizeSpan(size, true)); }
    public CSBuilder Typeface(Typeface t) { return push(new TypefaceSpan(t)); }
    public CSBuilder Alignment(Layout.Alignment a) { return push(new AlignmentSpan.Standard(a)); }
    /** Moves the text by shift pixels; positive moves it down. */
    public CSBuilder VerticalAlign(final int shift) {
        return push(new MetricAffectingSpan() {
            @Override public void updateMeasureState(TextPaint tp) { tp.baselineShift += shift; }
            @Override public void updateDrawState(TextPaint tp) { tp.baselineShift += shift; }
        });
    }
    /** Adds an image (closed at once, no Pop needed) on a placeholder character. */
    public CSBuilder Image(Bitmap bitmap, int width, int height, boolean alignBottom) {
        BitmapDrawable d = new BitmapDrawable(BA.applicationContext.getResources(), bitmap);
        d.setBounds(0, 0, width, height);
        int start = getObject().length();
        getObject().append("_");
        getObject().setSpan(new ImageSpan(d, alignBottom ? DynamicDrawableSpan.ALIGN_BOTTOM : DynamicDrawableSpan.ALIGN_BASELINE),
                start, start + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }
    /** Clickable text: raises <eventName>_click(tag) on ba. EnableClickEvents must be called on the TextView. */
    public CSBuilder Clickable(final BA ba, String eventName, final Object tag) {
        final String ev = eventName.toLowerCase(Locale.ROOT) + "_click";
        return push(new ClickableSpan() {
            @Override public void onClick(View w) { ba.raiseEvent(CSBuilder.this, ev, tag); }
        });
    }
    public void EnableClickEvents(TextView t) { t.setMovementMethod(LinkMovementMethod.getInstance()); }
}
