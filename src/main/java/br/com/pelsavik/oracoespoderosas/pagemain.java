/*
 * Builds and drives the app's main page. B4XPage_Created loads the root layout and runs the
 * CreateMainScreen state machine. That machine measures each Designer layout, wraps it in a panel
 * and appends it to the scrolling list clv1 in a fixed order, then sets up the theme, ads, drawer
 * menu and the two typing timers. Most other subs are click handlers bound by those layouts; they
 * open other pages through b4xpages, read and write flags in starter._kvs, or fill labels from the
 * prayer and Bible tables of the main page's SQL database. Flows that wait for a dialog, an ad or
 * another resumable sub are ResumableSub classes whose resume method switches on state and is
 * re-entered with the awaited result. The page's fields are the state those steps share: layout
 * loads bind the views, and the index fields record where certain blocks sit in clv1.
 */
package br.com.pelsavik.oracoespoderosas;

import android.graphics.Bitmap;
import android.text.Layout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.dialogs.InputDialog;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.Accessibility;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4j.object.JavaObject;
import b4a.example.dateutils;
import b4a.example3.customlistview;
import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * The main page: the start shows it after the splash, and every other page is opened from it. It
 * builds its list of blocks in CreateMainScreen and holds the handlers of those blocks.
 */
public class pagemain extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Table from sub name to Method, shared by every instance as a static field. It is filled from
     * the first instance's class by loadHtSubs and reused afterwards, so the reflection scan runs
     * once per class loader and later pages skip it.
     */
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "br.com.pelsavik.oracoespoderosas.pagemain");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        // In shell mode _class_globals is looked up and invoked by reflection; otherwise it is
        // raised as the class_globals event through the BA. Either way every field is replaced by
        // a fresh wrapper, so running this on a page that already has bound views would detach the
        // fields from them.
        if (BA.isShellModeRuntimeCheck(ba))
            this.getClass().getMethod("_class_globals", pagemain.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }
/**
 * Never assigned, so it stays null. Each use, such as parent.__c.LogImpl or
 * parent.__c.DialogResponse.CANCEL, reaches a static member of Common, which Java resolves from
 * the declared type without reading the field.
 */
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Root view handed over by B4XPage_Created. CreateMainScreen clears and reloads it, the drawer is
 * built on it and _dialog is initialised with it, so it must be set before either runs.
 */
public anywheresoftware.b4a.objects.B4XViewWrapper _rootpanel = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public anywheresoftware.b4a.objects.Timer _timerfoto = null;
public anywheresoftware.b4a.objects.Timer _timerfrase = null;
public anywheresoftware.b4a.objects.PanelWrapper _pcontent = null;
public b4xdrawer _drawer = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ivfundo = null;
/**
 * Number from 1 to 6 drawn in CreateMainScreen. It chooses both the fotoN.jpg background photo and
 * the text and shadow colours in _applyrandomtheme, so both must agree on the same range.
 */
public int _random_img = 0;
public anywheresoftware.b4a.objects.PanelWrapper _adpanel = null;
public anywheresoftware.b4a.objects.PanelWrapper _pbanner250 = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper _adview = null;
/**
 * Banner height taken from funcoes._getadsize, then forced to 0 when the no-ads flag or the
 * subscription flag is set; _pbanner is sized from it and the content area ends at the banner's
 * top.
 */
public int _adheight = 0;
public anywheresoftware.b4a.objects.PanelWrapper _pnlsplash = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ivcomunicado = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbtitulocom = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbcomunicado = null;
/**
 * Main scrolling list. Each block added by CreateMainScreen is one item whose value is -1, except
 * the premium video item, whose value is the day's video URL.
 */
public b4a.example3.customlistview _clv1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnmenu1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnmenu3 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlup = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlprecedia = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlpainosso = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _pnlvideo = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlprece = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _pnlpreceespecial = null;
/**
 * _cell_frase, _cell_video and _cell_painosso are clv1 item indexes recorded while the list is
 * being built. They are correct only as long as items are appended in the same order and no item
 * is inserted before them later.
 */
public int _cell_frase = 0;
public int _cell_video = 0;
public int _cell_painosso = 0;
public anywheresoftware.b4a.objects.ButtonWrapper _btnmenu4 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnmenu5 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnmenuvideo = null;
/**
 * Theme colour as an ARGB int. 0xffdcdcdc is the same int as the -2302756 that ChangeTheme stores
 * for the light theme, and -8496393 is the dark value set by _setupdarktheme. _setupbottombar and
 * _setupsidemenu read it, so it must be final before they run.
 */
public int _cor_tema = 0;
public anywheresoftware.b4a.objects.ButtonWrapper _btnsubscribe = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbsubscribe = null;
public anywheresoftware.b4a.objects.PanelWrapper _pbanner = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlbtnrodape = null;
public anywheresoftware.b4a.objects.PanelWrapper _pclv = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlbtnrodape2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlavaliacao = null;
public anywheresoftware.b4a.objects.PanelWrapper _pmenu1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pmenu2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pmenu3 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlcomunicado = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlsubscribe = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbtxtinsta = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ivtxtinsta = null;
public anywheresoftware.b4a.objects.PanelWrapper _pbiblia = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbtxtbiblia2 = null;
public b4ximageview _ivtxtbiblia = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbtxtbiblia = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblivro1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblivro2 = null;
public anywheresoftware.b4a.objects.ProgressBarWrapper _pb1 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _pnlvideopremium = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbvideopremium = null;
/**
 * Day of the year folded into the range 1 to 183 by CreateMainScreen; together with _caminhovideo
 * it names the premium video of the day.
 */
public int _dia_ano = 0;
public String _caminhovideo = "";
/**
 * clv1 index of the bloco4 item, always one above _cell_video because the two are appended one
 * after the other.
 */
public int _id_video = 0;
public anywheresoftware.b4a.objects.LabelWrapper _lbtxttiktok = null;
public anywheresoftware.b4a.objects.PanelWrapper _ptiktok = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ivtxttiktok = null;
/**
 * In-memory copy of the KVS "alarme" flag. It is read at page creation and changed by
 * _ativaralarme and _desativaralarme; _afterconfig reschedules only while it is true,
 * CreateMainScreen hides the reminder invitation when it is true, and InfoNotifica shows it as the
 * alarm state.
 */
public boolean _lembretemostrado = false;
public anywheresoftware.b4a.objects.ButtonWrapper _btnlembrete = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnllembrete = null;
public anywheresoftware.b4a.objects.PanelWrapper _pinsta = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ivtxtchat = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _pchat = null;
/**
 * _starter, _funcoes, _scalexy and _b4xpages are never assigned and stay null. Their members are
 * used statically elsewhere, such as starter._sb_cp or b4xpages._showpage, so accesses through
 * these fields are resolved by type and do not need an instance.
 */
public starter _starter = null;
public funcoes _funcoes = null;
public loadinfo _loadinfo = null;
public scalexy _scalexy = null;
public b4xpages _b4xpages = null;
public LabelWrapper _lbsalmo = null;
/**
 * Full daily phrase. Timer2 types it character by character, and the disappear handler writes it
 * whole when typing is cut short.
 */
public String _lastphrase = "";
public LabelWrapper _lbdataorar = null;
public ImageViewWrapper _ivfraseorar = null;
/**
 * _txt_frase is the phrase from funcoes._getdailyprayer; _height_frase is its measured text height
 * plus 30dip, used both for the block height and for lbFraseOrar.
 */
public String _txt_frase = "";
public int _height_frase = 0;
public LabelWrapper _lbtituloorar = null;
public PanelWrapper _ptxtoracao = null;
public LabelWrapper _lbfraseorar = null;
public LabelWrapper _lbautor = null;
public LabelWrapper _lbbencao = null;
public LabelWrapper _lbmotivadia = null;
public ImageViewWrapper _ivmotiva = null;
public String _txt_motiva = "";
public PanelWrapper _pnlmotiva = null;
public LabelWrapper _lbavaliar = null;
public ButtonWrapper _btnsharemotiva = null;
public LabelWrapper _lbmsgrnd = null;
public LabelWrapper _lbtipo = null;
public LabelWrapper _lbresumo = null;
public LabelWrapper _lbmsgdia = null;
public LabelWrapper _lbresumodia = null;
public LabelWrapper _lbidprece = null;
public LabelWrapper _lbespecial = null;
/**
 * Number of the last Bible picture shown by the developer tap cycle in _lbinfobiblia_click, kept
 * between 1 and 11.
 */
public int _bibliaimagecount = 0;
/**
 * _versetext is the capitalised verse loaded by _carregarsalmo and the full text Timer1 types; an
 * empty value means no verse was loaded, and Timer1 then stops at once. _verseauthor holds the
 * author already wrapped in parentheses, or an empty string.
 */
public String _versetext = "";
public String _verseauthor = "";
/**
 * Text colours of the bottom bar chosen by _setupbottombar from _cor_tema and applied by
 * _highlightmenu and _highlightbtn3.
 */
public int _active_color = 0;
public int _inactive_color = 0;
public B4XViewWrapper _pnlfade = null;
public LabelWrapper _lbbtn3 = null;
public LabelWrapper _lbtxtespecial = null;
public LabelWrapper _lbmsgespecial = null;
public LabelWrapper _lbidprece10 = null;
public PanelWrapper _pfundo = null;
public LabelWrapper _lbnovovideo = null;
/**
 * clv1 index of the list item that contains the reminder view last tapped, stored by
 * _pnllembrete_click before the reminder dialog opens.
 */
public int _idx_lembrete = 0;
public ButtonWrapper _btntarde = null;
public ButtonWrapper _btnnoite = null;
public main _main = null;
public ButtonWrapper _btnmanha = null;
/**
 * Result of the last exact-alarm permission check, written by ConfigurarHorarios after it waits
 * for _checkscheduleexactalarmpermission.
 */
public boolean _hasalarmpermission = false;
public b4xdialog _dialog = null;
/**
 * Panel holding the rating dialog's layout. DialogReview creates it and passes it to
 * _dialog._showtemplate, so the dialog's labels, rating bar and button live inside it.
 */
public B4XViewWrapper _fadepanel = null;
public asratingbar _asratingbar1 = null;
public ButtonWrapper _btnavaliar = null;
public LabelWrapper _lbfeedback = null;
public LabelWrapper _lbgostando1 = null;
public LabelWrapper _lbconfig2 = null;
public dbutils _dbutils = null;
public StringUtils _stringutils = null;
public b4a.example3.customlistview _clvmenu = null;
public PanelWrapper _pnlpremium = null;
/**
 * Typing cursors. Timer1 shows _versetext up to _charindex and Timer2 shows _lastphrase up to
 * _charindexfrase; both start at 0, so the first tick shows an empty string and the last tick
 * shows the whole text.
 */
public int _charindex = 0;
public int _charindexfrase = 0;
/**
 * Event object from JavaObject.CreateEvent for IOnActivityResult. It is kept in a field so it
 * stays referenced while the started activity is open.
 */
public Object _ion = null;

/**
 * Gives every view and helper field a new, not yet initialised wrapper and resets counters and
 * strings. The layouts loaded later replace the view wrappers with bound views. Fields such as
 * __c, _starter, _funcoes, _main, _dbutils and _loadinfo are not set here and stay null.
 */
public String  _class_globals() throws Exception{
_rootpanel = new anywheresoftware.b4a.objects.B4XViewWrapper();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_timerfoto = new anywheresoftware.b4a.objects.Timer();
_timerfrase = new anywheresoftware.b4a.objects.Timer();
_pcontent = new anywheresoftware.b4a.objects.PanelWrapper();
_drawer = new b4xdrawer();
_ivfundo = new anywheresoftware.b4a.objects.ImageViewWrapper();
_random_img = 0;
_adpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_pbanner250 = new anywheresoftware.b4a.objects.PanelWrapper();
_adview = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
_adheight = 0;
_pnlsplash = new anywheresoftware.b4a.objects.PanelWrapper();
_ivcomunicado = new anywheresoftware.b4a.objects.ImageViewWrapper();
_lbtitulocom = new anywheresoftware.b4a.objects.LabelWrapper();
_lbcomunicado = new anywheresoftware.b4a.objects.LabelWrapper();
_clv1 = new b4a.example3.customlistview();
_btnmenu1 = new anywheresoftware.b4a.objects.ButtonWrapper();
_btnmenu3 = new anywheresoftware.b4a.objects.ButtonWrapper();
_pnlup = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlprecedia = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlpainosso = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlvideo = new anywheresoftware.b4a.objects.B4XViewWrapper();
_pnlprece = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlpreceespecial = new anywheresoftware.b4a.objects.B4XViewWrapper();
_cell_frase = 0;
_cell_video = 0;
_cell_painosso = 0;
_btnmenu4 = new anywheresoftware.b4a.objects.ButtonWrapper();
_btnmenu5 = new anywheresoftware.b4a.objects.ButtonWrapper();
_btnmenuvideo = new anywheresoftware.b4a.objects.ButtonWrapper();
_cor_tema = 0;
_btnsubscribe = new anywheresoftware.b4a.objects.ButtonWrapper();
_lbsubscribe = new anywheresoftware.b4a.objects.LabelWrapper();
_pbanner = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlbtnrodape = new anywheresoftware.b4a.objects.PanelWrapper();
_pclv = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlbtnrodape2 = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlavaliacao = new anywheresoftware.b4a.objects.PanelWrapper();
_pmenu1 = new anywheresoftware.b4a.objects.PanelWrapper();
_pmenu2 = new anywheresoftware.b4a.objects.PanelWrapper();
_pmenu3 = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlcomunicado = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlsubscribe = new anywheresoftware.b4a.objects.PanelWrapper();
_lbtxtinsta = new anywheresoftware.b4a.objects.LabelWrapper();
_ivtxtinsta = new anywheresoftware.b4a.objects.ImageViewWrapper();
_pbiblia = new anywheresoftware.b4a.objects.PanelWrapper();
_lbtxtbiblia2 = new anywheresoftware.b4a.objects.LabelWrapper();
_ivtxtbiblia = new b4ximageview();
_lbtxtbiblia = new anywheresoftware.b4a.objects.LabelWrapper();
_lblivro1 = new anywheresoftware.b4a.objects.LabelWrapper();
_lblivro2 = new anywheresoftware.b4a.objects.LabelWrapper();
_pb1 = new anywheresoftware.b4a.objects.ProgressBarWrapper();
_pnlvideopremium = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lbvideopremium = new anywheresoftware.b4a.objects.LabelWrapper();
_dia_ano = 0;
_caminhovideo = "";
_id_video = 0;
_lbtxttiktok = new anywheresoftware.b4a.objects.LabelWrapper();
_ptiktok = new anywheresoftware.b4a.objects.PanelWrapper();
_ivtxttiktok = new anywheresoftware.b4a.objects.ImageViewWrapper();
_lembretemostrado = false;
_btnlembrete = new anywheresoftware.b4a.objects.ButtonWrapper();
_pnllembrete = new anywheresoftware.b4a.objects.PanelWrapper();
_pinsta = new anywheresoftware.b4a.objects.PanelWrapper();
_ivtxtchat = new anywheresoftware.b4a.objects.ImageViewWrapper();
_pchat = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lbsalmo = new LabelWrapper();
_lastphrase = "";
_lbdataorar = new LabelWrapper();
_ivfraseorar = new ImageViewWrapper();
_txt_frase = "";
_height_frase = 0;
_lbtituloorar = new LabelWrapper();
_ptxtoracao = new PanelWrapper();
_lbfraseorar = new LabelWrapper();
_lbautor = new LabelWrapper();
_lbbencao = new LabelWrapper();
_lbmotivadia = new LabelWrapper();
_ivmotiva = new ImageViewWrapper();
_txt_motiva = "";
_pnlmotiva = new PanelWrapper();
_lbavaliar = new LabelWrapper();
_btnsharemotiva = new ButtonWrapper();
_lbmsgrnd = new LabelWrapper();
_lbtipo = new LabelWrapper();
_lbresumo = new LabelWrapper();
_lbmsgdia = new LabelWrapper();
_lbresumodia = new LabelWrapper();
_lbidprece = new LabelWrapper();
_lbespecial = new LabelWrapper();
_bibliaimagecount = 0;
_versetext = "";
_verseauthor = "";
_active_color = 0;
_inactive_color = 0;
_pnlfade = new B4XViewWrapper();
_lbbtn3 = new LabelWrapper();
_lbtxtespecial = new LabelWrapper();
_lbmsgespecial = new LabelWrapper();
_lbidprece10 = new LabelWrapper();
_pfundo = new PanelWrapper();
_lbnovovideo = new LabelWrapper();
_idx_lembrete = 0;
_btntarde = new ButtonWrapper();
_btnnoite = new ButtonWrapper();
_btnmanha = new ButtonWrapper();
_hasalarmpermission = false;
_dialog = new b4xdialog();
_fadepanel = new B4XViewWrapper();
_asratingbar1 = new asratingbar();
_btnavaliar = new ButtonWrapper();
_lbfeedback = new LabelWrapper();
_lbgostando1 = new LabelWrapper();
_lbconfig2 = new LabelWrapper();
_stringutils = new StringUtils();
_clvmenu = new b4a.example3.customlistview();
_pnlpremium = new PanelWrapper();
_charindex = 0;
_charindexfrase = 0;
_ion = new Object();
return "";
}
/**
 * Only B4XPAGE_CREATED is dispatched directly here; the other page events go through htSubs.
 */
public Object callSub(String method, Object sender, Object[] args) throws Exception {
// The sender is stored before dispatch so a handler can read it through Sender, as
// _pnllembrete_click does.
BA.senderHolder.set(sender);
if (BA.fastSubCompare(method, "B4XPAGE_CREATED"))
	return _b4xpage_created((B4XViewWrapper) args[0]);
return BA.SubDelegator.SubNotFound;
}
/**
 * _dialog is bound to the root panel before the main screen is built, because the build can end by
 * opening the rating dialog, which needs an initialised _dialog.
 */
public String  _b4xpage_created(B4XViewWrapper _root1) throws Exception{
_rootpanel = _root1;
_dialog._initialize(ba,_rootpanel);
// The reminder block stays in the list until the alarm is switched on (KVS "alarme").
_lembretemostrado = BA.ObjectToBoolean(starter._kvs._getdefault("alarme",(Object)(false)));
_createmainscreen();
return "";
}
/**
 * The daily and the random prayer blocks are filled each time the page shows.
 */
public String  _b4xpage_appear() throws Exception{
// Each block is refilled only once its labels are bound. Until the layouts that declare them have
// loaded, the wrappers are still the uninitialised ones from _class_globals, and writing to them
// would fail.
if (_lbmsgdia.IsInitialized() && _lbidprece.IsInitialized()) {
_mostraroracaodia();
 };
if (_lbmsgrnd.IsInitialized() && _lbtipo.IsInitialized()) {
_mostraroracaoaleatoria();
 };
return "";
}
/**
 * Stops the typing timers when the page is hidden and puts the full texts in place, so coming back
 * never shows a half-typed verse or phrase. When neither timer runs, nothing changes.
 */
public String  _b4xpage_disappear() throws Exception{
// finish the typing at once when leaving the page
if (_timerfoto.IsInitialized() && _timerfoto.getEnabled()) {
_timerfoto.setEnabled(false);
_lbsalmo.setText(BA.ObjectToCharSequence(_versetext));
// Timer1 would have started Timer2, so the phrase is shown whole too
_lbfraseorar.setText(BA.ObjectToCharSequence(_lastphrase));
_lbfraseorar.setVisible(true);
 };
// Timer2 can still be running after Timer1 has ended; then only the phrase needs finishing, and
// its label is already visible because Timer1 showed it.
if (_timerfrase.IsInitialized() && _timerfrase.getEnabled()) {
_timerfrase.setEnabled(false);
_lbfraseorar.setText(BA.ObjectToCharSequence(_lastphrase));
 };
return "";
}
/**
 * Each resumable-sub starter below creates a new state machine and runs it until its first wait.
 * The call returns at that point, not when the whole flow has finished, so code after such a call
 * runs before the dialog is answered.
 */
public void  _createmainscreen() throws Exception{
ResumableSub_CreateMainScreen rsub = new ResumableSub_CreateMainScreen(this);
rsub.resume(ba, null);
}
public void  _changetheme() throws Exception{
ResumableSub_ChangeTheme rsub = new ResumableSub_ChangeTheme(this);
rsub.resume(ba, null);
}
public void  _configurarhorarios() throws Exception{
ResumableSub_ConfigurarHorarios rsub = new ResumableSub_ConfigurarHorarios(this);
rsub.resume(ba, null);
}
public void  _dialogreview() throws Exception{
ResumableSub_DialogReview rsub = new ResumableSub_DialogReview(this);
rsub.resume(ba, null);
}
/**
 * The wrapper lets callers Wait For its complete event, which carries the boolean result of the
 * check.
 */
public Common.ResumableSubWrapper  _checkscheduleexactalarmpermission() throws Exception{
ResumableSub_CheckScheduleExactAlarmPermission rsub = new ResumableSub_CheckScheduleExactAlarmPermission(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public void  _btnmanha_click() throws Exception{
ResumableSub_btnManha_Click rsub = new ResumableSub_btnManha_Click(this);
rsub.resume(ba, null);
}
public void  _btntarde_click() throws Exception{
ResumableSub_btnTarde_Click rsub = new ResumableSub_btnTarde_Click(this);
rsub.resume(ba, null);
}
public void  _btnnoite_click() throws Exception{
ResumableSub_btnNoite_Click rsub = new ResumableSub_btnNoite_Click(this);
rsub.resume(ba, null);
}
public void  _clvmenu_itemclick(int _index,Object _value) throws Exception{
ResumableSub_clvMenu_ItemClick rsub = new ResumableSub_clvMenu_ItemClick(this,_index,_value);
rsub.resume(ba, null);
}
/**
 * Offers six morning hours in a list dialog and writes the chosen one on btnManha. Nothing is
 * saved here; ConfigurarHorarios stores the button texts when its dialog is confirmed. Like the
 * other ResumableSub classes, resume loops on state: state 0 opens the dialog and returns, state 5
 * takes the chosen index, state 1 tests for CANCEL, state 3 sets the text and state -1 ends.
 */
public static class ResumableSub_btnManha_Click extends BA.ResumableSub {
public ResumableSub_btnManha_Click(pagemain parent) {
this.parent = parent;
}
pagemain parent;
List _lst = null;
int _res = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:
return;
case 0:
this.state = 1;
_lst = new List();
_lst.Initialize();
_lst.Add((Object)("06:00"));
_lst.Add((Object)("07:00"));
_lst.Add((Object)("08:00"));
_lst.Add((Object)("09:00"));
_lst.Add((Object)("10:00"));
_lst.Add((Object)("11:00"));
Common.InputListAsync(_lst,BA.ObjectToCharSequence("Notificação da Manhã"),-1,ba,false);
// The null sender lets any inputlist_result event resume this sub, so only one list dialog should
// be open at a time.
Common.WaitFor("inputlist_result", ba, this, null);
this.state = 5;
return;
case 1:
this.state = 4;
// InputList gives the chosen index, 0 to 5 here, or DialogResponse.CANCEL; only an index reaches
// state 3. Example: picking 09:00 gives 3, and _lst.Get(3) is written on the button.
if (_res!=DialogResponse.CANCEL) {
this.state = 3;}
break;
case 3:
this.state = 4;
parent._btnmanha.setText(BA.ObjectToCharSequence(_lst.Get(_res)));
break;
case 4:
this.state = -1;
break;
case 5:
this.state = 1;
_res = (Integer) result[0];
break;
}
}
}
}
// ---------- the main screen builder's setup subs ----------
public String  _setupdrawer() throws Exception{
// Paints the drawer's left panel white. _setupsidemenu repaints it with _cor_tema later in the
// same build, so the final colour is the theme's.
_drawer._getleftpanel().setColor(Colors.White);
return "";
}
/**
 * A FontAwesome icon over a small caption, as the bottom buttons show them.
 */
