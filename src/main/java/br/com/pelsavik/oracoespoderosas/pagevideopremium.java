/*
 * Plays a video streamed from a URL built from starter._url_prm, with play, pause and stop
 * buttons, and lets the user share the video through other apps. B4XPage_Created loads the layout
 * and sets the accessibility text, and B4XPage_Appear calls _setupplayer to build and start the
 * player; the player's events then switch the buttons on and off. The share button goes through
 * _compartilharvideo, which checks the network, then _exibircompartilhamento, which downloads the
 * video into starter._external_dir once, then _abrecompartilhamento, which reveals the app buttons
 * one by one. Each per-app share sends an ACTION_SEND intent carrying a content URI from
 * _getfileuri. The _sharing flag ties the share button, _resetsharebutton and the close request
 * together.
 */
package br.com.pelsavik.oracoespoderosas;

import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.Accessibility;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.SimpleExoPlayerViewWrapper;
import anywheresoftware.b4a.objects.SimpleExoPlayerWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.PackageManagerWrapper;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

public class pagevideopremium extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static map of sub names to methods, shared by every instance and filled only on the first
     * initialization through loadHtSubs.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * Creates the BA only the first time it is called, then always runs class_globals so that
     * every field starts from its default.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "br.com.pelsavik.oracoespoderosas.pagevideopremium");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode class_globals is called by reflection; otherwise it is raised as an event
        // through the BA.
        if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", pagevideopremium.class).invoke(this, new Object[] {null});
        }
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public Common __c = null;
public B4XViewWrapper _rootpanel = null;
public B4XViewWrapper.XUI _xui = null;
public SimpleExoPlayerViewWrapper _simpleexoplayerview1 = null;
public SimpleExoPlayerWrapper _player = null;
/**
 * File name of the saved video inside starter._external_dir. class_globals sets it to "od.mp4",
 * and both the download and every share method reuse it.
 */
public String _arq_mp4 = "";
/**
 * Filled by _setupplayer. The same URL is used for streaming and for the download that comes
 * before sharing.
 */
public String _url_mp4 = "";
/**
 * True while the share panel is open. AbreCompartilhamento sets it and _resetsharebutton clears
 * it; the share button and the close request read it.
 */
public boolean _sharing = false;
/**
 * Set only after a successful download. No method here clears it, so later share taps skip the
 * download.
 */
public boolean _videoready = false;
/**
 * Set by _player_complete and read by _btnplay_click to decide whether to rewind.
 */
public boolean _playcompleted = false;
public PanelWrapper _pnlbotoes2 = null;
public LabelWrapper _lbproxima = null;
public ButtonWrapper _btnshare = null;
public ButtonWrapper _btnwhats = null;
public ButtonWrapper _btninsta = null;
public ButtonWrapper _btntiktok = null;
public ButtonWrapper _btnface = null;
public ButtonWrapper _btntwitter = null;
public ButtonWrapper _btnshare2 = null;
public ButtonWrapper _btnplay = null;
public ButtonWrapper _btnpause = null;
public ButtonWrapper _btnstop = null;
public LabelWrapper _lbcompartilhavideo = null;
public PanelWrapper _pcustom = null;
/**
 * Custom progress view. It is shown on appear and hidden when Player_Ready fires.
 */
public anotherprogressbar _anotherprogressbar1 = null;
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

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// The sender is stored before dispatch so that code running in the sub can read it. Only
// B4XPAGE_CREATED is handled here; any other name returns SubNotFound.
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "B4XPAGE_CREATED")) {
return _b4xpage_created((B4XViewWrapper) args[0]);
}
return BA.SubDelegator.SubNotFound;
}
/**
 * Empty. Its name matches the "complete" event that ExibirCompartilhamento waits for, and the
 * result arrives in the resumable sub instead.
 */
