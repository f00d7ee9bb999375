/*
 * Shows a daily prayer notification and schedules the next one each time this broadcast receiver
 * fires. onReceive sets up the process-wide BA on first use, then raises receiver_receive, which
 * runs the ResumableSub_Receiver_Receive state machine. That machine reads the morning, afternoon
 * and evening hours from the key-value store, posts the notification, and picks the next time with
 * _findnexttime and _hourtomillis. It then waits for the exact-alarm permission check, stores the
 * outcome under "alarme", and reschedules itself only when permission is present. The static
 * processBA, _keyvaluestore and the three hour fields are shared by all these steps.
 */
package br.com.pelsavik.oracoespoderosas;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.ReceiverHelper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

public class alarme extends BroadcastReceiver {
/**
 * Returns true when the SDK is below 31 or exact alarms are already allowed. Otherwise it opens
 * the system settings screen and returns false. The fields below keep values across resume calls,
 * because each resume runs cases until one of them returns.
 */
public static class ResumableSub_GetScheduleExactAlarmPermission extends BA.ResumableSub {
public ResumableSub_GetScheduleExactAlarmPermission(br.com.pelsavik.oracoespoderosas.alarme parent) {
this.parent = parent;
}
br.com.pelsavik.oracoespoderosas.alarme parent;
Phone phone = null;
JavaObject alarmManager = null;
anywheresoftware.b4a.objects.IntentWrapper intent = null;
String methodName = "";
Object[] args = null;

@Override
public void resume(final anywheresoftware.b4a.BA ba, final Object[] result) throws Exception {

    // Each pass runs one case and moves to the state it set; the return cases end the sub with its
    // result.
    while (true) {
        switch (state) {
            case -1:
                Common.ReturnFromResumableSub(this, null);
                return;
            case 0:
                this.state = 1;
                this.phone = new Phone();
                break;
            case 1:
                // On SDKs below 31 the path goes straight to state 8, which returns true.
                this.state = 8;
                // exact alarms need a permission check from Android 12 (API 31) on
                if (phone.getSdkVersion() >= 31) {
                    this.state = 3;
                }
                break;

            case 3:
                this.state = 4;
                this.alarmManager = new JavaObject();
                this.alarmManager = alarme._getalarmmanager();
                break;

            case 4:
                this.state = 7;
                // canScheduleExactAlarms is called by reflection on the AlarmManager. A true
                // result goes through state 7 to state 8 and returns true.
                if (!BA.ObjectToBoolean(alarmManager.RunMethod("canScheduleExactAlarms", (Object[]) Common.Null))) {
                    this.state = 6;
                }
                break;

            case 6:
                this.state = 7;
                intent = new anywheresoftware.b4a.objects.IntentWrapper();
                // The "package:" URI points the settings screen at this app's own entry.
                intent.Initialize("android.settings.REQUEST_SCHEDULE_EXACT_ALARM", "package:" + B4AApplication.getPackageName());
                // A receiver cannot get an activity result, so the settings screen is opened in a
                // new task and the permission is reported as missing for this receive.
                intent.getObject().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                BA.applicationContext.startActivity(intent.getObject());
                this.state = -1;
                Common.ReturnFromResumableSub(this, false);
                return;
            case 9:
                this.state = 7;
                this.methodName = (String) result[0];
                this.args = (Object[]) result[1];
                // -1 is Activity.RESULT_OK
                Common.ReturnFromResumableSub(this, BA.ObjectToNumber(args[0]) == -1.0);
                return;

            case 7:
                this.state = 8;
                break;

            case 8:
                this.state = -1;
                Common.ReturnFromResumableSub(this, true);
                return;
            default:
            break;
        }
    }
}
}
/**
 * Runs the whole receive. catchState names the state the catch block jumps to when a step throws;
 * 0 means the exception is rethrown. Each stored hour has its own try region, so a bad value only
 * resets that one hour.
 */
public static class ResumableSub_Receiver_Receive extends BA.ResumableSub {
public ResumableSub_Receiver_Receive(br.com.pelsavik.oracoespoderosas.alarme parent,
boolean FirstTime,anywheresoftware.b4a.objects.IntentWrapper StartingIntent) {
this.parent = parent;
this.FirstTime = FirstTime;
this.StartingIntent = StartingIntent;
}
br.com.pelsavik.oracoespoderosas.alarme parent;
boolean FirstTime;
anywheresoftware.b4a.objects.IntentWrapper StartingIntent;
long _timestamp = 0L;
boolean _haspermission = false;

@Override
public void resume(final anywheresoftware.b4a.BA ba, final Object[] result) throws Exception {

    while (true) {
        try {
        switch (state) {
            case -1:
                return;
            case 0:
                state = 1;
                // These formats decide how the next alarm time is printed by the DateTime.Date and
                // DateTime.Time logs in state 16.
                DateTime.setDateFormat("dd/MM/yyyy");
                DateTime.setTimeFormat("HH:mm");
                B4XViewWrapper.XUI.SetDataFolder("kvs");
                // The store file kvs.dat in the "kvs" data folder is opened again on every
                // receive, before any reads.
                alarme._keyvaluestore._initialize(alarme.processBA, B4XViewWrapper.XUI.getDefaultFolder(), "kvs.dat");
                alarme._morninghour = 7.833333333333333;
                alarme._afternoonhour = 12.0;
                alarme._eveninghour = 18.0;
                break;

case 1:
                this.state = 6;
                // From here on, a failure while reading the morning hour jumps to state 5.
                this.catchState = 5;
                this.state = 3;
                break;

case 3:
                this.state = 6;
                this.catchState = 5;
                // only the hour part of the stored "HH:mm" value is used
                alarme._morninghour = Double.parseDouble(BA.ObjectToString(alarme._keyvaluestore._getdefault("notif_manha", "08:00")).substring(0, 2));
                break;

// Reached only through the catch block, for example when the stored value is shorter than two
// characters or its first two characters are not a number; the hour falls back to 8.
case 5:
                this.state = 6;
                this.catchState = 0;
                Common.LogImpl("631850511", BA.ObjectToString(Common.LastException(alarme.processBA)), 0);
                alarme._morninghour = 8.0;
                break;

case 6:
                this.state = 11;
                this.catchState = 0;
                this.catchState = 10;
                this.state = 8;
                break;

case 8:
                this.state = 11;
                this.catchState = 10;
                // For example the default "12:00" gives substring "12", which parses to 12.0. A
                // failure jumps to state 10.
                alarme._afternoonhour = Double.parseDouble(BA.ObjectToString(alarme._keyvaluestore._getdefault("notif_tarde", "12:00")).substring(0, 2));
                break;

case 10:
                this.state = 11;
                this.catchState = 0;
                Common.LogImpl("631850518", BA.ObjectToString(Common.LastException(alarme.processBA)), 0);
                alarme._afternoonhour = 12.0;
                break;

case 11:
                this.state = 16;
                this.catchState = 0;
                this.catchState = 15;
                this.state = 13;
                break;

case 13:
                this.state = 16;
                this.catchState = 15;
                // Same pattern as the afternoon hour; a failure jumps to state 15, which uses 18.
                alarme._eveninghour = Double.parseDouble(BA.ObjectToString(alarme._keyvaluestore._getdefault("notif_noite", "18:00")).substring(0, 2));
                break;

case 15:
                this.state = 16;
                this.catchState = 0;
                Common.LogImpl("631850525", BA.ObjectToString(Common.LastException(alarme.processBA)), 0);
                alarme._eveninghour = 18.0;
                break;

case 16:
                this.state = 17;
                this.catchState = 0;
                // The notification is posted before the permission check, so it depends on the
                // "alarme" flag saved by an earlier receive.
                _alarmenotifica();
                _timestamp = 0L;
                // For example, with hours 8, 12 and 18 and a current time of 13:00, this gives
                // 18:00 today.
                _timestamp = _findnexttime(Common.ArrayToList(new double[]{alarme._morninghour, alarme._afternoonhour, alarme._eveninghour}));
                Common.LogImpl("631850560", DateTime.Date(_timestamp), Colors.Magenta);
                Common.LogImpl("631850561", DateTime.Time(_timestamp), Colors.Magenta);
                // Suspends this sub until the permission sub raises "complete"; execution resumes
                // at state 35 with the Boolean in result[0].
                Common.WaitFor("complete", alarme.processBA, this, _getscheduleexactalarmpermission());
                this.state = 35;
                return;
            case 35:
                this.state = 17;
                _haspermission = (Boolean) result[0];
                break;

case 17:
                this.state = 34;
                if (_haspermission) {
                this.state = 19;
                } else {
                this.state = 27;
                }
                break;

case 19:
                this.state = 20;
                break;

case 20:
                this.state = 25;
                // The flag is written only when the store is initialized, so a failed store leaves
                // the flag unchanged but still schedules the alarm.
                if (alarme._keyvaluestore.IsInitialized()) {
                this.state = 22;
                }
                break;

case 22:
                this.state = 25;
                alarme._keyvaluestore._put("alarme", true);
                break;
            case 25:
                this.state = 34;
                // Schedules this receiver again at _timestamp; the true argument asks for the
                // alarm to fire even while the device sleeps.
                Common.StartServiceAtExact(alarme.processBA, alarme.getObject(), _timestamp, true);
                break;

case 27:
                this.state = 28;
                break;

case 28:
                this.state = 33;
                if (alarme._keyvaluestore.IsInitialized()) {
                this.state = 30;
                }
                break;

case 30:
                this.state = 33;
                // A false flag makes _alarmenotifica skip the notification on later receives until
                // permission is granted again.
                alarme._keyvaluestore._put("alarme", false);
                break;
            case 33:
                this.state = 34;
                // No alarm is scheduled on this path, so the next receive must come from
                // elsewhere.
                Common.LogImpl("631850572", "no EXACT_ALARM permission", 0);
                break;

case 34:
                this.state = -1;
                break;
            default:
                break;
                    }
        }
        catch (Exception e) {
            // Exceptions thrown outside a try region propagate. Inside one, the exception is saved
            // so the handler state can log it through LastException.
            if (catchState == 0)
                throw e;
            state = catchState;
            alarme.processBA.setLastException(e);
        }
    }
}
}
/**
 * The class object is used both to schedule this receiver and to reach getBA by reflection.
 */
public static Class<?> getObject() {
		return alarme.class;
	}
	// _getba reaches the module's BA by this name (to start an activity for a result)
	public static BA getBA() {
		return processBA;
	}
	@Override
	public void onReceive(Context context, Intent intent) {
		// Static helpers reach the other modules through mostCurrent, so it must be set before any
		// event runs.
		mostCurrent = this;
        // Runs once per process. Main's process globals are initialized by reflection, and any
        // failure there is rethrown as a RuntimeException.
        if (processBA == null) {
		    processBA = new BA(context, null, null, BA.SharedProcessBA.ModuleType.RECEIVER,
                    "br.com.pelsavik.oracoespoderosas.alarme");
			if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
			}
			try {
				Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals")
                        .invoke(null, null);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
			// Registers this class's subs so that raiseEvent can find receiver_receive by name.
			processBA.loadHtSubs(this.getClass());
		}
		_receiver = new ReceiverHelper(this);
		if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "br.com.pelsavik.oracoespoderosas.alarme", processBA, _receiver, Common.Density);
		}
        processBA.setActivityPaused(false);
		BA.LogInfo("*** Receiver (alarme) Receive " + (firstTime ? "(first time)" : "") + " ***");
		IntentWrapper iw = new IntentWrapper();
		iw.setObject(intent);
		processBA.raiseEvent(null, "receiver_receive", firstTime, iw);
		// Later receives in the same process pass false for the first-time argument.
		firstTime = false;
	}
    private static boolean firstTime = true;

