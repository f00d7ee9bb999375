/*
 * Static helper routines used across the app. They cover view tweaks made through reflection or
 * JavaObject (rounded corners, elevation, progress-bar drawables, shadows, font scaling), date
 * parsing and formatting with Portuguese day names, and number and text formatting. They also
 * cover device, network, locale and installed-app checks, daily and random texts, and date windows
 * around holidays taken from cholidays. Every method is static and takes the caller's BA; where a
 * process context is needed it uses ba.processBA when set and ba otherwise, and methods with
 * nothing to return give back "". Several date helpers change the shared DateTime date format and
 * leave it at "dd/MM/yyyy" when they finish normally. The developer-device check compares
 * _get_device_id against a fixed list; its result gates extra logging and sets _analyticsenabled.
 */
package br.com.pelsavik.oracoespoderosas;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.Accessibility;
import anywheresoftware.b4a.objects.B4XCanvas;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ProgressBarWrapper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.PackageManagerWrapper;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

public class funcoes {
    /**
     * Single static instance of the module. No method in this file reads it, and getObject throws
     * rather than hand out an instance.
     */
    private static funcoes mostCurrent = new funcoes();
    /**
     * Both static fields stay null until _process_globals assigns them. The methods here call the
     * static Accessibility2 and XUI members directly, so they do not depend on that call having
     * run.
     */
    public static Accessibility.Accessibility2 accessibility = null;
    public static B4XViewWrapper.XUI xui = null;
    /**
     * Instance references to the app's other modules. They start as null, and nothing in this file
     * assigns or reads them.
     */
    public Common __c = null;
    public dateutils _dateutils = null;
    public main _main = null;
    public historico _historico = null;
    public starter _starter = null;
    public alarme _alarme = null;
    public cholidays _cholidays = null;
    public dbutils3 _dbutils3 = null;
    public firebasemessaging _firebasemessaging = null;
    public loadinfo _loadinfo = null;
    public msgerro _msgerro = null;
    public receiverjobs _receiverjobs = null;
    public scalexy _scalexy = null;
    public sizetofit _sizetofit = null;
    public b4xcollections _b4xcollections = null;
    public b4xpages _b4xpages = null;
    public dbutils _dbutils = null;
    public httputils2service _httputils2service = null;
    public xuiviewsutils _xuiviewsutils = null;

    /**
     * Always throws, because a code module offers only static routines and has no object to
     * return.
     */
    public static Object getObject() {
        throw new RuntimeException("Code module does not support this method.");
    }

    /**
     * Module initialiser. It creates fresh Accessibility2 and XUI objects each time it runs and
     * returns "" like the other routines without a result.
     */
    public static String _process_globals() throws Exception {
        accessibility = new Accessibility.Accessibility2();
        xui = new B4XViewWrapper.XUI();
        return "";
    }