public void _complete(boolean _success) throws Exception{
}
// Shows the share buttons panel, revealing each button after a short pause
public static class ResumableSub_AbreCompartilhamento extends BA.ResumableSub {
public ResumableSub_AbreCompartilhamento(pagevideopremium parent) {
this.parent = parent;
}
pagevideopremium parent;
BitmapDrawable _bmp = null;
/**
 * Delay in ms before each button reveal: 200 by default, 50 when starter._sb_cp is true.
 */
int _tempo = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;
case 0:
this.state = 1;
// The flag is set before the first Sleep, so a tap on the share button during the animation
// already takes the reset path.
parent._sharing = parent.__c.True;
parent._pnlbotoes2.SetVisibleAnimated((int) (100),parent.__c.True);
_bmp = new BitmapDrawable();
// The share button gets a close icon, so the same button closes the panel; _resetsharebutton puts
// "sharethis-64.png" back.
_bmp.Initialize(parent.__c.LoadBitmap(File.getDirAssets(),"close-window-64.png").getObject());
parent._btnshare.setBackground(_bmp.getObject());
// All six app buttons are hidden first, so that each one animates in from hidden.
parent._btnwhats.setVisible(parent.__c.False);
parent._btninsta.setVisible(parent.__c.False);
parent._btntiktok.setVisible(parent.__c.False);
parent._btnface.setVisible(parent.__c.False);
parent._btntwitter.setVisible(parent.__c.False);
parent._btnshare2.setVisible(parent.__c.False);
// Moves the panel to 1% of the current width before it is shown again.
parent._pnlbotoes2.setLeft(parent.__c.PerXToCurrent((float) (1),ba));
parent._pnlbotoes2.SetVisibleAnimated((int) (100),parent.__c.True);
_tempo = (int) (200);
if (true) break;

case 1:
this.state = 4;
if (starter._sb_cp) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_tempo = (int) (50);
 if (true) break;

case 4:
this.state = -1;
// Sleep saves the continuation: the state becomes 5 and resume re-enters after _tempo ms. With 200
// ms, WhatsApp appears at about 200 ms, Instagram at 400, TikTok at 600, Facebook at 800, Twitter
// at 1000 and the second share button at 1200.
parent.__c.Sleep(ba,this,_tempo);
this.state = 5;
return;
case 5:
this.state = -1;
// The fade durations grow by 100 ms per button, from 100 up to 600.
parent._btnwhats.SetVisibleAnimated((int) (100),parent.__c.True);
parent.__c.Sleep(ba,this,_tempo);
this.state = 6;
return;
case 6:
this.state = -1;
parent._btninsta.SetVisibleAnimated((int) (200),parent.__c.True);
parent.__c.Sleep(ba,this,_tempo);
this.state = 7;
return;
case 7:
this.state = -1;
parent._btntiktok.SetVisibleAnimated((int) (300),parent.__c.True);
parent.__c.Sleep(ba,this,_tempo);
this.state = 8;
return;
case 8:
this.state = -1;
parent._btnface.SetVisibleAnimated((int) (400),parent.__c.True);
parent.__c.Sleep(ba,this,_tempo);
this.state = 9;
return;
case 9:
this.state = -1;
parent._btntwitter.SetVisibleAnimated((int) (500),parent.__c.True);
parent.__c.Sleep(ba,this,_tempo);
this.state = 10;
return;
case 10:
this.state = -1;
parent._btnshare2.SetVisibleAnimated((int) (600),parent.__c.True);
 if (true) break;

            }
        }
    }
}
// While the share panel is open, closing only hides it and the page stays
public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
public ResumableSub_B4XPage_CloseRequest(pagevideopremium parent) {
this.parent = parent;
}
pagevideopremium parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
parent.__c.ReturnFromResumableSub(this,null);
return;
case 0:
this.state = 1;
// The value passed to ReturnFromResumableSub below becomes the result of the wrapper that
// _b4xpage_closerequest returns.
parent.__c.LogImpl("651445761","B4XPage_CloseRequest",Colors.Yellow);
 if (true) break;

case 1:
this.state = 4;
if (parent._sharing) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
// Closes the share panel and restores the share icon before it answers False.
parent._resetsharebutton();
parent.__c.ReturnFromResumableSub(this,parent.__c.False);
return;

case 4:
this.state = -1;
// Nothing is open, so True is returned and the close goes ahead.
parent.__c.ReturnFromResumableSub(this,parent.__c.True);
return;

            }
        }
    }
}
/**
 * Checks the network before sharing. Offline, it shows a dialog and waits for it to be dismissed,
 * then stops unless funcoes reports a developer device. Online, it goes straight on to
 * _exibircompartilhamento.
 */
