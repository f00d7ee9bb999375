/*
 * Runs one prayer-reading page on the B4XPages framework. _b4xpage_created loads a layout chosen
 * by subscription status and sets up the theme, ads and the closing animation. _b4xpage_appear
 * loads the selected prayer from the local SQL table through _loadmsg_offline and may start
 * text-to-speech. Each social share button first writes a JPEG snapshot of _pnlimgcomp to
 * starter._external_dir, then sends it as a FileProvider URI in a SEND intent aimed at a matched
 * app. Dialogs, native ad loading, the favourite toggle and reading run as ResumableSub state
 * machines that the framework re-enters after each WaitFor, and they share state with the starter
 * and main page modules: selected id, key-value settings, ad counter and database handle.
 */
package br.com.pelsavik.oracoespoderosas;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.obejcts.TTS;
import anywheresoftware.b4a.objects.Accessibility;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.drawable.StateListDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.PackageManagerWrapper;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import com.daimajia.androidanimations.library.Techniques;

import de.amberhome.objects.appcompat.ACSwitchCompatWrapper;
import de.donmanfred.AnimationComposerWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

public class pagelerprece extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the sub table loaded by the first instance in innerInitialize is reused by every
     * later instance of this class.
     */
    private static HashMap<String, Method> htSubs;
public Common __c = null;
public B4XViewWrapper _rootview = null;
public B4XViewWrapper.XUI _xui = null;
public TTS _tts = null;
/**
 * Component targeted by _sharefacebook; a matching query result overwrites it and is kept for
 * later calls, otherwise the default set in _class_globals is used.
 */
public String _facebookcomponent = "";
/**
 * File name inside starter._external_dir that _saveshareimage writes and each share method turns
 * into a content URI.
 */
public String _shareimagename = "";
public StringUtils _stringutils = null;
public PanelWrapper _pdialogo = null;
public LabelWrapper _lboracao = null;
public ButtonWrapper _btncancelar1 = null;
public ScrollViewWrapper _scvoracao = null;
public AdViewWrapper.InterstitialAdWrapper _mwadi = null;
public PanelWrapper _pcustom = null;
public ButtonWrapper _btnamem1 = null;
public AnimationComposerWrapper _anim = null;
/**
 * Subtracted from _pshare's height in _b4xpage_created; it is set to 0 there, so the subtraction
 * leaves the height as it was.
 */
public int _shareoffset = 0;
public LabelWrapper _lbamem = null;
public ButtonWrapper _btnler = null;
/**
 * True only after _tts.Speak succeeded in the reading flow, false after it failed; _btnamem1_click
 * speaks its closing word only while this is true.
 */
public boolean _ttsactive = false;
public ButtonWrapper _btnwhats = null;
public ButtonWrapper _btninsta = null;
public ButtonWrapper _btnface = null;
public ButtonWrapper _btntwitter = null;
public ButtonWrapper _btnshare = null;
public ButtonWrapper _btnshare2 = null;
public ACSwitchCompatWrapper _acswitchler = null;
public LabelWrapper _lbinfoapp = null;
public PanelWrapper _pshare = null;
public ButtonWrapper _btnsetaup = null;
public boolean _autoreadrequested = false;
/**
 * Scroll target last chosen by _btnsetaup_click: 0 for the top, or _lboracao's height for the
 * bottom; the next tap goes to the other end.
 */
public int _scrollheight = 0;
public ImageViewWrapper _img1 = null;
public PanelWrapper _pnlimgcomp = null;
public LabelWrapper _lbresumo2 = null;
public LabelWrapper _lbtitulo2 = null;
public LabelWrapper _lbtitulodlg = null;
public PanelWrapper _padmob100 = null;
public LabelWrapper _lbfavoritar = null;
public PanelWrapper _pnlfavorito = null;
/**
 * 0 or 1, mirroring the record's favorita column: read in _loadmsg_offline and written back by the
 * favourite toggle.
 */
public int _favorita = 0;
public ButtonWrapper _btnfavoritar = null;
public PanelWrapper _pnltraco2 = null;
public PanelWrapper _pnlbotoes1 = null;
public B4XViewWrapper _pscroll = null;
public B4XViewWrapper _pbanner = null;
public LabelWrapper _lbfeita = null;
public ButtonWrapper _btncancelar2 = null;
public PanelWrapper _pnlbotoes = null;
public ImageViewWrapper _ivpray2 = null;
public Accessibility _accessibility = null;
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
     * Creates the BA only on the first call and fills the shared sub table once, then runs
     * _class_globals: by reflection in shell mode, otherwise by raising the class_globals event.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "br.com.pelsavik.oracoespoderosas.pagelerprece");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(ba)) {
            this.getClass().getMethod("_class_globals", pagelerprece.class).invoke(this, new Object[] {null});
        } else {
            ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

/**
 * Asks androidx FileProvider.getUriForFile for a content URI of folder/file, with the authority
 * made of the package name plus ".provider" (package a.b gives a.b.provider); a provider with that
 * authority covering the folder has to exist, or the call throws.
 */
public Object _getshareuri(String _folderpath,String _fname) throws Exception{
JavaObject _ijo = new JavaObject();
JavaObject _iactivity = new JavaObject();
_iactivity.InitializeContext(ba);
_ijo.InitializeStatic("androidx.core.content.FileProvider");
JavaObject _fileobject = new JavaObject();
_fileobject.InitializeNewInstance("java.io.File",new Object[]{_folderpath,_fname});
return _ijo.RunMethod("getUriForFile",new Object[]{_iactivity.getObject(),B4AApplication.getPackageName()+".provider",_fileobject.getObject()});
}
/**
 * Persists the choice under "autoler" so _b4xpage_appear restores it next time. Turning the switch
 * on starts reading at once through _btnler_click. Turning it off speaks an empty string with the
 * clear-queue flag, which drops any speech in progress. A failure is logged and shown by toast,
 * but the switch keeps its new position.
 */
public String  _acswitchler_checkedchange(boolean _ischecked) throws Exception{
if (funcoes._check_device_developer(ba)) {
Common.LogImpl("619857409","(DEV) ACSwitchLer_CheckedChange: "+BA.ObjectToString(_ischecked),0);}
try {
if (_acswitchler.getChecked()) {
starter._kvs._put("autoler",true);
_autoreadrequested = true;
_btnler_click();
 }else {
starter._kvs._put("autoler",false);
Common.ToastMessageShow(BA.ObjectToCharSequence("Leitura autom\u00e1tica desativada"),false);
_autoreadrequested = false;
_tts.Speak("",true);
 }
 }
       catch (Exception e13) {
			ba.setLastException(e13);
Common.LogImpl("619857422",BA.ObjectToString(Common.LastException(ba)),0);
Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao ativar/desativar leitura!"),false);
 }
return "";
}
/**
 * Recolours the reading area for dark mode: a grey panel with a 1dip gray border and 5dip corners,
 * and near-white text with a dark shadow so the text stands out from the grey.
 */
public String  _applydarktheme() throws Exception{
_pscroll.SetColorAndBorder(B4XViewWrapper.XUI.Color_RGB(128,128,128),Common.DipToCurrent(1),Colors.Gray,Common.DipToCurrent(5));
_lboracao.setTextColor(B4XViewWrapper.XUI.Color_RGB(240,240,240));
_lbfavoritar.setTextColor(B4XViewWrapper.XUI.Color_RGB(200,200,200));
funcoes._setshadowlayer(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _lboracao.getObject()),1.0F,1.0F,1.0F,B4XViewWrapper.XUI.Color_RGB(50,50,50));
// The banner strip is recoloured only when it has been initialized and sb_cp is off.
if (!starter._sb_cp && _pbanner.IsInitialized()) {
_pbanner.SetColorAndBorder(B4XViewWrapper.XUI.Color_RGB(240,240,240),0,Colors.LightGray,0);
 }
return "";
}
/**
 * Reverses what _btnamem1_click set up once the slide-out ends: normal text colour back, button
 * enabled again, overlay label hidden.
 */
public String  _anim_onanimationend() throws Exception{
_lboracao.setTextColor(Colors.RGB(51,91,124));
_btnamem1.setEnabled(true);
_lbamem.setVisible(false);
return "";
}
public String  _anim_onanimationstart() throws Exception{
return "";
}
/**
 * Runs on each showing of the page. TTS is initialized here only when it is not already
 * initialized, at speech rate 0.9.
 */
public String  _b4xpage_appear() throws Exception{
if (!_tts.IsInitialized()) {
_tts.Initialize(ba,"TTS1");
_tts.setSpeechRate(0.9F);
 }
Common.LogImpl("618546695",BA.ObjectToString(_tts.IsInitialized()),Colors.Yellow);
// A missing "autoler" key counts as true. This branch only ever sets the field to true; a stored
// false leaves the field at whatever value it already had.
if (starter._kvs._getdefault("autoler",true).equals(true)) {
_autoreadrequested = true;
 }
_acswitchler.setChecked(_autoreadrequested);
// The prayer has to be loaded before reading, because _btnler_click reads whatever text _lboracao
// holds at that moment.
_loadmsg_offline(starter._selectedid);
Common.LogImpl("618546704",BA.ObjectToString(_autoreadrequested),Colors.Cyan);
if (_autoreadrequested) {
_btnler_click();
 }
return "";
}
public String  _b4xpage_background() throws Exception{
return "";
}
/**
 * The wrapped result tells the framework whether the page may close: true closes it, false keeps
 * it open.
 */