static alarme mostCurrent;
public static BA processBA;
private ReceiverHelper _receiver;
public Common __c = null;
public static B4XViewWrapper.XUI _xui;
/**
 * Shared by the receive sub and _alarmenotifica; it holds the notification times and the "alarme"
 * flag.
 */
public static keyvaluestore _keyvaluestore;
/**
 * Hours are stored as fractional hours of the day, turned into a time by _hourtomillis.
 */
public static double _morninghour;
public static double _afternoonhour;
public static double _eveninghour;
public static Object _lockobject;
public ReceiverHelper _receiverhelper = null;
public dateutils _dateutils = null;
public main _main = null;
public historico _historico = null;
public starter _starter = null;
public funcoes _funcoes = null;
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
 * Uses a random quote as the text, or a fixed fallback if fetching one throws. Posts only when the
 * "alarme" flag is true, which is also the default when the key is absent.
 */
public static String  _alarmenotifica() throws Exception{
String _msg;
String _img;
if (mostCurrent._funcoes._check_device_developer(processBA)) {
Common.LogImpl("632309249","(DEV) AlarmeNotifica: ",Colors.Yellow);
 }
try {
_msg = mostCurrent._funcoes._getrandomquote(processBA);
 }
catch (Exception e8) {
			processBA.setLastException(e8);
Common.LogImpl("632309261",BA.ObjectToString(Common.LastException(processBA)),0);
_msg = "Ore e converse com Deus.";
 }
// one notification image per weekday
_img = "notifica"+BA.NumberToString(DateTime.GetDayOfWeek(DateTime.getNow()))+".png";
if (BA.ObjectToBoolean(_keyvaluestore._getdefault("alarme",true))) {
_simple_notificationnb6img("Clique e fa\u00e7a sua ora\u00e7\u00e3o.",_msg,_img);
 }
return "";
}
public static void  _complete(boolean _hasphoto) throws Exception{
}
/**
 * Sorts the hours ascending and returns the first one still ahead today. A null or empty list
 * falls back to 8, 12 and 18. For example, at 19:00 with hours 8, 12 and 18, nothing is ahead
 * today, so the result is 08:00 tomorrow.
 */