public static class ResumableSub_CompartilharVideo extends BA.ResumableSub {
public ResumableSub_CompartilharVideo(pagevideopremium parent) {
this.parent = parent;
}
pagevideopremium parent;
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
_cs = new CSBuilder();
if (true) break;

case 1:
this.state = 8;
if (funcoes._isnetworkconnected(ba)==parent.__c.False) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_cs.Initialize().Append(BA.ObjectToCharSequence("Sem conexão com a internet!")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("Ative para continuar...")).PopAll();
// Msgbox2Async returns at once. WaitFor on msgbox_result resumes at state 9 with the button that
// was clicked.
parent.__c.Msgbox2Async(BA.ObjectToCharSequence(_cs.getObject()),BA.ObjectToCharSequence("Sem conexão"),"OK","","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) parent.__c.Null),ba,parent.__c.True);
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 9;
return;
case 9:
this.state = 4;
_result = (Integer) result[0];
 if (true) break;

case 4:
this.state = 7;
// Without a connection only developer devices go on
if (parent.__c.Not(funcoes._check_device_developer(ba))) { 
this.state = 6;
}
if (true) break;

case 6:
this.state = 7;
// Ends the sub without opening the share panel.
return;

case 7:
this.state = 8;
 if (true) break;

case 8:
this.state = -1;
// Reached when the device is online, or offline on a developer device.
parent._exibircompartilhamento();
 if (true) break;

            }
        }
    }
}
/**
 * Downloads a URL with an httpjob and copies the body into dir/filename. It releases the job on
 * every path and hands back _j._success as the result of the returned wrapper.
 */
public static class ResumableSub_DownloadAndSave extends BA.ResumableSub {
public ResumableSub_DownloadAndSave(pagevideopremium parent,String _url,String _dir,String _filename) {
this.parent = parent;
this._url = _url;
this._dir = _dir;
this._filename = _filename;
}
pagevideopremium parent;
String _url;
String _dir;
String _filename;
httpjob _j = null;
File.OutputStreamWrapper _out = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
parent.__c.ReturnFromResumableSub(this,null);
return;
case 0:
this.state = 1;
_j = new httpjob();
// The job is bound to this page with an empty name. WaitFor passes _j as the sender filter, so
// only this job's jobdone resumes the sub, at state 5.
_j._initialize(ba,"",parent);
_j._download(_url);
parent.__c.WaitFor("jobdone", ba, this, _j);
this.state = 5;
return;
case 5:
this.state = 1;
_j = (httpjob) result[0];
 if (true) break;

case 1:
this.state = 4;
// The file is written only when the job succeeded. A failure skips straight to the release and
// returns False.
if (_j._success) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_out = new File.OutputStreamWrapper();
// Append is False, so an earlier copy of the file is replaced.
_out = File.OpenOutput(_dir,_filename,parent.__c.False);
File.Copy2(_j._getinputstream().getObject(),_out.getObject());
_out.Close();
if (true) break;

case 4:
this.state = -1;
// The job is released on both the success and failure paths, after its stream has been copied.
_j._release();
parent.__c.ReturnFromResumableSub(this,_j._success);
return;

            }
        }
    }
}
// Downloads the video once, then opens the share buttons
public static class ResumableSub_ExibirCompartilhamento extends BA.ResumableSub {
public ResumableSub_ExibirCompartilhamento(pagevideopremium parent) {
this.parent = parent;
}
pagevideopremium parent;
boolean _success = false;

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
this.state = 12;
// The download runs only while _videoready is False. Later calls go to state 11 and open the panel
// right away.
if (parent._videoready==parent.__c.False) { 
this.state = 3;
}else {
this.state = 11;
}if (true) break;

case 3:
this.state = 4;
parent.__c.ProgressDialogShow(ba,BA.ObjectToCharSequence("Gerando vídeo para compartilhar..."));
// _downloadandsave returns a ResumableSubWrapper. WaitFor on "complete" resumes at state 13 with
// its Boolean result.
parent.__c.WaitFor("complete", ba, this, parent._downloadandsave(parent._url_mp4,starter._external_dir,parent._arq_mp4));
this.state = 13;
return;
case 13:
this.state = 4;
_success = (Boolean) result[0];
if (true) break;

case 4:
this.state = 9;
if (_success) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
// Marks the file as present so later shares do not download it again.
parent._videoready = parent.__c.True;
parent.__c.ProgressDialogHide();
parent._abrecompartilhamento();
 if (true) break;

case 8:
this.state = 9;
// Failure leaves _videoready False, so the next tap on share tries the download again.
parent.__c.LogImpl("652822027","Falha download video: "+parent._url_mp4,0);
parent.__c.ToastMessageShow(BA.ObjectToCharSequence("Falha ao baixar vídeo!"),parent.__c.False);
 if (true) break;

case 9:
this.state = 12;
parent.__c.ProgressDialogHide();
 if (true) break;

case 11:
this.state = 12;
parent._abrecompartilhamento();
 if (true) break;

case 12:
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * Sends the video to WhatsApp. It takes the first ACTION_SEND video handler whose component name
 * starts with "com.whatsapp". If neither WhatsApp nor WhatsApp Business is installed, it first
 * asks whether to use another app.
 */
public static class ResumableSub_PostWhatsapp extends BA.ResumableSub {
public ResumableSub_PostWhatsapp(pagevideopremium parent) {
this.parent = parent;
}
pagevideopremium parent;
PackageManagerWrapper _pm = null;
IntentWrapper _i = null;
int _result = 0;
String _wpptxt = "";
String _cn = "";
BA.IterableList group15;
int index15;
int groupLen15;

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
_i.Initialize(_i.ACTION_SEND,"");
_i.SetType("video/*");
 if (true) break;

case 1:
this.state = 10;
if (funcoes._iswhatsappinstalled(ba)==parent.__c.False && funcoes._iswhatsappbusinessinstalled(ba)==parent.__c.False) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
// WaitFor resumes at state 25 with the dialog result.
parent.__c.Msgbox2Async(BA.ObjectToCharSequence("Deseja utilizar outro aplicativo para compartilhamento?"),BA.ObjectToCharSequence("WhatsApp não encontrado!"),"Sim","","Não",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) parent.__c.Null),ba,parent.__c.True);
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 25;
return;
case 25:
this.state = 4;
_result = (Integer) result[0];
if (true) break;