    /**
     * Gives the view a transparent background with no border and the given corner radius, then clips its
     * content to that rounded outline. A radius of 0 or less switches clipping off. setClipToOutline
     * exists only from API 21.
     */
    public static String _applycornerclip(BA ba, B4XViewWrapper b4XViewWrapper, double radius) throws Exception {
        // Colour 0 is fully transparent and border width 0 draws no border, so the only visible
        // effect is the corner radius applied to the view's background. The outline that
        // setClipToOutline then clips to comes from that rounded background.
        b4XViewWrapper.SetColorAndBorder(0, 0, 0, (int) radius);
        ((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), b4XViewWrapper.getObject())).RunMethod("setClipToOutline", new Object[]{Boolean.valueOf(radius > 0.0d)});
        return "";
    }

    public static String _setelevation(BA ba, ConcreteViewWrapper concreteViewWrapper, float elevation) throws Exception {
        // Below API 21 the call is skipped, so the view keeps its flat look rather than failing.
        if (Phone.getSdkVersion() >= 21) {
            ((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), concreteViewWrapper.getObject())).RunMethod("setElevation", new Object[]{Float.valueOf(elevation)});
        }
        return "";
    }

    /**
     * progress becomes the progress fill, wrapped in a ClipDrawable so that only the part up to the
     * current level shows, growing from the left. background replaces the background layer. The bar's
     * progress drawable must be a LayerDrawable with the standard background and progress layer
     * ids, or the reflective call throws.
     */
    public static String _setprogressbardrawables(BA ba, ProgressBarWrapper progressBarWrapper, Object progress, Object background) throws Exception {
        Reflection reflection = new Reflection();
        // A ClipDrawable shows a share of its content that matches its level out of 10000. The
        // ProgressBar sets that level from its progress, so progress 30 of max 100 gives level
        // 3000 and the left 30% of the fill shows. The explicit parameter type names let
        // Reflection find the constructor that takes primitive ints.
        Object clip = reflection.CreateObject2("android.graphics.drawable.ClipDrawable", new Object[]{progress, Gravity.LEFT, android.graphics.drawable.ClipDrawable.HORIZONTAL}, new String[]{"android.graphics.drawable.Drawable", "java.lang.int", "java.lang.int"});
        // Reflection's Target is moved from the bar to the drawable it returns, so the next two
        // calls run on the bar's existing progress drawable rather than on the view.
        reflection.Target = progressBarWrapper.getObject();
        reflection.Target = reflection.RunMethod("getProgressDrawable");
        // setDrawableByLayerId replaces only the layer with that id and keeps the others, so the
        // order of the two calls does not matter.
        reflection.RunMethod4("setDrawableByLayerId", new Object[]{android.R.id.background, background}, new String[]{"java.lang.int", "android.graphics.drawable.Drawable"});
        reflection.RunMethod4("setDrawableByLayerId", new Object[]{reflection.GetStaticField("android.R$id", "progress"), clip}, new String[]{"java.lang.int", "android.graphics.drawable.Drawable"});
        return "";
    }

    public static String _scalefontsinpanel(BA ba, PanelWrapper panelWrapper) throws Exception {
        // Walks only the panel's direct children, and recursion handles nested groups. Deep
        // layouts cost one call per container.
        int size = panelWrapper.getSize();
        for (int i = 0; i < size; i++) {
            ConcreteViewWrapper concreteViewWrapper = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) panelWrapper.Get(i));
            // The ViewGroup test comes first, so any child that is a ViewGroup is recursed into
            // and is never resized by the later branches.
            if (concreteViewWrapper.getObjectOrNull() instanceof ViewGroup) {
                _scalefontsinpanel(ba, (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) concreteViewWrapper.getObject()));
            } else if (concreteViewWrapper.getObjectOrNull() instanceof TextView) {
                LabelWrapper labelWrapper = new LabelWrapper();
                labelWrapper.setObject((TextView) concreteViewWrapper.getObject());
                // Dividing by the user's font scale undoes the system enlargement: size 26 at
                // scale 1.3 becomes 20. Running the method twice on the same panel divides again,
                // giving about 15.4.
                labelWrapper.setTextSize((float) (labelWrapper.getTextSize() / Accessibility.Accessibility2.GetUserFontScale()));
            } else if (concreteViewWrapper.getObjectOrNull() instanceof SpinnerWrapper.B4ASpinner) {
                SpinnerWrapper spinnerWrapper = new SpinnerWrapper();
                spinnerWrapper.setObject((SpinnerWrapper.B4ASpinner) concreteViewWrapper.getObject());
                spinnerWrapper.setTextSize((float) (spinnerWrapper.getTextSize() / Accessibility.Accessibility2.GetUserFontScale()));
            }
        }
        return "";
    }

    /**
     * Returns the system font scale, for example 1.0 at the default setting and larger when the
     * user has enlarged text.
     */
    public static float _getfontscale(BA ba) throws Exception {
        return Accessibility.Accessibility2.GetUserFontScale();
    }

    /**
     * text must not be empty, because substring(0, 1) throws on "". Only the first character
     * changes: "segunda" becomes "Segunda".
     */
    public static String _capitalizefirst(BA ba, String text) throws Exception {
        return text.substring(0, 1).toUpperCase() + text.substring(1, text.length());
    }

    public static boolean _isnull(BA ba, Object obj) throws Exception {
        return obj == null;
    }

    /**
     * Pairs with _inttobool to store booleans as 0/1 integers.
     */
    public static int _booltoint(BA ba, boolean value) throws Exception {
        if (value) {
            return 1;
        }
        return 0;
    }

    /**
     * Only exactly 1 counts as true; 2 or -1 give false, so this is not the inverse of a "non-zero
     * is true" rule.
     */
    public static boolean _inttobool(BA ba, int value) throws Exception {
        return value == 1;
    }

    public static boolean _isvaliddate(BA ba, String date, String format) throws Exception {
        // An empty date returns early, before the date format is touched.
        if (date.length() == 0) {
            return BA.ObjectToBoolean("");
        }
        // The format is set globally for DateTime, so any parse elsewhere between these lines and
        // the reset would also use it.
        DateTime.setDateFormat(format);
        boolean valid;
        try {
            // The parsed ticks are discarded. Only whether DateParse throws decides the result,
            // and the exception is stored as the last exception before false is returned.
            DateTime.DateParse(date);
            valid = true;
        } catch (Exception e) {
            (ba.processBA != null ? ba.processBA : ba).setLastException(e);
            valid = false;
        }
        // The format is reset to "dd/MM/yyyy" on both the success and the failure path, not to
        // whatever it was before the call.
        DateTime.setDateFormat("dd/MM/yyyy");
        return valid;
    }

    /**
     * Two fixed decimals, "." as the thousands separator and decimalPoint as the decimal separator, so
     * 1234.5 with "," gives "1.234,50". Values below zero use a red copy of the format wrapped in
     * parentheses.
     */
    public static String _formatcurrency(BA ba, double value, String decimalPoint) throws Exception {
        b4xformatter formatter = new b4xformatter();
        // A new formatter is built and configured on every call, so changes here never leak to
        // other callers.
        formatter._initialize(ba.processBA != null ? ba.processBA : ba);
        b4xformatter._b4xformatdata formatData = formatter._getdefaultformat();
        formatData.MaximumFractions = 2;
        formatData.GroupingCharacter = ".";
        formatData.DecimalPoint = decimalPoint;
        formatData.MinimumFractions = 2;
        // The negative format is built from formatData after the fraction counts and separators
        // are set, so it carries the same two decimals, the "." grouping and the chosen decimal
        // point.
        b4xformatter._b4xformatdata negativeData = formatter._copyformatdata(formatData);
        negativeData.TextColor = Common.Colors.Red;
        negativeData.Prefix = "(";
        negativeData.Postfix = ")";
        // The range runs from the formatter's minimum value up to 0.0. Values in it are shown in
        // red with parentheses, and the others use the default format set above.
        formatter._addformatdata(negativeData, formatter._min_value, 0.0d, false);
        return formatter._format(value);
    }

    /**
     * Whole days from start to end, rounded down: 36 hours gives 1, and a negative span of 1 ms gives
     * -1, not 0. Days are a fixed 86,400,000 ms, so a 23-hour span gives 0.
     */
    public static int _daysbetween(BA ba, long start, long end) throws Exception {
        // The subtraction is done in long and then widened to double before dividing, so spans far
        // beyond the int range still divide correctly.
        double span = end - start;
        return (int) Common.Floor(span / DateTime.TicksPerDay);
    }

    /**
     * Returns a new bitmap the same size as the input, with corners of the given radius cut away. The
     * black fill inside the same rounded path shows only where the source bitmap is transparent.
     */
    public static B4XViewWrapper.B4XBitmapWrapper _roundbitmap(BA ba, B4XViewWrapper.B4XBitmapWrapper bitmap, float radius) throws Exception {
        B4XCanvas b4XCanvas = new B4XCanvas();
        B4XViewWrapper panel = B4XViewWrapper.XUI.CreatePanel(ba.processBA != null ? ba.processBA : ba, "");
        // Sizing the panel to the bitmap makes the canvas target rect equal the bitmap's bounds,
        // so both rounded paths and the drawn bitmap line up pixel for pixel.
        panel.SetLayoutAnimated(0, 0, 0, (int) bitmap.getWidth(), (int) bitmap.getHeight());
        b4XCanvas.Initialize(panel);
        B4XCanvas.B4XPath b4XPath = new B4XCanvas.B4XPath();
        b4XPath.InitializeRoundedRect(b4XCanvas.getTargetRect(), radius);
        b4XCanvas.ClipPath(b4XPath);
        // The filled black rect is drawn through the rounded clip, which cuts away the corners,
        // before the bitmap is drawn on top through the second clip.
        b4XCanvas.DrawRect(b4XCanvas.getTargetRect(), Colors.Black, true, 0.0f);
        b4XCanvas.RemoveClip();
        B4XCanvas.B4XRect b4XRect = new B4XCanvas.B4XRect();
        b4XRect.Initialize(0.0f, 0.0f, b4XCanvas.getTargetRect().getWidth() - 0.0f, b4XCanvas.getTargetRect().getHeight() - 0.0f);
        // borderWidth is 0, so the second path uses the same radius and the same full-size rect as
        // the black fill.
        double borderWidth = 0.0f;
        b4XPath.InitializeRoundedRect(b4XRect, (float) (radius - (borderWidth * 0.7d)));
        b4XCanvas.ClipPath(b4XPath);
        b4XCanvas.DrawBitmap(bitmap.getObject(), b4XRect);
        b4XCanvas.RemoveClip();
        b4XCanvas.Invalidate();
        // The bitmap is taken before Release, because the canvas and its panel are no longer
        // usable afterwards.
        B4XViewWrapper.B4XBitmapWrapper rounded = b4XCanvas.CreateBitmap();
        b4XCanvas.Release();
        return rounded;
    }

    public static String _formatdatebr(BA ba, String date) throws Exception {
        // _isnull is tested first so that toUpperCase is never called on null. The literal text
        // "NULL" in any case, as well as "", also give "".
        if (!_isnull(ba, date) && !date.toUpperCase().equals("NULL") && date.length() != 0) {
            // Input must be "yyyy-MM-dd". Text that does not parse throws out of this method,
            // since there is no try block.
            DateTime.setDateFormat("yyyy-MM-dd");
            long ticks = DateTime.DateParse(date);
            String day = BA.NumberToString(DateTime.GetDayOfMonth(ticks));
            String year = BA.NumberToString(DateTime.GetYear(ticks));
            // Day and month are padded to two digits by hand: day 5 becomes "05", day 15 stays
            // "15". The year is used as is.
            String dd = day.length() == 1 ? "0" + day : day;
            String month = BA.NumberToString(DateTime.GetMonth(ticks));
            String mm = month.length() == 1 ? "0" + month : month;
            // The default "dd/MM/yyyy" format is restored only on this path, after a successful
            // parse.
            DateTime.setDateFormat("dd/MM/yyyy");
            return dd + "/" + mm + "/" + year;
        }
        return "";
    }

    public static String _gera_guid(BA ba) throws Exception {
        Reflection reflection = new Reflection();
        // UUID.randomUUID is called statically by reflection, and its toString gives 36
        // characters: 32 hex digits in five hyphen-separated groups. Each call yields a new value.
        reflection.Target = reflection.RunStaticMethod("java.util.UUID", "randomUUID", (Object[]) Common.Null, (String[]) Common.Null);
        return BA.ObjectToString(reflection.RunMethod("toString"));
    }

    public static String _get_device_id(BA ba) throws Exception {
        Reflection reflection = new Reflection();
        String id = "";
        try {
            // From API 35 the serial branch is skipped entirely and the Android ID setting is used
            // directly.
            if (Phone.getSdkVersion() < 35) {
                id = BA.ObjectToString(reflection.GetStaticField("android.os.Build", "SERIAL"));
                // A serial reported as "unknown" in any letter case is replaced by the Android ID
                // setting.
                if (id.toLowerCase().equals("unknown")) {
                    id = Phone.GetSettings("android_id");
                }
            } else {
                id = Phone.GetSettings("android_id");
            }
        } catch (Exception e) {
            (ba.processBA != null ? ba.processBA : ba).setLastException(e);
            // On failure the exception text is logged and id keeps its last value: "" if reading
            // the serial threw, or the serial if only the fallback threw.
            Common.LogImpl("615073299", BA.ObjectToString(Common.LastException(ba)), 0);
        }
        // A null id is reported as the text "0", so callers always get a String.
        return !_isnull(ba, id) ? id : BA.NumberToString(0);
    }

    public static starter._adsize _getadsize(BA ba) throws Exception {
        // The adaptive banner API needs a Context, which is built from the process BA when
        // present.
        JavaObject context = new JavaObject().InitializeContext(ba.processBA != null ? ba.processBA : ba);
        JavaObject adSizes = new JavaObject().InitializeStatic("com.google.android.gms.ads.AdSize");
        // 100%x is the full screen width in pixels. Dividing by the layout scale gives dips, so
        // 1080 px at scale 2.625 passes 411.
        double width = Common.PerXToCurrent(100.0f, ba);
        double scale = Common.GetDeviceLayoutValues(ba).Scale;
        starter._adsize size = new starter._adsize();
        // The native AdSize object is stored in the result so the caller can use it directly,
        // while Width and Height below are its pixel sizes for this context.
        size.Native = adSizes.RunMethod("getCurrentOrientationAnchoredAdaptiveBannerAdSize", new Object[]{context.getObject(), Integer.valueOf((int) (width / scale))});
        JavaObject adSize = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), size.Native);
        // BA.ObjectToNumber turns the returned Integer into a double, which is then cast back to
        // int.
        size.Width = (int) BA.ObjectToNumber(adSize.RunMethod("getWidthInPixels", new Object[]{context.getObject()}));
        size.Height = (int) BA.ObjectToNumber(adSize.RunMethod("getHeightInPixels", new Object[]{context.getObject()}));
        return size;
    }

    public static boolean _isnetworkconnected(BA ba) throws Exception {
        Reflection reflection = new Reflection();
        reflection.Target = reflection.GetContext(ba.processBA != null ? ba.processBA : ba);
        // "connectivity" is the service name for ConnectivityManager, whose getActiveNetworkInfo
        // returns null when no network is active.
        reflection.Target = reflection.RunMethod2("getSystemService", "connectivity", "java.lang.String");
        reflection.Target = reflection.RunMethod("getActiveNetworkInfo");
        // A null active network gives false without calling isConnectedOrConnecting, so a device
        // with no network does not throw here.
        if (reflection.Target != null) {
            return BA.ObjectToBoolean(reflection.RunMethod("isConnectedOrConnecting"));
        }
        return false;
    }

    public static String _describeadmoberror(BA ba, String code) throws Exception {
        String name;
        // switchObjectToInt compares code with the texts "0" to "3" and returns the position of
        // the match, or -1 if none matches.
        int index = BA.switchObjectToInt(code, BA.NumberToString(0), BA.NumberToString(1), BA.NumberToString(2), BA.NumberToString(3));
        if (index == 0) {
            name = "INTERNAL_ERROR";
        } else if (index == 1) {
            name = "INVALID_REQUEST";
        } else if (index == 2) {
            name = "NETWORK_ERROR";
        } else {
            name = index == 3 ? "NO_FILL" : "";
        }
        // Unknown codes keep their number with an empty name: "3" gives "3 - NO_FILL" and "7"
        // gives "7 - ".
        return code + " - " + name;
    }

    public static String _getdailyprayer(BA ba) throws Exception {
        // The ordered map is rebuilt with all 31 entries on every call. Keys are integers from 1
        // to 31, so any day of the month finds a text.
        b4xorderedmap prayers = new b4xorderedmap();
        prayers._initialize(ba.processBA != null ? ba.processBA : ba);
        prayers._put(1, "A oração nos ajuda a comunicar com Deus para realizar pedidos, agradecer bênçãos e fortalecer a nossa fé.");
        prayers._put(2, "Em diferentes momentos da vida podemos encontrar e fazer uma oração para iluminar os caminhos e encher nosso coração de paz e tranquilidade.");
        prayers._put(3, "Busque através da oração a solução de algum problema ou dificuldade que te atormenta e você receberá a clareza para seguir em frente.");
        prayers._put(4, "Quando estamos desanimados, com algum problema ou dificuldade, sempre podemos orar e contar com as bênçãos e orientações do Senhor.");
        prayers._put(5, "A oração é a nossa forma de comunicação com Deus e ter um pensamento positivo ajuda a trazer o resultado desejado.");
        prayers._put(6, "Quando sofremos é difícil orar, pois desejamos que Deus faça o sofrimento parar. Busque orar, pedir para que Deus faça o melhor para sua vida e siga em frente.");
        prayers._put(7, "Ore e confie no Senhor. Assim o seu caminhar será mais fácil e seguro, pois estará sempre amparado pela mão forte e poderosa de Jesus Cristo.");
        prayers._put(8, "Na oração encontramos um lugar de conforto em meio às exigências, problemas e dificuldades do nosso dia a dia.");
        prayers._put(9, "Quando você se sente sozinho e desamparado, achando que Deus está distante, ore e você verá que Ele ainda está com você.");
        prayers._put(10, "Se algo que está ocorrendo em sua vida é grande o suficiente para causar preocupação, então é grande o suficiente para receber uma oração.");
        prayers._put(11, "Nem sempre entendemos a vontade de Deus e lutar com a nossas dores e dificuldades é difícil. Ore e saiba que Deus está com você e sempre estará.");
        prayers._put(12, "Quando problemas batem à nossa porta ou você não sabe lidar com uma situação, ore e peça a Deus por uma solução.");
        prayers._put(13, "Seja pela manhã, durante o trabalho, antes de alguma refeição ou na hora de dormir, faça uma oração com fé, louvor e convicção.");
        prayers._put(14, "Independente do que você estiver enfrentando, lembre-se que a bondade, a misericórdia e amor de Deus estarão sempre com você.");
        prayers._put(15, "Deus não está preocupado se a sua oração é grandiosa, convincente ou eloquente. Então seja simples ao orar e faça de maneira autêntica, honesta e humilde.");
        prayers._put(16, "Você pode falar com Deus, através da oração, a qualquer momento. Nada em sua vida é pequeno demais ou grande demais que não possa receber a atenção do Senhor.");
        prayers._put(17, "Deus nos ouve e atende o nosso pedido, quando o fazemos com devoção, sinceridade e pureza. Toda oração feita de coração é ouvida e recebida com amor.");
        prayers._put(18, "Não desista! Apenas continue orando, pois Deus sabe das suas dores e trará a cura para elas.");
        prayers._put(19, "A oração é o momento no qual você abre o seu coração, sua mente e sua alma para Deus.");
        prayers._put(20, "Deus é o Todo-Poderoso, que tudo vê, tudo sabe o que se passa na vida de uma pessoa e nos recompensa com aquilo que pedimos.");
        prayers._put(21, "Busque alívio para aquilo que te atormenta através da oração. Deus te ouve e ajuda a acalmar sua mente e seu coração.");
        prayers._put(22, "Às vezes pensamos que estamos sós, mas não estamos. Deus está sempre conosco e ao nosso lado nas lutas diárias.");
        prayers._put(23, "Ao orar agradeça também pelas bênçãos desconhecidas que você ainda irá receber.");
        prayers._put(24, "Oração é a forma mais fácil, simples e direta para se comunicar com Deus e ela ajuda a nossa alma a respirar melhor.");
        prayers._put(25, "A oração é uma forma direta e simples de podermos conversar com Deus para pedir ajuda, conselho ou agradecer por uma graça recebida.");
        prayers._put(26, "Nossas preces são sempre ouvidas, mas Deus nos dá o que necessitamos e não que queremos, pois ele sabe o que é melhor para nós.");
        prayers._put(27, "Tente aquietar sua mente para se comunicar com Deus. Busque a Deus em oração e você O encontrará.");
        prayers._put(28, "O Pai Nosso é a oração que Cristo nos ensinou e ela demonstra as três formas para fazer uma boa prece: louvar, pedir e agradecer.");
        prayers._put(29, "Ao fazer uma prece, procure aquietar sua mente e seu coração. Preste atenção em cada palavra e deixe que a oração penetre em seu coração.");
        prayers._put(30, "A fazer uma oração procure clarear a sua mente e peça orientação a Deus para enxergar o que precisa fazer.");
        prayers._put(31, "Nem tudo o que pedimos conseguimos ter da maneira que queremos, pois como um bom Pai, Deus sabe o que seus filhos precisam e nos orienta na busca de uma solução.");
        // The key is today's day of the month in the device's time zone, so the text changes at
        // local midnight and repeats each month.
        return BA.ObjectToString(prayers._get(DateTime.GetDayOfMonth(DateTime.getNow())));
    }

    public static String _getdailyaffirmation(BA ba) throws Exception {
        b4xorderedmap affirmations = new b4xorderedmap();
        affirmations._initialize(ba.processBA != null ? ba.processBA : ba);
        affirmations._put(1, "Eu confio em Deus e tenho a certeza de que tudo dará certo.");
        affirmations._put(2, "Com a força de Deus eu tenho a coragem necessária para vencer.");
        affirmations._put(3, "Mesmo não tendo asas, eu sei que Deus me fará voar até alcançar meus objetivos.");
        affirmations._put(4, "Eu oro e Deus me ouve. Eu creio e sei que Deus fará acontecer.");
        affirmations._put(5, "Não importa o tamanho da tempestade, com Deus ao meu lado nada irá me derrubar.");
        affirmations._put(6, "Deus tem um plano grandioso para a minha vida. Nisso eu acredito e sigo em frente.");
        affirmations._put(7, "Eu olho para o hoje, pois sei que o amanhã Deus proverá.");
        affirmations._put(8, "Deus é grandioso e está sempre comigo. Por isso eu nada temo.");
        affirmations._put(9, "Eu não desisto, pois sei que Deus nunca desiste de mim.");
        affirmations._put(10, "Mesmo com minha mente e corpo enfraquecidos, Deus continua sendo minha força.");
        affirmations._put(11, "Tudo o que tenho é graças a Deus.");
        affirmations._put(12, "Enquanto Deus for o meu chão, ninguém irá me derrubar.");
        affirmations._put(13, "A fé que sinto dentro de mim é a motivação que preciso para sempre estar com Deus.");
        affirmations._put(14, "Olho para cima, pois sei que de lá vem a minha força para seguir em frente.");
        affirmations._put(15, "Deus está ao meu lado e lutando junto comigo.");
        affirmations._put(16, "Gratidão por ter um Deus poderoso que cuida de mim.");
        affirmations._put(17, "A fé em Deus nos empurra para as maiores conquistas da nossa vida.");
        affirmations._put(18, "Eu coloco Deus na frente e sei que tudo dará certo.");
        affirmations._put(19, "Agradeço a Deus por me dar força para lutar.");
        affirmations._put(20, "Nada temo porque sei que Deus está comigo.");
        affirmations._put(21, "Que Deus me proteja, me dê força e me guie nesta caminhada.");
        affirmations._put(22, "Eu ponho Deus no começo, pois sei que ele irá cuidar do final.");
        affirmations._put(23, "Tudo o que tenho na vida foi conquistado com as bênçãos de Deus.");
        affirmations._put(24, "Deus me dá a força que preciso para continuar de pé e seguir em frente.");
        affirmations._put(25, "Que Deus me conceda a força necessária para vencer os desafios que tenho pela frente.");
        affirmations._put(26, "ELE me da a força necessária para ultrapassar meus obstáculos.");
        affirmations._put(27, "Com Deus ao meu lado não temerei nenhuma dificuldade que atravesse meu caminho.");
        affirmations._put(28, "As dificuldades da vida eu venço com a coragem e proteção de Deus.");
        affirmations._put(29, "Eu sei que com Deus todas as coisas são possíveis.");
        affirmations._put(30, "Com Deus em minha vida todos os problemas e dificuldades podem ser superados.");
        affirmations._put(31, "Tenho fé e nunca perco a esperança de que tudo vai dar certo.");
        affirmations._put(32, "Gratidão é o sentimento que eu tenho para com Deus.");
        affirmations._put(33, "Eu agradeço a Deus pela chance de viver mais uma jornada feliz e iluminada.");
        affirmations._put(34, "Por me amar e me dar força eu Te agradeço, meu Deus.");
        affirmations._put(35, "A fé que tenho em Deus me fortalece e me faz superar tudo.");
        affirmations._put(36, "Quando tudo ao meu redor desabar, sei que Deus irá me dar um chão firme para permanecer de pé.");
        affirmations._put(37, "Ainda que esteja sem motivação, Deus sempre me dá força e esperança para não desistir de meus sonhos.");
        affirmations._put(38, "Eu sei que Deus não faz o que eu quero, mas o que eu preciso.");
        affirmations._put(39, "Oro sempre a Deus para me dar conforto e aliviar meu coração.");
        affirmations._put(40, "Tenho fé, pois sei Deus está sempre ao meu lado e nunca me abandona.");
        affirmations._put(41, "Vivo cada dia com gratidão e sob a proteção de Deus.");
        affirmations._put(42, "Nada foi por acaso. Sempre foi sob o cuidado de Deus.");
        affirmations._put(43, "Quando acho que não tem mais jeito, Deus vem e me surpreende.");
        affirmations._put(44, "Vivo sob a proteção de Deus e agradeço toda a força que Ele me dá.");
        affirmations._put(45, "Deus é minha prioridade pois ele nunca me deixa em segundo plano.");
        affirmations._put(46, "Com fé no Senhor e determinação todos os meus sonhos irão se realizar.");
        affirmations._put(47, "A fé que sinto é a motivação que preciso para sempre estar com Deus.");
        affirmations._put(48, "Tudo que conquistei foi graças a força e a esperança que Deus me deu.");
        affirmations._put(49, "Deus me ama e está sempre ao meu lado para garantir a minha vitória.");
        affirmations._put(50, "Agradeço sempre a Deus pela vida, pois o resto eu corro atrás.");
        affirmations._put(51, "Eu Te agradeço, meu Deus, pois na Tua palavra encontro forças para continuar.");
        affirmations._put(52, "A vida pode levar muitas coisas de mim, mas nunca a fé que tenho em Deus.");
        affirmations._put(53, "Se Deus me permitiu sonhar, com certeza Ele me ajudará a concretizar.");
        affirmations._put(54, "Tudo pode desabar, mas sei que Deus nunca me abandonará!");
        affirmations._put(55, "Os obstáculos são muitos, mas Deus me dará a força necessária para superá-los.");
        affirmations._put(56, "Deus está comigo, por isso não estou sozinho nesta luta.");
        affirmations._put(57, "Se é da vontade de Deus, nada e nem ninguém poderá me impedir.");
        affirmations._put(58, "O caminho pode ser difícil, mas Deus conduzirá meus passos até o destino.");
        affirmations._put(59, "Eu acredito e sigo em frente, pois sei que Deus fará o resto.");
        affirmations._put(60, "Nenhum mal neste mundo pode me atingir, pois Deus está ao meu lado.");
        affirmations._put(61, "Posso não ver, não sentir e nem escutar, mas sei que Deus está agindo para o meu bem.");
        affirmations._put(62, "Levo comigo a força do Senhor, que me guia e me protege.");
        affirmations._put(63, "Com a fé que tenho em Deus, todo mal ao meu lado irá desvanecer, perder força e desaparecer.");
        // Odd months read keys 1 to 31 by day. Even months read the even keys 2 to 62: day 15 in
        // month 4 reads key 30.
        int month = DateTime.GetMonth(DateTime.getNow());
        int day = DateTime.GetDayOfMonth(DateTime.getNow());
        // Even months use the doubled day as the key
        return BA.ObjectToString(affirmations._get(month % 2 == 0 ? day * 2 : day));
    }

    public static int _countfavoriterows(BA ba) throws Exception {
        // Uses the main page's open _sqltemp connection, so the main page and its database must
        // already exist. The flags are compared as the text '1'.
        SQL.ResultSetWrapper resultSetWrapper = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), b4xpages._mainpage(ba)._sqltemp.ExecQuery("SELECT favorita FROM oracoes WHERE (isenable = '1') AND (favorita = '1')"));
        int rowCount = resultSetWrapper.getRowCount();
        // The cursor is closed after the count is read and before the count is returned, which
        // leaves the shared connection with no open cursor from this call.
        resultSetWrapper.Close();
        return rowCount;
    }

    public static String _getdeviceinfo(BA ba) throws Exception {
        // Produces one line such as "maker - model - product (13)" followed by a newline and the
        // layout values' own text form.
        return new StringBuilder().append(Phone.getManufacturer()).append(" - ").append(Phone.getModel()).append(" - ")
                .append(Phone.getProduct()).append(" (").append(_getandroidversionname(ba)).append(")\n")
                .append(Common.GetDeviceLayoutValues(ba).toString()).toString();
    }

    public static String _getlocaleinfo(BA ba) throws Exception {
        JavaObject locale = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), new JavaObject().InitializeStatic("java.util.Locale").RunMethod("getDefault", (Object[]) Common.Null));
        // Each locale property is logged separately. Only three of them go into the returned text.
        Common.LogImpl("614942215", BA.ObjectToString(locale.RunMethod("getLanguage", (Object[]) Common.Null)), 0);
        Common.LogImpl("614942216", BA.ObjectToString(locale.RunMethod("getCountry", (Object[]) Common.Null)), 0);
        Common.LogImpl("614942217", BA.ObjectToString(locale.RunMethod("getDisplayLanguage", (Object[]) Common.Null)), 0);
        Common.LogImpl("614942218", BA.ObjectToString(locale.RunMethod("getDisplayName", (Object[]) Common.Null)), 0);
        Common.LogImpl("614942219", BA.ObjectToString(locale.RunMethod("getDisplayCountry", (Object[]) Common.Null)), 0);
        Common.LogImpl("614942220", BA.ObjectToString(locale.RunMethod("getISO3Language", (Object[]) Common.Null)), 0);
        Common.LogImpl("614942221", BA.ObjectToString(locale.RunMethod("getISO3Country", (Object[]) Common.Null)), 0);
        Common.LogImpl("614942222", BA.ObjectToString(locale.RunMethod("toString", (Object[]) Common.Null)), 0);
        // getDisplayCountry is named in the default locale's language, so a default locale of
        // pt_BR gives "Brasil - pt_BR - BR".
        return BA.ObjectToString(locale.RunMethod("getDisplayCountry", (Object[]) Common.Null)) + " - " + BA.ObjectToString(locale.RunMethod("toString", (Object[]) Common.Null)) + " - " + BA.ObjectToString(locale.RunMethod("getCountry", (Object[]) Common.Null));
    }

    public static String _getandroidversionname(BA ba) throws Exception {
        // switchObjectToInt returns the position of the SDK number in this list, not the number
        // itself. API 20 is absent, so positions from 18 on are one behind their SDK value: SDK 33
        // is position 30 and gives "13". SDK 1, 20 and anything above 35 give "?".
        switch (BA.switchObjectToInt(Phone.getSdkVersion(), 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35)) {
            case 0:
                return "1.1";
            case 1:
                return "1.5";
            case 2:
                return "1.6";
            case 3:
                return "2.0";
            case 4:
                return "2.0.1";
            case 5:
                return "2.1";
            case 6:
                return "2.2";
            case 7:
                return "2.3";
            case 8:
                return "2.3.x";
            case 9:
                return "3.0";
            case 10:
                return "3.1";
            case 11:
                return "3.2";
            case 12:
                return "4.0";
            case 13:
                return "4.0.3";
            case 14:
                return "4.1";
            case 15:
                return "4.2";
            case 16:
                return "4.3";
            case 17:
                return "4.4";
            case 18:
                return "5.0";
            case 19:
                return "5.1";
            case 20:
                return "6.0";
            case 21:
                return "7.0";
            case 22:
                return "7.1";
            case 23:
                return "8.0";
            case 24:
                return "8.1";
            case 25:
                return "9.0";
            case 26:
                return "10";
            case 27:
                return "11";
            case 28:
                return "12";
            case 29:
                return "12L";
            case 30:
                return "13";
            case 31:
                return "14";
            case 32:
                return "15";
            default:
                return "?";
        }
    }

    public static String _formatlongdate(BA ba, long ticks) throws Exception {
        // Both names come from dateutils and get their first letter raised by _capitalizefirst,
        // which throws if dateutils returns an empty name.
        String weekday = _capitalizefirst(ba, dateutils._getdayofweekname(ba, ticks));
        // The day is not zero-padded: day 5 appears as "5".
        String day = BA.NumberToString(DateTime.GetDayOfMonth(ticks));
        String month = _capitalizefirst(ba, dateutils._getmonthname(ba, ticks));
        return weekday + ", " + day + " de " + month + " de " + BA.NumberToString(DateTime.GetYear(ticks));
    }

    public static int _getweekofyear(BA ba, long ticks) throws Exception {
        // GetDayOfWeek numbers days 1 for Sunday to 7 for Saturday, here for the first of January
        // of the ticks' year.
        int newYearDay = DateTime.GetDayOfWeek(dateutils._setdate(ba, DateTime.GetYear(ticks), 1, 1));
        // Counts how many days the first of January lies after a Monday: Monday gives 0, Tuesday
        // 1, Saturday 5, and Sunday 6.
        int daysFromMonday = (newYearDay + 5) % 7;
        // newYearDay - 1 equals 1 only when the first of January is a Monday. Then the offset is
        // 0; for every other start day it is -1.
        double offset = newYearDay - 1 != 1 ? -1 : 0;
        // Days since the Monday on or before the first of January, counting the first of January
        // itself as 0 when the year starts on a Monday.
        double days = DateTime.GetDayOfYear(ticks) - 1 + daysFromMonday;
        double weeks = Common.Floor(days / 7.0d);
        // Week 1 starts on the year's first Monday, and days before it give 0. With the first of
        // January on a Thursday, that day gives -1 + 0 + 1 = 0 and the following Monday gives 1.
        // With a year starting on Monday, day 8 gives 2.
        return (int) (offset + weeks + 1.0d);
    }

    public static String _getshortdayname(BA ba, long ticks) throws Exception {
        // Index 0 is a placeholder, because GetDayOfWeek returns 1 for Sunday to 7 for Saturday.
        String[] names = {"", "Domingo", "Segunda", "Terça", "Quarta", "Quinta", "Sexta", "Sábado"};
        return names[DateTime.GetDayOfWeek(ticks)];
    }

    public static String _getlongdayname(BA ba, long ticks) throws Exception {
        // Same index scheme as _getshortdayname, with the full lower-case names.
        String[] names = {"", "domingo", "segunda-feira", "terça-feira", "quarta-feira", "quinta-feira", "sexta-feira", "sábado"};
        return names[DateTime.GetDayOfWeek(ticks)];
    }

    public static String _returndateformat_yyyy_mm_dd(BA ba, String date) throws Exception {
        if (date.length() == 0) {
            return "";
        }
        // Input must be "dd/MM/yyyy". The format is left at that value after the call.
        DateTime.setDateFormat("dd/MM/yyyy");
        String year = "";
        String month = "";
        String day = "";
        try {
            long ticks = DateTime.DateParse(date);
            day = BA.NumberToString(DateTime.GetDayOfMonth(ticks));
            if (day.length() == 1) {
                day = "0" + day;
            }
            month = BA.NumberToString(DateTime.GetMonth(ticks));
            if (month.length() == 1) {
                month = "0" + month;
            }
            year = BA.NumberToString(DateTime.GetYear(ticks));
        } catch (Exception e) {
            (ba.processBA != null ? ba.processBA : ba).setLastException(e);
            // On a parse failure the error is logged and a short toast is shown. The parts stay
            // empty, so the method returns "--".
            Common.LogImpl("617694741", BA.ObjectToString(Common.LastException(ba)), 0);
            Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao analisar data: " + date + "\nContate nosso suporte!"), false);
        }
        // A successful parse gives padded parts: day 5 of month 3 becomes "...-03-05" after the
        // year.
        return year + "-" + month + "-" + day;
    }

    // Splits the text at the first "." or "," into the two string parameters; the caller never sees the parts.
    public static String _splitdecimal(BA ba, String text, String integerPart, String decimalPart) throws Exception {
        int length = text.length();
        int inIntegerPart = 1;
        // Characters are read one at a time with a one-based counter, so substring(k - 1, k) is
        // the k-th character.
        for (int k = 1; k <= length; k++) {
            String character = text.substring(k - 1, k);
            if (inIntegerPart != 0) {
                if (!character.equals(" ")) {
                    integerPart = integerPart + character;
                    // The separator itself has already been added to integerPart when the switch
                    // happens, so integerPart ends with "." or ",". Spaces are dropped only before
                    // the separator; later characters, spaces included, all go to decimalPart.
                    if (!Common.Not(character.equals(".") || character.equals(","))) {
                        inIntegerPart = 0;
                    }
                }
            } else {
                decimalPart = decimalPart + character;
            }
        }
        return "";
    }

    /**
     * Calls setShadowLayer(radius, dx, dy, color) by reflection. The view must be a
     * TextView or another class that has that method.
     */
    public static String _setshadowlayer(BA ba, ConcreteViewWrapper concreteViewWrapper, float radius, float dx, float dy, int color) throws Exception {
        Reflection reflection = new Reflection();
        reflection.Target = concreteViewWrapper.getObject();
        reflection.RunMethod4("setShadowLayer", new Object[]{radius, dx, dy, color}, new String[]{"java.lang.float", "java.lang.float", "java.lang.float", "java.lang.int"});
        return "";
    }

    public static boolean _isgoodfriday(BA ba) throws Exception {
        // One reading of the clock is used for both the year and the comparison, so the check
        // cannot straddle a year change.
        long now = DateTime.getNow();
        long easter = cholidays._whenis_easterday2(ba, DateTime.GetYear(now));
        long goodFriday = DateTime.Add(easter, 0, 0, -2);
        // DateTime.Date turns both ticks into text using the current date format, so the test is
        // true on the whole calendar day of Good Friday, not only at one instant.
        return DateTime.Date(now).equals(DateTime.Date(goodFriday));
    }

    public static boolean _check_device_developer(BA ba) throws Exception {
        List list = new List();
        list.Initialize();
        list.Add("80717a1b871bcdf0");
        list.Add("17ae4b2bce3258e8");
        list.Add("1de99a74c1398ac2");
        list.Add("e20367ce8626704c");
        list.Add("b14200bb");
        list.Add("10d7840f493ded5f");
        list.Add("02063aefa848938d");
        list.Add("870172d1753d6d86");
        list.Add("a82cf28d5cd09a54");
        list.Add("528d161412d5ffab");
        list.Add("6045821326e93b82");
        list.Add("4b2c8aa6c52ec76d");
        list.Add("4204a6aae0848100");
        list.Add("0433147152");
        list.Add("0023619015");
        list.Add("0023610146");
        list.Add("4ea1e5168195085a");
        list.Add("BY900AHBTZ");
        list.Add("3204dcd029cd6119");
        list.Add("0031496828");
        list.Add("abd9c661");
        list.Add("eeb75d5f49b5a4a1");
        list.Add("33e6cc03");
        list.Add("39032e73");
        // size is the last index. The loop does not stop at a match, and each of the 24 passes
        // calls _get_device_id again, with reflection and settings reads every time.
        int size = list.getSize() - 1;
        boolean found = false;
        for (int i = 0; i <= size; i++) {
            // The comparison is exact and case-sensitive, so an ID that differs only in letter
            // case is not matched.
            if (_get_device_id(ba).equals(BA.ObjectToString(list.Get(i)))) {
                found = true;
            }
        }
        return found;
    }

    public static boolean _isinstagraminstalled(BA ba) throws Exception {
        // GetApplicationIntent gives an initialized intent only when the package has a launch
        // intent on this device, so installed-but-not-launchable apps count as absent.
        boolean installed = new PackageManagerWrapper().GetApplicationIntent("com.instagram.android").IsInitialized();
        if (_check_device_developer(ba)) {
            Common.LogImpl("617170441", "(DEV) InstaIsInstalled: " + BA.ObjectToString(Boolean.valueOf(installed)), 0);
        }
        return installed;
    }

    public static boolean _iswhatsappbusinessinstalled(BA ba) throws Exception {
        // Same launch-intent test as the other installed checks, for the WhatsApp Business
        // package.
        return new PackageManagerWrapper().GetApplicationIntent("com.whatsapp.w4b").IsInitialized();
    }

    public static boolean _iswhatsappinstalled(BA ba) throws Exception {
        // Same launch-intent test, for the standard WhatsApp package. A device with only the
        // Business app gives false here.
        return new PackageManagerWrapper().GetApplicationIntent("com.whatsapp").IsInitialized();
    }

    public static boolean _islargescreen(BA ba) throws Exception {
        // ApproximateScreenSize is the diagonal in inches, so only screens above 6.9 inches count
        // as large.
        return Common.GetDeviceLayoutValues(ba).getApproximateScreenSize() > 6.9d;
    }

    /**
     * Opens its own connection to dir/fileName and closes it again. createIfNeeded is true, so a
     * missing file is created empty and the query then fails for lack of an oracoes table. It only
     * logs the rows and returns "".
     */
    public static String _querys_favoritas(BA ba, String dir, String fileName) throws Exception {
        SQL sql = new SQL();
        sql.Initialize(dir, fileName, true);
        SQL.ResultSetWrapper resultSetWrapper = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), sql.ExecQuery("SELECT id, ordem, titulo, favorita FROM oracoes WHERE (isenable = '1') AND (favorita = '1')"));
        Common.LogImpl("616777230", BA.NumberToString(resultSetWrapper.getRowCount()), Colors.Magenta);
        // NextRow moves to the first row on its first call, so every matching row is logged once,
        // in the order the query returns them.
        while (resultSetWrapper.NextRow()) {
            String line = resultSetWrapper.GetString("id") + " - " + resultSetWrapper.GetString("favorita") + " - " + resultSetWrapper.GetString("titulo");
            Common.LogImpl("616777233", line, Colors.Green);
        }
        resultSetWrapper.Close();
        // The result set is closed before the connection, because it belongs to that connection.
        sql.Close();
        return "";
    }

    public static String _getrandomquote(BA ba) throws Exception {
        List list = new List();
        list.Initialize();
        list.Add("A oração nos aproxima de Deus.");
        list.Add("Ore e fale com o Senhor.");
        list.Add("Eleve seu coração aos céus.");
        list.Add("Preces ajudam a alcançar graças.");
        list.Add("Ore e alcançe graças.");
        list.Add("Ore e converse com Deus.");
        list.Add("Ore e peça alívio para as aflições.");
        list.Add("Eleve seus pensamentos aos céus.");
        list.Add("Comece um diálogo com Deus.");
        list.Add("A oração nos aproxima do Senhor.");
        list.Add("Deus ama as orações.");
        list.Add("Ore do fundo do coração.");
        list.Add("Ore e confie no Senhor.");
        list.Add("Orações trazem conforto.");
        list.Add("Orar é falar com Deus.");
        list.Add("Orar é conversar com Deus.");
        list.Add("Reserve um tempo para orar.");
        list.Add("Para cada aflição uma oração.");
        list.Add("A oração nos conecta com Deus.");
        list.Add("A oração preenche nosso caminho.");
        list.Add("A oração preenche nosso caminho.");
        int size = list.getSize() - 1;
        // Rnd(min, max) returns a value from min up to but not including max. The index drawn here
        // runs from 0 to size - 1.
        return BA.ObjectToString(list.Get(Common.Rnd(0, size)));
    }

    public static String _getrandomtopic(BA ba) throws Exception {
        List list = new List();
        list.Initialize();
        list.Add("Abençoar o dia");
        list.Add("Abençoar a noite");
        list.Add("Abrir os caminhos");
        list.Add("Acabar com injustiças");
        list.Add("Acabar com a solidão");
        list.Add("Arrumar um emprego");
        list.Add("Alcançar o perdão");
        list.Add("Ajuda na Maternidade");
        list.Add("Alcançar a vitória");
        list.Add("Afastar os perigos");
        list.Add("Afastar pessoas erradas");
        list.Add("Amparo divino");
        list.Add("Afastar os maus espíritos");
        list.Add("Aliviar a dor");
        list.Add("Agradecer graça alcançada");
        list.Add("Afastar o medo");
        list.Add("Alcançar um objetivo");
        list.Add("Ajuda em situação difícil");
        list.Add("Achar a verdade");
        list.Add("Aprender a orar");
        list.Add("Combater a tristeza");
        list.Add("Combater o desânimo");
        list.Add("Combater estresse e ansiedade");
        list.Add("Curar depressão");
        list.Add("Confiar na palavra divina");
        list.Add("Cura de doença");
        list.Add("Consolar uma pessoa");
        list.Add("Criar melhor os filhos");
        list.Add("Curar decepção e angústia");
        list.Add("Diminuir a saudade");
        list.Add("Dormir com tranquilidade");
        list.Add("Encontrar um amor");
        list.Add("Enfrentar as dificuldades");
        list.Add("Estudar melhor");
        list.Add("Evitar a violência");
        list.Add("Fortalecer a fé");
        list.Add("Fortalecer o amor");
        list.Add("Fortalecer o corpo");
        list.Add("Libertar do vício");
        list.Add("Lidar com perda e tragédia");
        list.Add("Manter a calma");
        list.Add("Manter a esperança");
        list.Add("Manter as amizades");
        list.Add("Mudança de vida");
        list.Add("Livrar das dívidas");
        list.Add("Livrar dos pecados");
        list.Add("Paz interior");
        list.Add("Restauração do casamento");
        list.Add("Paz na família");
        list.Add("Proteger o trabalho");
        list.Add("Passar em concursos");
        list.Add("Resistir a uma tentação");
        list.Add("Preservar a saúde");
        list.Add("Proteção para os animais");
        list.Add("Paz e união");
        list.Add("Proteger contra o mal");
        list.Add("Recuperar a esperança");
        list.Add("Restaurar antigo amor");
        list.Add("Sucesso nos negócios");
        list.Add("Superar humilhações");
        list.Add("Vencer os inimigos");
        list.Add("Tomar a decisão certa");
        // The bound is the full list size, so the index runs from 0 to the last position and any
        // topic can be drawn.
        return BA.ObjectToString(list.Get(Common.Rnd(0, list.getSize())));
    }

    public static boolean _isnewyearseason(BA ba) throws Exception {
        long now = DateTime.getNow();
        boolean inSeason = false;
        // The December test sets a flag, while the January test returns at once. True from day 26
        // to 31 of December and from day 1 to 3 of January.
        if (DateTime.GetMonth(now) == 12) {
            if (DateTime.GetDayOfMonth(now) > 25) {
                inSeason = true;
            }
        }
        // Months are numbered 1 to 12 by DateTime.GetMonth, so 1 is January.
        if (DateTime.GetMonth(now) == 1) {
            if (DateTime.GetDayOfMonth(now) < 4) {
                return true;
            }
        }
        return inSeason;
    }

    public static boolean _ismothersdayperiod(BA ba) throws Exception {
        long now = DateTime.getNow();
        long mothersDay = cholidays._whenis_mothersday2(ba, DateTime.GetYear(now));
        boolean inPeriod = false;
        // The window is open at the start and closed at the end: strictly after ten days before
        // the tick cholidays returns, up to and including one day after it. Only the current
        // year's date is used, so a window that starts in the previous year is never found.
        if (now > DateTime.Add(mothersDay, 0, 0, -10)) {
            if (now <= DateTime.Add(mothersDay, 0, 0, 1)) {
                inPeriod = true;
            }
        }
        return inPeriod;
    }

    public static boolean _isjunefestivalperiod(BA ba) throws Exception {
        // Setting the date format has no effect on this result, which reads month and day as
        // numbers; it only leaves the shared format at "dd/MM/yyyy".
        DateTime.setDateFormat("dd/MM/yyyy");
        long now = DateTime.getNow();
        // True only on days 5 to 13 of June.
        if (DateTime.GetMonth(now) == 6) {
            if (DateTime.GetDayOfMonth(now) > 4) {
                if (DateTime.GetDayOfMonth(now) < 14) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean _isfathersdayperiod(BA ba) throws Exception {
        long now = DateTime.getNow();
        long fathersDay = cholidays._whenis_fathersday2(ba, DateTime.GetYear(now));
        boolean inPeriod = false;
        // Same window as the mothers' day check, around the date cholidays returns for fathers'
        // day.
        if (now > DateTime.Add(fathersDay, 0, 0, -10)) {
            if (now <= DateTime.Add(fathersDay, 0, 0, 1)) {
                inPeriod = true;
            }
        }
        return inPeriod;
    }

    public static boolean _ischristmasperiod(BA ba) throws Exception {
        long now = DateTime.getNow();
        // True on days 19 to 25 of December.
        if (DateTime.GetMonth(now) == 12) {
            if (DateTime.GetDayOfMonth(now) > 18) {
                if (DateTime.GetDayOfMonth(now) < 26) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean _iseasterperiod(BA ba) throws Exception {
        long now = DateTime.getNow();
        long easter = cholidays._whenis_easterday2(ba, DateTime.GetYear(now));
        boolean inPeriod = false;
        // Seven days before Easter up to one day after, with the start excluded and the end
        // included, so the window is one day shorter than those for mothers' and fathers' day.
        if (now > DateTime.Add(easter, 0, 0, -7)) {
            if (now <= DateTime.Add(easter, 0, 0, 1)) {
                inPeriod = true;
            }
        }
        return inPeriod;
    }

    /**
     * Applies each character of key in turn as a one-character XOR key over the whole of text. The
     * result therefore equals text XORed with the XOR of all key characters; for example, key
     * characters 0x61 and 0x62 combine to 0x03. An empty key returns text unchanged, and applying
     * the same key twice gives the original text back.
     */
    public static String _xorstring(BA ba, String text, String key) throws Exception {
        int lastKey = key.length() - 1;
        int k = 0;
        while (k <= lastKey) {
            int lastChar = text.length() - 1;
            String result = "";
            for (int j = 0; j <= lastChar; j++) {
                // Each output character is the XOR of the numeric codes of the key character and
                // the text character. Text and key lengths never have to match, and the string is
                // rebuilt by concatenation on every pass.
                result = result + BA.ObjectToString(Common.Chr(Bit.Xor(Common.Asc(key.charAt(k)), Common.Asc(text.charAt(j)))));
            }
            k++;
            text = result;
        }
        return text;
    }

    /**
     * Draws whole stars only: rating is truncated, so 3.7 draws three. Size 21 and color apply to
     * every star, and PopAll closes those spans.
     */
    public static CSBuilder _buildstarrating(BA ba, float rating, int color) throws Exception {
        CSBuilder builder = new CSBuilder();
        builder.Initialize().Size(21).Color(color).Typeface(TypefaceWrapper.getMATERIALICONS());
        // The cast truncates toward zero, so a negative or zero rating draws no star and an empty
        // styled builder is returned.
        int stars = (int) rating;
        for (int k = 1; k <= stars; k++) {
            // Material icon "star"
            builder.Append(BA.ObjectToCharSequence(Common.Chr(59448)));
        }
        builder.PopAll();
        return builder;
    }

    /**
     * Lowers value as age rises above 140 and raises it as age falls below 121, one step per band.
     * Ages from 121 to 140 leave value unchanged. Examples: age 185 gives value - 3, age 75 gives
     * value + 3, and age 30 gives value + 6.
     */
    public static int _adjustvaluebyage(BA ba, int age, int value) throws Exception {
        // Values above 200 drop by 4. The later branches test bands in steps of 10, and the paired
        // conditions give two adjacent bands the same step.
        if (age > 200) {
            value -= 4;
        } else if ((age > 190 && age < 201) || (age > 180 && age < 191)) {
            value -= 3;
        } else if ((age > 170 && age < 181) || (age > 160 && age < 171)) {
            value -= 2;
        } else if ((age > 150 && age < 161) || (age > 140 && age < 151)) {
            value--;
        } else if (age <= 120 || age >= 141) {
            if (age > 100 && age < 121) {
                value++;
            } else if (age > 80 && age < 101) {
                value += 2;
            } else if (age > 70 && age < 81) {
                value += 3;
            } else if (age > 60 && age < 71) {
                value += 4;
            } else if ((age > 50 && age < 61) || (age > 40 && age < 51)) {
                value += 5;
            } else if (age < 41) {
                value += 6;
            } else {
                value = 0;
            }
        }
        // The large-screen factor is applied after the age step, and Floor rounds down, also for
        // negatives: 10 becomes 16 and -3 becomes -5.
        if (_islargescreen(ba)) {
            value = (int) Common.Floor(value * 1.65d);
        }
        return value;
    }

    public static boolean _isadmobblocked(BA ba) throws Exception {
        List list = new List();
        boolean blocked = false;
        // Reads the device's hosts file line by line, and any error reading it propagates to the
        // caller.
        list.setObject(File.ReadList("/etc/", "hosts").getObject());
        int size = list.getSize() - 1;
        for (int i = 0; i <= size; i++) {
            // A line counts whenever it contains "admob" in any letter case, even inside a longer
            // host name or a comment line.
            if (BA.ObjectToString(list.Get(i)).toLowerCase().contains("admob")) {
                blocked = true;
            }
        }
        return blocked;
    }

    public static String _getrandompromomessage(BA ba) throws Exception {
        List list = new List();
        list.Initialize();
        list.Add("Não quer ver mais anúncios e propagandas?");
        list.Add("Quer fazer suas orações e acessar opções off-line?");
        list.Add("Quer configurar os horários do lembrete de oração?");
        list.Add("Assista e compartilhe o exclusivo vídeo PREMIUM");
        list.Add("Marque as suas preces favoritas");
        list.Add("Quer ter mais de uma conversa com a Bíblia?");
        // Here the bound is the full count of six, so any message from index 0 to 5 can be drawn.
        int size = list.getSize();
        return BA.ObjectToString(list.Get(Common.Rnd(0, size)));
    }

    public static boolean _istiktokinstalled(BA ba) throws Exception {
        boolean installed = new PackageManagerWrapper().GetApplicationIntent("com.zhiliaoapp.musically").IsInitialized();
        if (_check_device_developer(ba)) {
            Common.LogImpl("617235977", "(DEV) TikTokIsInstalled: " + BA.ObjectToString(Boolean.valueOf(installed)), 0);
        }
        return installed;
    }

    public static String _titlecase(BA ba, String text) throws Exception {
        StringBuilderWrapper stringBuilderWrapper = new StringBuilderWrapper();
        int last = 0;
        String lower = text.toLowerCase();
        stringBuilderWrapper.Initialize();
        // The text is lowercased first, then the pattern finds a word character at the very start
        // or one right after whitespace. \w matches only ASCII letters, digits and "_" by default,
        // so a word starting with "á" stays lowercase.
        Regex.MatcherWrapper matcher = Regex.Matcher("(^\\w)|(\\s\\w)", lower);
        while (matcher.Find()) {
            // A two-character match is whitespace plus letter: the copy runs up to and including
            // the whitespace, and only the letter is raised. A one-character match is the start of
            // the text. "ORAÇÃO DO dia" becomes "Oração Do Dia".
            if (matcher.getMatch().length() > 1) {
                stringBuilderWrapper.Append(lower.substring(last, matcher.GetStart(0) + 1));
                stringBuilderWrapper.Append(matcher.getMatch().substring(1).toUpperCase());
            } else {
                stringBuilderWrapper.Append(lower.substring(last, matcher.GetStart(0)));
                stringBuilderWrapper.Append(matcher.getMatch().toUpperCase());
            }
            // last marks where the next copy begins, just past the letter that was raised, so no
            // character is copied twice.
            last = matcher.GetEnd(0);
        }
        // Copies the tail after the last raised letter. Hyphenated words keep a lower-case part:
        // "terça-feira" gives "Terça-feira".
        if (last < lower.length()) {
            stringBuilderWrapper.Append(lower.substring(last));
        }
        return stringBuilderWrapper.ToString();
    }

    public static String _getgroupletter(BA ba, int day) throws Exception {
        String letter;
        // switchObjectToInt returns the position of the first condition equal to true. Day 25
        // matches the third range and gives "v".
        switch (BA.switchObjectToInt(true, day >= 1 && day <= 10, day >= 11 && day <= 20, day >= 21 && day <= 30,
                day >= 31 && day <= 40, day >= 41 && day <= 50, day >= 51 && day <= 60, day >= 61 && day <= 70, day >= 71 && day <= 80,
                day >= 81 && day <= 90, day >= 91 && day <= 100, day >= 101 && day <= 110, day >= 111 && day <= 120,
                day >= 121 && day <= 130, day >= 131 && day <= 140, day >= 141 && day <= 150, day >= 151 && day <= 160,
                day >= 161 && day <= 170, day >= 171 && day <= 180, day >= 181 && day <= 185)) {
            case 0:
                letter = "h";
                break;
            case 1:
                letter = "d";
                break;
            case 2:
                letter = "v";
                break;
            case 3:
                letter = "t";
                break;
            case 4:
                letter = "q";
                break;
            case 5:
                letter = "c";
                break;
            case 6:
                letter = "s";
                break;
            case 7:
                letter = "e";
                break;
            case 8:
                letter = "o";
                break;
            case 9:
                letter = "n";
                break;
            case 10:
                letter = "m";
                break;
            case 11:
                letter = "z";
                break;
            case 12:
                letter = "i";
                break;
            case 13:
                letter = "r";
                break;
            case 14:
                letter = "u";
                break;
            case 15:
                letter = "a";
                break;
            case 16:
                letter = "b";
                break;
            case 17:
                letter = "f";
                break;
            case 18:
                letter = "g";
                break;
            // Days 181 to 185 give "g". Zero, negatives and anything above 185 match no range and
            // give "".
            default:
                letter = "";
                break;
        }
        return letter;
    }

    /** True for null, an empty text or blank text (e.g. a native ad without a price). */
    public static boolean _isnullorempty(BA ba, Object obj) throws Exception {
        // The null check runs first, so ObjectToString is never reached for null. Whitespace-only
        // text counts as empty after trim.
        return obj == null || BA.ObjectToString(obj).trim().length() == 0;
    }

    /** Text size for a message of the given length: the maximum up to 100 characters, one point less per 40 more, never below 14. */
    public static float _fontsizefortext(BA ba, int length, int max) throws Exception {
        // Common.Max works in double, so the reduction is fractional: length 120 with max 20 gives
        // 19.5, length 300 gives 15, and length 500 hits the floor of 14.
        return (float) Common.Max(14, max - Common.Max(0, length - 100) / 40);
    }

    /** A stored message as shown: trimmed, the "\\n" escapes as line breaks; option "upper" shows it in capitals. */
    public static String _formatmessage(BA ba, String msg, String option) throws Exception {
        // The stored text holds a backslash followed by "n", which is replaced by a real line
        // break before trimming, so escapes at either end vanish with the surrounding whitespace.
        String str = msg.replace("\\n", "\n").trim();
        // The option is compared case-sensitively, so "UPPER" or "Upper" leave the text unchanged.
        return option.equals("upper") ? str.toUpperCase() : str;
    }

    /** Called by starter._application_error before the error screen opens: records the crash as an analytics event. */
    public static String _on_application_error(BA ba) throws Exception {
        Map map = new Map();
        map.Initialize();
        map.Put("device", _getdeviceinfo(ba));
        // Nothing is sent while starter._analytics is null. The event carries only the "device"
        // entry built above.
        if (starter._analytics != null) {
            starter._analytics.SendEvent("application_error", map);
        }
        return "";
    }

    /** The text cut to at most maxLen characters at a word boundary, with "..." when it was cut. */
    public static String _resumirtexto(BA ba, String text, int maxLen) throws Exception {
        if (text.length() <= maxLen) {
            return text;
        }
        // Searches backward from index maxLen for a space, so a space exactly at maxLen still
        // counts as a cut point.
        int i = text.lastIndexOf(" ", maxLen);
        return text.substring(0, i > 0 ? i : maxLen).trim() + "...";
    }

    /** Screen height / width. */
    public static double _screenratio(BA ba) throws Exception {
        android.util.DisplayMetrics dm = ba.context.getResources().getDisplayMetrics();
        // One side is cast to double so the division keeps its fraction: 2400 by 1080 gives about
        // 2.22 instead of 2.
        return dm.heightPixels / (double) dm.widthPixels;
    }

    /** Stretches the background panel over its whole parent (tall screens). */
    public static String _adjustbackground(BA ba, PanelWrapper panelWrapper) throws Exception {
        Object parent = panelWrapper.getObject().getParent();
        // A view with no parent, or with a parent that is not a ViewGroup, is left unchanged.
        if (parent instanceof android.view.ViewGroup) {
            PanelWrapper p = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (android.view.ViewGroup) parent);
            // Uses the parent's current width and height, so the result matches the parent's size
            // at the moment of the call.
            panelWrapper.SetLayout(0, 0, p.getWidth(), p.getHeight());
        }
        return "";
    }

    /** Analytics events are sent except from the developer's devices. */
    public static boolean _analyticsenabled(BA ba) throws Exception {
        // Each call repeats the full device-ID check, including the reflection and settings reads.
        return !_check_device_developer(ba);
    }

    /** True from 2 to 13 June (Dia dos Namorados, 12 June, like the other periods: ten days before up to one day after). */
    public static boolean _isvalentinesday(BA ba) throws Exception {
        long now = DateTime.getNow();
        // Month and day come from the device's local time, so the window opens and closes at local
        // midnight.
        return DateTime.GetMonth(now) == 6 && DateTime.GetDayOfMonth(now) >= 2 && DateTime.GetDayOfMonth(now) <= 13;
    }
}
