/*
 * Shows one randomly chosen enabled message from the local msgbiblia table on a card and types it
 * out character by character. It also lets the user share a JPEG snapshot of that card through
 * several apps or a generic SEND intent, and it manages a banner and an interstitial ad.
 * B4XPage_Created loads the layout, picks the font and theme, queries the message and starts the
 * timer. Each timer tick reveals more text, and at the end the author, site label and share
 * buttons appear. Every share button first runs SalvarImagem, which writes the card panel to
 * cartaomensagem.jpg in starter's external directory, and only then builds an intent whose stream
 * is a FileProvider URI for that file. The interstitial counter is kept on the main page rather
 * than here.
 */
package br.com.pelsavik.oracoespoderosas;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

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
import anywheresoftware.b4a.objects.Accessibility;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.PackageManagerWrapper;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

public class pagedicas extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Method table loaded by the first instance and reused by every later one, because the field
     * is static.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * Builds the BA context only on the first call, then runs _class_globals so the fields get
     * their starting values: by reflection in shell mode, through raiseEvent2 otherwise.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "br.com.pelsavik.oracoespoderosas.pagedicas");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", pagedicas.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    public Common __c = null;
    public B4XViewWrapper _pageview = null;
    public B4XViewWrapper.XUI _xui = null;
    public Timer _timer = null;
    /**
     * Component used for the direct share in _sharefacebook; starts from the default set in
     * _class_globals and is overwritten by the first matching activity found, keeping that value
     * for later calls.
     */
    public String _facebookcomponent = "";
    /**
     * Day of the year at page creation; its parity picks the message font.
     */
    public int _dia_ano = 0;
    public int _cor_texto = 0;
    public int _cor_sombra = 0;
    public AdViewWrapper.InterstitialAdWrapper _interstitial = null;
    public ImageViewWrapper _imgvmain = null;
    public ButtonWrapper _btnface = null;
    public ButtonWrapper _btnwhats = null;
    public PanelWrapper _pnl1 = null;
    public ImageViewWrapper _img1 = null;
    public ButtonWrapper _btnfechar = null;
    public LabelWrapper _lbtema = null;
    public LabelWrapper _lbtxtmensagem = null;
    public StringUtils _stringutils = null;
    public ButtonWrapper _btninsta = null;
    public ButtonWrapper _btntwitter = null;
    public ButtonWrapper _btnshare = null;
    public LabelWrapper _lbsite = null;
    /**
     * Full text of the current message; the timer reveals it up to _charindex.
     */
    public String _messagetext = "";
    /**
     * Number of characters shown on the next tick; runs from 0 to the message length plus one,
     * where the timer stops.
     */
    public int _charindex = 0;
    public PanelWrapper _pnlbotoes = null;
    public AdViewWrapper _adview = null;
    public B4XViewWrapper _pdialogo = null;
    public LabelWrapper _lbtxtautor = null;
    public PanelWrapper _pbanner = null;
    public starter._adsize _adsize = null;
    /**
     * Banner height from the ad size, used for both the banner panel and the ad view inside it.
     */
    public int _adheight = 0;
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

public String  _adv1_adscreendismissed() throws Exception{
Common.LogImpl("623330817","Ad screen dismissed",0);
return "";
}
/**
 * Logs a readable description of the banner error only on a developer device; elsewhere the
 * failure is ignored.
 */
