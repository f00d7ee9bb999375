// Replaces the B4A runtime's ObjectWrapper: a wrapper around one Java object.
package anywheresoftware.b4a;

public interface ObjectWrapper<T> {
    T getObject();

    void setObject(T o);
}
