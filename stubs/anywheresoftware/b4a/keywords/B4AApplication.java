// Replaces the B4A runtime's B4AApplication keyword: the app's name, package and version from the package manager.
package anywheresoftware.b4a.keywords;

import android.content.pm.PackageInfo;

import anywheresoftware.b4a.BA;

public class B4AApplication {
    public static String getPackageName() {
        return BA.applicationContext.getPackageName();
    }

    public static String getLabelName() {
        return String.valueOf(BA.applicationContext.getApplicationInfo().loadLabel(BA.applicationContext.getPackageManager()));
    }

    private static PackageInfo info() {
        try {
            return BA.applicationContext.getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static int getVersionCode() {
        return (int) info().getLongVersionCode();
    }

    public static String getVersionName() {
        String v = info().versionName;
        return v == null ? "" : v;
    }
}