public String  _setmenulabel(LabelWrapper _lbl,String _icon,String _caption) throws Exception{
CSBuilder _cs = new CSBuilder();
// The two Pop calls close the size and typeface spans, so the caption that follows uses the
// label's own typeface.
_cs.Initialize().Typeface(TypefaceWrapper.getFONTAWESOME()).Size(22).Append(BA.ObjectToCharSequence(_icon)).Pop().Pop();
// An empty caption leaves only the icon, as for btnMenu3; otherwise the caption goes on a second
// line at size 11.
if (_caption.length()>0) {
_cs.Append(BA.ObjectToCharSequence("\n")).Size(11).Append(BA.ObjectToCharSequence(_caption)).Pop();
 };
_cs.PopAll();
_lbl.setText(BA.ObjectToCharSequence(_cs.getObject()));
return "";
}
public String  _setupmenuitems() throws Exception{
// Screen readers get a text for each bottom button, because their visible text is a FontAwesome
// glyph plus a caption or, for btnMenu3, the glyph alone.
Accessibility.SetContentDescription(_btnmenu1.getObject(),BA.ObjectToCharSequence("Conversar"));
Accessibility.SetContentDescription(_btnmenuvideo.getObject(),BA.ObjectToCharSequence("Vídeo"));
Accessibility.SetContentDescription(_btnmenu3.getObject(),BA.ObjectToCharSequence("Favoritas"));
Accessibility.SetContentDescription(_btnmenu4.getObject(),BA.ObjectToCharSequence("Citações"));
Accessibility.SetContentDescription(_btnmenu5.getObject(),BA.ObjectToCharSequence("Pai Nosso"));
return "";
}
/**
 * Fills the drawer's list with the items whose values clvMenu_ItemClick handles.
 */
public String  _criar_menu() throws Exception{
// Clears the list first, so building the screen again does not duplicate the entries. Each value
// must match a case of clvMenu_ItemClick: for example, 310 opens the reminder hours and 700 the
// access-code prompt.
_clvmenu._clear();
_additemmenu(0xf015,"Início",101,false,false);
_additemmenu(0xf005,"Assinatura Premium",102,false,false);
_additemmenu(0xf013,"Tipo de leitura do Pai Nosso",104,false,false);
_additemmenu(0xf059,"Ajuda",106,false,false);
_additemmenu(0xf05a,"Apresentação",110,false,true);
_additemmenu(0xf0f3,"Notificações",201,true,false);
_additemmenu(0xf017,"Horários dos Lembretes",310,false,false);
_additemmenu(0xf186,"Tema escuro",220,false,false);
_additemmenu(0xf021,"Reiniciar o app",206,false,true);
_additemmenu(0xf09c,"Reativar Compra",308,false,false);
_additemmenu(0xf0e0,"Contato",312,false,false);
_additemmenu(0xf023,"Política de Privacidade",314,false,false);
_additemmenu(0xf129,"Sobre",900,false,true);
// The access-code entry is added only on developer devices, and clvMenu_ItemClick checks the same
// condition again before asking for the code.
if (funcoes._check_device_developer(ba)) {
_additemmenu(0xf084,"Código de Acesso",700,false,false);
 };
return "";
}
/**
 * Builds the row text from a FontAwesome glyph at size 18, three spaces and the caption, makes a
 * cell with _createmenucell, and adds it to clvMenu with _value as the item value that
 * clvMenu_ItemClick receives.
 */
public String  _additemmenu(int _icon,String _text,int _value,boolean _showswitch,boolean _showindicator) throws Exception{
CSBuilder _cs = new CSBuilder();
_cs.Initialize().Typeface(TypefaceWrapper.getFONTAWESOME()).Size(18).Append(BA.ObjectToCharSequence(Common.Chr(_icon))).Pop().Pop();
_cs.Append(BA.ObjectToCharSequence("   "+_text)).PopAll();
_clvmenu._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), (java.lang.Object)(_createmenucell(_cs,_showswitch,_showindicator).getObject())),(Object)(_value));
return "";
}
/**
 * The premium entry at the top is hidden for subscribers and for the no-ads purchase.
 */
public String  _setuptopbar() throws Exception{
// _pnlpremium is bound only when a layout declaring it has loaded, so the test keeps the empty
// wrapper from being touched.
if (_pnlpremium.IsInitialized()) {
// Example: with _sb_cp true or _fl_v true the expression is false and the entry hides; with both
// flags false it shows.
_pnlpremium.setVisible(!(starter._sb_cp || starter._fl_v));
 };
return "";
}
/**
 * Only applies the text colours chosen by _random_img, so _random_img must already be drawn when
 * this runs.
 */
public String  _setupheaderlayout() throws Exception{
_applyrandomtheme();
return "";
}
/**
 * Shows the loading text first, then _carregarsalmo fills the author and verse fields. The verse
 * itself appears only through Timer1, because _setuptimerslayout empties the label again right
 * after.
 */
public String  _setupversecard() throws Exception{
_lbsalmo.setText(BA.ObjectToCharSequence("Carregando mensagem da Bíblia..."));
_carregarsalmo();
return "";
}
public String  _setupsidemenu() throws Exception{
// Runs after the theme is decided in CreateMainScreen, so it overwrites the white set by
// _setupdrawer with the final theme colour.
_drawer._getleftpanel().setColor(_cor_tema);
return "";
}
/**
 * The bottom bar shows the centre button as the active one, in colours that suit the theme.
 */
public String  _setupbottombar() throws Exception{
// 0xffdcdcdc is the light theme value, so light backgrounds get dark grey text and the dark theme
// gets white. Example: in the dark theme the active label is White and the others
// RGB(200,200,200).
if (_cor_tema==(int) (0xffdcdcdc)) {
_active_color = Colors.RGB(40,40,40);
_inactive_color = Colors.RGB(120,120,120);
 }else {
_active_color = Colors.White;
_inactive_color = Colors.RGB(200,200,200);
 };
// _lbbtn3 is passed as the active label, so it gets _active_color and the five menu buttons get
// _inactive_color.
_highlightmenu(_lbbtn3);
return "";
}
public String  _setupsubscribecard() throws Exception{
if (_pnlsubscribe.IsInitialized()) {
((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), (java.lang.Object)(_pnlsubscribe.getObject()))).SetColorAndBorder(Colors.White,0,0,Common.DipToCurrent(8));
 };
return "";
}
/**
 * Timer1 types the verse into lbSalmo and then Timer2 types the phrase into lbFraseOrar.
 */
public String  _setuptimerslayout() throws Exception{
// Both cursors restart at 0. The verse label is emptied only when a verse was loaded; with an
// empty _versetext it keeps the loading text, which _lbsalmo_click uses to allow a retry.
_charindex = 0;
_charindexfrase = 0;
if (_versetext.length()>0) {
_lbsalmo.setText(BA.ObjectToCharSequence(""));
 };
return "";
}
public String  _setupdarktheme() throws Exception{
// The same dark value that ChangeTheme writes, followed by dark grey for the content area and the
// lower bottom bar.
_cor_tema = (int) (-8496393);
_pcontent.setColor(Colors.RGB(30,30,30));
_pnlbtnrodape2.setColor(Colors.RGB(30,30,30));
return "";
}
/**
 * Each tick shows one more character of _versetext. With "Paz" the label shows "", "P", "Pa" and
 * "Paz"; on that fourth tick _charindex becomes 4, which is above the length 3, so the timer
 * stops. At 68 ms per tick a 200-character verse takes 201 ticks, about 13.7 s.
 */
public String  _timer1_tick() throws Exception{
// Without a verse the label keeps its loading text, so a tap can retry.
if (_versetext.length()==0) {
_timerfoto.setEnabled(false);
return "";
 };
_lbsalmo.setText(BA.ObjectToCharSequence(_versetext.substring(0,_charindex)));
_charindex = _charindex+1;
if (_charindex>_versetext.length()) {
_timerfoto.setEnabled(false);
// Timer2 starts only when the phrase item has been built and a phrase exists; it begins from an
// empty label that is now made visible.
if (_timerfrase.IsInitialized() && _lbfraseorar.IsInitialized() && _lastphrase.length()>0) {
_charindexfrase = 0;
_lbfraseorar.setText(BA.ObjectToCharSequence(""));
_lbfraseorar.setVisible(true);
_timerfrase.setEnabled(true);
 };
 };
return "";
}
/**
 * Same stepping as Timer1 over _lastphrase at 72 ms per tick, stopping once the cursor passes the
 * length so the full phrase stays shown. It has no empty-text test of its own, because Timer1
 * enables it only when _lastphrase is not empty.
 */
public String  _timer2_tick() throws Exception{
_lbfraseorar.setText(BA.ObjectToCharSequence(_lastphrase.substring(0,_charindexfrase)));
_charindexfrase = _charindexfrase+1;
if (_charindexfrase>_lastphrase.length()) {
_timerfrase.setEnabled(false);
 };
return "";
}
// ---------- drawer actions (clvMenu_ItemClick) ----------
public String  _openhome() throws Exception{
// Scrolls the main list back to its first item, the bloco1 block.
_clv1._jumptoitem(0);
return "";
}
/**
 * These open subs are the targets of clvMenu_ItemClick. Each forwards to an existing handler, so
 * the drawer entries and the page's own buttons run the same code; _openaccess, for instance,
 * leads to the purchase restore flow.
 */
public String  _openprofile() throws Exception{
_abrirpremium();
return "";
}
public String  _opensettings() throws Exception{
_lbconfig1_click();
return "";
}
public String  _openhelp() throws Exception{
_infotecnicas();
return "";
}
public String  _opennotifications() throws Exception{
_infonotifica();
return "";
}
public String  _opentheme() throws Exception{
_changetheme();
return "";
}
public String  _openaccess() throws Exception{
_reativar_compra();
return "";
}
public String  _openschedule() throws Exception{
_configurarhorarios();
return "";
}
public String  _showabout() throws Exception{
_infocreditos();
return "";
}
public String  _email_contato() throws Exception{
_email_info("");
return "";
}
/**
 * An e-mail draft to the support address; the subject is the app label plus the version name.
 */
public String  _email_info(String _txt) throws Exception{
// SENDTO with a mailto: URI limits the choice to mail apps; recipient, subject and body go as
// extras, and the chooser titled "Enviar e-mail" lets the user pick one. _txt becomes the body:
// empty from the drawer's contact entry, the technical report from InfoTecnicas.
IntentWrapper _in = new IntentWrapper();
_in.Initialize("android.intent.action.SENDTO","mailto:");
_in.PutExtra("android.intent.extra.EMAIL",new String[]{"suporte@empresa-exemplo.example"});
_in.PutExtra("android.intent.extra.SUBJECT",B4AApplication.getLabelName()+" "+B4AApplication.getVersionName());
_in.PutExtra("android.intent.extra.TEXT",_txt);
_in.WrapAsIntentChooser("Enviar e-mail");
Common.StartActivity(ba,_in.getObject());
return "";
}
public String  _abrir_politica() throws Exception{
// starter._base_url may have been replaced by the fallback host in CreateMainScreen when
// starter._site_off is set, so the policy page follows that choice.
_abrirlink(starter._base_url+"politica-privacidade.html","");
return "";
}
// ---------- other actions ----------
public String  _abrirlink(String _url,String _pacote) throws Exception{
// Opens _url with ACTION_VIEW; a non-empty _pacote pins the intent to that app. When no activity
// can take it, StartActivity throws, the error is logged and a short toast is shown instead.
IntentWrapper _in = new IntentWrapper();
_in.Initialize("android.intent.action.VIEW",_url);
if (_pacote.length()>0) {
_in.SetPackage(_pacote);
 };
try {
Common.StartActivity(ba,_in.getObject());
 }
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("63997701",BA.ObjectToString(Common.LastException(ba)),0);
Common.ToastMessageShow(BA.ObjectToCharSequence("Não foi possível abrir o link!"),false);
 };
return "";
}
/**
 * The app's own page in the Play Store.
 */
public String  _abriravaliacao() throws Exception{
// The market: scheme is answered by the Play Store app; when nothing can open it, _abrirlink shows
// its failure toast.
_abrirlink("market://details?id="+B4AApplication.getPackageName(),"");
return "";
}
/**
 * The announcement label keeps in its Tag the package of the app it announces.
 */
public String  _abrir_comunicado() throws Exception{
_abrirlink("market://details?id="+BA.ObjectToString(_lbcomunicado.getTag()),"");
return "";
}
public String  _abrirpremium() throws Exception{
// Logs the Acesso_Assinatura analytics event with no parameters, then shows the subscription page.
starter._analytics.SendEvent("Acesso_Assinatura",(Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) Common.Null));
b4xpages._showpage(ba,"Page_Assina3");
return "";
}
/**
 * Page_Listagem lists the prayers of starter._selectedtype ("Favoritas" for the favourites).
 */
public String  _abrirlistagem(String _tipo) throws Exception{
// The type is written before the page is shown, so Page_Listagem can read it when it appears.
starter._selectedtype = _tipo;
b4xpages._showpage(ba,"Page_Listagem");
return "";
}
/**
 * _btnprece1_click to _btnprece9_click each open the listing for one fixed type. _pnlprece_click
 * and _pnlprece2_click map starter._tipoatual onto them by name, so the nine names must match in
 * all places.
 */
public String  _btnprece1_click() throws Exception{
_abrirlistagem("Pessoal");
return "";
}
public String  _btnprece2_click() throws Exception{
_abrirlistagem("Família");
return "";
}
public String  _btnprece3_click() throws Exception{
_abrirlistagem("Trabalho");
return "";
}
public String  _btnprece4_click() throws Exception{
_abrirlistagem("Relacionamentos");
return "";
}
public String  _btnprece5_click() throws Exception{
_abrirlistagem("Saúde");
return "";
}
public String  _btnprece6_click() throws Exception{
_abrirlistagem("Estudos");
return "";
}
public String  _btnprece7_click() throws Exception{
_abrirlistagem("Finanças");
return "";
}
public String  _btnprece8_click() throws Exception{
_abrirlistagem("Conquistas");
return "";
}
public String  _btnprece9_click() throws Exception{
_abrirlistagem("Proteção");
return "";
}
public String  _btnmenu1_click() throws Exception{
_pchat_click();
return "";
}
/**
 * Opening the videos marks today's video as seen, so the badge hides until the next day.
 */
public String  _btnmenuvideo_click() throws Exception{
starter._kvs._put("video_dia",(Object)(starter._dia_ano));
_lbnovovideo.setVisible(false);
_pnlvideo_click();
return "";
}
public String  _btnmenu3_click() throws Exception{
_abrirlistagem("Favoritas");
return "";
}
public String  _btnmenu4_click() throws Exception{
b4xpages._showpage(ba,"Page_Dicas");
return "";
}
public String  _btnmenu5_click() throws Exception{
_lbtitulopn_click();
return "";
}
public String  _btnsharemotiva_click() throws Exception{
b4xpages._showpage(ba,"Page_Motiva");
return "";
}
public String  _btnlembrete_click() throws Exception{
_pnllembrete_click();
return "";
}
public String  _btnsubscribe_click() throws Exception{
_abrirpremium();
return "";
}
// ---------- review dialog (laydialogreview) ----------
public String  _asratingbar1_ratingchanged(float _rating) throws Exception{
// Avaliar stays disabled until at least one star is chosen; going back to a rating of 0 disables
// it again.
_btnavaliar.setEnabled(_rating>0);
return "";
}
public String  _btnavaliar_click() throws Exception{
// Closes the dialog with POSITIVE, stores avisorank2 as false so the rating prompt does not come
// back, logs avaliar_sim and opens the Play Store page.
_dialog._close(DialogResponse.POSITIVE);
starter._kvs._put("avisorank2",(Object)(false));
starter._analytics.SendEvent("avaliar_sim",(Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) Common.Null));
_abriravaliacao();
return "";
}
/**
 * "Depois" stores the day, and the dialog comes back when more than a day has passed.
 */
public String  _btndepois_click() throws Exception{
_dialog._close(DialogResponse.CANCEL);
// DateTime.Now in ticks. On the next start CreateMainScreen counts the days from this value to now
// with funcoes._daysbetween before offering the rating dialog again.
starter._kvs._put("lastrank",(Object)(DateTime.getNow()));
starter._analytics.SendEvent("avaliar_depois",(Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) Common.Null));
return "";
}
// ---------- alarm ----------
public String  _ativaralarme() throws Exception{
// The flag is stored first and the in-memory copy updated, then the next reminder is scheduled, so
// _afterconfig later sees the alarm as active.
starter._kvs._put("alarme",(Object)(true));
_lembretemostrado = true;
_agendaralarme();
Common.ToastMessageShow(BA.ObjectToCharSequence("Alarme ATIVADO"),false);
return "";
}
public String  _desativaralarme() throws Exception{
starter._kvs._put("alarme",(Object)(false));
_lembretemostrado = false;
// alarme sets "alarme" again each time it fires, so its scheduled start is cancelled
Common.CancelScheduledService(ba,alarme.getObject());
return "";
}
/**
 * After the times are set, an active alarm is scheduled again for the new times.
 */
public String  _afterconfig() throws Exception{
if (_lembretemostrado) {
_agendaralarme();
 };
return "";
}
/**
 * Starts the alarme receiver at the next of the three reminder hours (only the hour is used, as
 * alarme does); alarme then reschedules itself.
 */
public String  _agendaralarme() throws Exception{
// Keys and defaults pair by index: morning, afternoon and evening.
String[] _keys = new String[]{"notif_manha","notif_tarde","notif_noite"};
String[] _defs = new String[]{"08:00","12:00","18:00"};
// Start of today in ticks: the date alone is formatted and parsed back, which drops the time of
// day.
long _today = DateTime.DateParse(DateTime.Date(DateTime.getNow()));
long _next = 0L;
for (int _i = 0; _i < 3; _i++) {
String _t = BA.ObjectToString(starter._kvs._getdefault(_keys[_i],(Object)(_defs[_i])));
// Only the part before the colon counts, so "08:00" gives today plus 8 hours. Example at 14:30
// with the defaults: 08:00 and 12:00 have passed and move to tomorrow, while 18:00 is still ahead,
// so _next ends as today at 18:00.
long _at = _today+(long) (Double.parseDouble(_t.split(":")[0])*DateTime.TicksPerHour);
if (_at<=DateTime.getNow()) {
_at = DateTime.Add(_at,0,0,1);
 };
// _next == 0 lets the first candidate in; after that the earliest time wins.
if (_next==0 || _at<_next) {
_next = _at;
 };
}
// The last argument asks for the device to wake for this start, so the reminder fires even when
// the screen is off.
Common.StartServiceAtExact(ba,alarme.getObject(),_next,true);
return "";
}
public JavaObject  _getalarmmanager() throws Exception{
// Gets the AlarmManager from the context by its service name "alarm" and wraps it in a JavaObject,
// so calls such as canScheduleExactAlarms can be made by name.
JavaObject _ctxt = new JavaObject();
_ctxt.InitializeContext(ba);
return (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _ctxt.RunMethod("getSystemService",new Object[]{"alarm"}));
}
public Object  _getba() throws Exception{
// Calls getBA by reflection on this page to reach its BA, which _startactivityforresult uses to
// start the activity and raise the result event.
JavaObject _jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), (java.lang.Object)(this));
return _jo.RunMethod("getBA",(Object[]) Common.Null);
}
/**
 * The result comes back as the ion_event event.
 */
public String  _startactivityforresult(IntentWrapper _i) throws Exception{
// The event proxy and the intent are passed to startActivityForResult; when the activity returns,
// ion_event is raised, which GetScheduleExactAlarmPermission waits for.
JavaObject _jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _getba());
_ion = _jo.CreateEvent(ba,"anywheresoftware.b4a.IOnActivityResult","ion",Common.Null);
_jo.RunMethod("startActivityForResult",new Object[]{_ion,_i.getObject()});
return "";
}
// ---------- Wait For events ----------
public void _msgbox_result(int _result) throws Exception{
}
public void _inputlist_result(int _result) throws Exception{
}
public void _dialog_result(int _result) throws Exception{
}
public void _dialog_ready(PanelWrapper _pnl) throws Exception{
}
public void _complete(Object _result) throws Exception{
}
public void _ion_event(String _methodname,Object[] _args) throws Exception{
}
public void _unifiedadloaded_event(String _methodname,Object[] _args) throws Exception{
}
    /**
     * Chooses the verse text colour and its shadow from _random_img. The shadow starts as dark
     * grey and only images 2, 4 and 6 change it: image 2 gets dark text on a white shadow, 4 and 6
     * get coloured text on black, and 1, 3 and 5 keep white on dark grey. The author label gets
     * the colour but no shadow.
     */
    public String _applyrandomtheme() throws Exception {
        int cor = 0;
        int corSombra = 0;

        corSombra = (int) (Colors.RGB((int) (30), (int) (30), 
                (int) (30)));
        switch (_random_img) {
        case 1:
            cor = (int) (Colors.White);
            break;
        case 2:
            cor = (int) (Colors.RGB((int) (30), (int) (30), 
                (int) (30)));
            corSombra = (int) (Colors.White);
            break;
        case 3:
            cor = (int) (Colors.White);
            break;
        case 4:
            cor = (int) (Colors.RGB((int) (240), (int) (240), 
                (int) (0)));
            corSombra = (int) (Colors.Black);
            break;
        case 5:
            cor = (int) (Colors.White);
            break;
        case 6:
            cor = (int) (Colors.RGB((int) (245), (int) (245), 
                (int) (245)));
            corSombra = (int) (Colors.Black);
            break;
        }

        _lbsalmo.setTextColor((int) (cor));
        _lbautor.setTextColor((int) (cor));
        _lbbencao.setTextColor((int) (cor));

        // Shadow radius 2 and offset 1,1 on the verse and blessing labels, in the shadow colour
        // chosen above.
        funcoes._setshadowlayer(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _lbsalmo.getObject()),(float) (2),(float) (1),(float) (1),corSombra);
        funcoes._setshadowlayer(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _lbbencao.getObject()),(float) (2),(float) (1),(float) (1),corSombra);

        return "";
    }

    // Loads the layout once to measure its height, then builds the panel with that height.
    public PanelWrapper _createlayoutpanel(int width, String layoutName, int margin) throws Exception {
        B4XViewWrapper panel = new B4XViewWrapper();
        int height = 0;

        // The first panel spans the whole screen, so the layout's anchors resolve and its root
        // child gets its real height. Example: root 600 px, margin 10 px and 1%y of 20 px give a
        // final panel of 600 + 20 + 20 = 640 px.
        panel = B4XViewWrapper.XUI.CreatePanel(ba, ""); 
        panel.SetLayoutAnimated((int) (0), (int) (0),(int) (0),Common.PerXToCurrent((float) (100),ba),Common.PerYToCurrent((float) (100),ba));
        panel.LoadLayout(layoutName,ba);
        height = ((PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) panel.GetView((int) (0)).getObject())).getHeight();
        // The measuring views are dropped. The second LoadLayout creates the views that end up in
        // the list, and the layout's fields now point at them, so handlers and setters act on the
        // visible copy.
        panel.RemoveAllViews();
        panel = B4XViewWrapper.XUI.CreatePanel(ba, ""); 
        // Left is set to the margin and the height to the measured value; the extra space is added
        // once the layout is loaded.
        panel.SetLayoutAnimated((int) (0), (int) (margin),(int) (0),(int) (width),(int) (height));
        panel.LoadLayout(layoutName,ba);
        panel.setHeight((int) (height + (margin * 2) + Common.PerYToCurrent((float) (1),ba)));

        return (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) panel.getObject());
    }
    
    /**
     * Resumable form of _createlayoutpanel with the same height formula; it returns the panel
     * through its complete event, so callers must Wait For it.
     */
    public Common.ResumableSubWrapper _createitem2(int width, String layoutName, int margin) throws Exception{
		Common.ResumableSubWrapper res;
		ResumableSub_CreateItem2 wrapper = new ResumableSub_CreateItem2(this, width, layoutName, margin);
		wrapper.resume(ba, null);
		res = (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), wrapper);
		return res;
    }

