// Replaces B4A's anywheresoftware.b4a.objects.ConcreteViewWrapper: a wrapper over any View.
package anywheresoftware.b4a.objects;

import android.view.View;

public class ConcreteViewWrapper extends ViewWrapper<View> {
}