public String  _adv1_failedtoreceivead(String _errorcode) throws Exception{
if (funcoes._check_device_developer(ba)) { 
Common.LogImpl("623199749","Adv1 failed: "+funcoes._describeadmoberror(ba,_errorcode),0);
 };
return "";
}
public String  _adv1_receivead() throws Exception{
Common.LogImpl("623265281","Ad received",0);
return "";
}
public String  _layoutmessage() throws Exception{
// The font size comes from funcoes, given the message length and 24 as the base, and the author
// line is always 5 smaller than the message.
_lbtxtmensagem.setTextSize(funcoes._fontsizefortext(ba,_messagetext.length(),24));
_lbtxtautor.setTextSize(_lbtxtmensagem.getTextSize()-5.0F);
_cor_texto = Colors.Black;
_cor_sombra = Colors.White;
_lbtxtmensagem.setTextColor(_cor_texto);
// Black text with a white shadow; the message gets offsets and radius of 2, the author of 1.
funcoes._setshadowlayer(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_lbtxtmensagem.getObject())),2.0F,2.0F,2.0F,_cor_sombra);
_lbtxtautor.setTextColor(_cor_texto);
funcoes._setshadowlayer(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_lbtxtautor.getObject())),1.0F,1.0F,1.0F,_cor_sombra);
// The height is measured for the full message, not the part shown so far, so the label keeps its
// size and position while the timer reveals the text.
_lbtxtmensagem.setHeight(_stringutils.MeasureMultilineTextHeight(_lbtxtmensagem.getObject(),BA.ObjectToCharSequence(_messagetext)));
// center the message inside the card panel
_lbtxtmensagem.setLeft((int) ((double) _pnl1.getWidth()/2.0-(double) _lbtxtmensagem.getWidth()/2.0));
// The same centring is applied vertically; a panel 400 high and a label 120 high give a top of 200
// - 60 = 140.
_lbtxtmensagem.setTop((int) ((double) _pnl1.getHeight()/2.0-(double) _lbtxtmensagem.getHeight()/2.0));
return "";
}
public String  _applydarktheme() throws Exception{
// Greys the dialog with a 1 dip gray border and lightens the theme label; used both for the stored
// dark setting and for night hours.
_pdialogo.SetColorAndBorder(B4XViewWrapper.XUI.Color_RGB(140,140,140),Common.DipToCurrent(1),Colors.Gray,0);
_lbtema.setTextColor(B4XViewWrapper.XUI.Color_RGB(220,220,220));
return "";
}
public String  _b4xpage_appear() throws Exception{
// The ad view is initialized only when ads are enabled, so this guard keeps ad-free users from
// resuming an uninitialized view.
if (_adview.IsInitialized()) { 
_adview.Resume();
 };
return "";
}
public String  _b4xpage_background() throws Exception{
return "";
}
public Common.ResumableSubWrapper  _b4xpage_closerequest() throws Exception{
// Resumes the state machine at once; it has no wait, so it finishes during this call.
ResumableSub_B4XPage_CloseRequest rsub = new ResumableSub_B4XPage_CloseRequest(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
pagedicas parent;
public ResumableSub_B4XPage_CloseRequest(pagedicas parent) {
this.parent = parent;
}

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
int state = this.state;
if (state == -1) {
break;
}
// Only state 0 does work; it sets state -1 first so any later resume exits through the loop break.
if (state != 0) {
continue;
}
this.state = -1;
// Shows the interstitial when the counter allows, then returns true so the close request is
// granted.
parent._showinterstitial();
Common.ReturnFromResumableSub(this,true);
return;
}
// Reached only when resumed after finishing, returning null.
Common.ReturnFromResumableSub(this,null);
}
}
public String  _b4xpage_created(B4XViewWrapper _root) throws Exception{
_pageview = _root;
// Loading the layout must come first, because it fills the view fields the following steps use.
_root.LoadLayout("dicas1",ba);
// Fonts in the dialog panel are scaled only when the system font scale is above 1.
if (funcoes._getfontscale(ba)>1.0F) { 
funcoes._scalefontsinpanel(ba,(PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_pdialogo.getObject())));
 };
_pnlbotoes.setVisible(false);
_dia_ano = DateTime.GetDayOfYear(DateTime.getNow());
_lbtxtmensagem.setText(BA.ObjectToCharSequence(""));
TypefaceWrapper _typeface;
// alternate the message font by day of year
if (_dia_ano%2==0) { 
// Even days, such as day 44, use the default bold face; odd days, such as 45, load
// timeless-bold.ttf from assets.
_typeface = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.DEFAULT_BOLD);
 }else {
_typeface = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.LoadFromAssets("timeless-bold.ttf"));
 };
