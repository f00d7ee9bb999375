// Replaces the B4A runtime's BA: per-module/class state, subs found by name, events, Wait For and conversions.
package anywheresoftware.b4a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4AException;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.math.MathContext;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

public class BA {
    public static Context applicationContext;
    public static final ThreadLocal<Object> senderHolder = new ThreadLocal<>();
    public static Handler handler;
    private static Throwable reported;
    private static Activity lastActivity;
    private static BA lastActivityBA;
    private static final ArrayList<Waiter> waiters = new ArrayList<>();
    private static final HashMap<Integer, IOnActivityResult> pendingResults = new HashMap<>();
    private static int nextRequestCode = 1;
    private static boolean inErrorHandler;

    public final Context context;
    public Activity activity;
    public final Object eventsTarget;
    public HashMap<String, Method> htSubs;
    public final BA processBA;
    public final String className;
    public android.app.Service service;
    private Exception lastException;
    private boolean paused = true;

    /** Module BA: activity (processBA given), service or process (processBA null). */
    public BA(Context ctx, Object layout, Object sharedProcessBA, String packageName, String className) {
        this.context = ctx;
        this.activity = ctx instanceof Activity ? (Activity) ctx : null;
        this.eventsTarget = null;
        this.processBA = sharedProcessBA instanceof BA ? (BA) sharedProcessBA : null;
        this.className = className;
        if (ctx instanceof android.app.Service) service = (android.app.Service) ctx;
        if (activity != null) lastActivityBA = this;
        initStatics(ctx);
    }

    /** Receiver BA. */
    public BA(Context ctx, Object layout, Object sharedProcessBA, SharedProcessBA.ModuleType type, String className) {
        this(ctx, layout, sharedProcessBA, (String) null, className);
    }

    /** Class instance BA: context and activity come from the parent. */
    public BA(BA parent, Object eventsTarget, HashMap<String, Method> htSubs, String className) {
        this.context = parent != null ? parent.context : applicationContext;
        this.activity = parent != null ? parent.activity : null;
        this.eventsTarget = eventsTarget;
        this.htSubs = htSubs;
        this.processBA = parent != null ? parent.processBA : null;
        this.className = className;
        this.service = parent != null ? parent.service : null;
    }

    private static void initStatics(Context ctx) {
        if (ctx != null) {
            Context app = ctx.getApplicationContext();
            applicationContext = app != null ? app : ctx;
            Common.Density = ctx.getResources().getDisplayMetrics().density;
        }
        if (ctx instanceof Activity) lastActivity = (Activity) ctx;
        mainHandler();
    }

    private static Handler mainHandler() {
        if (handler == null || handler.getLooper() != Looper.getMainLooper()) handler = new Handler(Looper.getMainLooper());
        return handler;
    }

    /** Runs r on the main looper after delay ms. */
    public static void post(Runnable r, long delay) {
        mainHandler().postDelayed(r, Math.max(0, delay));
    }

    /** The BA of the most recently created or resumed activity (it receives Activity_PermissionResult). */
    public static BA getActivityBA() {
        return lastActivityBA;
    }

    public Activity getActivity() {
        return activity != null ? activity : lastActivity;
    }

    public void loadHtSubs(Class<?> c) {
        htSubs = new HashMap<>();
        for (Method m : c.getMethods())
            if (m.getName().startsWith("_") && m.getName().length() > 1)
                htSubs.put(m.getName().substring(1).toLowerCase(Locale.ROOT), m);
    }