/**
 * Builds the block that asks for a Play Store rating. The layout is loaded once at screen size and
 * again at the list width; the measured height plus 10dip is used only for that second load, and
 * the final height comes from _pnlavaliacao, bound by the second load, plus 2%y. The stars go to
 * _lbavaliar, and child 1 of the root holds the two-line request, so blocoAvalia must keep that
 * order.
 */
public PanelWrapper _createratingitem(int width) throws Exception {
    if (funcoes._check_device_developer(ba) == true) {
        Common.LogImpl("63538945","(DEV) CreateItemAvalia",0);
    }

    B4XViewWrapper measurePanel = B4XViewWrapper.XUI.CreatePanel(ba, ""); 

    measurePanel.SetLayoutAnimated((int) (0), (int) (0),(int) (0),Common.PerXToCurrent((float) (100),ba),Common.PerYToCurrent((float) (100),ba));
    measurePanel.LoadLayout("blocoAvalia",ba);

    PanelWrapper measureContent = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) measurePanel.GetView((int) (0)).getObject());
    int height = (int) (measureContent.getHeight() + Common.DipToCurrent((int) (10)));
    measurePanel.RemoveAllViews();
    measureContent.RemoveAllViews(); 

    B4XViewWrapper panel = B4XViewWrapper.XUI.CreatePanel(ba, "");
    panel.SetLayoutAnimated((int) (0), (int) (0),(int) (Common.DipToCurrent((int) (2))),(int) (width),(int) (height));
    panel.LoadLayout("blocoAvalia",ba);
    panel.setHeight((int) (_pnlavaliacao.getHeight() + Common.PerYToCurrent((float) (2),ba)));
    PanelWrapper content = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) panel.GetView((int) (0)).getObject());

    CSBuilder builder = new CSBuilder();
    // Five copies of the same FontAwesome star glyph in gold at size 17. The three Pop calls close
    // size, colour and typeface, so " Avaliar" uses the normal font at size 16.
    builder.Initialize().Typeface(TypefaceWrapper.getFONTAWESOME()).Color((int) (Colors.RGB((int) (240), (int) (210), (int) (15)))).Size((int) (17)).Append(BA.ObjectToCharSequence(BA.ObjectToString(Common.Chr((int) (0xf005))) + BA.ObjectToString(Common.Chr((int) (0xf005))) + BA.ObjectToString(Common.Chr((int) (0xf005))) + BA.ObjectToString(Common.Chr((int) (0xf005))) + BA.ObjectToString(Common.Chr((int) (0xf005))))).Pop().Pop().Pop();
    builder.Size((int) (16)).Append(BA.ObjectToCharSequence(" Avaliar")).PopAll();
    _lbavaliar.setText(BA.ObjectToCharSequence(builder.getObject()));
    LabelWrapper message = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) content.GetView((int) (1)).getObject());
    // Initialize resets the builder, so the same object can build the second text.
    builder.Initialize().Bold().Append(BA.ObjectToCharSequence("Poderia avaliá-lo na Play Store?")).Pop().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("A sua boa avaliação nos ajuda a melhorar ainda mais o app.")).PopAll();
    message.setText(BA.ObjectToCharSequence(builder.getObject()));

    return (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) panel.getObject());
}
/**
 * Cell for clvMenu: a 60dip panel at full width loaded with cell_menu. The layout's root must keep
 * the label as child 0, the switch view as child 1 and the indicator panel as child 2. The switch
 * and indicator are only made visible when their flags are true; otherwise they keep the
 * visibility the layout gives them.
 */
public PanelWrapper _createmenucell(CSBuilder text,boolean showSwitch,boolean showIndicator) throws Exception {
    B4XViewWrapper panel =  new B4XViewWrapper();
    panel = B4XViewWrapper.XUI.CreatePanel(ba, "");
    panel.SetLayoutAnimated((int) (0), (int) (0),(int) (0),Common.PerXToCurrent((float) (100),ba),Common.DipToCurrent((int) (60)));
    panel.LoadLayout("cell_menu",ba); 

    PanelWrapper content = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) panel.GetView((int) (0)).getObject());
    LabelWrapper label = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) content.GetView((int) (0)).getObject());
    label.setText(BA.ObjectToCharSequence(text.getObject()));

    if (showSwitch == true) {

        b4xswitchas menuSwitch = new b4xswitchas();
        menuSwitch.switchView = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), content.GetView((int) (1)).getObject());
        menuSwitch.switchView.setVisible(true);
    
    }

    if (showIndicator == true) {

        PanelWrapper indicator = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) content.GetView((int) (2)).getObject());
        indicator.setVisible(true);
    
    }

    return (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) panel.getObject());
}
/**
 * Builds the daily affirmation block. The layout is measured at screen size and reloaded at the
 * list width, _pnlmotiva gets the measured height, large system fonts are scaled, and the text,
 * picture and share button are filled on the views of the second load.
 */
public PanelWrapper _createmotivationitem(int width,int margin) throws Exception {
    B4XViewWrapper panel = new B4XViewWrapper();
    int height = 0;

    panel = B4XViewWrapper.XUI.CreatePanel(ba,"");
    panel.SetLayoutAnimated((int) (0), (int) (0),(int) (0),Common.PerXToCurrent((float) (100),ba),Common.PerYToCurrent((float) (100),ba));
    panel.LoadLayout("blocomotiva2",ba);
    _txt_motiva = funcoes._getdailyaffirmation(ba);
    height = ((PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) panel.GetView((int) (0)).getObject())).getHeight();
    panel.RemoveAllViews();
    panel = B4XViewWrapper.XUI.CreatePanel(ba,"");
    panel.SetLayoutAnimated((int) (0), (int) (margin),(int) (0),(int) (width),(int) (height));
    panel.LoadLayout("blocomotiva2",ba);
    // This adds no extra 1%y, unlike _createlayoutpanel. The final height is height + 2 × margin.
    panel.setHeight((int) ((margin*2)+height));
    _pnlmotiva.setHeight((int) (height));

    if (funcoes._getfontscale(ba) > 1.0F) {

        funcoes._scalefontsinpanel(ba,(PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) panel.getObject()));
    
    }
    _lbmotivadia.setText(BA.ObjectToCharSequence(_txt_motiva));
    int day = DateTime.GetDayOfMonth(DateTime.getNow());
    // The picture is fundos/<day of month>.jpg, so assets 1.jpg to 31.jpg are needed. It is
    // resized to 98%x by the image view's height, keeping its aspect ratio, and given 6dip rounded
    // corners.
    B4XViewWrapper.B4XBitmapWrapper source = B4XViewWrapper.XUI.LoadBitmapResize(File.getDirAssets(), "fundos/" + BA.NumberToString(day) + ".jpg", Common.PerXToCurrent((float) 98, ba), _ivmotiva.getHeight(), true);
    B4XViewWrapper.B4XBitmapWrapper rounded = funcoes._roundbitmap(ba,source,Common.DipToCurrent((int) (6)));
    _ivmotiva.setBitmap(rounded.getObject());

    CSBuilder cs1 =  new CSBuilder();
    // Two-line share caption, the second line in bold.
    cs1.Initialize().Append(BA.ObjectToCharSequence("Compartilhe nos seus")).Append(BA.ObjectToCharSequence("\n")).Bold().Append(BA.ObjectToCharSequence("Status e Stories")).PopAll();
    _btnsharemotiva.setText(BA.ObjectToCharSequence(cs1.getObject()));

    return (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) panel.getObject());
}
/**
 * Builds the daily phrase block, whose height depends on the phrase. A hidden label with the
 * phrase's size and weight measures the text; the block height is the layout root plus
 * _height_frase plus 5dip. Example at density 2: root 400 px and text 90 px give _height_frase 90
 * + 60 = 150 and a height of 400 + 150 + 10 = 560 before the margins.
 */
public PanelWrapper _createphraseitem(int width,int margin) throws Exception {
    B4XViewWrapper panel = new B4XViewWrapper();
    int height = 0;

    panel = B4XViewWrapper.XUI.CreatePanel(ba,"");
    panel.SetLayoutAnimated((int) (0), (int) (0),(int) (0),Common.PerXToCurrent((float) (100),ba),Common.PerYToCurrent((float) (100),ba));
    panel.LoadLayout("layTxtOracao",ba);

    // Hidden label used only to measure the height of the phrase text.
    LabelWrapper measureLabel = new LabelWrapper();
    measureLabel.Initialize(ba,"");
    measureLabel.setTextSize((float) 15);
    measureLabel.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
    measureLabel.setVisible(false);
    // AddView gives the label the 100%x width that the measurement wraps to; it stays hidden in
    // _pcontent.
    _pcontent.AddView(measureLabel.getObject(), (int) (0), (int) (0), (int) (Common.PerXToCurrent((float) 100,ba)), (int) (Common.PerYToCurrent((float) 100,ba)));
    _txt_frase = funcoes._getdailyprayer(ba);
    _height_frase = (int) (_stringutils.MeasureMultilineTextHeight((TextView)(measureLabel.getObject()),BA.ObjectToCharSequence(_txt_frase))+ Common.DipToCurrent((int) (30)));
    height = ((PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) panel.GetView((int) (0)).getObject())).getHeight() + _height_frase + Common.DipToCurrent((int) (5));
    panel.RemoveAllViews();
    panel = B4XViewWrapper.XUI.CreatePanel(ba,"");
    panel.SetLayoutAnimated((int) (0), (int) (margin),(int) (0),(int) (width),(int) (height));
    panel.LoadLayout("layTxtOracao",ba);
    panel.setHeight((int) ((margin*2)+height));
    _ptxtoracao.setHeight((int) (height));

    if (funcoes._getfontscale(ba) > 1.0F) {

        funcoes._scalefontsinpanel(ba,(PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) panel.getObject()));
    
    }
    // The phrase label gets its final height and is hidden. Timer1 makes it visible when the verse
    // is typed, and Timer2 then types _lastphrase into it.
    _lbfraseorar.setHeight((int) (_height_frase));
    _lastphrase = _txt_frase;
    _lbfraseorar.setVisible(false);
    // GetDayOfWeek gives 1 to 7, so banner/dia1.jpg to dia7.jpg are the pictures.
    int day = DateTime.GetDayOfWeek(DateTime.getNow());
    B4XViewWrapper.B4XBitmapWrapper source = B4XViewWrapper.XUI.LoadBitmapResize(File.getDirAssets(), "banner/dia" + BA.NumberToString(day) + ".jpg", Common.PerXToCurrent((float) 98, ba), _ivfraseorar.getHeight(), true);

    B4XViewWrapper.B4XBitmapWrapper rounded = funcoes._roundbitmap(ba,source,Common.DipToCurrent((int) (6)));
    _ivfraseorar.setBitmap(rounded.getObject());
    _lbdataorar.setText(BA.ObjectToCharSequence(funcoes._formatlongdate(ba,DateTime.getNow())));
    funcoes._setshadowlayer(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _lbdataorar.getObject()),(float) (1),(float) (1),(float) (1),Colors.White);
    funcoes._setshadowlayer(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _lbtituloorar.getObject()),(float) (1),(float) (1),(float) (1),Colors.White);
    
    return (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) panel.getObject());
}

/**
 * Builds the premium video block at clv1's width. The measured height is the root child's height
 * plus 1%y, and the final panel adds another 1%y. Example: root 500 px and 1%y 20 px give 520 px,
 * then 540 px. The panel is returned as it is and added with the video URL as its value.
 */
