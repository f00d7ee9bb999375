/*
 * Runs a page that plays a recorded prayer from the app assets while a timer reveals its text one
 * character at a time, and that also shows the day's intention and banner and interstitial ads. On
 * creation the layout is loaded and the intention for today's day of month is formatted. Then
 * _prepareaudio picks the audio file, the text version and the tick interval from
 * starter._tipo_audiopn, and playback and the reveal timer start together. The play, pause and
 * stop buttons, the playback-complete event and the page disappearing all move the shared media
 * player, timer2, _countera and the button states between playing and stopped. Interstitials go
 * through _showinterstitial, which shows one only on even values of a counter kept by the main
 * page.
 */
package br.com.pelsavik.oracoespoderosas;

import android.graphics.Bitmap;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;

public class pagepainosso extends B4AClass.ImplB4AClass implements BA.SubDelegator {
/**
 * Static, so it is shared by every instance of the page. It is filled from the first instance's BA
 * and reused afterwards.
 */
private static HashMap<String, Method> htSubs;
public Common __c = null;
public B4XViewWrapper _rootpanel = null;
public B4XViewWrapper.XUI _xui = null;
public MediaPlayerWrapper _mediaplayer = null;
public Timer _timer2 = null;
public AdViewWrapper.InterstitialAdWrapper _interstitialad = null;
public PanelWrapper _pcustom = null;
public ButtonWrapper _btnfechar = null;
public LabelWrapper _lbpn = null;
public ButtonWrapper _btnplay = null;
public ButtonWrapper _btnpause = null;
public ButtonWrapper _btnstop = null;
public PanelWrapper _pamem = null;
public PanelWrapper _pbanner = null;
public AdViewWrapper _adview = null;
public starter._adsize _adsize = null;
public int _adindex = 0;
public LabelWrapper _lbcliqueamem = null;
public LabelWrapper _lbimgamem = null;
public PanelWrapper _pamemback = null;
public String _nome_audio = "";
public LabelWrapper _lbtxt = null;
/**
 * The text currently being revealed by timer2. It is set by _prepareaudio to either _oldtext or
 * _newtext.
 */
public String _fulltext = "";
/**
 * Number of characters of _fulltext shown at the next tick. It is reset to 0 whenever a reveal
 * starts or ends.
 */
public int _countera = 0;
public String _oldtext = "";
public String _newtext = "";
public LabelWrapper _lbintencao = null;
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
 * Builds the BA only once per instance, then creates the view wrappers through class_globals. This
 * must run before any page event, because every handler uses ba and the wrapper fields.
 */
private void innerInitialize(BA ba) throws Exception {
if (this.ba == null) {
this.ba = new BA(ba, this, htSubs, "br.com.pelsavik.oracoespoderosas.pagepainosso");
if (htSubs == null) {
this.ba.loadHtSubs(getClass());
htSubs = this.ba.htSubs;
}
}
// In shell mode class_globals is called through reflection. Otherwise it is raised as an event on
// the new BA.
if (BA.isShellModeRuntimeCheck(this.ba)) {
getClass().getMethod("_class_globals", pagepainosso.class).invoke(this, new Object[]{null});
} else {
this.ba.raiseEvent2(null, true, "class_globals", false);
}
}

public String  _adv1_adscreendismissed() throws Exception{
return "";
}

/**
 * Only logs the banner failure, and only while a network is connected, so offline failures stay
 * silent.
 */
public String  _adv1_failedtoreceivead(String _error) throws Exception{
if (funcoes._isnetworkconnected(ba)) { 
anywheresoftware.b4a.keywords.Common.LogImpl("650003973","Ad failed: "+funcoes._describeadmoberror(ba,_error),0);
 };
return "";
}

public String  _adv1_receivead() throws Exception{
return "";
}

/**
 * Returns the page to its stopped state: only Play is enabled, the cover panel fades out over 200
 * ms, and the panel behind it becomes clickable with both labels turned blue. The stop button's
 * playing branch repeats these same steps.
 */
public String  _ativa_panel_biblia() throws Exception{
_btnplay.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_btnpause.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_btnstop.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_pamemback.SetVisibleAnimated((int) (200),anywheresoftware.b4a.keywords.Common.False);
_pamem.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_lbcliqueamem.setTextColor(Colors.RGB((int) (0),(int) (100),(int) (200)));
_lbimgamem.setTextColor(Colors.RGB((int) (0),(int) (100),(int) (200)));
return "";
}

public String  _b4xpage_appear() throws Exception{
// The banner is only initialized when ads are enabled, so the check keeps this from touching an
// unused AdView.
if (_adview.IsInitialized()) { 
_adview.Resume();};
return "";
}

public String  _b4xpage_background() throws Exception{
return "";
}

/**
 * Runs the state machine below immediately and hands its wrapper to B4XPages. The answer it gives
 * is always True, so closing always proceeds.
 */
public Common.ResumableSubWrapper  _b4xpage_closerequest() throws Exception{
ResumableSub_B4XPage_CloseRequest rsub = new ResumableSub_B4XPage_CloseRequest(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
public ResumableSub_B4XPage_CloseRequest(pagepainosso parent) {
this.parent = parent;
}
pagepainosso parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 4;
// An interstitial is offered only when both starter flags are False. Either way the sub ends by
// returning True.
if (starter._fl_v==anywheresoftware.b4a.keywords.Common.False && starter._sb_cp==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
parent._showinterstitial();
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.True);
return;

case 4:
this.state = -1;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.True);
return;

default:
break;
            }
        }

    }
}

