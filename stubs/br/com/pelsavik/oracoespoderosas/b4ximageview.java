// Stand-in for the B4XImageView XUI library class (image view with a resize mode).
package br.com.pelsavik.oracoespoderosas;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import java.lang.reflect.Method;
import java.util.HashMap;

public class b4ximageview extends B4AClass.ImplB4AClass {
    private static HashMap<String, Method> htSubs;
    private ImageView iv;
    private String resizeMode = "FIT";

    public String _initialize(BA _ba, Object callback, String eventName) {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "br.com.pelsavik.oracoespoderosas.b4ximageview");
            if (htSubs == null) { ba.loadHtSubs(getClass()); htSubs = ba.htSubs; }
        }
        return "";
    }

    public String _designercreateview(Object base, LabelWrapper lbl, Map props) {
        ViewGroup b = (ViewGroup) base;
        if (props != null && props.IsInitialized() && props.Get("ResizeMode") != null) resizeMode = String.valueOf(props.Get("ResizeMode"));
        iv = new ImageView(b.getContext());
        // Resize modes other than FILL, FILL_NO_DISTORTIONS and NONE fall back to FIT_CENTER. That
        // includes the library's FILL_WIDTH and FILL_HEIGHT, which get no treatment of their own
        // in this stub.
        iv.setScaleType("FILL".equals(resizeMode) ? ImageView.ScaleType.FIT_XY
                : "FILL_NO_DISTORTIONS".equals(resizeMode) ? ImageView.ScaleType.CENTER_CROP
                : "NONE".equals(resizeMode) ? ImageView.ScaleType.CENTER : ImageView.ScaleType.FIT_CENTER);
        b.addView(iv, new BALayout.LayoutParams(0, 0, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return "";
    }

    public String _setbitmap(B4XViewWrapper.B4XBitmapWrapper bmp) {
        if (iv != null) iv.setImageBitmap(bmp == null ? null : (Bitmap) bmp.getObjectOrNull());
        return "";
    }
}