    public boolean subExists(String sub) {
        return htSubs != null && htSubs.containsKey(sub.toLowerCase(Locale.ROOT));
    }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    /**
     * allowDuringPause and the paused state are ignored here, so a sub runs even while its
     * activity is paused. The B4A runtime skips such events unless allowDuringPause is true.
     */
    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub, Object... params) {
        String ev = event.toLowerCase(Locale.ROOT);
        Waiter w = takeWaiter(ev, sender);
        Method m = w != null || htSubs == null ? null : htSubs.get(ev);
        if (w == null && m == null && !(eventsTarget instanceof SubDelegator)) {
            if (throwErrorIfMissingSub) throw new RuntimeException("Sub " + ev + " was not found.");
            return null;
        }
        Object old = senderHolder.get();
        senderHolder.set(sender);
        try {
            if (w != null) {
                w.rs.resume(w.ba, params);
                return null;
            }
            if (m == null) {
                Object r = ((SubDelegator) eventsTarget).callSub(ev, sender, params);
                if (r != SubDelegator.SubNotFound) return r;
                if (throwErrorIfMissingSub) throw new RuntimeException("Sub " + ev + " was not found.");
                return null;
            }
            return m.invoke(Modifier.isStatic(m.getModifiers()) ? null : eventsTarget, fit(m.getParameterTypes(), params));
        } catch (Throwable t) {
            uncaught(t);
            return null;
        } finally {
            senderHolder.set(old);
        }
    }

    public void raiseEventFromUI(final Object sender, final String event, final Object... params) {
        post(() -> raiseEvent(sender, event, params), 0);
    }

    /** Calls sub (name without "_") of this BA's module/class directly; SubDelegator.SubNotFound when missing. */
    public Object callSubByName(String sub, Object... params) throws Exception {
        String s = sub.toLowerCase(Locale.ROOT);
        Method m = htSubs == null ? null : htSubs.get(s);
        if (m == null) {
            if (eventsTarget instanceof SubDelegator) return ((SubDelegator) eventsTarget).callSub(s, null, params);
            return SubDelegator.SubNotFound;
        }
        try {
            return m.invoke(Modifier.isStatic(m.getModifiers()) ? null : eventsTarget, fit(m.getParameterTypes(), params));
        } catch (InvocationTargetException e) {
            Throwable c = e.getCause();
            if (c instanceof Exception) throw (Exception) c;
            throw new RuntimeException(c);
        }
    }

    // ---- Wait For / resumable subs

    private static final class Waiter {
        BA ba;
        String event;
        ResumableSub rs;
        Object filter;
    }

    private static Object unwrap(Object o) {
        return o instanceof AbsObjectWrapper ? ((AbsObjectWrapper<?>) o).getObjectOrNull() : o;
    }

    private Waiter takeWaiter(String ev, Object sender) {
        Object s = unwrap(sender);
        for (Iterator<Waiter> it = waiters.iterator(); it.hasNext(); ) {
            Waiter w = it.next();
            if (!w.event.equals(ev)) continue;
            if ((w.filter == null && w.ba == this) || (w.filter != null && w.filter == s && s != null)) {
                it.remove();
                return w;
            }
        }
        return null;
    }

    /** Common.WaitFor: rs resumes when event is raised on ba (by senderFilter when not null). */
    public static void waitFor(String event, final BA ba, ResumableSub rs, Object senderFilter) {
        final Object f = unwrap(senderFilter);
        for (Iterator<Waiter> it = waiters.iterator(); it.hasNext(); ) if (it.next().rs == rs) it.remove();
        Waiter w = new Waiter();
        w.ba = ba;
        w.event = event.toLowerCase(Locale.ROOT);
        w.rs = rs;
        w.filter = f;
        waiters.add(w);
        if (f instanceof ResumableSub) {
            final ResumableSub callee = (ResumableSub) f;
            callee.waitForBA = ba;
            if (callee.completed) post(() -> sendComplete(callee), 0);
        }
    }

    /** Common.ReturnFromResumableSub. */
    public static void returnFromResumableSub(final ResumableSub rs, Object value) {
        rs.completed = true;
        rs.returnValue = value;
        post(() -> sendComplete(rs), 0);
    }

    private static void sendComplete(ResumableSub rs) {
        if (rs.completeSent || rs.waitForBA == null) return;
        rs.completeSent = true;
        rs.waitForBA.raiseEvent(rs, "complete", rs.returnValue);
    }

    /** Common.Sleep: resumes rs on the main looper after ms. */
    public static void sleep(final BA ba, final ResumableSub rs, int ms) {
        post(() -> {
            try {
                rs.resume(ba, null);
            } catch (Throwable t) {
                uncaught(t);
            }
        }, ms);
    }

    /** An exception that escaped a sub: starter._application_error decides; rethrown unless it returns False. */
    public static void uncaught(Throwable t) {
        while (t.getCause() != null && (t instanceof InvocationTargetException
                || t.getClass() == RuntimeException.class && (t.getMessage() == null || t.getMessage().equals(t.getCause().toString()))))
            t = t.getCause();
        Exception e = t instanceof Exception ? (Exception) t : new RuntimeException(t);
        if (!inErrorHandler && applicationContext != null && reported != t) {
            reported = t;
            LogError("Error occurred: " + e);
            inErrorHandler = true;
            try {
                Method m = Class.forName(applicationContext.getPackageName() + ".starter")
                        .getMethod("_application_error", B4AException.class, String.class);
                B4AException be = new B4AException();
                be.setObject(e);
                StringWriter sw = new StringWriter();
                e.printStackTrace(new PrintWriter(sw));
                if (Boolean.FALSE.equals(m.invoke(null, be, sw.toString()))) return;
            } catch (ClassNotFoundException | NoSuchMethodException ignored) {
            } catch (Throwable t2) {
                LogError("application_error failed: " + t2);
            } finally {
                inErrorHandler = false;
            }
        }
        if (e instanceof RuntimeException) throw (RuntimeException) e;
        throw new RuntimeException(e);
    }

    // ---- activity results (IOnActivityResult through JavaObject)

    public void startActivityForResult(IOnActivityResult callback, Intent intent) {
        Activity a = getActivity();
        if (a == null) throw new RuntimeException("startActivityForResult needs an activity.");
        int code = nextRequestCode++;
        pendingResults.put(code, callback);
        a.startActivityForResult(intent, code);
    }

    /** To be called from an activity's onActivityResult; true when the request was made through a BA. */
    public static boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        IOnActivityResult r = pendingResults.remove(requestCode);
        if (r == null) return false;
        r.ResultArrived(resultCode, data);
        return true;
    }

    // ---- misc runtime members

    public void setLastException(Exception e) {
        lastException = e;
        if (processBA != null) processBA.lastException = e;
    }

    public Exception getLastException() {
        return lastException != null ? lastException : processBA != null ? processBA.lastException : null;
    }

    public void setActivityPaused(boolean value) {
        paused = value;
        if (!value && activity != null && eventsTarget == null) {
            lastActivity = activity;
            lastActivityBA = this;
        }
    }

    public boolean runHook(String hook, Object target, Object args) {
        return false;
    }

    public static boolean isShellModeRuntimeCheck(BA ba) {
        return false;
    }

    public static void LogInfo(String msg) {
        Log.i("B4A", msg);
        anywheresoftware.b4a.phone.Phone.LogCat.feed(msg);
    }

    public static void LogError(String msg) {
        Log.e("B4A", msg);
        anywheresoftware.b4a.phone.Phone.LogCat.feed(msg);
    }

    // ---- conversions

    public static String NumberToString(double d) {
        if (d == Math.rint(d) && Math.abs(d) < 1e15) return Long.toString((long) d);
        if (Double.isNaN(d) || Double.isInfinite(d)) return Double.toString(d);
        return new BigDecimal(d).round(new MathContext(15)).stripTrailingZeros().toPlainString();
    }

    public static String NumberToString(float f) {
        if (f == Math.rint(f) && Math.abs(f) < 1e7) return Long.toString((long) f);
        return NumberToString(Double.parseDouble(Float.toString(f)));
    }

    public static String NumberToString(int i) {
        return Integer.toString(i);
    }

    public static String NumberToString(long l) {
        return Long.toString(l);
    }

    public static String NumberToString(Number n) {
        if (n instanceof Double || n instanceof Float || n instanceof BigDecimal) return NumberToString(n.doubleValue());
        return n.toString();
    }

    public static String ObjectToString(Object o) {
        if (o == null) return "null";
        if (o instanceof Float) return NumberToString((float) (Float) o);
        if (o instanceof Number) return NumberToString((Number) o);
        return String.valueOf(o);
    }

    public static CharSequence ObjectToCharSequence(Object o) {
        return o instanceof CharSequence ? (CharSequence) o : ObjectToString(o);
    }

    public static double ObjectToNumber(Object o) {
        o = unwrap(o);
        if (o instanceof Number) return ((Number) o).doubleValue();
        if (o instanceof Character) return Double.parseDouble(o.toString());
        if (o instanceof Boolean) throw new NumberFormatException("Boolean is not a number.");
        return Double.parseDouble(String.valueOf(o).trim());
    }

    public static long ObjectToLongNumber(Object o) {
        o = unwrap(o);
        if (o instanceof Number) return ((Number) o).longValue();
        String s = String.valueOf(o).trim();
        try {
            return Long.parseLong(s);
        } catch (NumberFormatException e) {
            return (long) Double.parseDouble(s);
        }
    }

    public static boolean ObjectToBoolean(Object o) {
        o = unwrap(o);
        if (o instanceof Boolean) return (Boolean) o;
        String s = String.valueOf(o);
        if (s.equalsIgnoreCase("true")) return true;
        if (s.equalsIgnoreCase("false")) return false;
        throw new RuntimeException("Cannot parse: " + s + " as boolean");
    }

    public static int switchObjectToInt(Object test, Object... values) {
        for (int i = 0; i < values.length; i++) {
            Object v = values[i];
            if (test instanceof Number && v instanceof Number) {
                if (((Number) test).doubleValue() == ((Number) v).doubleValue()) return i;
            } else if (test == null ? v == null : test.equals(v) || ObjectToString(test).equals(ObjectToString(v))) return i;
        }
        return -1;
    }

    public static boolean fastSubCompare(String s1, String s2) {
        return s1 == s2 || (s1 != null && s1.equalsIgnoreCase(s2));
    }

    public static <T extends Enum<T>> T getEnumFromString(Class<T> c, String name) {
        return Enum.valueOf(c, name);
    }

    public static String TypeToString(Object o, boolean isClass) {
        if (isClass) return "class " + o.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(o));
        StringBuilder sb = new StringBuilder("[");
        for (Field f : o.getClass().getFields()) {
            if (Modifier.isStatic(f.getModifiers())) continue;
            try {
                if (sb.length() > 1) sb.append(", ");
                String n = f.getName();
                sb.append(n.startsWith("_") ? n.substring(1) : n).append('=').append(ObjectToString(f.get(o)));
            } catch (IllegalAccessException ignored) {
            }
        }
        return sb.append(']').toString();
    }

    /** Adapts event/sub parameters to a method's parameter types (extra ones dropped, wrappers made or opened). */
    public static Object[] fit(Class<?>[] types, Object[] params) {
        Object[] a = new Object[types.length];
        for (int i = 0; i < types.length; i++)
            a[i] = coerce(types[i], params != null && i < params.length ? params[i] : null);
        return a;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object coerce(Class<?> t, Object v) {
        if (v == null) {
            if (!t.isPrimitive()) return null;
            if (t == boolean.class) return false;
            if (t == char.class) return (char) 0;
            return coerce(t, 0);
        }
        if (t.isInstance(v)) return v;
        if (ObjectWrapper.class.isAssignableFrom(t) && !t.isInterface() && !Modifier.isAbstract(t.getModifiers())) {
            try {
                ObjectWrapper w = (ObjectWrapper) t.getDeclaredConstructor().newInstance();
                w.setObject(v instanceof ObjectWrapper ? unwrap(v) : v);
                return w;
            } catch (Exception e) {
                return v;
            }
        }
        if (v instanceof AbsObjectWrapper) return coerce(t, unwrap(v));
        if (v instanceof Number || v instanceof Character) {
            Number n = v instanceof Character ? (Number) (int) (Character) v : (Number) v;
            if (t == int.class || t == Integer.class) return n.intValue();
            if (t == long.class || t == Long.class) return n.longValue();
            if (t == double.class || t == Double.class) return n.doubleValue();
            if (t == float.class || t == Float.class) return n.floatValue();
            if (t == short.class || t == Short.class) return n.shortValue();
            if (t == byte.class || t == Byte.class) return n.byteValue();
            if (t == char.class || t == Character.class) return (char) n.intValue();
        }
        if (t == String.class) return ObjectToString(v);
        if (t == boolean.class || t == Boolean.class) return ObjectToBoolean(v);
        if ((t == double.class || t == Double.class) && v instanceof String) return ObjectToNumber(v);
        return v;
    }

    public interface IterableList {
        Object Get(int index);

        int getSize();
    }

    public interface SubDelegator {
        Object SubNotFound = new Object();

        Object callSub(String sub, Object sender, Object[] args) throws Exception;
    }

    public abstract static class ResumableSub {
        public int state, catchState;
        public BA waitForBA;
        public boolean completed;
        private Object returnValue;
        private boolean completeSent;

        public abstract void resume(BA ba, Object[] result) throws Exception;
    }

    public static class SharedProcessBA {
        public enum ModuleType {ACTIVITY, CLASS, SERVICE, RECEIVER}
    }
}
