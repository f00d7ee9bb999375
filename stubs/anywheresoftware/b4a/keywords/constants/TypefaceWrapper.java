// Replaces B4A's anywheresoftware.b4a.keywords.constants.TypefaceWrapper (Typeface keyword; icon fonts from assets).
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Typeface;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import java.util.HashMap;
import java.util.Locale;

public class TypefaceWrapper extends AbsObjectWrapper<Typeface> {
    public static final Typeface DEFAULT = Typeface.DEFAULT;
    public static final Typeface DEFAULT_BOLD = Typeface.DEFAULT_BOLD;
    public static final Typeface SANS_SERIF = Typeface.SANS_SERIF;
    public static final Typeface SERIF = Typeface.SERIF;
    public static final Typeface MONOSPACE = Typeface.MONOSPACE;
    public static final int STYLE_NORMAL = Typeface.NORMAL, STYLE_BOLD = Typeface.BOLD, STYLE_ITALIC = Typeface.ITALIC,
            STYLE_BOLD_ITALIC = Typeface.BOLD_ITALIC;
    private static final HashMap<String, Typeface> LOADED = new HashMap<>();

    public static Typeface getFONTAWESOME() { return LoadFromAssets("b4x_fontawesome.otf"); }
    public static Typeface getMATERIALICONS() { return LoadFromAssets("b4x_materialicons.ttf"); }

    /** Loads a font file from the assets (name lower-cased); DEFAULT when the asset is absent. */
    public static synchronized Typeface LoadFromAssets(String name) {
        String n = name.toLowerCase(Locale.ROOT);
        Typeface t = LOADED.get(n);
        if (t != null) return t;
        boolean present;
        try { BA.applicationContext.getAssets().open(n).close(); present = true; } catch (Exception e) { present = false; }
        // Typeface.createFromAsset on Android throws when the asset is missing. The open-and-close
        // probe above is what lets this stub return DEFAULT and cache it instead of failing.
        t = present ? Typeface.createFromAsset(BA.applicationContext.getAssets(), n) : Typeface.DEFAULT;
        LOADED.put(n, t);
        return t;
    }
    public static Typeface CreateNew(Typeface t, int style) { return Typeface.create(t, style); }
}