public String  _b4xpage_created(B4XViewWrapper _root1) throws Exception{
String[] _arr = null;
int _dn = 0;
CSBuilder _cs = null;
_rootpanel = _root1;
_rootpanel.LoadLayout("layPaiNosso",ba);
// Fonts are rescaled only when the system font scale is above 1.0.
if (funcoes._getfontscale(ba)>1.0F) { 
funcoes._scalefontsinpanel(ba,_pcustom);};
// The panel stays disabled until playback stops or finishes, which is when _ativa_panel_biblia or
// the stop button enable it.
_pamem.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_oldtext = "Pai Nosso que estais nos céus\n"+"Santificado seja o vosso nome\n"+"Venha a nós o vosso reino\n"+"Seja feita a vossa vontade \n"+"Assim na terra como no céu\n"+"O pão nosso de cada dia nos dai hoje\n"+"Perdoai-nos as nossas ofensas \n"+"Assim como nós perdoamos \n"+"A quem nos tem ofendido\n"+"E não nos deixeis cair em tentação\n"+"Mas livrai-nos do mal.";
_newtext = "Pai Nosso, que estás nos céus\n"+"Santificado seja o teu nome\n"+"Venha o teu reino\n"+"Seja feita a tua vontade \n"+"Assim na terra como no céu\n"+"O pão nosso de cada dia nos dá hoje\n"+"E perdoa-nos as nossas dívidas \n"+"Assim como nós perdoamos aos nossos devedores\n"+"E não nos induzas a tentação\n"+"Mas livra-nos do mal.\n"+"Porque teu é o reino, e o poder, e a glória, para sempre.";
funcoes._setshadowlayer(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _lbtxt.getObject()),2.0F,2.0F,2.0F,Colors.White);
// The day of month, 1 to 31, is the key used to look up the intention in starter._intentions.
_dn = DateTime.GetDayOfMonth(DateTime.getNow());
_arr = new String[0];
Arrays.fill(_arr,"");
// The day's intention comes as "title;text"
_arr = Regex.Split(";",BA.ObjectToString(starter._intentions._get(_dn)));
_cs = new CSBuilder();
// The first line is a small heading with a smaller suffix. The Pop calls close the nested spans
// before the next part is appended.
_cs.Initialize().VerticalAlign(-anywheresoftware.b4a.keywords.Common.DipToCurrent(2))
        .Append(BA.ObjectToCharSequence("Intenção do Dia")).Size(12)
        .Append(BA.ObjectToCharSequence(" (faça também seu pedido e ore)"))
        .Append(BA.ObjectToCharSequence(":")).Pop().Pop().Append(BA.ObjectToCharSequence("\n"));
// arr[0] becomes the bold, yellow, uppercase title. arr[1] follows at size 12. For "Paz;Ore pela
// paz" the label shows PAZ, then "Ore pela paz".
_cs.Size(14).Color(Colors.RGB(255,230,0)).Bold().Append(BA.ObjectToCharSequence(_arr[0].toUpperCase())).Pop().Pop()
        .Pop().Append(BA.ObjectToCharSequence("\n"));