public Common.ResumableSubWrapper _b4xpage_closerequest() throws Exception{
ResumableSub_B4XPage_CloseRequest rsub = new ResumableSub_B4XPage_CloseRequest(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * State machine for a resumable close request. Each case sets the next state before doing its
 * work; -1 ends the loop, and ReturnFromResumableSub hands the value to whoever waits on the
 * wrapper.
 */
public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
public ResumableSub_B4XPage_CloseRequest(pagelerprece parent) {
this.parent = parent;
}
pagelerprece parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        int state = this.state;
        if (state == -1) {
            break;
        }
        switch (state) {
case 0:
this.state = 1;
continue;

case 1:
this.state = 4;
// While the share dialog is showing, the first back request only hides it and answers false; the
// page closes on a later request.
if (parent._pdialogo.getVisible()) {
this.state = 3;
}
continue;

case 3:
this.state = 4;
parent._pdialogo.SetVisibleAnimated(200,false);
Common.ReturnFromResumableSub(this,false);
return;

case 4:
this.state = -1;
// Runs the interstitial helper before the true answer, so an ad can appear as the page closes.
parent._showinterstitialad();
Common.ReturnFromResumableSub(this,true);
return;

default:
continue;
            }
        }
    Common.ReturnFromResumableSub(this,null);
    }
}
/**
 * Called once when the page is created, with the root view passed by the framework; all later
 * handlers rely on the views and objects set up here.
 */
public String  _b4xpage_created(B4XViewWrapper _root1) throws Exception{
_rootview = _root1;
// A nonzero subs_status (per _inttobool) selects laylerprece, and anything else selects
// laylerprece2.
if (funcoes._inttobool(ba,starter._subs_status)) {
_rootview.LoadLayout("laylerprece",ba);
Common.LogImpl("618284550","laylerprece",Colors.Yellow);
 }else {
_rootview.LoadLayout("laylerprece2",ba);
Common.LogImpl("618284553","laylerprece2",Colors.Yellow);
 }
_pdialogo.setVisible(false);
_lbamem.setVisible(false);
ConcreteViewWrapper _lbamem_view = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _lbamem.getObject());
funcoes._setshadowlayer(ba,_lbamem_view,1.0F,1.0F,1.0F,Colors.DarkGray);
// LongText fills the scroll view's inner panel; _adjusttextheight later sizes that panel to the
// measured prayer text.
_scvoracao.getPanel().LoadLayout("LongText",ba);
if (funcoes._getfontscale(ba)>1.0F) {
funcoes._scalefontsinpanel(ba,_pcustom);}
// On screens above 6.9 inches the prayer font grows by 30%, floored: 20 becomes 26, and 15 becomes
// 19 (19.5 floored).
if (Common.GetDeviceLayoutValues(ba).getApproximateScreenSize()>6.9) {
_lboracao.setTextSize((float) Common.Floor(_lboracao.getTextSize()*1.3));
 }
_padmob100.Initialize(ba,"pAdmob100");
// With fl_v or sb_cp set, banner and separator are hidden. The button row is pinned 2% of screen
// height above _pcustom's bottom, and the scroll area is stretched from 3% below the dialog title
// down to 1.5% above that row. The order matters, because each step reads the position the one
// before it set. Example: _pcustom 1000px high, row 120px, 2% = 40px gives a row top of 1000 -
// (120 + 40) = 840.
if (starter._fl_v || starter._sb_cp) {
_shareoffset = 0;
_pbanner.setVisible(false);
_pnltraco2.setVisible(false);
_pnlbotoes1.setTop(_pcustom.getHeight()-(_pnlbotoes1.getHeight()+Common.PerYToCurrent(2.0F,ba)));
scalexy._settopandbottom(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _pscroll.getObject()),scalexy._bottom(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _lbtitulodlg.getObject()))+Common.PerYToCurrent(3.0F,ba),_pnlbotoes1.getTop()-Common.PerYToCurrent(1.5F,ba));
// The scroll view then sits 3% inside the top of _pscroll and ends 2% above its bottom, using the
// height _pscroll has just been given.
scalexy._settopandbottom(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _scvoracao.getObject()),Common.PerYToCurrent(3.0F,ba),_pscroll.getHeight()-Common.PerYToCurrent(2.0F,ba));
_pshare.setHeight(_pshare.getHeight()-_shareoffset);
scalexy._scaleview(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _pshare.getObject()));
 }
if (starter._kvs._getdefault("temaescuro",false).equals(true)) {
_applydarktheme();
 }else {
// dark theme at night: after midnight until 6h and from 20h on
switch (BA.switchObjectToInt(true,starter._hora_atual>0 && starter._hora_atual<6,starter._hora_atual>19 && starter._hora_atual<24)) {
case 0: {
_applydarktheme();
 break; }
case 1: {
_applydarktheme();
 break; }
}
 }
// Ads load only when no_ads_status is false. Developer devices get a different interstitial unit
// string. Any failure is only logged, and the page carries on without ads.
if (!funcoes._inttobool(ba,starter._no_ads_status)) {
try {
if (funcoes._check_device_developer(ba)) {
_mwadi.Initialize(ba,"mwadi","ca-app-pub-3940256099942544/1033173712");
 }else {
_mwadi.Initialize(ba,"mwadi","ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY");
 }
_mwadi.LoadAd(ba);
// The 100dip native-ad holder is placed full width in the banner before _nativead100 starts; that
// call fills the holder later, asynchronously.
_pbanner.AddView(_padmob100.getObject(),0,0,Common.PerXToCurrent(100.0F,ba),Common.DipToCurrent(100));
_nativead100();
 }
       catch (Exception e32) {
			ba.setLastException(e32);
Common.LogImpl("618284611",BA.ObjectToString(Common.LastException(ba)),0);
 }
 }
// One SlideOutUp composer is created per page and replayed on the overlay label by each
// _btnamem1_click.
_anim.Initialize(ba,"Anim",BA.getEnumFromString(Techniques.class,"SlideOutUp"));
// Gives these buttons spoken names for accessibility services.
Accessibility.SetContentDescription(_btnwhats.getObject(),BA.ObjectToCharSequence("WhatsApp"));
Accessibility.SetContentDescription(_btninsta.getObject(),BA.ObjectToCharSequence("Instagram"));
Accessibility.SetContentDescription(_btnface.getObject(),BA.ObjectToCharSequence("Facebook"));
Accessibility.SetContentDescription(_btntwitter.getObject(),BA.ObjectToCharSequence("Twitter"));
Accessibility.SetContentDescription(_btnshare2.getObject(),BA.ObjectToCharSequence("Compartilhar"));
return "";
}
/**
 * Stops and releases speech when the page goes away, and clears title and text. With the label
 * empty, _btnler_click speaks nothing until _loadmsg_offline fills it again.
 */
public String  _b4xpage_disappear() throws Exception{
if (_tts.IsInitialized()) {
_tts.Stop();
_tts.Release();
 }
_lbtitulodlg.setText(BA.ObjectToCharSequence(""));
_lboracao.setText(BA.ObjectToCharSequence(""));
return "";
}
public String  _b4xpage_foreground() throws Exception{
Common.LogImpl("618350081","B4XPage_Foreground",Colors.Cyan);
return "";
}
/**
 * Marks the prayer as finished: greys the text, disables the button and shows the overlay label.
 * The closing word is spoken only if reading succeeded earlier, and it replaces any current
 * speech.
 */
public String  _btnamem1_click() throws Exception{
_lboracao.setTextColor(Colors.LightGray);
_btnamem1.setEnabled(false);
_lbamem.setVisible(true);
if (_ttsactive) {
try {
_tts.Speak("Am\u00e9m",true);
 }
       catch (Exception e8) {
			ba.setLastException(e8);
Common.LogImpl("619202058",BA.ObjectToString(Common.LastException(ba)),0);
 }
 }
// Waits 500 ms, then slides out over 1500 ms, so _anim_onanimationend fires about 2 s after the
// tap.
_anim.delay(500L).duration(1500L).playOn(_lbamem.getObject());
return "";
}
public String  _btncancelar1_click() throws Exception{
// The interstitial is skipped when fl_v or sb_cp is set; the page closes either way.
if (!starter._fl_v && !starter._sb_cp) {
_showinterstitialad();
 }
b4xpages._closepage(ba,this);
return "";
}
public String  _btncancelar2_click() throws Exception{
if (_pdialogo.getVisible()) {
// Hides the share dialog with a 200 ms animation, and does nothing if it is already hidden.
_pdialogo.SetVisibleAnimated(200,false);}
return "";
}
/**
 * Writes the snapshot first, because _sharefacebook attaches the file just written. An exception
 * from either step is shown in a toast together with its message.
 */
