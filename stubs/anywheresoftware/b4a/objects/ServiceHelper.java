// Replaces the B4A runtime's ServiceHelper and StarterHelper: service start plumbing for the starter service.
package anywheresoftware.b4a.objects;

import android.app.Service;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;

import java.util.ArrayList;

public class ServiceHelper {
    public final Service service;

    public ServiceHelper(Service service) {
        this.service = service;
    }

    public static void init() {
    }

    /** Nothing runs in the foreground here, so there is nothing to stop. */
    public void StopAutomaticForeground() {
    }

    public static class StarterHelper {
        private static final ArrayList<Runnable> waiting = new ArrayList<>();

        /** The starter is created and its process BA ready: handle the start now. */
        public static boolean onStartCommand(BA processBA, Runnable handleStart) {
            if (processBA == null) return false;
            handleStart.run();
            return true;
        }

        public static void addWaitForLayout(Runnable r) {
            waiting.add(r);
        }

        public static void removeWaitForLayout() {
            waiting.clear();
        }

        /** Runs the starts that waited for the starter's creation; the starter keeps running. */
        public static boolean runWaitForLayouts() {
            ArrayList<Runnable> l = new ArrayList<>(waiting);
            waiting.clear();
            for (Runnable r : l) r.run();
            return true;
        }

        public static IntentWrapper handleStartIntent(Intent intent, ServiceHelper helper, BA ba) {
            IntentWrapper iw = new IntentWrapper();
            if (intent != null && intent.hasExtra("b4a_internal_intent"))
                intent = intent.getParcelableExtra("b4a_internal_intent", Intent.class);
            iw.setObject(intent);
            return iw;
        }

        public static void startServiceFromReceiver(Context context, Intent intent, boolean foreground, Class<?> unused) {
            context.startService(intent);
        }
    }
}
