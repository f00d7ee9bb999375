// Stand-in for the B4A ExoPlayer library's player view (a designer custom view): a black FrameLayout showing nothing.
package anywheresoftware.b4a.objects;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.ObjectWrapper;
import anywheresoftware.b4a.objects.collections.Map;

public class SimpleExoPlayerViewWrapper extends ViewWrapper<View> {
    private BA ba;
    private SimpleExoPlayerWrapper player;
    private boolean useController = true;

    public void _initialize(BA ba, Object callback, String eventName) {
        this.ba = ba;
    }

    /** Designer custom view: fills the base panel. */
    public void _designercreateview(Object base, LabelWrapper lbl, Map props) {
        FrameLayout f = new FrameLayout(context(ba));
        f.setBackgroundColor(Color.BLACK);
        if (base instanceof ObjectWrapper) base = ((ObjectWrapper<?>) base).getObject();
        ((ViewGroup) base).addView(f, new BALayout.LayoutParams(0, 0, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setObject(f);
    }

    /**
     * Only stores the player and the controller flag. The black frame shows no video and no
     * controls, unlike ExoPlayer's PlayerView.
     */
    public void setPlayer(SimpleExoPlayerWrapper player) {
        this.player = player;
    }

    public void setUseController(boolean useController) {
        this.useController = useController;
    }
}
