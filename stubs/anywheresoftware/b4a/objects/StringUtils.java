// Replaces B4A's anywheresoftware.b4a.objects.StringUtils (text measuring).
package anywheresoftware.b4a.objects;

import android.text.Layout;
import android.text.StaticLayout;
import android.widget.TextView;

public class StringUtils {
    /** Height in pixels the text takes in the TextView's width, font and size (padding included). */
    public int MeasureMultilineTextHeight(TextView t, CharSequence text) {
        int w = ViewWrapper.width(t) - t.getPaddingLeft() - t.getPaddingRight();
        StaticLayout l = StaticLayout.Builder.obtain(text, 0, text.length(), t.getPaint(), Math.max(1, w))
                .setAlignment(Layout.Alignment.ALIGN_NORMAL).setLineSpacing(t.getLineSpacingExtra(), t.getLineSpacingMultiplier())
                .setIncludePad(t.getIncludeFontPadding()).setBreakStrategy(t.getBreakStrategy())
                .setHyphenationFrequency(t.getHyphenationFrequency()).build(); // breaks lines as the TextView does
        return l.getHeight() + t.getPaddingTop() + t.getPaddingBottom();
    }
}