case 4:
this.state = 9;
if (_result==DialogResponse.POSITIVE) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
// "Sim" starts the generic share; the flow then goes on through state 9 to the WhatsApp search
// below as well.
parent._sharefacebook2();
 if (true) break;

case 8:
this.state = 9;
// Any answer other than POSITIVE ends the sub.
return;

case 9:
this.state = 10;
if (true) break;

case 10:
this.state = 11;
_wpptxt = "";
if (true) break;

case 11:
this.state = 18;
// The loop runs through states 26, 13, 14, 16, 17 and 27 over the resolved component names. If
// nothing matches, _wpptxt stays "".
group15 = _pm.QueryIntentActivities(_i.getObject());
index15 = 0;
groupLen15 = group15.getSize();
this.state = 26;
if (true) break;

case 13:
this.state = 14;
if (true) break;

case 14:
this.state = 17;
// The first match wins: state 16 stores it and jumps to 18, which leaves the loop.
if (_cn.substring((int) (0),(int) (12)).equals("com.whatsapp")) { 
this.state = 16;
}if (true) break;

case 16:
this.state = 17;
_wpptxt = _cn;
this.state = 18;
if (true) break;

case 17:
this.state = 27;
if (true) break;

case 18:
this.state = 19;
_i.SetComponent(_wpptxt);
// Shares the same downloaded file in starter._external_dir that every share path uses.
_i.PutExtra("android.intent.extra.STREAM",parent._getfileuri(starter._external_dir,parent._arq_mp4));
if (true) break;

case 19:
this.state = 24;
// catchState 23 sends an exception thrown by StartActivity to the toast in state 23 instead of out
// of the sub.
this.catchState = 23;
this.state = 21;
if (true) break;

case 21:
this.state = 24;
this.catchState = 23;
parent.__c.StartActivity(ba,_i.getObject());
 if (true) break;

case 23:
this.state = 24;
this.catchState = 0;
parent.__c.ToastMessageShow(BA.ObjectToCharSequence("Whatsapp não disponível!"),parent.__c.False);
 if (true) break;

case 24:
this.state = -1;
this.catchState = 0;
if (true) break;

case 26:
this.state = 18;
if (index15 < groupLen15) {
this.state = 13;
_cn = BA.ObjectToString(group15.Get(index15));}
if (true) break;

case 27:
this.state = 26;
index15++;
if (true) break;
            }
        } 
        catch (Exception e0) {
// With no handler state the exception is rethrown. Otherwise it is recorded and the loop jumps to
// the handler state.
if (catchState == 0)
                 throw e0;
            state = catchState;
			ba.setLastException(e0);
        }
    }
}
}
/**
 * Empty. Its name matches the "jobdone" event used by the WaitFor in DownloadAndSave.
 */
public void _jobdone(httpjob _j) throws Exception{
}
/**
 * Empty. Its name matches the "msgbox_result" event used by the WaitFor calls after Msgbox2Async.
 */