public static long  _findnexttime(List _hours) throws Exception{
if (mostCurrent._funcoes._check_device_developer(processBA)) {
Common.LogImpl("632178177","(DEV) FindNextTime: "+BA.ObjectToString(_hours),Colors.Cyan);
 }
if (_hours == null || _hours.getSize() == 0) {
_hours = Common.ArrayToList(new double[]{8.0,12.0,18.0});
 }
_hours.Sort(true);
final int size = _hours.getSize();
for (int _i = 0; _i < size; _i++) {
double _h = BA.ObjectToNumber(_hours.Get(_i));
if (_hourtomillis(_h) > DateTime.getNow()) {
return _hourtomillis(_h);
 }
 }
// every time has passed today: use the earliest one tomorrow
return DateTime.Add(_hourtomillis(BA.ObjectToNumber(_hours.Get(0))),0,0,1);
}
/**
 * Fetches the system alarm service through the context and wraps it, so that its methods can be
 * called with RunMethod.
 */
public static JavaObject  _getalarmmanager() throws Exception{
JavaObject _contextjo = new JavaObject();
_contextjo.InitializeContext(processBA);
return (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _contextjo.RunMethod("getSystemService",new Object[]{"alarm"}));
}
/**
 * Calls the static getBA above by reflection and returns this module's processBA.
 */
