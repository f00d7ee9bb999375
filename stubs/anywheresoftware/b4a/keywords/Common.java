// Replaces the B4A runtime's Common keywords (Sleep, Wait For, CallSub, dialogs, logging, maths, conversions).
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.widget.Toast;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.ObjectWrapper;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4AException;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.charset.Charset;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Random;

public class Common {
    public static final boolean True = true, False = false;
    public static final Object Null = null;
    public static final String CRLF = "\n", TAB = "\t", QUOTE = "\"";
    /**
     * Starts at 1, and DipToCurrent scales by this field; in B4A, Density is the device's display
     * scale.
     */
    public static float Density = 1f;
    public static final B4AApplication Application = new B4AApplication();
    public static final Bit Bit = new Bit();
    public static final Colors Colors = new Colors();
    public static final DateTime DateTime = new DateTime();
    public static final DialogResponse DialogResponse = new DialogResponse();
    public static final File File = new File();
    public static final Gravity Gravity = new Gravity();
    public static final KeyCodes KeyCodes = new KeyCodes();
    public static final Regex Regex = new Regex();
    public static final TypefaceWrapper Typeface = new TypefaceWrapper();
    private static final Random random = new Random();
    private static ProgressDialog progress;

    // ---- resumable subs

    public static void Sleep(BA ba, BA.ResumableSub rs, int ms) {
        BA.sleep(ba, rs, ms);
    }

    public static void WaitFor(String event, BA ba, BA.ResumableSub rs, Object senderFilter) {
        BA.waitFor(event, ba, rs, senderFilter);
    }

    public static void ReturnFromResumableSub(BA.ResumableSub rs, Object value) {
        BA.returnFromResumableSub(rs, value);
    }

    public static class ResumableSubWrapper extends AbsObjectWrapper<BA.ResumableSub> {
    }

    public static Object Sender(BA ba) {
        return BA.senderHolder.get();
    }

    public static B4AException LastException(BA ba) {
        B4AException e = new B4AException();
        e.setObject(ba.getLastException());
        return e;
    }

    // ---- CallSub / modules

    public static Object CallSubNew(BA ba, Object component, String sub) throws Exception {
        return callSub(component, sub, new Object[0]);
    }

    public static void CallSubDelayed(BA ba, Object component, String sub) {
        callSubDelayed(ba, component, sub, new Object[0], 0);
    }

    private static final Object NOT_RUNNING = new Object();

    private static void callSubDelayed(final BA ba, final Object component, final String sub, final Object[] args, final int tries) {
        BA.post(() -> {
            try {
                if (callSub(component, sub, args) != NOT_RUNNING) return;
                if (tries == 0 && component instanceof Class) {
                    if (Activity.class.isAssignableFrom((Class<?>) component)) StartActivity(ba, component);
                    else if (android.app.Service.class.isAssignableFrom((Class<?>) component)) StartService(ba, component);
                }
                if (tries < 50) callSubDelayed(ba, component, sub, args, tries + 1);
                else BA.LogError("CallSubDelayed: " + component + " is not running; " + sub + " not called.");
            } catch (Throwable t) {
                BA.uncaught(t);
            }
        }, tries == 0 ? 0 : 100);
    }

    /** Calls sub on a class instance or a module (Class); NOT_RUNNING when the module has no live instance. */
    private static Object callSub(Object component, String sub, Object[] args) throws Exception {
        if (component instanceof ObjectWrapper) component = ((ObjectWrapper<?>) component).getObject();
        if (component instanceof B4AClass) {
            BA cba = ((B4AClass) component).getBA();
            if (cba == null) return NOT_RUNNING;
            Object r = cba.callSubByName(sub, args);
            return r == BA.SubDelegator.SubNotFound ? "" : r;
        }
        if (!(component instanceof Class)) throw new RuntimeException("CallSub: unknown component " + component);
        Class<?> c = (Class<?>) component;
        Object instance = staticField(c, "mostCurrent");
        if (instance == null && staticField(c, "processBA") == null) return NOT_RUNNING;
        String name = "_" + sub.toLowerCase(Locale.ROOT);
        for (Method m : c.getMethods()) {
            if (!m.getName().equals(name)) continue;
            try {
                return m.invoke(Modifier.isStatic(m.getModifiers()) ? null : instance, BA.fit(m.getParameterTypes(), args));
            } catch (java.lang.reflect.InvocationTargetException e) {
                if (e.getCause() instanceof Exception) throw (Exception) e.getCause();
                throw new RuntimeException(e.getCause());
            }
        }
        return "";
    }

