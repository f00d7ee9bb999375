/*
 * Drives a subscription screen. It asks the shared billing client in starter for two subscription
 * products and fills the monthly and annual plan panels with their names, descriptions and prices.
 * From those prices it derives per-month and per-day costs, then launches the Play Billing
 * purchase flow for the plan the user highlighted. B4XPages events enter through _b4xpage_created
 * and _b4xpage_appear. Each long operation (inventory, terms dialog, purchase, restore, info
 * dialog) is a nested resumable-sub state machine that returns at every Common.WaitFor and resumes
 * when the awaited event arrives with its arguments.
 */
package br.com.pelsavik.oracoespoderosas;

import android.graphics.Bitmap;
import android.text.Layout;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.BillingClientWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;

import de.amberhome.locale.AHNumeric;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Backing class for the subscription page. It shows the monthly and annual plans, builds the price
 * texts from the store data and starts the purchase for the selected plan. Purchases use the
 * shared billing client in starter._billing. The _id_compra field decides which plan the buy button
 * purchases.
 */
public class pageassina3 extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Table of sub names to methods, shared by every instance of this class: the first
     * innerInitialize fills it by reflection through loadHtSubs, and later instances pass the
     * cached table straight to their new BA.
     */
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    public B4XViewWrapper _root = null;
    public B4XViewWrapper.XUI _xui = null;
    public LabelWrapper _lbinfo2 = null;
    public List _itemslist = null;
    /**
     * Store data for the monthly plan under the keys title, description, price, sku and name. The
     * inventory coroutine fills it in state 46 and _updatesubscriptioninfo reads it. It stays
     * empty until a query succeeds, and must be initialized in _b4xpage_created before that
     * coroutine writes to it.
     */
    public Map _monthlydetails = null;
    /**
     * Annual counterpart of _monthlydetails, with the same five keys and the same writer and
     * reader.
     */
    public Map _annualdetails = null;
    public LabelWrapper _lbinfoassinatura1 = null;
    public LabelWrapper _lbpreco1 = null;
    public LabelWrapper _lbdesconto1 = null;
    public LabelWrapper _lbtipoassinatura1 = null;
    public LabelWrapper _lbtipoassinatura2 = null;
    /**
     * 0 means the monthly plan and 1 the annual plan. Only the two panel click handlers assign it.
     * The buy-button coroutine treats any other value as no plan and ends without starting a
     * purchase.
     */
    public int _id_compra = 0;
    public ButtonWrapper _btnassinar = null;
    public PanelWrapper _pnlab = null;
    public clsactionbar _actionbar = null;
    public ConcreteViewWrapper _closebutton = null;
    public ScrollViewWrapper _scvtest = null;
    public PanelWrapper _pcontentpremium = null;
    public LabelWrapper _lbinfoassinatura2 = null;
    public LabelWrapper _lbpreco2 = null;
    public LabelWrapper _lbdesconto2 = null;
    public B4XViewWrapper _pnlassinatura2 = null;
    public B4XViewWrapper _pnlassinatura1 = null;
    public LabelWrapper _lbinfo3 = null;
    public ImageViewWrapper _ivmark1 = null;
    public ImageViewWrapper _ivmark2 = null;
    public LabelWrapper _lbreview = null;
    public LabelWrapper _lbinfo3a = null;
    public LabelWrapper _lbinfo2a = null;
    public b4ximageview _ivinfoassinatura = null;
    public LabelWrapper _lbinfoassinatura = null;
    public LabelWrapper _lbinfopreco1 = null;
    public LabelWrapper _lbinfopreco2 = null;
    /**
     * _vlr_mes_ano is the annual price divided by 12, _vlr_dia_ano the annual price divided by 365
     * and _vlr_dia_mes the monthly price divided by 30. All three are recomputed on every call to
     * _updatesubscriptioninfo and reset to zero by _class_globals.
     */
    public float _vlr_mes_ano = 0.0F;
    public float _vlr_dia_ano = 0.0F;
    public float _vlr_dia_mes = 0.0F;
    /**
     * Per-day costs already formatted as currency text by funcoes._formatcurrency and inserted
     * into the plan texts. They stay empty until prices load, so any plan text built before then
     * shows an empty amount before "/dia".
     */
    public String _v_mes_dia = "";
    public String _v_ano_dia = "";
    /**
     * In the shown code the formatter only supplies a default format whose DecimalPoint is
     * overwritten; _updatesubscriptioninfo initializes it again on every price update.
     */
    public b4xformatter _formatter = null;
    public PanelWrapper _pcontent = null;
    public dateutils _dateutils = null;
    public main _main = null;
    public historico _historico = null;
    public starter _starter = null;
    public funcoes _funcoes = null;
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
     * Creates this instance's BA only on the first call and loads the static sub table once for
     * the whole class. It then always runs _class_globals, which replaces every field object with
     * a fresh wrapper. In shell mode the sub is invoked directly by reflection; otherwise it is
     * raised through the BA as the class_globals event, so both paths reach the same method.
     */
    private void innerInitialize(BA ba) throws Exception {
        if (this.ba == null) {
            this.ba = new BA(ba, this, htSubs, "br.com.pelsavik.oracoespoderosas.pageassina3");
            if (htSubs == null) {
                this.ba.loadHtSubs(getClass());
                htSubs = this.ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(this.ba)) {
            getClass().getMethod("_class_globals", pageassina3.class).invoke(this, new Object[]{null});
        } else {
            this.ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

    /**
     * Gives the action bar a solid fill from a ColorDrawable with a corner radius of 0.
     * _create_actionbar calls it last, after the title, subtitle and close button are set up.
     */
    public String _actionbar_cor() throws Exception {
        ColorDrawable drawable = new ColorDrawable();
        drawable.Initialize(Colors.RGB(120, 100, 250), 0);
        _actionbar._setbackground(drawable.getObject());
        return "";
    }

    /**
     * Starts the monthly purchase coroutine, which runs until its first wait and then returns
     * here. The caller does not learn whether the purchase started or failed; that coroutine
     * reports it by log or toast.
     */
    public void _assin0() throws Exception {
        new ResumableSub_assin0(this).resume(ba, null);
    }

    /**
     * Starts the annual purchase coroutine in the same fire-and-forget way as _assin0.
     */
    public void _assin1() throws Exception {
        new ResumableSub_assin1(this).resume(ba, null);
    }

    /**
     * Copies the stored plan details into both panels and derives the comparison prices. It
     * expects both maps to be filled, which is why the inventory coroutine calls it only after
     * state 46 has written them. It ends by selecting the annual panel, so that the annual per-day
     * text is rebuilt with the new value.
     */
    public String _updatesubscriptioninfo() throws Exception {
        if (funcoes._check_device_developer(ba)) {
            Common.LogImpl("642598401", "(DEV) AtualizarInfoAssinaturas", 0);
        }
        _lbtipoassinatura1.setText(BA.ObjectToCharSequence(_monthlydetails.Get("name")));
        _lbinfoassinatura1.setText(BA.ObjectToCharSequence(_monthlydetails.Get("description")));
        _lbpreco1.setText(BA.ObjectToCharSequence(_monthlydetails.Get("price")));
        if (funcoes._check_device_developer(ba)) {
            Common.LogImpl("642598407", BA.ObjectToString(_monthlydetails.Get("title")), Colors.Cyan);
            Common.LogImpl("642598408", BA.ObjectToString(_monthlydetails.Get("name")), Colors.Green);
            Common.LogImpl("642598409", BA.ObjectToString(_monthlydetails.Get("description")), 0);
            Common.LogImpl("642598410", BA.ObjectToString(_monthlydetails.Get("price")), 0);
            Common.LogImpl("642598411", BA.ObjectToString(_monthlydetails.Get("sku")), 0);
        }
        // The discount badge is hidden on the monthly panel and shown on the annual one; the badge
        // text itself is fixed in _b4xpage_created.
        _lbdesconto1.setVisible(false);
        _lbtipoassinatura2.setText(BA.ObjectToCharSequence(_annualdetails.Get("name")));
        _lbinfoassinatura2.setText(BA.ObjectToCharSequence(_annualdetails.Get("description")));
        _lbpreco2.setText(BA.ObjectToCharSequence(_annualdetails.Get("price")));
        if (funcoes._check_device_developer(ba)) {
            Common.LogImpl("642598421", BA.ObjectToString(_annualdetails.Get("title")), Colors.Green);
            Common.LogImpl("642598422", BA.ObjectToString(_annualdetails.Get("name")), Colors.Cyan);
            Common.LogImpl("642598423", BA.ObjectToString(_annualdetails.Get("description")), 0);
            Common.LogImpl("642598424", BA.ObjectToString(_annualdetails.Get("price")), 0);
            Common.LogImpl("642598425", BA.ObjectToString(_annualdetails.Get("sku")), 0);
            Common.LogImpl("642598426", BA.ObjectToString(_annualdetails.Get("priceCurrencyCode")), Colors.Cyan);
        }
        _lbdesconto2.setVisible(true);
        AHNumeric numeric = new AHNumeric();
        numeric.Initialize();
        // Keep only digits and separators of the formatted store prices before parsing
        String monthlyPriceText = BA.ObjectToString(_monthlydetails.Get("price"));
        // Example: a price text "R$ 9,90" is reduced to "9,90" before AHNumeric parses it, so the
        // number keeps the separator style the store used.
        double monthlyPrice = BA.ObjectToNumber(numeric.Parse(Regex.Replace("[^0-9.,]", monthlyPriceText, "")));
        String annualPriceRaw = BA.ObjectToString(_annualdetails.Get("price"));
        String annualPriceText = Regex.Replace("[^0-9.,]", annualPriceRaw, "");
        double annualPrice = BA.ObjectToNumber(numeric.Parse(annualPriceText));
        _formatter._initialize(ba);
        b4xformatter._b4xformatdata format = _formatter._getdefaultformat();
        // The decimal separator is chosen from the annual price text alone and then used for every
        // value formatted below, monthly ones included. "99,90" gives a comma and "99.90" a point;
        // "1.099,90" contains a comma, so it also gives a comma.
        if (annualPriceText.contains(",")) {
            format.DecimalPoint = ",";
        } else {
            format.DecimalPoint = ".";
        }
        // Both prices are narrowed to float before dividing, so the results have float precision.
        // Example: an annual price of 99.90 gives 99.90 / 12 = 8.325 per month and 99.90 / 365 ≈
        // 0.2737 per day.
        double annual = (float) annualPrice;
        _vlr_mes_ano = (float) (annual / 12.0);
        _vlr_dia_ano = (float) (annual / 365.0);
        _v_ano_dia = funcoes._formatcurrency(ba, _vlr_dia_ano, format.DecimalPoint);
        String monthlyEquivalent = funcoes._formatcurrency(ba, _vlr_mes_ano, format.DecimalPoint);
        // The per-month equivalent of the annual plan is shown in parentheses under the annual
        // price, using the separator chosen above.
        _lbinfopreco2.setText(BA.ObjectToCharSequence("( " + monthlyEquivalent + " p/m\u00eas )"));
        double monthly = (float) monthlyPrice;
        // The monthly plan is spread over 30 days while the annual plan uses 365. Example: a
        // monthly price of 9.90 gives 9.90 / 30 = 0.33 per day.
        _vlr_dia_mes = (float) (monthly / 30.0);
        _v_mes_dia = funcoes._formatcurrency(ba, _vlr_dia_mes, format.DecimalPoint);
        // Developer-only logging of the raw and formatted derived values; NumberFormat2 with 2 to
        // 2 fraction digits and no grouping gives, for example, 8.33 for 8.325.
        if (funcoes._check_device_developer(ba)) {
            Common.LogImpl("642598470", funcoes._formatcurrency(ba, annualPrice, format.DecimalPoint), 0);
            Common.LogImpl("642598472", BA.NumberToString(_vlr_mes_ano), Colors.Cyan);
            Common.LogImpl("642598473", funcoes._formatcurrency(ba, _vlr_mes_ano, format.DecimalPoint), Colors.Cyan);
            Common.LogImpl("642598474", Common.NumberFormat2(_vlr_mes_ano, 0, 2, 2, false), 0);
            Common.LogImpl("642598475", funcoes._formatcurrency(ba, _vlr_dia_ano, format.DecimalPoint), Colors.Magenta);
            Common.LogImpl("642598477", Common.NumberFormat2(_vlr_dia_mes, 0, 2, 2, false), 0);
            Common.LogImpl("642598478", funcoes._formatcurrency(ba, _vlr_dia_mes, format.DecimalPoint), Colors.Cyan);
        }
        // When starter._sb_cp is false, this reselects the annual panel. That rebuilds _lbinfo3a
        // with the now-filled _v_ano_dia and the annual price label. _v_mes_dia only appears once
        // the user taps the monthly panel.
        _pnlassinatura2_click();
        return "";
    }

    /**
     * Runs each time the page is shown. If funcoes._inttobool reports starter._subs_status as
     * true, the buy button is disabled, both panels are drawn unselected and the plan text is
     * replaced by a premium message. Otherwise, an empty monthly price label means no price has
     * been shown yet, so the inventory is requested again. In every branch the scroll view returns
     * to the top.
     */
    public String _b4xpage_appear() throws Exception {
        if (funcoes._check_device_developer(ba)) {
            Common.LogImpl("641549826", "@$n: " + BA.ObjectToString(funcoes._inttobool(ba, starter._subs_status)), Colors.Yellow);
        }
        new CSBuilder();
        // starter._subs_status is an int flag converted to a boolean.
        if (funcoes._inttobool(ba, starter._subs_status)) {
            // Disabling the button stops new purchases, but the panel handlers still run on tap.
            // The monthly one checks the same flag and does nothing; the annual one checks
            // starter._sb_cp instead.
            _btnassinar.setEnabled(false);
            _resetmonthlypanel();
            _resetannualpanel();
            CSBuilder builder = new CSBuilder();
            builder.Initialize();
            builder.Bold().Append(BA.ObjectToCharSequence("Voc\u00ea \u00e9 um USU\u00c1RIO PREMIUM !")).Pop()
                    .Append(BA.ObjectToCharSequence("\n"));
            builder.Append(BA.ObjectToCharSequence("Aproveite todos os benef\u00edcios da sua assinatura.")).PopAll();
            _lbinfo3a.setText(BA.ObjectToCharSequence(builder.getObject()));
        } else if (_lbpreco1.getText().length() == 0) {
            _loadinventory();
        }
        _scvtest.setScrollPosition(0);
        return "";
    }

    public String _b4xpage_background() throws Exception {
        return "";
    }

    /**
     * Always lets the page close. The coroutine completes on its first resume with True, and the
     * returned wrapper lets the B4XPages caller wait for that value.
     */
    public Common.ResumableSubWrapper _b4xpage_closerequest() throws Exception {
        ResumableSub_B4XPage_CloseRequest request = new ResumableSub_B4XPage_CloseRequest(this);
        request.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), request);
    }

    /**
     * Sets up the page once, when B4XPages creates it. Order matters here. The layouts must load
     * before any view field is touched, and the maps must be initialized before _loadinventory
     * starts. _loadinventory returns at its first wait, so everything after it runs before any
     * price is known.
     */
    public String _b4xpage_created(B4XViewWrapper root1) throws Exception {
        _root = root1;
        root1.LoadLayout("layassina3", this.ba);
        // The second layout loads into the scroll view's inner panel. That panel then takes the
        // height of _pcontentpremium, which comes from that layout, so the content can scroll
        // through its full height.
        _scvtest.getPanel().LoadLayout("layassina3a", this.ba);
        _scvtest.getPanel().setHeight(_pcontentpremium.getHeight());
        // Fonts inside _pcontent are rescaled only when the system font scale is above 1; at the
        // default scale of 1 nothing changes.
        if (funcoes._getfontscale(this.ba) > 1.0F) {
            funcoes._scalefontsinpanel(this.ba, _pcontent);
        }
        // The action bar must be initialized on _pnlab before _create_actionbar reads its title,
        // subtitle and button members.
        _actionbar._initialize(this.ba, _pnlab, true, true, _pnlab.getHeight(), true, this);
        _create_actionbar();
        _itemslist.Initialize();
        _monthlydetails.Initialize();
        _annualdetails.Initialize();
        _loadinventory();
        CSBuilder builder = new CSBuilder();
        // The heading size is the body label's text size plus 4, read before that label receives
        // its rich text; it is used only for the benefits heading in _lbinfo2a.
        int tamLeia = (int) _lbinfo2.getTextSize() + 4;
        _lbdesconto2.setText(BA.ObjectToCharSequence("- 20%"));
        builder.Initialize();
        builder.Bold().Size(tamLeia).Append(BA.ObjectToCharSequence("Benef\u00edcios da assinatura!")).PopAll();
        _lbinfo2a.setText(BA.ObjectToCharSequence(builder.getObject()));
        builder.Initialize();
        builder.Append(BA.ObjectToCharSequence("No plano de assinatura voc\u00ea ")).Bold()
                .Append(BA.ObjectToCharSequence("n\u00e3o ver\u00e1 mais an\u00fancios")).Pop()
                .Append(BA.ObjectToCharSequence(" e ter\u00e1 acesso a:")).Append(BA.ObjectToCharSequence("\n"));
        // Each benefit line begins with the same icon character in the Font Awesome typeface. The
        // typeface is popped right after the icon, so the line text uses the label's own font.
        builder.VerticalAlign(Common.DipToCurrent(4));
        builder.Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(61452))).Pop()
                .Bold().Append(BA.ObjectToCharSequence(" Conversar com a B\u00edblia")).Pop()
                .Append(BA.ObjectToCharSequence(" todos os dias.")).Append(BA.ObjectToCharSequence("\n"));
        builder.Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(61452))).Pop()
                .Append(BA.ObjectToCharSequence(" ora\u00e7\u00f5es, preces e diversas op\u00e7\u00f5es ")).Bold()
                .Append(BA.ObjectToCharSequence("off-line")).Pop().Append(BA.ObjectToCharSequence("\n"));
        builder.Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(61452))).Pop()
                .Bold().Append(BA.ObjectToCharSequence(" favoritar")).Pop()
                .Append(BA.ObjectToCharSequence(" as preces preferidas")).Pop().Append(BA.ObjectToCharSequence("\n"));
        builder.Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(61452))).Pop()
                .Append(BA.ObjectToCharSequence(" compartilhar a ")).Bold()
                .Append(BA.ObjectToCharSequence("mensagem motivacional com imagem de fundo")).Pop()
                .Append(BA.ObjectToCharSequence("\n"));
        builder.Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(61452))).Pop()
                .Append(BA.ObjectToCharSequence(" compartilhar a ")).Bold()
                .Append(BA.ObjectToCharSequence("prece poderosa completa")).Pop().Append(BA.ObjectToCharSequence("\n"));
        builder.Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(61452))).Pop()
                .Append(BA.ObjectToCharSequence(" fazer suas ora\u00e7\u00f5es ")).Bold()
                .Append(BA.ObjectToCharSequence("sem distra\u00e7\u00f5es")).Pop().Append(BA.ObjectToCharSequence("\n"));
        builder.Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(61452))).Pop()
                .Bold().Append(BA.ObjectToCharSequence(" conte\u00fado exclusivo")).Pop()
                .Append(BA.ObjectToCharSequence(" com os mais lindas Ora\u00e7\u00f5es e Preces Poderosas."))
                .Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
        // The renewal notice closes the list; PopAll then clears the vertical alignment and any
        // styles still open before the text is assigned.
        builder.Append(BA.ObjectToCharSequence("A renova\u00e7\u00e3o \u00e9 feita de forma autom\u00e1tica e voc\u00ea pode pausar ou cancelar a assinatura a qualquer momento."));
        builder.PopAll();
        _lbinfo2.setText(BA.ObjectToCharSequence(builder.getObject()));
        builder.Initialize();
        // Each highlighted phrase pushes bold and a color and pops both, so the plain connecting
        // words between them keep the default style.
        builder.Append(BA.ObjectToCharSequence("Encontre a ")).Bold().Color(B4XViewWrapper.XUI.Color_RGB(0, 65, 255))
                .Append(BA.ObjectToCharSequence("paz interior")).Pop().Pop().Append(BA.ObjectToCharSequence(" e "));
        builder.Bold().Color(B4XViewWrapper.XUI.Color_RGB(0, 65, 255))
                .Append(BA.ObjectToCharSequence("renove sua f\u00e9")).Pop().Pop();
        builder.Append(BA.ObjectToCharSequence(" diariamente com o "));
        builder.Bold().Color(B4XViewWrapper.XUI.Color_RGB(0, 65, 255))
                .Append(BA.ObjectToCharSequence("melhor aplicativo")).Pop().Pop()
                .Append(BA.ObjectToCharSequence(" de "));
        builder.Bold().Color(B4XViewWrapper.XUI.Color_RGB(0, 65, 255))
                .Append(BA.ObjectToCharSequence("Ora\u00e7\u00f5es e Preces Poderosas"));
        builder.PopAll();
        _lbreview.setText(BA.ObjectToCharSequence(builder.getObject()));
        builder.Initialize();
        // iconBuilder is the same builder with color, size 20 and alignment pushed. After the
        // icon, the three Pops remove the typeface, the alignment and the size. The color stays
        // active for the underlined link text that follows, until PopAll.
        CSBuilder iconBuilder = builder.Color(B4XViewWrapper.XUI.Color_RGB(0, 110, 255)).Size(20)
                .VerticalAlign(Common.DipToCurrent(4));
        iconBuilder.Typeface(TypefaceWrapper.getMATERIALICONS()).Append(BA.ObjectToCharSequence(Common.Chr(57542))).Pop()
                .Pop().Pop();
        builder.Append(BA.ObjectToCharSequence(" ")).Underline()
                .Append(BA.ObjectToCharSequence("Mais informa\u00e7\u00f5es sobre a assinatura"));
        builder.PopAll();
        _lbinfoassinatura.setText(BA.ObjectToCharSequence(builder.getObject()));
        // The header image is read from the assets folder by its file name and handed to the
        // b4ximageview wrapper.
        _ivinfoassinatura._setbitmap(B4XViewWrapper.XUI.LoadBitmap(File.getDirAssets(), "logo_assinatura_1000.jpg"));
        ConcreteViewWrapper buttonView = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _btnassinar.getObject());
        // A 1-pixel offset and radius give the buy button a dark gray shadow through
        // funcoes._setshadowlayer.
        funcoes._setshadowlayer(this.ba, buttonView, 1.0F, 1.0F, 1.0F, Colors.DarkGray);
        // Preselects the annual plan so the buy button text and _id_compra start there. No price
        // is loaded yet, so _lbinfo3a shows empty amounts until _updatesubscriptioninfo runs it
        // again.
        _pnlassinatura2_click();
        if (funcoes._getfontscale(this.ba) > 1.0F) {
            funcoes._scalefontsinpanel(this.ba, _pcontent);
        }
        return "";
    }

    public String _b4xpage_disappear() throws Exception {
        return "";
    }

    public String _b4xpage_foreground() throws Exception {
        return "";
    }

    /**
     * Starts the buy-button coroutine, which checks the network and then waits for the terms
     * dialog.
     */
    public void _btnassinar_click() throws Exception {
        new ResumableSub_btnAssinar_Click(this).resume(ba, null);
    }

    /**
     * Handler for a reactivate button; starts the restore coroutine.
     */
    public String _btnreativar_click() throws Exception {
        _reativarcompra();
        return "";
    }

    /**
     * Creates a fresh wrapper for every view field and resets the derived prices and their texts.
     * The views are attached later by LoadLayout, which fills these fields by their names. The
     * list and both maps are new but uninitialized, so _b4xpage_created must call Initialize on
     * them before use.
     */
    public String _class_globals() throws Exception {
        _root = new B4XViewWrapper();
        _xui = new B4XViewWrapper.XUI();
        _lbinfo2 = new LabelWrapper();
        _itemslist = new List();
        _monthlydetails = new Map();
        _annualdetails = new Map();
        _lbinfoassinatura1 = new LabelWrapper();
        _lbpreco1 = new LabelWrapper();
        _lbdesconto1 = new LabelWrapper();
        _lbtipoassinatura1 = new LabelWrapper();
        _lbtipoassinatura2 = new LabelWrapper();
        _id_compra = 0;
        _btnassinar = new ButtonWrapper();
        _pnlab = new PanelWrapper();
        _actionbar = new clsactionbar();
        _closebutton = new ConcreteViewWrapper();
        _scvtest = new ScrollViewWrapper();
        _pcontentpremium = new PanelWrapper();
        _lbinfoassinatura2 = new LabelWrapper();
        _lbpreco2 = new LabelWrapper();
        _lbdesconto2 = new LabelWrapper();
        _pnlassinatura2 = new B4XViewWrapper();
        _pnlassinatura1 = new B4XViewWrapper();
        _lbinfo3 = new LabelWrapper();
        _ivmark1 = new ImageViewWrapper();
        _ivmark2 = new ImageViewWrapper();
        _lbreview = new LabelWrapper();
        _lbinfo3a = new LabelWrapper();
        _lbinfo2a = new LabelWrapper();
        _lbinfo3a = new LabelWrapper();
        _ivinfoassinatura = new b4ximageview();
        _lbinfoassinatura = new LabelWrapper();
        _lbinfopreco1 = new LabelWrapper();
        _lbinfopreco2 = new LabelWrapper();
        _vlr_mes_ano = 0.0F;
        _vlr_dia_ano = 0.0F;
        _vlr_dia_mes = 0.0F;
        _v_mes_dia = "";
        _v_ano_dia = "";
        _formatter = new b4xformatter();
        _pcontent = new PanelWrapper();
        return "";
    }

    /**
     * Action bar callback registered as Close_Click in _create_actionbar; it closes this page
     * through B4XPages and ignores both parameters.
     */
    public String _close_click(clsactionbar action, ConcreteViewWrapper view) throws Exception {
        b4xpages._closepage(ba, this);
        return "";
    }

    /**
     * Styles the action bar title and subtitle, adds the close button and colors the bar. It
     * requires _actionbar to have been initialized first, as _b4xpage_created does just before
     * calling it.
     */
    public String _create_actionbar() throws Exception {
        _actionbar._lbltitle.setText(BA.ObjectToCharSequence("Vers\u00e3o PREMIUM"));
        _actionbar._lbltitle.setTextColor(Colors.White);
        _actionbar._lbltitle.setTextSize(21.0F);
        _actionbar._lbltitle.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
        _actionbar._lblsubtitle.setText(BA.ObjectToCharSequence("Clique em AJUDA para mais informa\u00e7\u00f5es"));
        ConcreteViewWrapper titleView = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _actionbar._lbltitle.getObject());
        // The title gets a shadow with a 1-pixel offset and radius in the same violet family as
        // the bar color.
        funcoes._setshadowlayer(this.ba, titleView, 1.0F, 1.0F, 1.0F, Colors.RGB(70, 45, 255));
        // On large screens the title grows by 30 percent, rounded down. Example: a text size of 21
        // becomes Floor(21 × 1.3) = Floor(27.3) = 27.
        if (funcoes._islargescreen(this.ba)) {
            double textSize = _actionbar._lbltitle.getTextSize();
            _actionbar._lbltitle.setTextSize((float) Common.Floor(textSize * 1.3));
        }
        // The button loads its image from assets. The event name Close_Click routes taps to
        // _close_click; the remaining numeric arguments are passed to clsactionbar as given.
        _closebutton = _actionbar._addbutton(Common.LoadBitmap(File.getDirAssets(),
                "close-circle-outline-custom.png").getObject(), "Fechar", (byte) 2, (short) -1, "Close_Click", "", 3);
        // The button width is set to its own height rounded down, which makes it square.
        int buttonHeight = (int) Common.Floor(_closebutton.getHeight());
        _actionbar._setbuttonwidth(_closebutton, buttonHeight);
        // Title and subtitle are moved to an 8 dip left inset, so both texts start at the same
        // position.
        _actionbar._lbltitle.setLeft(Common.DipToCurrent(8));
        _actionbar._lblsubtitle.setLeft(Common.DipToCurrent(8));
        _actionbar_cor();
        return "";
    }

    /**
     * Draws the annual panel as unselected: white fill, 3 dip gray border, 5 dip corners, black
     * price text, and the check mark and discount badge hidden.
     */
    public String _resetannualpanel() throws Exception {
        _pnlassinatura2.SetColorAndBorder(Colors.White, Common.DipToCurrent(3), Colors.Gray, Common.DipToCurrent(5));
        _lbpreco2.setTextColor(Colors.Black);
        _lbdesconto2.setVisible(false);
        _ivmark2.setVisible(false);
        return "";
    }

    /**
     * Draws the monthly panel as unselected, with the same colors and border as the annual one. It
     * has no discount badge to hide.
     */
    public String _resetmonthlypanel() throws Exception {
        _pnlassinatura1.SetColorAndBorder(Colors.White, Common.DipToCurrent(3), Colors.Gray, Common.DipToCurrent(5));
        _lbpreco1.setTextColor(Colors.Black);
        _ivmark1.setVisible(false);
        return "";
    }

    /**
     * Opens a chooser of mail apps. The subject is the app label and version name, joined by a
     * space, and the body is a fixed message of interest. The SENDTO action with a bare mailto:
     * URI limits the chooser to apps that handle email.
     */
    public String _email_versaopaga() throws Exception {
        IntentWrapper intent = new IntentWrapper();
        intent.Initialize("android.intent.action.SENDTO", "mailto:");
        intent.PutExtra("android.intent.extra.EMAIL", new String[]{"suporte@empresa-exemplo.example"});
        String labelName = B4AApplication.getLabelName();
        intent.PutExtra("android.intent.extra.SUBJECT", labelName + " " + B4AApplication.getVersionName());
        intent.PutExtra("android.intent.extra.TEXT",
                "Tenho interesse na assinatura da vers\u00e3o paga sem an\u00fancios...\n");
        intent.WrapAsIntentChooser("Enviar e-mail");
        Common.StartActivity(ba, intent.getObject());
        return "";
    }

    /**
     * Starts the inventory coroutine, which returns here at its first wait. Its results reach the
     * page later through the two maps and _updatesubscriptioninfo.
     */
    public void _loadinventory() throws Exception {
        new ResumableSub_GetInventoryInformation(this).resume(ba, null);
    }

    /**
     * Action bar home callback; closes the page the same way as _close_click.
     */
    public String _home_click(clsactionbar action, ConcreteViewWrapper view) throws Exception {
        b4xpages._closepage(ba, this);
        return "";
    }

    /**
     * Starts the coroutine that shows the subscription information dialog.
     */
    public void _showsubscriptioninfo() throws Exception {
        new ResumableSub_InfoAssinatura(this).resume(ba, null);
    }

    /**
     * Initializes the BA and the fields through innerInitialize and returns the instance itself,
     * so the caller gets the ready object.
     */
    public Object _initialize(BA ba) throws Exception {
        innerInitialize(ba);
        return this;
    }

    /**
     * Builds the Play Billing flow parameters by reflection for one product and one offer token.
     * It then calls launchBillingFlow on the client object stored in the wrapper's client field,
     * passing the current context. The returned result only says whether the purchase screen could
     * be opened; the Play Billing library reports the outcome of the purchase itself separately.
     */
    public BillingClientWrapper.BillingResultWrapper _launchpurchase(BillingClientWrapper billingClient,
            BillingClientWrapper.SkuDetailsWrapper productDetails, String offerToken) throws Exception {
        JavaObject context = new JavaObject();
        context.InitializeContext(ba);
        JavaObject paramsClass = new JavaObject();
        // ProductDetailsParams pairs the product with the chosen offer token; a subscription
        // purchase names the offer it buys through that token.
        JavaObject paramsBuilder = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),
                paramsClass.InitializeStatic("com.android.billingclient.api.BillingFlowParams.ProductDetailsParams")
                .RunMethod("newBuilder", (Object[]) Common.Null));
        paramsBuilder.RunMethod("setProductDetails", new Object[]{productDetails.getObject()});
        paramsBuilder.RunMethod("setOfferToken", new Object[]{offerToken});
        new List();
        // setProductDetailsParamsList expects a list, so the single built entry is wrapped in a
        // one-element list.
        List paramsList = Common.ArrayToList(new Object[]{paramsBuilder.RunMethod("build", (Object[]) Common.Null)});
        JavaObject flowClass = new JavaObject();
        JavaObject flowBuilder = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),
                flowClass.InitializeStatic("com.android.billingclient.api.BillingFlowParams")
                .RunMethod("newBuilder", (Object[]) Common.Null));
        flowBuilder.RunMethod("setProductDetailsParamsList", new Object[]{paramsList.getObject()});
        // Calls launchBillingFlow directly on the wrapped Play Billing client
        return (BillingClientWrapper.BillingResultWrapper) AbsObjectWrapper.ConvertToWrapper(new BillingClientWrapper.BillingResultWrapper(),
                (BillingResult) ((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), billingClient))
                .GetFieldJO("client")
                .RunMethod("launchBillingFlow",
                new Object[]{context.getObject(), flowBuilder.RunMethod("build", (Object[]) Common.Null)}));
    }

    /**
     * Tapping the info link label opens the subscription information dialog.
     */
    public String _lbinfoassinatura_click() throws Exception {
        _showsubscriptioninfo();
        return "";
    }

    /**
     * Opens the store's subscription management page in a browser, where the user can manage or
     * cancel the subscription.
     */
    public String _lbmanagesubscription_click() throws Exception {
        new Phone.PhoneIntents();
        Common.StartActivity(ba, Phone.PhoneIntents.OpenBrowser("https://play.google.com/store/account/subscriptions"));
        return "";
    }

    /**
     * Selects the monthly plan only when the subscription flag is false. It sets _id_compra to 0,
     * marks the panel with a blue border and check mark, and relabels the buy button. It then
     * rewrites the info text from _v_mes_dia and the monthly price label, and finally draws the
     * annual panel as unselected.
     */
    public String _pnlassinatura1_click() throws Exception {
        if (!funcoes._inttobool(ba, starter._subs_status)) {
            _id_compra = 0;
            _pnlassinatura1.SetColorAndBorder(Colors.White, Common.DipToCurrent(3), Colors.RGB(0, 128, 255), Common.DipToCurrent(5));
            _ivmark1.setVisible(true);
            _lbtipoassinatura1.setTextColor(Colors.Black);
            _lbinfoassinatura1.setTextColor(Colors.Black);
            _lbpreco1.setTextColor(Colors.RGB(0, 0, 128));
            _btnassinar.setText(BA.ObjectToCharSequence("Assinar MENSAL"));
            _updatemonthlytexts();
            _resetannualpanel();
        }
        return "";
    }

    /**
     * Selects the annual plan unless starter._sb_cp is true. It mirrors the monthly handler with
     * _id_compra set to 1 and the discount badge shown. _b4xpage_created and
     * _updatesubscriptioninfo also call it, which makes annual the default selection.
     */
    public String _pnlassinatura2_click() throws Exception {
        if (!starter._sb_cp) {
            _id_compra = 1;
            _pnlassinatura2.SetColorAndBorder(Colors.White, Common.DipToCurrent(3), Colors.RGB(0, 128, 255), Common.DipToCurrent(5));
            _ivmark2.setVisible(true);
            _lbtipoassinatura2.setTextColor(Colors.Black);
            _lbinfoassinatura2.setTextColor(Colors.Black);
            _lbpreco2.setTextColor(Colors.RGB(0, 0, 128));
            _lbdesconto2.setVisible(true);
            _btnassinar.setText(BA.ObjectToCharSequence("Assinar ANUAL"));
            _updateannualtexts();
            _resetmonthlypanel();
        }
        return "";
    }

    public void _reativarcompra() throws Exception {
        new ResumableSub_ReativarCompra(this).resume(ba, null);
    }

    /**
     * Builds the purchase terms text shown in the buy confirmation dialog: a centered image, a
     * thank-you line, a colored quote, a support contact and the numbered terms. A new builder is
     * created on every call, so repeated dialogs never share spans.
     */
    public CSBuilder _texto_licenca() throws Exception {
        CSBuilder cs = new CSBuilder();
        new CanvasWrapper.BitmapWrapper();
        CanvasWrapper.BitmapWrapper icon = Common.LoadBitmap(File.getDirAssets(), "people_success_300.png");
        cs.Initialize();
        cs.Initialize().Alignment(BA.getEnumFromString(Layout.Alignment.class, "ALIGN_CENTER"));
        // The image is drawn at 150 × 150 dip. Two line breaks follow so the text starts below it.
        cs.Image(icon.getObject(), Common.DipToCurrent(150), Common.DipToCurrent(150), false).Pop()
                .Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
        cs.Bold()
                .Append(BA.ObjectToCharSequence("Agradecemos pela assinatura e lhe damos boas vindas como USU\u00c1RIO PREMIUM."))
                .Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
        // Color is pushed twice by the chain, once by Color and once earlier by Bold, and both
        // Pops remove them before the support paragraph.
        cs.Color(Colors.Blue)
                .Append(BA.ObjectToCharSequence("A ora\u00e7\u00e3o nos aproxima do Senhor em qualquer lugar."))
                .Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n")).Pop().Pop();
        cs.Append(BA.ObjectToCharSequence("Caso tenha alguma d\u00favida ou deseje enviar sugest\u00f5es de melhorias para a Vers\u00e3o Premium, fale conosco pelo e-mail: "));
        cs.Bold().Append(BA.ObjectToCharSequence("suporte@empresa-exemplo.example")).Pop().Append(BA.ObjectToCharSequence("\n"))
                .Append(BA.ObjectToCharSequence("\n"));
        cs.Append(BA.ObjectToCharSequence("Confira a seguir os Termos de Compra:"))
                .Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
        cs.Append(BA.ObjectToCharSequence("Estes termos devem ser lidos com aten\u00e7\u00e3o antes de efetuar a compra dentro do aplicativo para ASSINATURA dos benef\u00edcios.\nA confirma\u00e7\u00e3o da compra indica que o LICENCIADO est\u00e1 ciente destes termos, concordando com todos eles. Em caso de discord\u00e2ncia dos termos aqui apresentados, a compra interna para ASSINATURA deve ser imediatamente interrompida.\nEstes termos se encontram publicados dentro do pr\u00f3prio APLICATIVO.\n\n1. A compra interna no aplicativo \u00e9 espec\u00edfica para assinatura, vigente pelo per\u00edodo contratado, pelo valor informado no ato da efetiva\u00e7\u00e3o da compra no Google Play.\n\n2. O aplicativo deve estar CONECTADO \u00c0 INTERNET e, se necess\u00e1rio, deve ser REINICIADO AP\u00d3S A efetiva\u00e7\u00e3o da COMPRA para confirmar as altera\u00e7\u00f5es.\n\n3. Ap\u00f3s a efetiva\u00e7\u00e3o da compra do produto para ativa\u00e7\u00e3o da ASSINATURA, N\u00c3O ser\u00e3o exibidas propagandas em tela cheia e no conte\u00fado do aplicativo, podendo o espa\u00e7o destinado \u00e0s mesmas ficar inativo.\n\n4. Op\u00e7\u00f5es adicionais ser\u00e3o ativadas e oferecidas como B\u00d4NUS para os usu\u00e1rios que efetivarem a compra interna para ASSINATURA ou atrav\u00e9s de NOVAS COMPRAS. Estes opcionais podem ser cancelados ou alterados sem pr\u00e9vio an\u00fancio.\n\n5. Nenhuma op\u00e7\u00e3o que esteja funcionando incorretamente na vers\u00e3o gratuita ser\u00e1 solucionada com a compra interna para ASSINATURA no aplicativo.\n\n6. Ocorrendo mudan\u00e7as no aparelho e/ou conta, utilizados no momento da compra, n\u00e3o h\u00e1 como garantir a compatibilidade do aplicativo com o processo de ASSINATURA.\n\n7. A ASSINATURA \u00e9 renovada e cobrada automaticamente ap\u00f3s o vencimento do per\u00edodo contratado.\n7.1. O CANCELAMENTO DA ASSINATURA pode ser feito atrav\u00e9s do aplicativo Google Play Store.\n7.2. Ao cancelar a ASSINATURA as op\u00e7\u00f5es liberadas estar\u00e3o dispon\u00edveis at\u00e9 o t\u00e9rmino do per\u00edodo contratado. Ap\u00f3s o t\u00e9rmino, o aplicativo retornar\u00e1 com as op\u00e7\u00f5es dispon\u00edveis na vers\u00e3o GRATUITA.\n\n8. A EMPRESA EXEMPLO adota todos os esfor\u00e7os e investe constantemente, para que o aplicativo funcione da melhor forma poss\u00edvel.\nA EMPRESA EXEMPLO n\u00e3o ser\u00e1, em hip\u00f3tese alguma, respons\u00e1vel por quaisquer danos decorrentes da interrup\u00e7\u00e3o de acesso ao Aplicativo, e/ou \u00e0s informa\u00e7\u00f5es, independentemente do motivo que cause essa suspens\u00e3o, quer ocorra por culpa de terceiros ou n\u00e3o.\n\n9. Oferecemos um e-mail destinado \u00e0 solu\u00e7\u00e3o de d\u00favidas: suporte@empresa-exemplo.example.\n\n10. Os demais termos da compra s\u00e3o regidos pelas regras da loja Google Play."))
                .PopAll();
        return cs;
    }

    /**
     * Rewrites the two info labels for the annual plan. The heading is bold at three units above
     * _lbinfo3's current text size. Below it come a line with _v_ano_dia per day and a smaller
     * renewal line quoting the annual price label. Example: a text size of 14 gives a heading of
     * 17 and a renewal line of 12.
     */
    public String _updateannualtexts() throws Exception {
        CSBuilder cs = new CSBuilder();
        int tamLeia = (int) _lbinfo3.getTextSize();
        cs.Initialize();
        cs.Bold().Size(tamLeia + 3)
                .Append(BA.ObjectToCharSequence("Sem an\u00fancios e com o acesso a op\u00e7\u00f5es que far\u00e3o uma grande diferen\u00e7a nos seus momentos sagrados de reflex\u00e3o."));
        cs.PopAll();
        _lbinfo3.setText(BA.ObjectToCharSequence(cs.getObject()));
        cs.Initialize();
        cs.Append(BA.ObjectToCharSequence("Assine o plano ANUAL e tenha acesso PREMIUM por apenas ")).Bold()
                .Size(16).Append(BA.ObjectToCharSequence(_v_ano_dia)).Append(BA.ObjectToCharSequence("/dia")).Pop()
                .Pop().Append(BA.ObjectToCharSequence(".")).Append(BA.ObjectToCharSequence("\n"));
        // The renewal line quotes _lbpreco2's current text, so it shows a price only after
        // _updatesubscriptioninfo has filled that label.
        cs.Size(tamLeia - 2)
                .Append(BA.ObjectToCharSequence("Renova\u00e7\u00e3o autom\u00e1tica ap\u00f3s o per\u00edodo por "
                + _lbpreco2.getText() + " cobrados anualmente."));
        cs.PopAll();
        _lbinfo3a.setText(BA.ObjectToCharSequence(cs.getObject()));
        return "";
    }

    /**
     * Monthly counterpart of _updateannualtexts. It uses _v_mes_dia and _lbpreco1 and the same
     * size offsets, and writes the same two labels.
     */
    public String _updatemonthlytexts() throws Exception {
        CSBuilder cs = new CSBuilder();
        int tamLeia = (int) _lbinfo3.getTextSize();
        cs.Initialize();
        cs.Bold().Size(tamLeia + 3)
                .Append(BA.ObjectToCharSequence("Sem an\u00fancios e com o acesso a op\u00e7\u00f5es que far\u00e3o uma grande diferen\u00e7a nos seus momentos sagrados de reflex\u00e3o."));
        cs.PopAll();
        _lbinfo3.setText(BA.ObjectToCharSequence(cs.getObject()));
        cs.Initialize().Append(BA.ObjectToCharSequence("Assine o plano MENSAL e tenha acesso PREMIUM por apenas "))
                .Bold().Size(16).Append(BA.ObjectToCharSequence(_v_mes_dia)).Append(BA.ObjectToCharSequence("/dia"))
                .Pop().Pop().Append(BA.ObjectToCharSequence(".")).Append(BA.ObjectToCharSequence("\n"));
        cs.Size(tamLeia - 2)
                .Append(BA.ObjectToCharSequence("Renova\u00e7\u00e3o autom\u00e1tica ap\u00f3s o per\u00edodo por "
                + _lbpreco1.getText() + " cobrados mensalmente."));
        cs.PopAll();
        _lbinfo3a.setText(BA.ObjectToCharSequence(cs.getObject()));
        return "";
    }

    /**
     * Fast dispatch used by the framework. Only B4XPAGE_CREATED is matched here, with the root
     * view as its first argument; any other name returns SubNotFound. The sender is stored first
     * so that the called handler can read it.
     */
    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        if (BA.fastSubCompare(sub, "B4XPAGE_CREATED")) {
            return _b4xpage_created((B4XViewWrapper) args[0]);
        }
        return BA.SubDelegator.SubNotFound;
    }

    public void _billing_connected(BillingClientWrapper.BillingResultWrapper result) throws Exception {}

    public void _billing_skuquerycompleted(BillingClientWrapper.BillingResultWrapper result, List skuDetails)
            throws Exception {}

    public void _msgbox_result(int result) throws Exception {}

    /**
     * Coroutine that buys the monthly subscription, starter._sku_id2. It connects the shared
     * billing client, queries that one product and launches the flow with the first offer's token.
     * Each Common.WaitFor is followed by a return, and the event later calls resume again with its
     * arguments in result. Every failure path ends in a toast with the last billing response code.
     */
    public static class ResumableSub_assin0 extends BA.ResumableSub {
        /**
         * Local values of the coroutine are fields, so they survive each suspension between resume
         * calls.
         */
        BillingClientWrapper.BillingResultWrapper _result = null;
        Object _sf = null;
        List _skudetails = null;
        List _offers = null;
        JavaObject _offer = null;
        String _offertoken = "";
        pageassina3 parent;

        public ResumableSub_assin0(pageassina3 parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            // Each pass runs the case for the current state; continue moves on to the state just
            // assigned, and only return leaves the method.
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        continue;
                    case 1:
                        state = 6;
                        if (funcoes._check_device_developer(ba)) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        state = 6;
                        Common.LogImpl("642401793", "assin0", Colors.Cyan);
                        continue;
                    case 6:
                        state = 7;
                        // The state is set to 7 and then immediately replaced by 19. The resume
                        // after the connection event therefore first stores the result in state 19
                        // and only then evaluates it in state 7.
                        Common.WaitFor("billing_connected", ba, this, starter._billing.ConnectIfNeeded(ba));
                        state = 19;
                        return;
                    case 7:
                        state = 18;
                        if (_result.getIsSuccess()) {
                            state = 9;
                        }
                        continue;
                    case 9:
                        state = 10;
                        // Only the monthly product is queried, so state 10 accepts exactly one
                        // returned detail; zero or several details go to the failure toast.
                        _sf = starter._billing.QuerySkuDetails(ba, "subs",
                                Common.ArrayToList(new Object[]{starter._sku_id2}));
                        Common.WaitFor("billing_skuquerycompleted", ba, this, _sf);
                        state = 20;
                        return;
                    case 10:
                        state = 17;
                        if (_result.getIsSuccess() && _skudetails.getSize() == 1) {
                            state = 12;
                        }
                        continue;
                    case 12:
                        {
                            state = 13;
                            _offers = new List();
                            List offersList = new List();
                            // The first offer of the only product supplies the offer token; this
                            // step relies on the product having at least one offer.
                            JavaObject details = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),
                                    _skudetails.Get(0));
                            _offers = (List) AbsObjectWrapper.ConvertToWrapper(offersList,
                                    (java.util.List) details.RunMethod("getSubscriptionOfferDetails",
                                    (Object[]) Common.Null));
                            _offer = new JavaObject();
                            _offer = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _offers.Get(0));
                            _offertoken = BA.ObjectToString(_offer.RunMethod("getOfferToken", (Object[]) Common.Null));
                            _result = parent._launchpurchase(starter._billing,
                                    (BillingClientWrapper.SkuDetailsWrapper) AbsObjectWrapper.ConvertToWrapper(new BillingClientWrapper.SkuDetailsWrapper(),
                                    (ProductDetails) _skudetails.Get(0)), _offertoken);
                            continue;
                        }
                    case 13:
                        // A successful launch only logs and returns. The toast in state 18 is
                        // reached when the launch result is unsuccessful, and also on a connection
                        // or query failure.
                        state = 16;
                        if (_result.getIsSuccess()) {
                            state = 15;
                        }
                        continue;
                    case 15:
                        state = 16;
                        Common.LogImpl("642401819", "Assinatura Mensal iniciada com sucesso!", Colors.Cyan);
                        return;
                    case 16:
                        state = 17;
                        continue;
                    case 17:
                        state = 18;
                        continue;
                    case 18:
                        state = -1;
                        // _result here holds whichever call failed last: the connection, the query
                        // or the launch.
                        Common.ToastMessageShow(BA.ObjectToCharSequence("Falha na compra: " + _result.getResponseCodeString()
                                + "\nContate nosso suporte"), true);
                        continue;
                    case 19:
                        state = 7;
                        // Resume point after the connection event; result[0] carries the billing
                        // result.
                        _result = (BillingClientWrapper.BillingResultWrapper) result[0];
                        Common.LogImpl("642401796", "assin0 - mensal: " + BA.ObjectToString(_result.getIsSuccess()), Colors.Yellow);
                        continue;
                    case 20:
                        state = 10;
                        // Resume point after the query event; result[0] is the billing result and
                        // result[1] the list of product details, logged in full.
                        _result = (BillingClientWrapper.BillingResultWrapper) result[0];
                        _skudetails = (List) result[1];
                        Common.LogImpl("642401804", BA.ObjectToString(_result), 0);
                        Common.LogImpl("642401805", BA.ObjectToString(_result.getIsSuccess()), 0);
                        Common.LogImpl("642401806", BA.NumberToString(_result.getResponseCode()), 0);
                        Common.LogImpl("642401807", _result.getResponseCodeString(), 0);
                        Common.LogImpl("642401808", BA.ObjectToString(_skudetails), 0);
                        Common.LogImpl("642401809", BA.NumberToString(_skudetails.getSize()), 0);
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Same coroutine as ResumableSub_assin0, for the annual product starter._sku_id3 and with its
     * own log texts. Changes to one purchase path usually need the same change in the other.
     */
    public static class ResumableSub_assin1 extends BA.ResumableSub {
        BillingClientWrapper.BillingResultWrapper _result = null;
        Object _sf = null;
        List _skudetails = null;
        List _offers = null;
        JavaObject _offer = null;
        String _offertoken = "";
        pageassina3 parent;

        public ResumableSub_assin1(pageassina3 parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        continue;
                    case 1:
                        state = 6;
                        if (funcoes._check_device_developer(ba)) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        state = 6;
                        Common.LogImpl("642467329", "assin1", Colors.Cyan);
                        continue;
                    case 6:
                        state = 7;
                        Common.WaitFor("billing_connected", ba, this, starter._billing.ConnectIfNeeded(ba));
                        state = 19;
                        return;
                    case 7:
                        state = 18;
                        if (_result.getIsSuccess()) {
                            state = 9;
                        }
                        continue;
                    case 9:
                        state = 10;
                        _sf = starter._billing.QuerySkuDetails(ba, "subs",
                                Common.ArrayToList(new Object[]{starter._sku_id3}));
                        Common.WaitFor("billing_skuquerycompleted", ba, this, _sf);
                        state = 20;
                        return;
                    case 10:
                        state = 17;
                        if (_result.getIsSuccess() && _skudetails.getSize() == 1) {
                            state = 12;
                        }
                        continue;
                    case 12:
                        {
                            state = 13;
                            _offers = new List();
                            List offersList = new List();
                            JavaObject details = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),
                                    _skudetails.Get(0));
                            _offers = (List) AbsObjectWrapper.ConvertToWrapper(offersList,
                                    (java.util.List) details.RunMethod("getSubscriptionOfferDetails",
                                    (Object[]) Common.Null));
                            _offer = new JavaObject();
                            _offer = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _offers.Get(0));
                            _offertoken = BA.ObjectToString(_offer.RunMethod("getOfferToken", (Object[]) Common.Null));
                            _result = parent._launchpurchase(starter._billing,
                                    (BillingClientWrapper.SkuDetailsWrapper) AbsObjectWrapper.ConvertToWrapper(new BillingClientWrapper.SkuDetailsWrapper(),
                                    (ProductDetails) _skudetails.Get(0)), _offertoken);
                            continue;
                        }
                    case 13:
                        state = 16;
                        if (_result.getIsSuccess()) {
                            state = 15;
                        }
                        continue;
                    case 15:
                        state = 16;
                        Common.LogImpl("642467357", "Assinatura Anual iniciada com sucesso!", Colors.Cyan);
                        return;
                    case 16:
                        state = 17;
                        continue;
                    case 17:
                        state = 18;
                        continue;
                    case 18:
                        state = -1;
                        Common.ToastMessageShow(BA.ObjectToCharSequence("Falha na compra: " + _result.getResponseCodeString()
                                + "\nContate nosso suporte"), true);
                        continue;
                    case 19:
                        state = 7;
                        _result = (BillingClientWrapper.BillingResultWrapper) result[0];
                        Common.LogImpl("642467332", "assin1 - anual: " + BA.ObjectToString(_result.getIsSuccess()), Colors.Yellow);
                        continue;
                    case 20:
                        state = 10;
                        _result = (BillingClientWrapper.BillingResultWrapper) result[0];
                        _skudetails = (List) result[1];
                        Common.LogImpl("642467340", BA.ObjectToString(_result), 0);
                        Common.LogImpl("642467341", BA.ObjectToString(_result.getIsSuccess()), 0);
                        Common.LogImpl("642467342", BA.NumberToString(_result.getResponseCode()), 0);
                        Common.LogImpl("642467343", _result.getResponseCodeString(), 0);
                        Common.LogImpl("642467344", BA.ObjectToString(_skudetails), 0);
                        Common.LogImpl("642467345", BA.NumberToString(_skudetails.getSize()), 0);
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Finishes on its first resume: state 0 becomes -1 and True goes back to the waiting caller.
     * If it is resumed again after finishing, the loop breaks on -1 and returns Null.
     */
    public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
        pageassina3 parent;

        public ResumableSub_B4XPage_CloseRequest(pageassina3 parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                int currentState = this.state;
                if (currentState == -1) {
                    break;
                }
                if (currentState != 0) {
                    continue;
                }
                this.state = -1;
                Common.ReturnFromResumableSub(this, true);
                return;
            }
            Common.ReturnFromResumableSub(this, null);
        }
    }

    /**
     * Buy-button flow. It checks the network, shows the purchase terms with accept and cancel
     * buttons, and on acceptance starts the purchase coroutine matching _id_compra. That coroutine
     * is started but not awaited, so this flow ends as soon as it hands over.
     */
    public static class ResumableSub_btnAssinar_Click extends BA.ResumableSub {
        int _res = 0;
        pageassina3 parent;

        public ResumableSub_btnAssinar_Click(pageassina3 parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        continue;
                    case 1:
                        state = 6;
                        if (funcoes._check_device_developer(ba)) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        state = 6;
                        Common.LogImpl("642663937", "idcompra: " + BA.NumberToString(parent._id_compra), 0);
                        continue;
                    case 6:
                        state = 7;
                        continue;
                    case 7:
                        state = 10;
                        // Without a connection it shows a short toast and returns without
                        // registering any wait, so this coroutine is never resumed afterwards.
                        if (!funcoes._isnetworkconnected(ba)) {
                            state = 9;
                        }
                        continue;
                    case 9:
                        state = 10;
                        Common.ToastMessageShow(BA.ObjectToCharSequence("Conex\u00e3o de dados/wi-fi n\u00e3o dispon\u00edvel!"), false);
                        return;
                    case 10:
                        {
                            state = 11;
                            CharSequence message = BA.ObjectToCharSequence(parent._texto_licenca().getObject());
                            CharSequence title = BA.ObjectToCharSequence("TERMOS DE COMPRA");
                            CanvasWrapper.BitmapWrapper noIcon = (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                                    (Bitmap) Common.Null);
                            // Msgbox2Async takes positive, cancel and negative button texts in
                            // that order, so Cancelar is the cancel button and there is no
                            // negative button. The final true makes the dialog cancelable.
                            Common.Msgbox2Async(message, title, "Aceito", "Cancelar", "", noIcon, ba, true);
                            Common.WaitFor("msgbox_result", ba, this, null);
                            state = 21;
                            return;
                        }
                    case 11:
                        state = 20;
                        // Any response other than POSITIVE, including cancel or dismissing the
                        // dialog, skips straight to the end without buying.
                        if (_res == DialogResponse.POSITIVE) {
                            state = 13;
                        }
                        continue;
                    case 13:
                        state = 14;
                        continue;
                    case 14:
                        state = 19;
                        // _id_compra 0 starts the monthly purchase and 1 the annual one; any other
                        // value falls through to state 19 and nothing is bought.
                        if (parent._id_compra == 0) {
                            state = 16;
                            continue;
                        }
                        if (parent._id_compra == 1) {
                            state = 18;
                        }
                        continue;
                    case 16:
                        state = 19;
                        parent._assin0();
                        continue;
                    case 18:
                        state = 19;
                        parent._assin1();
                        continue;
                    case 19:
                        state = 20;
                        continue;
                    case 20:
                        state = -1;
                        continue;
                    case 21:
                        state = 11;
                        // The dialog result arrives as an Integer in result[0].
                        _res = (Integer) result[0];
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Loads prices for both subscription products. It connects, queries starter._sku_id2 and
     * starter._sku_id3 together, picks a display price and name for each, writes them to the
     * page's two maps and calls _updatesubscriptioninfo. A failed connection shows one toast, and
     * a failed or empty query shows another. In both cases the maps and labels keep their previous
     * contents.
     */
    public static class ResumableSub_GetInventoryInformation extends BA.ResumableSub {
        BillingClientWrapper.BillingResultWrapper _result = null;
        Object _sf = null;
        List _skudetails = null;
        List _offers = null;
        JavaObject _offer = null;
        BillingClientWrapper.SkuDetailsWrapper _sku = null;
        BillingClientWrapper.SkuDetailsWrapper _sku2 = null;
        String _sprice1 = "";
        JavaObject _pricingphases = null;
        List _l = null;
        JavaObject _pricingphase = null;
        String _name = "";
        String _sprice2 = "";
        List _offers2 = null;
        JavaObject _offer2 = null;
        JavaObject _pricingphases2 = null;
        List _l2 = null;
        JavaObject _pricingphase2 = null;
        String _name2 = "";
        CSBuilder _cs = null;
        pageassina3 parent;

        public ResumableSub_GetInventoryInformation(pageassina3 parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        continue;
                    case 1:
                        state = 6;
                        if (funcoes._check_device_developer(ba)) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        state = 6;
                        Common.LogImpl("642532865", "(DEV) GetInventoryInformation", -5374161);
                        continue;
                    case 6:
                        state = 7;
                        // As in the purchase coroutines, the state set after WaitFor (53) stores
                        // the connection result before state 7 checks it.
                        Common.WaitFor("billing_connected", ba, this, starter._billing.ConnectIfNeeded(ba));
                        state = 53;
                        return;
                    case 7:
                        state = 52;
                        if (_result.getIsSuccess()) {
                            state = 9;
                            continue;
                        }
                        state = 51;
                        continue;
                    case 9:
                        state = 10;
                        // Both products are requested in one query. Entries are picked by their
                        // position in the returned list in state 26, so the list order decides
                        // which product fills which panel.
                        _sf = starter._billing.QuerySkuDetails(ba, "subs",
                                Common.ArrayToList(new Object[]{starter._sku_id2, starter._sku_id3}));
                        Common.WaitFor("billing_skuquerycompleted", ba, this, _sf);
                        state = 54;
                        return;
                    case 10:
                        state = 13;
                        if (funcoes._check_device_developer(ba)) {
                            state = 12;
                        }
                        continue;
                    case 12:
                        state = 13;
                        Common.LogImpl("642532881",
                                "(DEV) SkuQueryCompleted: " + BA.ObjectToString(_result.getIsSuccess()), 0);
                        Common.LogImpl("642532882", BA.NumberToString(_skudetails.getSize()), 0);
                        continue;
                    case 13:
                        state = 49;
                        // Any nonempty list proceeds; state 26 reads the entries at both index 0
                        // and index 1.
                        if (_result.getIsSuccess() && _skudetails.getSize() > 0) {
                            state = 15;
                            continue;
                        }
                        state = 48;
                        continue;
                    case 15:
                        state = 16;
                        continue;
                    case 16:
                        state = 19;
                        if (funcoes._check_device_developer(ba)) {
                            state = 18;
                        }
                        continue;
                    case 18:
                        state = 19;
                        Common.LogImpl("642532889", BA.ObjectToString(_skudetails), 0);
                        Common.LogImpl("642532890", BA.ObjectToString(_skudetails.Get(0)), 0);
                        continue;
                    case 19:
                        state = 22;
                        // A second entry is logged only when exactly two details came back.
                        if (_skudetails.getSize() == 2) {
                            state = 21;
                        }
                        continue;
                    case 21:
                        state = 22;
                        Common.LogImpl("642532896", BA.ObjectToString(_skudetails.Get(1)), 0);
                        continue;
                    case 22:
                        {
                            state = 23;
                            // The first offer of entry 0 is read only for the developer log in
                            // state 25; state 29 later replaces _offers and _offer with data of
                            // entry 1 when its price is needed.
                            _offers = new List();
                            List offersList = new List();
                            JavaObject details = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),
                                    _skudetails.Get(0));
                            _offers = (List) AbsObjectWrapper.ConvertToWrapper(offersList,
                                    (java.util.List) details.RunMethod("getSubscriptionOfferDetails",
                                    (Object[]) Common.Null));
                            _offer = new JavaObject();
                            _offer = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _offers.Get(0));
                            continue;
                        }
                    case 23:
                        state = 26;
                        if (funcoes._check_device_developer(ba)) {
                            state = 25;
                        }
                        continue;
                    case 25:
                        state = 26;
                        Common.LogImpl("642532905",
                                "getOfferToken: "
                                + BA.ObjectToString(_offer.RunMethod("getOfferToken", (Object[]) Common.Null)), 0);
                        Common.LogImpl("642532906",
                                BA.ObjectToString(_offer.RunMethod("getOfferTags", (Object[]) Common.Null)), 0);
                        Common.LogImpl("642532907",
                                BA.ObjectToString(_offer.RunMethod("getPricingPhases", (Object[]) Common.Null)), 0);
                        continue;
                    case 26:
                        state = 27;
                        // Entry 1 becomes the monthly plan (_sku) and entry 0 the annual plan
                        // (_sku2); state 46 writes them to _monthlydetails and _annualdetails in
                        // that pairing.
                        _sku = new BillingClientWrapper.SkuDetailsWrapper();
                        _sku = (BillingClientWrapper.SkuDetailsWrapper) AbsObjectWrapper.ConvertToWrapper(new BillingClientWrapper.SkuDetailsWrapper(),
                                (ProductDetails) _skudetails.Get(1));
                        _sku2 = new BillingClientWrapper.SkuDetailsWrapper();
                        _sku2 = (BillingClientWrapper.SkuDetailsWrapper) AbsObjectWrapper.ConvertToWrapper(new BillingClientWrapper.SkuDetailsWrapper(),
                                (ProductDetails) _skudetails.Get(0));
                        _sprice1 = "";
                        continue;
                    case 27:
                        state = 32;
                        // Subscriptions have no plain price; read it from the first pricing phase
                        if (_sku.getPrice().equals("")) {
                            state = 29;
                            continue;
                        }
                        state = 31;
                        continue;
                    case 29:
                        {
                            // The path runs from the product's offers to the first offer, then its
                            // pricing phases, the phase list, the first phase and its formatted
                            // price text. Only the first phase is read, so the text shown is the
                            // first phase's price.
                            state = 32;
                            _offers = new List();
                            List offersList = new List();
                            JavaObject details = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),
                                    _sku.getObject());
                            _offers = (List) AbsObjectWrapper.ConvertToWrapper(offersList,
                                    (java.util.List) details.RunMethod("getSubscriptionOfferDetails",
                                    (Object[]) Common.Null));
                            _offer = new JavaObject();
                            _offer = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _offers.Get(0));
                            _pricingphases = new JavaObject();
                            _pricingphases = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),
                                    _offer.RunMethod("getPricingPhases", (Object[]) Common.Null));
                            _l = new List();
                            List phaseList = new List();
                            _l = (List) AbsObjectWrapper.ConvertToWrapper(phaseList,
                                    (java.util.List) _pricingphases.RunMethod("getPricingPhaseList", (Object[]) Common.Null));
                            _pricingphase = new JavaObject();
                            _pricingphase = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _l.Get(0));
                            _sprice1 = BA.ObjectToString(_pricingphase.RunMethod("getFormattedPrice", (Object[]) Common.Null));
                            continue;
                        }
                    // A nonempty price from the wrapper is used as it is.
                    case 31:
                        state = 32;
                        _sprice1 = _sku.getPrice();
                        continue;
                    case 32:
                        {
                            state = 33;
                            // The product name is read by reflection from the underlying product
                            // object and stored under the name key.
                            JavaObject details = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),
                                    _sku.getObject());
                            _name = BA.ObjectToString(details.RunMethod("getName", (Object[]) Common.Null));
                            continue;
                        }
                    case 33:
                        state = 36;
                        if (funcoes._check_device_developer(ba)) {
                            state = 35;
                        }
                        continue;
                    case 35:
                        state = 36;
                        Common.LogImpl("642532932", "name: " + _name, Colors.Yellow);
                        Common.LogImpl("642532934", "offers: " + BA.ObjectToString(_offers), 0);
                        Common.LogImpl("642532935", "offers.size: " + BA.NumberToString(_offers.getSize()), 0);
                        Common.LogImpl("642532936", "sPrice1: " + _sprice1, 0);
                        Common.LogImpl("642532937", "Title: " + _sku.getTitle(), 0);
                        Common.LogImpl("642532938", "Description: " + _sku.getDescription(), 0);
                        Common.LogImpl("642532939", "sku: " + _sku.getSku(), 0);
                        Common.LogImpl("642532940", "ASSINATURA mensal: " + _sku.getPrice(), 0);
                        continue;
                    case 36:
                        state = 37;
                        // The annual price is chosen the same way as the monthly one in states 27
                        // to 31, from the wrapper's price or else from the first pricing phase.
                        _sprice2 = "";
                        continue;
                    case 37:
                        state = 42;
                        if (_sku2.getPrice().equals("")) {
                            state = 39;
                            continue;
                        }
                        state = 41;
                        continue;
                    case 39:
                        {
                            state = 42;
                            _offers2 = new List();
                            List offersList = new List();
                            JavaObject details = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),
                                    _sku2.getObject());
                            _offers2 = (List) AbsObjectWrapper.ConvertToWrapper(offersList,
                                    (java.util.List) details.RunMethod("getSubscriptionOfferDetails",
                                    (Object[]) Common.Null));
                            _offer2 = new JavaObject();
                            _offer2 = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _offers2.Get(0));
                            _pricingphases2 = new JavaObject();
                            _pricingphases2 = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),
                                    _offer2.RunMethod("getPricingPhases", (Object[]) Common.Null));
                            _l2 = new List();
                            List phaseList = new List();
                            _l2 = (List) AbsObjectWrapper.ConvertToWrapper(phaseList,
                                    (java.util.List) _pricingphases2.RunMethod("getPricingPhaseList", (Object[]) Common.Null));
                            _pricingphase2 = new JavaObject();
                            _pricingphase2 = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _l2.Get(0));
                            _sprice2 = BA.ObjectToString(_pricingphase2.RunMethod("getFormattedPrice", (Object[]) Common.Null));
                            continue;
                        }
                    case 41:
                        state = 42;
                        _sprice2 = _sku2.getPrice();
                        continue;
                    case 42:
                        {
                            state = 43;
                            JavaObject details = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),
                                    _sku2.getObject());
                            _name2 = BA.ObjectToString(details.RunMethod("getName", (Object[]) Common.Null));
                            continue;
                        }
                    case 43:
                        state = 46;
                        if (funcoes._check_device_developer(ba)) {
                            state = 45;
                        }
                        continue;
                    case 45:
                        state = 46;
                        Common.LogImpl("642532962", "name2: " + _name2, 0);
                        Common.LogImpl("642532964", "offers2: " + BA.ObjectToString(_offers2), 0);
                        Common.LogImpl("642532965", "offers2.size: " + BA.NumberToString(_offers2.getSize()), 0);
                        Common.LogImpl("642532966", "sPrice2: " + _sprice2, 0);
                        Common.LogImpl("642532967", "Title: " + _sku2.getTitle(), 0);
                        Common.LogImpl("642532968", "Description: " + _sku2.getDescription(), 0);
                        Common.LogImpl("642532969", "sku: " + _sku2.getSku(), 0);
                        Common.LogImpl("642532970", "ASSINATURA Anual: " + _sku2.getPrice(), 0);
                        continue;
                    case 46:
                        state = 49;
                        // Both maps are filled completely before _updatesubscriptioninfo runs,
                        // because it reads the name, description and price of each to fill the
                        // labels and to compute the derived prices.
                        parent._monthlydetails.Put("title", _sku.getTitle());
                        parent._monthlydetails.Put("description", _sku.getDescription());
                        parent._monthlydetails.Put("price", _sprice1);
                        parent._monthlydetails.Put("sku", _sku.getSku());
                        parent._monthlydetails.Put("name", _name);
                        parent._annualdetails.Put("title", _sku2.getTitle());
                        parent._annualdetails.Put("description", _sku2.getDescription());
                        parent._annualdetails.Put("price", _sprice2);
                        parent._annualdetails.Put("sku", _sku2.getSku());
                        parent._annualdetails.Put("name", _name2);
                        parent._updatesubscriptioninfo();
                        continue;
                    case 48:
                        state = 49;
                        (_cs = new CSBuilder()).Initialize().Color(Colors.Red).Bold()
                                .Append(BA.ObjectToCharSequence("Falha ao consultar valores!"))
                                .Append(BA.ObjectToCharSequence("\n"))
                                .Append(BA.ObjectToCharSequence("Contate nosso suporte.")).PopAll();
                        Common.ToastMessageShow(BA.ObjectToCharSequence(_cs.getObject()), true);
                        continue;
                    case 49:
                        state = 52;
                        continue;
                    case 51:
                        state = 52;
                        // On a connection failure, a short toast appears and no retry is
                        // scheduled; _b4xpage_appear retries on the next appearance while the
                        // price label is empty.
                        Common.ToastMessageShow(BA.ObjectToCharSequence("Falha na conex\u00e3o!"), false);
                        continue;
                    case 52:
                        state = -1;
                        continue;
                    case 53:
                        state = 7;
                        // Resume point after the connection event; the result is logged without
                        // the developer check.
                        _result = (BillingClientWrapper.BillingResultWrapper) result[0];
                        Common.LogImpl("642532869", "ConnectIfNeeded: " + BA.ObjectToString(_result.getIsSuccess()),
                                0);
                        continue;
                    case 54:
                        state = 10;
                        // Resume point after the query event; the details list may be empty, which
                        // state 13 treats as a failure.
                        _result = (BillingClientWrapper.BillingResultWrapper) result[0];
                        _skudetails = (List) result[1];
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Shows the subscription info dialog. State 0 breaks out of the loop, builds the text, opens
     * the dialog and suspends with state 1. When the dialog closes, state 1 stores the button
     * result in _res and sets -1, and the next pass returns.
     */
    public static class ResumableSub_InfoAssinatura extends BA.ResumableSub {
        CSBuilder _cs = null;
        int _res = 0;
        pageassina3 parent;

        public ResumableSub_InfoAssinatura(pageassina3 parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                int currentState = this.state;
                if (currentState == -1) {
                    return;
                }
                if (currentState == 0) {
                    break;
                }
                if (currentState != 1) {
                    continue;
                }
                this.state = -1;
                _res = (Integer) result[0];
            }
            this.state = -1;
            (_cs = new CSBuilder()).Initialize();
            _cs.Append(BA.ObjectToCharSequence("Tenha ")).Bold()
                    .Color(Colors.Blue).Append(BA.ObjectToCharSequence("todos os benef\u00edcios"))
                    .Pop().Pop().Append(BA.ObjectToCharSequence(" de uma vers\u00e3o com ")).Bold()
                    .Color(Colors.Blue)
                    .Append(BA.ObjectToCharSequence("mais op\u00e7\u00f5es e sem exibi\u00e7\u00e3o de an\u00fancios"))
                    .Pop().Pop();
            _cs.Append(BA.ObjectToCharSequence(" pagando uma pequena assinatura."))
                    .Append(BA.ObjectToCharSequence("\n"))
                    .Append(BA.ObjectToCharSequence("\n"));
            // Five copies of star, separated by spaces, drawn with the Font Awesome typeface at
            // size 28 in the given color; both Pops remove the color and size before the line
            // break.
            String star = BA.ObjectToString(Common.Chr(61445));
            _cs.Typeface(TypefaceWrapper.getFONTAWESOME())
                    .Color(Colors.RGB(255, 215, 0)).Size(28)
                    .Append(BA.ObjectToCharSequence(star + " " + star + " " + star + " " + star + " " + star)).Pop().Pop()
                    .Append(BA.ObjectToCharSequence("\n"));
            // Size 14 is pushed here and stays active for every following bullet until PopAll.
            _cs.Size(14);
            _cs.VerticalAlign(Common.DipToCurrent(5))
                    .Append(BA.ObjectToCharSequence("\u25cf ")).Underline()
                    .Append(BA.ObjectToCharSequence("Leia os termos da licen\u00e7a/compra")).Pop()
                    .Append(BA.ObjectToCharSequence(", que ser\u00e3o exibidos ao clicar no bot\u00e3o para efetuar a assinatura."))
                    .Append(BA.ObjectToCharSequence("\n"));
            _cs.Append(BA.ObjectToCharSequence("\u25cf A ")).Bold()
                    .Append(BA.ObjectToCharSequence("assinatura mensal")).Pop()
                    .Append(BA.ObjectToCharSequence(" \u00e9 cobrada todos os meses, com renova\u00e7\u00e3o autom\u00e1tica."))
                    .Append(BA.ObjectToCharSequence("\n"));
            _cs.Append(BA.ObjectToCharSequence("\u25cf A ")).Bold()
                    .Append(BA.ObjectToCharSequence("assinatura anual")).Pop()
                    .Append(BA.ObjectToCharSequence(" \u00e9 cobrada todo ano, com renova\u00e7\u00e3o autom\u00e1tica."))
                    .Append(BA.ObjectToCharSequence("\n"));
            _cs.Append(BA.ObjectToCharSequence("\u25cf Com o plano anual voc\u00ea tem os mesmos benef\u00edcios da assinatura mensal pagando muito menos."))
                    .Append(BA.ObjectToCharSequence("\n"));
            _cs.Append(BA.ObjectToCharSequence("\u25cf O pagamento da assinatura \u00e9 espec\u00edfico para uso deste app, n\u00e3o tendo nenhuma rela\u00e7\u00e3o ou abatimento/desconto para uso de outros softwares."))
                    .Append(BA.ObjectToCharSequence("\n"));
            _cs.Append(BA.ObjectToCharSequence("\u25cf O ")).Bold()
                    .Append(BA.ObjectToCharSequence("cancelamento da assinatura")).Pop()
                    .Append(BA.ObjectToCharSequence(" pode ser feito a qualquer momento clicando no bot\u00e3o "))
                    .Underline().Append(BA.ObjectToCharSequence("Gerenciar/Cancelar Assinatura")).Pop();
            _cs.Append(BA.ObjectToCharSequence(", dispon\u00edvel no aplicativo, ou atrav\u00e9s da op\u00e7\u00e3o dispon\u00edvel nas configura\u00e7\u00f5es do app da Google Play Store."))
                    .Append(BA.ObjectToCharSequence("\n"));
            _cs.Append(BA.ObjectToCharSequence("\u25cf Ao cancelar, o app continuar\u00e1 oferecendo as op\u00e7\u00f5es dispon\u00edveis na assinatura at\u00e9 o t\u00e9rmino do per\u00edodo contratado e, ap\u00f3s o vencimento, ele retornar\u00e1 com as op\u00e7\u00f5es da "))
                    .Bold().Append(BA.ObjectToCharSequence("vers\u00e3o gratuita.")).Pop()
                    .Append(BA.ObjectToCharSequence("\n"));
            _cs.Append(BA.ObjectToCharSequence("\u25cf Caso possua mais de uma conta, recomendamos que baixe o app pela conta na qual far\u00e1 a assinatura."))
                    .Append(BA.ObjectToCharSequence("\n"));
            _cs.Append(BA.ObjectToCharSequence("\u25cf Ocorrendo falha na exibi\u00e7\u00e3o dos valores ou na efetiva\u00e7\u00e3o da assinatura, verifique se o aplicativo da Google Play Store est\u00e1 funcionando corretamente."))
                    .Append(BA.ObjectToCharSequence("\n"));
            _cs.Append(BA.ObjectToCharSequence("\u25cf Todo o processo de assinatura \u00e9 oferecido pelo Google, que gerencia e valida - ou n\u00e3o - as formas de pagamento e prazos de cobran\u00e7a."))
                    .Append(BA.ObjectToCharSequence("\n"))
                    .Append(BA.ObjectToCharSequence("\n"));
            _cs.Append(BA.ObjectToCharSequence("D\u00favidas? Fale conosco pelo e-mail: ")).Bold()
                    .Append(BA.ObjectToCharSequence("suporte@empresa-exemplo.example"))
                    .Append(BA.ObjectToCharSequence("\n"));
            _cs.PopAll();
            Common.MsgboxAsync(BA.ObjectToCharSequence(_cs.getObject()),
                    BA.ObjectToCharSequence("Informa\u00e7\u00f5es sobre assinatura"), ba);
            Common.WaitFor("msgbox_result", ba, this, null);
            // The state is set after WaitFor so that the dialog result resumes the loop in state
            // 1.
            this.state = 1;
        }
    }

    /**
     * Restore flow. A warning dialog comes first; if the user continues, starter runs
     * RestorePurchases, the user is told the app will restart, and main is then asked to restart
     * its activity. The outer try wraps the state machine. While catchState is 15, any exception
     * moves to state 15, which logs it and shows a failure toast; with catchState 0 the exception
     * propagates.
     */
    public static class ResumableSub_ReativarCompra extends BA.ResumableSub {
        int _result = 0;
        int _res = 0;
        pageassina3 parent;

        public ResumableSub_ReativarCompra(pageassina3 parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    while (true) {
                        switch (state) {
                            case -1:
                                return;
                            case 0:
                                state = 1;
                                continue;
                            case 1:
                                state = 6;
                                if (funcoes._check_device_developer(ba)) {
                                    state = 3;
                                }
                                continue;
                            case 3:
                                state = 6;
                                Common.LogImpl("642270721", "ReativarCompra", 0);
                                continue;
                            case 6:
                                state = 7;
                                continue;
                            case 7:
                                state = 16;
                                // The catch target is set before entering the guarded steps; the
                                // assignment of 16 just above is replaced by 9 at once.
                                catchState = 15;
                                state = 9;
                                continue;
                            case 9:
                                {
                                    state = 10;
                                    catchState = 15;
                                    CharSequence message = BA.ObjectToCharSequence(new StringBuilder()
                                            .append("Esta op\u00e7\u00e3o s\u00f3 deve ser utilizada se voc\u00ea J\u00c1 EFETIVOU A COMPRA interna no aplicativo.")
                                            .append("\n")
                                            .append("\n")
                                            .append("Verifique tamb\u00e9m se o app foi instalado utilizando a conta original da compra.")
                                            .toString());
                                    CharSequence title = BA.ObjectToCharSequence("Reativar Compra");
                                    CanvasWrapper.BitmapWrapper noIcon = (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                                            (Bitmap) Common.Null);
                                    // Prosseguir is the positive button and Cancelar the negative
                                    // one, with an empty cancel text; the dialog is cancelable.
                                    Common.Msgbox2Async(message, title, "Prosseguir", "", "Cancelar", noIcon, ba,
                                            true);
                                    Common.WaitFor("msgbox_result", ba, this, null);
                                    state = 17;
                                    return;
                                }
                            case 10:
                                state = 13;
                                // Any answer other than Prosseguir, including dismissing the
                                // dialog, returns from state 12 without restoring anything.
                                if (_result != DialogResponse.POSITIVE) {
                                    state = 12;
                                }
                                continue;
                            case 12:
                                state = 13;
                                return;
                            case 13:
                                state = 16;
                                Common.LogImpl("642270729", "RTV", 0);
                                // CallSubNew runs starter's RestorePurchases before the restart
                                // notice is shown. catchState is still 15 here, so an exception
                                // from that call also ends in the failure toast.
                                Common.CallSubNew(ba, starter.getObject(), "RestorePurchases");
                                Common.MsgboxAsync(BA.ObjectToCharSequence("O aplicativo ser\u00e1 reiniciado para aplicar as altera\u00e7\u00f5es."),
                                        BA.ObjectToCharSequence("Reiniciar o app"), ba);
                                Common.WaitFor("msgbox_result", ba, this, null);
                                state = 18;
                                return;
                            case 15:
                                state = 16;
                                // catchState is cleared first, so an exception raised while
                                // handling this one is rethrown instead of looping back here.
                                catchState = 0;
                                Common.LogImpl("642270735", BA.ObjectToString(Common.LastException(ba)), 0);
                                Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao reativar compra!"), false);
                                continue;
                            case 16:
                                state = -1;
                                catchState = 0;
                                continue;
                            case 17:
                                state = 10;
                                _result = (Integer) result[0];
                                continue;
                            case 18:
                                state = 16;
                                _res = (Integer) result[0];
                                // After the notice closes, Restart_Activity is queued in main
                                // through CallSubDelayed; the button pressed is kept in _res and
                                // does not change the outcome.
                                Common.CallSubDelayed(ba, main.getObject(), "Restart_Activity");
                                continue;
                            default:
                                continue;
                        }
                    }
                } catch (Exception e) {
                    // With no catch target the exception leaves the coroutine. Otherwise the outer
                    // loop resumes at the catch state, with the exception saved for
                    // Common.LastException.
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    ba.setLastException(e);
                }
            }
        }
    }
}