public static Object  _getba() throws Exception{
JavaObject _jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), getObject());
return _jo.RunMethod("getBA",(Object[]) Common.Null);
}
/**
 * The sub starts running at once and stops at its first return. The wrapper is what WaitFor waits
 * on.
 */
public static Common.ResumableSubWrapper  _getscheduleexactalarmpermission() throws Exception{
ResumableSub_GetScheduleExactAlarmPermission wrappedSubObject = new ResumableSub_GetScheduleExactAlarmPermission(null);
wrappedSubObject.resume(processBA, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), wrappedSubObject);
}
/**
 * Example: 7.8333 gives floor 7, and 0.8333 × 60 ≈ 49.99 rounds to 50, so the result is 07:50
 * today with 0 seconds.
 */
public static long  _hourtomillis(double _hour) throws Exception{
int _h = 0;
int _m = 0;
// hour is a fractional hour, e.g. 7.5 is 07:30 today
_h = (int) Common.Floor(_hour);
_m = (int) Common.Round((_hour-_h)*60.0);
// Year, month and day each come from a separate reading of the current time.
return mostCurrent._dateutils._setdateandtime(processBA,DateTime.GetYear(DateTime.getNow()),DateTime.GetMonth(DateTime.getNow()),DateTime.GetDayOfMonth(DateTime.getNow()),_h,_m,0);
}
public static void  _ion_event(String _methodname,Object[] _args) throws Exception{
}
/**
 * Hours start at 0 here; the receive sub sets their real values before any scheduling.
 */