_cs.Size(12).Append(BA.ObjectToCharSequence(_arr[1]));
_cs.PopAll();
_lbintencao.setText(BA.ObjectToCharSequence(_cs.getObject()));
funcoes._setshadowlayer(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _lbintencao.getObject()),1.0F,1.0F,1.0F,Colors.Black);
funcoes._setshadowlayer(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _lbpn.getObject()),1.0F,1.0F,1.0F,Colors.Black);
// Playback and the character reveal start as soon as the page is created. _prepareaudio has
// already enabled timer2, so the check below only re-enables it.
_prepareaudio();
_mediaplayer.Play();
if (_timer2.IsInitialized()) { 
_timer2.setEnabled(anywheresoftware.b4a.keywords.Common.True);};
_adsize = funcoes._getadsize(ba);
// The banner's height in the ad size is kept so the AdView can be added with the same height as
// its panel.
_adindex = _adsize.Height;
// The whole ad setup is skipped when the no-ads status converts to True. In that case the banner
// panel keeps its layout size and visibility.
if (funcoes._inttobool(ba,starter._no_ads_status)==anywheresoftware.b4a.keywords.Common.False) { 
try {
// Google's test ad units on developer devices
if (funcoes._check_device_developer(ba)) { 
_interstitialad.Initialize(ba,"mwadi","ca-app-pub-3940256099942544/1033173712");
_adview.Initialize2(ba,"Adv1","ca-app-pub-3940256099942544/6300978111",_adsize.Native);
 }else {
_interstitialad.Initialize(ba,"mwadi","YOUR_INTERSTITIAL_AD_UNIT_ID");
_adview.Initialize2(ba,"Adv1","YOUR_BANNER_AD_UNIT_ID",_adsize.Native);
 };
_interstitialad.LoadAd(ba);
 } 
catch (Exception e) {
ba.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("649872970",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
_pbanner.setHeight(_adsize.Height);
// Places the banner so its bottom edge sits at the bottom of the custom panel.
scalexy._setbottom(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _pbanner.getObject()),_pcustom.getHeight());
_pbanner.AddView((View) _adview.getObject(),(int) (0),(int) (0),_pbanner.getWidth(),_adindex);
_pbanner.setVisible(anywheresoftware.b4a.keywords.Common.True);
if (_adview.IsInitialized()) { 
_adview.LoadAd();};
 };
return "";
}