public B4XViewWrapper _createpremiumvideoitem() throws Exception {
    if (funcoes._check_device_developer(ba) == true) {
        Common.LogImpl("63604482","(DEV) CreateItemPremium: " + _caminhovideo,Colors.Yellow);
    }

    B4XViewWrapper panel = new B4XViewWrapper();
    int height = 0;

    panel = B4XViewWrapper.XUI.CreatePanel(ba, "");
    panel.SetLayoutAnimated((int) (0), (int) (0),(int) (Common.DipToCurrent((int) (2))),Common.PerXToCurrent((float) (100),ba),Common.PerYToCurrent((float) (100),ba));
    panel.LoadLayout("blocovideopremium",ba);

    height = (int) (panel.GetView((int) (0)).getHeight() + Common.PerYToCurrent((float) (1),ba));
    panel.RemoveAllViews();

    panel = B4XViewWrapper.XUI.CreatePanel(ba, "");
    panel.SetLayoutAnimated((int) (0), (int) (0),(int) (0),_clv1._asview().getWidth(),(int) (height));
    panel.LoadLayout("blocovideopremium",ba);
    panel.setHeight((int) (height + Common.PerYToCurrent((float) (1),ba)));

    return panel;
}

    /**
     * Resumable. Returns true when exact alarms can already be scheduled, and otherwise sends the
     * user to the system settings first; callers Wait For complete.
     */
    public Common.ResumableSubWrapper _getscheduleexactalarmpermission() throws Exception {
        ResumableSub_GetScheduleExactAlarmPermission permission = new ResumableSub_GetScheduleExactAlarmPermission(this);
        permission.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(),
                permission);
    }

    public String _imgpremium_click() throws Exception {
        _abrirpremium();
        return "";
    }

    /**
     * Shows the premium-only notice with msg as its title; the call returns before the notice is
     * answered.
     */
    public void _infoassinatura(String msg) throws Exception {
        new ResumableSub_InfoAssinatura(this, msg).resume(ba, null);
    }

    public void _infonotifica() throws Exception {
        new ResumableSub_InfoNotifica(this).resume(ba, null);
    }

    /**
     * Builds the centred credits text with the app picture and the publisher logo from the assets,
     * and shows it in a message box. Nothing waits for the box to close.
     */
    public String _infocreditos() throws Exception {
        CSBuilder builder = new CSBuilder();
        builder.Initialize().Alignment(BA.getEnumFromString(Layout.Alignment.class, "ALIGN_CENTER")).Bold()
                .Append(BA.ObjectToCharSequence("Ora\u00e7\u00f5es e Preces Poderosas")).Pop()
                .Append(BA.ObjectToCharSequence("\n"));
        builder.Image(Common.LoadBitmap(File.getDirAssets(), "prayer.png").getObject(), Common.DipToCurrent(70),
                Common.DipToCurrent(70), false).Append(BA.ObjectToCharSequence("\n"));
        builder.Append(BA.ObjectToCharSequence("Desenvolvido por:")).Append(BA.ObjectToCharSequence("\n"));
        builder.Image(Common.LoadBitmap(File.getDirAssets(), "logo_as2.png").getObject(), Common.DipToCurrent(120),
                Common.DipToCurrent(56), false).Pop().Append(BA.ObjectToCharSequence("\n"))
                .Append(BA.ObjectToCharSequence("\n"));
        builder.Append(BA.ObjectToCharSequence("Desenvolvemos solu\u00e7\u00f5es \u00e1geis e eficientes para diversos ramos de atividades."))
                .Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
        builder.Append(BA.ObjectToCharSequence("Confira solu\u00e7\u00f5es em softwares para reduzir custos, melhorar a qualidade de atendimento, aumentar a produtividade e a lucratividade da sua empresa. "));
        builder.Append(BA.ObjectToCharSequence("Nossos softwares comerciais podem ser utilizados gratuitamente por 30 dias. Acesse nosso site:"))
                .Append(BA.ObjectToCharSequence("\n"));
        builder.Bold().Append(BA.ObjectToCharSequence("empresa-exemplo.example")).Pop().Append(BA.ObjectToCharSequence("\n"))
                .Append(BA.ObjectToCharSequence("\n"));
        builder.Append(BA.ObjectToCharSequence("Confira tamb\u00e9m nossos aplicativos para Android na Google Play Store."))
                .Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
        builder.Bold().Append(BA.ObjectToCharSequence("CREDITOS")).Pop().Append(BA.ObjectToCharSequence("\n"));
        builder.Append(BA.ObjectToCharSequence("- As imagens utilizadas s\u00e3o de dom\u00ednio p\u00fablico, dispon\u00edveis no site www.pixabay.com, e podem ser utilizadas sem qualquer atribui\u00e7\u00e3o em formato digital ou impresso, mesmo para aplica\u00e7\u00f5es comerciais, conforme termos do site: https://pixabay.com/pt/service/terms/"))
                .Append(BA.ObjectToCharSequence("\n"));
        builder.Append(BA.ObjectToCharSequence("- Outras imagens utilizadas poder\u00e3o ser adquiridas por esta empresa junto a sites de comercializa\u00e7\u00e3o para distribui\u00e7\u00e3o de imagens e todos os seus direitos s\u00e3o reservados e pertencem ao seus respectivos autores."))
                .Append(BA.ObjectToCharSequence("\n"));
        builder.Append(BA.ObjectToCharSequence("- Os \u00edcones utilizados no aplicativo est\u00e3o dispon\u00edveis nos sites: iconsdb.com, flaticon.com e flaticons.net."))
                .Append(BA.ObjectToCharSequence("\n"));
        builder.Append(BA.ObjectToCharSequence("- Icons made by Freepik flaticon.com</a> is licensed by CC 3.0 BY"))
                .Append(BA.ObjectToCharSequence("\n"));
        builder.Append(BA.ObjectToCharSequence("- Os textos utilizados nas ora\u00e7\u00f5es foram coletados na internet, alterados e/ou adaptados de ora\u00e7\u00f5es e textos b\u00edblicos."))
                .Append(BA.ObjectToCharSequence("\n"));
        builder.Append(BA.ObjectToCharSequence("- O conte\u00fado da B\u00edblia \u00e9 oferecido com base no projeto B\u00edblia Livre (blivre.org), uma tradu\u00e7\u00e3o livre de direitos autorais."))
                .Append(BA.ObjectToCharSequence("\n"));
        builder.Append(BA.ObjectToCharSequence("Os respons\u00e1veis pelo aplicativo reservam-se o direito de modificar quaisquer das condi\u00e7\u00f5es e termos contidos neste texto, a qualquer momento, por meio de atualiza\u00e7\u00e3o dos mesmos no aplicativo."))
                .Append(BA.ObjectToCharSequence("\n"));
        builder.Bold().Append(BA.ObjectToCharSequence("\u00a9 Empresa Exemplo Ltda.")).Pop()
                .Append(BA.ObjectToCharSequence("\n"));
        Common.MsgboxAsync(BA.ObjectToCharSequence(builder.getObject()), BA.ObjectToCharSequence("Cr\u00e9ditos"), ba);
        return "";
    }

    public void _infotecnicas() throws Exception {
        new ResumableSub_InfoTecnicas(this).resume(ba, null);
    }

    /**
     * Sets up the BA and the globals and returns this instance, so creating and using the page can
     * happen in one expression.
     */
    public Object _initialize(BA ba) throws Exception {
        innerInitialize(ba);
        return this;
    }

    /**
     * The package: URI points the settings screen at this app. The outcome arrives as ion_event
     * through _startactivityforresult, and this sub does not wait for it.
     */
    public String _requestexactalarm() throws Exception {
        // Exact alarm permission settings exist from Android 12 (API 31)
        if (Phone.getSdkVersion() >= 31) {
            IntentWrapper intent = new IntentWrapper();
            intent.Initialize("android.settings.REQUEST_SCHEDULE_EXACT_ALARM",
                    "package:" + B4AApplication.getPackageName());
            _startactivityforresult(intent);
        }
        return "";
    }

    /**
     * Same effect as the dialog's Avaliar button, but without closing _dialog, for the rating
     * block in the list.
     */
    public String _lbavaliar_click() throws Exception {
        starter._kvs._put("avisorank2", false);
        starter._analytics.SendEvent("avaliar_sim",
                (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) Common.Null));
        _abriravaliacao();
        return "";
    }

    public String _lbbanner_click() throws Exception {
        _abrirpremium();
        return "";
    }

    public String _lbcomunicado_click() throws Exception {
        // A Tag of "" means there is no announced app, so the tap does nothing.
        if (!_lbcomunicado.getTag().equals("")) {
            _abrir_comunicado();
        }
        return "";
    }

    public void _lbconfig1_click() throws Exception {
        new ResumableSub_lbConfig1_Click(this).resume(ba, null);
    }

    public String _lbinfobiblia_click() throws Exception {
        // Developer devices only: each tap shows the next of 11 Bible pictures. From 0 the count
        // runs 1, 2, ... 11; on the next tap it is above 10, drops to 0 and becomes 1 again.
        if (funcoes._check_device_developer(ba)) {
            if (_bibliaimagecount > 10) {
                _bibliaimagecount = 0;
            }
            _bibliaimagecount++;
            b4ximageview imageView = _ivtxtbiblia;
            imageView._setbitmap(B4XViewWrapper.XUI.LoadBitmap(File.getDirAssets(),
                    "biblia/biblia_500_" + BA.NumberToString(_bibliaimagecount) + ".png"));
        }
        return "";
    }

    public String _lblivro1_click() throws Exception {
        // The book type is stored before the list is cleared; the page reloads it when shown,
        // for that type.
        b4xpages._mainpage(ba)._book_type = 1;
        ((pagebiblia1) b4xpages._getpage(ba, "Page_Biblia1"))._clearlist();
        b4xpages._showpage(ba, "Page_Biblia1");
        return "";
    }

    public String _lblivro2_click() throws Exception {
        // Same steps as _lblivro1_click, with book type 2.
        b4xpages._mainpage(ba)._book_type = 2;
        ((pagebiblia1) b4xpages._getpage(ba, "Page_Biblia1"))._clearlist();
        b4xpages._showpage(ba, "Page_Biblia1");
        return "";
    }

    public void _lbnaoavaliar_click() throws Exception {
        new ResumableSub_lbNaoAvaliar_Click(this).resume(ba, null);
    }

    public String _lbsalmo_click() throws Exception {
        // Only the two placeholder texts count as not loaded; a tap on a verse already shown does
        // nothing. A reload restarts Timer1 from the first character.
        if (_lbsalmo.getText().equals("Carregando mensagem da B\u00edblia...")
                || _lbsalmo.getText().equals("Falha na consulta. Clique para atualizar!")) {
            _carregarsalmo();
            // the verse is typed again by Timer1
            _charindex = 0;
            _timerfoto.setEnabled(true);
        }
        return "";
    }

    public void _lbtitulopn_click() throws Exception {
        new ResumableSub_lbTituloPN_Click(this).resume(ba, null);
    }

    public String _mostraroracaodia() throws Exception {
        Map map = new Map();
        map.Initialize();
        // Map keys keep their insertion order, and _preencheroracaodia reads the labels by
        // position 0, 1 and 2, so this order decides which label gets which text.
        map.Put("lb1", _lbmsgdia.getObject());
        map.Put("lb2", _lbresumodia.getObject());
        map.Put("lb3", _lbidprece.getObject());
        _preencheroracaodia(map);
        return "";
    }

    /**
     * Looks up the Diária prayer whose ordem is today's day of the month, then fills a title built
     * from weekday, day and month, the id label and a shortened summary. Example: on the 1st the
     * title reads "Oração para <weekday>, 1º de <Month>"; on the 15th it reads "..., 15 de ...".
     */
    public String _preencheroracaodia(Map map) throws Exception {
        String dia = BA.NumberToString(DateTime.GetDayOfMonth(DateTime.getNow()));
        // The day comes from DateTime as a number, so the text added to the query holds digits
        // only.
        String query = "SELECT titulo, observ, tipo, ordem, imagem, id FROM oracoes WHERE (isenable = '1') AND (tipo = 'Di\u00e1ria') AND (ordem = '"
                + dia + "')";
        SQL.ResultSetWrapper cursor = new SQL.ResultSetWrapper();
        try {
            cursor = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
                    b4xpages._mainpage(this.ba)._sqltemp.ExecQuery(query));
            // If no row matches, the labels keep their previous values.
            if (cursor.getRowCount() > 0) {
                cursor.setPosition(0);
                LabelWrapper lbResumo = new LabelWrapper();
                LabelWrapper lbTitulo = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                        (TextView) map.GetValueAt(0));
                // A local, so the _lbresumo field keeps the bloco8 label that _mostraroracaoaleatoria
                // passes on.
                lbResumo = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                        (TextView) map.GetValueAt(1));
                LabelWrapper lbId = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                        (TextView) map.GetValueAt(2));
                String diaTexto = dia.equals("1") ? "1\u00ba" : dia;
                String diaSemana = funcoes._getlongdayname(this.ba, DateTime.getNow());
                lbTitulo.setText(BA.ObjectToCharSequence("Ora\u00e7\u00e3o para " + diaSemana + ", " + diaTexto + " de "
                        + funcoes._capitalizefirst(this.ba, dateutils._getmonthname(this.ba, DateTime.getNow()))));
                lbId.setText(BA.ObjectToCharSequence(cursor.GetString("id")));
                // The summary is cut to starter._tamanhoresumo by funcoes._resumirtexto.
                lbResumo.setText(BA.ObjectToCharSequence(funcoes._resumirtexto(this.ba, cursor.GetString("observ"),
                        starter._tamanhoresumo)));
            }
        } catch (Exception e) {
            this.ba.setLastException(e);
            Common.LogImpl("66553632", BA.ObjectToString(Common.LastException(this.ba)), 0);
        }
        cursor.Close();
        return "";
    }

    public String _mostraroracaoaleatoria() throws Exception {
        Map map = new Map();
        map.Initialize();
        map.Put("lb1", _lbmsgrnd.getObject());
        map.Put("lb2", _lbtipo.getObject());
        map.Put("lb3", _lbresumo.getObject());
        _preencheroracaoaleatoria(map);
        return "";
    }

    /**
     * Picks one random enabled prayer that is neither Diária nor tied to a theme and shows its
     * title, type and summary. The type label is written only when the row has a type, and the
     * same value goes to starter._tipoatual, which _pnlprece_click uses to open the matching list.
     * Errors are logged and leave the labels as they were.
     */
    public String _preencheroracaoaleatoria(Map map) throws Exception {
        SQL.ResultSetWrapper cursor = new SQL.ResultSetWrapper();
        try {
            cursor = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
                    b4xpages._mainpage(ba)._sqltemp
                    .ExecQuery("SELECT titulo, tipo, observ, id FROM oracoes WHERE (isenable = '1') AND (tipo <> 'Di\u00e1ria') AND (tema = '') ORDER BY RANDOM() LIMIT 1"));
            if (cursor.getRowCount() > 0) {
                cursor.setPosition(0);
                // The fields are pointed at the labels from the map, which _mostraroracaoaleatoria
                // filled from these same fields, so they keep referring to the same views.
                _lbtipo = new LabelWrapper();
                _lbresumo = new LabelWrapper();
                LabelWrapper lbTitulo = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                        (TextView) map.GetValueAt(0));
                _lbtipo = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                        (TextView) map.GetValueAt(1));
                _lbresumo = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                        (TextView) map.GetValueAt(2));
                lbTitulo.setText(BA.ObjectToCharSequence(cursor.GetString("titulo")));
                // An empty type keeps both the label and starter._tipoatual at their earlier
                // values.
                if (cursor.GetString("tipo").length() > 0) {
                    _lbtipo.setText(BA.ObjectToCharSequence(cursor.GetString("tipo")));
                    starter._tipoatual = cursor.GetString("tipo");
                }
                _lbresumo.setText(BA.ObjectToCharSequence(funcoes._resumirtexto(ba, cursor.GetString("observ"),
                        starter._tamanhoresumo)));
            }
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("66422556", BA.ObjectToString(Common.LastException(ba)), 0);
        }
        cursor.Close();
        return "";
    }

    /**
     * Fills the special-date block with a random prayer of the given theme: title, id (read later
     * by _pnlpreceespecial_click), summary, and the fourth label in bold. The theme is bound as a
     * query parameter. With no match the labels stay as they were.
     */
    public String _preencheroracaotema(Map map, String tema) throws Exception {
        String query = "SELECT titulo, observ, tipo, ordem, imagem, solicitacoes, favorita, id, ordem FROM oracoes WHERE (tema = ?) ORDER BY RANDOM() LIMIT 1";
        SQL.ResultSetWrapper cursor = new SQL.ResultSetWrapper();
        try {
            cursor = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
                    b4xpages._mainpage(ba)._sqltemp.ExecQuery2(query, new String[] {tema}));
            if (cursor.getRowCount() > 0) {
                cursor.setPosition(0);
                LabelWrapper lbResumo = new LabelWrapper();
                _lbespecial = new LabelWrapper();
                LabelWrapper lbTitulo = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                        (TextView) map.GetValueAt(0));
                lbResumo = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                        (TextView) map.GetValueAt(1));
                LabelWrapper lbId = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                        (TextView) map.GetValueAt(2));
                _lbespecial = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                        (TextView) map.GetValueAt(3));
                lbTitulo.setText(BA.ObjectToCharSequence(cursor.GetString("titulo")));
                lbId.setText(BA.ObjectToCharSequence(cursor.GetString("id")));
                lbResumo.setText(BA.ObjectToCharSequence(funcoes._resumirtexto(ba, cursor.GetString("observ"),
                        starter._tamanhoresumo)));
                LabelWrapper lbEspecial = _lbespecial;
                lbEspecial.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
            }
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("66684705", BA.ObjectToString(Common.LastException(ba)), 0);
        }
        cursor.Close();
        return "";
    }

    /**
     * Resumable: builds a native ad view for unit _idad with layout _lay at _wid × _heig. Callers
     * Wait For complete and receive that view.
     */
    public Common.ResumableSubWrapper _loadnativead(String _adname, String _idad, String _lay, int _wid,
            int _heig) throws Exception {
        ResumableSub_LoadNativeAd ad = new ResumableSub_LoadNativeAd(this, _adname, _idad, _lay, _wid, _heig);
        ad.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), ad);
    }

	// ---------- API ----------

	public String _showspecialmessage(String _day) throws Exception {
		// Packs the four special-message labels under the keys lb1 to lb4 so that
		// _preencheroracaotema can fill them for the given day.
		Map L = new Map();
		L.Initialize();
		L.Put("lb1", (Object)(_lbmsgespecial.getObject()));
		L.Put("lb2", (Object)(_lbtxtespecial.getObject()));
		L.Put("lb3", (Object)(_lbidprece10.getObject()));
		L.Put("lb4", (Object)(_lbespecial.getObject()));
		_preencheroracaotema(L, _day);
		return "";
	}

	/**
	 * Loads one random enabled Bible message, capitalises it, sets the author label, then sizes
	 * and centres the verse inside _pnlfade. With no row nothing changes, so _versetext keeps its
	 * earlier value, which is empty at start.
	 */
	public String _carregarsalmo() throws Exception {
		SQL.ResultSetWrapper rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
				b4xpages._mainpage(ba)._sqltemp.ExecQuery("SELECT mensagem, autor, imagem, tipo FROM msgbiblia WHERE (isenable = '1') ORDER BY RANDOM() LIMIT 1"));

		if (rs.getRowCount() > 0) {
			rs.setPosition(0);

			String rawText = rs.GetString("mensagem");
			String cleanedText = funcoes._capitalizefirst(ba, rawText);

			_verseauthor = rs.GetString("autor");
			if (_verseauthor.length() > 0)
				_verseauthor = "( " + _verseauthor + " )";

			_lbautor.setText(BA.ObjectToCharSequence(_verseauthor));
			_versetext = cleanedText;

			// tamanho/altura/posição
			_lbsalmo.setTextSize(funcoes._fontsizefortext(ba, _versetext.length(), 19));
			// The height is measured after the font size set just above, with a size from
			// funcoes._fontsizefortext on base 19; measuring first would give the height for the
			// old size.
			_lbsalmo.setHeight(_stringutils.MeasureMultilineTextHeight(_lbsalmo.getObject(),
					BA.ObjectToCharSequence(_versetext)));
			// Horizontal centring: with _pnlfade 1000 px wide and the label 900 px, left = 500 −
			// 450 = 50.
			_lbsalmo.setLeft((int) (_pnlfade.getWidth() / 2.0 - _lbsalmo.getWidth() / 2.0));
			// Verse and author are centred as one block: with _pnlfade 600 px high, verse 200 and
			// author 40, top = (600 − 240) / 2 = 180, and the author then starts at 380.
			_lbsalmo.setTop((int) ((_pnlfade.getHeight() - (_lbsalmo.getHeight() + _lbautor.getHeight())) / 2.0));
			// author goes right below the verse
			_lbautor.setTop(scalexy._bottom(ba,
					(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
					(View) _lbsalmo.getObject())));

			// The background is adjusted only when _pfundo is bound and funcoes._screenratio is
			// above 1.
			if (_pfundo.IsInitialized() && funcoes._screenratio(ba) > 1)
				funcoes._adjustbackground(ba, _pfundo);
		}
		rs.Close();
		return "";
	}

	public String _checknewvideobadge() throws Exception {
		try {
			// Shows the new-video badge with a 200 ms animation when the stored day differs from
			// starter._dia_ano, which includes the first run, when the default 0 is compared;
			// _btnmenuvideo_click stores the day and hides it.
			if (!starter._kvs._getdefault("video_dia", 0).equals(starter._dia_ano))
				_lbnovovideo.SetVisibleAnimated(200, true);
		} catch (Exception e) {
			ba.setLastException(e);
			Common.LogImpl("62883592", BA.ObjectToString(Common.LastException(ba)), 0);
		}
		return "";
	}

	public String _refreshverse() throws Exception {
		_carregarsalmo();
		return "";
	}

	public void _nativead250() throws Exception { new ResumableSub_NativeAd250(this).resume(ba, null); }

	public String _natmain250_adscreendismissed() throws Exception {
		return "";
	}

	/**
	 * Failures are logged and sent to analytics only when the device is online, so missed ads
	 * while offline are not counted.
	 */
	public String _natmain250_failedtoreceivead(String _errorcode) throws Exception {
		if (funcoes._isnetworkconnected(ba)) {
			Common.LogImpl("67471108", "NatMain250 failed: " + funcoes._describeadmoberror(ba, _errorcode), 0);
			starter._analytics.SendEvent("ad_nativo_principal250a", Common.createMap(new Object[]{"erro", _errorcode}));
		}
		return "";
	}

	public String _natmain250_receivead() throws Exception {
		Common.LogImpl("67536641", "NatMain250 received", 0xffff00ff);
		return "";
	}

	/**
	 * Clears the subscription flag and status; _resetnlb does the same for the no-ads purchase.
	 */
	public String _resetnlba() throws Exception {
		starter._sb_cp = false;
		starter._subs_status = 0;
		Common.LogImpl("65570568", "NLB_A", 0);
		return "";
	}

	public String _resetnlb() throws Exception {
		starter._fl_v = false;
		starter._no_ads_status = 0;
		Common.LogImpl("65439492", "NLB", 0);
		return "";
	}

	/**
	 * Same steps as _lblivro1_click: book type 1, clear the list, show the page.
	 */
	public String _pbiblia_click() throws Exception {
		b4xpages._mainpage(ba)._book_type = 1;
		((pagebiblia1) b4xpages._getpage(ba, "Page_Biblia1"))._clearlist();
		b4xpages._showpage(ba, "Page_Biblia1");
		return "";
	}

	public String _pchat_click() throws Exception {
		b4xpages._showpage(ba, "Page_ChatLista");
		return "";
	}

	public String _pinsta_click() throws Exception {
		IntentWrapper insta = new IntentWrapper();
		insta.Initialize("android.intent.action.VIEW", "https://instagram.com/_u/sampleaccount");
		// open in the app when it is installed
		if (funcoes._isinstagraminstalled(ba))
			insta.SetPackage("com.instagram.android");
		// The analytics event is sent only after StartActivity succeeds; a failure is logged and a
		// toast shown instead.
		try {
			Common.StartActivity(ba, insta.getObject());
			starter._analytics.SendEvent("Insta_Click",
					(Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) Common.Null));
		} catch (Exception e) {
			ba.setLastException(e);
			Common.LogImpl("68912909", BA.ObjectToString(Common.LastException(ba)), 0);
			Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao iniciar o Instagram!"), false);
		}
		return "";
	}

	public String _pnlab_touch(int _action, float _x, float _y) throws Exception {
		return "";
	}

	public String _pnllembrete_click() throws Exception {
		// Sender is the view that raised the click, which is btnLembrete when the call comes from
		// _btnlembrete_click; _getitemfromview finds the clv1 item that contains it.
		B4XViewWrapper _b = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
				Common.Sender(ba));
		// Stores the index of the list item that holds the tapped view, then opens the reminder
		// dialog.
		_idx_lembrete = _clv1._getitemfromview(_b);
		_infonotifica();
		return "";
	}

	public String _pnlprece_click() throws Exception {
		// Offline access is allowed only for subscribers (_sb_cp); everyone else gets the toast
		// and nothing opens.
		if (!funcoes._isnetworkconnected(ba) && !starter._sb_cp) {
			Common.ToastMessageShow(BA.ObjectToCharSequence("É necessário conexão de internet para acessar as orações!"), true);
			return "";
		}
		// starter._tipoatual picks the listing; a value outside the nine names matches no case and
		// the tap does nothing. Example: "Saúde" is index 4 and opens the Saúde list.
		switch (BA.switchObjectToInt(starter._tipoatual, "Pessoal", "Família", "Trabalho", "Relacionamentos",
				"Saúde", "Estudos", "Finanças", "Conquistas", "Proteção")) {
			case 0:
				_btnprece1_click();
				break;
			case 1:
				_btnprece2_click();
				break;
			case 2:
				_btnprece3_click();
				break;
			case 3:
				_btnprece4_click();
				break;
			case 4:
				_btnprece5_click();
				break;
			case 5:
				_btnprece6_click();
				break;
			case 6:
				_btnprece7_click();
				break;
			case 7:
				_btnprece8_click();
				break;
			case 8:
				_btnprece9_click();
				break;
		}
		return "";
	}

	public String _pnlprece2_click() throws Exception {
		// Unlike _pnlprece_click, this variant needs a connection even for subscribers.
		if (!funcoes._isnetworkconnected(ba)) {
			Common.ToastMessageShow(BA.ObjectToCharSequence("É necessário conexão de internet para acessar as orações!"), true);
			return "";
		}
		switch (BA.switchObjectToInt(starter._tipoatual, "Pessoal", "Família", "Trabalho", "Relacionamentos",
				"Saúde", "Estudos", "Finanças", "Conquistas", "Proteção")) {
			case 0:
				_btnprece1_click();
				break;
			case 1:
				_btnprece2_click();
				break;
			case 2:
				_btnprece3_click();
				break;
			case 3:
				_btnprece4_click();
				break;
			case 4:
				_btnprece5_click();
				break;
			case 5:
				_btnprece6_click();
				break;
			case 6:
				_btnprece7_click();
				break;
			case 7:
				_btnprece8_click();
				break;
			case 8:
				_btnprece9_click();
				break;
		}
		return "";
	}

	public String _pnlprecedia_click() throws Exception {
		// Here the offline exception is read from starter._subs_status through funcoes._inttobool
		// rather than from _sb_cp.
		if (!funcoes._isnetworkconnected(ba) && !funcoes._inttobool(ba, starter._subs_status)) {
			Common.ToastMessageShow(BA.ObjectToCharSequence("É necessário conexão de internet para acessar as orações!"), true);
			return "";
		}
		// The id comes from the id label filled by _preencheroracaodia; Page_LerPrece reads
		// starter._selectedid to know which prayer to show.
		starter._selectedid = _lbidprece.getText();
		b4xpages._showpage(ba, "Page_LerPrece");
		return "";
	}

	public String _pnlpreceespecial_click() throws Exception {
		if (!funcoes._isnetworkconnected(ba) && !starter._sb_cp) {
			Common.ToastMessageShow(BA.ObjectToCharSequence("É necessário conexão de internet para acessar as orações!"), true);
			return "";
		}
		// Uses the id label filled by _preencheroracaotema for the special-date block.
		starter._selectedid = _lbidprece10.getText();
		b4xpages._showpage(ba, "Page_LerPrece");
		return "";
	}

	public String _pnlvideo_click() throws Exception {
		if (!funcoes._isnetworkconnected(ba)) {
			Common.ToastMessageShow(BA.ObjectToCharSequence("É necessário conexão de internet para acessar os vídeos!"), true);
			return "";
		}
		starter._analytics.SendEvent("Panel_Video",
				(Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) Common.Null));
		b4xpages._showpage(ba, "Page_Video");
		return "";
	}

	public String _pnlvideopremium_click() throws Exception {
		// Non-subscribers get the premium notice instead of the page.
		if (!funcoes._inttobool(ba, starter._subs_status)) {
			_infoassinatura("Vídeo Premium");
		} else {
			starter._analytics.SendEvent("Panel_Video_Premium",
					(Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) Common.Null));
			b4xpages._showpage(ba, "Page_VideoPremium");
		}
		return "";
	}

	public String _ptiktok_click() throws Exception {
		IntentWrapper tiktok = new IntentWrapper();
		tiktok.Initialize("android.intent.action.VIEW", "https://www.tiktok.com/@sampleaccount");
		// open in the app when it is installed
		if (funcoes._istiktokinstalled(ba))
			tiktok.SetPackage("com.zhiliaoapp.musically");
		try {
			Common.StartActivity(ba, tiktok.getObject());
			starter._analytics.SendEvent("TikTok_Click",
					(Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) Common.Null));
		} catch (Exception e) {
			ba.setLastException(e);
			Common.LogImpl("69306125", BA.ObjectToString(Common.LastException(ba)), 0);
			Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao iniciar o TikTok!"), false);
		}
		return "";
	}

	public void _reativar_compra() throws Exception {
		ResumableSub_Reativar_Compra rsub = new ResumableSub_Reativar_Compra(this);
		rsub.resume(ba, null);
	}

	// Colors the given menu label as active and all the others as inactive.
	public String _highlightmenu(LabelWrapper _activelabel) throws Exception {
		// The five bottom buttons are viewed as labels so their text colour can be set; _lbbtn3 is
		// the sixth entry.
		LabelWrapper[] _btns = new LabelWrapper[]{
				(LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _btnmenu1.getObject()),
				(LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _btnmenuvideo.getObject()),
				(LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _btnmenu3.getObject()),
				(LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _btnmenu4.getObject()),
				(LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _btnmenu5.getObject()),
				_lbbtn3};
		for (int _i = 0; _i < _btns.length; _i++) {
			// Every entry equal to _activelabel gets the active colour and the rest the inactive
			// one; if none matches, all six become inactive.
			if (_btns[_i].equals(_activelabel)) {
				_btns[_i].setTextColor(_active_color);
			} else {
				_btns[_i].setTextColor(_inactive_color);
			}
		}
		return "";
	}

	/**
	 * Colours only _lbbtn3: active when it is the given label, inactive otherwise.
	 */
	public String _highlightbtn3(LabelWrapper _activelabel) throws Exception {
		LabelWrapper[] _btns = new LabelWrapper[]{_lbbtn3};
		for (int _i = 0; _i < _btns.length; _i++) {
			if (_btns[_i].equals(_activelabel)) {
				_btns[_i].setTextColor(_active_color);
			} else {
				_btns[_i].setTextColor(_inactive_color);
			}
		}
		return "";
	}

    /**
     * Evening counterpart of the morning list: 18:00 to 23:00, with the result written on btnNoite
     * only and saved later by ConfigurarHorarios.
     */
    public static class ResumableSub_btnNoite_Click extends BA.ResumableSub {
        public ResumableSub_btnNoite_Click(pagemain parent) {
            this.parent = parent;
        }
        pagemain parent;
        List _lst = null;
        int _res = 0;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{

            while (true) {
                switch (state) {
                    case -1:
                        return;

                    case 0:
                        this.state = 1;
                        _lst = new List();
                        _lst.Initialize();
                        _lst.Add((Object)("18:00"));
                        _lst.Add((Object)("19:00"));
                        _lst.Add((Object)("20:00"));
                        _lst.Add((Object)("21:00"));
                        _lst.Add((Object)("22:00"));
                        _lst.Add((Object)("23:00"));
                        parent.__c.InputListAsync(_lst,BA.ObjectToCharSequence("Notificação da Noite"),-1,ba,false);
                        parent.__c.WaitFor("inputlist_result", ba, this, null);
                        this.state = 5;
                        return;
                    case 1:
                        this.state = 4;
                        if (_res!=parent.__c.DialogResponse.CANCEL) { 
                        this.state = 3;}
                        break;

                    case 3:
                        this.state = 4;
                        parent._btnnoite.setText(BA.ObjectToCharSequence(_lst.Get(_res)));
                        break;

                    case 4:
                        this.state = -1;
                        break;
                    case 5:
                        // result of the time list
                        this.state = 1;
                        _res = (Integer) result[0];
                        break;
                }
            }
        }
    }
    /**
     * Afternoon list, 12:00 to 17:00, with the result written on btnTarde only and saved later by
     * ConfigurarHorarios.
     */
    public static class ResumableSub_btnTarde_Click extends BA.ResumableSub {
        public ResumableSub_btnTarde_Click(pagemain parent) {
            this.parent = parent;
        }
        pagemain parent;
        List _lst = null;
        int _res = 0;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{

            while (true) {
                switch (state) {
                    case -1:
                        return;

                    case 0:
                        this.state = 1;
                        _lst = new List();
                        _lst.Initialize();
                        _lst.Add((Object)("12:00"));
                        _lst.Add((Object)("13:00"));
                        _lst.Add((Object)("14:00"));
                        _lst.Add((Object)("15:00"));
                        _lst.Add((Object)("16:00"));
                        _lst.Add((Object)("17:00"));
                        parent.__c.InputListAsync(_lst,BA.ObjectToCharSequence("Notificação da Tarde"),-1,ba,false);
                        parent.__c.WaitFor("inputlist_result", ba, this, null);
                        this.state = 5;
                        return;
                    case 1:
                        this.state = 4;
                        if (_res!=parent.__c.DialogResponse.CANCEL) { 
                        this.state = 3;}
                        break;

                    case 3:
                        this.state = 4;
                        parent._btntarde.setText(BA.ObjectToCharSequence(_lst.Get(_res)));
                        break;

                    case 4:
                        this.state = -1;
                        break;
                    case 5:
                        // result of the time list
                        this.state = 1;
                        _res = (Integer) result[0];
                        break;
                }
            }
        }
    }
    /**
     * For subscribers (_sb_cp) it toggles the stored dark-theme flag and, after the user closes a
     * message showing the new colour, restarts the main activity; other users only get the premium
     * notice. The restart is needed because the colours are applied while the main screen is
     * built.
     */
    public static class ResumableSub_ChangeTheme extends BA.ResumableSub {
        public ResumableSub_ChangeTheme(pagemain parent) {
            this.parent = parent;
        }
        pagemain parent;
        CSBuilder _cs = null;
        int _res = 0;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{

            while (true) {
                switch (state) {
                    case -1:
                        return;

                    case 0:
                        this.state = 1;
                        break;

                    case 1:
                        this.state = 12;
                        if (starter._sb_cp) { 
                        this.state = 3;
                        }else {
                        this.state = 11;
                        }
                        break;

                    case 3:
                        this.state = 4;
                        break;

                    case 4:
                        this.state = 9;
                        // A missing key counts as false, so the first change switches to dark.
                        if (starter._kvs._getdefault("temaescuro",false).equals(false)) { 
                        this.state = 6;
                        }else {
                        this.state = 8;
                        }
                        break;

                    case 6:
                        this.state = 9;
                        starter._kvs._put("temaescuro",true);
                        // dark theme colour
                        parent._cor_tema = -8496393;
                        break;

                    case 8:
                        this.state = 9;
                        starter._kvs._put("temaescuro",false);
                        // light theme colour
                        parent._cor_tema = -2302756;
                        break;

                    case 9:
                        this.state = 12;
                        // The log colour argument is the new theme colour, so the log line shows
                        // it.
                        parent.__c.LogImpl("64784140","temaescuro: "+BA.ObjectToString(starter._kvs._get("temaescuro")),parent._cor_tema);
                        _cs = new CSBuilder();
                        // The swatch is a FontAwesome square glyph in _cor_tema, raised 4dip; the
                        // four Pop calls close vertical alignment, size, typeface and colour.
                        _cs.Initialize().Append(BA.ObjectToCharSequence("Cor alterada: ")).Append(BA.ObjectToCharSequence("\t")).Color(parent._cor_tema).Typeface(TypefaceWrapper.getFONTAWESOME()).Size(24).VerticalAlign(parent.__c.DipToCurrent(4)).Append(BA.ObjectToCharSequence(parent.__c.Chr(0xf0c8))).Pop().Pop().Pop().Pop();
                        _cs.Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("O aplicativo será reiniciado para aplicar as alterações.")).PopAll();
                        parent.__c.MsgboxAsync(BA.ObjectToCharSequence(_cs.getObject()),BA.ObjectToCharSequence("Reiniciar o app"),ba);
                        parent.__c.WaitFor("msgbox_result", ba, this, null);
                        this.state = 13;
                        return;
                    case 11:
                        this.state = 12;
                        parent._infoassinatura("Tema escuro");
                        break;

                    case 12:
                        this.state = -1;
                        break;
                    case 13:
                        this.state = 12;
                        _res = (Integer) result[0];
                        // The restart follows whichever button closed the message.
                        parent.__c.CallSubNew(ba,main.getObject(),"Restart_Activity");
                        break;
                }
            }
        }
    }
    /**
     * Returns true below API 31 and otherwise the AlarmManager's canScheduleExactAlarms answer. It
     * only checks and opens no settings screen, unlike GetScheduleExactAlarmPermission.
     */
    public static class ResumableSub_CheckScheduleExactAlarmPermission extends BA.ResumableSub {
        public ResumableSub_CheckScheduleExactAlarmPermission(pagemain parent) {
            this.parent = parent;
        }
        pagemain parent;
        Phone _p = null;
        boolean _ret = false;
        JavaObject _am = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{

            while (true) {
                switch (state) {
                    case -1:
                        parent.__c.ReturnFromResumableSub(this,null);
                        return;

                    case 0:
                        this.state = 1;
                        break;
                    case 1:
                        this.state = 6;
                        if (funcoes._check_device_developer(ba)) { 
                        this.state = 3;}
                        break;

                    case 3:
                        this.state = 6;
                        parent.__c.LogImpl("610485761","(DEV) CheckScheduleExactAlarmPermission",0);
                        break;

                    case 6:
                        this.state = 7;
                        _p = new Phone();
                        // True is the answer kept on Android versions that have no exact-alarm
                        // permission.
                        _ret = parent.__c.True;
                        break;

                    case 7:
                        // the exact alarm permission only exists from Android 12 (API 31)
                        this.state = 10;
                        if (Phone.getSdkVersion()>=31) { 
                        this.state = 9;}
                        break;

                    case 9:
                        this.state = 10;
                        _am = new JavaObject();
                        _am = parent._getalarmmanager();
                        _ret = BA.ObjectToBoolean(_am.RunMethod("canScheduleExactAlarms",(Object[])(parent.__c.Null)));
                        break;

                    case 10:
                        this.state = -1;
                        parent.__c.ReturnFromResumableSub(this,_ret);
                        return;
                }
            }
        }
    }
    /**
     * Handles a tap on a drawer entry: closes the drawer if it is open, then dispatches on the
     * item value set by _criar_menu. The states from 9 on run under catchState 58, so an exception
     * from any action is logged and a toast is shown instead of the error leaving the sub.
     */
    public static class ResumableSub_clvMenu_ItemClick extends BA.ResumableSub {
        public ResumableSub_clvMenu_ItemClick(pagemain parent,int _index,Object _value) {
            this.parent = parent;
            this._index = _index;
            this._value = _value;
        }
        pagemain parent;
        int _index;
        Object _value;
        InputDialog _id = null;
        Object _sf = null;
        int _result1 = 0;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{

            while (true) {
                try {
                    switch (state) {
                        case -1:
                            return;

                        case 0:
                            this.state = 1;
                            break;

                        case 1:
                            this.state = 6;
                            if (parent._drawer._getleftopen()) { 
                            this.state = 3;}
                            break;

                        case 3:
                            this.state = 6;
                            parent._drawer._setleftopen(Common.False);
                            break;

                        case 6:
                            this.state = 7;
                            break;

                        case 7:
                            this.state = 59;
                            this.catchState = 58;
                            this.state = 9;
                            break;

                        case 9:
                            this.state = 10;
                            this.catchState = 58;
                            break;

                        case 10:
                            this.state = 56;
                            // switchObjectToInt gives the position of _value in this list, and the
                            // cases map positions to states: 101 is position 0 and state 12, 220
                            // is position 7 and state 26, 700 is position 13 and state 38. A value
                            // not in the list goes to state 56 and the sub ends without an action.
                            switch (BA.switchObjectToInt(_value,(int) (101),(int) (102),(int) (104),(int) (106),(int) (110),(int) (201),(int) (206),(int) (220),(int) (308),(int) (310),(int) (312),(int) (314),(int) (900),(int) (700))) {
                                case 0: {
                                    this.state = 12;
                                    break;
                                }
                                case 1: {
                                    this.state = 14;
                                    break;
                                }
                                case 2: {
                                    this.state = 16;
                                    break;
                                }
                                case 3: {
                                    this.state = 18;
                                    break;
                                }
                                case 4: {
                                    this.state = 20;
                                    break;
                                }
                                case 5: {
                                    this.state = 22;
                                    break;
                                }
                                case 6: {
                                    this.state = 24;
                                    break;
                                }
                                case 7: {
                                    this.state = 26;
                                    break;
                                }
                                case 8: {
                                    this.state = 28;
                                    break;
                                }
                                case 9: {
                                    this.state = 30;
                                    break;
                                }
                                case 10: {
                                    this.state = 32;
                                    break;
                                }
                                case 11: {
                                    this.state = 34;
                                    break;
                                }
                                case 12: {
                                    this.state = 36;
                                    break;
                                }
                                case 13: {
                                    this.state = 38;
                                    break;
                                }
                            }
                            break;

                        case 12:
                            this.state = 56;
                            parent._openhome();
                            break;

                        case 14:
                            this.state = 56;
                            parent._openprofile();
                            break;

                        case 16:
                            this.state = 56;
                            parent._opensettings();
                            break;

                        case 18:
                            this.state = 56;
                            parent._openhelp();
                            break;

                        case 20:
                            this.state = 56;
                            b4xpages._showpage(ba,"Page_Abertura");
                            break;

                        case 22:
                            this.state = 56;
                            parent._opennotifications();
                            break;

                        case 24:
                            this.state = 56;
                            parent.__c.CallSubNew(ba,main.getObject(),"Restart_Activity");
                            break;

                        case 26:
                            this.state = 56;
                            parent._opentheme();
                            break;

                        case 28:
                            this.state = 56;
                            parent._openaccess();
                            break;

                        case 30:
                            this.state = 56;
                            parent._openschedule();
                            break;

                        case 32:
                            this.state = 56;
                            parent._email_contato();
                            break;

                        case 34:
                            this.state = 56;
                            parent._abrir_politica();
                            break;

                        case 36:
                            this.state = 56;
                            parent._showabout();
                            break;

                        case 38:
                            this.state = 39;
                            break;

                        case 39:
                            this.state = 55;
                            // The code prompt appears only on developer devices; elsewhere the 700
                            // entry does nothing.
                            if (funcoes._check_device_developer(ba)) { 
                            this.state = 41;}
                            break;

                        case 41:
                            // ask for the access code of the test device mode
                            this.state = 42;
                            _id = new InputDialog();
                            // The input dialog has only Continuar and Cancelar; Wait For uses the
                            // dialog's sender object, so only this dialog's result resumes the
                            // sub.
                            _sf = _id.ShowAsync("Código de Acesso","Código","Continuar","Cancelar","",ba,(Bitmap) Common.Null,Common.False);
                            parent.__c.WaitFor("dialog_result", ba, this, _sf);
                            this.state = 60;
                            return;
                        case 42:
                            this.state = 54;
                            // POSITIVE goes on to check the code, and CANCEL goes to state 53,
                            // which returns.
                            switch (BA.switchObjectToInt(_result1,parent.__c.DialogResponse.POSITIVE,parent.__c.DialogResponse.CANCEL)) {
                                case 0: {
                                    this.state = 44;
                                    break;
                                }
                                case 1: {
                                    this.state = 53;
                                    break;
                                }
                            }
                            break;

                        case 44:
                            this.state = 45;
                            break;

                        case 45:
                            this.state = 48;
                            // Empty input and a wrong code each show a toast and return, which
                            // ends the sub without changing any flag.
                            if (_id.getInput().equals("")) { 
                            this.state = 47;}
                            break;

                        case 47:
                            this.state = 48;
                            parent.__c.ToastMessageShow(BA.ObjectToCharSequence("Código não informado!"),parent.__c.False);
                            return;

                        case 48:
                            this.state = 51;
                            if (_id.getInput().equals(BA.NumberToString(4282))==false) { 
                            this.state = 50;}
                            break;

                        case 50:
                            this.state = 51;
                            parent.__c.ToastMessageShow(BA.ObjectToCharSequence("Código INVÁLIDO!"),parent.__c.False);
                            return;

                        case 51:
                            this.state = 54;
                            break;

                        case 53:
                            this.state = 54;
                            return;

                        case 54:
                            this.state = 55;
                            parent.__c.ToastMessageShow(BA.ObjectToCharSequence("DISPOSITIVO DE TESTES"),parent.__c.False);
                            // Reached only with a matching code: the session is marked as
                            // subscribed through starter._subs_status and starter._sb_cp. Nothing
                            // is written to storage here, so the change lasts as long as those
                            // fields keep their values.
                            starter._subs_status = (int) (1);
                            starter._sb_cp = Common.True;
                            break;

                        case 55:
                            this.state = 56;
                            break;

                        case 56:
                            this.state = 59;
                            break;

                        case 58:
                            this.state = 59;
                            this.catchState = 0;
                            parent.__c.LogImpl("64718682",BA.ObjectToString(parent.__c.LastException(ba)),0);
                            parent.__c.ToastMessageShow(BA.ObjectToCharSequence("Não foi possível selecionar o item!"),parent.__c.False);
                            break;

                        case 59:
                            this.state = -1;
                            this.catchState = 0;
                            break;
                        case 60:
                            this.state = 42;
                            _result1 = (Integer) result[0];
                            break;
                    }
                } catch (Exception e) {
                     // With catchState 0 the exception leaves the sub; otherwise the loop goes on
                     // at the catch state with the exception stored as LastException.
                     if (this.catchState == 0) throw e;
                     this.state = this.catchState;
                     ba.setLastException(e);
                }
            }
        }
    }

    /**
     * Lets a subscriber choose the three reminder hours. First the subscription check (others get
     * the premium notice and the flow stops), then the exact-alarm permission (without it a red
     * toast and stop), then a custom dialog with layconfighora whose buttons start from KVS with
     * 08:00, 12:00 and 18:00 as defaults. Any answer but CANCEL stores the three texts, and
     * _afterconfig runs in both cases, so an active alarm is scheduled again even after
     * cancelling.
     */
    public static class ResumableSub_ConfigurarHorarios extends BA.ResumableSub {
        boolean _haspermission = false;
        CSBuilder _cs = null;
        InputDialog.CustomLayoutDialog _dd = null;
        Object _sf = null;
        PanelWrapper _pnl = null;
        int _res = 0;
        pagemain parent;

        public ResumableSub_ConfigurarHorarios(pagemain parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] os) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        continue;
                    case 1:
                        state = 4;
                        if (funcoes._check_device_developer(ba)) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        {
                            state = 4;
                            Common.LogImpl("69437186", "(DEV) ConfigurarHorarios", 0);
                            String s = "(DEV) Config - alarme: "
                                    + BA.ObjectToString(starter._kvs._get("alarme"));
                            // cyan
                            Common.LogImpl("69437187", s, -16711681);
                            continue;
                        }
                    case 4:
                        state = 7;
                        if (!funcoes._inttobool(ba, starter._subs_status)) {
                            state = 6;
                        }
                        continue;
                    case 6:
                        state = 7;
                        parent._infoassinatura("Hor\u00e1rios dos Lembretes");
                        return;
                    case 7:
                        state = 8;
                        // Waits on the check's complete event; state 28 stores the boolean in
                        // _hasalarmpermission before state 8 tests it.
                        Common.WaitFor("complete", ba, this, parent._checkscheduleexactalarmpermission());
                        state = 28;
                        return;
                    case 8:
                        state = 11;
                        if (!parent._hasalarmpermission) {
                            state = 10;
                        }
                        continue;
                    case 10:
                        {
                            state = 11;
                            CSBuilder builder = (_cs = new CSBuilder()).Initialize();
                            // red
                            builder.Color(-65536)
                                    .Append(BA.ObjectToCharSequence("Permiss\u00e3o de alarme N\u00c3O ATIVADA!"))
                                    .PopAll();
                            CharSequence sequence = BA.ObjectToCharSequence(_cs.getObject());
                            Common.ToastMessageShow(sequence, true);
                            return;
                        }
                    case 11:
                        {
                            state = 12;
                            InputDialog.CustomLayoutDialog dialog = _dd = new InputDialog.CustomLayoutDialog();
                            Bitmap bitmap = (Bitmap) Common.Null;
                            // The dialog is sized to 100%x × 65%y; the layout is loaded only when
                            // dialog_ready hands over its panel.
                            _sf = dialog.ShowAsync("Hor\u00e1rios dos Lembretes", "Confirmar", "Cancelar", "", ba,
                                    bitmap, true);
                            int i = Common.PerXToCurrent(100.0F, ba);
                            _dd.SetSize(i, Common.PerYToCurrent(65.0F, ba));
                            Common.WaitFor("dialog_ready", ba, this, _sf);
                            state = 29;
                            return;
                        }
                    case 12:
                        state = 17;
                        if (funcoes._check_device_developer(ba)) {
                            state = 14;
                        }
                        continue;
                    case 14:
                        state = 17;
                        Common.LogImpl("69437221", "(DEV) RES: " + BA.NumberToString(_res), 0);
                        continue;
                    case 17:
                        state = 18;
                        continue;
                    case 18:
                        state = 27;
                        // -3 is DialogResponse.CANCEL
                        if (_res != -3) {
                            state = 20;
                        }
                        continue;
                    case 20:
                        state = 21;
                        // The texts shown on the buttons are stored as they are, and
                        // _agendaralarme later reads the hour from them.
                        starter._kvs._put("notif_manha", parent._btnmanha.getText());
                        starter._kvs._put("notif_tarde", parent._btntarde.getText());
                        starter._kvs._put("notif_noite", parent._btnnoite.getText());
                        continue;
                    case 21:
                        state = 26;
                        if (funcoes._analyticsenabled(ba)) {
                            state = 23;
                        }
                        continue;
                    case 23:
                        {
                            state = 26;
                            FirebaseAnalyticsWrapper wrapper = starter._analytics;
                            Map map = new Map();
                            wrapper.SendEvent("Notifica_Config",
                                    (Map) AbsObjectWrapper.ConvertToWrapper(map, (java.util.Map) Common.Null));
                            continue;
                        }
                    case 26:
                        state = 27;
                        continue;
                    case 27:
                        state = -1;
                        parent._afterconfig();
                        continue;
                    case 28:
                        state = 8;
                        _haspermission = (Boolean) os[0];
                        parent._hasalarmpermission = _haspermission;
                        continue;
                    case 29:
                        state = 12;
                        (_pnl = (PanelWrapper) os[0]).LoadLayout("layconfighora", ba);
                        // Loading layconfighora just above binds btnManha, btnTarde and btnNoite,
                        // whose click subs pick the hours; here they get the stored or default
                        // times.
                        parent._btnmanha.setText(BA.ObjectToCharSequence(starter._kvs._getdefault("notif_manha",
                                "08:00")));
                        parent._btntarde.setText(BA.ObjectToCharSequence(starter._kvs._getdefault("notif_tarde",
                                "12:00")));
                        parent._btnnoite.setText(BA.ObjectToCharSequence(starter._kvs._getdefault("notif_noite",
                                "18:00")));
                        // Waits for the final button; state 30 keeps the response code in _res and
                        // continues at state 12.
                        Common.WaitFor("dialog_result", ba, this, _sf);
                        state = 30;
                        return;
                    case 30:
                        state = 12;
                        _res = (Integer) os[0];
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    public static class ResumableSub_CreateItem2 extends BA.ResumableSub {
        B4XViewWrapper _p1 = null;
        PanelWrapper _p2 = null;
        int _altura = 0;
        B4XViewWrapper _p = null;
        pagemain parent;
        int _width;
        String _lay;
        int _alt;

        public ResumableSub_CreateItem2(pagemain parent, int width, String lay, int alt) {
            this.parent = parent;
            _width = width;
            _lay = lay;
            _alt = alt;
        }

        @Override
        public void resume(BA ba, Object[] os) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        {
                            state = -1;
                            _p1 = new B4XViewWrapper();
                            B4XViewWrapper wrapper = _p1 = B4XViewWrapper.XUI.CreatePanel(ba, "");
                            int i = Common.PerXToCurrent(100.0F, ba);
                            wrapper.SetLayoutAnimated(0, 0, 0, i, Common.PerYToCurrent(100.0F, ba));
                            // load the layout once to measure the height of its root panel
                            _p1.LoadLayout(_lay, ba);
                            _p2 = new PanelWrapper();
                            _altura = (_p2 = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                                    (ViewGroup) _p1.GetView(0).getObject())).getHeight();
                            _p1.RemoveAllViews();
                            _p = new B4XViewWrapper();
                            (_p = B4XViewWrapper.XUI.CreatePanel(ba, "")).SetLayoutAnimated(0, _alt, 0, _width, _altura);
                            _p.LoadLayout(_lay, ba);
                            // The second panel starts at left _alt with the measured height; after
                            // loading it gets _altura + 2 × _alt + 1%y.
                            int i1 = _altura + _alt * 2;
                            _p.setHeight(i1 + Common.PerYToCurrent(1.0F, ba));
                            Common.ReturnFromResumableSub(this, _p);
                            return;
                        }
                    default:
                        continue;
                }
            }
        }
    }