public String  _btnface_click() throws Exception{
try {
_saveshareimage();
_sharefacebook();
 }
       catch (Exception e6) {
			ba.setLastException(e6);
Common.LogImpl("620119557",BA.ObjectToString(Common.LastException(ba)),0);
Common.ToastMessageShow(BA.ObjectToCharSequence("Falha no compartilhamento direto via Facebook\nUse o compartilhamento normal (favor contatar nosso suporte).\n"+Common.LastException(ba).getMessage()),false);
 }
return "";
}
/**
 * Starts the favourite toggle as a resumable sub; the call returns as soon as the first WaitFor
 * suspends it.
 */
public void _btnfavoritar_click() throws Exception{
ResumableSub_btnFavoritar_Click rsub = new ResumableSub_btnFavoritar_Click(this);
rsub.resume(ba, null);
}
/**
 * Non-subscribers get an offer dialog and never reach the toggle. Subscribers flip _favorita,
 * restyle the button, save the value to the oracoes table and raise starter flags that are read
 * elsewhere.
 */
public static class ResumableSub_btnFavoritar_Click extends BA.ResumableSub {
public ResumableSub_btnFavoritar_Click(pagelerprece parent) {
this.parent = parent;
}
pagelerprece parent;
CSBuilder _cs = null;
int _result = 0;
Map _wherefields = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
continue;

case 1:
this.state = 10;
// A zero subs_status counts as the free version and leads to the offer dialog.
if (!funcoes._inttobool(ba,starter._subs_status)) {
this.state = 3;
}
continue;

case 3:
this.state = 4;
_cs = new CSBuilder();
_cs.Initialize().Append(BA.ObjectToCharSequence("A op\u00e7\u00e3o para marcar as ")).Bold().Append(BA.ObjectToCharSequence("Preces Favoritas")).Pop().Append(BA.ObjectToCharSequence(" s\u00f3 est\u00e1 dispon\u00edvel na VERS\u00c3O PREMIUM")).Append(BA.ObjectToCharSequence("\n"));
_cs.Typeface(TypefaceWrapper.getFONTAWESOME()).Color(Colors.RGB(255,215,0)).Size(28).Append(BA.ObjectToCharSequence(BA.ObjectToString(Common.Chr(0xf005))+" "+BA.ObjectToString(Common.Chr(0xf005))+" "+BA.ObjectToString(Common.Chr(0xf005))+" "+BA.ObjectToString(Common.Chr(0xf005))+" "+BA.ObjectToString(Common.Chr(0xf005)))).Pop().Pop().Append(BA.ObjectToCharSequence("\n"));
_cs.Size(14).Append(BA.ObjectToCharSequence("Confira este e outros benef\u00edcios:")).Append(BA.ObjectToCharSequence("\n"));
_cs.Append(BA.ObjectToCharSequence("- ")).Bold().Append(BA.ObjectToCharSequence("sem an\u00fancios")).Pop().Append(BA.ObjectToCharSequence(" de banner ou v\u00eddeo")).Append(BA.ObjectToCharSequence("\n"));
_cs.Append(BA.ObjectToCharSequence("- acesso a ")).Bold().Append(BA.ObjectToCharSequence("ora\u00e7\u00f5es off-line")).Pop().Append(BA.ObjectToCharSequence("\n"));
_cs.Append(BA.ObjectToCharSequence("- recursos adicionais")).PopAll();
// Button roles: empty positive, "Cancelar" as cancel, "Versão Premium" as negative, so NEGATIVE
// below is the premium choice.
Common.Msgbox2Async(BA.ObjectToCharSequence(_cs.getObject()),BA.ObjectToCharSequence("Vers\u00e3o Gratuita"),"","Cancelar","Vers\u00e3o Premium",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null),ba,true);
// Suspends here; the framework calls resume again with the pressed button in result[0], which
// brings the machine to state 16.
Common.WaitFor("msgbox_result", ba, this, null);
this.state = 16;
return;

case 16:
this.state = 4;
_result = (Integer) result[0];
continue;

case 4:
this.state = 9;
// switchObjectToInt returns 0 for NEGATIVE and 1 for CANCEL. Any other result falls through to
// state 9, and every one of these paths ends the sub without toggling.
switch (BA.switchObjectToInt(_result,DialogResponse.NEGATIVE,DialogResponse.CANCEL)) {
case 0: {
this.state = 6;
break;
}
case 1: {
this.state = 8;
break;
}
}
continue;

case 6:
this.state = 9;
// Opens the subscription page and ends this sub.
b4xpages._showpage(ba,"Page_Assina3");
return;

case 8:
this.state = 9;
return;

case 9:
this.state = 10;
return;

case 10:
this.state = 15;
// Toggles between 1 and 0, using the same red and gray styling that _loadmsg_offline applies when
// it loads the record.
if (parent._favorita==1) {
this.state = 12;
}else {
this.state = 14;
}
continue;

case 12:
this.state = 15;
parent._btnfavoritar.setTextColor(Colors.Gray);
parent._favorita = 0;
parent._lbfavoritar.setText(BA.ObjectToCharSequence("Favoritar"));
Common.ToastMessageShow(BA.ObjectToCharSequence("Marca\u00e7\u00e3o CANCELADA!\nA atualiza\u00e7\u00e3o ser\u00e1 feita no pr\u00f3ximo acesso."),false);
continue;

case 14:
this.state = 15;
parent._btnfavoritar.setTextColor(Colors.RGB(235,5,50));
parent._favorita = 1;
parent._lbfavoritar.setText(BA.ObjectToCharSequence("Favorita"));
Common.ToastMessageShow(BA.ObjectToCharSequence("Prece FAVORITADA!\nVoc\u00ea ver\u00e1 a altera\u00e7\u00e3o no pr\u00f3ximo acesso."),false);
// The analytics event is sent only when a prayer becomes a favourite, not when the mark is
// removed.
starter._analytics.SendEvent("prece_favorita",(Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) Common.Null));
continue;

case 15:
this.state = -1;
_wherefields = new Map();
_wherefields.Initialize();
_wherefields.Put("id",starter._selectedid);
// Updates only the favorita column of the row whose id is starter._selectedid, through the main
// page's database handle; the two starter flags signal that favourites changed.
dbutils._updaterecord(ba,b4xpages._mainpage(ba)._sqltemp,"oracoes","favorita",parent._favorita,_wherefields);
starter._alt_fav = true;
starter._atualiza_fav = true;
continue;

default:
continue;
            }
        }
    }
}
/**
 * Same order as the other share buttons: the image file must exist before _shareinstagram attaches
 * it.
 */
public String  _btninsta_click() throws Exception{
try {
_saveshareimage();
_shareinstagram();
 }
       catch (Exception e6) {
			ba.setLastException(e6);
Common.LogImpl("620185093",BA.ObjectToString(Common.LastException(ba)),0);
Common.ToastMessageShow(BA.ObjectToCharSequence("Falha no compartilhamento direto via Instagram\nUse o compartilhamento normal (favor contatar nosso suporte).\n"+Common.LastException(ba).getMessage()),false);
 }
return "";
}
/**
 * Starts the reading flow as a resumable sub; the caller does not wait for the notice dialog or
 * for speech.
 */
public void _btnler_click() throws Exception{
ResumableSub_btnLer_Click rsub = new ResumableSub_btnLer_Click(this);
rsub.resume(ba, null);
}
/**
 * Reading flow: a one-time notice about needing a speech engine, with an option to open its store
 * entry, then speech of the whole prayer text. In regions that set catchState, an exception jumps
 * to that handler state; elsewhere catchState 0 makes the catch block rethrow.
 */
public static class ResumableSub_btnLer_Click extends BA.ResumableSub {
public ResumableSub_btnLer_Click(pagelerprece parent) {
this.parent = parent;
}
pagelerprece parent;
CSBuilder _cs = null;
int _result = 0;
IntentWrapper _it = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
continue;

case 1:
this.state = 6;
if (funcoes._check_device_developer(ba)) {
this.state = 3;
}
continue;

case 3:
this.state = 6;
Common.LogImpl("619464193","(DEV) btnLer_Click",0);
continue;

case 6:
this.state = 7;
continue;

case 7:
this.state = 20;
// A missing "avisotts" key counts as false, so the notice appears once; state 19 then stores
// true.
if (!starter._kvs._getdefault("avisotts",false).equals(true)) {
this.state = 9;
}
continue;

case 9:
this.state = 10;
_cs = new CSBuilder();
_cs.Initialize().Append(BA.ObjectToCharSequence("Esta op\u00e7\u00e3o requer um conversor de texto em voz, configurado em portugu\u00eas, instalado no dispositivo.")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("Caso n\u00e3o tenha, recomendamos o ")).Bold().Append(BA.ObjectToCharSequence("S\u00edntese de voz Google")).Pop().Append(BA.ObjectToCharSequence(" dispon\u00edvel no Google Play")).PopAll();
// "OK" is the positive button and "Google Play" the negative one, so only NEGATIVE opens the store
// page.
Common.Msgbox2Async(BA.ObjectToCharSequence(_cs.getObject()),BA.ObjectToCharSequence("Aten\u00e7\u00e3o"),"OK","","Google Play",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null),ba,true);
Common.WaitFor("msgbox_result", ba, this, null);
this.state = 31;
return;