_lbtxtmensagem.setTypeface(_typeface.getObject());
_charindex = 0;
// The timer must be initialized before _loadtexts_offline, which enables it once a message is
// loaded; it ticks every 68 ms into Timer1_Tick.
_timer.Initialize(ba,"Timer1",68L);
_loadtexts_offline();
_adsize = funcoes._getadsize(ba);
_adheight = _adsize.Height;
// All ad setup is skipped when the no-ads status is set, leaving both ad objects uninitialized,
// which the later IsInitialized checks rely on.
if (!funcoes._inttobool(ba,starter._no_ads_status)) { 
if (funcoes._check_device_developer(ba)) { 
_interstitial.Initialize(ba,"mwadi","ca-app-pub-3940256099942544/1033173712");
_adview.Initialize2(ba,"Adv1","ca-app-pub-3940256099942544/6300978111",_adsize.Native);
 }else {
_interstitial.Initialize(ba,"mwadi","YOUR_INTERSTITIAL_AD_UNIT_ID");
_adview.Initialize2(ba,"Adv1","YOUR_BANNER_AD_UNIT_ID",_adsize.Native);
 };
_pbanner.setVisible(true);
_pbanner.setHeight(_adheight);
// The banner panel takes the ad height and its bottom is set to the dialog height; the ad view
// inside spans 100% of the screen width.
scalexy._setbottom(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_pbanner.getObject())),_pdialogo.getHeight());
_pbanner.AddView(_adview.getObject(),0,0,Common.PerXToCurrent(100.0F,ba),_adheight);
_adview.LoadAd();
_interstitial.LoadAd(ba);
 };
// A stored dark-theme choice wins; otherwise the current hour decides.
if (starter._kvs._getdefault("temaescuro",false).equals(true)) { 
_applydarktheme();
 }else {
// dark theme at night
switch (BA.switchObjectToInt(true,starter._hora_atual>0 && starter._hora_atual<6,starter._hora_atual>19 && starter._hora_atual<24)) {
// switchObjectToInt returns the index of the first true case: hours 1 to 5 hit case 0 and hours 20
// to 23 hit case 1, both dark; hour 0 matches neither, so the light theme stays at midnight.
case 0: {
_applydarktheme();
 break; }
case 1: {
_applydarktheme();
 break; }
}
;
 };
// Content descriptions give screen readers a name for each share button.
Accessibility.SetContentDescription(_btnwhats.getObject(),BA.ObjectToCharSequence("WhatsApp"));
Accessibility.SetContentDescription(_btninsta.getObject(),BA.ObjectToCharSequence("Instagram"));
Accessibility.SetContentDescription(_btnface.getObject(),BA.ObjectToCharSequence("Facebook"));
Accessibility.SetContentDescription(_btntwitter.getObject(),BA.ObjectToCharSequence("Twitter"));
Accessibility.SetContentDescription(_btnshare.getObject(),BA.ObjectToCharSequence("Compartilhar"));
return "";
}
public String  _b4xpage_disappear() throws Exception{
// finish the typing animation at once when leaving the page
if (_timer.IsInitialized() && _timer.getEnabled()) { 
_timer.setEnabled(false);
// Shows the whole message and puts the author just under it, as the last tick would, so the page
// is left finished instead of half-typed.
_lbtxtmensagem.setText(BA.ObjectToCharSequence(_messagetext));
_lbtxtautor.setTop(scalexy._bottom(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_lbtxtmensagem.getObject()))));
_lbtxtautor.setVisible(true);
_lbsite.setVisible(true);
_pnlbotoes.setVisible(true);
 };
if (_adview.IsInitialized()) { 
// Pairs with Resume in B4XPage_Appear.
_adview.Pause();
 };
