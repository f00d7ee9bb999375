/*
 * A broadcast receiver sets up a shared BA process context on its first broadcast and passes each
 * intent on as a receiver_receive event. Static helpers fill image views with pictures fetched
 * over HTTP. Each download is a resumable state machine: it starts an httpjob, suspends on Wait
 * For "jobdone", resumes with the finished job, sets the bitmap only on success and then releases
 * the job. _loadvideooffline finds the daily video row, shows its title and downloads its
 * thumbnail, while _loadvideopremium downloads a named jpg. The helpers read processBA and
 * mostCurrent, which are assigned in onReceive.
 */
package br.com.pelsavik.oracoespoderosas;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ReceiverHelper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;

public class receiverjobs extends BroadcastReceiver {

    /**
     * True until the first broadcast in this process is handled; passed to receiver_receive and
     * then cleared.
     */
    private static boolean firstTime = true;
    private ReceiverHelper _receiver;
    public Common __c = null;
    public ReceiverHelper receiverHelper = null;
    public dateutils dateUtilsModule = null;
    public main mainModule = null;
    public historico historyModule = null;
    public starter starterModule = null;
    public funcoes functionsModule = null;
    public alarme alarmModule = null;
    public cholidays holidaysModule = null;
    public dbutils3 dbUtils3Module = null;
    public firebasemessaging firebaseMessagingModule = null;
    public loadinfo loadInfoModule = null;
    public msgerro errorMessageModule = null;
    public scalexy scaleXYModule = null;
    public sizetofit sizeToFitModule = null;
    public b4xcollections b4xCollectionsModule = null;
    public b4xpages b4xPagesModule = null;
    public dbutils dbUtilsModule = null;
    public httputils2service httpUtilsService = null;
    public xuiviewsutils xuiViewsUtilsModule = null;

    public static BA processBA;
    public static B4XViewWrapper.XUI xui;
    /**
     * Set to the receiver that handled the latest broadcast; the static helpers reach the module
     * fields through it.
     */
    static receiverjobs mostCurrent;

    public static Class<?> getObject() {
        return receiverjobs.class;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        mostCurrent = this;
        // Process setup runs once per process: create the BA, invoke main.initializeProcessGlobals
        // by reflection, then load the subs. A failed reflective call is rethrown unchecked, which
        // ends the broadcast.
        if (processBA == null) {
            processBA = new BA(context, null, null, BA.SharedProcessBA.ModuleType.RECEIVER,
                    "br.com.pelsavik.oracoespoderosas.receiverjobs");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            processBA.loadHtSubs(getClass());
        }
        // A fresh helper is made for every broadcast, even though processBA is reused.
        _receiver = new ReceiverHelper(this);
        if (BA.isShellModeRuntimeCheck(processBA))
            processBA.raiseEvent2(null, true, "CREATE", true, "br.com.pelsavik.oracoespoderosas.receiverjobs", processBA, _receiver, anywheresoftware.b4a.keywords.Common.Density);
        processBA.setActivityPaused(false);
        BA.LogInfo("*** Receiver (receiverjobs) Receive " + (firstTime ? "(first time)" : "") + " ***");
        IntentWrapper iw = new IntentWrapper();
        iw.setObject(intent);
        processBA.raiseEvent(null, "receiver_receive", firstTime, iw);
        // Cleared only after the event is raised, so only the first broadcast sees true.
        firstTime = false;

    }
/**
 * Starting with a null result begins at state 0; the call returns at the first Wait For, and the
 * rest runs when jobdone arrives.
 */
public static void _downloadimage(String _link,b4ximageview _iv) throws Exception{
new ResumableSub_DownloadImage(null,_link,_iv).resume(processBA, null);
}
public static void _downloadimage2(String _link,ImageViewWrapper _iv) throws Exception{
new ResumableSub_DownloadImage2(null,_link,_iv).resume(processBA, null);
}
/**
 * State flow: 0 to 1; 1 goes to 3 to log on developer devices, otherwise to 6; 6 starts the
 * download and suspends; 11 takes the job from result[0]; 7 goes to 9 only on success; 10 releases
 * the job and ends at -1.
 */
public static class ResumableSub_DownloadImage extends BA.ResumableSub {

public ResumableSub_DownloadImage(br.com.pelsavik.oracoespoderosas.receiverjobs parent,String _link,b4ximageview _iv) {
this.parent = parent;
this._link = _link;
this._iv = _iv;
}
br.com.pelsavik.oracoespoderosas.receiverjobs parent;
String _link;
b4ximageview _iv;
httpjob _j = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each case sets the next state and breaks out of the switch, so the loop keeps stepping until
    // a case returns.
    while (true) {
        switch (state) {
            case -1:
{
return;}
case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 6;
if (parent.mostCurrent.functionsModule._check_device_developer(processBA)) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
anywheresoftware.b4a.keywords.Common.LogImpl("653608449","(DEV) DownloadImage: "+_link,0);
if (true) break;

case 6:
this.state = 7;
_j = new httpjob();
_j._initialize(processBA,"",receiverjobs.getObject());
_j._download(_link);
// State 11 is set before returning, so the next resume reads the finished job from result[0].
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, (Object)(_j));
this.state = 11;
return;
case 11:
this.state = 7;
_j = (httpjob) result[0];
if (true) break;

case 7:
this.state = 10;
if (_j._success) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
_iv._setbitmap((B4XViewWrapper.B4XBitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(), (Bitmap) _j._getbitmap().getObject()));
if (true) break;

case 10:
this.state = -1;
// Reached on both success and failure, so the job is always released once it completes.
_j._release();
if (true) break;

            }
        }
    }
}
/**
 * Same flow as DownloadImage, but states 9 to 13 run with catchState 15. An exception there logs
 * LastException and ends at state 16 without releasing the job.
 */
