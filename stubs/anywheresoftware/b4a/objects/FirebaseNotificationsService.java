// Stand-in for the B4A Firebase Notifications library (FCM): topic subscriptions are recorded here; no message ever arrives.
package anywheresoftware.b4a.objects;

import android.content.Intent;
import anywheresoftware.b4a.BA;
import java.util.ArrayList;
import java.util.Collections;

public class FirebaseNotificationsService {
    /** Topics currently subscribed to. */
    public static final java.util.List<String> topics = Collections.synchronizedList(new ArrayList<>());

    public static class FirebaseMessageWrapper {
        /** No message arrives here, so no event is ever raised. */
        public void Initialize(BA ba, String eventName) {
        }

        public void SubscribeToTopic(String topic) {
            if (!topics.contains(topic)) topics.add(topic);
            BA.LogInfo("Subscribed to topic (not sent): " + topic);
        }

        /** No Firebase message reaches this app here, so no intent is one. */
        public boolean HandleIntent(Intent intent) {
            return false;
        }
    }
}
