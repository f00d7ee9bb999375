// Stand-in for the B4XSwitch-style B4X library class used by the menu cells (an on/off switch in a panel).
package br.com.pelsavik.oracoespoderosas;

import android.view.ViewGroup;
import android.widget.Switch;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import java.lang.reflect.Method;
import java.util.HashMap;

public class b4xswitchas extends B4AClass.ImplB4AClass {
    private static HashMap<String, Method> htSubs;
    private BA pba;
    private Object _callback;
    private String _eventname = "";
    /** The view that shows the switch (the designer base). */
    public B4XViewWrapper switchView = new B4XViewWrapper();

    public String _initialize(BA _ba, Object callback, String eventName) {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "br.com.pelsavik.oracoespoderosas.b4xswitchas");
            if (htSubs == null) { ba.loadHtSubs(getClass()); htSubs = ba.htSubs; }
        }
        pba = _ba; _callback = callback; _eventname = eventName;
        return "";
    }

    public String _designercreateview(Object b, LabelWrapper lbl, Map props) {
        ViewGroup base = (ViewGroup) b;
        switchView = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), b);
        // Designer properties such as the initial value and the colors are not read, so the
        // platform Switch always starts off and uses its default look, unlike the library's drawn
        // switch.
        Switch sw = new Switch(base.getContext());
        sw.setOnCheckedChangeListener((v, checked) -> {
            BA t = _callback instanceof B4AClass && ((B4AClass) _callback).getBA() != null ? ((B4AClass) _callback).getBA() : pba;
            t.raiseEvent(this, _eventname + "_valuechanged", checked);
        });
        base.addView(sw, new BALayout.LayoutParams(0, 0, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return "";
    }
}
