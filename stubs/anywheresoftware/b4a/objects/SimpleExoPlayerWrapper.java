// Stand-in for the B4A ExoPlayer library's player: takes the source, raises Ready, "plays" a clip of fixed length (no decoding) and raises Complete.
package anywheresoftware.b4a.objects;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import java.util.ArrayList;

public class SimpleExoPlayerWrapper {
    /** Length every source is taken to have, in ms. */
    public static final int DURATION = 10000;
    private BA ba;
    private String eventName;
    private Object source;
    private int position;
    private long startedAt = -1;
    private final Runnable complete = this::completed;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void Initialize(BA ba, String eventName) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase();
    }

    public Object CreateUriSource(String uri) {
        return Uri.parse(uri);
    }

    /**
     * Returns a plain list that plays as one clip of DURATION. ExoPlayer plays each source in
     * turn.
     */
    public Object CreateListSource(List sources) {
        ArrayList<Object> l = new ArrayList<>();
        for (int i = 0; i < sources.getSize(); i++) l.add(sources.Get(i));
        return l;
    }

    public void Prepare(Object source) {
        stopClock();
        this.source = source;
        position = 0;
        // Ready comes at once for any source. The real player loads the source first and can fail
        // with Error.
        ba.raiseEventFromUI(this, eventName + "_ready");
    }

    public void Play() {
        if (source == null || startedAt >= 0 || position >= DURATION) return; // an ended clip stays ended until setPosition
        startedAt = SystemClock.uptimeMillis();
        handler.postDelayed(complete, DURATION - position);
    }

    public void Pause() {
        stopClock();
    }

    public void setPosition(int ms) {
        boolean playing = startedAt >= 0;
        stopClock();
        position = Math.max(0, Math.min(ms, DURATION));
        if (playing) Play();
    }

    public void Release() {
        stopClock();
        source = null;
    }

    private void stopClock() {
        if (startedAt < 0) return;
        handler.removeCallbacks(complete);
        position = (int) Math.min(DURATION, position + SystemClock.uptimeMillis() - startedAt);
        startedAt = -1;
    }

    private void completed() {
        startedAt = -1;
        position = DURATION;
        ba.raiseEvent(this, eventName + "_complete");
    }
}
