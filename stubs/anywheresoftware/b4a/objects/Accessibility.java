// Replaces B4A's anywheresoftware.b4a.objects.Accessibility (content descriptions, user font scale).
package anywheresoftware.b4a.objects;

import android.view.View;
import anywheresoftware.b4a.BA;

public class Accessibility {
    public static void SetContentDescription(View v, CharSequence description) { v.setContentDescription(description); }

    public static class Accessibility2 {
        /** The user's font scale (Settings > font size), 1 by default. */
        public static float GetUserFontScale() { return BA.applicationContext.getResources().getConfiguration().fontScale; }
    }
}