case 31:
this.state = 10;
_result = (Integer) result[0];
continue;

case 10:
this.state = 19;
if (_result==DialogResponse.NEGATIVE) {
this.state = 12;
}
continue;

case 12:
this.state = 13;
continue;

case 13:
this.state = 18;
// Entering a try region: the handler state is set before the body runs, so a throw inside it lands
// in state 17.
this.catchState = 17;
this.state = 15;
continue;

case 15:
this.state = 18;
this.catchState = 17;
_it = new IntentWrapper();
// Opens the speech engine's details page through a market URI; if no activity takes it, the
// exception is only logged.
_it.Initialize("android.intent.action.VIEW","market://details?id=com.google.android.tts");
Common.StartActivity(ba,_it.getObject());
continue;

case 17:
this.state = 18;
this.catchState = 0;
Common.LogImpl("619464206",BA.ObjectToString(Common.LastException(ba)),0);
continue;

case 18:
this.state = 19;
this.catchState = 0;
continue;

case 19:
this.state = 20;
// Stored whichever button was pressed, so the notice is never shown again.
starter._kvs._put("avisotts",true);
continue;

case 20:
this.state = 21;
Common.LogImpl("619464213",BA.NumberToString(parent._lboracao.getText().length()),Colors.Yellow);
Common.LogImpl("619464214",BA.ObjectToString(parent._tts.IsInitialized()),Colors.Yellow);
continue;

case 21:
this.state = 30;
// With an empty label, speaking and the analytics event are both skipped.
if (parent._lboracao.getText().length()>0) {
this.state = 23;
}
continue;

case 23:
this.state = 24;
continue;

case 24:
this.state = 29;
this.catchState = 28;
this.state = 26;
continue;

case 26:
this.state = 29;
this.catchState = 28;
// Clear-queue true replaces any speech in progress with the full text.
parent._tts.Speak(parent._lboracao.getText(),true);
parent._ttsactive = true;
continue;

case 28:
this.state = 29;
this.catchState = 0;
Common.LogImpl("619464220",BA.ObjectToString(Common.LastException(ba)),0);
Common.ToastMessageShow(BA.ObjectToCharSequence("Falha! Leitura autom\u00e1tica ativada"),false);
// A failed speak unchecks the switch and clears _ttsactive, so _btnamem1_click will not try to
// speak.
parent._acswitchler.setChecked(false);
parent._ttsactive = false;
continue;

case 29:
this.state = 30;
this.catchState = 0;
// Sent after any speak attempt on non-empty text, whether it succeeded or not.
starter._analytics.SendEvent("btnler_click",(Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) Common.Null));
continue;

case 30:
this.state = -1;
continue;

default:
continue;
            }
        }
        catch (Exception e) {
			// Outside a try region the exception escapes to the caller; inside one the machine
			// jumps to the handler and records it as the last exception.
			if (this.catchState == 0) {
				throw e;
			}
			this.state = this.catchState;
			ba.setLastException(e);
        }
    }
}
}
/**
 * Toggles between the two ends of the text. From 0, _showarrowup stores the label height (say
 * 2400px) and the view scrolls there; the next tap calls _showarrowdown, which stores 0 and
 * scrolls back to the top.
 */
public String  _btnsetaup_click() throws Exception{
if (_scrollheight==0) {
_showarrowup();
 }else {
_showarrowdown();
 }
_scvoracao.setScrollPosition(_scrollheight);
return "";
}
/**
 * Does nothing while the dialog is already up. Otherwise fills the footer text, anchors the dialog
 * at the top-left and forces _scrollheight to 0. That makes the following _btnsetaup_click take
 * the up-arrow branch and scroll the prayer to its end.
 */
public String  _btnshare_click() throws Exception{
if (_pdialogo.getVisible()) {
return "";}
// Wording depends only on sb_cp: "full text" when it is off, "more prayers" when it is on.
String _complemento = !starter._sb_cp ? "Confira o texto completo no app:" : "Confira mais preces no app:";
CSBuilder _cs = new CSBuilder();
_cs.Initialize().Append(BA.ObjectToCharSequence(_complemento)).Append(BA.ObjectToCharSequence("\n")).Bold().Append(BA.ObjectToCharSequence("Ora\u00e7\u00f5es e Preces Poderosas")).Pop().Append(BA.ObjectToCharSequence("\n")).Color(Colors.RGB(51,91,124)).Append(BA.ObjectToCharSequence("apps.example")).PopAll();
_lbinfoapp.setText(BA.ObjectToCharSequence(_cs.getObject()));
_pdialogo.setLeft(0);
_pdialogo.setTop(0);
_scrollheight = 0;
_btnsetaup_click();
_pdialogo.SetVisibleAnimated(400,true);
return "";
}
/**
 * Generic share: writes the image, then lets _sharegeneric send it without a matched app.
 */
public String  _btnshare2_click() throws Exception{
try {
_saveshareimage();
_sharegeneric();
 }
       catch (Exception e6) {
			ba.setLastException(e6);
Common.LogImpl("619988485",BA.ObjectToString(Common.LastException(ba)),0);
Common.ToastMessageShow(BA.ObjectToCharSequence("Falha no compartilhamento!"),false);
 }
return "";
}
public String  _btntwitter_click() throws Exception{
try {
_saveshareimage();
_sharetwitter();
 }
       catch (Exception e6) {
			ba.setLastException(e6);
Common.LogImpl("620250629",BA.ObjectToString(Common.LastException(ba)),0);
Common.ToastMessageShow(BA.ObjectToCharSequence("Falha no compartilhamento direto via Twitter\nUse o compartilhamento normal (favor contatar nosso suporte).\n"+Common.LastException(ba).getMessage()),false);
 }
return "";
}
public String  _btnwhats_click() throws Exception{
try {
_saveshareimage();
_postwhatsapp();
 }
       catch (Exception e6) {
			ba.setLastException(e6);
Common.LogImpl("620054021",BA.ObjectToString(Common.LastException(ba)),0);
Common.ToastMessageShow(BA.ObjectToCharSequence("Falha no compartilhamento via Whatsapp!"),false);
 }
return "";
}
/**
 * Puts a two-state background from asset images on the arrow button and stores _lboracao's current
 * height as the new scroll target.
 */
public String  _showarrowup() throws Exception{
StateListDrawable _states = new StateListDrawable();
BitmapDrawable _normal = new BitmapDrawable();
BitmapDrawable _pressed = new BitmapDrawable();
_normal.Initialize(Common.LoadBitmap(File.getDirAssets(),"seta_up3.png").getObject());
_pressed.Initialize(Common.LoadBitmap(File.getDirAssets(),"seta_up3a.png").getObject());
_states.Initialize();
_states.AddState(android.R.attr.state_enabled,_normal.getObject());
_states.AddState(android.R.attr.state_pressed,_pressed.getObject());
_btnsetaup.setBackground(_states.getObject());
_scrollheight = _lboracao.getHeight();
return "";
}
/**
 * Same button background pattern with the down-arrow assets, and resets the target to the top.
 */
public String  _showarrowdown() throws Exception{
StateListDrawable _states = new StateListDrawable();
BitmapDrawable _normal = new BitmapDrawable();
BitmapDrawable _pressed = new BitmapDrawable();
_normal.Initialize(Common.LoadBitmap(File.getDirAssets(),"seta_dn4.png").getObject());
_pressed.Initialize(Common.LoadBitmap(File.getDirAssets(),"seta_dn4a.png").getObject());
_states.Initialize();
_states.AddState(android.R.attr.state_enabled,_normal.getObject());
_states.AddState(android.R.attr.state_pressed,_pressed.getObject());
_btnsetaup.setBackground(_states.getObject());
_scrollheight = 0;
return "";
}
/**
 * Gives every field a fresh, uninitialized wrapper or a default value. It runs from
 * innerInitialize before any page event, which is why handlers can test IsInitialized on these
 * objects.
 */