return "";
}
public String  _b4xpage_foreground() throws Exception{
return "";
}
public String  _btnface_click() throws Exception{
try { 
// _salvarimagem runs synchronously through the file write before its Sleep(0), so the card file is
// complete before the share intent is built.
_salvarimagem();
_sharefacebook();
 } 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("623986181",BA.ObjectToString(Common.LastException(ba)),0);
// The toast includes the exception message and points the user to the generic share.
Common.ToastMessageShow(BA.ObjectToCharSequence("Falha no compartilhamento direto via Facebook\nUse o compartilhamento normal (favor contatar nosso suporte).\n"+Common.LastException(ba).getMessage()),false);
 };
return "";
}
public String  _btnfechar_click() throws Exception{
// Counts this close toward the interstitial rhythm, possibly showing the ad, before asking
// B4XPages to close the page.
_showinterstitial();
b4xpages._closepage(ba,this);
return "";
}
public String  _btninsta_click() throws Exception{
try { 
_salvarimagem();
_shareinstagram();
 } 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("624051717",BA.ObjectToString(Common.LastException(ba)),0);
Common.ToastMessageShow(BA.ObjectToCharSequence("Falha no compartilhamento direto via Instagram\nUse o compartilhamento normal (favor contatar nosso suporte).\n"+Common.LastException(ba).getMessage()),false);
 };
return "";
}
public String  _btnshare_click() throws Exception{
try { 
_salvarimagem();
_sharedefault();
 } 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("623855109",BA.ObjectToString(Common.LastException(ba)),0);
// Unlike the direct-share buttons, this toast omits the exception message.
Common.ToastMessageShow(BA.ObjectToCharSequence("Falha no compartilhamento!"),false);
 };
return "";
}
public String  _btntwitter_click() throws Exception{
try { 
_salvarimagem();
_sharetwitter();
 } 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("624117253",BA.ObjectToString(Common.LastException(ba)),0);
Common.ToastMessageShow(BA.ObjectToCharSequence("Falha no compartilhamento direto via Twitter\nUse o compartilhamento normal (favor contatar nosso suporte).\n"+Common.LastException(ba).getMessage()),false);
 };
return "";
}
public String  _btnwhats_click() throws Exception{
try { 
_salvarimagem();
_sharewhatsapp();
 } 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("623920645",BA.ObjectToString(Common.LastException(ba)),0);
Common.ToastMessageShow(BA.ObjectToCharSequence("Falha no compartilhamento via Whatsapp!"),false);
 };