public String  _b4xpage_disappear() throws Exception{
try { 
// If the reveal is still running when the page leaves, it stops and the full prayer is shown at
// once, so the text is complete on return.
if (_timer2.IsInitialized() && _timer2.getEnabled()) { 
_timer2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_countera = (int) (0);
if (_lbtxt.IsInitialized()) { 
_lbtxt.setText(BA.ObjectToCharSequence(_fulltext));};
 };
 } 
catch (Exception e20) {
ba.setLastException(e20);
anywheresoftware.b4a.keywords.Common.LogImpl("649676297",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao carregar oração!"+"\n"+"Reinicie o app, pressionando Voltar até sair."),anywheresoftware.b4a.keywords.Common.True);
 };
// Audio is paused and the banner is paused, which matches _b4xpage_appear resuming the banner.
if (_mediaplayer.IsPlaying()) { 
_mediaplayer.Pause();};
try { 
if (_mediaplayer.IsPlaying()) { 
_mediaplayer.Stop();};
 } 
catch (Exception e27) {
ba.setLastException(e27);
anywheresoftware.b4a.keywords.Common.LogImpl("649676307",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
if (_adview.IsInitialized()) { 
_adview.Pause();};
return "";
}

public String  _b4xpage_foreground() throws Exception{
return "";
}

/**
 * Offers an interstitial under the counter rule in _showinterstitial and then closes this page.
 */
public String  _btnfechar_click() throws Exception{
_showinterstitial();
b4xpages._closepage(ba,this);
return "";
}

public String  _btnpause_click() throws Exception{
try { 
// Toggles between pause and resume. The timer follows the player, so the reveal halts at the
// current _countera and continues from there, keeping text and audio aligned.
if (_mediaplayer.IsPlaying()==anywheresoftware.b4a.keywords.Common.True) { 
_mediaplayer.Pause();
_timer2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 }else {
_mediaplayer.Play();
_timer2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
 } 
catch (Exception e8) {
ba.setLastException(e8);
anywheresoftware.b4a.keywords.Common.LogImpl("650724883",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Erro ao pausar áudio!"),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}

public String  _btnplay_click() throws Exception{
// Replay is only handled when starter._fl_v is True. Otherwise the only feedback is a toast when
// there is no data connection.
if (starter._fl_v==anywheresoftware.b4a.keywords.Common.True) { 
try { 
// A press while audio is playing does nothing. Otherwise the player is stopped, reloaded and the
// text reveal restarts from its first character.
if (_mediaplayer.IsPlaying()==anywheresoftware.b4a.keywords.Common.False) { 
_mediaplayer.Stop();
_prepareaudio();
_mediaplayer.Play();
 };
 } 
catch (Exception e8) {
ba.setLastException(e8);
anywheresoftware.b4a.keywords.Common.LogImpl("650659341",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Não foi possível carregar áudio da oração!"),anywheresoftware.b4a.keywords.Common.False);
 };
 }else {
if (funcoes._isnetworkconnected(ba)==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Conexão de dados/wi-fi não disponível!"),anywheresoftware.b4a.keywords.Common.False);
 };
 };
return "";
}

/**
 * Starts the stop state machine below right away. Any exception inside it is sent to state 25,
 * which logs it and shows an error toast.
 */
public void  _btnstop_click() throws Exception{
ResumableSub_btnStop_Click rsub = new ResumableSub_btnStop_Click(this);
rsub.resume(ba, null);
}
public static class ResumableSub_btnStop_Click extends BA.ResumableSub {
public ResumableSub_btnStop_Click(pagepainosso parent) {
this.parent = parent;
}
pagepainosso parent;
int _res = 0;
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
this.state = 26;
// catchState 25 makes the catch block below continue at the error state instead of rethrowing.
this.catchState = 25;
this.state = 3;
break;

case 3:
this.state = 4;
this.catchState = 25;
break;

case 4:
this.state = 23;
// While playing, Stop ends the audio and resets the controls. When nothing is playing, the exit
// dialog runs instead.
if (parent._mediaplayer.IsPlaying()==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 6;
}else {
this.state = 12;
}
break;

case 6:
this.state = 7;
parent._mediaplayer.Stop();
break;

case 7:
this.state = 10;
// The cover panel is removed only once, when the panel behind it is still disabled.
if (parent._pamem.getEnabled()==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 9;
}
break;

case 9:
this.state = 10;
parent._pamemback.SetVisibleAnimated((int) (200),anywheresoftware.b4a.keywords.Common.False);
parent._pamem.setEnabled(anywheresoftware.b4a.keywords.Common.True);
parent._lbimgamem.setTextColor(Colors.RGB((int) (0),(int) (100),(int) (200)));
parent._lbcliqueamem.setTextColor(Colors.RGB((int) (0),(int) (100),(int) (200)));
break;

case 10:
this.state = 23;
parent._timer2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
parent._btnplay.setEnabled(anywheresoftware.b4a.keywords.Common.True);
parent._btnpause.setEnabled(anywheresoftware.b4a.keywords.Common.False);
parent._btnstop.setEnabled(anywheresoftware.b4a.keywords.Common.False);
break;

case 12:
this.state = 13;
// Nothing is playing: ask whether to leave the page
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Deseja sair?"),BA.ObjectToCharSequence("Oração em Áudio"),"Sim","","Não",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) anywheresoftware.b4a.keywords.Common.Null),ba,anywheresoftware.b4a.keywords.Common.True);
// Suspends until the dialog answers. The sub resumes at state 27 with the chosen button in
// result[0].
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", ba, this, null);
this.state = 27;
return;
case 27:
this.state = 13;
_res = (Integer) result[0];
break;

case 13:
this.state = 22;
// Only the "Sim" answer (POSITIVE) leads to closing. Any other answer ends the sub with the page
// left open.
if (_res==DialogResponse.POSITIVE) { 
this.state = 15;
}
break;

case 15:
this.state = 16;
break;

case 16:
this.state = 21;
// Follows the same flag rule as the close request before the page is closed.
if (starter._fl_v==anywheresoftware.b4a.keywords.Common.False && starter._sb_cp==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 18;
}
break;

case 18:
this.state = 21;
parent._showinterstitial();
break;

case 21:
this.state = 22;
b4xpages._closepage(ba,parent);
break;

case 22:
this.state = 23;
break;

case 23:
this.state = 26;
break;

case 25:
this.state = 26;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("650790426",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Erro ao parar áudio!"),anywheresoftware.b4a.keywords.Common.False);
break;

case 26:
this.state = -1;
this.catchState = 0;
break;

default:
break;
            }
        }
        catch (Exception e) {
            // When no handler is set (catchState 0) the exception propagates. Otherwise the state
            // machine jumps to the handler state and records the exception for LastException.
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
 * Creates fresh, uninitialized wrappers for every view and helper field. LoadLayout then binds the
 * views, and _prepareaudio initializes the player and timer.
 */
public String  _class_globals() throws Exception{
_rootpanel = new B4XViewWrapper();
_xui = new B4XViewWrapper.XUI();
_mediaplayer = new MediaPlayerWrapper();
_timer2 = new Timer();
_interstitialad = new AdViewWrapper.InterstitialAdWrapper();
_pcustom = new PanelWrapper();
_btnfechar = new ButtonWrapper();
_lbpn = new LabelWrapper();
_btnplay = new ButtonWrapper();
_btnpause = new ButtonWrapper();
_btnstop = new ButtonWrapper();
_pamem = new PanelWrapper();
_pbanner = new PanelWrapper();
_adview = new AdViewWrapper();
_adsize = new starter._adsize();
_adindex = 0;
_lbcliqueamem = new LabelWrapper();
_lbimgamem = new LabelWrapper();
_pamemback = new PanelWrapper();
_nome_audio = "";
_lbtxt = new LabelWrapper();
_fulltext = "";
_countera = 0;
_oldtext = "";
_newtext = "";
_lbintencao = new LabelWrapper();
return "";
}

public String  _showinterstitial() throws Exception{
// Nothing happens when starter._fl_v is True. Otherwise the main page's counter advances on every
// call, shown or not, so with values 0, 1, 2 only calls at 0 and 2 may show an ad, and only if one
// is loaded and ready.
if (starter._fl_v==anywheresoftware.b4a.keywords.Common.False) { 
// Interstitial is shown only on every other call
if (b4xpages._mainpage(ba)._exibe_ad%2==0 && _interstitialad.IsInitialized() && _interstitialad.getReady()) { 
_interstitialad.Show(ba);};
b4xpages._mainpage(ba)._exibe_ad = (int) (b4xpages._mainpage(ba)._exibe_ad+1);
 };
return "";
}

public Object  _initialize(BA ba) throws Exception{
innerInitialize(ba);
return this;
}

/**
 * Plays the icon animation, waits 500 ms so the 300 ms animation can finish, then closes the page
 * the same way the close button does.
 */
public void  _lbcliqueamem_click() throws Exception{
ResumableSub_lbCliqueAmem_Click rsub = new ResumableSub_lbCliqueAmem_Click(this);
rsub.resume(ba, null);
}
public static class ResumableSub_lbCliqueAmem_Click extends BA.ResumableSub {
public ResumableSub_lbCliqueAmem_Click(pagepainosso parent) {
this.parent = parent;
}
pagepainosso parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:

return;

case 0:
this.state = -1;
parent._likeanimation((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent._lbimgamem.getObject()),(int) (300));
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (500));
this.state = 1;
return;

case 1:
this.state = -1;
parent._btnfechar_click();
break;

default:
break;
            }
        }

    }
}
/**
 * Starts the animation right away. The caller does not wait for it to finish.
 */
public void  _likeanimation(final B4XViewWrapper _xlbl,final int _duration) throws Exception{
new ResumableSub_LikeAnimation(this,_xlbl,_duration).resume(ba, null);
}
public static class ResumableSub_LikeAnimation extends BA.ResumableSub {
public ResumableSub_LikeAnimation(pagepainosso parent,B4XViewWrapper _xlbl,int _duration) {
this.parent = parent;
this._xlbl = _xlbl;
this._duration = _duration;
}
pagepainosso parent;
B4XViewWrapper _xlbl;
int _duration;
float _txt_size = 0f;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:

return;

case 0:
this.state = 1;
// The original text size is kept so the icon can grow back to it after shrinking to size 1.
_txt_size = _xlbl.getTextSize();
break;

case 1:
// Shrinks the icon, swaps between the two glyphs and grows it back
this.state = 6;
// Both branches shrink the icon over half the duration, pause, then swap to the other glyph and
// grow back over the other half. With 300 ms, each phase takes 150 ms.
if (_xlbl.getText().equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe87e))))) { 
this.state = 3;
}else {
this.state = 5;
}
break;

case 3:
this.state = 6;
_xlbl.SetTextSizeAnimated((int) (_duration/(double)2),(float) (1));
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (_duration/(double)2));
this.state = 7;
return;

case 5:
this.state = 6;
_xlbl.SetTextSizeAnimated((int) (_duration/(double)2),(float) (1));
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (_duration/(double)2));
this.state = 8;
return;