public String  _class_globals() throws Exception{
_rootview = new B4XViewWrapper();
_xui = new B4XViewWrapper.XUI();
_tts = new TTS();
_facebookcomponent = "com.facebook.katana/com.facebook.composer.shareintent.ImplicitShareIntentHandlerDefaultAlias";
_shareimagename = "compartilhaoracao.jpg";
_stringutils = new StringUtils();
_pdialogo = new PanelWrapper();
_lboracao = new LabelWrapper();
_btncancelar1 = new ButtonWrapper();
_scvoracao = new ScrollViewWrapper();
_mwadi = new AdViewWrapper.InterstitialAdWrapper();
_pcustom = new PanelWrapper();
_btnamem1 = new ButtonWrapper();
_anim = new AnimationComposerWrapper();
_shareoffset = 0;
_lbamem = new LabelWrapper();
_btnler = new ButtonWrapper();
_ttsactive = false;
_btnwhats = new ButtonWrapper();
_btninsta = new ButtonWrapper();
_btnface = new ButtonWrapper();
_btntwitter = new ButtonWrapper();
_btnshare = new ButtonWrapper();
_btnshare2 = new ButtonWrapper();
_acswitchler = new ACSwitchCompatWrapper();
_lbinfoapp = new LabelWrapper();
_pshare = new PanelWrapper();
_btnsetaup = new ButtonWrapper();
_autoreadrequested = false;
_scrollheight = 0;
_img1 = new ImageViewWrapper();
_pnlimgcomp = new PanelWrapper();
_lbresumo2 = new LabelWrapper();
_lbtitulo2 = new LabelWrapper();
_lbtitulodlg = new LabelWrapper();
_padmob100 = new PanelWrapper();
_lbfavoritar = new LabelWrapper();
_pnlfavorito = new PanelWrapper();
_favorita = 0;
_btnfavoritar = new ButtonWrapper();
_pnltraco2 = new PanelWrapper();
_pnlbotoes1 = new PanelWrapper();
_pscroll = new B4XViewWrapper();
_pbanner = new B4XViewWrapper();
_xui = new B4XViewWrapper.XUI();
_lbfeita = new LabelWrapper();
_btncancelar2 = new ButtonWrapper();
_pnlbotoes = new PanelWrapper();
_ivpray2 = new ImageViewWrapper();
_accessibility = new Accessibility();
return "";
}
/**
 * Does nothing when fl_v is set. The interstitial is initialized here if _b4xpage_created skipped
 * it. A show also needs a loaded ad (getReady). The main page's _exibe_ad counter grows by one on
 * every call: if it starts at 0, calls 1, 3 and 5 may show an ad, and calls 2 and 4 never do.
 */
public String  _showinterstitialad() throws Exception{
if (!starter._fl_v) {
if (!_mwadi.IsInitialized()) {
_mwadi.Initialize(ba,"mwadi","ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY");
 }
// shows the interstitial only every second time
if (b4xpages._mainpage(ba)._exibe_ad%2==0 && _mwadi.IsInitialized() && _mwadi.getReady()) {
_mwadi.Show(ba);
 }
b4xpages._mainpage(ba)._exibe_ad = b4xpages._mainpage(ba)._exibe_ad+1;
 }
return "";
}
/**
 * Framework entry point; returns the instance so the caller can keep a reference to it.
 */
public Object  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
return this;
}
/**
 * Tapping the prayer text has the same effect as the closing button.
 */
public String  _lboracao_click() throws Exception{
_btnamem1_click();
return "";
}
/**
 * Fills the page from the record with the given id, inside a progress dialog. Query and layout
 * errors are caught and logged, so the dialog is still hidden at the end.
 */
public String  _loadmsg_offline(String _id) throws Exception{
if (funcoes._check_device_developer(ba)) {
Common.LogImpl("619005441","(DEV) LoadMsg_Offline",0);}
_lbtitulodlg.setText(BA.ObjectToCharSequence(""));
Common.ProgressDialogShow(ba,BA.ObjectToCharSequence("Recebendo ora\u00e7\u00e3o..."));
// The id is bound as a parameter rather than joined into the SQL text.
String _query = "SELECT oracao, titulo, resumo, observ, solicitacoes, favorita, id, ordem, tema, tipo FROM oracoes WHERE (id = ?)";
SQL.ResultSetWrapper _res = new SQL.ResultSetWrapper();
try {
_res = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), b4xpages._mainpage(ba)._sqltemp.ExecQuery2(_query,new String[]{String.valueOf(_id)}));
// When no row matches, the title stays empty and no other view changes.
if (_res.getRowCount()>0) {
_res.setPosition(0);
// The stored text passes through funcoes._xorstring with starter._cipher_key before display; resumo is
// handled the same way.
String _oracao = funcoes._xorstring(ba,_res.GetString("oracao"),starter._cipher_key);
_lboracao.setText(BA.ObjectToCharSequence(_oracao));
String _2mensagem = "";
// daily prayers get a title with the current date
if (_res.GetInt("solicitacoes")>190000) {
// Example: a row with solicitacoes 190001 gets a title such as "Oração para <weekday>, 5 de
// <Month>", built from the device clock at load time.
_2mensagem = "Ora\u00e7\u00e3o para "+funcoes._getlongdayname(ba,DateTime.getNow())+", "+BA.NumberToString(DateTime.GetDayOfMonth(DateTime.getNow()))+" de "+funcoes._capitalizefirst(ba,dateutils._getmonthname(ba,DateTime.getNow()));
 }else {
_2mensagem = _res.GetString("titulo");
 }
_lbtitulodlg.setText(BA.ObjectToCharSequence(_2mensagem));
_lbtitulo2.setText(BA.ObjectToCharSequence(_2mensagem));
String _resumo = funcoes._xorstring(ba,_res.GetString("resumo"),starter._cipher_key);
// Free version: the share image shows the summary. Subscribers get the whole prayer in it: the
// image panel becomes 80% of screen height, the info label ends 1% above the panel bottom, and the
// summary spans from 1% below _lbfeita to 3% above the info label before its font is enlarged to
// fit.
if (!funcoes._inttobool(ba,starter._subs_status)) {
_lbresumo2.setText(BA.ObjectToCharSequence(_resumo));
 }else {
_lbresumo2.setText(BA.ObjectToCharSequence(_oracao));
_pnlimgcomp.setHeight(Common.PerYToCurrent(80.0F,ba));
scalexy._setbottom(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _lbinfoapp.getObject()),_pnlimgcomp.getHeight()-Common.PerYToCurrent(1.0F,ba));
scalexy._settopandbottom(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _lbresumo2.getObject()),scalexy._bottom(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _lbfeita.getObject()))+Common.PerYToCurrent(1.0F,ba),_lbinfoapp.getTop()-Common.PerYToCurrent(3.0F,ba));
sizetofit._expandfont(ba,_lbresumo2,_oracao);
 }
_favorita = _res.GetInt("favorita");
if (funcoes._check_device_developer(ba)) {
Common.LogImpl("619005488","(DEV) favorita: "+BA.NumberToString(_favorita),0);}
if (_favorita==1) {
_btnfavoritar.setTextColor(Colors.RGB(235,5,50));
_lbfavoritar.setText(BA.ObjectToCharSequence("Favorita"));
 }else {
_btnfavoritar.setTextColor(Colors.Gray);
_lbfavoritar.setText(BA.ObjectToCharSequence("Favoritar"));
 }
// && binds tighter than ||, so the favourite panel hides when (ordem > 0 and solicitacoes >
// 190000) or tipo is "Especiais". Ordem 0 with tipo "Especiais" hides it; ordem 3 with
// solicitacoes 500 and another tipo does not. Nothing here makes it visible again.
if (_res.GetInt("ordem")>0 && _res.GetInt("solicitacoes")>190000 || _res.GetString("tipo").equals("Especiais")) {
_pnlfavorito.setVisible(false);
 }
// Centres the icon vertically on the info label: top 100, height 60 and icon height 40 give 100 +
// (60 - 40) / 2 = 110.
_ivpray2.setTop((int) (_lbinfoapp.getTop()+(_lbinfoapp.getHeight()-_ivpray2.getHeight())/(double)2));
scalexy._alignpanels(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _pnlimgcomp.getObject()),(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _btncancelar2.getObject()),(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _pnlbotoes.getObject()));
// Runs after the text is set, because the height is measured from the label's current text.
_adjusttextheight();
 }
 }
       catch (Exception e49) {
			ba.setLastException(e49);
Common.LogImpl("619005511",BA.ObjectToString(Common.LastException(ba)),0);
 }
// Runs after the try block, so the result set is closed whether or not an error was caught.
_res.Close();
Common.ProgressDialogHide();
return "";
}
/**
 * Starts loading one native ad and returns a wrapper that the caller waits on with "complete"; the
 * result is a view, empty when no ad arrived.
 */
