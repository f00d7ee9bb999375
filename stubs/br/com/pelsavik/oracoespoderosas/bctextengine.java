// Stand-in for the BCTextEngine B4X library class: makes the text runs that bbcodeview draws.
package br.com.pelsavik.oracoespoderosas;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;

public class bctextengine {
    /** Bitmap pixels per view pixel: runs are drawn at device resolution, so 1. */
    public float _mscale = 1f;
    B4XViewWrapper.B4XFont defaultFont;

    public static class _bctextrun { public String Text = ""; public B4XViewWrapper.B4XFont TextFont; public int TextColor = 0xFF000000; }

    public String _initialize(BA ba, B4XViewWrapper parent) {
        _mscale = 1f;
        defaultFont = B4XViewWrapper.XUI.CreateDefaultFont(16f);
        return "";
    }

    public _bctextrun _createrun(String text) {
        _bctextrun r = new _bctextrun();
        r.Text = text;
        r.TextFont = defaultFont != null ? defaultFont : B4XViewWrapper.XUI.CreateDefaultFont(16f);
        return r;
    }
}