case 6:
this.state = -1;
break;

case 7:
this.state = 6;
_xlbl.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe87d))));
_xlbl.SetTextSizeAnimated((int) (_duration/(double)2),_txt_size);
break;

case 8:
this.state = 6;
_xlbl.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe87e))));
_xlbl.SetTextSizeAnimated((int) (_duration/(double)2),_txt_size);
break;

default:
break;
            }
        }

    }
}
/**
 * After an interstitial closes, the next one is loaded so that it is ready for a later
 * _showinterstitial call.
 */
public String  _mwadi_adclosed() throws Exception{
try { 
if (starter._fl_v==anywheresoftware.b4a.keywords.Common.False) { 
_interstitialad.LoadAd(ba);
 };
 } 
catch (Exception e3) {
ba.setLastException(e3);
anywheresoftware.b4a.keywords.Common.LogImpl("650266116",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
return "";
}

public String  _mwadi_failedtoreceivead(String _error) throws Exception{
if (funcoes._isnetworkconnected(ba)) { 
anywheresoftware.b4a.keywords.Common.LogImpl("650200581","mwadi failed: "+funcoes._describeadmoberror(ba,_error),0);
 };
return "";
}

public String  _mwadi_receivead() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("650331649","mwadi loaded",0);
return "";
}

/**
 * Empty on purpose. The dialog result is received by the btnStop_Click state machine through
 * WaitFor on this event name.
 */
public void  _msgbox_result(int _result) throws Exception{
}

public String  _prepareaudio() throws Exception{
// Stops any reveal in progress before the timer is set up again, and switches the buttons to the
// playing state.
_timer2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_btnplay.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_btnpause.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_btnstop.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// The file name comes from the audio type. Type 2 loads mpn2.mp3 from the assets folder.
_nome_audio = "mpn"+BA.NumberToString(starter._tipo_audiopn)+".mp3";
if (_lbtxt.IsInitialized()) { 
_lbtxt.setText(BA.ObjectToCharSequence(""));};
// Each audio version has its own text and typing speed
switch (BA.switchObjectToInt(starter._tipo_audiopn,(int) (0),(int) (1),(int) (2),(int) (3))) {
case 0:
_fulltext = _oldtext;
_timer2.Initialize(ba,"Timer2",(long) (84));
 break;
case 1:
_fulltext = _newtext;
_timer2.Initialize(ba,"Timer2",(long) (90));
 break;
case 2:
_fulltext = _oldtext;
_timer2.Initialize(ba,"Timer2",(long) (80));
 break;
case 3:
_fulltext = _newtext;
_timer2.Initialize(ba,"Timer2",(long) (80));
 break;
}
;
_countera = (int) (0);
// The player raises its events with the prefix "sp", so _sp_complete runs when playback ends.
_mediaplayer.Initialize2(ba,"sp");
_mediaplayer.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_nome_audio);
_timer2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}