public Common.ResumableSubWrapper _loadnativead(String _adname,String _idad,String _lay,int _wid,int _heig) throws Exception{
ResumableSub_LoadNativeAd rsub = new ResumableSub_LoadNativeAd(this,_adname,_idad,_lay,_wid,_heig);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Builds a native ad view from a layout. The layout's first view must be a panel whose children
 * are, by index: 0 ad badge, 1 icon or image panel, 2 headline, 3 body, 4 action button, 5 media
 * placeholder, 6 price, 7 stars. Indexes 5 to 7 are read only for layadmob250.
 */
public static class ResumableSub_LoadNativeAd extends BA.ResumableSub {
public ResumableSub_LoadNativeAd(pagelerprece parent,String _adname,String _idad,String _lay,int _wid,int _heig) {
this.parent = parent;
this._adname = _adname;
this._idad = _idad;
this._lay = _lay;
this._wid = _wid;
this._heig = _heig;
}
pagelerprece parent;
String _adname;
String _idad;
String _lay;
int _wid;
int _heig;
String _adunitid = "";
JavaObject _ctxt = null;
JavaObject _builder = null;
Object _onunifiedadloadedlistener = null;
JavaObject _listener = null;
JavaObject _adloader = null;
JavaObject _adrequestbuilder = null;
String _methodname = "";
Object[] _args = null;
JavaObject _nativeadview = null;
B4XViewWrapper _pnativeadview = null;
JavaObject _nativead = null;
B4XViewWrapper _content = null;
PanelWrapper _padmob2 = null;
LabelWrapper _lblad = null;
LabelWrapper _lbl = null;
LabelWrapper _lbl2 = null;
JavaObject _logo = null;
PanelWrapper _logoview = null;
List _images = null;
JavaObject _image = null;
JavaObject _mediacontent = null;
JavaObject _vid = null;
boolean _hasvid = false;
PanelWrapper _pimg = null;
JavaObject _mediaview = null;
int _esq = 0;
String _pr = "";
LabelWrapper _lblprice = null;
float _sr = 0.0F;
int _i = 0;
LabelWrapper _lblstars = null;
ButtonWrapper _btaction = null;
ColorDrawable _cd = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
_adunitid = _idad;
_ctxt = new JavaObject();
_ctxt.InitializeContext(ba);
_builder = new JavaObject();
_builder.InitializeNewInstance("com.google.android.gms.ads.AdLoader.Builder",new Object[]{_ctxt.getObject(),_adunitid});
// The loaded-ad callback is turned into UnifiedAdLoaded events. The WaitFor below filters on the
// builder as sender, and its result carries the method name and the argument array.
_onunifiedadloadedlistener = _builder.CreateEventFromUI(ba,"com/google/android/gms/ads/nativead/NativeAd.OnNativeAdLoadedListener".replace("/","."),"UnifiedAdLoaded",Common.Null);
_builder.RunMethod("forNativeAd",new Object[]{_onunifiedadloadedlistener});
_listener = new JavaObject();
// The load-state listener is main's nested MyAdListener class, built by reflection with the ad
// name passed in.
_listener.InitializeNewInstance(B4AApplication.getPackageName()+".main$MyAdListener",new Object[]{_adname});
_builder.RunMethod("withAdListener",new Object[]{_listener.getObject()});
_adloader = new JavaObject();
_adloader = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _builder.RunMethod("build",(Object[]) Common.Null));
_adrequestbuilder = new JavaObject();
_adrequestbuilder.InitializeNewInstance("com/google/android/gms/ads/AdRequest.Builder".replace("/","."),(Object[]) Common.Null);
_adloader.RunMethod("loadAd",new Object[]{_adrequestbuilder.RunMethod("build",(Object[]) Common.Null)});
Common.WaitFor("unifiedadloaded_event", ba, this, _builder.getObject());
this.state = 52;
return;

case 52:
this.state = 1;
_methodname = (String) result[0];
_args = (Object[]) result[1];
_nativeadview = new JavaObject();
_nativeadview.InitializeNewInstance("com/google/android/gms/ads/nativead/NativeAdView".replace("/","."),new Object[]{_ctxt.getObject()});
_pnativeadview = new B4XViewWrapper();
_pnativeadview = B4XViewWrapper.XUI.CreatePanel(ba,"");
_pnativeadview = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _nativeadview.getObject());
_nativead = new JavaObject();
continue;

case 1:
this.state = 6;
// With no arguments there is no ad object, so the empty native view is returned at once and no
// layout is loaded.
if (_args != null) {
this.state = 3;
}else {
this.state = 5;
}
continue;

case 3:
this.state = 6;
_nativead = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _args[0]);
continue;

case 5:
this.state = 6;
Common.ReturnFromResumableSub(this,_pnativeadview);
return;

case 6:
this.state = 7;
_content = new B4XViewWrapper();
_content = B4XViewWrapper.XUI.CreatePanel(ba,"");
_content.SetLayoutAnimated(0,0,0,Common.PerXToCurrent(100.0F,ba),Common.PerYToCurrent(100.0F,ba));
_content.LoadLayout(_lay,ba);
// The content panel is laid out at full screen size, then placed in the ad view at the caller's
// width and height.
_pnativeadview.AddView((View) _content.getObject(),0,0,_wid,_heig);
_padmob2 = new PanelWrapper();
_padmob2 = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _content.GetView(0).getObject());
_lblad = new LabelWrapper();
_lblad = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _padmob2.GetView(0).getObject());
_lblad.setVisible(true);
_lbl = new LabelWrapper();
_lbl = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _padmob2.GetView(2).getObject());
_lbl.setText(BA.ObjectToCharSequence(_nativead.RunMethod("getHeadline",(Object[]) Common.Null)));
_nativeadview.RunMethod("setHeadlineView",new Object[]{_lbl.getObject()});
_lbl2 = new LabelWrapper();
_lbl2 = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _padmob2.GetView(3).getObject());
_lbl2.setText(BA.ObjectToCharSequence(_nativead.RunMethod("getBody",(Object[]) Common.Null)));
_nativeadview.RunMethod("setBodyView",new Object[]{_lbl2.getObject()});
continue;

case 7:
this.state = 22;
// Icon handling runs in a try region; a failure there is only logged, and the machine continues
// with media content.
this.catchState = 21;
this.state = 9;
continue;

case 9:
this.state = 10;
this.catchState = 21;
_logo = new JavaObject();
_logo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _nativead.RunMethod("getIcon",(Object[]) Common.Null));
continue;

case 10:
this.state = 19;
// The ad's icon is preferred; the first entry of the image list takes its place only when there is
// no icon.
if (_logo.IsInitialized()) {
this.state = 12;
}else {
this.state = 14;
}
continue;

case 12:
this.state = 19;
_logoview = new PanelWrapper();
_logoview = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _padmob2.GetView(1).getObject());
_logoview.setBackground((Drawable) _logo.RunMethod("getDrawable",(Object[]) Common.Null));
_nativeadview.RunMethod("setIconView",new Object[]{_logoview.getObject()});
continue;

case 14:
this.state = 15;
_images = new List();
_images = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) _nativead.RunMethod("getImages",(Object[]) Common.Null));
continue;

case 15:
this.state = 18;
if (_images.IsInitialized() && _images.getSize()>0) {
this.state = 17;
}
continue;

case 17:
this.state = 18;
_logoview = new PanelWrapper();
_logoview = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _padmob2.GetView(1).getObject());
_image = new JavaObject();
_image = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _images.Get(0));
_logoview.setBackground((Drawable) _image.RunMethod("getDrawable",(Object[]) Common.Null));
_nativeadview.RunMethod("setImageView",new Object[]{_logoview.getObject()});
continue;

case 18:
this.state = 19;
continue;

case 19:
this.state = 22;
continue;

case 21:
this.state = 22;
this.catchState = 0;
Common.LogImpl("621037154",BA.ObjectToString(Common.LastException(ba)),0);
continue;

case 22:
this.state = 23;
this.catchState = 0;
_mediacontent = new JavaObject();
_mediacontent = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _nativead.RunMethod("getMediaContent",(Object[]) Common.Null));
continue;

case 23:
this.state = 26;
if (_mediacontent.IsInitialized()) {
this.state = 25;
}
continue;

case 25:
this.state = 26;
_vid = new JavaObject();
_vid = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _mediacontent.RunMethod("getVideoController",(Object[]) Common.Null));
continue;

case 26:
this.state = 51;
// Media, price and stars are handled only for the layadmob250 layout; any other layout skips
// straight to the action button in state 51.
if (_lay.equals("layadmob250")) {
this.state = 28;
}
continue;

case 28:
this.state = 29;
_hasvid = BA.ObjectToBoolean(_vid.RunMethod("hasVideoContent",(Object[]) Common.Null));
continue;

case 29:
this.state = 34;
if (funcoes._check_device_developer(ba)) {
this.state = 31;
}
continue;

case 31:
this.state = 34;
Common.LogImpl("621037167","(DEV) hasvid: "+BA.ObjectToString(_hasvid),0);
continue;

case 34:
this.state = 35;
_pimg = new PanelWrapper();
_pimg = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _padmob2.GetView(5).getObject());
_mediaview = new JavaObject();
_mediaview.InitializeNewInstance("com/google/android/gms/ads/nativead/MediaView".replace("/","."),new Object[]{_ctxt.getObject()});
_esq = 0;
// centre the 300dip wide media view
_esq = (int) (_padmob2.getWidth()/2.0-Common.DipToCurrent(150));
_content.AddView((View) _mediaview.getObject(),_esq,_pimg.getTop(),Common.DipToCurrent(300),Common.DipToCurrent(130));
_nativeadview.RunMethod("setMediaView",new Object[]{_mediaview.getObject()});
continue;

case 35:
this.state = 42;
if (!funcoes._isnullorempty(ba,_nativead.RunMethod("getPrice",(Object[]) Common.Null))) {
this.state = 37;
}
continue;