return "";
}
public String  _class_globals() throws Exception{
_pageview = new B4XViewWrapper();
_xui = new B4XViewWrapper.XUI();
_timer = new Timer();
// Default component for _sharefacebook when no installed activity matches.
_facebookcomponent = "com.facebook.katana/com.facebook.composer.shareintent.ImplicitShareIntentHandlerDefaultAlias";
_dia_ano = 0;
_cor_texto = 0;
_cor_sombra = 0;
_interstitial = new AdViewWrapper.InterstitialAdWrapper();
_imgvmain = new ImageViewWrapper();
_btnface = new ButtonWrapper();
_btnwhats = new ButtonWrapper();
_pnl1 = new PanelWrapper();
_img1 = new ImageViewWrapper();
_btnfechar = new ButtonWrapper();
_lbtema = new LabelWrapper();
_lbtxtmensagem = new LabelWrapper();
_stringutils = new StringUtils();
_btninsta = new ButtonWrapper();
_btntwitter = new ButtonWrapper();
_btnshare = new ButtonWrapper();
_lbsite = new LabelWrapper();
_messagetext = "";
_charindex = 0;
_pnlbotoes = new PanelWrapper();
_adview = new AdViewWrapper();
_pdialogo = new B4XViewWrapper();
_lbtxtautor = new LabelWrapper();
_pbanner = new PanelWrapper();
_adsize = new starter._adsize();
_adheight = 0;
_xui = new B4XViewWrapper.XUI();
_accessibility = new Accessibility();
return "";
}
public Object  _getfileuri(String _dir,String _filename) throws Exception{
// Builds a content URI with androidx FileProvider for dir/filename; the authority is the package
// name plus .provider, which must match a provider declared in the manifest or getUriForFile
// fails.
JavaObject _fileprovider = new JavaObject();
JavaObject _context = new JavaObject();
_context.InitializeContext(ba);
_fileprovider.InitializeStatic("androidx.core.content.FileProvider");
JavaObject _file = new JavaObject();
_file.InitializeNewInstance("java.io.File",new Object[]{_dir,_filename});
return _fileprovider.RunMethod("getUriForFile",new Object[]{_context.getObject(),B4AApplication.getPackageName()+".provider",_file.getObject()});
}
public String  _showinterstitial() throws Exception{
// When ads are disabled nothing happens, not even counting.
if (!funcoes._inttobool(ba,starter._no_ads_status)) { 
// show the interstitial only every second time
if (b4xpages._mainpage(ba)._exibe_ad%2==0 && _interstitial.IsInitialized() && _interstitial.getReady()) { 
_interstitial.Show(ba);
 };
// The counter advances on every call, shown or not: 0 shows, 1 skips, 2 shows; an even call with
// no ready ad is simply lost.
b4xpages._mainpage(ba)._exibe_ad = b4xpages._mainpage(ba)._exibe_ad+1;
 };
return "";
}
public Object _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
return this;
}
public String  _loadtexts_offline() throws Exception{
SQL.ResultSetWrapper _rs = new SQL.ResultSetWrapper();
try { 
// Picks one random enabled row from the main page's database; with no enabled rows nothing is
// shown and the timer never starts.
_rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), b4xpages._mainpage(ba)._sqltemp.ExecQuery("SELECT mensagem, autor, imagem, tipo FROM msgbiblia WHERE (isenable = '1') ORDER BY RANDOM() LIMIT 1"));
if (_rs.getRowCount()>0) { 
_rs.setPosition(0);
String _msg = funcoes._formatmessage(ba,_rs.GetString("mensagem"),starter._messageoption);
String _autor = _rs.GetString("autor");
String _tipo = _rs.GetString("tipo");
// The author is shown in parentheses only when it is non-empty and not the literal text null.
if (_autor.length()>0 && !_autor.equals("null")) { 
_lbtxtautor.setText(BA.ObjectToCharSequence("( "+_autor+" )"));
 };
_messagetext = _msg;
_lbtema.setText(BA.ObjectToCharSequence(_tipo));
// Layout runs on the full text before the timer starts, so the reveal happens in a label already
// sized and centred.
_layoutmessage();
_timer.setEnabled(true);
 };
 } 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("623658528",BA.ObjectToString(Common.LastException(ba)),0);
 };
// Closed after the try whether or not the query failed; the guard is needed because a failed
// ExecQuery leaves the result set uninitialized.
if (_rs.IsInitialized()) { 
_rs.Close();};
return "";
}
public String  _mwadi_adclosed() throws Exception{
try { 
// Loads the next interstitial as soon as one closes, so it can be ready for the next even count.
_interstitial.LoadAd(ba);
 } 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("623461892",BA.ObjectToString(Common.LastException(ba)),0);
 };
return "";
}
public String  _mwadi_adfailedtoload(String _errorcode) throws Exception{
if (funcoes._check_device_developer(ba)) { 
Common.LogImpl("623396358","mwadi failed: "+funcoes._describeadmoberror(ba,_errorcode),0);
 };
try { 
// A failed load is retried at once, with no delay or limit.
_interstitial.LoadAd(ba);
 } 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("623396364",BA.ObjectToString(Common.LastException(ba)),0);
 };
