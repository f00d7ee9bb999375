// Replaces the XUI Views B4XDialog (B4A compiles it into the app's package): a modal panel over its parent with title and buttons.
package br.com.pelsavik.oracoespoderosas;

import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;

public class b4xdialog {
    public Object _title = "";
    public int _titlebarheight = Common.DipToCurrent(30);
    public int _buttonsheight = Common.DipToCurrent(40);
    public int _backgroundcolor = 0xFF555555;
    public int _buttonscolor = 0xFF555555;
    public int _bordercolor = 0xFF888888;
    public int _buttonstextcolor = 0xFFFFFFFF;
    private ViewGroup parent;
    private BALayout cover;
    private BA.ResumableSub rs;

    /**
     * The ba argument is ignored here. A compiled B4X class's Initialize uses it to set up the
     * class's own BA.
     */
    public String _initialize(BA ba, B4XViewWrapper parent) {
        this.parent = (ViewGroup) parent.getObject();
        return "";
    }

    /** Shows content centred over the parent; completes (Wait For ... Complete) with a DialogResponse value when closed. */
    public Common.ResumableSubWrapper _showtemplate(B4XViewWrapper content, Object yes, Object no, Object cancel) {
        // Here the first argument must wrap a view, which is shown as it is. The XUI Views
        // ShowTemplate takes a template object instead, asks it for its panel, and notifies it
        // when the dialog closes.
        _close(-3);
        rs = new BA.ResumableSub() {
            @Override
            public void resume(BA ba, Object[] result) {
            }
        };
        View cv = (View) content.getObject();
        if (cv.getParent() != null) ((ViewGroup) cv.getParent()).removeView(cv);
        int pw = size(parent, true), ph = size(parent, false), cw = size(cv, true), ch = size(cv, false);
        String t = _title == null ? "" : String.valueOf(_title);
        int th = t.length() > 0 ? _titlebarheight : 0;
        String[] texts = {str(yes), str(no), str(cancel)};
        int bh = texts[0].length() + texts[1].length() + texts[2].length() > 0 ? _buttonsheight : 0;
        cover = new BALayout(parent.getContext());
        cover.setBackgroundColor(0x80000000);
        cover.setOnClickListener(v -> _close(-3));
        BALayout box = new BALayout(parent.getContext());
        box.setClickable(true);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(_backgroundcolor);
        bg.setStroke(Common.DipToCurrent(1), _bordercolor);
        box.setBackground(bg);
        if (th > 0) {
            TextView title = new TextView(parent.getContext());
            title.setText(BA.ObjectToCharSequence(_title));
            title.setTextColor(_buttonstextcolor);
            title.setGravity(Gravity.CENTER);
            box.addView(title, new BALayout.LayoutParams(0, 0, cw, th));
        }
        box.addView(cv, new BALayout.LayoutParams(0, th, cw, ch));
        int x = cw, bw = Common.DipToCurrent(80);
        int[] codes = {-1, -2, -3};
        for (int i = 0; i < 3; i++) {
            if (texts[i].length() == 0) continue;
            final int code = codes[i];
            TextView b = new TextView(parent.getContext());
            b.setText(texts[i]);
            b.setTextColor(_buttonstextcolor);
            b.setBackgroundColor(_buttonscolor);
            b.setGravity(Gravity.CENTER);
            b.setOnClickListener(v -> _close(code));
            x -= bw + Common.DipToCurrent(4);
            box.addView(b, new BALayout.LayoutParams(Math.max(0, x), th + ch, bw, bh));
        }
        int boxH = th + ch + bh;
        cover.addView(box, new BALayout.LayoutParams((pw - cw) / 2, Math.max(0, (ph - boxH) / 2), cw, boxH));
        parent.addView(cover, new BALayout.LayoutParams(0, 0, pw, ph));
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rs);
    }

    /** Closes the shown dialog with the given result; false when none is shown. */
    public boolean _close(int result) {
        if (cover == null) return false;
        ((ViewGroup) cover.getParent()).removeView(cover);
        cover = null;
        BA.ResumableSub r = rs;
        rs = null;
        Common.ReturnFromResumableSub(r, Integer.valueOf(result));
        return true;
    }

    private static String str(Object o) {
        return o == null ? "" : String.valueOf(o);
    }

    private static int size(View v, boolean w) {
        ViewGroup.LayoutParams p = v.getLayoutParams();
        int d = p == null ? -1 : (w ? p.width : p.height);
        return d >= 0 ? d : (w ? v.getWidth() : v.getHeight());
    }
}
