// Replaces the B4A runtime's PackageManagerWrapper: asks the system package manager.
package anywheresoftware.b4a.phone;

import android.content.Intent;
import android.content.pm.ResolveInfo;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.collections.List;

public class PackageManagerWrapper {
    /** The launch intent of the package; not initialized when the package is absent. */
    public IntentWrapper GetApplicationIntent(String packageName) {
        IntentWrapper iw = new IntentWrapper();
        iw.setObject(BA.applicationContext.getPackageManager().getLaunchIntentForPackage(packageName));
        return iw;
    }

    /** Component names ("package/activity") of the activities that handle the intent. */
    public List QueryIntentActivities(Intent intent) {
        List l = new List();
        l.Initialize();
        for (ResolveInfo ri : BA.applicationContext.getPackageManager().queryIntentActivities(intent, 0))
            l.Add(ri.activityInfo.packageName + "/" + ri.activityInfo.name);
        return l;
    }
}
