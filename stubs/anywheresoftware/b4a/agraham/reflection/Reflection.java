// Replaces the Reflection library: members of Target (or of a named class) called by name, parameter types given as strings.
package anywheresoftware.b4a.agraham.reflection;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4j.object.JavaObject;

import java.lang.reflect.Method;

public class Reflection {
    public Object Target;

    private static Class<?>[] types(String[] names, int n) throws ClassNotFoundException {
        Class<?>[] t = new Class<?>[n];
        for (int i = 0; i < n; i++) t[i] = JavaObject.findClass(names[i]);
        return t;
    }

    private static Object call(Class<?> c, Object target, String method, Object[] args, String[] typeNames) throws Exception {
        Object[] a = args == null ? new Object[0] : args;
        Method m = typeNames == null ? JavaObject.findMethod(c, method, a, target == null)
                : c.getMethod(method, types(typeNames, a.length));
        if (m == null) throw new NoSuchMethodException(c.getName() + "." + method);
        return JavaObject.invoke(m, target, a);
    }

    public Object GetContext(BA ba) {
        return ba.context != null ? ba.context : BA.applicationContext;
    }

    public Object CreateObject2(String className, Object[] args, String[] typeNames) throws Exception {
        Object[] a = args == null ? new Object[0] : args;
        Class<?> c = JavaObject.findClass(className);
        return c.getConstructor(types(typeNames, a.length)).newInstance(BA.fit(types(typeNames, a.length), a));
    }

    public Object GetStaticField(String className, String field) throws Exception {
        return JavaObject.field(JavaObject.findClass(className), field).get(null);
    }

    public Object RunMethod(String method) throws Exception {
        return call(Target.getClass(), Target, method, null, null);
    }

    public Object RunMethod2(String method, String arg, String typeName) throws Exception {
        return call(Target.getClass(), Target, method, new Object[]{arg}, new String[]{typeName});
    }

    public Object RunMethod4(String method, Object[] args, String[] typeNames) throws Exception {
        return call(Target.getClass(), Target, method, args, typeNames);
    }

    public Object RunStaticMethod(String className, String method, Object[] args, String[] typeNames) throws Exception {
        return call(JavaObject.findClass(className), null, method, args, typeNames);
    }
}