    private static Object staticField(Class<?> c, String name) {
        try {
            Field f = c.getDeclaredField(name);
            f.setAccessible(true);
            return Modifier.isStatic(f.getModifiers()) ? f.get(null) : null;
        } catch (Exception e) {
            return null;
        }
    }

    private static Intent toIntent(Context ctx, Object o) {
        if (o instanceof IntentWrapper) o = ((IntentWrapper) o).getObject();
        if (o instanceof Intent) return (Intent) o;
        if (o instanceof String) {
            try {
                o = Class.forName(ctx.getPackageName() + "." + ((String) o).toLowerCase(Locale.ROOT));
            } catch (ClassNotFoundException e) {
                throw new RuntimeException(e);
            }
        }
        return new Intent(ctx, (Class<?>) o);
    }

    public static void StartActivity(BA ba, Object activity) {
        Activity a = ba.getActivity();
        Context ctx = a != null ? a : BA.applicationContext;
        Intent i = toIntent(ctx, activity);
        if (a == null) i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ctx.startActivity(i);
    }

    public static void StartService(BA ba, Object service) {
        BA.applicationContext.startService(toIntent(BA.applicationContext, service));
    }

    public static void StartServiceAtExact(BA ba, Object service, long time, boolean wakeup) {
        schedule(service, time, wakeup, true);
    }

    private static void schedule(Object service, long time, boolean wakeup, boolean exact) {
        Context ctx = BA.applicationContext;
        Intent i = toIntent(ctx, service);
        boolean receiver = i.getComponent() != null && service instanceof Class && BroadcastReceiver.class.isAssignableFrom((Class<?>) service);
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        PendingIntent pi = receiver ? PendingIntent.getBroadcast(ctx, 1, i, flags) : PendingIntent.getService(ctx, 1, i, flags);
        AlarmManager am = (AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE);
        int type = wakeup ? AlarmManager.RTC_WAKEUP : AlarmManager.RTC;
        try {
            if (exact) am.setExactAndAllowWhileIdle(type, time, pi);
            else am.set(type, time, pi);
        } catch (SecurityException e) {
            am.set(type, time, pi);
        }
    }

    public static void CancelScheduledService(BA ba, Object service) {
        Context ctx = BA.applicationContext;
        Intent i = toIntent(ctx, service);
        boolean receiver = service instanceof Class && BroadcastReceiver.class.isAssignableFrom((Class<?>) service);
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        ((AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE)).cancel(receiver ? PendingIntent.getBroadcast(ctx, 1, i, flags) : PendingIntent.getService(ctx, 1, i, flags));
    }

    // ---- dialogs and toasts

