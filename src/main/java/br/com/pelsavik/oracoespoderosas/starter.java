/*
 * Runs the process-wide background service that holds the app's shared state: service URLs, the
 * billing client, purchase marker files, the SQLite database, a key-value store, captured logcat
 * text and the daily prayer intentions. Android lifecycle callbacks feed the BA event system,
 * which raises the service_create and service_start subs defined further down. Most billing work
 * runs in resumable state machines. These suspend on WaitFor and resume when the matching
 * billing_* event arrives, then update the static flags and the marker files in internal storage,
 * which are named from the device id. Static subs reach the other modules through mostCurrent, so
 * they depend on onCreate having already run.
 */
package br.com.pelsavik.oracoespoderosas;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.objects.B4AException;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.BillingClientWrapper;
import anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;

import java.lang.reflect.Method;

/**
 * Android Service acting as the starter module; its static fields live as long as the process, so
 * values set here are shared by everything that reads them during that time.
 */
public class starter extends Service{

	/**
	 * Assigned on every onCreate; the static subs below go through it to reach module instances
	 * such as _funcoes, _main and _msgerro, and it is null until the first onCreate.
	 */
	static starter mostCurrent;
	/**
	 * Created once per process in onCreate and reused by later service instances; every
	 * raiseEvent, WaitFor, CallSubDelayed and log call in this class goes through it.
	 */
	public static BA processBA;
	private ServiceHelper _service;

	/**
	 * Returns the class object that stands for this module when it is passed to calls such as
	 * StartActivity or CallSubDelayed.
	 */
	public static Class<?> getObject() {
		return starter.class;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		mostCurrent = this;
        // The null check makes process-level setup run only once per process: BA creation, process
        // globals, loading the sub table and ServiceHelper init. A service recreated later only
        // gets a fresh ServiceHelper.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "br.com.pelsavik.oracoespoderosas", "br.com.pelsavik.oracoespoderosas.starter");
            if (BA.isShellModeRuntimeCheck(processBA)) {
				processBA.raiseEvent2(null, true, "SHELL", false);
			}
            try {
                // Finds main.initializeProcessGlobals by reflection, using the package name. Any
                // failure is rethrown unchecked, so service creation cannot go on without it.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals", new Class[0]).invoke(null, new Object[0]);
            } catch (Exception e) {
				throw new RuntimeException(e);
			}
            // Loads the table of subs declared on this class; handleStart later looks up
            // "service_start" in this table.
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        // The helper is rebuilt for each service instance and attached to processBA before any
        // event is raised, because service_start and _service_start both use it.
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "br.com.pelsavik.oracoespoderosas.starter", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        processBA.setActivityPaused(false);
        BA.LogInfo("*** Service (starter) Create ***");
        // Raises service_create, which lands in _service_create below and performs all runtime
        // setup.
        processBA.raiseEvent(null, "service_create");
        processBA.runHook("oncreate", this, null);
		// A false result is treated as a spontaneous creation, as the log line says, and the
		// service stops itself right after its create event.
		if (!ServiceHelper.StarterHelper.runWaitForLayouts()) {
			BA.LogInfo("stopping spontaneous created service");
			stopSelf();
		}
    }
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		// The legacy onStart callback forwards to onStartCommand with zero flags and a zero start
		// id.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// StarterHelper either runs handleStart directly or returns false. When it returns false,
    	// the start is queued as a wait-for-layout runnable that raises service_create again, then
    	// runs handleStart, then removes itself from the queue.
    	if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
			@Override
			public void run() {
				handleStart(intent);
			}}))
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				public void run() {
					processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (starter) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
					ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_NOT_STICKY tells Android not to recreate the service after its process is killed
		// unless a new start request arrives.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent intent) {
        super.onTaskRemoved(intent);
        processBA.raiseEvent(null, "service_taskremoved");
        
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (starter) Start **");
    	// The sub table decides how the call is made. A service_start with parameters gets the
    	// start intent wrapped by StarterHelper, one without parameters is raised bare, and when
    	// no such sub exists nothing is raised.
    	Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		if (startEvent.getParameterTypes().length > 0) {
    			IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
    			processBA.raiseEvent(null, "service_start", iw);
    		}
    		else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
    }
    
    @Override
	public void onTimeout(int startId) {
    	 BA.LogInfo("** Service (starter) Timeout **");
		  // Packs the start id into a Map under "StartId" so that a service_timeout sub receives
		  // it as a single argument.
		  Map timeoutParameters = new Map();
		  timeoutParameters.Initialize();
		  timeoutParameters.Put("StartId", startId);
		  processBA.raiseEvent(null, "service_timeout", timeoutParameters);
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
        // Only logs; no service_destroy event is raised here, so _service_destroy is not reached
        // from this callback.
        BA.LogInfo("** Service (starter) Destroy (ignored)**");
    }

	@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}public Common __c = null;
public static boolean _alt_fav;
public static boolean _atualiza_fav;
public static boolean _atualiza_progresso;
public static String _billing_key = "";
/**
 * Day of year, with _hora_atual and _minuto_atual; all three are refreshed by _update_day_period.
 */
public static int _dia_ano;
/**
 * Set to true together with the no-ads and subscription activations, and reset to false by
 * _clear_subscription and _process_globals.
 */
public static boolean _fl_v;
public static int _hora_atual;
public static CanvasWrapper.BitmapWrapper _img_bmp;
public static String _img_url = "";
public static int _minuto_atual;
/**
 * True only between _confirm_subscription and the next _clear_subscription.
 */
public static boolean _sb_cp;
public static boolean _site_off;
public static String _sku_id1 = "";
public static String _sku_id2 = "";
public static String _sku_id3 = "";
public static int _tipo_audiopn;
public static int _tot_cap;
public static String _url_api = "";
public static String _url_prm = "";
public static FirebaseAnalyticsWrapper _analytics;
/**
 * Rolling buffer of recent logcat text, trimmed in _logcat_logcatdata; _application_error adds the
 * stack trace at its end.
 */
public static StringBuilderWrapper _log_buffer;
public static String _decoded_value1 = "";
/**
 * 1 while no-ads is active, otherwise 0. This value is written as the single line of the no-ads
 * marker file.
 */
public static int _no_ads_status;
public static String _media_base_url = "";
public static String _videos_url = "";
public static String _videos_url2 = "";
public static RuntimePermissions _runtime_permissions;
public static String _external_dir = "";
public static String _shared_text1 = "";
public static String _shared_text2 = "";
public static String _base_url = "";
public static String _shared_text3 = "";
/**
 * The billing client. It is initialized with the event prefix "billing", so its results arrive as
 * the billing_* events that the subs and WaitFor calls below use.
 */
public static BillingClientWrapper _billing;
/**
 * The device id followed by "_noads". The presence of this file in internal storage records the
 * no-ads purchase.
 */
public static String _noads_file = "";
/**
 * 1 after _confirm_subscription and 0 after _clear_subscription; written as the first line of the
 * subscription marker.
 */
public static int _subs_status;
/**
 * Named after the device id alone. It holds the subscription status and a scrambled timestamp,
 * both written by _write_asn.
 */
public static String _subs_file = "";
public static String _cipher_key = "";
public static int _shared_number;
/**
 * Opened once by _initialize_database on the internal copy of _db_name.
 */
public static SQL _sql;
public static String _db_dir = "";
public static String _db_name = "";
/**
 * Key-value store backed by kvs.dat in the XUI default folder, opened in _service_create.
 */
public static keyvaluestore _kvs;
public static String _shared_text4 = "";
public static String _shared_text5 = "";
/**
 * Ordered map from day number to a "title;description" string, filled by _fill_intentions.
 */
public static b4xorderedmap _intentions;
public static String _decoded_value2 = "";
/**
 * 0, 1 or 2 according to the current hour; _update_day_period shows the mapping.
 */
public static int _day_period;
/**
 * Formatted prices set by GetInventoryInformation: _price1 comes from query entry 1 and _price2
 * from entry 0.
 */
public static String _price1 = "";
public static String _price2 = "";
/**
 * Detail maps built by GetInventoryInformation: _product_monthly from query entry 1 and
 * _product_annual from entry 0. Keys are title, description, price and name, and the product id
 * sits under an empty-string key.
 */
public static Map _product_monthly;
public static Map _product_annual;
public static String _product_name1 = "";
public static String _product_name2 = "";
public static B4XViewWrapper.XUI _xui;
public static Phone.LogCat _logcat;
public static String _selectedid = "";
public static String _selectedtype = "";
public static String _storedtext3 = "";
public static String _pendingtext5 = "";
public static String _pendingtext6 = "";
public static String _messageoption = "";
public static Map _optionstore;
public static String _tipoatual = "";
public static int _tamanhoresumo;
/**
 * Module references that the static subs reach through mostCurrent.
 */