/**
 * Builds the whole main screen in one pass of states: root and drawer layouts, banner sizing, the
 * list blocks in display order, theme choice, the setup subs and timers, and finally the rating
 * dialog, the announcement and the first-run page. Which blocks appear depends on starter._fl_v,
 * starter._sb_cp, the alarm flag, the network and the date. The only pause is the Sleep(0) before
 * Page_Abertura; every earlier state runs within the first call.
 */
public static class ResumableSub_CreateMainScreen extends BA.ResumableSub {
        int _r = 0;
        CSBuilder _cs2 = null;
        int _r2 = 0;
        int _dia_semana = 0;
        boolean _avisorank = false;
        B4XViewWrapper.B4XBitmapWrapper _img2 = null;
        B4XViewWrapper.B4XBitmapWrapper _rb_img2 = null;
        B4XViewWrapper.B4XBitmapWrapper _img3 = null;
        B4XViewWrapper.B4XBitmapWrapper _rb_img3 = null;
        CSBuilder _cs4 = null;
        B4XViewWrapper.B4XBitmapWrapper _img = null;
        B4XViewWrapper.B4XBitmapWrapper _rb_img = null;
        pagemain parent;

        public ResumableSub_CreateMainScreen(pagemain parent) {
            this.parent = parent;
        }

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// The root is cleared before main0 is loaded, so a second build does not stack views; the drawer
// then wraps the root and receives the leftmenu layout.
parent._rootpanel.RemoveAllViews();
parent._rootpanel.LoadLayout("main0",ba);
parent._drawer._initialize(ba,parent,"Drawer",parent._rootpanel,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),(int) (0));
parent._drawer._getleftpanel().LoadLayout("leftmenu",ba);
parent._setupdrawer();
parent._setmenulabel((anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(parent._btnmenu1.getObject()))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(62074)),"Conversar");
parent._setmenulabel((anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(parent._btnmenuvideo.getObject()))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(61764)),"Vídeo");
parent._setmenulabel((anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(parent._btnmenu3.getObject()))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(61444)),"");
parent._setmenulabel((anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(parent._btnmenu4.getObject()))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(61485)),"Citações");
parent._setmenulabel((anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(parent._btnmenu5.getObject()))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(61828)),"Pai Nosso");
parent._setupmenuitems();
if (true) break;

case 1:
this.state = 4;
// Banner height from funcoes._getadsize, replaced by 0 in state 3 when either flag is set.
parent._adheight = funcoes._getadsize(ba).Height;
 //no banner when either flag is set
if (parent._starter._fl_v || parent._starter._sb_cp) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent._adheight = (int) (0);
parent._pbanner.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent._pcontent.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba));
 if (true) break;

case 4:
this.state = 5;
parent._pbanner.setHeight(parent._adheight);
// The banner is pinned to the bottom of the screen and _pcontent runs from 0 to the banner's top;
// with _adheight 0 the content reaches 100%y.
parent._scalexy._setbottom(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(parent._pbanner.getObject()))),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba));
parent._scalexy._settopandbottom(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(parent._pcontent.getObject()))),(int) (0),parent._pbanner.getTop());
parent._scalexy._setbottom(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(parent._pnlbtnrodape.getObject()))),parent._pcontent.getHeight());
// _pclv ends where _pnlbtnrodape2 begins when it sits at the bottom of _pnlbtnrodape: with the bar
// at top 1700, 200 high, and the inner bar 150 high, the list ends at 1750. The list's base and
// scroll view take the same height.
parent._scalexy._settopandbottom(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(parent._pclv.getObject()))),(int) (0),(int) (parent._pnlbtnrodape.getTop()+(parent._pnlbtnrodape.getHeight()-parent._pnlbtnrodape2.getHeight())));
parent._clv1._getbase().setHeight(parent._pclv.getHeight());
parent._clv1._sv.setHeight(parent._pclv.getHeight());
// _pnlup ends 1%y above the list's bottom.
parent._scalexy._setbottom(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(parent._pnlup.getObject()))),(int) (parent._scalexy._bottom(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(parent._pclv.getObject()))))-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),ba)));
 if (true) break;

case 5:
this.state = 8;
if (anywheresoftware.b4a.keywords.Common.Not(parent._starter._fl_v)) { 
this.state = 7;
 }if (true) break;

case 7:
this.state = 8;
// Banner view for the adaptive size from funcoes._getadsize, added at full width and _adheight and
// loaded right away; this branch depends only on _fl_v.
parent._adview.Initialize2(ba,"Adv1","ca-app-pub-3940256099942544/6300978111",funcoes._getadsize(ba).Native);
parent._pbanner.AddView((android.view.View)(parent._adview.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),parent._adheight);
parent._pbanner.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent._adview.LoadAd();
 if (true) break;

case 8:
this.state = 9;
// bloco1 is item 0, which _openhome jumps to. Each block is measured and wrapped by
// _createlayoutpanel at the list width with its own margin, and -1 is its value.
parent._clv1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(parent._createlayoutpanel(parent._clv1._asview().getWidth(),"bloco1",anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),ba)).getObject()))),-1);
// _adpanel is initialised here, so NativeAd250 finds it ready; it only gets a parent when the ad
// block is added below.
parent._adpanel.Initialize(ba,"pAdmob250");
if (true) break;

case 9:
this.state = 12;
if (anywheresoftware.b4a.keywords.Common.Not(parent._starter._fl_v)) { 
this.state = 11;
 }if (true) break;