case 37:
this.state = 38;
_pr = BA.ObjectToString(_nativead.RunMethod("getPrice",(Object[]) Common.Null));
continue;

case 38:
this.state = 41;
// A price whose text is "null" in any letter case is treated as missing.
if (!funcoes._isnullorempty(ba,_pr) && !_pr.toLowerCase().equals("null")) {
this.state = 40;
}
continue;

case 40:
this.state = 41;
_lblprice = new LabelWrapper();
_lblprice = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _padmob2.GetView(6).getObject());
_lblprice.setText(BA.ObjectToCharSequence(_pr));
continue;

case 41:
this.state = 42;
continue;

case 42:
this.state = 43;
_sr = 0.0F;
continue;

case 43:
this.state = 50;
if (!funcoes._isnullorempty(ba,_nativead.RunMethod("getStarRating",(Object[]) Common.Null))) {
this.state = 45;
}
continue;

case 45:
this.state = 46;
_sr = (float) BA.ObjectToNumber(_nativead.RunMethod("getStarRating",(Object[]) Common.Null));
continue;

case 46:
this.state = 49;
// Stars appear only above 3, floored before drawing: 4.6 gives 4 stars, and 3.0 gives none.
if (_sr>3.0F) {
this.state = 48;
}
continue;

case 48:
this.state = 49;
_i = 0;
_i = (int) Common.Floor(_sr);
_lblstars = new LabelWrapper();
_lblstars = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _padmob2.GetView(7).getObject());
_lblstars.setText(BA.ObjectToCharSequence(funcoes._buildstarrating(ba,(float) _i,Colors.RGB(255,165,0)).getObject()));
continue;

case 49:
this.state = 50;
continue;

case 50:
this.state = 51;
continue;

case 51:
this.state = -1;
_btaction = new ButtonWrapper();
_btaction = (ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(), (Button) _padmob2.GetView(4).getObject());
_cd = new ColorDrawable();
_cd.Initialize(Colors.RGB(0,160,0),Common.DipToCurrent(10));
_btaction.setBackground(_cd.getObject());
_btaction.setTextColor(Colors.White);
_btaction.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
_btaction.setText(BA.ObjectToCharSequence(_nativead.RunMethod("getCallToAction",(Object[]) Common.Null)));
_nativeadview.RunMethod("setCallToActionView",new Object[]{_btaction.getObject()});
// Attaches the ad only after every asset view has been registered with the ad view.
_nativeadview.RunMethod("setNativeAd",new Object[]{_nativead.getObject()});
Common.ReturnFromResumableSub(this,_pnativeadview);
return;

default:
continue;
            }
        }
        catch (Exception e) {
			if (this.catchState == 0) {
				throw e;
			}
			this.state = this.catchState;
			ba.setLastException(e);
        }
    }
}
}
/**
 * Starts loading the next interstitial right after one closes, so getReady can be true on a later
 * show.
 */
public String  _mwadi_adclosed() throws Exception{
try {
_mwadi.LoadAd(ba);
 }
       catch (Exception e3) {
			ba.setLastException(e3);
Common.LogImpl("618939908",BA.ObjectToString(Common.LastException(ba)),0);
 }
return "";
}
/**
 * Failures are logged only while the network is up; offline failures produce no log.
 */
public String  _mwadi_failedtoreceivead(String _errorcode) throws Exception{
if (funcoes._isnetworkconnected(ba)) {
Common.LogImpl("618874374","mwadi failed: "+funcoes._describeadmoberror(ba,_errorcode),0);
 }
return "";
}
public String  _mwadi_receivead() throws Exception{
Common.LogImpl("618808833","mwadi loaded",0);
return "";
}
public String  _nat100_adscreendismissed() throws Exception{
return "";
}
public String  _nat100_failedtoreceivead(String _errorcode) throws Exception{
if (funcoes._isnetworkconnected(ba)) {
Common.LogImpl("620840453","Nat100 failed: "+funcoes._describeadmoberror(ba,_errorcode),0);
 }
return "";
}
public String  _nat100_receivead() throws Exception{
Common.LogImpl("620905985","Nat100 received",0);
return "";
}
/**
 * Fills the banner's native ad holder; fire-and-forget, since nobody waits on it.
 */
public void _nativead100() throws Exception{
ResumableSub_NativeAd100 rsub = new ResumableSub_NativeAd100(this);
rsub.resume(ba, null);
}
/**
 * Picks the unit string by developer check, awaits _loadnativead with layout layadmob100 at full
 * width by 100dip, and puts the result in the holder. Exceptions along the way are only logged.
 */
public static class ResumableSub_NativeAd100 extends BA.ResumableSub {
public ResumableSub_NativeAd100(pagelerprece parent) {
this.parent = parent;
}
pagelerprece parent;
String _ad_id = "";
B4XViewWrapper _result = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_ad_id = "";
continue;

case 1:
this.state = 6;
if (funcoes._check_device_developer(ba)) {
this.state = 3;
}else {
this.state = 5;
}
continue;

case 3:
this.state = 6;
_ad_id = "ca-app-pub-3940256099942544/2247696110";
continue;

case 5:
this.state = 6;
_ad_id = "ca-app-pub-XXXXXXXXXXXXXXXX/ZZZZZZZZZZ";
continue;

case 6:
this.state = 21;
this.catchState = 20;
this.state = 8;
continue;

case 8:
this.state = 9;
this.catchState = 20;
Common.WaitFor("complete", ba, this, parent._loadnativead("Nat100",_ad_id,"layadmob100",Common.PerXToCurrent(100.0F,ba),Common.DipToCurrent(100)));
this.state = 22;
return;

case 22:
this.state = 9;
_result = (B4XViewWrapper) result[0];
continue;

case 9:
this.state = 14;
if (funcoes._check_device_developer(ba)) {
this.state = 11;
}
continue;

case 11:
this.state = 14;
Common.LogImpl("620774925","(DEV) Nat100: "+BA.ObjectToString(_result),Colors.Green);
continue;

case 14:
this.state = 15;
continue;

case 15:
this.state = 18;
// A null result leaves the holder as it was; otherwise its old children are removed before the new
// ad view goes in.
if (_result != null) {
this.state = 17;
}
continue;

case 17:
this.state = 18;
parent._padmob100.RemoveAllViews();
parent._padmob100.AddView((View) _result.getObject(),0,0,Common.PerXToCurrent(100.0F,ba),Common.DipToCurrent(100));
continue;

case 18:
this.state = 21;
continue;

case 20:
this.state = 21;
this.catchState = 0;
Common.LogImpl("620774931",BA.ObjectToString(Common.LastException(ba)),0);
continue;

case 21:
this.state = -1;
this.catchState = 0;
continue;

default:
continue;
            }
        }
        catch (Exception e) {
			if (this.catchState == 0) {
				throw e;
			}
			this.state = this.catchState;
			ba.setLastException(e);
        }
    }
}
}
public String  _pcustom_touch(int _action,float _x,float _y) throws Exception{
return "";
}
public String  _pdialogo_touch(int _action,float _x,float _y) throws Exception{
return "";
}
/**
 * Looks for the first activity that accepts a JPEG SEND whose name starts with the 19-character
 * prefix com.facebook.katana. A match is stored in _facebookcomponent and reused on later calls;
 * with no match the stored component is used. If starting the activity fails, a toast points to
 * the generic share button.
 */
public String  _sharefacebook() throws Exception{
PackageManagerWrapper _pm = new PackageManagerWrapper();
IntentWrapper _i = new IntentWrapper();
_i.Initialize("android.intent.action.SEND","");
_i.SetType("image/jpg");
BA.IterableList _activities = _pm.QueryIntentActivities(_i.getObject());
int _size = _activities.getSize();
for (int _n = 0; _n < _size; _n++) {
String _cn = BA.ObjectToString(_activities.Get(_n));
if (_cn.substring(0,19).equals("com.facebook.katana")) {
_facebookcomponent = _cn;
break;
 }
 }
_i.SetComponent(_facebookcomponent);
_i.PutExtra("android.intent.extra.STREAM",_getshareuri(starter._external_dir,_shareimagename));
try {
Common.StartActivity(ba,_i.getObject());
 }
       catch (Exception e) {
			ba.setLastException(e);
Common.ToastMessageShow(BA.ObjectToCharSequence("N\u00e3o foi poss\u00edvel compartilhar diretamente via Facebook!\nTente o bot\u00e3o Compartilhar"),false);
 }
return "";
}
/**
 * Needs both the com.instagram.android prefix and ShareHandlerActivity in the name; when no entry
 * qualifies, the loop leaves the component empty.
 */
