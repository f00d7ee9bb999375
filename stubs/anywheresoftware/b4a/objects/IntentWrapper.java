// Replaces the B4A runtime's Intent wrapper.
package anywheresoftware.b4a.objects;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;

import anywheresoftware.b4a.AbsObjectWrapper;

import java.io.Serializable;

public class IntentWrapper extends AbsObjectWrapper<Intent> {
    public static final String ACTION_VIEW = Intent.ACTION_VIEW, ACTION_SEND = Intent.ACTION_SEND, ACTION_MAIN = Intent.ACTION_MAIN,
            ACTION_CALL = Intent.ACTION_CALL;

    public void Initialize(String action, String uri) {
        Intent i = new Intent(action);
        if (uri != null && uri.length() > 0) i.setData(Uri.parse(uri));
        setObject(i);
    }

    public String getAction() {
        return getObject().getAction();
    }

    public void SetType(String type) {
        getObject().setDataAndType(getObject().getData(), type);
    }

    public void SetPackage(String packageName) {
        getObject().setPackage(packageName);
    }

    public void SetComponent(String component) {
        getObject().setComponent(component == null || component.isEmpty() ? null : ComponentName.unflattenFromString(component));
    }

    public void WrapAsIntentChooser(String title) {
        setObject(Intent.createChooser(getObject(), title));
    }

    public void PutExtra(String name, Object value) {
        Intent i = getObject();
        if (value instanceof String) i.putExtra(name, (String) value);
        else if (value instanceof String[]) i.putExtra(name, (String[]) value);
        else if (value instanceof Integer) i.putExtra(name, (int) (Integer) value);
        else if (value instanceof Long) i.putExtra(name, (long) (Long) value);
        else if (value instanceof Boolean) i.putExtra(name, (boolean) (Boolean) value);
        else if (value instanceof Double) i.putExtra(name, (double) (Double) value);
        else if (value instanceof Float) i.putExtra(name, (float) (Float) value);
        else if (value instanceof Parcelable) i.putExtra(name, (Parcelable) value);
        else if (value instanceof CharSequence) i.putExtra(name, (CharSequence) value);
        else if (value instanceof Serializable) i.putExtra(name, (Serializable) value);
        else i.putExtra(name, String.valueOf(value));
    }
}