case 11:
this.state = 12;
// blocoAd250 binds _pbanner250; the ad panel goes into it at 252dip high, and NativeAd250 fills it
// with a 250dip native ad.
parent._clv1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(parent._createlayoutpanel(parent._clv1._asview().getWidth(),"blocoAd250",anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1.5),ba)).getObject()))),-1);
parent._pbanner250.AddView((android.view.View)(parent._adpanel.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (252)));
parent._nativead250();
if (true) break;

case 12:
this.state = 13;
parent._clv1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(parent._createlayoutpanel(parent._clv1._asview().getWidth(),"blocochat",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))).getObject()))),-1);
// Rnd's upper bound is exclusive, so the picture is banner2-biblia1.jpg or banner2-biblia2.jpg.
_r = anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (3));
parent._ivtxtchat.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"banner2-biblia"+BA.NumberToString(_r)+".jpg").getObject()));
parent._funcoes._applycornerclip(ba,parent._pchat,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
// _cs2 is created once here and initialised again for each later text.
_cs2 = new anywheresoftware.b4a.objects.CSBuilder();
if (true) break;

case 13:
this.state = 16;
// The reminder invitation block appears only while the alarm is off.
if (anywheresoftware.b4a.keywords.Common.Not(parent._lembretemostrado)) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 16;
parent._clv1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(parent._createlayoutpanel(parent._clv1._asview().getWidth(),"blocolembrete",anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1.2),ba)).getObject()))),-1);
_cs2.Initialize().Size((int) (20)).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME()).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr(61683))).Pop().Pop().Bold().Append(BA.ObjectToCharSequence(" Ative os Lembretes de Oração")).PopAll();
parent._btnlembrete.setText(BA.ObjectToCharSequence(_cs2.getObject()));
 if (true) break;

case 16:
this.state = 17;
parent._clv1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(parent._createlayoutpanel(parent._clv1._asview().getWidth(),"blocobiblia",anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),ba)).getObject()))),-1);
if (true) break;

case 17:
this.state = 22;
// The Bible block caption depends on the connection: an (off-line) note, or a Material icon glyph
// when online.
if (!parent._funcoes._isnetworkconnected(ba)) { 
this.state = 19;
}else {
this.state = 21;
}if (true) break;

case 19:
this.state = 22;
_cs2.Initialize().Size((int) (13)).Append(BA.ObjectToCharSequence("(off-line)")).Pop().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("")).PopAll();
 if (true) break;

case 21:
this.state = 22;
_cs2.Initialize().Size((int) (22)).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS()).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr(58824))).PopAll();
 if (true) break;

case 22:
this.state = 23;
parent._lbtxtbiblia2.setText(BA.ObjectToCharSequence(_cs2.getObject()));
parent._funcoes._setshadowlayer(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(parent._lbtxtbiblia.getObject()))),(float) (1),(float) (1),(float) (1),anywheresoftware.b4a.keywords.Common.Colors.Black);
parent._funcoes._setshadowlayer(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(parent._lblivro1.getObject()))),(float) (1),(float) (1),(float) (1),anywheresoftware.b4a.keywords.Common.Colors.Black);
parent._funcoes._setshadowlayer(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(parent._lblivro2.getObject()))),(float) (1),(float) (1),(float) (1),anywheresoftware.b4a.keywords.Common.Colors.Black);
// Pictures biblia_500_1.png to biblia_500_11.png, the same range the developer tap cycle uses.
_r2 = anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (12));
parent._ivtxtbiblia._setbitmap(parent._xui.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"biblia/biblia_500_"+BA.NumberToString(_r2)+".png"));
parent._starter._atualiza_progresso = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 23:
this.state = 26;
// The new-video badge is checked only once _pb1 has been bound by a loaded layout.
if (parent._pb1.IsInitialized()) { 
this.state = 25;
}if (true) break;

case 25:
this.state = 26;
parent._checknewvideobadge();
 if (true) break;

case 26:
this.state = 29;
// The subscription offer appears only when neither the no-ads flag nor the subscription flag is
// set.
if (anywheresoftware.b4a.keywords.Common.Not(parent._starter._fl_v) && anywheresoftware.b4a.keywords.Common.Not(parent._starter._sb_cp)) { 
this.state = 28;
}if (true) break;

case 28:
this.state = 29;
parent._clv1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(parent._createlayoutpanel(parent._clv1._asview().getWidth(),"blocoAssina",anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1.2),ba)).getObject()))),-1);
parent._funcoes._setshadowlayer(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(parent._btnsubscribe.getObject()))),(float) (1),(float) (1),(float) (1),anywheresoftware.b4a.keywords.Common.Colors.White);
parent._lbsubscribe.setText(BA.ObjectToCharSequence(parent._funcoes._getrandompromomessage(ba)));
parent._funcoes._setshadowlayer(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(parent._lbsubscribe.getObject()))),(float) (1),(float) (1),(float) (1),anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
 if (true) break;

case 29:
this.state = 30;
parent._clv1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(parent._createlayoutpanel(parent._clv1._asview().getWidth(),"bloco2",anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1.2),ba)).getObject()))),-1);
parent._clv1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(parent._createmotivationitem(parent._clv1._asview().getWidth(),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1.5),ba)).getObject()))),-1);
parent._clv1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(parent._createlayoutpanel(parent._clv1._asview().getWidth(),"blocoPN",anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),ba)).getObject()))),-1);
// Index of the blocoPN item, the last item at that moment.
parent._cell_painosso = parent._clv1._getsize()-1;
parent._clv1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(parent._createlayoutpanel(parent._clv1._asview().getWidth(),"bloco5",anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),ba)).getObject()))),-1);
parent._clv1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(parent._createlayoutpanel(parent._clv1._asview().getWidth(),"bloco6",anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),ba)).getObject()))),-1);
parent._clv1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(parent._createlayoutpanel(parent._clv1._asview().getWidth(),"bloco7",anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1.2),ba)).getObject()))),-1);
parent._clv1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(parent._createphraseitem(parent._clv1._asview().getWidth(),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1.5),ba)).getObject()))),-1);
// This is the index of the phrase item, the last item at this moment.
parent._cell_frase = parent._clv1._getsize()-1;
_dia_semana = anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfWeek(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
if (true) break;

case 30:
this.state = 47;
 //special dates first, then Monday and the weekend
if (parent._funcoes._isnewyearseason(ba)) { 
this.state = 32;
}else if (parent._funcoes._ischristmasperiod(ba)) { 
this.state = 34;
}else if (parent._funcoes._isvalentinesday(ba)) { 
this.state = 36;
}else if (parent._funcoes._ismothersdayperiod(ba)) { 
this.state = 38;
}else if (parent._funcoes._isgoodfriday(ba)) { 
this.state = 40;
}else if (parent._funcoes._iseasterperiod(ba)) { 
this.state = 42;
}else if (_dia_semana == 2) { 
this.state = 44;
}else if (_dia_semana == 6 || _dia_semana == 7) { 
this.state = 46;
}if (true) break;

case 32:
this.state = 47;
// Every occasion uses the same bloco10 layout; only the theme key passed to _showspecialmessage
// changes, and since the tests are chained with else, at most one special block is added.
parent._clv1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(parent._createlayoutpanel(parent._clv1._asview().getWidth(),"bloco10",anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1.5),ba)).getObject()))),-1);
parent._showspecialmessage("ano-novo");
 if (true) break;

case 34:
this.state = 47;
parent._clv1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(parent._createlayoutpanel(parent._clv1._asview().getWidth(),"bloco10",anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1.5),ba)).getObject()))),-1);
parent._showspecialmessage("natal");
 if (true) break;

case 36:
this.state = 47;
parent._clv1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(parent._createlayoutpanel(parent._clv1._asview().getWidth(),"bloco10",anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1.5),ba)).getObject()))),-1);
parent._showspecialmessage("namorados");
 if (true) break;

case 38:
this.state = 47;
parent._clv1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(parent._createlayoutpanel(parent._clv1._asview().getWidth(),"bloco10",anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1.5),ba)).getObject()))),-1);
parent._showspecialmessage("dia-mae");
 if (true) break;

case 40:
this.state = 47;
parent._clv1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(parent._createlayoutpanel(parent._clv1._asview().getWidth(),"bloco10",anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1.5),ba)).getObject()))),-1);
parent._showspecialmessage("paixao");
 if (true) break;

case 42:
this.state = 47;
parent._clv1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(parent._createlayoutpanel(parent._clv1._asview().getWidth(),"bloco10",anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1.5),ba)).getObject()))),-1);
parent._showspecialmessage("pascoa");
 if (true) break;

case 44:
this.state = 47;
parent._clv1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(parent._createlayoutpanel(parent._clv1._asview().getWidth(),"bloco10",anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1.5),ba)).getObject()))),-1);
parent._showspecialmessage("nova-semana");
 if (true) break;

case 46:
this.state = 47;
parent._clv1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(parent._createlayoutpanel(parent._clv1._asview().getWidth(),"bloco10",anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1.5),ba)).getObject()))),-1);
parent._showspecialmessage("fim-semana");
 if (true) break;

case 47:
this.state = 48;
parent._clv1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(parent._createlayoutpanel(parent._clv1._asview().getWidth(),"bloco8",anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1.2),ba)).getObject()))),-1);
parent._clv1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(parent._createlayoutpanel(parent._clv1._asview().getWidth(),"bloco4",anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1.2),ba)).getObject()))),-1);
// Right after bloco4 is added the list ends with bloco8 and bloco4: with 16 items, _cell_video is
// 14 (bloco8) and _id_video 15 (bloco4).
parent._cell_video = parent._clv1._getsize()-2;
parent._id_video = parent._clv1._getsize()-1;
parent._clv1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(parent._createlayoutpanel(parent._clv1._asview().getWidth(),"blocotiktok",anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1.2),ba)).getObject()))),-1);
parent._dia_ano = anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
if (true) break;

case 48:
this.state = 53;
// Folds the year into halves: day 200 becomes 17, day 183 stays 183 and day 366 becomes 183, so
// the value is always 1 to 183.
if (parent._dia_ano>183) { 
this.state = 50;
}if (true) break;

case 50:
this.state = 53;
parent._dia_ano = parent._dia_ano-183;
 if (true) break;

case 53:
this.state = 54;
parent._caminhovideo = parent._funcoes._getgroupletter(ba,parent._dia_ano);
// The premium URL joins the videos base, the group letter from funcoes._getgroupletter and the day
// number with "/" between the last two; it is also the value of the premium item in clv1.
parent._starter._url_prm = parent._starter._videos_url+parent._caminhovideo+"/"+BA.NumberToString(parent._dia_ano);
parent._clv1._add(parent._createpremiumvideoitem(),parent._starter._url_prm);
// Day and month are not zero-padded: 5 March reads 5/3.
parent._lbvideopremium.setText(BA.ObjectToCharSequence("VÍDEO PREMIUM DO DIA "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()))+"/"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()))));
parent._funcoes._setshadowlayer(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(parent._lbvideopremium.getObject()))),(float) (1),(float) (1),(float) (1),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (40),(int) (40),(int) (40)));
parent._clv1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(parent._createlayoutpanel(parent._clv1._asview().getWidth(),"bloco9",anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),ba)).getObject()))),-1);
_avisorank = anywheresoftware.b4a.keywords.Common.False;
// A missing avisorank2 counts as true, so the rating block keeps appearing until a button stores
// false.
_avisorank = BA.ObjectToBoolean(parent._starter._kvs._getdefault("avisorank2",(Object)(anywheresoftware.b4a.keywords.Common.True)));
 if (true) break;

case 54:
this.state = 57;
if (_avisorank) { 
this.state = 56;
}if (true) break;

case 56:
this.state = 57;
parent._clv1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(parent._createratingitem(parent._clv1._asview().getWidth()).getObject()))),-1);
 if (true) break;

case 57:
this.state = 58;
parent._clv1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(parent._createlayoutpanel(parent._clv1._asview().getWidth(),"blocoinsta",anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1.2),ba)).getObject()))),-1);
_img2 = new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper();
// Each social banner is sized from its own image view's height at 98% of the screen width,
// keeping its aspect ratio.
_img2 = parent._xui.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"banner/banner-insta1.jpg",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (98),ba),parent._ivtxtinsta.getHeight(),anywheresoftware.b4a.keywords.Common.True);
_rb_img2 = new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper();
_rb_img2 = parent._funcoes._roundbitmap(ba,_img2,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6)));
parent._ivtxtinsta.setBitmap((android.graphics.Bitmap)(_rb_img2.getObject()));
_cs2 = new anywheresoftware.b4a.objects.CSBuilder();
_cs2.Initialize().Size((int) (38)).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME()).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr(61805))).Pop().Pop().Append(BA.ObjectToCharSequence("\n"));
_cs2.Append(BA.ObjectToCharSequence("+ ORAÇÕES NO INSTAGRAM")).Append(BA.ObjectToCharSequence("\n")).Size((int) (16)).Append(BA.ObjectToCharSequence("@sample_account")).PopAll();
parent._lbtxtinsta.setText(BA.ObjectToCharSequence(_cs2.getObject()));
_img3 = new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper();
_img3 = parent._xui.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"banner/banner-tiktok1.jpg",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (98),ba),parent._ivtxttiktok.getHeight(),anywheresoftware.b4a.keywords.Common.True);
_rb_img3 = new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper();
_rb_img3 = parent._funcoes._roundbitmap(ba,_img3,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
parent._ivtxttiktok.setBitmap((android.graphics.Bitmap)(_rb_img3.getObject()));
_cs4 = new anywheresoftware.b4a.objects.CSBuilder();
_cs4.Initialize().Image((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tik-tok96.png").getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (34)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (34)),anywheresoftware.b4a.keywords.Common.False);
_cs4.Append(BA.ObjectToCharSequence("\n")).Color(parent._xui.Color_RGB((int) (255),(int) (0),(int) (100))).Append(BA.ObjectToCharSequence("+ VÍDEOS NO TIK TOK")).Pop().Append(BA.ObjectToCharSequence("\n"));
_cs4.Size((int) (16)).Color(parent._xui.Color_RGB((int) (145),(int) (55),(int) (200))).Append(BA.ObjectToCharSequence("@sample_account")).PopAll();
parent._lbtxttiktok.setText(BA.ObjectToCharSequence(_cs4.getObject()));
 if (true) break;

case 58:
this.state = 97;
// With large system fonts every named panel is scaled; the panels that come from conditional
// blocks are scaled only when their layout was loaded.
if (parent._funcoes._getfontscale(ba)>1) { 
this.state = 60;
}if (true) break;

case 60:
this.state = 61;
parent._funcoes._scalefontsinpanel(ba,parent._pnlbtnrodape);
parent._funcoes._scalefontsinpanel(ba,parent._pbiblia);
parent._funcoes._scalefontsinpanel(ba,parent._ptiktok);
parent._funcoes._scalefontsinpanel(ba,parent._pnlprecedia);
parent._funcoes._scalefontsinpanel(ba,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(parent._pnlvideo.getObject()))));
parent._funcoes._scalefontsinpanel(ba,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(parent._pnlvideopremium.getObject()))));
parent._funcoes._scalefontsinpanel(ba,parent._pinsta);
parent._funcoes._scalefontsinpanel(ba,parent._pmenu1);
parent._funcoes._scalefontsinpanel(ba,parent._pmenu2);
parent._funcoes._scalefontsinpanel(ba,parent._pmenu3);
parent._funcoes._scalefontsinpanel(ba,parent._pnlprece);
parent._funcoes._scalefontsinpanel(ba,parent._pnlpainosso);
parent._funcoes._scalefontsinpanel(ba,parent._pnlcomunicado);
if (true) break;

case 61:
this.state = 66;
if (parent._pnlpreceespecial.IsInitialized()) { 
this.state = 63;
}if (true) break;

case 63:
this.state = 66;
parent._funcoes._scalefontsinpanel(ba,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(parent._pnlpreceespecial.getObject()))));
 if (true) break;

case 66:
this.state = 67;
if (true) break;

case 67:
this.state = 72;
if (parent._pnlsubscribe.IsInitialized()) { 
this.state = 69;
}if (true) break;

case 69:
this.state = 72;
parent._funcoes._scalefontsinpanel(ba,parent._pnlsubscribe);
 if (true) break;

case 72:
this.state = 73;
if (true) break;

case 73:
this.state = 78;
if (parent._pbanner.IsInitialized()) { 
this.state = 75;
}if (true) break;

case 75:
this.state = 78;
parent._funcoes._scalefontsinpanel(ba,parent._pbanner);
 if (true) break;

case 78:
this.state = 79;
if (true) break;

case 79:
this.state = 84;
if (parent._pbanner250.IsInitialized()) { 
this.state = 81;
}if (true) break;

case 81:
this.state = 84;
parent._funcoes._scalefontsinpanel(ba,parent._pbanner250);
 if (true) break;

case 84:
this.state = 85;
if (true) break;

case 85:
this.state = 90;
if (parent._pnlavaliacao.IsInitialized()) { 
this.state = 87;
}if (true) break;

case 87:
this.state = 90;
parent._funcoes._scalefontsinpanel(ba,parent._pnlavaliacao);
 if (true) break;

case 90:
this.state = 91;
if (true) break;

case 91:
this.state = 96;
if (parent._pnllembrete.IsInitialized()) { 
this.state = 93;
}if (true) break;

case 93:
this.state = 96;
parent._funcoes._scalefontsinpanel(ba,parent._pnllembrete);
 if (true) break;

case 96:
this.state = 97;
if (true) break;

case 97:
this.state = 98;
// Rnd(1, 7) gives 1 to 6, matching foto1.jpg to foto6.jpg and the cases of _applyrandomtheme. The
// theme is reset to light before the dark tests.
parent._random_img = anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (7));
parent._cor_tema = (int) (0xffdcdcdc);
if (true) break;

case 98:
this.state = 109;
// A stored dark theme wins; otherwise the hour decides.
if (parent._starter._kvs._getdefault("temaescuro",(Object)(anywheresoftware.b4a.keywords.Common.False)).equals((Object)(anywheresoftware.b4a.keywords.Common.True))) { 
this.state = 100;
}else {
this.state = 102;
}if (true) break;

case 100:
this.state = 109;
parent._setupdarktheme();
 if (true) break;

case 102:
this.state = 103;
if (true) break;

case 103:
this.state = 108;
 //dark theme also between 1h and 5h and between 20h and 23h
switch (BA.switchObjectToInt((Object)(anywheresoftware.b4a.keywords.Common.True),parent._starter._hora_atual>0 && parent._starter._hora_atual<6,parent._starter._hora_atual>19 && parent._starter._hora_atual<24)) {
case 0: {
this.state = 105;
break; }
case 1: {
this.state = 107;
break; }
}
if (true) break;

case 105:
this.state = 108;
parent._setupdarktheme();
 if (true) break;

case 107:
this.state = 108;
parent._setupdarktheme();
 if (true) break;

case 108:
this.state = 109;
if (true) break;

case 109:
this.state = 110;
// Order matters: _setupbottombar and _setupsidemenu read _cor_tema, which is final by now, and
// _setuptimerslayout must follow _setupversecard so it empties the label after the verse was
// loaded.
parent._criar_menu();
parent._setuptopbar();
parent._setupheaderlayout();
parent._setupversecard();
parent._setupsidemenu();
parent._setupbottombar();
parent._setupsubscribecard();
parent._setuptimerslayout();
_img = new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper();
// The background photo is resized to the image view, keeping its aspect ratio, and given 6dip
// corners.
_img = parent._xui.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"foto"+BA.NumberToString(parent._random_img)+".jpg",parent._ivfundo.getWidth(),parent._ivfundo.getHeight(),anywheresoftware.b4a.keywords.Common.True);
_rb_img = new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper();
_rb_img = parent._funcoes._roundbitmap(ba,_img,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6)));
parent._ivfundo.setBitmap((android.graphics.Bitmap)(_rb_img.getObject()));
// Timer1 ticks every 68 ms for the verse and Timer2 every 72 ms for the phrase; both start
// disabled.
parent._timerfoto.Initialize(ba,"Timer1",(long) (68));
parent._timerfrase.Initialize(ba,"Timer2",(long) (72));
if (true) break;

case 110:
this.state = 113;
if (parent._starter._site_off) { 
this.state = 112;
}if (true) break;

case 112:
this.state = 113;
// When starter._site_off is set, the base URL used by _abrir_politica is replaced with a fixed
// fallback host.
parent._starter._base_url = "https://www.fallback-host.example/";
 if (true) break;

case 113:
this.state = 118;
if (parent._timerfoto.IsInitialized()) { 
this.state = 115;
}if (true) break;

case 115:
this.state = 118;
// Starts typing the verse; when it ends, Timer1 starts Timer2.
parent._timerfoto.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 118:
this.state = 119;
// The splash panel fades out over 800 ms while the list is already in place.
parent._pnlsplash.SetVisibleAnimated((int) (800),anywheresoftware.b4a.keywords.Common.False);
if (true) break;

case 119:
this.state = 122;
if (parent._funcoes._check_device_developer(ba)) { 
this.state = 121;
}if (true) break;

case 121:
this.state = 122;
// Developer devices log the stored rating timestamp, the day count and the avisorank2 flag that
// the next test uses.
anywheresoftware.b4a.keywords.Common.LogImpl("62818358","lastrank: "+BA.ObjectToString(parent._starter._kvs._get("lastrank")),-256);
anywheresoftware.b4a.keywords.Common.LogImpl("62818359",BA.ObjectToString(parent._starter._kvs._getdefault("lastrank",(Object)(anywheresoftware.b4a.keywords.Common.DateTime.getNow()))),-256);
anywheresoftware.b4a.keywords.Common.LogImpl("62818360",BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.getNow()),0);
anywheresoftware.b4a.keywords.Common.LogImpl("62818361",BA.NumberToString(parent._funcoes._daysbetween(ba,BA.ObjectToLongNumber(parent._starter._kvs._getdefault("lastrank",(Object)(anywheresoftware.b4a.keywords.Common.DateTime.getNow()))),anywheresoftware.b4a.keywords.Common.DateTime.getNow())),0);
anywheresoftware.b4a.keywords.Common.LogImpl("62818362","avisorank2: "+BA.ObjectToString(parent._starter._kvs._get("avisorank2")),0);
 if (true) break;

case 122:
this.state = 125;
// A missing "lastrank" defaults to now, which gives 0 days, so on a first run the review dialog is not
// shown. Both conditions must hold: more than one day has passed and "avisorank2" is true or
// missing.
if (parent._funcoes._daysbetween(ba,BA.ObjectToLongNumber(parent._starter._kvs._getdefault("lastrank",(Object)(anywheresoftware.b4a.keywords.Common.DateTime.getNow()))),anywheresoftware.b4a.keywords.Common.DateTime.getNow())>1 && parent._starter._kvs._getdefault("avisorank2",(Object)(anywheresoftware.b4a.keywords.Common.True)).equals((Object)(anywheresoftware.b4a.keywords.Common.True))) { 
this.state = 124;
}if (true) break;

case 124:
this.state = 125;
parent._dialogreview();
 if (true) break;

case 125:
this.state = 126;
// The announcement's title and text labels and its image view are passed to
// loadinfo._loadstickerinfo to be filled.
parent._loadinfo._loadstickerinfo(ba,new anywheresoftware.b4a.objects.LabelWrapper[]{parent._lbtitulocom,parent._lbcomunicado},parent._ivcomunicado);
if (true) break;

case 126:
this.state = 129;
// A bitmap already held in starter replaces the announcement picture's background when present.
if (parent._starter._img_bmp.IsInitialized()) { 
this.state = 128;
}if (true) break;

case 128:
this.state = 129;
parent._ivcomunicado.SetBackgroundImageNew((android.graphics.Bitmap)(parent._starter._img_bmp.getObject()));
 if (true) break;

