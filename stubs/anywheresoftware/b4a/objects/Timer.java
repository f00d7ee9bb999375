// Replaces the B4A runtime's Timer: raises <eventname>_tick on its BA every interval ms through the main looper.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class Timer extends AbsObjectWrapper<Object> {
    private BA ba;
    private String eventName;
    private long interval;
    private boolean enabled;
    private Runnable tick;

    public void Initialize(BA ba, String eventName, long interval) {
        setEnabled(false);
        this.ba = ba;
        this.eventName = eventName.toLowerCase(java.util.Locale.ROOT) + "_tick";
        this.interval = interval;
        setObject(this);
    }

    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean value) {
        if (value == enabled) return;
        enabled = value;
        if (tick != null) BA.handler.removeCallbacks(tick);
        tick = null;
        if (value) {
            final Runnable r = new Runnable() {
                public void run() {
                    if (tick != this) return;
                    BA.post(this, interval);
                    ba.raiseEvent(Timer.this, eventName);
                }
            };
            tick = r;
            BA.post(r, interval);
        }
    }

}
