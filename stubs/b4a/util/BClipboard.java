// Stand-in for the B4A BClipboard library (system clipboard text).
package b4a.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import anywheresoftware.b4a.BA;

public class BClipboard {
    private static ClipboardManager cm(BA ba) {
        return (ClipboardManager) ba.context.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    public static void clrText(BA ba) {
        cm(ba).clearPrimaryClip();
    }

    public static void setText(BA ba, String text) {
        cm(ba).setPrimaryClip(ClipData.newPlainText("text", text));
    }
}