case 129:
this.state = 132;
// A missing show_onboard2 counts as false, so the intro page opens on first run.
if (parent._starter._kvs._getdefault("show_onboard2",(Object)(anywheresoftware.b4a.keywords.Common.False)).equals((Object)(anywheresoftware.b4a.keywords.Common.False))) { 
this.state = 131;
}if (true) break;

case 131:
this.state = 132;
// Sleep(0) returns to the message loop once, so the main page finishes its current event before
// Page_Abertura is shown.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (0));
this.state = 133;
return;

case 132:
this.state = -1;
if (true) break;

case 133:
this.state = 132;
parent._b4xpages._showpage(ba,"Page_Abertura");
 if (true) break;

default:
if (true) break;
            }
        }
    }
}

/**
 * Shows the rating dialog from laydialogreview without a title bar or buttons of its own. The
 * layout is measured at screen size, then loaded into _fadepanel at 96%x and the measured height,
 * which binds the labels, the rating bar and Avaliar. The button starts disabled and is enabled by
 * _asratingbar1_ratingchanged; _btnavaliar_click and _btndepois_click close the dialog with
 * POSITIVE or CANCEL, and the sub ends on that complete event.
 */
public static class ResumableSub_DialogReview extends BA.ResumableSub {
public ResumableSub_DialogReview(pagemain parent) {
this.parent = parent;
}
pagemain parent;
B4XViewWrapper _p1 = null;
PanelWrapper _p2 = null;
int _altura = 0;
CSBuilder _cs = null;
Object _rs = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;
case 0:
//C
this.state = -1;
parent._dialog._title = "";
parent._dialog._titlebarheight = 0;
parent._dialog._buttonsheight = 0;
_p1 = new B4XViewWrapper();
_p1 = B4XViewWrapper.XUI.CreatePanel(ba,"");
_p1.SetLayoutAnimated(0,0,0,Common.PerXToCurrent(100.0F,ba),Common.PerYToCurrent(100.0F,ba));
_p1.LoadLayout("laydialogreview",ba);
_p2 = new PanelWrapper();
_p2 = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_p1.GetView(0).getObject()));
_altura = _p2.getHeight();
parent._fadepanel = B4XViewWrapper.XUI.CreatePanel(ba,"");
parent._fadepanel.SetLayoutAnimated(0,0,0,Common.PerXToCurrent(96.0F,ba),_altura);
parent._fadepanel.LoadLayout("laydialogreview",ba);
_cs = new CSBuilder();
_cs.Initialize();
_cs.Size(16).Append(BA.ObjectToCharSequence("O seu feedback nos ajuda a melhorar ainda mais."));
_cs.PopAll();
parent._lbfeedback.setText(BA.ObjectToCharSequence(_cs.getObject()));
_cs.Initialize();
_cs.Bold().Size(19).Append(BA.ObjectToCharSequence("Gostando do App?")).Pop().Pop().Append(BA.ObjectToCharSequence("\n")).Size(17).Append(BA.ObjectToCharSequence("Poderia avali\u00e1-lo?"));
_cs.PopAll();
parent._lbgostando1.setText(BA.ObjectToCharSequence(_cs.getObject()));
//filled star in gold, empty star in light grey
parent._asratingbar1._setbitmaps(
        parent._asratingbar1._createsymbolbitmap(BA.ObjectToString(Common.Chr(61445)),false,30.0F,B4XViewWrapper.XUI.Color_RGB(240,210,15)),
        parent._asratingbar1._createsymbolbitmap(BA.ObjectToString(Common.Chr(61445)),false,30.0F,0xFFCCCCCC));
// Starts with no star chosen, matching the disabled Avaliar button.
parent._asratingbar1._setrating(0);
parent._btnavaliar.setTag((Object)("Avaliar"));
_rs = parent._dialog._showtemplate(parent._fadepanel,"","","");
parent._btnavaliar.setEnabled(false);
Common.WaitFor("complete", ba, this, _rs);
this.state = 1;
return;
case 1:
//C
this.state = -1;
_result = (Integer) result[0];
break;
default:
break;
            }
        }
    }
}

/**
 * Returns true below API 31 and when exact alarms are already allowed. Otherwise it opens the
 * system screen for this package, waits for ion_event and returns whether the first argument, the
 * result code, equals -1.
 */
public static class ResumableSub_GetScheduleExactAlarmPermission extends BA.ResumableSub {
public ResumableSub_GetScheduleExactAlarmPermission(pagemain parent) {
this.parent = parent;
}
pagemain parent;
Phone _p = null;
JavaObject _am = null;
IntentWrapper _it = null;
String _methodname = "";
Object[] _args = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this, null);
return;
case 0:
//C
this.state = 1;
break;

case 1:
//if
this.state = 6;
if (funcoes._check_device_developer(ba)) {
this.state = 3;
}
break;

case 3:
//C
this.state = 6;
Common.LogImpl("610223617", "(DEV) GetScheduleExactAlarmPermission", 0);
break;

case 6:
//C
this.state = 7;
_p = new Phone();
break;

case 7:
//if - the permission only exists from Android 12 (SDK 31) on
this.state = 14;
if (Phone.getSdkVersion() >= 31) {
this.state = 9;
}
break;

case 9:
//C
this.state = 10;
_am = new JavaObject();
_am = parent._getalarmmanager();
break;

case 10:
//if
this.state = 13;
// Only a refusal leads to the settings screen; an allowed state falls through to the true result.
if (!BA.ObjectToBoolean(_am.RunMethod("canScheduleExactAlarms", (Object[]) Common.Null))) {
this.state = 12;
}
break;

case 12:
//C
this.state = 13;
_it = new IntentWrapper();
_it.Initialize("android.settings.REQUEST_SCHEDULE_EXACT_ALARM", "package:" + B4AApplication.getPackageName());
parent._startactivityforresult(_it);
Common.WaitFor("ion_event", ba, this, null);
this.state = 15;
return;

case 13:
//C
this.state = 14;
break;

case 14:
//C
this.state = -1;
Common.ReturnFromResumableSub(this, true);
return;

case 15:
//C
this.state = 13;
// ion_event brings the method name and the argument array of the activity result.
_methodname = (String) result[0];
_args = (Object[]) result[1];
//the settings screen answers with -1 when the permission was granted
Common.ReturnFromResumableSub(this, BA.ObjectToNumber(_args[0]) == -1.0);
return;

default:
break;
            }
        }
    }
}

/**
 * Premium-only notice titled with the feature name (_info): a highlighted VERSÃO PREMIUM tag, five
 * stars and the list of benefits. "Atualizar agora" (POSITIVE) opens the subscription page, and
 * Cancelar just closes it.
 */
public static class ResumableSub_InfoAssinatura extends BA.ResumableSub {
public ResumableSub_InfoAssinatura(pagemain parent, String info) {
this.parent = parent;
this._info = info;
}
pagemain parent;
String _info;
CSBuilder _cs = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;
case 0:
//C
this.state = 1;
_cs = new CSBuilder();
_cs.Initialize().Append(BA.ObjectToCharSequence("Esta op\u00e7\u00e3o est\u00e1 dispon\u00edvel para os assinantes da "));
_cs.BackgroundColor(Colors.RGB(240,0,240)).Color(Colors.White).Append(BA.ObjectToCharSequence(" VERS\u00c3O PREMIUM ")).Pop().Pop().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
// star is one FontAwesome glyph repeated five times with spaces, drawn in gold at size 28.
String star = BA.ObjectToString(Common.Chr(61445));
_cs.Typeface(TypefaceWrapper.getFONTAWESOME()).Color(Colors.RGB(255,215,0)).Size(28).Append(BA.ObjectToCharSequence(star + " " + star + " " + star + " " + star + " " + star)).Pop().Pop().Append(BA.ObjectToCharSequence("\n"));
_cs.Size(14).Append(BA.ObjectToCharSequence("Confira este e outros benef\u00edcios:")).Append(BA.ObjectToCharSequence("\n"));
_cs.Append(BA.ObjectToCharSequence("- ")).Bold().Append(BA.ObjectToCharSequence("sem an\u00fancios")).Pop().Append(BA.ObjectToCharSequence(" de banner ou v\u00eddeo")).Append(BA.ObjectToCharSequence("\n"));
_cs.Append(BA.ObjectToCharSequence("- acesso a ")).Bold().Append(BA.ObjectToCharSequence("ora\u00e7\u00f5es off-line")).Pop().Append(BA.ObjectToCharSequence("\n"));
_cs.Append(BA.ObjectToCharSequence("- recursos adicionais"));
_cs.PopAll();
Common.Msgbox2Async(BA.ObjectToCharSequence(_cs.getObject()), BA.ObjectToCharSequence(_info), "Atualizar agora", "", "Cancelar", (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null), ba, true);
Common.WaitFor("msgbox_result", ba, this, null);
this.state = 5;
return;

case 1:
//if
this.state = 4;
if (_result == DialogResponse.POSITIVE) {
this.state = 3;
}
break;

case 3:
//C
this.state = 4;
parent._abrirpremium();
break;

case 4:
//C
this.state = -1;
break;

case 5:
//C
this.state = 1;
_result = (Integer) result[0];
break;

default:
break;
            }
        }
    }
}

	// Shows the alarm state and lets the user turn the prayer reminders on or off.
	public static class ResumableSub_InfoNotifica extends BA.ResumableSub {
		public ResumableSub_InfoNotifica(pagemain parent) {
			this.parent = parent;
		}
		pagemain parent;
		CSBuilder _cs = null;
		CanvasWrapper.BitmapWrapper _imgbmp1 = null;
		String _ativo = "";
		int _result = 0;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

            while (true) {
                switch (state) {
                    case -1:
return;

case 0:
this.state = 1;
_cs = new CSBuilder();
_imgbmp1 = new CanvasWrapper.BitmapWrapper();
// The illustration notifica_600.png from the assets is drawn 220dip square at the end of the
// message.
_imgbmp1 = parent.__c.LoadBitmap(parent.__c.File.getDirAssets(),"notifica_600.png");
_ativo = "";
if (true) break;

case 1:
this.state = 6;
// The label shows the state held in _lembretemostrado only; the alarm itself is not queried here.
if (parent._lembretemostrado==parent.__c.True) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
_ativo = "ATIVADO";
if (true) break;

case 5:
this.state = 6;
_ativo = "DESATIVADO";
if (true) break;

case 6:
this.state = 7;
_cs.Initialize().Alignment(BA.getEnumFromString(Layout.Alignment.class,"ALIGN_CENTER")).Bold().Size(19).Append(BA.ObjectToCharSequence("Alarme: ")).Append(BA.ObjectToCharSequence(_ativo)).Pop();
_cs.Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
_cs.Underline().Append(BA.ObjectToCharSequence("Não perca")).Pop().Append(BA.ObjectToCharSequence(" os ")).Size(17).Color(parent.__c.Colors.RGB(0,160,0)).Append(BA.ObjectToCharSequence("lembretes de oração")).Pop().Pop();
_cs.Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
_cs.Append(BA.ObjectToCharSequence("Clique na opção desejada para ")).Color(parent.__c.Colors.RGB(0,160,0)).Bold().Size(18).Append(BA.ObjectToCharSequence("ATIVAR ou DESATIVAR")).Pop().Pop().Pop().Append(BA.ObjectToCharSequence(" o alarme."));
_cs.Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
_cs.Image((Bitmap)(_imgbmp1.getObject()),parent.__c.DipToCurrent(220),parent.__c.DipToCurrent(220),parent.__c.False);
_cs.PopAll();
// The analytics event Notifica_Show carries the app label as its parameter.
parent._starter._analytics.SendEvent("Notifica_Show",parent.__c.createMap(new Object[]{"app",B4AApplication.getLabelName()}));
// Buttons: ATIVAR is POSITIVE, Cancelar is CANCEL and DESATIVAR is NEGATIVE; only the first and
// the last lead to an action.
parent.__c.Msgbox2Async(BA.ObjectToCharSequence(_cs.getObject()),BA.ObjectToCharSequence(""),"ATIVAR","Cancelar","DESATIVAR",(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) parent.__c.Null)),ba,parent.__c.True);
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 13;
return;

case 13:
this.state = 7;
_result = (Integer) result[0];
if (true) break;

case 7:
this.state = 12;
switch (BA.switchObjectToInt(_result,parent.__c.DialogResponse.POSITIVE,parent.__c.DialogResponse.NEGATIVE)) {
case 0: {
this.state = 9;
break;
}
case 1: {
this.state = 11;
break;
}
}
if (true) break;

case 9:
this.state = 12;
// _ativaralarme shows its own ATIVADO toast, while the DESATIVADO toast is shown here after
// _desativaralarme.
parent._ativaralarme();
if (true) break;

case 11:
this.state = 12;
parent._desativaralarme();
parent.__c.ToastMessageShow(BA.ObjectToCharSequence("Alarme DESATIVADO"),parent.__c.False);
if (true) break;

case 12:
this.state = -1;
if (true) break;

                    default:
                        break;
            }
        }
    }
}
// Shows the technical information and offers to send it by e-mail.
public static class ResumableSub_InfoTecnicas extends BA.ResumableSub {
public ResumableSub_InfoTecnicas(pagemain parent) {
this.parent = parent;
}
pagemain parent;
int _ad = 0;
String _txt_info = "";
CSBuilder _cs = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
    return;

case 0:
this.state = 1;
_ad = (int) (0);
if (true) break;

case 1:
this.state = 6;
// _ad is 1 when the no-ads marker file exists in the internal directory and 0 otherwise.
if (parent.__c.File.Exists(parent.__c.File.getDirInternal(),parent._starter._noads_file)==parent.__c.True) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
_ad = (int) (1);
if (true) break;

case 5:
this.state = 6;
_ad = (int) (0);
if (true) break;

case 6:
this.state = 7;
_txt_info = "";
// The report holds the version name and code, the versions of the prayers and data databases,
// device, locale and date/time formats, and ends with three digits: _ad, starter._no_ads_status
// and _fl_v as 0 or 1. Example: no file, status 0 and _fl_v false give "000".
_txt_info = "Versão: "+B4AApplication.getVersionName()+"\n"+"Código da Versão: "+BA.NumberToString(B4AApplication.getVersionCode())+"\n"+"Orações: v."+BA.NumberToString(parent._dbutils._getdbversion(ba,parent._b4xpages._mainpage(ba)._sqltemp))+"\n"+"Dados: v."+BA.NumberToString(parent._dbutils._getdbversion(ba,parent._starter._sql))+"\n"+"Dispositivo: \n"+parent._funcoes._getdeviceinfo(ba)+"\n"+"Country: "+parent._funcoes._getlocaleinfo(ba)+"\n"+"Formato Data/Hora: \n"+DateTime.getDateFormat()+" - "+DateTime.getTimeFormat()+" - "+BA.NumberToString(_ad)+BA.NumberToString(parent._starter._no_ads_status)+BA.NumberToString(parent._funcoes._booltoint(ba,parent._starter._fl_v));
_cs = new CSBuilder();
_cs.Initialize().Bold().Color(parent.__c.Colors.Red).Append(BA.ObjectToCharSequence("ATENÇÃO")).Pop().Pop().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("Ao enviar o e-mail"));
_cs.Append(BA.ObjectToCharSequence(" com as informações técnicas "));
_cs.Underline().Bold().Append(BA.ObjectToCharSequence("informe sua dúvida ou problema")).Pop().Pop().Append(BA.ObjectToCharSequence(" (no começo do texto) em relação ao aplicativo."));
_cs.Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("Mensagens somente com as informações ")).Underline().Append(BA.ObjectToCharSequence("não serão respondidas")).Pop().Append(BA.ObjectToCharSequence("."));
_cs.Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
_cs.Append(BA.ObjectToCharSequence(_txt_info));
_cs.PopAll();
parent.__c.Msgbox2Async(BA.ObjectToCharSequence(_cs.getObject()),BA.ObjectToCharSequence("Informações Técnicas"),"Enviar E-mail","","Cancelar",(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) parent.__c.Null)),ba,parent.__c.True);
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 11;
return;

case 11:
this.state = 7;
_result = (Integer) result[0];
if (true) break;

case 7:
this.state = 10;
if (_result==parent.__c.DialogResponse.POSITIVE) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
// The e-mail body is the plain report, without the warning text shown above it in the message box.
parent._email_info(_txt_info);
if (true) break;

case 10:
this.state = -1;
if (true) break;

            default:
                break;
            }
        }
    }
}
// Lets the user choose the preferred reading and shows it on the config label.
public static class ResumableSub_lbConfig1_Click extends BA.ResumableSub {
public ResumableSub_lbConfig1_Click(pagemain parent) {
this.parent = parent;
}
pagemain parent;
List _lst = null;
String _txt = "";
CSBuilder _cs = null;
int _res = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
    return;

case 0:
this.state = 1;
_lst = new List();
_txt = "";
_cs = new CSBuilder();
_lst.Initialize();
_lst.Add((Object)("Leitura 1 - Voz Masculina"));
_lst.Add((Object)("Leitura 2 - Voz Masculina"));
_lst.Add((Object)("Leitura 1 - Voz Feminina"));
_lst.Add((Object)("Leitura 2 - Voz Feminina"));
_res = (int) (0);
// Cancelable list; the chosen index, 0 to 3, is the value stored.
parent.__c.InputListAsync(_lst,BA.ObjectToCharSequence("Tipo de Oração"),(int) (-1),ba,parent.__c.True);
parent.__c.WaitFor("inputlist_result", ba, this, null);
this.state = 5;
return;

case 5:
this.state = 1;
_res = (Integer) result[0];
if (true) break;

case 1:
this.state = 4;
// the chosen item is saved unless the list was cancelled
if (_res!=parent.__c.DialogResponse.CANCEL) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
// painosso keeps the index, which lbTituloPN_Click copies into starter._tipo_audiopn. Example:
// "Leitura 1 - Voz Feminina" stores 2.
parent._starter._kvs._put("painosso",_res);
_txt = BA.ObjectToString(_lst.Get(_res));
_cs.Initialize().Append(BA.ObjectToCharSequence("Clique e configure sua leitura preferida:")).Append(BA.ObjectToCharSequence("\n")).Size(13).Color(parent.__c.Colors.RGB(50,50,50)).Append(BA.ObjectToCharSequence(_txt.toUpperCase())).PopAll();
parent._lbconfig2.setText(BA.ObjectToCharSequence(_cs.getObject()));
// Opens the Pai Nosso flow at once with the new choice.
parent._lbtitulopn_click();
if (true) break;

case 4:
this.state = -1;
if (true) break;