public dateutils _dateutils = null;
public main _main = null;
public historico _historico = null;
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
 * Crash handler. It logs the time and device info, lets funcoes run its own error hook, pauses 500
 * ms so logcat can deliver the last lines, stops capture, appends the stack trace to _log_buffer
 * and opens the msgerro activity.
 */
public static boolean  _application_error(B4AException _error,String _stacktrace) throws Exception{
Common.LogImpl("","Current time: "+Common.SmartStringFormatter("datetime",DateTime.getNow()),0);
// A failure while reading device info is stored as the last exception and logged as "tb: ERROR",
// so the handler still runs the remaining steps.
try {Common.LogImpl("", ""+BA.ObjectToString(mostCurrent._funcoes._getdeviceinfo(processBA)),0); 
} 
       catch (Exception e8) {
			processBA.setLastException(e8); Common.LogImpl("", "tb: ERROR",0); };
mostCurrent._funcoes._on_application_error(processBA);
// gives logcat some time to receive the error before it is stopped
new JavaObject().InitializeStatic("java.lang.Thread").RunMethod("sleep",new Object[]{500L});
// Capture stops before the trace is appended, so no later logcat_logcatdata call can trim the
// trace out of the buffer.
Phone.LogCat.LogCatStop();
_log_buffer.Append(_stacktrace);
Common.StartActivity(processBA,mostCurrent._msgerro.getObject());
return true;
}
/**
 * Stores the day of year, hour and minute, then maps the hour to _day_period: hours 18 to 23 give
 * 2, 13 to 17 give 1, and 0 to 12 give 0. A minute is always between 0 and 59, so the hour alone
 * decides.
 */
public static String  _update_day_period() throws Exception{
_dia_ano = DateTime.GetDayOfYear(DateTime.getNow());
_hora_atual = DateTime.GetHour(DateTime.getNow());
int _minute = DateTime.GetMinute(DateTime.getNow());
_minuto_atual = _minute;
int _hour = _hora_atual;
// 2 from 18h, 1 from 13h, 0 otherwise
if (_hour >= 18 && _minute >= 0 && _hour < 24 && _minute <= 59) {
// Worked examples: 18:00 gives 2, 14:30 gives 1 and 12:59 gives 0.
_day_period = 2;
} else if (_hour >= 13 && _minute >= 0 && _hour < 18 && _minute <= 59) {
_day_period = 1;
} else {
_day_period = 0;
}
// The period is logged only on a developer device, as _check_device_developer decides.
if (mostCurrent._funcoes._check_device_developer(processBA)) { 
Common.LogImpl("","(DEV) momento: "+BA.NumberToString(_day_period),0);
 };
return "";
}
/**
 * Handles purchase updates sent by the billing client; a failed result does nothing. Each purchase
 * goes through two separate checks. An id equal to _sku_id1 is passed to _handle_ads_purchase. An
 * id starting with "assin" is passed to _handle_subs_purchase, followed by a success toast and a
 * delayed Restart_Activity call on main.
 */
public static String  _billing_purchasesupdated(BillingClientWrapper.BillingResultWrapper _result,List _purchases) throws Exception{
if (mostCurrent._funcoes._check_device_developer(processBA)) { 
Common.LogImpl("","#-Sub starter.Sub billing_PurchasesUpdated, Result.IsSuccess="+BA.ObjectToString(_result.getIsSuccess()),0);
 };
if (_result.getIsSuccess()) { 
new BillingClientWrapper.PurchaseWrapper();
final int size = _purchases.getSize();
for (int _i = 0; _i < size; _i++) {
// Wraps each raw Purchase from the list so that its product id, token and state can be read.
BillingClientWrapper.PurchaseWrapper _p = (BillingClientWrapper.PurchaseWrapper) AbsObjectWrapper.ConvertToWrapper(new BillingClientWrapper.PurchaseWrapper(), (Purchase)(_purchases.Get(_i)));
if (mostCurrent._funcoes._check_device_developer(processBA)) { 
Common.LogImpl("",""+_p.getSku(),0);
 };
if ((_p.getSku()).equals(_sku_id1)) { 
_handle_ads_purchase(_p);
 }else {
Common.LogImpl("","Unexpected product...",0);
 };
if (_p.getSku().startsWith("assin")) { 
_handle_subs_purchase(_p);
Common.ToastMessageShow(BA.ObjectToCharSequence("Assinatura efetuada com sucesso!\nO aplicativo ser\u00e1 REINICIADO para aplicar as altera\u00e7\u00f5es."),true);
// CallSubDelayed runs the restart only after this handler returns, and the subscription handling
// started just above may still be waiting for its acknowledgement at that point.
Common.CallSubDelayed(processBA,mostCurrent._main.getObject(),"Restart_Activity");
 }else {
Common.LogImpl("","#-x43, Unexpected product...",0);
 };
 }
 };
return "";
}
/**
 * Marks the subscription active in memory. It also sets the no-ads status to 1, so an active
 * subscription turns on no-ads as well. It then writes the subscription marker if that file is
 * missing.
 */
public static String  _confirm_subscription() throws Exception{
if (mostCurrent._funcoes._check_device_developer(processBA)) { 
Common.LogImpl("","ConfirmaAssinatura",-16711681);
 };
// Subscription flags are set before _purchased_subsc, because _write_asn writes the current
// _subs_status into the file.
_sb_cp = true;
_subs_status = 1;
_fl_v = true;
_no_ads_status = 1;
_purchased_subsc(true);
return "";
}
/**
 * Turns on the no-ads flags, then writes the no-ads marker through _purchased_noads, which saves
 * the 1 set here.
 */
public static String  _activate_no_ads() throws Exception{
_fl_v = true;
_no_ads_status = 1;
_purchased_noads(true);
return "";
}
/**
 * Starts the ConsumeAdsProduct state machine; resume returns when the machine first suspends on a
 * WaitFor, so the caller does not wait for consumption to finish.
 */
public static void  _consume_ads_product(List _purchases) throws Exception{
ResumableSub_ConsumeAdsProduct rsub = new ResumableSub_ConsumeAdsProduct(null,_purchases);
rsub.resume(processBA, null);
}
/**
 * Copies a bundled asset into _dir only when no file of that name is already there, so an existing
 * copy is never overwritten. The logged check looks in the XUI default folder, not in _dir.
 */
public static String  _copy_asset_to_folder(String _dir,String _assetname) throws Exception{
Common.LogImpl("",BA.ObjectToString(File.Exists(B4XViewWrapper.XUI.getDefaultFolder(),_assetname)),-65536);
if (!File.Exists(_dir,_assetname)) { 
File.Copy(File.getDirAssets(),_assetname,_dir,_assetname);
 };
return "";
}
/**
 * Starts the inventory state machine without waiting for its billing queries.
 */
public static void  _get_inventory_information() throws Exception{
ResumableSub_GetInventoryInformation rsub = new ResumableSub_GetInventoryInformation(null);
rsub.resume(processBA, null);
}
/**
 * Starts handling of a single no-ads purchase; the call returns when the machine first suspends or
 * ends.
 */
public static void  _handle_ads_purchase(BillingClientWrapper.PurchaseWrapper _p) throws Exception{
ResumableSub_HandleAdsPurchase rsub = new ResumableSub_HandleAdsPurchase(null,_p);
rsub.resume(processBA, null);
}
/**
 * Starts handling of a single subscription purchase; the call returns when the machine first
 * suspends or ends.
 */
public static void  _handle_subs_purchase(BillingClientWrapper.PurchaseWrapper _p) throws Exception{
ResumableSub_HandleSubsPurchase rsub = new ResumableSub_HandleSubsPurchase(null,_p);
rsub.resume(processBA, null);
}
/**
 * Fills _intentions with keys 1 through 31. For days 18 and 31 only a space follows the separator,
 * so their description part is a single space.
 */
