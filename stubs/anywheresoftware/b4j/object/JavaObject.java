// Replaces the JavaObject library: calls any Java member by name through reflection; CreateEvent makes interface proxies.
package anywheresoftware.b4j.object;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.Locale;

/**
 * Lacks the SetField and InitializeArray methods of B4A's JavaObject, so fields can only be read
 * and arrays cannot be created through this class.
 */
public class JavaObject extends AbsObjectWrapper<Object> {
    public JavaObject InitializeStatic(String className) throws ClassNotFoundException {
        setObject(findClass(className));
        return this;
    }

    public JavaObject InitializeNewInstance(String className, Object[] args) throws Exception {
        setObject(newInstance(findClass(className), args));
        return this;
    }

    /** The context of the module: the activity for activities and classes, the service/app context otherwise. */
    public JavaObject InitializeContext(BA ba) {
        Object c = ba.eventsTarget != null && ba.getActivity() != null ? ba.getActivity() : ba.context;
        setObject(c != null ? c : BA.applicationContext);
        return this;
    }

    public Object RunMethod(String method, Object[] args) throws Exception {
        Object o = getObject();
        if (o instanceof Class) {
            Method m = findMethod((Class<?>) o, method, args, true);
            if (m != null) return invoke(m, null, args);
        }
        Method m = findMethod(o.getClass(), method, args, false);
        if (m == null) throw new NoSuchMethodException(o.getClass().getName() + "." + method + " with " + (args == null ? 0 : args.length) + " arguments");
        return invoke(m, o, args);
    }

    public JavaObject RunMethodJO(String method, Object[] args) throws Exception {
        return wrap(RunMethod(method, args));
    }

    public Object GetField(String field) throws Exception {
        Object o = getObject();
        Field f = field(o, field);
        return f.get(Modifier.isStatic(f.getModifiers()) ? null : o);
    }

    public JavaObject GetFieldJO(String field) throws Exception {
        return wrap(GetField(field));
    }

    /** A proxy of the interface raising <eventName>_Event(MethodName, Args) on ba; returns the sub's value or defaultReturn. */
    public Object CreateEvent(BA ba, String interfaceName, String eventName, Object defaultReturn) throws ClassNotFoundException {
        return proxy(ba, interfaceName, eventName, defaultReturn, false);
    }

    /** As CreateEvent, but the event is raised later on the main looper and defaultReturn is returned at once. */
    public Object CreateEventFromUI(BA ba, String interfaceName, String eventName, Object defaultReturn) throws ClassNotFoundException {
        return proxy(ba, interfaceName, eventName, defaultReturn, true);
    }

    private Object proxy(final BA ba, String interfaceName, String eventName, final Object defaultReturn, final boolean fromUI)
            throws ClassNotFoundException {
        final Class<?> itf = findClass(interfaceName);
        final String event = eventName.toLowerCase(Locale.ROOT) + "_event";
        final Object sender = getObjectOrNull();
        InvocationHandler h = new InvocationHandler() {
            public Object invoke(Object proxy, Method m, Object[] args) {
                if (m.getDeclaringClass() == Object.class) {
                    if (m.getName().equals("equals")) return proxy == args[0];
                    if (m.getName().equals("hashCode")) return System.identityHashCode(proxy);
                    return "proxy of " + itf.getName();
                }
                Object[] a = args == null ? new Object[0] : args;
                Object r = null;
                if (fromUI) ba.raiseEventFromUI(sender, event, m.getName(), a);
                else r = ba.raiseEvent(sender, event, m.getName(), a);
                if (r == null) r = defaultReturn;
                if (m.getReturnType() == void.class) return null;
                return BA.coerce(m.getReturnType(), r);
            }
        };
        return Proxy.newProxyInstance(itf.getClassLoader(), new Class<?>[]{itf}, h);
    }

    private static JavaObject wrap(Object o) {
        JavaObject j = new JavaObject();
        j.setObject(o);
        return j;
    }

    // ---- reflection helpers (also used by agraham.reflection.Reflection)

    /** Finds a class by a name with dots or slashes; nested classes may be written with '.' or '$'. */
    public static Class<?> findClass(String name) throws ClassNotFoundException {
        String n = name.replace('/', '.');
        switch (n) {
            case "int": case "java.lang.int": return int.class;
            case "long": case "java.lang.long": return long.class;
            case "float": case "java.lang.float": return float.class;
            case "double": case "java.lang.double": return double.class;
            case "boolean": case "java.lang.boolean": return boolean.class;
            case "byte": case "java.lang.byte": return byte.class;
            case "short": case "java.lang.short": return short.class;
            case "char": case "java.lang.char": return char.class;
        }
        ClassLoader cl = JavaObject.class.getClassLoader();
        while (true) {
            try {
                return Class.forName(n, true, cl);
            } catch (ClassNotFoundException e) {
                int i = n.lastIndexOf('.');
                if (i < 0) throw new ClassNotFoundException(name);
                n = n.substring(0, i) + "$" + n.substring(i + 1);
            }
        }
    }