return "";
}
public String  _mwadi_adloaded() throws Exception{
return "";
}
public String  _sharefacebook() throws Exception{
PackageManagerWrapper _pm = new PackageManagerWrapper();
IntentWrapper _inten = new IntentWrapper();
_inten.Initialize("android.intent.action.SEND","");
_inten.SetType("image/jpg");
// Lists activities accepting an image SEND and keeps the first whose component starts with the
// app's package; with no match, the previous or default component is used.
BA.IterableList _l0 = _pm.QueryIntentActivities(_inten.getObject());
final int _size = _l0.getSize();
for (int _i = 0;_i < _size;_i++) {
String _cn = BA.ObjectToString(_l0.Get(_i));
if (_cn.startsWith("com.facebook.katana")) { 
_facebookcomponent = _cn;
if (true) break;
 };
 }
;
_inten.SetComponent(_facebookcomponent);
_inten.PutExtra("android.intent.extra.STREAM",_getfileuri(starter._external_dir,"cartaomensagem.jpg"));
try { 
// A failure to start the activity is caught and shown as a toast pointing to the Compartilhar
// button.
Common.StartActivity(ba,_inten.getObject());
 } 
       catch (Exception e) {
			ba.setLastException(e);
Common.ToastMessageShow(BA.ObjectToCharSequence("N\u00e3o foi poss\u00edvel compartilhar diretamente via Facebook!\nTente o bot\u00e3o Compartilhar"),false);
 };
return "";
}
public String  _shareinstagram() throws Exception{
IntentWrapper _inten = new IntentWrapper();
_inten.Initialize("android.intent.action.SEND","");
_inten.SetType("image/*");
_inten.PutExtra("android.intent.extra.STREAM",_getfileuri(starter._external_dir,"cartaomensagem.jpg"));
BA.IterableList _l0 = new PackageManagerWrapper().QueryIntentActivities(_inten.getObject());
final int _size = _l0.getSize();
String _inst = "";
for (int _i = 0;_i < _size;_i++) {
String _cn = BA.ObjectToString(_l0.Get(_i));
// The target must start with the app's package and contain ShareHandlerActivity; with no match the
// component stays empty.
if (_cn.startsWith("com.instagram.android") && _cn.contains("ShareHandlerActivity")) { 
_inst = _cn;
if (true) break;
 };
 }
;
_inten.SetComponent(_inst);
try { 
Common.StartActivity(ba,_inten.getObject());
 } 
       catch (Exception e) {
			ba.setLastException(e);
Common.ToastMessageShow(BA.ObjectToCharSequence("Compartilhamento direto n\u00e3o dispon\u00edvel!\nContate nosso suporte."),false);
 };
return "";
}
public String  _sharedefault() throws Exception{
IntentWrapper _inten = new IntentWrapper();
_inten.Initialize("android.intent.action.SEND","");
_inten.SetType("image/jpg");
// Unlike the direct shares, no installed activity is searched for here.
_inten.SetComponent("");
_inten.PutExtra("android.intent.extra.STREAM",_getfileuri(starter._external_dir,"cartaomensagem.jpg"));
try { 
Common.StartActivity(ba,_inten.getObject());
 } 
       catch (Exception e) {
			ba.setLastException(e);
Common.ToastMessageShow(BA.ObjectToCharSequence("Op\u00e7\u00e3o n\u00e3o dispon\u00edvel!"),false);
 };
return "";
}
public String  _sharetwitter() throws Exception{
IntentWrapper _inten = new IntentWrapper();
_inten.Initialize("android.intent.action.SEND","");
_inten.SetType("image/*");
_inten.PutExtra("android.intent.extra.STREAM",_getfileuri(starter._external_dir,"cartaomensagem.jpg"));
BA.IterableList _l0 = new PackageManagerWrapper().QueryIntentActivities(_inten.getObject());
final int _size = _l0.getSize();
String _cn2 = "";
for (int _i = 0;_i < _size;_i++) {
String _cn = BA.ObjectToString(_l0.Get(_i));
// The first activity whose component starts with the app's package is chosen; with none the
// component stays empty.
if (_cn.startsWith("com.twitter.android")) { 
_cn2 = _cn;
if (true) break;
 };
 }
;
_inten.SetComponent(_cn2);
try { 
Common.StartActivity(ba,_inten.getObject());
 } 
       catch (Exception e) {
			ba.setLastException(e);
Common.ToastMessageShow(BA.ObjectToCharSequence("Twitter n\u00e3o dispon\u00edvel!"),false);
 };
return "";
}
public void  _sharewhatsapp() throws Exception{
// Runs the share as a resumable sub that may pause on a dialog, so this method can return before
// the share happens.
ResumableSub_PostWhatsapp rsub = new ResumableSub_PostWhatsapp(this);
rsub.resume(ba, null);
}
public static class ResumableSub_PostWhatsapp extends BA.ResumableSub {
BA.IterableList group15;
int groupLen15;
int index15;
PackageManagerWrapper _pm = null;
IntentWrapper _inten = null;
int _result = 0;
String _wpptxt = "";
String _cn = "";
pagedicas parent;
public ResumableSub_PostWhatsapp(pagedicas parent) {
this.parent = parent;
}

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
try {
while (true) {
switch (state) {
case -1:
return;

case 0:
this.state = 1;
_pm = new PackageManagerWrapper();
_inten = new IntentWrapper();
_inten.Initialize("android.intent.action.SEND","");
_inten.SetType("image/jpg");
break;

case 1:
this.state = 10;
// With neither WhatsApp app installed, the flow detours to a dialog; otherwise it goes straight to
// state 10.
if (!funcoes._iswhatsappinstalled(ba) && !funcoes._iswhatsappbusinessinstalled(ba)) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
// Asks whether to use another app and suspends until msgbox_result; state 25 stores the answer and
// state 4 judges it.
Common.Msgbox2Async(BA.ObjectToCharSequence("Deseja utilizar outro aplicativo para compartilhamento?"),BA.ObjectToCharSequence("WhatsApp n\u00e3o encontrado!"),"Sim","","N\u00e3o",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null)),ba,true);
Common.WaitFor("msgbox_result", ba, this, null);
this.state = 25;
return;

case 4:
this.state = 9;
// A positive answer falls back to _sharedefault and ends; any other answer ends without sharing.
if (_result==DialogResponse.POSITIVE) { 
this.state = 6;
}else {
this.state = 8;
}
break;

case 6:
this.state = -1;
parent._sharedefault();
return;

case 8:
this.state = 9;
return;

case 9:
this.state = 10;
break;

case 10:
this.state = 11;
_wpptxt = "";
break;

case 11:
this.state = 18;
// States 26, 13, 14, 16, 17 and 27 loop over the matching activities; the first component starting
// with com.whatsapp is kept and jumps to state 18, and with none found the component stays empty.
group15 = _pm.QueryIntentActivities(_inten.getObject());
index15 = 0;
groupLen15 = group15.getSize();
this.state = 26;
break;

case 13:
this.state = 14;
break;

case 14:
this.state = 17;
if (_cn.startsWith("com.whatsapp")) { 
this.state = 16;
}
break;

case 16:
this.state = 17;
Common.LogImpl("624379415","cn: "+_cn,0);
_wpptxt = _cn;
this.state = 18;
break;

case 17:
this.state = 27;
break;

case 18:
this.state = 19;
_inten.SetComponent(_wpptxt);
_inten.PutExtra("android.intent.extra.STREAM",parent._getfileuri(starter._external_dir,"cartaomensagem.jpg"));
break;

case 19:
this.state = 24;
// catchState 23 makes the outer catch send a failed StartActivity to the toast in state 23 instead
// of rethrowing.
this.catchState = 23;
this.state = 21;
break;

case 21:
this.state = 24;
this.catchState = 23;
Common.StartActivity(ba,_inten.getObject());
break;

case 23:
this.state = 24;
this.catchState = 0;
Common.ToastMessageShow(BA.ObjectToCharSequence("Whatsapp n\u00e3o dispon\u00edvel!"),false);
break;

case 24:
this.state = -1;
this.catchState = 0;
break;

case 25:
this.state = 4;
_result = (Integer) result[0];
break;

case 26:
this.state = 18;
if (index15 < groupLen15) {
this.state = 13;
_cn = BA.ObjectToString(group15.Get(index15));
}
break;

case 27:
this.state = 26;
index15++;
break;

default:
break;
}
}
} 
       catch (Exception e0) {
			
// With no active catch state the exception reaches the caller; otherwise execution continues at
// the recorded state.
if (catchState == 0)
    throw e0;
else {
    state = catchState;
ba.setLastException(e0);}
            }
        }
    }
}
public void  _salvarimagem() throws Exception{
ResumableSub_SalvarImagem rsub = new ResumableSub_SalvarImagem(this);
rsub.resume(ba, null);
}
public static class ResumableSub_SalvarImagem extends BA.ResumableSub {
B4XViewWrapper _x = null;
CanvasWrapper.BitmapWrapper _b = null;
File.OutputStreamWrapper _out = null;
pagedicas parent;
public ResumableSub_SalvarImagem(pagedicas parent) {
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
_x = new B4XViewWrapper();
// Takes a bitmap snapshot of the card panel, so the saved image is what is on screen at that
// moment.
_x = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent._pnl1.getObject());
_b = new CanvasWrapper.BitmapWrapper();
_b = (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(_x.Snapshot().getObject()));
break;

case 1:
this.state = 6;
// If the snapshot failed, the sub ends without writing the file.
if (!_b.IsInitialized()) { 
this.state = 3;
}
break;

case 3:
this.state = 6;
return;

case 6:
this.state = -1;
// write the card snapshot as JPEG for the share intents
_out = new File.OutputStreamWrapper();
_out = File.OpenOutput(starter._external_dir,"cartaomensagem.jpg",false);
// Quality 80; the false append flag in OpenOutput replaces any earlier card.
_b.WriteToStream(_out.getObject(),80,BA.getEnumFromString(Bitmap.CompressFormat.class,"JPEG"));
_out.Close();
// Sleep(0) yields only after the file is closed, so the file is already on disk when _salvarimagem
// returns.
Common.Sleep(ba,this,0);
this.state = 7;
return;

case 7:
this.state = -1;
break;

default:
break;
}
}
}
}
public String  _timer1_tick() throws Exception{
// typewriter effect: reveal one more character per tick
_lbtxtmensagem.setText(BA.ObjectToCharSequence(_messagetext.substring(0,_charindex)));
// For a 3-letter message, the ticks show 0, 1, 2 and 3 characters; the fourth tick raises the
// index to 4, above the length, so the substring never goes out of range.
_charindex = _charindex+1;
if (_charindex>_messagetext.length()) { 
_timer.setEnabled(false);
// Once the text is complete, the author moves just under the message and the author, site label
// and buttons fade in.
_pnlbotoes.SetVisibleAnimated(250,true);
_lbtxtautor.setTop(scalexy._bottom(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_lbtxtmensagem.getObject()))));
_lbtxtautor.SetVisibleAnimated(150,true);
_lbsite.SetVisibleAnimated(200,true);
_pnlbotoes.SetVisibleAnimated(200,true);
 };
return "";
}
public Object callSub(String method, Object sender, Object[] args) throws Exception {
// Only B4XPage_Created is dispatched directly here; any other name returns SubNotFound.
BA.senderHolder.set(sender);
if (BA.fastSubCompare(method, "B4XPAGE_CREATED"))
	return _b4xpage_created((B4XViewWrapper) args[0]);
return BA.SubDelegator.SubNotFound;
}
/**
 * Empty: the dialog answer reaches ResumableSub_PostWhatsapp through its WaitFor on this event
 * name.
 */
public void _msgbox_result(int _result) throws Exception{
}
}
