// Replaces the B4A runtime's AbsObjectWrapper: base of every wrapper type (List, Map, views, ...).
package anywheresoftware.b4a;

public abstract class AbsObjectWrapper<T> implements ObjectWrapper<T> {
    private T object;

    public T getObject() {
        if (object == null) throw new RuntimeException("Object should first be initialized (" + getClass().getSimpleName() + ").");
        return object;
    }

    public T getObjectOrNull() {
        return object;
    }

    public void setObject(T o) {
        object = o;
    }

    public boolean IsInitialized() {
        return object != null;
    }

    public static <T> ObjectWrapper<T> ConvertToWrapper(ObjectWrapper<T> w, T o) {
        w.setObject(o);
        return w;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof AbsObjectWrapper) o = ((AbsObjectWrapper<?>) o).object;
        return object == null ? o == null : object.equals(o);
    }

    @Override
    public int hashCode() {
        return object == null ? 0 : object.hashCode();
    }

    @Override
    public String toString() {
        // An initialized wrapper gives only the object's own toString here, without the
        // "(SimpleClassName) " prefix that B4A's wrapper adds, so a logged list reads [1, 2]
        // rather than (ArrayList) [1, 2].
        return object == null ? "(" + getClass().getSimpleName() + ") Not initialized" : String.valueOf(object);
    }
}