public static String  _fill_intentions() throws Exception{
// one prayer intention per day of the month: "title;description"
_intentions._initialize(processBA);
_intentions._put(1,"Por um m\u00eas aben\u00e7oado;Por b\u00ean\u00e7\u00e3os, prosperidade, prote\u00e7\u00e3o, sa\u00fade e paz");
_intentions._put(2,"Pelo meu crescimento espiritual;Para desenvolver o h\u00e1bito de orar e ver que Deus est\u00e1 comigo em todos os momentos");
_intentions._put(3,"Pela paz, amor e fraternidade;Por mais uni\u00e3o, amor e harmonia no meu lar e em todo o mundo");
_intentions._put(4,"Pelos necessitados;Por todas as pessoas que estejam sem teto e em situa\u00e7\u00e3o de fome e risco");
_intentions._put(5,"Pelas pessoas que fazem parte da minha vida;Por todos aqueles que compartilham minhas alegrias e tristezas, para que sejam aben\u00e7oados");
_intentions._put(6,"Para superar dificuldades;Por mais for\u00e7a, f\u00e9 e coragem para enfrentar e superar os desafios e dificuldades");
_intentions._put(7,"Pelo emprego e oportunidades;Para que os caminhos sejam abertos na busca do crescimento financeiro e pessoal");
_intentions._put(8,"Contra toda a viol\u00eancia;Por prote\u00e7\u00e3o e por todas as v\u00edtimas, minorias e vulner\u00e1veis, para que sejam amparadas e defendidas");
_intentions._put(9,"Por um mundo melhor;Por toda a humanidade, pela paz no mundo e para que os governantes olhem para o povo e suas necessidades");
_intentions._put(10,"Por mais compaix\u00e3o e compreens\u00e3o;Pela compreens\u00e3o, empatia e toler\u00e2ncia nas situa\u00e7\u00f5es pessoais, sociais, econ\u00f4micas e pol\u00edticas");
_intentions._put(11,"Contra a depress\u00e3o, ansiedade e estresse;Pelo dom\u00ednio das minhas emo\u00e7\u00f5es, liberta\u00e7\u00e3o da ang\u00fastia, afli\u00e7\u00e3o e encontrar apoio");
_intentions._put(12,"Pelos relacionamentos;Para que possamos crescer no amor, no respeito e com felicidade");
_intentions._put(13,"Pelo meu trabalho e sustento;Para que crises n\u00e3o me atinjam e eu encontre meios para prosseguir com minhas atividades");
_intentions._put(14,"Pela sa\u00fade;Pela minha sa\u00fade, de minha fam\u00edlia, amigos, pela recupera\u00e7\u00e3o dos enfermos e pelos profissionais da sa\u00fade");
_intentions._put(15,"Pedir um cora\u00e7\u00e3o puro e confiante;Para limpar meu cora\u00e7\u00e3o dos pecados e me dar um esp\u00edrito inabal\u00e1vel");
_intentions._put(16,"Pelos estudos e pela educa\u00e7\u00e3o;Para ampliar meus conhecimentos e por todos os que estudam, pelos professores e por uma educa\u00e7\u00e3o mais justa");
_intentions._put(17,"Por aqueles que ajudam os outros;Pelas igrejas, pelas organiza\u00e7\u00f5es, pelos volunt\u00e1rios e por todos que levam aux\u00edlio");
_intentions._put(18,"Pela natureza e por uma vida mais sustent\u00e1vel; ");
_intentions._put(19,"Pelos idosos;Pela sua experi\u00eancia no passado e sabedoria para o futuro");
_intentions._put(20,"Pedir prote\u00e7\u00e3o para todos;Por prote\u00e7\u00e3o e livramento de minha fam\u00edlia, pelos sem teto e em situa\u00e7\u00e3o de fome e risco");
_intentions._put(21,"Por justi\u00e7a;Para que as causas sejam defendidas, o bem prevale\u00e7a e a justi\u00e7a divina seja feita");
_intentions._put(22,"Para o pagamento e recebimento de d\u00edvidas;Para que todos possam cumprir com seus compromissos e receber o que \u00e9 devido");
_intentions._put(23,"Por uma vida mais digna;Para que possamos ter uma vida mais digna, justa e feliz");
_intentions._put(24,"Agradecer pelas amizades;Para proteger e fortalecer minhas amizades atuais e atrair boas amizades no futuro");
_intentions._put(25,"Pelas gra\u00e7as recebidas todos os dias;Por aquelas que vemos e pelas que n\u00e3o percebemos");
_intentions._put(26,"Pela reconcilia\u00e7\u00e3o;Para fazer as pazes e restabelecer a comunica\u00e7\u00e3o com que estamos afastados");
_intentions._put(27,"Pela solu\u00e7\u00e3o de problemas;Por orienta\u00e7\u00e3o e ilumina\u00e7\u00e3o para encontrar a solu\u00e7\u00e3o dos meus problemas");
_intentions._put(28,"Pela minha vida financeira;Por uma vida financeira mais est\u00e1vel e confort\u00e1vel");
_intentions._put(29,"Pela fam\u00edlia;Por b\u00ean\u00e7\u00e3o, prote\u00e7\u00e3o e livramento de minha fam\u00edlia e de todas as fam\u00edlias");
_intentions._put(30,"Por aqueles que nos deixaram;Para todos os que retornaram para a casa do Pai");
_intentions._put(31,"Pelo m\u00eas que est\u00e1 terminando e pelo que se inicia; ");
return "";
}
/**
 * Resets the subscription and no-ads values to 0 and false in memory only. It does not touch
 * either marker file; the callers delete those themselves.
 */
public static String  _clear_subscription() throws Exception{
if (mostCurrent._funcoes._check_device_developer(processBA)) { 
Common.LogImpl("","(DEV) LimpaAssinatura",-16711936);
 };
_sb_cp = false;
_subs_status = 0;
_fl_v = false;
_no_ads_status = 0;
return "";
}
/**
 * Receives logcat chunks as UTF-8 bytes, with _count limiting decoding to the bytes actually
 * delivered. An error shows a toast and is logged instead of being rethrown, so capture continues.
 */
public static String  _logcat_logcatdata(byte[] _data,int _count) throws Exception{
try {
_log_buffer.Append(Common.BytesToString(_data,0,_count,"utf8"));
// keeps only the most recent part of the log
if (_log_buffer.getLength()>4000) { 
// Once the buffer passes 4000 characters, everything except the last 3000 is dropped. For example,
// 4100 characters lose their first 1100.
_log_buffer.Remove(0,_log_buffer.getLength()-3000);};
 } 
       catch (Exception e10) {
			processBA.setLastException(e10); Common.LogImpl("",BA.ObjectToString(Common.LastException(processBA)),0);
Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao capturar logs de erros!"),false);
 };
return "";
}
/**
 * Sets the starting value of each process global: new wrapper objects, empty strings, cleared
 * flags and zero counters. Several values are obtained through main.decodeString.
 */
public static String  _process_globals() throws Exception{
_log_buffer = new StringBuilderWrapper();
_logcat = new Phone.LogCat();
_decoded_value1 = main.decodeString(new byte[]{},966797);
_fl_v = false;
_no_ads_status = 0;
_analytics = new FirebaseAnalyticsWrapper();
_videos_url = "";
_videos_url2 = "";
_runtime_permissions = new RuntimePermissions();
_external_dir = "";
_shared_text1 = "";
_shared_text2 = "";
_base_url = "";
_media_base_url = "";
_videos_url = "";
_videos_url2 = "";
_shared_text3 = "";
_site_off = false;
_billing = new BillingClientWrapper();
_sku_id1 = main.decodeString(new byte[]{},611199);
_sku_id2 = main.decodeString(new byte[]{},353886);
_sku_id3 = main.decodeString(new byte[]{},632522);
_billing_key = main.decodeString(new byte[]{},163723);
_noads_file = "";
_sb_cp = false;
_subs_status = 0;
_subs_file = "";
_cipher_key = main.decodeString(new byte[]{},195956);
_sql = new SQL();
_db_dir = "";
_db_name = main.decodeString(new byte[]{},979126);
_kvs = new keyvaluestore();
_xui = new B4XViewWrapper.XUI();
_shared_text4 = "";
_shared_text5 = "";
_img_url = "";
_img_bmp = new CanvasWrapper.BitmapWrapper();
_alt_fav = false;
_tipo_audiopn = 0;
_intentions = new b4xorderedmap();
_tot_cap = 1189;
_atualiza_progresso = false;
_shared_number = 0;
_day_period = 0;
_dia_ano = 0;
_hora_atual = 0;
_minuto_atual = 0;
_url_prm = "";
_atualiza_fav = false;
_price1 = "";
_price2 = "";
_product_monthly = new Map();
_product_annual = new Map();
_product_name1 = "";
_product_name2 = "";
_decoded_value2 = main.decodeString(new byte[]{},376244);
_base_url = "";
_url_api = "";
_selectedid = "";
_selectedtype = "";
_storedtext3 = "";
_pendingtext5 = "";
_pendingtext6 = "";
_messageoption = "";
// _optionstore is initialized here, while _product_monthly and _product_annual are initialized
// only in GetInventoryInformation, when they receive their contents.
_optionstore = new Map();
_optionstore.Initialize();
_tipoatual = "";
// summaries of the prayers on the main page are cut to this many characters
_tamanhoresumo = 150;
return "";
}
/**
 * With true, writes _no_ads_status to the marker only if the file is missing, so an existing file
 * keeps its old content. With false, deletes the file if it is present.
 */