            default:
                break;
            }
        }
    }
}

    /**
     * Confirms the choice not to rate. Mudei de ideia is POSITIVE and rates now, Não avaliar is
     * CANCEL and stops the prompt, Depois is NEGATIVE and keeps it; each stores avisorank2 and
     * logs its own analytics event.
     */
    public static class ResumableSub_lbNaoAvaliar_Click extends BA.ResumableSub {
        public ResumableSub_lbNaoAvaliar_Click(pagemain parent) {
            this.parent = parent;
        }
        pagemain parent;
        CSBuilder _cs = null;
        int _actionmsg = 0;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {

        while (true) {
            switch (state) {
                case -1:
                    return;

                case 0:
                    this.state = 1;
                    _cs = new CSBuilder();
                    _cs.Initialize().Alignment(BA.getEnumFromString(Layout.Alignment.class,"ALIGN_CENTER"));
                    _cs.Image(Common.LoadBitmap(File.getDirAssets(),"sad-face-emoji-7184_128.png").getObject(),Common.DipToCurrent(80),Common.DipToCurrent(80),Common.True);
                    _cs.Append(BA.ObjectToCharSequence(Common.CRLF)).Append(BA.ObjectToCharSequence(Common.CRLF));
                    _cs.Append(BA.ObjectToCharSequence("Que pena não podermos contar com sua avaliação, pois ela é muito importante para nós.")).PopAll();
                    Common.Msgbox2Async(BA.ObjectToCharSequence(_cs.getObject()),BA.ObjectToCharSequence("Avaliar o Orações Poderosas"),"Mudei de ideia !","Não avaliar","Depois",new CanvasWrapper.BitmapWrapper(),ba,Common.True);
                    Common.WaitFor("msgbox_result", ba, this, null);
                    this.state = 9;
                    return;
                case 9:
                    // Resumed with the pressed dialog button
                    this.state = 1;
                    this._actionmsg = (Integer) result[0];
                    if (true) break;

                case 1:
                    this.state = 8;
                    final int switchVar2 = BA.switchObjectToInt(_actionmsg,DialogResponse.POSITIVE,DialogResponse.CANCEL,DialogResponse.NEGATIVE);
                    switch (switchVar2) {
                        case 0:
                            this.state = 3;
                            break;
                        case 1:
                            this.state = 5;
                            break;
                        case 2:
                            this.state = 7;
                            break;
                    }
                    if (true) break;

                case 3:
                    this.state = 8;
                    starter._kvs._put("avisorank2",Common.False);
                    starter._analytics.SendEvent("avaliar_sim", (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), null));
                    parent._abriravaliacao();
                    if (true) break;

                case 5:
                    this.state = 8;
                    starter._kvs._put("avisorank2",Common.False);
                    starter._analytics.SendEvent("avaliar_nao", (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), null));
                    if (true) break;

                case 7:
                    // "Later": keep the rating reminder enabled
                    this.state = 8;
                    starter._kvs._put("avisorank2",Common.True);
                    starter._analytics.SendEvent("avaliar_depois", (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), null));
                    if (true) break;

                case 8:
                    this.state = -1;
                    return;
            }
        }
        }
    }
    /**
     * Opens Page_PaiNosso with the stored reading type. A missing painosso first shows a notice
     * and stores 0. Online, the page opens; offline, it opens for no-ads buyers (_fl_v), while
     * other users see a no-internet message after which only developer devices go on.
     */
    public static class ResumableSub_lbTituloPN_Click extends BA.ResumableSub {
        public ResumableSub_lbTituloPN_Click(pagemain parent) {
            this.parent = parent;
        }
        pagemain parent;
        CSBuilder _cs = null;
        int _res = 0;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {

        while (true) {
            switch (state) {
                case -1:
                    return;

                case 0:
                    this.state = 1;
                    _cs = new CSBuilder();
                    if (true) break;

                case 1:
                    this.state = 4;
                    // The default is "", so only a value never stored is empty; a stored 0
                    // converts to "0" and passes.
                    if (BA.ObjectToString(starter._kvs._getdefault("painosso","")).length()==0) { 
                        this.state = 3;
                    }
                    if (true) break;

                case 3:
                    // No option stored yet: tell the user and store the default
                    this.state = 4;
                    _cs.Initialize().Append(BA.ObjectToCharSequence("Existem ")).Underline().Append(BA.ObjectToCharSequence("diferentes opções")).Pop().Append(BA.ObjectToCharSequence(" de LEITURA e VOZ para a Oração do Pai Nosso!"));
                    _cs.Append(BA.ObjectToCharSequence(Common.CRLF)).Append(BA.ObjectToCharSequence(Common.CRLF));
                    _cs.Bold().Append(BA.ObjectToCharSequence("Configure a sua preferida!")).Pop().Append(BA.ObjectToCharSequence(Common.CRLF)).Append(BA.ObjectToCharSequence(Common.CRLF));
                    _cs.Size(11).Append(BA.ObjectToCharSequence("Padrão atual:  LEITURA 1 - VOZ MASCULINA")).PopAll();
                    Common.MsgboxAsync(BA.ObjectToCharSequence(_cs.getObject()),BA.ObjectToCharSequence("Opção não configurada"),ba);
                    Common.WaitFor("msgbox_result", ba, this, null);
                    this.state = 23;
                    return;
                case 23:
                    this.state = 4;
                    this._res = (Integer) result[0];
                    starter._kvs._put("painosso",(int) (0));
                    if (true) break;

                case 4:
                    this.state = 5;
                    // starter._tipo_audiopn gets the index 0 to 3 chosen in lbConfig1_Click.
                    starter._tipo_audiopn = (int) (BA.ObjectToNumber(starter._kvs._getdefault("painosso",(Object)(0))));
                    if (true) break;

                case 5:
                    this.state = 22;
                    if (!funcoes._isnetworkconnected(ba)) { 
                        this.state = 7;
                    }else {
                    this.state = 21;
                    }if (true) break;

                case 7:
                    this.state = 8;
                    if (true) break;

                case 8:
                    this.state = 19;
                    if (!starter._fl_v) { 
                        this.state = 10;
                    }else {
                    this.state = 18;
                    }if (true) break;

                case 10:
                    this.state = 11;
                    _cs.Initialize().Bold().Append(BA.ObjectToCharSequence("É necessário conexão de internet para acessar a oração do Pai Nosso!")).Append(BA.ObjectToCharSequence(Common.CRLF)).Append(BA.ObjectToCharSequence(Common.CRLF)).Append(BA.ObjectToCharSequence("Ative a internet a tente novamente.")).PopAll();
                    Common.MsgboxAsync(BA.ObjectToCharSequence(_cs.getObject()),BA.ObjectToCharSequence("Sem Internet"),ba);
                    Common.WaitFor("msgbox_result", ba, this, null);
                    this.state = 24;
                    return;
                case 24:
                    this.state = 11;
                    this._res = (Integer) result[0];
                    if (true) break;

                case 11:
                    this.state = 16;
                    if (funcoes._check_device_developer(ba)) { 
                        this.state = 13;
                    }else {
                    this.state = 15;
                    }if (true) break;

                case 13:
                    this.state = 16;
                    b4xpages._showpage(ba,"Page_PaiNosso");
                    if (true) break;

                case 15:
                    // Other devices stop here
                    this.state = 16;
                    return;

                case 16:
                    this.state = 19;
                    if (true) break;

                case 18:
                    this.state = 19;
                    b4xpages._showpage(ba,"Page_PaiNosso");
                    if (true) break;

                case 19:
                    this.state = 22;
                    if (true) break;

                case 21:
                    this.state = 22;
                    b4xpages._showpage(ba,"Page_PaiNosso");
                    if (true) break;

                case 22:
                    this.state = -1;
                    if (true) return;
            }
        }
        }
    }

    /**
     * Loads one native ad through JavaObject reflection on the Google Mobile Ads classes and maps
     * it onto a layout. The first state builds an AdLoader for _idad with a native-ad listener
     * raising UnifiedAdLoaded and an ad listener made from main$MyAdListener with _adname, loads a
     * request and waits. The next states fill the layout's views and register them on a
     * NativeAdView, which is returned, empty when the event carried no ad.
     */
    public static class ResumableSub_LoadNativeAd extends BA.ResumableSub {
        public ResumableSub_LoadNativeAd(br.com.pelsavik.oracoespoderosas.pagemain parent,String _adname,String _idad,String _lay,int _wid,int _heig) {
            this.parent = parent;
            this._adname = _adname;
            this._idad = _idad;
            this._lay = _lay;
            this._wid = _wid;
            this._heig = _heig;
        }
        br.com.pelsavik.oracoespoderosas.pagemain parent;
        String _adname;
        String _idad;
        String _lay;
        int _wid;
        int _heig;
        String _adunitid = "";
        anywheresoftware.b4j.object.JavaObject _ctxt = null;
        anywheresoftware.b4j.object.JavaObject _builder = null;
        Object _onunifiedadloadedlistener = null;
        anywheresoftware.b4j.object.JavaObject _listener = null;
        anywheresoftware.b4j.object.JavaObject _adloader = null;
        anywheresoftware.b4j.object.JavaObject _adrequestbuilder = null;
        String _methodname = "";
        Object[] _args = null;
        anywheresoftware.b4j.object.JavaObject _nativeadview = null;
        anywheresoftware.b4a.objects.B4XViewWrapper _pnativeadview = null;
        anywheresoftware.b4j.object.JavaObject _nativead = null;
        anywheresoftware.b4a.objects.B4XViewWrapper _content = null;
        anywheresoftware.b4a.objects.PanelWrapper _padmob2 = null;
        anywheresoftware.b4a.objects.LabelWrapper _lblad = null;
        anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
        anywheresoftware.b4a.objects.LabelWrapper _lbl2 = null;
        anywheresoftware.b4j.object.JavaObject _logo = null;
        anywheresoftware.b4a.objects.PanelWrapper _logoview = null;
        anywheresoftware.b4a.objects.collections.List _images = null;
        anywheresoftware.b4j.object.JavaObject _image = null;
        anywheresoftware.b4j.object.JavaObject _mediacontent = null;
        anywheresoftware.b4j.object.JavaObject _vid = null;
        boolean _hasvid = false;
        anywheresoftware.b4a.objects.PanelWrapper _pimg = null;
        anywheresoftware.b4j.object.JavaObject _mediaview = null;
        int _esq = 0;
        String _pr = "";
        anywheresoftware.b4a.objects.LabelWrapper _lblprice = null;
        float _sr = 0f;
        int _i = 0;
        anywheresoftware.b4a.objects.LabelWrapper _lblstars = null;
        anywheresoftware.b4a.objects.ButtonWrapper _btaction = null;
        anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{

while (true) {
try {
    switch (state) {
case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
this._adunitid = this._idad;
this._ctxt = new anywheresoftware.b4j.object.JavaObject();
this._ctxt.InitializeContext(ba);
this._builder = new anywheresoftware.b4j.object.JavaObject();
// The class names are written with slashes and turned into dotted names before use.
this._builder.InitializeNewInstance("com/google/android/gms/ads/AdLoader.Builder".replace("/","."),new Object[]{this._ctxt.getObject(),this._adunitid});
this._onunifiedadloadedlistener = (Object)(this._builder.CreateEventFromUI(ba,"com/google/android/gms/ads/nativead/NativeAd.OnNativeAdLoadedListener".replace("/","."),"UnifiedAdLoaded",anywheresoftware.b4a.keywords.Common.Null));
this._builder.RunMethod("forNativeAd",new Object[]{this._onunifiedadloadedlistener});
this._listener = new anywheresoftware.b4j.object.JavaObject();
this._listener.InitializeNewInstance(anywheresoftware.b4a.keywords.Common.Application.getPackageName()+".main$MyAdListener",new Object[]{_adname});
this._builder.RunMethod("withAdListener",new Object[]{this._listener.getObject()});
this._adloader = new anywheresoftware.b4j.object.JavaObject();
this._adloader.setObject((java.lang.Object)(this._builder.RunMethod("build",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
this._adrequestbuilder = new anywheresoftware.b4j.object.JavaObject();
this._adrequestbuilder.InitializeNewInstance("com/google/android/gms/ads/AdRequest.Builder".replace("/","."),(Object[])(anywheresoftware.b4a.keywords.Common.Null));
this._adloader.RunMethod("loadAd",new Object[]{this._adrequestbuilder.RunMethod("build",(Object[])(anywheresoftware.b4a.keywords.Common.Null))});
// resumes at state 52 once the ad loader raises unifiedadloaded_event
anywheresoftware.b4a.keywords.Common.WaitFor("unifiedadloaded_event", ba, this, this._builder.getObject());
this.state = 52;
return;

case 52:
this.state = 1;
this._methodname = (String) result[0];
this._args = (Object[]) result[1];
this._nativeadview = new anywheresoftware.b4j.object.JavaObject();
this._nativeadview.InitializeNewInstance("com/google/android/gms/ads/nativead/NativeAdView".replace("/","."),new Object[]{this._ctxt.getObject()});
this._pnativeadview = anywheresoftware.b4a.objects.B4XViewWrapper.XUI.CreatePanel(ba,"");
// The panel created just before is replaced by a wrapper around the NativeAdView, so the views
// added to _pnativeadview go into the ad view.
this._pnativeadview = (anywheresoftware.b4a.objects.B4XViewWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(this._nativeadview.getObject())));
this._nativead = new anywheresoftware.b4j.object.JavaObject();
if (true) break;

case 1:
this.state = 6;
// With no ad in the event arguments, the empty ad view is returned at once.
if (this._args!= null) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
this._nativead.setObject((java.lang.Object)(this._args[(int) (0)]));
if (true) break;

case 5:
this.state = 6;
Common.ReturnFromResumableSub(this, this._pnativeadview);
return;

case 6:
this.state = 7;
this._content = new anywheresoftware.b4a.objects.B4XViewWrapper();
this._content = anywheresoftware.b4a.objects.B4XViewWrapper.XUI.CreatePanel(ba,"");
this._content.SetLayoutAnimated((int) (0),(int) (0),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent(100f,ba)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent(100f,ba)));
this._content.LoadLayout(this._lay,ba);
// The content is loaded at screen size so its anchors resolve, then added to the ad view at _wid ×
// _heig.
this._pnativeadview.AddView((android.view.View)(this._content.getObject()),(int) (0),(int) (0),this._wid,this._heig);
this._padmob2 = new anywheresoftware.b4a.objects.PanelWrapper();
// padmob2 is the root of the ad layout, and its children are read by index: 0 ad badge, 1 icon or
// image panel, 2 headline, 3 body, 4 action button, 5 media placeholder, 6 price, 7 stars. The
// layout must keep that order.
this._padmob2 = (anywheresoftware.b4a.objects.PanelWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(this._content.GetView((int) (0)).getObject())));
this._lblad = new anywheresoftware.b4a.objects.LabelWrapper();
this._lblad = (anywheresoftware.b4a.objects.LabelWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(this._padmob2.GetView((int) (0)).getObject())));
this._lblad.setVisible(anywheresoftware.b4a.keywords.Common.True);
this._lbl = new anywheresoftware.b4a.objects.LabelWrapper();
this._lbl = (anywheresoftware.b4a.objects.LabelWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(this._padmob2.GetView((int) (2)).getObject())));
this._lbl.setText(BA.ObjectToCharSequence(this._nativead.RunMethod("getHeadline",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
this._nativeadview.RunMethod("setHeadlineView",new Object[]{this._lbl.getObject()});
this._lbl2 = new anywheresoftware.b4a.objects.LabelWrapper();
this._lbl2 = (anywheresoftware.b4a.objects.LabelWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(this._padmob2.GetView((int) (3)).getObject())));
this._lbl2.setText(BA.ObjectToCharSequence(this._nativead.RunMethod("getBody",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
this._nativeadview.RunMethod("setBodyView",new Object[]{this._lbl2.getObject()});
if (true) break;

case 7:
// icon and image lookups run under a try; failures are logged in state 21
this.state = 22;
this.catchState = 21;
this.state = 9;
if (true) break;

case 9:
this.state = 10;
this.catchState = 21;
this._logo = new anywheresoftware.b4j.object.JavaObject();
// The icon comes first; when there is none, the first of getImages fills the same panel. Errors
// here are logged in state 21 and the ad is still built.
this._logo.setObject((java.lang.Object)(this._nativead.RunMethod("getIcon",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
if (true) break;

case 10:
this.state = 19;
if (this._logo.IsInitialized()) { 
this.state = 12;
}else {
this.state = 14;
}if (true) break;

case 12:
this.state = 19;
this._logoview = new anywheresoftware.b4a.objects.PanelWrapper();
this._logoview = (anywheresoftware.b4a.objects.PanelWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(this._padmob2.GetView((int) (1)).getObject())));
this._logoview.setBackground((android.graphics.drawable.Drawable)(this._logo.RunMethod("getDrawable",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
this._nativeadview.RunMethod("setIconView",new Object[]{this._logoview.getObject()});
if (true) break;

case 14:
this.state = 15;
this._images = new anywheresoftware.b4a.objects.collections.List();
this._images = (anywheresoftware.b4a.objects.collections.List) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(this._nativead.RunMethod("getImages",(Object[])(anywheresoftware.b4a.keywords.Common.Null)))));
if (true) break;

case 15:
this.state = 18;
if (this._images.IsInitialized() && this._images.getSize()>0) { 
this.state = 17;
}if (true) break;

case 17:
this.state = 18;
this._logoview = new anywheresoftware.b4a.objects.PanelWrapper();
this._logoview = (anywheresoftware.b4a.objects.PanelWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(this._padmob2.GetView((int) (1)).getObject())));
this._image = new anywheresoftware.b4j.object.JavaObject();
this._image = (anywheresoftware.b4j.object.JavaObject) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (java.lang.Object)(this._images.Get((int) (0)))));
this._logoview.setBackground((android.graphics.drawable.Drawable)(this._image.RunMethod("getDrawable",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
this._nativeadview.RunMethod("setImageView",new Object[]{this._logoview.getObject()});
if (true) break;

case 18:
this.state = 19;
if (true) break;

case 19:
this.state = 22;
if (true) break;

case 21:
this.state = 22;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("67667810",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
if (true) break;

case 22:
this.state = 23;
this.catchState = 0;
this._mediacontent = new anywheresoftware.b4j.object.JavaObject();
this._mediacontent.setObject((java.lang.Object)(this._nativead.RunMethod("getMediaContent",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
if (true) break;

case 23:
this.state = 26;
if (this._mediacontent.IsInitialized()) { 
this.state = 25;
}if (true) break;

case 25:
this.state = 26;
this._vid = new anywheresoftware.b4j.object.JavaObject();
this._vid.setObject((java.lang.Object)(this._mediacontent.RunMethod("getVideoController",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
if (true) break;

case 26:
this.state = 51;
// The video check, media view, price and stars apply only to layadmob250; other layouts go
// straight to the action button.
if (this._lay.equals("layadmob250")) { 
this.state = 28;
}if (true) break;

case 28:
this.state = 29;
this._hasvid = BA.ObjectToBoolean(this._vid.RunMethod("hasVideoContent",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
if (true) break;

case 29:
this.state = 34;
if (funcoes._check_device_developer(ba)) { 
this.state = 31;
}if (true) break;

case 31:
this.state = 34;
anywheresoftware.b4a.keywords.Common.LogImpl("67667823","(DEV) hasvid: "+BA.ObjectToString(this._hasvid),0);
if (true) break;

case 34:
this.state = 35;
this._pimg = new anywheresoftware.b4a.objects.PanelWrapper();
this._pimg = (anywheresoftware.b4a.objects.PanelWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(this._padmob2.GetView((int) (5)).getObject())));
this._mediaview = new anywheresoftware.b4j.object.JavaObject();
this._mediaview.InitializeNewInstance("com/google/android/gms/ads/nativead/MediaView".replace("/","."),new Object[]{this._ctxt.getObject()});
// centers the 300dip media view inside padmob2
this._esq = 0;
// Centres the 300dip media view: with padmob2 1000 px wide and 150dip = 300 px, left = 500 − 300 =
// 200. It is placed at the placeholder's top, 130dip high.
this._esq = (int) (((_padmob2.getWidth()/(double)2)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150))));
this._content.AddView((android.view.View)(this._mediaview.getObject()),this._esq,this._pimg.getTop(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (130)));
this._nativeadview.RunMethod("setMediaView",new Object[]{this._mediaview.getObject()});
if (true) break;

case 35:
this.state = 42;
if (funcoes._isnullorempty(ba,this._nativead.RunMethod("getPrice",(Object[])(anywheresoftware.b4a.keywords.Common.Null)))==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 37;
}if (true) break;

case 37:
this.state = 38;
this._pr = BA.ObjectToString(this._nativead.RunMethod("getPrice",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
if (true) break;

case 38:
this.state = 41;
// The price is shown only when it is neither empty nor the text "null".
if (funcoes._isnullorempty(ba,this._pr)==anywheresoftware.b4a.keywords.Common.False && this._pr.toLowerCase().equals("null")==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 40;
}if (true) break;

case 40:
this.state = 41;
this._lblprice = new anywheresoftware.b4a.objects.LabelWrapper();
this._lblprice = (anywheresoftware.b4a.objects.LabelWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(this._padmob2.GetView((int) (6)).getObject())));
this._lblprice.setText(BA.ObjectToCharSequence(this._pr));
if (true) break;

case 41:
this.state = 42;
if (true) break;

case 42:
this.state = 43;
this._sr = 0f;
if (true) break;

case 43:
this.state = 50;
if (funcoes._isnullorempty(ba,this._nativead.RunMethod("getStarRating",(Object[])(anywheresoftware.b4a.keywords.Common.Null)))==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 45;
}if (true) break;

case 45:
this.state = 46;
this._sr = (float) (BA.ObjectToNumber(this._nativead.RunMethod("getStarRating",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
if (true) break;

case 46:
this.state = 49;
// Stars appear only for ratings above 3 and are rounded down: 4.6 shows 4.
if (this._sr>3) { 
this.state = 48;
}if (true) break;

case 48:
this.state = 49;
this._i = 0;
this._i = (int) (anywheresoftware.b4a.keywords.Common.Floor(this._sr));
this._lblstars = new anywheresoftware.b4a.objects.LabelWrapper();
this._lblstars = (anywheresoftware.b4a.objects.LabelWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(this._padmob2.GetView((int) (7)).getObject())));
this._lblstars.setText(BA.ObjectToCharSequence(funcoes._buildstarrating(ba,(float) this._i,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (165),(int) (0))).getObject()));
if (true) break;

case 49:
this.state = 50;
if (true) break;

case 50:
this.state = 51;
if (true) break;

case 51:
this.state = -1;
this._btaction = new anywheresoftware.b4a.objects.ButtonWrapper();
this._btaction = (anywheresoftware.b4a.objects.ButtonWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(this._padmob2.GetView((int) (4)).getObject())));
this._cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
this._cd.Initialize(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (160),(int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6)));
// Green background with 6dip corners and bold white text for the call-to-action button.
this._btaction.setBackground((android.graphics.drawable.Drawable)(this._cd.getObject()));
this._btaction.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
this._btaction.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
this._btaction.setText(BA.ObjectToCharSequence(this._nativead.RunMethod("getCallToAction",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
this._nativeadview.RunMethod("setCallToActionView",new Object[]{this._btaction.getObject()});
// Each asset view is registered before setNativeAd, which binds the ad to the registered views.
this._nativeadview.RunMethod("setNativeAd",new Object[]{this._nativead.getObject()});
Common.ReturnFromResumableSub(this, this._pnativeadview);
return;

default:
if (true) break;
}
} catch (Exception e) {
    if (this.catchState == 0) {
        throw e;
    }
    this.state = this.catchState;
    ba.setLastException(e);
}
}
}
}

// Loads the native ad into the 250 banner area; developer devices get the test ad unit.
public static class ResumableSub_NativeAd250 extends BA.ResumableSub {
public ResumableSub_NativeAd250(pagemain parent) {
this.parent = parent;
}
pagemain parent;
String _ad_id = "";
B4XViewWrapper _result = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 6;
if (parent._funcoes._check_device_developer /*boolean*/ (ba)) { 
this.state = 3;
}
if (true) break;

case 3:
this.state = 6;
parent.__c.LogImpl("67405569","(DEV) NativeAd250",parent.__c.Colors.Green);
 if (true) break;

case 6:
this.state = 7;
_ad_id = "";
if (true) break;

case 7:
this.state = 10;
// The ad panel may already exist from CreateMainScreen; it is created and attached to _pbanner250
// here only when it does not.
if (parent._adpanel.IsInitialized()==parent.__c.False) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
parent._adpanel.Initialize(ba,"pAdmob250");
parent._pbanner250.AddView((View)(parent._adpanel.getObject()),(int) (0),(int) (0),parent.__c.PerXToCurrent((float) (100),ba),parent.__c.DipToCurrent((int) (252)));
 if (true) break;

case 10:
this.state = 15;
if (parent._funcoes._check_device_developer /*boolean*/ (ba)) { 
this.state = 12;
}else {
this.state = 14;
}if (true) break;

case 12:
this.state = 15;
_ad_id = "ca-app-pub-3940256099942544/1044960115";
 if (true) break;

case 14:
this.state = 15;
_ad_id = "ca-app-pub-0000000000000000/0000000000";
 if (true) break;

case 15:
this.state = 16;
// Native ad 98%x wide and 250dip high with layadmob250; state 24 keeps the returned view in
// _result.
parent.__c.WaitFor("complete", ba, this, parent._loadnativead("NatMain250",_ad_id,"layadmob250",parent.__c.PerXToCurrent((float) (98),ba),parent.__c.DipToCurrent((int) (250))));
this.state = 24;
return;

case 16:
this.state = 23;
if (_result!= null) { 
this.state = 18;
}if (true) break;

case 18:
this.state = 19;
if (true) break;

case 19:
this.state = 22;
if (parent._adpanel.IsInitialized()==parent.__c.True) { 
this.state = 21;
}if (true) break;

case 21:
this.state = 22;
parent._adpanel.RemoveAllViews();
// Earlier content is removed so repeated loads do not stack; the ad goes at 0.5%x from the left
// and 2dip from the top.
parent._adpanel.AddView((View)(_result.getObject()),parent.__c.PerXToCurrent((float) (0.5),ba),parent.__c.DipToCurrent((int) (2)),parent.__c.PerXToCurrent((float) (98),ba),parent.__c.DipToCurrent((int) (250)));
 if (true) break;

case 22:
this.state = 23;
 if (true) break;

case 23:
this.state = -1;
if (true) break;

case 24:
this.state = 16;
_result = (B4XViewWrapper) result[0];
if (true) break;
}}
}
}

// Asks for confirmation, restores the purchases and restarts the main activity.
public static class ResumableSub_Reativar_Compra extends BA.ResumableSub {
public ResumableSub_Reativar_Compra(pagemain parent) {
this.parent = parent;
}
pagemain parent;
int _result = 0;
int _res = 0;

@Override
public void resume(final BA ba, Object[] result) throws Exception {

    while (true) {
        try {
            switch (state) {
                case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 10;
// Everything from the first message box on runs under catchState 9, which logs the error and shows
// "Falha ao reativar compra!".
this.catchState = 9;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 9;
parent.__c.Msgbox2Async(BA.ObjectToCharSequence("Esta opção só deve ser utilizada se você JÁ EFETIVOU A COMPRA interna no aplicativo."+parent.__c.CRLF+parent.__c.CRLF+"Verifique também se o app foi instalado utilizando a conta original da compra."),BA.ObjectToCharSequence("Reativar Compra"),"Prosseguir","","Cancelar",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(parent.__c.Null)),ba,parent.__c.True);
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 11;
return;

case 4:
this.state = 7;
// Only Prosseguir (POSITIVE) goes on; Cancelar or closing the box ends the sub.
if (_result!=parent.__c.DialogResponse.POSITIVE) { 
this.state = 6;
}if (true) break;

case 6:
// Cancelled by the user: end the sub without restoring.
this.state = 7;
return;

case 7:
this.state = 10;
parent.__c.LogImpl("65636104","RTV",0);
// Calls starter's RestorePurchases, then shows the restart notice; the restart happens only after
// that notice is closed.
parent.__c.CallSubNew(ba,(Object)(parent._starter.getObject()),"RestorePurchases");
parent.__c.MsgboxAsync(BA.ObjectToCharSequence("O aplicativo será reiniciado para aplicar as alterações."),BA.ObjectToCharSequence("Reiniciar o app"),ba);
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 12;
return;

case 9:
this.state = 10;
this.catchState = 0;
parent.__c.LogImpl("65636113",BA.ObjectToString(parent.__c.LastException(ba)),0);
parent.__c.ToastMessageShow(BA.ObjectToCharSequence("Falha ao reativar compra!"),parent.__c.False);
 if (true) break;

case 10:
this.state = -1;
this.catchState = 0;
if (true) break;

case 11:
this.state = 4;
_result = (Integer) result[0];
if (true) break;

case 12:
this.state = 10;
_res = (Integer) result[0];
parent.__c.CallSubNew(ba,(Object)(parent._main.getObject()),"Restart_Activity");
 if (true) break;
}
} 
       catch (Exception e) {
			if (this.catchState == 0)
				throw e;
			else {
				this.state = this.catchState;
				ba.setLastException(e);
            }
		}
    }
}
}

}
