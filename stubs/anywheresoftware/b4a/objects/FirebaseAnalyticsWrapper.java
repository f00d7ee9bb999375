// Stand-in for the B4A Firebase Analytics library: events are logged and recorded here, never sent.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;
import java.util.ArrayList;
import java.util.Collections;

public class FirebaseAnalyticsWrapper {
    /** Every event sent, as "name" or "name {key=value, ...}". */
    public static final java.util.List<String> events = Collections.synchronizedList(new ArrayList<>());

    /**
     * Does nothing here. The real one gets the Firebase Analytics instance.
     */
    public void Initialize() {
    }

    public void SendEvent(String name, Map params) {
        java.util.Map<?, ?> m = params == null ? null : params.getObjectOrNull();
        String e = m == null || m.isEmpty() ? name : name + " " + m;
        events.add(e);
        BA.LogInfo("Analytics event (not sent): " + e);
    }
}