public void _msgbox_result(int _result) throws Exception{
}
/**
 * Runs on every appearance. The player is rebuilt each time because _b4xpage_disappear releases
 * it.
 */
public String  _b4xpage_appear() throws Exception{
_anotherprogressbar1._setprogressvisible(__c.True);
_setupplayer();
return "";
}
public String  _b4xpage_background() throws Exception{
return "";
}
/**
 * Starts the close-request sub and returns its wrapper. The wrapper's final value, True or False,
 * comes from that sub.
 */
public Common.ResumableSubWrapper  _b4xpage_closerequest() throws Exception{
ResumableSub_B4XPage_CloseRequest rsub = new ResumableSub_B4XPage_CloseRequest(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public String  _b4xpage_created(B4XViewWrapper _root1) throws Exception{
_rootpanel = _root1;
// The layout must be loaded first, since it fills the view fields used below (_pcustom and the
// buttons).
_rootpanel.LoadLayout("video2",ba);
// Fonts are rescaled only when the system font scale is above 1.0, for example 1.3.
if (funcoes._getfontscale(ba)>1.0F) { 
funcoes._scalefontsinpanel(ba,_pcustom);};
if (funcoes._isnetworkconnected(ba)==__c.False) { 
__c.ToastMessageShow(BA.ObjectToCharSequence("Conexão de dados/wi-fi não disponível!"),__c.False);};
_anotherprogressbar1._progressvalue = (int) (4);
Accessibility.SetContentDescription(_btnwhats.getObject(),BA.ObjectToCharSequence("WhatsApp"));
Accessibility.SetContentDescription(_btninsta.getObject(),BA.ObjectToCharSequence("Instagram"));
Accessibility.SetContentDescription(_btntiktok.getObject(),BA.ObjectToCharSequence("TikTok"));
Accessibility.SetContentDescription(_btnface.getObject(),BA.ObjectToCharSequence("Facebook"));
Accessibility.SetContentDescription(_btntwitter.getObject(),BA.ObjectToCharSequence("Twitter"));
Accessibility.SetContentDescription(_btnshare.getObject(),BA.ObjectToCharSequence("Compartilhar"));
Accessibility.SetContentDescription(_btnshare2.getObject(),BA.ObjectToCharSequence("Compartilhar"));
Accessibility.SetContentDescription(_btnplay.getObject(),BA.ObjectToCharSequence("Tocar"));
Accessibility.SetContentDescription(_btnpause.getObject(),BA.ObjectToCharSequence("Pausar"));
Accessibility.SetContentDescription(_btnstop.getObject(),BA.ObjectToCharSequence("Parar"));
return "";
}
public String  _b4xpage_disappear() throws Exception{
// Pauses and releases the player; the next appearance initializes it again in _setupplayer.
_player.Pause();
_player.Release();
return "";
}
public String  _b4xpage_foreground() throws Exception{
return "";
}
public String  _btnface_click() throws Exception{
_sharefacebook();
return "";
}
public String  _btnfechar_click() throws Exception{
b4xpages._closepage(ba,this);
return "";
}
public String  _btninsta_click() throws Exception{
_shareinstagram();
return "";
}
/**
 * Button rule across play, pause, stop and complete: share is enabled only after stop or
 * completion, never while the video plays or is paused.
 */
public String  _btnpause_click() throws Exception{
_player.Pause();
_btnplay.setEnabled(__c.True);
_btnpause.setEnabled(__c.False);
_btnstop.setEnabled(__c.True);
return "";
}
public String  _btnplay_click() throws Exception{
// After the video ended, playing starts it over
if (_playcompleted==__c.True) { 
_player.setPosition((int) (0));
_playcompleted = __c.False;
 };
_player.Play();
_btnplay.setEnabled(__c.False);
_btnpause.setEnabled(__c.True);
_btnstop.setEnabled(__c.True);
_btnshare.setEnabled(__c.False);
return "";
}
/**
 * When offline it returns after a toast. Otherwise the same button opens the share flow or closes
 * the open panel.
 */
public String  _btnshare_click() throws Exception{
if (funcoes._isnetworkconnected(ba)==__c.False) { 
__c.ToastMessageShow(BA.ObjectToCharSequence("Sem conexão de internet!"),__c.False);
if (true) return "";
 };
if (_sharing==__c.False) { 
_compartilharvideo();
 }else {
_resetsharebutton();
 };
return "";
}
public String  _btnshare2_click() throws Exception{
_sharefacebook2();
return "";
}
public String  _btnstop_click() throws Exception{
_player.Pause();
// Rewinds to 0, so the next play starts from the beginning, and turns share back on.
_player.setPosition((int) (0));
_btnplay.setEnabled(__c.True);
_btnpause.setEnabled(__c.False);
_btnstop.setEnabled(__c.False);
_btnshare.setEnabled(__c.True);
return "";
}
public String  _btntiktok_click() throws Exception{
_sharetiktok();
return "";
}
public String  _btntwitter_click() throws Exception{
_sharetwitter();
return "";
}
public String  _btnwhats_click() throws Exception{
_postwhatsapp();
return "";
}
/**
 * Initializes the player with the event prefix "player", which ties the _player_* subs below to
 * it. For example, if starter._url_prm ends in "/v1", the stream is ".../v1.mp4".
 */
public String  _setupplayer() throws Exception{
List _souurce = null;
CSBuilder _cs = null;
_player.Initialize(ba,"player");
_simpleexoplayerview1.setPlayer(_player);
_simpleexoplayerview1.setUseController(__c.False);
_url_mp4 = starter._url_prm +".mp4";
// The full URL is logged only on developer devices.
if (funcoes._check_device_developer(ba)) { 
__c.LogImpl("652887563","(DEV) "+_url_mp4,Colors.Cyan);};
// Label text: weekday name, day of month and month name
_cs = new CSBuilder();
_cs.Initialize().Append(BA.ObjectToCharSequence(funcoes._getlongdayname(ba,DateTime.getNow()))).Append(BA.ObjectToCharSequence(", "+BA.NumberToString(DateTime.GetDayOfMonth(DateTime.getNow()))+" de "+funcoes._capitalizefirst(ba,dateutils._getmonthname(ba,DateTime.getNow())))).PopAll();
_lbproxima.setText(BA.ObjectToCharSequence(_cs.getObject()));
_souurce = new List();
_souurce.Initialize();
// The source is a one-item list holding the URI source, and it is prepared before seeking to 0 and
// playing.
_souurce.Add(_player.CreateUriSource(_url_mp4));
_player.Prepare(_player.CreateListSource(_souurce));
_player.setPosition((int) (0));
_player.Play();
_btnplay.setEnabled(__c.False);
_btnpause.setEnabled(__c.True);
_btnstop.setEnabled(__c.True);
// Share stays disabled while playing. _btnstop_click and _player_complete turn it back on.
_btnshare.setEnabled(__c.False);
return "";
}
/**
 * Resets every field to its default. It is called from innerInitialize, and the layout load later
 * binds the view wrappers.
 */
public String  _class_globals() throws Exception{
_rootpanel = new B4XViewWrapper();
_xui = new B4XViewWrapper.XUI();
_simpleexoplayerview1 = new SimpleExoPlayerViewWrapper();
_player = new SimpleExoPlayerWrapper();
_arq_mp4 = "od.mp4";
_url_mp4 = "";
_sharing = __c.False;
_videoready = __c.False;
_playcompleted = __c.False;
_pnlbotoes2 = new PanelWrapper();
_lbproxima = new LabelWrapper();
_btnshare = new ButtonWrapper();
_btnwhats = new ButtonWrapper();
_btninsta = new ButtonWrapper();
_btntiktok = new ButtonWrapper();
_btnface = new ButtonWrapper();
_btntwitter = new ButtonWrapper();
_btnshare2 = new ButtonWrapper();
_btnplay = new ButtonWrapper();
_btnpause = new ButtonWrapper();
_btnstop = new ButtonWrapper();
_lbcompartilhavideo = new LabelWrapper();
_pcustom = new PanelWrapper();
_anotherprogressbar1 = new anotherprogressbar();
_accessibility = new Accessibility();
return "";
}
public void  _abrecompartilhamento() throws Exception{
ResumableSub_AbreCompartilhamento rsub = new ResumableSub_AbreCompartilhamento(this);
rsub.resume(ba, null);
}
public void  _compartilharvideo() throws Exception{
ResumableSub_CompartilharVideo rsub = new ResumableSub_CompartilharVideo(this);
rsub.resume(ba, null);
}
// Content URI for the file, served through the app's FileProvider
public Object  _getfileuri(String _dir,String _filename) throws Exception{
JavaObject _provider = null;
JavaObject _context = null;
JavaObject _file = null;
_provider = new JavaObject();
_context = new JavaObject();
_context.InitializeContext(ba);
_provider.InitializeStatic("androidx.core.content.FileProvider");
_file = new JavaObject();
_file.InitializeNewInstance("java.io.File",new Object[]{_dir,_filename});
// The authority is the package name plus ".provider". FileProvider.getUriForFile throws if that
// authority or the file's folder is not set up in the app's provider configuration.
return _provider.RunMethod("getUriForFile",new Object[]{_context.getObject(),B4AApplication.getPackageName()+".provider",_file.getObject()});
}
/**
 * Starts the download sub and returns its wrapper, so callers can WaitFor its "complete" event.
 */
public Common.ResumableSubWrapper  _downloadandsave(String _url,String _dir,String _filename) throws Exception{
ResumableSub_DownloadAndSave rsub = new ResumableSub_DownloadAndSave(this,_url,_dir,_filename);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public void  _exibircompartilhamento() throws Exception{
ResumableSub_ExibirCompartilhamento rsub = new ResumableSub_ExibirCompartilhamento(this);
rsub.resume(ba, null);
}
/**
 * Undoes what AbreCompartilhamento did: it clears _sharing, fades the panel out and restores the
 * share icon.
 */
public String  _resetsharebutton() throws Exception{
BitmapDrawable _bmp = null;
_sharing = __c.False;
_pnlbotoes2.SetVisibleAnimated((int) (100),__c.False);
_bmp = new BitmapDrawable();
_bmp.Initialize(__c.LoadBitmap(File.getDirAssets(),"sharethis-64.png").getObject());
_btnshare.setBackground(_bmp.getObject());
return "";
}
public Object  _initialize(BA _ba) throws Exception{
// Must be called before any other sub, since it creates the BA and the default field values.
innerInitialize(_ba);
return this;
}
/**
 * Marks the video as finished so the next play rewinds. It also enables stop-state buttons and
 * colors the label dark green, RGB(0,100,0).
 */
public String  _player_complete() throws Exception{
__c.LogImpl("653346305","Play Complete",0);
_playcompleted = __c.True;
_btnplay.setEnabled(__c.True);
_btnpause.setEnabled(__c.False);
_btnstop.setEnabled(__c.False);
_btnshare.setEnabled(__c.True);
_lbcompartilhavideo.setTextColor(Colors.RGB((int) (0),(int) (100),(int) (0)));
return "";
}
public String  _player_error(String _error) throws Exception{
__c.LogImpl("653280769","Player Error: "+_error,0);
// The raw error text from the player is shown to the user.
__c.ToastMessageShow(BA.ObjectToCharSequence(_error),__c.False);
return "";
}
public String  _player_ready() throws Exception{
__c.LogImpl("653149697","Player_Ready",0);
// Hides the progress bar that _b4xpage_appear showed.
_anotherprogressbar1._setprogressvisible(__c.False);
return "";
}
public String  _player_trackchanged() throws Exception{
__c.LogImpl("653215233","Player_TrackChanged",0);
return "";
}
/**
 * Resolves the ACTION_SEND video handlers and takes the first one whose name starts with
 * "com.facebook". With an empty list the limit is -1, so the loop does not run and the component
 * stays "".
 */
public String  _sharefacebook() throws Exception{
IntentWrapper _manager2 = null;
BA.IterableList _list = null;
String _fbtxt = "";
int _i = 0;
_manager2 = new IntentWrapper();
_manager2.Initialize(_manager2.ACTION_SEND,"");
_manager2.SetType("video/*");
_list = new PackageManagerWrapper().QueryIntentActivities(_manager2.getObject());
_fbtxt = "";
{
final int step9 = 1;
final int limit9 = (int) (_list.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit9 ;_i = _i + step9 ) {
if (BA.ObjectToString(_list.Get(_i)).substring(0,12).equals("com.facebook")) { 
__c.LogImpl("652690955",BA.ObjectToString(_list.Get(_i)),0);
_fbtxt = BA.ObjectToString(_list.Get(_i));
if (true) break;
 }else if(BA.ObjectToString(_list.Get(_i)).substring(0,19).equals("com.facebook.katana")) { 
_fbtxt = BA.ObjectToString(_list.Get(_i));
if (true) break;
 };
 }
};
_manager2.SetComponent(_fbtxt);
// The stream is the content URI of the downloaded file in starter._external_dir.
_manager2.PutExtra("android.intent.extra.STREAM",_getfileuri(starter._external_dir,_arq_mp4));
// A failed StartActivity is caught, recorded as the last exception, and reported with a toast.
try {
__c.StartActivity(ba,_manager2.getObject());
 } 
       catch (Exception e34) {
			ba.setLastException(e34);
__c.ToastMessageShow(BA.ObjectToCharSequence("Compartilhamento direto não disponível!"+"\n"+"Contate nosso suporte."),__c.False);
 };
return "";
}
/**
 * Does no search: SetPackage restricts the intent to the Instagram package, and a failure falls to
 * the toast.
 */
public String  _shareinstagram() throws Exception{
IntentWrapper _manager2 = null;
_manager2 = new IntentWrapper();
_manager2.Initialize(_manager2.ACTION_SEND,"");
_manager2.SetType("video/*");
_manager2.PutExtra("android.intent.extra.STREAM",_getfileuri(starter._external_dir,_arq_mp4));
_manager2.SetPackage("com.instagram.android");
try {
__c.StartActivity(ba,_manager2.getObject());
 } 
       catch (Exception e8) {
			ba.setLastException(e8);
__c.ToastMessageShow(BA.ObjectToCharSequence("Compartilhamento direto não disponível!"+"\n"+"Contate nosso suporte."),__c.False);
 };
return "";
}
// Shares the video through any app that accepts it
public String  _sharefacebook2() throws Exception{
IntentWrapper _manager2 = null;
_manager2 = new IntentWrapper();
_manager2.Initialize(_manager2.ACTION_SEND,"");
_manager2.SetType("video/*");
_manager2.SetComponent("");
_manager2.PutExtra("android.intent.extra.STREAM",_getfileuri(starter._external_dir,_arq_mp4));
try {
__c.StartActivity(ba,_manager2.getObject());
 } 
       catch (Exception e13) {
			ba.setLastException(e13);
__c.ToastMessageShow(BA.ObjectToCharSequence("Não foi possível compartilhar diretamente via Facebook!"+"\n"+"Tente o botão Compartilhar"),__c.False);
 };
return "";
}
/**
 * Like the Instagram share, the intent is limited by package name, and a missing app ends in the
 * toast.
 */
public String  _sharetiktok() throws Exception{
IntentWrapper _manager2 = null;
_manager2 = new IntentWrapper();
_manager2.Initialize(_manager2.ACTION_SEND,"");
_manager2.SetType("video/*");
_manager2.PutExtra("android.intent.extra.STREAM",_getfileuri(starter._external_dir,_arq_mp4));
_manager2.SetPackage("com.zhiliaoapp.musically");
try {
__c.StartActivity(ba,_manager2.getObject());
 } 
       catch (Exception e8) {
			ba.setLastException(e8);
__c.ToastMessageShow(BA.ObjectToCharSequence("TikTok não disponível!"),__c.False);
 };
return "";
}
/**
 * Takes the first handler whose name starts with "com.twitter.android". If none matches, the
 * component is left as "" and StartActivity decides what happens; a failure ends in the toast.
 */
public String  _sharetwitter() throws Exception{
IntentWrapper _manager2 = null;
BA.IterableList _list = null;
String _fbtxt = "";
int _i = 0;
_manager2 = new IntentWrapper();
_manager2.Initialize(_manager2.ACTION_SEND,"");
_manager2.SetType("video/*");
_manager2.PutExtra("android.intent.extra.STREAM",_getfileuri(starter._external_dir,_arq_mp4));
_list = new PackageManagerWrapper().QueryIntentActivities(_manager2.getObject());
_fbtxt = "";
{
final int step5 = 1;
final int limit5 = (int) (_list.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit5 ;_i = _i + step5 ) {
if (BA.ObjectToString(_list.Get(_i)).substring(0,19).equals("com.twitter.android")) { 
_fbtxt = BA.ObjectToString(_list.Get(_i));
if (true) break;
 };
 }
};
_manager2.SetComponent(_fbtxt);
try {
__c.StartActivity(ba,_manager2.getObject());
 } 
       catch (Exception e21) {
			ba.setLastException(e21);
__c.ToastMessageShow(BA.ObjectToCharSequence("Compartilhamento direto não disponível!"+"\n"+"Contate nosso suporte."),__c.False);
 };
return "";
}
public void  _postwhatsapp() throws Exception{
// Starts the WhatsApp sub, which runs until its first dialog or ends immediately.
ResumableSub_PostWhatsapp rsub = new ResumableSub_PostWhatsapp(this);
rsub.resume(ba, null);
}
}