public static class ResumableSub_DownloadImage2 extends BA.ResumableSub {

public ResumableSub_DownloadImage2(br.com.pelsavik.oracoespoderosas.receiverjobs parent,String _link,ImageViewWrapper _iv) {
this.parent = parent;
this._link = _link;
this._iv = _iv;
}
br.com.pelsavik.oracoespoderosas.receiverjobs parent;
String _link;
ImageViewWrapper _iv;
CanvasWrapper.BitmapWrapper _bmp = null;
httpjob _j = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
            switch (state) {
                case -1:
{
return;}
case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 6;
if (parent.mostCurrent.functionsModule._check_device_developer(processBA)) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
anywheresoftware.b4a.keywords.Common.LogImpl("653739521","(DEV) download img video (2)",0);
if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
this.state = 16;
this.catchState = 15;
this.state = 9;
if (true) break;

case 9:
this.state = 10;
this.catchState = 15;
_j = new httpjob();
_bmp = new CanvasWrapper.BitmapWrapper();
_j._initialize(processBA,"",receiverjobs.getObject());
_j._download(_link);
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, (Object)(_j));
this.state = 17;
return;
case 17:
this.state = 10;
_j = (httpjob) result[0];
if (true) break;

case 10:
this.state = 13;
if (_j._success) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
// The bitmap is decoded already resized to 300 by 300 dip, converted to pixels for the current
// density, rather than at full size.
_bmp.Initialize3(_j._getbitmapresize(anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(300)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(300)),true).getObject());
_iv.setBitmap(_bmp.getObject());
if (true) break;

case 13:
this.state = 16;
_j._release();
if (true) break;

case 15:
this.state = 16;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("653739536",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
if (true) break;

case 16:
this.state = -1;
this.catchState = 0;
if (true) break;

            }
        } 
        catch (Exception e) {
			// catchState 0 means no handler is active, so the exception propagates. Otherwise
			// control jumps to the handler state and the exception is stored for LastException.
			if (catchState == 0)
                throw e;
			this.state = catchState;
			processBA.setLastException(e);}    }
}
}
public static String  _loadvideooffline(LabelWrapper _lbtitle,ImageViewWrapper _imgplayer) throws Exception{
int _arq_dia = 0;
String _query = "";
SQL.ResultSetWrapper _rs = null;
String _titulo = "";
String _video_id = "";
String _url_img = "";
// The daily index is matched as text against video_id; for example, index 7 selects rows where
// video_id = '7'.
_arq_dia = mostCurrent.loadInfoModule._get_daily_file_index(processBA);
if (mostCurrent.functionsModule._check_device_developer(processBA)) { 
anywheresoftware.b4a.keywords.Common.LogImpl("653673994","(DEV) arq_dia: "+BA.NumberToString(_arq_dia),0);};
_query = "SELECT mensagem, autor, titulo, tipo, video_id FROM msgbiblia WHERE (formato = 'video') AND (video_id = '"+BA.NumberToString(_arq_dia)+"')";
_rs = new SQL.ResultSetWrapper();
try {
// Queries the main page's sqltemp database; if several rows match, only the first is read.
_rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), b4xpages._mainpage(processBA)._sqltemp.ExecQuery(_query));
if (_rs.getRowCount()>0) { 
_rs.setPosition((int) (0));
_titulo = _rs.GetString("titulo");
_video_id = _rs.GetString("video_id");
_lbtitle.setText(BA.ObjectToCharSequence(_titulo));
// The thumbnail URL is the starter's videos_url followed by the id and ".jpg"; id "7" gives
// videos_url + "7.jpg".
_url_img = mostCurrent.starterModule._videos_url +_video_id+".jpg";
if (mostCurrent.functionsModule._check_device_developer(processBA)) { 
anywheresoftware.b4a.keywords.Common.LogImpl("653674017","(DEV) url_img: "+_url_img,0);};
// url_img always ends in ".jpg", so in practice only an empty video_id skips the download.
if (_url_img.length()>0 && _video_id.length()>0) {
try {
// This catch only sees errors raised before the first Wait For; later download failures are
// handled inside the resumable sub.
_downloadimage2(_url_img,_imgplayer);
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("653674023",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 };
 };
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("653674028",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 };
// If ExecQuery threw, _rs is still the unset wrapper created above, so this guard decides whether
// Close is called.
if (_rs.IsInitialized()) { 
_rs.Close();};
return "";
}
public static String  _loadvideopremium(String _file_name,b4ximageview _iv) throws Exception{
String _fname = "";
// The extension is appended before the length check, and the result is used directly as the
// download link; "abc" becomes "abc.jpg".
_fname = _file_name+".jpg";
if (_file_name.length()>0) { 
if (mostCurrent.functionsModule._check_device_developer(processBA)) { 
anywheresoftware.b4a.keywords.Common.LogImpl("653542918","(DEV) LoadVideoPremium",0);};
_downloadimage(_fname,_iv);
 };
return "";
}
public static String  _process_globals() throws Exception{
// Creates the shared XUI instance held in the static field.
xui = new B4XViewWrapper.XUI();
return "";
}
/**
 * Handler for the event raised in onReceive; it does nothing with the first-time flag or the
 * intent.
 */
public static String  _receiver_receive(boolean _firsttime,anywheresoftware.b4a.objects.IntentWrapper _intent) throws Exception{
return "";
}
// Target of the "jobdone" event; the downloads handle it through Wait For.
public static void _jobdone(httpjob _job) throws Exception{
}
}
