// Replaces the B4A runtime's Phone object with its LogCat and PhoneIntents.
package anywheresoftware.b4a.phone;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import anywheresoftware.b4a.BA;

import java.nio.charset.StandardCharsets;

public class Phone {
    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getProduct() {
        return Build.PRODUCT;
    }

    /** A value of Settings.Secure (android_id, ...), or "" when missing. */
    public static String GetSettings(String setting) {
        String s = Settings.Secure.getString(BA.applicationContext.getContentResolver(), setting);
        return s == null ? "" : s;
    }

    /** The app's own log (every B4A log line of this process), raised as <eventname>_logcatdata(bytes, length). */
    public static class LogCat {
        private static BA ba;
        private static String event;

        /**
         * The args are ignored and no logcat process is started, unlike B4A's LogCat, which runs
         * the system logcat command with them; here only lines passed to feed are raised.
         */
        public static void LogCatStart(BA ba, String[] args, String eventName) {
            LogCat.ba = ba;
            event = eventName.toLowerCase(java.util.Locale.ROOT) + "_logcatdata";
        }

        public static void LogCatStop() {
            ba = null;
        }

        /** Called by the runtime's logging for each line. */
        public static void feed(String line) {
            final BA target = ba;
            if (target == null) return;
            final byte[] b = (line + "\n").getBytes(StandardCharsets.UTF_8);
            BA.post(() -> target.raiseEvent(null, event, b, b.length), 0);
        }
    }

    public static class PhoneIntents {
        public static Intent OpenBrowser(String uri) {
            return new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        }
    }
}