    public static void ToastMessageShow(CharSequence text, boolean longDuration) {
        // Also writes the toast text to the log, which B4A's ToastMessageShow does not do.
        BA.LogInfo("Toast: " + text);
        Toast.makeText(BA.applicationContext, text, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    public static Object MsgboxAsync(CharSequence message, CharSequence title, BA ba) {
        return Msgbox2Async(message, title, "OK", "", "", null, ba, true);
    }

    public static Object Msgbox2Async(CharSequence message, CharSequence title, String positive, String cancel, String negative,
                                      CanvasWrapper.BitmapWrapper icon, final BA ba, boolean cancelable) {
        Activity a = ba.getActivity();
        if (a == null) return noDialog(ba, "msgbox_result", DialogResponse.CANCEL);
        AlertDialog.Builder b = new AlertDialog.Builder(a).setMessage(message).setCancelable(cancelable);
        if (title != null && title.length() > 0) b.setTitle(title);
        Object bmp = icon == null ? null : icon.getObjectOrNull();
        if (bmp instanceof Bitmap) b.setIcon(new BitmapDrawable(a.getResources(), (Bitmap) bmp));
        android.content.DialogInterface.OnClickListener l = (d, which) -> ba.raiseEvent(d, "msgbox_result", which);
        if (positive != null && positive.length() > 0) b.setPositiveButton(positive, l);
        if (cancel != null && cancel.length() > 0) b.setNeutralButton(cancel, l);
        if (negative != null && negative.length() > 0) b.setNegativeButton(negative, l);
        b.setOnCancelListener(d -> ba.raiseEvent(d, "msgbox_result", DialogResponse.CANCEL));
        AlertDialog d = b.create();
        d.show();
        return d;
    }

    public static Object InputListAsync(List items, CharSequence title, int checkedItem, final BA ba, boolean cancelable) {
        Activity a = ba.getActivity();
        if (a == null) return noDialog(ba, "inputlist_result", DialogResponse.CANCEL);
        CharSequence[] texts = new CharSequence[items.getSize()];
        for (int i = 0; i < texts.length; i++) texts[i] = BA.ObjectToCharSequence(items.Get(i));
        AlertDialog.Builder b = new AlertDialog.Builder(a).setCancelable(cancelable);
        if (title != null && title.length() > 0) b.setTitle(title);
        android.content.DialogInterface.OnClickListener l = (d, which) -> {
            d.dismiss();
            ba.raiseEvent(d, "inputlist_result", which);
        };
        if (checkedItem >= 0) b.setSingleChoiceItems(texts, checkedItem, l);
        else b.setItems(texts, l);
        b.setOnCancelListener(d -> ba.raiseEvent(d, "inputlist_result", DialogResponse.CANCEL));
        AlertDialog d = b.create();
        d.show();
        return d;
    }

    private static Object noDialog(final BA ba, final String event, final int result) {
        final Object sender = new Object();
        BA.LogError("No activity to show a dialog; " + event + " answers " + result);
        BA.post(() -> ba.raiseEvent(sender, event, result), 0);
        return sender;
    }

    public static void ProgressDialogShow(BA ba, CharSequence text) {
        ProgressDialogHide();
        Activity a = ba.getActivity();
        if (a == null) return;
        progress = new ProgressDialog(a);
        progress.setMessage(text);
        // Not cancelable in this stub, whereas B4A's ProgressDialogShow dialog closes when the
        // user presses Back.
        progress.setCancelable(false);
        progress.show();
    }

    public static void ProgressDialogHide() {
        if (progress != null) progress.dismiss();
        progress = null;
    }

    // ---- logging

    public static void LogImpl(String code, String message, int color) {
        // The code and color arguments are ignored in this stub, whereas B4A uses the color for
        // LogColor output in the IDE log.
        BA.LogInfo(message);
    }

    public static void Log(String message) {
        BA.LogInfo(message);
    }

    // ---- sizes and device

    public static int DipToCurrent(int length) {
        return (int) (Density * length);
    }

    private static DisplayMetrics metrics() {
        return BA.applicationContext.getResources().getDisplayMetrics();
    }

    public static int PerXToCurrent(float percent, BA ba) {
        return (int) (metrics().widthPixels * percent / 100f);
    }

    public static int PerYToCurrent(float percent, BA ba) {
        return (int) (metrics().heightPixels * percent / 100f);
    }

    public static LayoutValues GetDeviceLayoutValues(BA ba) {
        return LayoutValues.device();
    }

    // ---- bitmaps

    public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws java.io.IOException {
        CanvasWrapper.BitmapWrapper bw = new CanvasWrapper.BitmapWrapper();
        bw.Initialize(dir, fileName);
        return bw;
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmapSample(String dir, String fileName, int maxWidth, int maxHeight) throws java.io.IOException {
        CanvasWrapper.BitmapWrapper bw = new CanvasWrapper.BitmapWrapper();
        bw.InitializeSample(dir, fileName, maxWidth, maxHeight);
        return bw;
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmapResize(String dir, String fileName, int width, int height, boolean keepAspectRatio) throws java.io.IOException {
        CanvasWrapper.BitmapWrapper bw = new CanvasWrapper.BitmapWrapper();
        bw.InitializeResize(dir, fileName, width, height, keepAspectRatio);
        return bw;
    }

    // ---- collections

    public static List ArrayToList(Object array) {
        ArrayList<Object> l = new ArrayList<>();
        for (int i = 0; i < Array.getLength(array); i++) l.add(Array.get(array, i));
        List list = new List();
        list.setObject(l);
        return list;
    }

    public static Map createMap(Object[] keysAndValues) {
        Map m = new Map();
        m.Initialize();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) m.Put(keysAndValues[i], keysAndValues[i + 1]);
        return m;
    }

    // ---- strings and numbers

    public static char Chr(int code) {
        return (char) code;
    }

    public static int Asc(char c) {
        return c;
    }

    public static boolean Not(boolean b) {
        return !b;
    }

    public static String BytesToString(byte[] data, int start, int length, String charset) {
        return new String(data, start, length, Charset.forName(charset.equalsIgnoreCase("utf8") ? "UTF-8" : charset));
    }

    public static String NumberFormat(double number, int minIntegers, int maxFractions) {
        return NumberFormat2(number, minIntegers, maxFractions, 0, true);
    }

    public static String NumberFormat2(double number, int minIntegers, int maxFractions, int minFractions, boolean grouping) {
        java.text.NumberFormat f = DecimalFormat.getInstance();
        f.setMinimumIntegerDigits(minIntegers);
        f.setMaximumFractionDigits(maxFractions);
        f.setMinimumFractionDigits(minFractions);
        f.setGroupingUsed(grouping);
        return f.format(number);
    }

    public static String SmartStringFormatter(String format, Object value) {
        String f = format.toLowerCase(Locale.ROOT);
        if (f.isEmpty()) return BA.ObjectToString(value);
        if (f.equals("date")) return anywheresoftware.b4a.keywords.DateTime.Date(BA.ObjectToLongNumber(value));
        if (f.equals("time")) return anywheresoftware.b4a.keywords.DateTime.Time(BA.ObjectToLongNumber(value));
        if (f.equals("datetime")) {
            long t = BA.ObjectToLongNumber(value);
            return anywheresoftware.b4a.keywords.DateTime.Date(t) + " " + anywheresoftware.b4a.keywords.DateTime.Time(t);
        }
        if (f.equals("xml")) return BA.ObjectToString(value).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
        if (f.matches("\\d*\\.?\\d*")) {
            String[] p = f.split("\\.", -1);
            int minInt = p[0].isEmpty() ? 1 : Integer.parseInt(p[0]);
            int maxFrac = p.length < 2 || p[1].isEmpty() ? 0 : Integer.parseInt(p[1]);
            return NumberFormat2(BA.ObjectToNumber(value), minInt, maxFrac, 0, true);
        }
        return BA.ObjectToString(value);
    }

    public static int Rnd(int min, int max) {
        return min + random.nextInt(max - min);
    }

    public static double Floor(double n) {
        return Math.floor(n);
    }

    public static double Ceil(double n) {
        return Math.ceil(n);
    }

    public static long Round(double n) {
        return Math.round(n);
    }

    public static double Min(double a, double b) {
        return Math.min(a, b);
    }

    public static double Max(double a, double b) {
        return Math.max(a, b);
    }

}