public static String  _process_globals() throws Exception{
_morninghour = 0.0;
_afternoonhour = 0.0;
_eveninghour = 0.0;
_lockobject = new Object();
_keyvaluestore = new keyvaluestore();
_xui = new B4XViewWrapper.XUI();
return "";
}
public static void  _receiver_receive(boolean _firsttime,IntentWrapper _startingintent) throws Exception{
ResumableSub_Receiver_Receive wrappedSubObject = new ResumableSub_Receiver_Receive(null,_firsttime,_startingintent);
wrappedSubObject.resume(processBA, null);
}
/**
 * Builds a high-importance notification on the "default" channel, titled with the app label, with
 * auto-cancel and a 24 dip smiley as the large icon. The weekday image becomes its content
 * picture, and tapping it opens main.
 */
public static String  _simple_notificationnb6img(String _title,String _msg,String _img) throws Exception{
nb6 _nu = new nb6();
CanvasWrapper.BitmapWrapper _icon = Common.LoadBitmapResize(File.getDirAssets(),"smiley.png",Common.DipToCurrent(24),Common.DipToCurrent(24),false);
_nu._initialize(processBA,"default",B4AApplication.getLabelName(),"HIGH")._setautocancel(true)._setlargeicon(_icon);
_nu._setcolor(Colors.RGB(50,85,200));
_nu._seticonsize("SMALL")._setpriority(1);
B4XViewWrapper.B4XBitmapWrapper _bitmap = (B4XViewWrapper.B4XBitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(),
(Bitmap) Common.LoadBitmapResize(File.getDirAssets(),_img,Common.DipToCurrent(500),Common.DipToCurrent(300),true).getObject());
_nu._setcontent((CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),(Bitmap) _bitmap.getObject()),
(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),(Bitmap) _bitmap.getObject()),_title,_msg);
// Every notification uses id 5, so a new one replaces the previous one.
_nu._buildnotification(_title,_msg,"alNotifica",mostCurrent._main.getObject()).Notify(5);
return "";
}
/**
 * Launches the intent for a result through this module's BA instead of from an activity.
 */
public static String  _startactivityforresult(IntentWrapper _in) throws Exception{
JavaObject _jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _getba());
// the result is delivered to ion_event
_lockobject = _jo.CreateEvent(processBA,"anywheresoftware.b4a.IOnActivityResult","ion",Common.Null);
_jo.RunMethod("startActivityForResult",new Object[]{_lockobject,_in.getObject()});
return "";
}
}