public static String  _purchased_noads(boolean _setto) throws Exception{
if (_setto) { 
if (!File.Exists(File.getDirInternal(),_noads_file)) { 
File.TextWriterWrapper _tw = new File.TextWriterWrapper();
_tw.Initialize(File.OpenOutput(File.getDirInternal(),_noads_file,false).getObject());
_tw.WriteLine(BA.NumberToString(_no_ads_status));
_tw.Close();
 };
 }else {
if (File.Exists(File.getDirInternal(),_noads_file)) { 
File.Delete(File.getDirInternal(),_noads_file);
 };
 };
return "";
}
/**
 * Same pattern as _purchased_noads for the subscription marker, with the write delegated to
 * _write_asn.
 */
public static String  _purchased_subsc(boolean _setto) throws Exception{
if (mostCurrent._funcoes._check_device_developer(processBA)) { 
Common.LogImpl("","Purchased_Subs: "+BA.ObjectToString(_setto),-5374161);
 };
if (_setto) { 
Common.LogImpl("",BA.ObjectToString(File.Exists(File.getDirInternal(),_subs_file)),0);
if (!File.Exists(File.getDirInternal(),_subs_file)) { 
_write_asn();
 };
 }else {
Common.LogImpl("",BA.ObjectToString(File.Exists(File.getDirInternal(),_subs_file)),-7829368);
if (File.Exists(File.getDirInternal(),_subs_file)) { 
File.Delete(File.getDirInternal(),_subs_file);
 };
Common.LogImpl("","_dlass",0);
 };
return "";
}
public static void  _reset_ads() throws Exception{
ResumableSub_ResetAds rsub = new ResumableSub_ResetAds(null);
rsub.resume(processBA, null);
}
public static void  _restorepurchases() throws Exception{
ResumableSub_RestorePurchases rsub = new ResumableSub_RestorePurchases(null);
rsub.resume(processBA, null);
}
/**
 * Runtime setup, in an order that later steps depend on. The day period comes first, then the
 * URLs, log capture, billing, marker file names, database, key-value store, topic subscription and
 * intentions.
 */
