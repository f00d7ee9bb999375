// Replaces the B4A runtime's List: a wrapper over java.util.List.
package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;

@SuppressWarnings({"rawtypes", "unchecked"})
public class List extends AbsObjectWrapper<java.util.List> implements BA.IterableList {
    public void Initialize() {
        setObject(new ArrayList<>());
    }

    public void Initialize2(Object array) {
        Initialize();
        if (array instanceof List) array = ((List) array).getObject();
        // Copies the elements into a new ArrayList, whereas B4A's Initialize2 wraps a passed list
        // so that both objects share it.
        if (array instanceof java.util.List) getObject().addAll((java.util.List) array);
        else if (array instanceof Object[]) getObject().addAll(Arrays.asList((Object[]) array));
        else if (array != null) for (int i = 0; i < java.lang.reflect.Array.getLength(array); i++) getObject().add(java.lang.reflect.Array.get(array, i));
    }

    public void Add(Object item) {
        getObject().add(item);
    }

    public Object Get(int index) {
        return getObject().get(index);
    }

    public void Set(int index, Object item) {
        getObject().set(index, item);
    }

    public void Clear() {
        getObject().clear();
    }

    public int getSize() {
        return getObject().size();
    }

    public void Sort(boolean ascending) {
        sort(ascending, false);
    }

    private void sort(boolean ascending, final boolean ignoreCase) {
        Comparator<Object> c = (a, b) -> {
            if (a instanceof Number && b instanceof Number) return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
            String x = BA.ObjectToString(a), y = BA.ObjectToString(b);
            return ignoreCase ? x.compareToIgnoreCase(y) : x.compareTo(y);
        };
        Collections.sort(getObject(), ascending ? c : c.reversed());
    }
}
