// Replaces the B4XDrawer B4X library (B4A compiles it into the app's package): a left side panel over a darkened page.
package br.com.pelsavik.oracoespoderosas;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.B4XViewWrapper;

public class b4xdrawer {
    private BALayout base, left, dark;
    private int sideWidth;
    private boolean open;
    private float startX = -1;

    /** parent: the page panel the drawer covers; sideWidth: width of the left panel (the last int is accepted and unused). */
    public String _initialize(BA ba, Object callback, String eventName, B4XViewWrapper parent, int sideWidth, int unused) {
        // The callback and eventName arguments are never stored, so unlike the library's B4XDrawer
        // this stub raises no StateChanged event when the drawer opens or closes.
        ViewGroup p = (ViewGroup) parent.getObject();
        this.sideWidth = sideWidth;
        ViewGroup.LayoutParams plp = p.getLayoutParams();
        int w = plp != null && plp.width >= 0 ? plp.width : p.getWidth();
        int h = plp != null && plp.height >= 0 ? plp.height : p.getHeight();
        // the base panel lies over the page: a drag that starts at the left edge (20 dip) and moves right opens the drawer,
        // a drag to the left over the open drawer closes it
        int edge = Math.round(20 * p.getResources().getDisplayMetrics().density), slop = ViewConfiguration.get(p.getContext()).getScaledTouchSlop();
        base = new BALayout(p.getContext()) {
            @Override
            public boolean onInterceptTouchEvent(MotionEvent e) {
                return open && swipe(e, slop);
            }

            @Override
            public boolean onTouchEvent(MotionEvent e) {
                if (e.getActionMasked() == MotionEvent.ACTION_DOWN && !open && e.getX() > edge) return false;
                swipe(e, slop);
                return true;
            }
        };
        p.addView(base, new BALayout.LayoutParams(0, 0, w, h));
        p = base;
        dark = new BALayout(p.getContext());
        dark.setBackgroundColor(0x80000000);
        dark.setVisibility(View.GONE);
        dark.setOnClickListener(v -> _setleftopen(false));
        p.addView(dark, new BALayout.LayoutParams(0, 0, w, h));
        left = new BALayout(p.getContext());
        left.setClickable(true);
        left.setVisibility(View.GONE);
        p.addView(left, new BALayout.LayoutParams(0, 0, sideWidth, h));
        return "";
    }

    public B4XViewWrapper _getleftpanel() {
        return (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), left);
    }

    public boolean _getleftopen() {
        return open;
    }

    /** Shows or hides the left panel and the dark cover. */
    public String _setleftopen(boolean b) {
        open = b;
        // The library slides the left panel in and fades the dark cover in over an animation, but
        // here both appear or vanish at once.
        int vis = b ? View.VISIBLE : View.GONE;
        dark.setVisibility(vis);
        left.setVisibility(vis);
        if (b) base.bringToFront();
        return "";
    }

    /** Tracks a drag from its down point; true once it has moved past the slop in the direction that toggles the drawer. */
    private boolean swipe(MotionEvent e, int slop) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) startX = e.getX();
        else if (e.getActionMasked() == MotionEvent.ACTION_MOVE && startX >= 0 && (open ? startX - e.getX() : e.getX() - startX) > slop) {
            startX = -1;
            _setleftopen(!open);
            return true;
        }
        return false;
    }
}