public static String  _service_create() throws Exception{
_update_day_period();
_base_url = "https://www.service.example/";
// The API and video URLs are built by concatenation, so they follow _base_url and _media_base_url
// as set just before.
_url_api = _base_url + "testesphp/consultai8.php";
_media_base_url = "https://media.service.example/";
_videos_url = _media_base_url + "videos/oracao/";
_videos_url2 = _media_base_url + "videos/oracaop/";
// The buffer is initialized before capture starts, so the first logcat_logcatdata call already has
// a buffer to append to.
_log_buffer.Initialize();
Phone.LogCat.LogCatStart(processBA,new String[]{"","","",""},"logcat");
_billing.Initialize(processBA,"billing");
// Marker file names depend on the device id and must be set before any purchase handling reads or
// writes them.
_noads_file = mostCurrent._funcoes._get_device_id(processBA)+"_noads";
_subs_file = mostCurrent._funcoes._get_device_id(processBA);
if (mostCurrent._funcoes._check_device_developer(processBA)) { 
Common.LogImpl("",""+_subs_file,0);
// On developer devices, reads the subscription marker back and logs it, both as stored and after
// passing it through _xorstring with _cipher_key.
if (File.Exists(File.getDirInternal(),_subs_file)) { 
String _content = File.ReadString(File.getDirInternal(),_subs_file);
Common.LogImpl("",_content,0);
String _converted = mostCurrent._funcoes._xorstring(processBA,_content,_cipher_key);
Common.LogImpl("",_converted,-65281);
 };
 };
// _external_dir must be set before _initialize_database, which may copy the database from that
// folder.
_external_dir = _runtime_permissions.GetSafeDirDefaultExternal("");
_analytics.Initialize();
// A database failure only logs and shows a toast; startup goes on to the remaining steps.
try {
_initialize_database(true);
 } 
       catch (Exception e) {
			processBA.setLastException(e); Common.LogImpl("",BA.ObjectToString(Common.LastException(processBA)),0);
Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao inicializar banco de dados (2)"),false);
 };
// The data folder is set before the key-value store opens kvs.dat inside it.
B4XViewWrapper.XUI.SetDataFolder("");
_kvs._initialize(processBA,B4XViewWrapper.XUI.getDefaultFolder(),"kvs.dat");
// CallSubDelayed queues SubscribeToTopics, so it runs after this sub returns and is not called
// directly here.
Common.CallSubDelayed(processBA,mostCurrent._firebasemessaging.getObject(),"SubscribeToTopics");
_fill_intentions();
_hora_atual = DateTime.GetHour(DateTime.getNow());
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
/**
 * Leaves the automatic foreground state of the service helper on each start.
 */
public static String  _service_start(IntentWrapper _startingintent) throws Exception{
mostCurrent._service.StopAutomaticForeground();
return "";
}
/**
 * Provisions the database in a fixed order. An internal copy wins. Otherwise a copy in
 * _external_dir is brought in. Only when neither exists is the bundled asset copied. The SQL
 * connection opens once, and later calls keep the open connection.
 */
public static String  _initialize_database(boolean _init) throws Exception{
if (mostCurrent._funcoes._check_device_developer(processBA)) { 
Common.LogImpl("","(DEV) SQLDataBaseName2: "+BA.ObjectToString(File.Exists(File.getDirInternal(),_db_name)),-256);
 };
if (!File.Exists(File.getDirInternal(),_db_name)) { 
if (File.Exists(_external_dir,_db_name)) { 
File.Copy(_external_dir,_db_name,File.getDirInternal(),_db_name);
 };
 };
_db_dir = File.getDirInternal();
// _copy_asset_to_folder skips the copy when the file already exists, so this line only acts when
// the external copy step found nothing.
_copy_asset_to_folder(_db_dir,_db_name);
if (!_sql.IsInitialized()) { 
_sql.Initialize(_db_dir,_db_name,false);
 };
return "";
}
/**
 * Writes the subscription marker. The first line is _subs_status; the second is the current date
 * and time passed through _xorstring with _cipher_key.
 */
public static String  _write_asn() throws Exception{
File.TextWriterWrapper _tw = new File.TextWriterWrapper();
// Append is false, so any earlier content of the marker is replaced.
_tw.Initialize(File.OpenOutput(File.getDirInternal(),_subs_file,false).getObject());
_tw.WriteLine(BA.NumberToString(_subs_status));
// These formats are process-wide, so they shape both the timestamp below and any later date
// formatting in the app.
DateTime.setDateFormat("dd/MM/yyyy");
DateTime.setTimeFormat("HH:mm");
Common.LogImpl("",DateTime.Date(DateTime.getNow()),0);
Common.LogImpl("",mostCurrent._dateutils._tickstostring(processBA,DateTime.getNow()),0);
String _now = Common.SmartStringFormatter("date",DateTime.getNow())+" "+Common.SmartStringFormatter("time",DateTime.getNow());
Common.LogImpl("",_now,-65281);
String _marker = mostCurrent._funcoes._xorstring(processBA,Common.SmartStringFormatter("date",DateTime.getNow())+" "+Common.SmartStringFormatter("time",DateTime.getNow()),_cipher_key);
Common.LogImpl("",_marker,0);
_tw.WriteLine(_marker);
_tw.Close();
Common.LogImpl("","_svass",0);
return "";
}
/**
 * Empty handlers; the billing results they name are received by the WaitFor calls in the state
 * machines below, through eventArgs.
 */
public static void  _billing_acknowledgecompleted(BillingClientWrapper.BillingResultWrapper _result) throws Exception{
}
public static void  _billing_connected(BillingClientWrapper.BillingResultWrapper _result) throws Exception{
}
public static void  _billing_consumecompleted(BillingClientWrapper.BillingResultWrapper _result) throws Exception{
}
public static void  _billing_purchasesquerycompleted(BillingClientWrapper.BillingResultWrapper _result,List _purchases) throws Exception{
}
public static void  _billing_skuquerycompleted(BillingClientWrapper.BillingResultWrapper _result,List _skudetails) throws Exception{
}
/**
 * Each resumable sub is a state machine: state selects the next block, continue moves to it, and a
 * WaitFor followed by return suspends the sub until the named event arrives. This one walks the
 * purchase list. It consumes the no-ads product and deletes the no-ads marker on success, and
 * consumes either subscription product and deletes the subscription marker on success.
 */
public static class ResumableSub_ConsumeAdsProduct extends BA.ResumableSub {
public ResumableSub_ConsumeAdsProduct(starter parent,List _purchases) {
this.parent = parent;
this._purchases = _purchases;
}
starter parent;
List _purchases;
BillingClientWrapper.PurchaseWrapper _p = null;
BillingClientWrapper.BillingResultWrapper _result = null;
BA.IterableList group2;
int index2;
int groupLen2;

@Override
public void resume(BA ba, Object[] eventArgs) throws Exception{

while (true) {
switch (state) {
case -1:
return;

case 0:
state = 1;
Common.LogImpl("","CAP: "+BA.ObjectToString(_purchases),0);
continue;

case 1:
// Loop setup: state 40 tests the index, 41 advances it, and 39 ends the machine after the last
// item.
state = 39;
_p = new BillingClientWrapper.PurchaseWrapper();
group2 = _purchases;
index2 = 0;
groupLen2 = group2.getSize();
state = 40;
continue;

case 3:
state = 4;
continue;

case 4:
state = 15;
// The no-ads check and the subscription check are separate, so each purchase passes through both
// of them.
if ((_p.getSku()).equals(starter._sku_id1)) { 
state = 6;
}
continue;

case 6:
state = 7;
// The Consume result comes back through billing_consumecompleted. State 42 stores it in _result
// before state 7 reads it.
Common.WaitFor("billing_consumecompleted", starter.processBA, this, starter._billing.Consume(starter.processBA,_p.getPurchaseToken(),""));
state = 42;
return;

case 7:
state = 14;
if (_result.getIsSuccess()) { 
state = 9;
}
continue;

case 9:
state = 10;
continue;

case 10:
state = 13;
if (File.Exists(File.getDirInternal(),starter._noads_file)) { 
state = 12;
}
continue;

case 12:
state = 13;
File.Delete(File.getDirInternal(),starter._noads_file);
continue;

case 13:
state = 14;
continue;

case 14:
state = 15;
continue;

case 15:
state = 38;
// A purchase matching neither subscription id jumps straight to 38, the loop advance.
if (!(_p.getSku()).equals(starter._sku_id3) && !(_p.getSku()).equals(starter._sku_id2)) { 
continue;
}
state = 17;
continue;

case 17:
state = 18;
// Same suspend pattern as above; state 43 stores and logs the result before state 18 tests it.
Common.WaitFor("billing_consumecompleted", starter.processBA, this, starter._billing.Consume(starter.processBA,_p.getPurchaseToken(),""));
state = 43;
return;

case 18:
state = 37;
if (_result.getIsSuccess()) { 
state = 20;
}
continue;

case 20:
state = 21;
continue;

case 21:
state = 26;
if (starter.mostCurrent._funcoes._check_device_developer(starter.processBA)) { 
state = 23;
}
continue;

case 23:
state = 26;
Common.LogImpl("","consumed",0);
continue;

case 26:
state = 27;
Common.LogImpl("",BA.ObjectToString(File.Exists(File.getDirInternal(),starter._subs_file)),0);
continue;

case 27:
state = 36;
// The marker is deleted only after a successful consume, so a failed consume leaves the local
// subscription record in place.
if (File.Exists(File.getDirInternal(),starter._subs_file)) { 
state = 29;
}
continue;

case 29:
state = 30;
continue;

case 30:
state = 35;
if (starter.mostCurrent._funcoes._check_device_developer(starter.processBA)) { 
state = 32;
}
continue;

case 32:
state = 35;
Common.LogImpl("","delete subs",-65536);
continue;

case 35:
state = 36;
File.Delete(File.getDirInternal(),starter._subs_file);
continue;

case 36:
state = 37;
continue;

case 37:
state = 38;
continue;

case 38:
state = 41;
continue;

case 39:
state = -1;
continue;

case 40:
state = 39;
if (index2 < groupLen2) {
state = 3;
_p = (BillingClientWrapper.PurchaseWrapper) AbsObjectWrapper.ConvertToWrapper(new BillingClientWrapper.PurchaseWrapper(), (Purchase)(group2.Get(index2)));}
continue;

case 41:
state = 40;
index2++;
continue;

case 42:
state = 7;
_result = (BillingClientWrapper.BillingResultWrapper) eventArgs[0];
continue;

case 43:
state = 18;
_result = (BillingClientWrapper.BillingResultWrapper) eventArgs[0];
Common.LogImpl("",BA.ObjectToString(_result.getIsSuccess()),-65536);
continue;

default:
continue;
            }
        }
    }
}
/**
 * Connects, queries subscription details for _sku_id2 and _sku_id3 together, and stores the names,
 * prices and detail maps for both entries. Nothing is stored if the connection or the query fails,
 * or if the query returns no entries.
 */
public static class ResumableSub_GetInventoryInformation extends BA.ResumableSub {
public ResumableSub_GetInventoryInformation(starter parent) {
this.parent = parent;
}
starter parent;
BillingClientWrapper.BillingResultWrapper _result = null;
Object _sf = null;
List _skudetails = null;
List _offers = null;
JavaObject _offer = null;
BillingClientWrapper.SkuDetailsWrapper _sku = null;
BillingClientWrapper.SkuDetailsWrapper _sku2 = null;
String _name = "";
JavaObject _pricingphases = null;
List _l = null;
JavaObject _pricingphase = null;
String _name2 = "";
List _offers2 = null;
JavaObject _offer2 = null;
JavaObject _pricingphases2 = null;
List _l2 = null;
JavaObject _pricingphase2 = null;

@Override
public void resume(BA ba, Object[] eventArgs) throws Exception{

while (true) {
switch (state) {
case -1:
return;

case 0:
state = 1;
continue;

case 1:
state = 6;
if (starter.mostCurrent._funcoes._check_device_developer(starter.processBA)) { 
state = 3;
}
continue;

case 3:
state = 6;
Common.LogImpl("","(DEV) GetInventoryInformation",-5374161);
continue;

case 6:
state = 7;
// ConnectIfNeeded's result arrives through billing_connected; state 49 stores and logs it before
// state 7 tests it.
Common.WaitFor("billing_connected", starter.processBA, this, starter._billing.ConnectIfNeeded(starter.processBA));
state = 49;
return;

case 7:
state = 48;
if (_result.getIsSuccess()) { 
state = 9;
}
continue;

case 9:
state = 10;
// The code below takes the two entries by position, index 1 and then index 0, rather than by
// matching product ids.
_sf = starter._billing.QuerySkuDetails(starter.processBA,"subs",Common.ArrayToList(new Object[]{starter._sku_id2,starter._sku_id3}));
Common.WaitFor("billing_skuquerycompleted", starter.processBA, this, _sf);
state = 50;
return;

case 10:
state = 13;
if (starter.mostCurrent._funcoes._check_device_developer(starter.processBA)) { 
state = 12;
}
continue;

case 12:
state = 13;
Common.LogImpl("","(DEV) SkuQueryCompleted: "+BA.ObjectToString(_result.getIsSuccess()),0);
Common.LogImpl("","SkuDetails.Size: "+BA.NumberToString(_skudetails.getSize()),0);
continue;

case 13:
state = 47;
// Requires both a successful query and at least one entry; otherwise it jumps to 47 and ends
// without touching the prices.
if (_result.getIsSuccess() && _skudetails.getSize()>0) { 
state = 15;
}
continue;

case 15:
state = 16;
continue;

case 16:
state = 19;
if (starter.mostCurrent._funcoes._check_device_developer(starter.processBA)) { 
state = 18;
}
continue;

case 18:
state = 19;
Common.LogImpl("",BA.ObjectToString(_skudetails),0);
Common.LogImpl("",BA.ObjectToString(_skudetails.Get(0)),0);
continue;

case 19:
state = 22;
if (_skudetails.getSize()==2) { 
state = 21;
}
continue;

case 21:
state = 22;
Common.LogImpl("",BA.ObjectToString(_skudetails.Get(1)),0);
continue;

case 22:
state = 23;
_offers = new List();
// Offer details of entry 0 are fetched here only for the developer log that follows.
_offers = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _skudetails.Get(0))).RunMethod("getSubscriptionOfferDetails",(Object[])(Common.Null))));
_offer = new JavaObject();
_offer = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _offers.Get(0));
continue;

case 23:
state = 26;
if (starter.mostCurrent._funcoes._check_device_developer(starter.processBA)) { 
state = 25;
}
continue;

case 25:
state = 26;
Common.LogImpl("","getOfferToken: "+BA.ObjectToString(_offer.RunMethod("getOfferToken",(Object[])(Common.Null))),0);
Common.LogImpl("",BA.ObjectToString(_offer.RunMethod("getOfferTags",(Object[])(Common.Null))),0);
Common.LogImpl("",BA.ObjectToString(_offer.RunMethod("getPricingPhases",(Object[])(Common.Null))),0);
continue;

case 26:
state = 27;
_sku = new BillingClientWrapper.SkuDetailsWrapper();
// _sku takes entry 1 and _sku2 entry 0; reading entry 1 needs at least two entries in _skudetails.
_sku = (BillingClientWrapper.SkuDetailsWrapper) AbsObjectWrapper.ConvertToWrapper(new BillingClientWrapper.SkuDetailsWrapper(), (ProductDetails)(_skudetails.Get(1)));
_sku2 = new BillingClientWrapper.SkuDetailsWrapper();
_sku2 = (BillingClientWrapper.SkuDetailsWrapper) AbsObjectWrapper.ConvertToWrapper(new BillingClientWrapper.SkuDetailsWrapper(), (ProductDetails)(_skudetails.Get(0)));
_name = BA.ObjectToString(((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _sku.getObject())).RunMethod("getName",(Object[])(Common.Null)));
continue;

