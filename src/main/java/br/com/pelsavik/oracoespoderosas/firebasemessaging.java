/*
 * Android service that receives Firebase messages and subscribes the device to a topic. On first
 * create it builds the process BA and runs every module's process globals through main; that
 * creates _fm before service_create initializes it with the event prefix "fm". Each start command
 * hands the intent to _fm, then lets the service leave automatic foreground mode.
 */
package br.com.pelsavik.oracoespoderosas;

import android.app.Service;
import android.content.Intent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.FirebaseNotificationsService;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

/** Service module: Firebase Cloud Messaging; starter asks it to subscribe the device to the app's topics. */
public class firebasemessaging extends Service{
	static firebasemessaging mostCurrent;
	public static BA processBA;
	private ServiceHelper _service;

	public static Class<?> getObject() {
		return firebasemessaging.class;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this, null, null, "br.com.pelsavik.oracoespoderosas", "br.com.pelsavik.oracoespoderosas.firebasemessaging");
			// Going through main keeps the module order in one place; process globals run at most
			// once per process, whichever component starts first.
			try {
				Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
			processBA.loadHtSubs(this.getClass());
		}
		_service = new ServiceHelper(this);
		processBA.service = this;
		BA.LogInfo("*** Service (firebasemessaging) Create ***");
		processBA.raiseEvent(null, "service_create");
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		IntentWrapper iw = new IntentWrapper();
		iw.setObject(intent);
		processBA.raiseEvent(null, "service_start", iw);
		// The system does not restart the service with a null intent if the process is killed.
		return Service.START_NOT_STICKY;
	}

	@Override
	public android.os.IBinder onBind(Intent intent) {
		return null;
	}

	public Common __c = null;
	public static FirebaseNotificationsService.FirebaseMessageWrapper _fm;

public static String  _process_globals() throws Exception{
_fm = new FirebaseNotificationsService.FirebaseMessageWrapper();
return "";
}
public static String  _service_create() throws Exception{
_fm.Initialize(processBA,"fm");
return "";
}
public static String  _service_start(IntentWrapper _startingintent) throws Exception{
// An uninitialized wrapper means the start came without an intent, so there is nothing to hand
// over.
if (_startingintent.IsInitialized()) _fm.HandleIntent(_startingintent.getObject());
mostCurrent._service.StopAutomaticForeground();
return "";
}
/** Called by starter (CallSubDelayed "SubscribeToTopics") once it is created. */
public static String  _subscribetotopics() throws Exception{
// Relies on service_create having already initialized _fm.
_fm.SubscribeToTopic("general");
return "";
}
}
