// Replaces the B4A runtime's RuntimePermissions: checks and requests dangerous permissions through the current activity.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.content.pm.PackageManager;

import anywheresoftware.b4a.BA;

public class RuntimePermissions {
    public static final String PERMISSION_POST_NOTIFICATIONS = "android.permission.POST_NOTIFICATIONS";

    public boolean Check(String permission) {
        return BA.applicationContext.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Raises Activity_PermissionResult (permission, result) on the activity BA at once when granted; otherwise the
     *  activity raises it from onRequestPermissionsResult. */
    public void CheckAndRequest(final BA ba, final String permission) {
        Activity a = ba.getActivity();
        final BA target = BA.getActivityBA() != null ? BA.getActivityBA() : ba;
        if (Check(permission) || a == null) {
            final boolean granted = Check(permission);
            BA.post(() -> target.raiseEvent(null, "activity_permissionresult", permission, granted), 0);
            return;
        }
        lastRequested = permission;
        a.requestPermissions(new String[]{permission}, REQUEST_CODE);
    }

    public static final int REQUEST_CODE = 0x4b41;
    public static String lastRequested;

    public String GetSafeDirDefaultExternal(String subFolder) {
        java.io.File f = BA.applicationContext.getExternalFilesDir(null);
        if (f == null) f = BA.applicationContext.getFilesDir();
        if (subFolder != null && subFolder.length() > 0) f = new java.io.File(f, subFolder);
        f.mkdirs();
        return f.getAbsolutePath();
    }
}