case 27:
state = 32;
// An empty plain price sends the flow to state 29, which reads the price from the first pricing
// phase of the first offer instead.
if ((_sku.getPrice()).equals("")) { 
state = 29;
continue;
}
state = 31;
continue;

case 29:
state = 32;
// no plain price: uses the first pricing phase of the first offer
_offers = new List();
_offers = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _sku.getObject())).RunMethod("getSubscriptionOfferDetails",(Object[])(Common.Null))));
_offer = new JavaObject();
_offer = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _offers.Get(0));
_pricingphases = new JavaObject();
_pricingphases = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _offer.RunMethod("getPricingPhases",(Object[])(Common.Null)));
_l = new List();
_l = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(_pricingphases.RunMethod("getPricingPhaseList",(Object[])(Common.Null))));
_pricingphase = new JavaObject();
_pricingphase = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _l.Get(0));
// getFormattedPrice returns the display string with currency, so _price1 has the same form in both
// branches.
starter._price1 = BA.ObjectToString(_pricingphase.RunMethod("getFormattedPrice",(Object[])(Common.Null)));
continue;

case 31:
state = 32;
starter._price1 = _sku.getPrice();
continue;

case 32:
state = 33;
starter._product_name1 = _name;
continue;

case 33:
state = 36;
if (starter.mostCurrent._funcoes._check_device_developer(starter.processBA)) { 
state = 35;
}
continue;

case 35:
state = 36;
Common.LogImpl("","name: "+_name,-256);
Common.LogImpl("","sPrice1: "+starter._price1,0);
Common.LogImpl("","Title: "+_sku.getTitle(),0);
Common.LogImpl("","Description: "+_sku.getDescription(),0);
Common.LogImpl("",""+_sku.getSku(),0);
Common.LogImpl("","ASSINATURA mensal: "+_sku.getPrice(),0);
continue;

case 36:
state = 37;
_name2 = BA.ObjectToString(((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _sku2.getObject())).RunMethod("getName",(Object[])(Common.Null)));
continue;

case 37:
state = 42;
// Same fallback as for _sku, applied to entry 0 for _price2.
if ((_sku2.getPrice()).equals("")) { 
state = 39;
continue;
}
state = 41;
continue;

case 39:
state = 42;
_offers2 = new List();
_offers2 = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _sku2.getObject())).RunMethod("getSubscriptionOfferDetails",(Object[])(Common.Null))));
_offer2 = new JavaObject();
_offer2 = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _offers2.Get(0));
_pricingphases2 = new JavaObject();
_pricingphases2 = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _offer2.RunMethod("getPricingPhases",(Object[])(Common.Null)));
_l2 = new List();
_l2 = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(_pricingphases2.RunMethod("getPricingPhaseList",(Object[])(Common.Null))));
_pricingphase2 = new JavaObject();
_pricingphase2 = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _l2.Get(0));
starter._price2 = BA.ObjectToString(_pricingphase2.RunMethod("getFormattedPrice",(Object[])(Common.Null)));
continue;

case 41:
state = 42;
starter._price2 = _sku2.getPrice();
continue;

case 42:
state = 43;
starter._product_name2 = _name2;
continue;

case 43:
state = 46;
if (starter.mostCurrent._funcoes._check_device_developer(starter.processBA)) { 
state = 45;
}
continue;

case 45:
state = 46;
Common.LogImpl("","name: "+_name2,-256);
Common.LogImpl("","sPrice2: "+starter._price2,0);
Common.LogImpl("","Title: "+_sku2.getTitle(),0);
Common.LogImpl("","Description: "+_sku2.getDescription(),0);
Common.LogImpl("",""+_sku2.getSku(),0);
Common.LogImpl("","ASSINATURA Anual: "+_sku2.getPrice(),0);
continue;

case 46:
state = 47;
// Initialize re-creates each map on every successful run, so a repeated query replaces the old
// entries instead of merging with them.
starter._product_monthly.Initialize();
starter._product_monthly.Put("title",_sku.getTitle());
starter._product_monthly.Put("description",_sku.getDescription());
starter._product_monthly.Put("price",starter._price1);
starter._product_monthly.Put("",_sku.getSku());
starter._product_monthly.Put("name",_name);
starter._product_annual.Initialize();
starter._product_annual.Put("title",_sku2.getTitle());
starter._product_annual.Put("description",_sku2.getDescription());
starter._product_annual.Put("price",starter._price2);
starter._product_annual.Put("",_sku2.getSku());
starter._product_annual.Put("name",_name2);
continue;

case 47:
state = 48;
continue;

case 48:
state = -1;
continue;

case 49:
state = 7;
// Stores the connection result for state 7 and logs whether it succeeded.
_result = (BillingClientWrapper.BillingResultWrapper) eventArgs[0];
Common.LogImpl("","ConnectIfNeeded: "+BA.ObjectToString(_result.getIsSuccess()),0);
continue;

case 50:
state = 10;
_result = (BillingClientWrapper.BillingResultWrapper) eventArgs[0];
_skudetails = (List) eventArgs[1];
continue;

default:
continue;
            }
        }
    }
}
/**
 * Processes a single no-ads purchase. A state other than purchased (1) removes the no-ads marker
 * and ends. A purchase that fails VerifyPurchase with _billing_key ends after a log line.
 * Otherwise the purchase is acknowledged if needed and no-ads is activated.
 */
public static class ResumableSub_HandleAdsPurchase extends BA.ResumableSub {
public ResumableSub_HandleAdsPurchase(starter parent,BillingClientWrapper.PurchaseWrapper _p) {
this.parent = parent;
this._p = _p;
}
starter parent;
BillingClientWrapper.PurchaseWrapper _p;
BillingClientWrapper.BillingResultWrapper _result = null;

@Override
public void resume(BA ba, Object[] eventArgs) throws Exception{

while (true) {
switch (state) {
case -1:
return;

case 0:
state = 1;
// The three numbers logged are the state values compared below: 1 purchased, 2 pending, 0
// unspecified.
Common.LogImpl("","",0);
Common.LogImpl("",""+BA.NumberToString(_p.getPurchaseState()),0);
Common.LogImpl("","STATE_PURCHASED: "+BA.NumberToString(1),0);
Common.LogImpl("","STATE_PENDING: "+BA.NumberToString(2),0);
Common.LogImpl("","STATE_UNSPECIFIED: "+BA.NumberToString(0),0);
continue;

case 1:
state = 6;
if (_p.getPurchaseState()==1) { 
state = 3;
}
continue;

case 3:
state = 6;
Common.LogImpl("","STATE_PURCHASED ",0);
continue;

case 6:
state = 7;
continue;

case 7:
state = 12;
if (_p.getPurchaseState()==2) { 
state = 9;
}
continue;

case 9:
state = 12;
Common.LogImpl("","STATE_PENDING",0);
continue;

case 12:
state = 13;
continue;

case 13:
state = 18;
if (_p.getPurchaseState()==0) { 
state = 15;
}
continue;

case 15:
state = 18;
Common.LogImpl("","STATE_UNSPECIFIED",0);
continue;

case 18:
state = 19;
Common.LogImpl("","OrderId: "+_p.getOrderId(),0);
continue;

case 19:
state = 26;
// Pending and unspecified purchases both take this branch, so a pending purchase also removes an
// existing no-ads marker.
if (_p.getPurchaseState()!=1) { 
state = 21;
}
continue;

case 21:
state = 22;
Common.LogImpl("","<> p.STATE_PURCHASED",0);
continue;

case 22:
state = 25;
if (File.Exists(File.getDirInternal(),starter._noads_file)) { 
state = 24;
}
continue;

case 24:
state = 25;
File.Delete(File.getDirInternal(),starter._noads_file);
continue;

// Returning without a pending WaitFor ends the sub; the state assigned just before is never used.
case 25:
state = 26;
return;

case 26:
state = 29;
// Verification runs only for purchased items, since every other state has already returned above.
if (!starter._billing.VerifyPurchase(_p,starter._billing_key)) { 
state = 28;
}
continue;

case 28:
state = 29;
Common.LogImpl("","Invalid purchase",0);
return;

case 29:
state = 32;
if (!_p.getIsAcknowledged()) { 
state = 31;
}
continue;

case 31:
state = 32;
// Suspends until billing_acknowledgecompleted; state 33 stores and logs the result, then continues
// to the activation in 32.
Common.WaitFor("billing_acknowledgecompleted", starter.processBA, this, starter._billing.AcknowledgePurchase(starter.processBA,_p.getPurchaseToken(),""));
state = 33;
return;

// State 32 is reached both directly and after the acknowledgement; the acknowledgement result is
// logged in 33 but not tested before activation.
case 32:
state = -1;
starter._fl_v = true;
starter._no_ads_status = 1;
starter._activate_no_ads();
continue;

case 33:
state = 32;
_result = (BillingClientWrapper.BillingResultWrapper) eventArgs[0];
Common.LogImpl("","Acknowledged: "+BA.ObjectToString(_result.getIsSuccess()),0);
continue;

default:
continue;
            }
        }
    }
}
/**
 * Processes a single subscription purchase in the same way as HandleSubsPurchase's no-ads
 * counterpart. A non-purchased state deletes the subscription marker and ends, a purchase failing
 * verification ends, and otherwise it is acknowledged if needed and _confirm_subscription runs.
 */