    public static Object newInstance(Class<?> c, Object[] args) throws Exception {
        Object[] a = args == null ? new Object[0] : args;
        for (int pass = 0; pass < 2; pass++)
            for (Constructor<?> k : c.getConstructors())
                if (matches(k.getParameterTypes(), a, pass == 1)) return rethrow(() -> k.newInstance(BA.fit(k.getParameterTypes(), a)));
        throw new NoSuchMethodException("No constructor of " + c.getName() + " takes " + a.length + " such arguments");
    }

    /** A public method named name whose parameters accept args (exact types first, then numeric conversions). */
    public static Method findMethod(Class<?> c, String name, Object[] args, boolean staticOnly) {
        Object[] a = args == null ? new Object[0] : args;
        for (int pass = 0; pass < 2; pass++)
            for (Method m : c.getMethods())
                if (m.getName().equals(name) && (!staticOnly || Modifier.isStatic(m.getModifiers()))
                        && matches(m.getParameterTypes(), a, pass == 1)) return accessible(m);
        for (Class<?> k = c; k != null; k = k.getSuperclass())
            for (Method m : k.getDeclaredMethods())
                if (m.getName().equals(name) && (!staticOnly || Modifier.isStatic(m.getModifiers())) && matches(m.getParameterTypes(), a, true)) {
                    try {
                        m.setAccessible(true);
                        return m;
                    } catch (RuntimeException ignored) {
                    }
                }
        return null;
    }

    /** The same method as declared by a public class or interface, so that it can be invoked. */
    private static Method accessible(Method m) {
        if (Modifier.isPublic(m.getDeclaringClass().getModifiers())) return m;
        for (Class<?> k = m.getDeclaringClass(); k != null; k = k.getSuperclass()) {
            Method r = publicIn(k, m);
            if (r != null) return r;
            for (Class<?> i : k.getInterfaces()) if ((r = publicIn(i, m)) != null) return r;
        }
        try {
            m.setAccessible(true);
        } catch (RuntimeException ignored) {
        }
        return m;
    }

    private static Method publicIn(Class<?> k, Method m) {
        if (!Modifier.isPublic(k.getModifiers())) return null;
        try {
            return k.getMethod(m.getName(), m.getParameterTypes());
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    private static boolean matches(Class<?>[] types, Object[] args, boolean convert) {
        if (types.length != args.length) return false;
        for (int i = 0; i < types.length; i++) {
            Class<?> t = types[i];
            Object v = args[i];
            if (v == null) {
                if (t.isPrimitive()) return false;
                continue;
            }
            if (t.isInstance(v) || (t.isPrimitive() && box(t) == v.getClass())) continue;
            if (convert && (t.isPrimitive() || Number.class.isAssignableFrom(t)) && t != boolean.class && v instanceof Number) continue;
            if (convert && t == String.class) continue;
            return false;
        }
        return true;
    }

    private static Class<?> box(Class<?> p) {
        if (p == int.class) return Integer.class;
        if (p == long.class) return Long.class;
        if (p == float.class) return Float.class;
        if (p == double.class) return Double.class;
        if (p == boolean.class) return Boolean.class;
        if (p == byte.class) return Byte.class;
        if (p == short.class) return Short.class;
        return Character.class;
    }

    public static Object invoke(final Method m, final Object target, Object[] args) throws Exception {
        final Object[] a = BA.fit(m.getParameterTypes(), args == null ? new Object[0] : args);
        return rethrow(() -> m.invoke(target, a));
    }

    private interface Call {
        Object run() throws Exception;
    }

    private static Object rethrow(Call c) throws Exception {
        try {
            return c.run();
        } catch (InvocationTargetException e) {
            Throwable t = e.getCause();
            if (t instanceof Exception) throw (Exception) t;
            throw new RuntimeException(t);
        }
    }

    public static Field field(Object o, String name) throws NoSuchFieldException {
        Class<?> c = o instanceof Class ? (Class<?>) o : o.getClass();
        for (Class<?> k = c; k != null; k = k.getSuperclass()) {
            try {
                Field f = k.getDeclaredField(name);
                if (!Modifier.isPublic(f.getModifiers()) || !Modifier.isPublic(k.getModifiers())) f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException ignored) {
            }
        }
        return c.getField(name);
    }
}
