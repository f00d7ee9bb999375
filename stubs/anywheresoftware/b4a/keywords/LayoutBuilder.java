// Replaces B4A's anywheresoftware.b4a.keywords.LayoutBuilder: loads assets/<layout>.json, binds fields and events, runs designer scripts.
package anywheresoftware.b4a.keywords;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.ObjectWrapper;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.*;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONObject;

public class LayoutBuilder {
    private static double scaleRate = 0.3;

    /** The view a designer script sizes (for a custom view: its base panel). */
    public static class ViewWrapperAndAnchor {
        public ViewWrapper<View> vw;
        public ViewWrapperAndAnchor(ViewWrapper<View> vw) { this.vw = vw; }
    }

    public static void setScaleRate(double rate) { scaleRate = rate; }

    /** Approximate diagonal of the device screen in inches. */
    public static double getScreenSize() { return LayoutValues.device().getApproximateScreenSize(); }

    /** Scales position, size and text size of every view by 1 + rate * ((100%x + 100%y) / (360dip + 640dip) - 1): the JSON layouts are designed at 360 x 640 dip. */
    public static void scaleAll(Map<String, ViewWrapperAndAnchor> views) {
        LayoutValues lv = LayoutValues.device();
        double s = 1 + scaleRate * ((lv.Width + lv.Height) / (1000d * lv.Scale) - 1);
        if (Math.abs(s - 1) < 1e-9) return;
        for (ViewWrapperAndAnchor a : views.values()) {
            View v = a.vw.getObject();
            int w = ViewWrapper.width(v), h = ViewWrapper.height(v);
            ViewGroup.LayoutParams p = v.getLayoutParams();
            ViewWrapper.setBounds(v, (int) (ViewWrapper.left(v) * s), (int) (ViewWrapper.top(v) * s),
                    p != null && p.width < 0 ? p.width : (int) (w * s), p != null && p.height < 0 ? p.height : (int) (h * s));
            if (v instanceof TextView) ((TextView) v).setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (((TextView) v).getTextSize() * s));
        }
    }

    private static class Custom { JSONObject spec; BALayout base; String name, eventName; }

    /** Loads assets/<name lower-case>.json into parent for the module of ba. */
    public static LayoutValues loadLayout(String name, BA ba, ViewGroup parent) throws Exception {
        String lname = name.toLowerCase(Locale.ROOT);
        // This stub reads a JSON text asset, unlike B4A's LayoutBuilder, which reads the binary
        // .bal file the visual designer saves.
        String json = readAsset(lname + ".json").trim();
        JSONObject root = json.startsWith("[") ? new JSONObject().put("views", new JSONArray(json)) : new JSONObject(json);
        float scale = BA.applicationContext.getResources().getDisplayMetrics().density;
        LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<>();
        ArrayList<Custom> customs = new ArrayList<>();
        build(ba, parent, root.optJSONArray("views"), scale, views, customs);
        int pw = ViewWrapper.width(parent), ph = ViewWrapper.height(parent);
        runScript(ba, lname, parent, views, pw, ph, scale);
        for (Custom c : customs) createCustomView(ba, c);
        return LayoutValues.device();
    }

    private static void build(BA ba, ViewGroup parent, JSONArray arr, float scale, Map<String, ViewWrapperAndAnchor> views,
                              ArrayList<Custom> customs) throws Exception {
        if (arr == null) return;
        for (int i = 0; i < arr.length(); i++) {
            JSONObject s = arr.getJSONObject(i);
            String type = s.optString("type", "Panel"), name = s.getString("name");
            String ev = s.optString("eventName", name);
            boolean container = type.equals("Panel") || type.equals("ScrollView") || type.equals("CustomView");
            int def = container ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
            View v = create(ba, type, ev, s, scale);
            parent.addView(v, new BALayout.LayoutParams(dip(s, "left", 0, scale), dip(s, "top", 0, scale),
                    dip(s, "width", def, scale), dip(s, "height", def, scale)));
            apply(v, s);
            ConcreteViewWrapper cw = new ConcreteViewWrapper();
            cw.setObject(v);
            views.put(name.toLowerCase(Locale.ROOT), new ViewWrapperAndAnchor(cw));
            if (type.equals("CustomView")) {
                Custom c = new Custom();
                c.spec = s; c.base = (BALayout) v; c.name = name; c.eventName = ev;
                customs.add(c);
                continue;
            }
            bind(ba, name, v);
            if (v instanceof ScrollView) build(ba, (ViewGroup) ((ScrollView) v).getChildAt(0), s.optJSONArray("views"), scale, views, customs);
            else if (v instanceof ViewGroup) build(ba, (ViewGroup) v, s.optJSONArray("views"), scale, views, customs);
        }
    }

    private static int dip(JSONObject s, String key, int def, float scale) {
        if (!s.has(key)) return def;
        double d = s.optDouble(key, 0);
        return d < 0 ? (int) d : Math.round((float) (d * scale));
    }

    private static View create(BA ba, String type, String ev, JSONObject s, float scale) {
        ViewWrapper<?> w;
        switch (type) {
            case "Label": w = new LabelWrapper(); break;
            case "Button": w = new ButtonWrapper(); break;
            case "ImageView": w = new ImageViewWrapper(); break;
            case "EditText": w = new EditTextWrapper(); break;
            case "ProgressBar": w = new ProgressBarWrapper(); break;
            case "Spinner": w = new SpinnerWrapper(); break;
            case "ScrollView": {
                ScrollViewWrapper sw = new ScrollViewWrapper();
                sw.Initialize2(ba, dip(s, "innerHeight", 0, scale), ev);
                return sw.getObject();
            }
            case "CheckBox": case "ToggleButton": case "WebView": {
                View v = type.equals("CheckBox") ? new CheckBox(ViewWrapper.context(ba))
                        : type.equals("ToggleButton") ? new ToggleButton(ViewWrapper.context(ba)) : new android.webkit.WebView(ViewWrapper.context(ba));
                ViewWrapper.wire(ba, v, ev);
                return v;
            }
            case "CustomView": return new BALayout(ViewWrapper.context(ba));
            default: w = new PanelWrapper();
        }
        w.Initialize(ba, ev);
        return w.getObject();
    }

    private static void apply(View v, JSONObject s) throws Exception {
        if (s.has("color")) v.setBackgroundColor(color(s.get("color")));
        if (s.has("visible")) v.setVisibility(s.getBoolean("visible") ? View.VISIBLE : View.GONE);
        if (s.has("enabled")) v.setEnabled(s.getBoolean("enabled"));
        if (s.has("tag")) v.setTag(s.get("tag"));
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            if (s.has("text")) t.setText(s.getString("text"));
            if (s.has("textSize")) t.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) s.getDouble("textSize"));
            if (s.has("textColor")) t.setTextColor(color(s.get("textColor")));
            if (s.has("typeface")) t.setTypeface(typeface(s.getString("typeface")));
            if (s.has("gravity")) t.setGravity(gravity(s.getString("gravity")));
            if (s.has("hint")) t.setHint(s.getString("hint"));
            if (s.has("singleLine")) t.setSingleLine(s.getBoolean("singleLine"));
        }
        if (s.has("padding")) { // the designer's Padding: left, top, right, bottom in dip
            JSONArray p = s.getJSONArray("padding");
            v.setPadding(Common.DipToCurrent(p.getInt(0)), Common.DipToCurrent(p.getInt(1)), Common.DipToCurrent(p.getInt(2)), Common.DipToCurrent(p.getInt(3)));
        }
        if (s.has("image")) {
            Bitmap b = bitmap(s.getString("image"));
            if (v instanceof ImageView) ((ImageView) v).setImageBitmap(b);
            else v.setBackground(new android.graphics.drawable.BitmapDrawable(v.getResources(), b));
        }
    }

    static int color(Object o) {
        if (o instanceof Number) return ((Number) o).intValue();
        return Color.parseColor(String.valueOf(o));
    }

    public static Typeface typeface(String name) {
        switch (name.toUpperCase(Locale.ROOT)) {
            case "DEFAULT": return Typeface.DEFAULT;
            case "DEFAULT_BOLD": return Typeface.DEFAULT_BOLD;
            case "FONTAWESOME": return TypefaceWrapper.getFONTAWESOME();
            case "MATERIALICONS": return TypefaceWrapper.getMATERIALICONS();
            default: return TypefaceWrapper.LoadFromAssets(name);
        }
    }

    /** "CENTER", "LEFT", "RIGHT_TOP", "CENTER_VERTICAL", "LEFT|BOTTOM", ...: CENTER centres the axes the others leave free. */
    public static int gravity(String g) {
        int h = 0, v = 0;
        boolean center = false;
        for (String part : g.toUpperCase(Locale.ROOT).split("[|,+ ]+")) {
            if (part.equals("CENTER_VERTICAL")) { v = Gravity.CENTER_VERTICAL; continue; }
            if (part.equals("CENTER_HORIZONTAL")) { h = Gravity.CENTER_HORIZONTAL; continue; }
            if (part.equals("FILL")) return Gravity.FILL;
            for (String t : part.split("_")) {
                if (t.equals("LEFT")) h = Gravity.LEFT;
                else if (t.equals("RIGHT")) h = Gravity.RIGHT;
                else if (t.equals("TOP")) v = Gravity.TOP;
                else if (t.equals("BOTTOM")) v = Gravity.BOTTOM;
                else if (t.equals("CENTER")) center = true;
            }
        }
        if (center) { if (h == 0) h = Gravity.CENTER_HORIZONTAL; if (v == 0) v = Gravity.CENTER_VERTICAL; }
        return (h == 0 ? Gravity.LEFT : h) | (v == 0 ? Gravity.TOP : v);
    }

    private static Bitmap bitmap(String file) throws Exception {
        try (InputStream in = CanvasWrapper.open(anywheresoftware.b4a.objects.streams.File.getDirAssets(), file)) {
            return BitmapFactory.decodeStream(in);
        }
    }

    private static String readAsset(String file) throws Exception {
        try (InputStream in = BA.applicationContext.getAssets().open(file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
            return out.toString("UTF-8");
        }
    }

    /** Assigns the view (or custom view instance) to the field _<name> of the loading module, in the field's type. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void bind(BA ba, String name, Object value) throws Exception {
        Object target = ba.eventsTarget;
        Class<?> c = target != null ? target.getClass() : Class.forName(ba.className);
        Field f = findField(c, "_" + name.toLowerCase(Locale.ROOT));
        if (f == null) return;
        Class<?> t = f.getType();
        Object v;
        if (t.isInstance(value)) v = value;
        else if (ObjectWrapper.class.isAssignableFrom(t) && value instanceof View) {
            ObjectWrapper w = (ObjectWrapper) t.getDeclaredConstructor().newInstance();
            w.setObject(value);
            v = w;
        } else return;
        f.set(Modifier.isStatic(f.getModifiers()) ? null : target, v);
    }

    private static Field findField(Class<?> c, String n) {
        for (Class<?> k = c; k != null && k != Object.class; k = k.getSuperclass()) {
            try { Field f = k.getDeclaredField(n); f.setAccessible(true); return f; } catch (NoSuchFieldException e) { /* next */ }
        }
        return null;
    }

    private static String packageOf(BA ba) {
        int i = ba.className == null ? -1 : ba.className.lastIndexOf('.');
        return i > 0 ? ba.className.substring(0, i) : BA.applicationContext.getPackageName();
    }

    private static void runScript(BA ba, String lname, View parent, LinkedHashMap<String, ViewWrapperAndAnchor> views,
                                  int w, int h, float scale) throws Exception {
        Class<?> c = null;
        String cls = ".designerscripts.LS_" + lname.replaceAll("[^a-z0-9_]", "_");
        for (String pkg : new String[] {packageOf(ba), BA.applicationContext.getPackageName()}) {
            try { c = Class.forName(pkg + cls); break; } catch (ClassNotFoundException e) { /* try next */ }
        }
        if (c == null) return;
        try {
            for (Method m : c.getMethods()) {
                // Only the LS_general method of the designer script class is run here, whereas B4A
                // also runs the script method of the layout variant chosen for the device.
                if (!m.getName().equals("LS_general")) continue;
                if (m.getParameterCount() == 8) m.invoke(null, ba, parent, LayoutValues.device(), new HashMap<String, Object>(), views, w, h, scale);
                else if (m.getParameterCount() == 4) m.invoke(null, views, w, h, scale);
                return;
            }
        } catch (InvocationTargetException e) {
            Throwable t = e.getCause();
            if (t instanceof Exception) throw (Exception) t;
            throw new RuntimeException(t);
        }
    }

    /** new <customType>(), _initialize(ba, callback, eventName), _designercreateview(base, lbl, props), then bound to the field. */
    private static void createCustomView(BA ba, Custom c) throws Exception {
        String type = c.spec.optString("customType", "");
        if (type.indexOf('.') < 0) type = packageOf(ba) + "." + type;
        Object inst = Class.forName(type).getDeclaredConstructor().newInstance();
        LabelWrapper lbl = new LabelWrapper();
        lbl.Initialize(ba, "");
        apply(lbl.getObject(), c.spec);
        lbl.getObject().setBackground(null);
        anywheresoftware.b4a.objects.collections.Map props = new anywheresoftware.b4a.objects.collections.Map();
        props.Initialize();
        JSONObject p = c.spec.optJSONObject("props");
        if (p != null) for (Iterator<String> it = p.keys(); it.hasNext(); ) {
            String k = it.next();
            props.Put(k, propValue(p.get(k)));
        }
        props.Put("customType", type);
        Method init = null, create = null;
        for (Method m : inst.getClass().getMethods()) {
            if (m.getName().equals("_initialize") && m.getParameterCount() == 3) init = m;
            if (m.getName().equals("_designercreateview") && m.getParameterCount() == 3) create = m;
        }
        try {
            if (create == null && inst instanceof ViewWrapper) {
                // a plain library view wrapper: its view fills the base panel
                ViewWrapper<?> w = (ViewWrapper<?>) inst;
                w.Initialize(ba, c.eventName);
                c.base.addView(w.getObject(), new BALayout.LayoutParams(0, 0, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            } else {
                if (init != null) init.invoke(inst, ba, ba.eventsTarget, c.eventName.toLowerCase(Locale.ROOT));
                if (create != null) create.invoke(inst, c.base, lbl, props);
            }
        } catch (InvocationTargetException e) {
            Throwable t = e.getCause();
            if (t instanceof Exception) throw (Exception) t;
            throw new RuntimeException(t);
        }
        bind(ba, c.name, inst);
    }

    private static Object propValue(Object o) {
        if (o instanceof String && ((String) o).matches("#[0-9A-Fa-f]{8}")) return Color.parseColor((String) o);
        if (o instanceof Number) {
            double d = ((Number) o).doubleValue();
            return d == Math.rint(d) && Math.abs(d) < Integer.MAX_VALUE ? (Object) (int) d : (Object) (float) d;
        }
        return o == JSONObject.NULL ? null : o;
    }
}
