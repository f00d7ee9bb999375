/*
 * The app's single activity, which hosts B4XPages. Process-wide state (processBA and every
 * module's process globals) is set up once, while each activity instance gets its own activityBA
 * and layout. Creation waits for the starter service when it is not yet running, then raises
 * activity_create, which builds a b4xpagesmanager. Later lifecycle, key and permission events go
 * to that manager through b4xpages. _restart_activity sets a static flag so that the next
 * activity_create drops the old manager.
 */
package br.com.pelsavik.oracoespoderosas;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

public class main extends Activity {
	public static main mostCurrent;
	public static BA processBA;
	public BA activityBA;
	public ActivityWrapper _activity;
	BALayout layout;
	private boolean created = false, resumed = false;
	private static boolean processGlobalsRun = false;
	// set by Restart_Activity: the next Activity_Create builds the pages afresh
	private static boolean restarting = false;
	// the modules whose process globals run once per process, in B4A's order
	private static final String[] modules = {"b4a.example.dateutils", "main", "starter", "funcoes", "alarme", "cholidays",
			"dbutils3", "firebasemessaging", "loadinfo", "msgerro", "receiverjobs", "scalexy", "sizetofit", "b4xcollections",
			"b4xpages", "dbutils", "httputils2service", "xuiviewsutils"};

	public static Class<?> getObject() {
		return main.class;
	}

	/**
	 * Guarded by processGlobalsRun, so a later caller, such as a service's onCreate, returns at
	 * once.
	 */
	public static void initializeProcessGlobals() {
		if (processGlobalsRun)
			return;
		processGlobalsRun = true;
		try {
			for (String m : modules) {
				// Names that contain a dot are full class names; all other names are modules of
				// this package.
				Class<?> c = Class.forName(m.contains(".") ? m : "br.com.pelsavik.oracoespoderosas." + m);
				try {
					c.getMethod("_process_globals").invoke(null);
				} catch (NoSuchMethodException e) {
					// a module without process globals
				}
			}
		} catch (Exception e) {
			// Any other failure, including a missing class, aborts startup.
			throw new RuntimeException(e);
		}
	}

	/** The encoded bytes were taken out of the source: this returns a placeholder made from the key alone. */
	public static String decodeString(byte[] data, int key) {
		return "hidden" + key;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(getApplicationContext(), null, null, "br.com.pelsavik.oracoespoderosas", "br.com.pelsavik.oracoespoderosas.main");
			processBA.loadHtSubs(main.class);
			initializeProcessGlobals();
		}
		layout = new BALayout(this);
		setContentView(layout);
		activityBA = new BA(this, layout, processBA, "br.com.pelsavik.oracoespoderosas", "br.com.pelsavik.oracoespoderosas.main");
		activityBA.activity = this;
		activityBA.loadHtSubs(main.class);
		// the Starter service is created first; the layout waits for it
		if (starter.processBA == null) {
			ServiceHelper.StarterHelper.addWaitForLayout(new Runnable() {
				public void run() {
					afterFirstLayout();
				}
			});
			startService(new Intent(this, starter.class));
		} else
			afterFirstLayout();
	}

	private void afterFirstLayout() {
		// Ignores a callback for an activity that is no longer current, or one that has already
		// been created.
		if (this != mostCurrent || created)
			return;
		created = true;
		_activity = new ActivityWrapper();
		_activity.setObject(layout);
		BA.LogInfo("** Activity (main) Create (first time) **");
		activityBA.raiseEvent(null, "activity_create", true);
		// onResume may fire while creation waits for starter, and it raises nothing before created
		// is set, so the missed resume is raised here.
		if (resumed)
			activityBA.raiseEvent(null, "activity_resume");
	}

	@Override
	public void onResume() {
		super.onResume();
		mostCurrent = this;
		resumed = true;
		activityBA.setActivityPaused(false);
		if (created)
			activityBA.raiseEvent(null, "activity_resume");
	}

	@Override
	public void onPause() {
		super.onPause();
		resumed = false;
		activityBA.setActivityPaused(true);
		if (created)
			activityBA.raiseEvent(null, "activity_pause", isFinishing());
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// A True result from activity_keypress consumes the key; otherwise Android handles it as
		// usual.
		if (created && BA.ObjectToBoolean(activityBA.raiseEvent(null, "activity_keypress", keyCode)))
			return true;
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Forwarded to BA's static dispatcher, which delivers results such as the document picker
		// that clssaveas starts.
		BA.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// A grant result of 0 is PackageManager.PERMISSION_GRANTED; one event is raised for each
		// permission.
		for (int i = 0; i < permissions.length; i++)
			activityBA.raiseEvent(null, "activity_permissionresult", permissions[i], grantResults[i] == 0);
	}

	public Common __c = null;

	public static String _activity_create(boolean _firsttime) throws Exception {
		// The flag is cleared here, so any later ordinary create keeps the manager it finds.
		if (restarting) {
			restarting = false;
			b4xpagesmanager.current = null;
		}
		b4xpagesmanager _pm = new b4xpagesmanager();
		_pm._initialize(mostCurrent.activityBA, mostCurrent._activity);
		return "";
	}

	public static boolean _activity_keypress(int _keycode) throws Exception {
		return b4xpages._getmanager(mostCurrent.activityBA)._activity_keypress(_keycode);
	}

	public static String _activity_pause(boolean _userclosed) throws Exception {
		b4xpages._getmanager(mostCurrent.activityBA)._activity_pause(_userclosed);
		return "";
	}

	public static String _activity_permissionresult(String _permission, boolean _result) throws Exception {
		b4xpages._getmanager(mostCurrent.activityBA)._activity_permissionresult(_permission, _result);
		return "";
	}

	public static String _activity_resume() throws Exception {
		b4xpages._getmanager(mostCurrent.activityBA)._activity_resume();
		return "";
	}

	public static String _process_globals() throws Exception {
		return "";
	}

	/** Called after a purchase or a theme choice changes what the pages show: the activity is started again with new pages, as a new start builds them. */
	public static String _restart_activity() throws Exception {
		// Set before finish, so the activity_create of the new instance sees it.
		restarting = true;
		if (mostCurrent != null)
			mostCurrent.finish();
		Common.StartActivity(processBA, main.getObject());
		return "";
	}

	/** Ad events of the native ads, raised by name on the page that handles them (e.g. Nat100_FailedToReceiveAd). */
	public static class MyAdListener extends com.google.android.gms.ads.AdListener {
		final String eventName;

		public MyAdListener(String eventName) {
			// Lower-cased once, so the names built in raise match sub names: "Nat100" plus
			// "_receivead" gives "nat100_receivead".
			this.eventName = eventName.toLowerCase();
		}

		@Override
		public void onAdClosed() {
			raise("_adscreendismissed");
		}

		@Override
		public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError error) {
			raise("_failedtoreceivead", error.getMessage());
		}

		@Override
		public void onAdLoaded() {
			raise("_receivead");
		}

		private void raise(String event, Object... params) {
			try {
				Object mp = b4xpages._mainpage(processBA);
				// Walks every public field of the main page object and raises the event on each
				// B4A class field that has a matching sub, so several pages can get the same
				// event. Errors are logged and never rethrown into the ads SDK.
				for (java.lang.reflect.Field f : mp.getClass().getFields()) {
					Object page = f.get(mp);
					if (page instanceof B4AClass && ((B4AClass) page).getBA() != null && ((B4AClass) page).getBA().subExists(eventName + event))
						((B4AClass) page).getBA().raiseEventFromUI(page, eventName + event, params);
				}
			} catch (Exception e) {
				BA.LogError(e.toString());
			}
		}
	}
}