public static class ResumableSub_HandleSubsPurchase extends BA.ResumableSub {
public ResumableSub_HandleSubsPurchase(starter parent,BillingClientWrapper.PurchaseWrapper _p) {
this.parent = parent;
this._p = _p;
}
starter parent;
BillingClientWrapper.PurchaseWrapper _p;
BillingClientWrapper.BillingResultWrapper _result = null;

@Override
public void resume(BA ba, Object[] eventArgs) throws Exception{

while (true) {
switch (state) {
case -1:
return;

case 0:
state = 1;
continue;

case 1:
state = 4;
if (starter.mostCurrent._funcoes._check_device_developer(starter.processBA)) { 
state = 3;
}
continue;

case 3:
state = 4;
Common.LogImpl("","HandleSubsPurchase: "+_p.getSku(),-16711936);
Common.LogImpl("","PurchaseState: "+BA.NumberToString(_p.getPurchaseState()),0);
Common.LogImpl("","STATE_PURCHASED: "+BA.NumberToString(1),0);
Common.LogImpl("","STATE_PENDING: "+BA.NumberToString(2),0);
Common.LogImpl("","STATE_UNSPECIFIED: "+BA.NumberToString(0),0);
Common.LogImpl("","OrderId: "+_p.getOrderId(),0);
continue;

case 4:
state = 9;
if (_p.getPurchaseState()==1) { 
state = 6;
}
continue;

case 6:
state = 9;
Common.LogImpl("","STATE_PURCHASED ",-256);
continue;

case 9:
state = 10;
continue;

case 10:
state = 15;
if (_p.getPurchaseState()==2) { 
state = 12;
}
continue;

case 12:
state = 15;
Common.LogImpl("","STATE_PENDING",-256);
continue;

case 15:
state = 16;
continue;

case 16:
state = 21;
if (_p.getPurchaseState()==0) { 
state = 18;
}
continue;

case 18:
state = 21;
Common.LogImpl("","STATE_UNSPECIFIED",-256);
continue;

case 21:
state = 22;
// Sets the process-wide date format, which also affects the purchase time printed in the developer
// log below.
DateTime.setDateFormat("dd/MM/yyyy");
continue;

case 22:
state = 27;
if (starter.mostCurrent._funcoes._check_device_developer(starter.processBA)) { 
state = 24;
}
continue;

case 24:
state = 27;
Common.LogImpl("","p.PurchaseTime = "+BA.NumberToString(_p.getPurchaseTime())+" --> "+Common.SmartStringFormatter("datetime",_p.getPurchaseTime()),0);
continue;

case 27:
state = 28;
continue;

case 28:
state = 33;
if (starter.mostCurrent._funcoes._check_device_developer(starter.processBA)) { 
state = 30;
}
continue;

case 30:
state = 33;
Common.LogImpl("","p.IsAutoRenewing = "+BA.ObjectToString(_p.getIsAutoRenewing()),0);
continue;

case 33:
state = 34;
continue;

case 34:
state = 47;
// Pending and unspecified purchases both lead to deleting the subscription marker and ending the
// sub.
if (_p.getPurchaseState()!=1) { 
state = 36;
}
continue;

case 36:
state = 37;
continue;

case 37:
state = 42;
if (starter.mostCurrent._funcoes._check_device_developer(starter.processBA)) { 
state = 39;
}
continue;

case 39:
state = 42;
Common.LogImpl("","<> p.STATE_PURCHASED",-65281);
continue;

case 42:
state = 43;
continue;

case 43:
state = 46;
if (File.Exists(File.getDirInternal(),starter._subs_file)) { 
state = 45;
}
continue;

case 45:
state = 46;
File.Delete(File.getDirInternal(),starter._subs_file);
continue;

case 46:
state = 47;
// Returning here with no WaitFor pending ends this purchase's handling.
return;

case 47:
state = 50;
if (!starter._billing.VerifyPurchase(_p,starter._billing_key)) { 
state = 49;
}
continue;

case 49:
state = 50;
Common.LogImpl("","Invalid purchase!",0);
return;

case 50:
state = 55;
if (starter.mostCurrent._funcoes._check_device_developer(starter.processBA)) { 
state = 52;
}
continue;

case 52:
state = 55;
Common.LogImpl("","p.IsAcknowledged: "+BA.ObjectToString(_p.getIsAcknowledged()),0);
continue;

case 55:
state = 56;
continue;

case 56:
state = 65;
// Already acknowledged purchases skip the wait and go straight to confirmation in state 65.
if (!_p.getIsAcknowledged()) { 
state = 58;
}
continue;

case 58:
state = 59;
Common.WaitFor("billing_acknowledgecompleted", starter.processBA, this, starter._billing.AcknowledgePurchase(starter.processBA,_p.getPurchaseToken(),""));
state = 66;
return;

case 59:
state = 64;
if (starter.mostCurrent._funcoes._check_device_developer(starter.processBA)) { 
state = 61;
}
continue;

case 61:
state = 64;
Common.LogImpl("","Acknowledged: "+BA.ObjectToString(_result.getIsSuccess()),0);
continue;

case 64:
state = 65;
continue;

case 65:
state = -1;
// Confirmation writes the marker only if it is missing, so an existing marker keeps its earlier
// timestamp.
starter._confirm_subscription();
continue;

case 66:
state = 59;
_result = (BillingClientWrapper.BillingResultWrapper) eventArgs[0];
continue;

default:
continue;
            }
        }
    }
}
/**
 * Connects and then queries in-app purchases followed by subscriptions, passing each successful
 * list to _consume_ads_product, which picks out the known product ids itself. If the connection
 * fails, nothing is queried.
 */
public static class ResumableSub_ResetAds extends BA.ResumableSub {
public ResumableSub_ResetAds(starter parent) {
this.parent = parent;
}
starter parent;
BillingClientWrapper.BillingResultWrapper _result = null;
List _purchases = null;

@Override
public void resume(BA ba, Object[] eventArgs) throws Exception{

while (true) {
switch (state) {
case -1:
return;

case 0:
state = 1;
continue;

case 1:
state = 6;
if (starter.mostCurrent._funcoes._check_device_developer(starter.processBA)) { 
state = 3;
}
continue;

case 3:
state = 6;
Common.LogImpl("","ResetAds",0);
continue;

case 6:
state = 7;
Common.WaitFor("billing_connected", starter.processBA, this, starter._billing.ConnectIfNeeded(starter.processBA));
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
Common.WaitFor("billing_purchasesquerycompleted", starter.processBA, this, starter._billing.QueryPurchases(starter.processBA,"inapp"));
state = 20;
return;

case 10:
state = 13;
if (_result.getIsSuccess()) { 
state = 12;
}
continue;

case 12:
state = 13;
// The consume machine is started but not awaited, so the subscription query below can begin while
// consumption of the in-app list is still pending.
starter._consume_ads_product(_purchases);
continue;

case 13:
state = 14;
// Runs whether or not the in-app query succeeded, because state 10 falls through to 13 in both
// cases.
Common.WaitFor("billing_purchasesquerycompleted", starter.processBA, this, starter._billing.QueryPurchases(starter.processBA,"subs"));
state = 21;
return;

case 14:
state = 17;
if (_result.getIsSuccess()) { 
state = 16;
}
continue;

case 16:
state = 17;
starter._consume_ads_product(_purchases);
continue;

case 17:
state = 18;
continue;

case 18:
state = -1;
continue;

case 19:
state = 7;
_result = (BillingClientWrapper.BillingResultWrapper) eventArgs[0];
continue;

case 20:
state = 10;
_result = (BillingClientWrapper.BillingResultWrapper) eventArgs[0];
_purchases = (List) eventArgs[1];
continue;

case 21:
state = 14;
_result = (BillingClientWrapper.BillingResultWrapper) eventArgs[0];
_purchases = (List) eventArgs[1];
continue;

default:
continue;
            }
        }
    }
}
/**
 * Restores purchases. It connects and ends if that fails. It queries in-app purchases and passes
 * each _sku_id1 purchase to _handle_ads_purchase, then queries subscriptions regardless of the
 * in-app result. An empty subscription list deletes the marker and clears the flags, and each
 * _sku_id2 or _sku_id3 purchase goes to _handle_subs_purchase. Finally it refreshes product
 * details, also when the subscription query failed.
 */