public String  _shareinstagram() throws Exception{
IntentWrapper _i = new IntentWrapper();
_i.Initialize("android.intent.action.SEND","");
_i.SetType("image/*");
_i.PutExtra("android.intent.extra.STREAM",_getshareuri(starter._external_dir,_shareimagename));
BA.IterableList _activities = new PackageManagerWrapper().QueryIntentActivities(_i.getObject());
int _size = _activities.getSize();
int _n = 0;
String _cn;
while (true) {
if (_n >= _size) {
_cn = "";
break;
 }
_cn = BA.ObjectToString(_activities.Get(_n));
if (_cn.substring(0,21).equals("com.instagram.android") && _cn.contains("ShareHandlerActivity")) {
break;
 }
_n++;
 }
_i.SetComponent(_cn);
try {
Common.StartActivity(ba,_i.getObject());
 }
       catch (Exception e) {
			ba.setLastException(e);
Common.ToastMessageShow(BA.ObjectToCharSequence("Compartilhamento direto n\u00e3o dispon\u00edvel!\nContate nosso suporte."),false);
 }
return "";
}
/**
 * Sends the image with an empty component instead of one found by a query.
 */
public String  _sharegeneric() throws Exception{
IntentWrapper _i = new IntentWrapper();
_i.Initialize("android.intent.action.SEND","");
_i.SetType("image/jpg");
_i.SetComponent("");
_i.PutExtra("android.intent.extra.STREAM",_getshareuri(starter._external_dir,_shareimagename));
try {
Common.StartActivity(ba,_i.getObject());
 }
       catch (Exception e) {
			ba.setLastException(e);
Common.ToastMessageShow(BA.ObjectToCharSequence("Op\u00e7\u00e3o n\u00e3o dispon\u00edvel!"),false);
 }
return "";
}
/**
 * Picks the first activity whose name starts with com.twitter.android, or uses an empty component
 * when none does.
 */
public String  _sharetwitter() throws Exception{
IntentWrapper _i = new IntentWrapper();
_i.Initialize("android.intent.action.SEND","");
_i.SetType("image/*");
_i.PutExtra("android.intent.extra.STREAM",_getshareuri(starter._external_dir,_shareimagename));
BA.IterableList _activities = new PackageManagerWrapper().QueryIntentActivities(_i.getObject());
int _size = _activities.getSize();
int _n = 0;
String _cn;
while (true) {
if (_n >= _size) {
_cn = "";
break;
 }
_cn = BA.ObjectToString(_activities.Get(_n));
if (_cn.substring(0,19).equals("com.twitter.android")) {
break;
 }
_n++;
 }
_i.SetComponent(_cn);
try {
Common.StartActivity(ba,_i.getObject());
 }
       catch (Exception e) {
			ba.setLastException(e);
Common.ToastMessageShow(BA.ObjectToCharSequence("Twitter n\u00e3o dispon\u00edvel!"),false);
 }
return "";
}
/**
 * Starts the WhatsApp share as a resumable sub; a fallback dialog may appear before anything is
 * sent.
 */
public void _postwhatsapp() throws Exception{
ResumableSub_PostWhatsapp rsub = new ResumableSub_PostWhatsapp(this);
rsub.resume(ba, null);
}
/**
 * WhatsApp share: if neither edition is installed, offers the generic share; otherwise finds the
 * first SEND activity in a com.whatsapp package and starts it with the image attached. The
 * for-each over query results is spread across states 26, 27, 13, 14, 16 and 17.
 */
public static class ResumableSub_PostWhatsapp extends BA.ResumableSub {
public ResumableSub_PostWhatsapp(pagelerprece parent) {
this.parent = parent;
}
pagelerprece parent;
BA.IterableList group15;
int index15;
int groupLen15;
PackageManagerWrapper _pm = null;
IntentWrapper _i = null;
int _result = 0;
String _wpptxt = "";
String _cn = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_pm = new PackageManagerWrapper();
_i = new IntentWrapper();
_i.Initialize("android.intent.action.SEND","");
_i.SetType("image/jpg");
continue;

case 1:
this.state = 10;
// When neither edition is installed, the question is asked; "Sim" is positive and runs
// _sharegeneric. Both answers end the sub there.
if (!funcoes._iswhatsappinstalled(ba) && !funcoes._iswhatsappbusinessinstalled(ba)) {
this.state = 3;
}
continue;

case 3:
this.state = 4;
Common.Msgbox2Async(BA.ObjectToCharSequence("Deseja utilizar outro aplicativo para compartilhamento?"),BA.ObjectToCharSequence("WhatsApp n\u00e3o encontrado!"),"Sim","","N\u00e3o",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null),ba,true);
Common.WaitFor("msgbox_result", ba, this, null);
this.state = 25;
return;

case 25:
this.state = 4;
_result = (Integer) result[0];
continue;

case 4:
this.state = 9;
if (_result==DialogResponse.POSITIVE) {
this.state = 6;
}else {
this.state = 8;
}
continue;

case 6:
this.state = 9;
parent._sharegeneric();
return;

case 8:
this.state = 9;
return;

case 9:
this.state = 10;
continue;

case 10:
this.state = 11;
_wpptxt = "";
continue;

case 11:
this.state = 18;
group15 = _pm.QueryIntentActivities(_i.getObject());
index15 = 0;
groupLen15 = group15.getSize();
this.state = 26;
continue;

case 26:
this.state = 18;
if (index15 < groupLen15) {
this.state = 13;
_cn = BA.ObjectToString(group15.Get(index15));}
continue;

case 27:
this.state = 26;
index15++;
continue;

case 13:
this.state = 14;
continue;

case 14:
this.state = 17;
// The 12-character prefix com.whatsapp matches any package name that begins with it.
if (_cn.substring(0,12).equals("com.whatsapp")) {
this.state = 16;
}
continue;

case 16:
this.state = 17;
Common.LogImpl("620512791","cn: "+_cn,0);
_wpptxt = _cn;
// Jumping to state 18 ends the loop at the first match, which skips the increment state 27.
this.state = 18;
continue;

case 17:
this.state = 27;
continue;

case 18:
this.state = 19;
// When nothing matched, the component is empty.
_i.SetComponent(_wpptxt);
_i.PutExtra("android.intent.extra.STREAM",parent._getshareuri(starter._external_dir,parent._shareimagename));
continue;

case 19:
this.state = 24;
this.catchState = 23;
this.state = 21;
continue;

case 21:
this.state = 24;
this.catchState = 23;
Common.StartActivity(ba,_i.getObject());
continue;

case 23:
this.state = 24;
this.catchState = 0;
Common.ToastMessageShow(BA.ObjectToCharSequence("Whatsapp n\u00e3o dispon\u00edvel!"),false);
continue;

case 24:
this.state = -1;
this.catchState = 0;
continue;

default:
continue;
            }
        }
        catch (Exception e) {
			if (this.catchState == 0) {
				throw e;
			}
			this.state = this.catchState;
			ba.setLastException(e);
        }
    }
}
}
/**
 * Removes any older file first. It then snapshots _pnlimgcomp as the panel looks right now and
 * writes it as JPEG at quality 80. If the snapshot is not initialized, the method returns with no
 * file written. A write failure is reported by toast and logged rather than thrown, so the share
 * step still runs.
 */
public String  _saveshareimage() throws Exception{
String _dir = starter._external_dir;
if (File.Exists(_dir,_shareimagename)) {
File.Delete(_dir,_shareimagename);}
B4XViewWrapper _panelview = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _pnlimgcomp.getObject());
CanvasWrapper.BitmapWrapper _snapshot = (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) _panelview.Snapshot().getObject());
if (!_snapshot.IsInitialized()) {
return "";}
try {
File.OutputStreamWrapper _outputfile = File.OpenOutput(_dir,_shareimagename,false);
_snapshot.WriteToStream(_outputfile.getObject(),80,BA.getEnumFromString(Bitmap.CompressFormat.class,"JPEG"));
_outputfile.Close();
 }
       catch (Exception e7) {
			ba.setLastException(e7);
Common.ToastMessageShow(BA.ObjectToCharSequence("N\u00e3o foi poss\u00edvel gravar imagem para compartilhamento."),false);
Common.LogImpl("620709396",BA.ObjectToString(Common.LastException(ba)),0);
 }
return "";
}
/**
 * Sizes the scroll panel to the measured text height and the label 4dip taller: 1500px measured at
 * density 2 gives a panel of 1500 and a label of 1508.
 */
public String  _adjusttextheight() throws Exception{
int _height = _stringutils.MeasureMultilineTextHeight(_lboracao.getObject(),BA.ObjectToCharSequence(_lboracao.getText()));
_scvoracao.getPanel().setHeight(_height);
_lboracao.setHeight(_height+Common.DipToCurrent(4));
return "";
}
/**
 * Stores the sender for the call and handles only B4XPAGE_CREATED on this path, passing args[0] as
 * the root view; any other name returns SubNotFound.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "B4XPAGE_CREATED")) {
return _b4xpage_created((B4XViewWrapper) args[0]);
}
return BA.SubDelegator.SubNotFound;
}
/**
 * The parameter lists of these three match what the resumable subs read from their results: a view
 * for complete, an int for msgbox_result, and a method name plus argument array for
 * unifiedadloaded_event.
 */
public void _complete(B4XViewWrapper _result) throws Exception {}
public void _msgbox_result(int _result) throws Exception {}
public void _unifiedadloaded_event(String _methodname,Object[] _args) throws Exception {}
}