/**
 * When playback ends naturally, the stopped state is restored, the same way as pressing stop.
 */
public String  _sp_complete() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("650462721","The playback has stopped",0);
_ativa_panel_biblia();
return "";
}

public String  _timer2_tick() throws Exception{
try { 
// Reveals the prayer text one character per tick
if (_lbtxt.IsInitialized()) { 
// substring(0, _countera) shows the first _countera characters. For a 3 character text, the ticks
// show "", "a", "ab", "abc". On the fourth tick the counter reaches 4, which is more than 3, so
// the timer stops and resets to 0.
_lbtxt.setText(BA.ObjectToCharSequence(_fulltext.substring((int) (0),_countera)));};
_countera = (int) (_countera+1);
if (_countera>_fulltext.length()) { 
_timer2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_countera = (int) (0);
 };
 } 
catch (Exception e8) {
ba.setLastException(e8);
anywheresoftware.b4a.keywords.Common.LogImpl("649938443",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao carregar oração!"+"\n"+"Reinicie o app, pressionando Voltar até sair."),anywheresoftware.b4a.keywords.Common.False);
if (_lbtxt.IsInitialized()) { 
_lbtxt.setText(BA.ObjectToCharSequence(_fulltext));};
_timer2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}

@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "B4XPAGE_CREATED")) {
return _b4xpage_created((B4XViewWrapper) args[0]);
}
return BA.SubDelegator.SubNotFound;
}
}