public static class ResumableSub_RestorePurchases extends BA.ResumableSub {
public ResumableSub_RestorePurchases(starter parent) {
this.parent = parent;
}
starter parent;
BillingClientWrapper.BillingResultWrapper _result = null;
List _purchases = null;
BillingClientWrapper.PurchaseWrapper _p = null;
BA.IterableList group8;
int index8;
int groupLen8;
BA.IterableList group26;
int index26;
int groupLen26;

@Override
public void resume(BA ba, Object[] eventArgs) throws Exception{

while (true) {
switch (state) {
case -1:
// This machine leaves the switch with break; the return after the switch then ends the call, with
// the same effect as returning directly.
break;

case 0:
state = 1;
Common.LogImpl("","",0);
// Here the connection WaitFor is issued at state 0, before any logging, so the developer log in
// state 3 already sees its result.
Common.WaitFor("billing_connected", starter.processBA, this, starter._billing.ConnectIfNeeded(starter.processBA));
state = 82;
break;

case 1:
state = 6;
if (starter.mostCurrent._funcoes._check_device_developer(starter.processBA)) { 
state = 3;
}
continue;

case 3:
state = 6;
Common.LogImpl("","(DEV) RestorePurchases: "+BA.ObjectToString(_result.getIsSuccess()),-256);
continue;

case 6:
state = 7;
continue;

case 7:
state = 81;
if (_result.getIsSuccess()) { 
state = 9;
}
continue;

case 9:
state = 10;
Common.WaitFor("billing_purchasesquerycompleted", starter.processBA, this, starter._billing.QueryPurchases(starter.processBA,"inapp"));
state = 83;
return;

case 10:
state = 23;
// A failed in-app query skips the loop but still goes on to the subscription query in state 23.
if (_result.getIsSuccess()) { 
state = 12;
}
continue;

case 12:
state = 13;
continue;

case 13:
state = 22;
_p = new BillingClientWrapper.PurchaseWrapper();
group8 = _purchases;
index8 = 0;
groupLen8 = group8.getSize();
state = 84;
continue;

case 15:
state = 16;
Common.LogImpl("","OriginalJson: "+_p.getOriginalJson(),0);
continue;

case 16:
state = 21;
// Only the no-ads product is handled from the in-app list; other in-app ids are logged as JSON and
// skipped.
if ((_p.getSku()).equals(starter._sku_id1)) { 
state = 18;
}
continue;

case 18:
state = 21;
starter._handle_ads_purchase(_p);
continue;

case 21:
state = 85;
continue;

case 22:
state = 23;
continue;

case 23:
state = 24;
Common.WaitFor("billing_purchasesquerycompleted", starter.processBA, this, starter._billing.QueryPurchases(starter.processBA,"subs"));
state = 86;
return;

case 24:
state = 29;
if (starter.mostCurrent._funcoes._check_device_developer(starter.processBA)) { 
state = 26;
}
continue;

case 26:
state = 29;
Common.LogImpl("","billing.QueryPurchases (subs) completed: "+BA.ObjectToString(_result.getIsSuccess()),0);
continue;

case 29:
state = 30;
continue;

case 30:
state = 80;
// A failed subscription query jumps to state 80, skipping the marker cleanup and the loop but
// still refreshing inventory.
if (_result.getIsSuccess()) { 
state = 32;
}
continue;

case 32:
state = 33;
continue;

case 33:
state = 38;
if (starter.mostCurrent._funcoes._check_device_developer(starter.processBA)) { 
state = 35;
}
continue;

case 35:
state = 38;
Common.LogImpl("","Purchases.Size: "+BA.NumberToString(_purchases.getSize()),0);
continue;

case 38:
state = 39;
continue;

case 39:
state = 46;
// no active subscription: removes the local subscription marker
if (_purchases.getSize()==0) { 
state = 41;
}
continue;

case 41:
state = 42;
Common.LogImpl("",BA.ObjectToString(File.Exists(File.getDirInternal(),starter._subs_file)),-8388864);
continue;

case 42:
state = 45;
if (File.Exists(File.getDirInternal(),starter._subs_file)) { 
state = 44;
}
continue;

// _clear_subscription runs only when the marker existed; without a marker, the in-memory flags are
// left unchanged.
case 44:
state = 45;
File.Delete(File.getDirInternal(),starter._subs_file);
starter._clear_subscription();
continue;

case 45:
state = 46;
Common.LogImpl("",BA.ObjectToString(File.Exists(File.getDirInternal(),starter._subs_file)),-65281);
continue;

case 46:
state = 51;
if (starter.mostCurrent._funcoes._check_device_developer(starter.processBA)) { 
state = 48;
}
continue;

case 48:
state = 51;
Common.LogImpl("","Purchases: "+BA.ObjectToString(_purchases),0);
continue;

case 51:
state = 52;
continue;

case 52:
state = 79;
_p = new BillingClientWrapper.PurchaseWrapper();
group26 = _purchases;
index26 = 0;
groupLen26 = group26.getSize();
state = 87;
continue;

case 54:
state = 55;
continue;

case 55:
state = 60;
if (starter.mostCurrent._funcoes._check_device_developer(starter.processBA)) { 
state = 57;
}
continue;

case 57:
state = 60;
Common.LogImpl("","OriginalJson: "+_p.getOriginalJson(),0);
continue;

case 60:
state = 61;
continue;

case 61:
state = 66;
if (starter.mostCurrent._funcoes._check_device_developer(starter.processBA)) { 
state = 63;
}
continue;

case 63:
state = 66;
Common.LogImpl("",""+_p.getSku(),0);
continue;

case 66:
state = 67;
continue;

case 67:
state = 72;
// Both subscription ids go through the same handler; the two checks are separate, and a given
// purchase can match at most one of them.
if ((_p.getSku()).equals(starter._sku_id2)) { 
state = 69;
}
continue;

case 69:
state = 72;
starter._handle_subs_purchase(_p);
continue;

case 72:
state = 73;
continue;

case 73:
state = 78;
if ((_p.getSku()).equals(starter._sku_id3)) { 
state = 75;
}
continue;

case 75:
state = 78;
starter._handle_subs_purchase(_p);
continue;

case 78:
state = 88;
continue;

case 79:
state = 80;
continue;

case 80:
state = 81;
// State 80 is reached both after the subscription loop and when the subscription query fails, so
// the product details are refreshed in both cases.
starter._get_inventory_information();
continue;

case 81:
state = -1;
continue;

case 82:
state = 1;
_result = (BillingClientWrapper.BillingResultWrapper) eventArgs[0];
continue;

case 83:
state = 10;
_result = (BillingClientWrapper.BillingResultWrapper) eventArgs[0];
_purchases = (List) eventArgs[1];
Common.LogImpl("","P.Query(inapp) completed: "+BA.ObjectToString(_result.getIsSuccess()),0);
continue;

case 84:
state = 22;
if (index8 < groupLen8) {
state = 15;
_p = (BillingClientWrapper.PurchaseWrapper) AbsObjectWrapper.ConvertToWrapper(new BillingClientWrapper.PurchaseWrapper(), (Purchase)(group8.Get(index8)));}
continue;

case 85:
state = 84;
index8++;
continue;

case 86:
state = 24;
_result = (BillingClientWrapper.BillingResultWrapper) eventArgs[0];
_purchases = (List) eventArgs[1];
continue;

case 87:
state = 79;
if (index26 < groupLen26) {
state = 54;
_p = (BillingClientWrapper.PurchaseWrapper) AbsObjectWrapper.ConvertToWrapper(new BillingClientWrapper.PurchaseWrapper(), (Purchase)(group26.Get(index26)));}
continue;

case 88:
state = 87;
index26++;
continue;

default:
continue;
            }
            return;
        }
    }
}
/**
 * Plain record of a width, a height and a native object. Initialize marks it initialized with zero
 * size and a placeholder object, and toString uses BA's type formatter.
 */
public static class _adsize {
public int Height;
public boolean IsInitialized;
public Object Native;
public int Width;

public void Initialize() {
IsInitialized = true;
Native = new Object();
Width = 0;
Height = 0;
}

@Override
public String toString() {
return BA.TypeToString(this, false);
}
}
/**
 * Receiver that turns any broadcast it gets into a start of this service. When an intent is
 * present it is carried along as the extra "b4a_internal_intent", and StarterHelper performs the
 * actual start.
 */
public static class starter_BR extends BroadcastReceiver {
@Override
public void onReceive(Context context, Intent intent) {
BA.LogInfo("** Receiver (starter) OnReceive **");
Intent in = new Intent(context, starter.class);
if (intent != null)
in.putExtra("b4a_internal_intent", intent);
ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, true, BA.class);
}
}
}
