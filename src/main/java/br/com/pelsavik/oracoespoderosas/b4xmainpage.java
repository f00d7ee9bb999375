/*
 * Acts as the app's first page. When the page manager creates it, it registers the other pages,
 * updates and opens the databases, starts the ad-consent check, and plays a splash animation that
 * ends by showing "Page_Main" and removing earlier pages. Each long-running step is a state
 * machine: an integer state drives a switch inside resume(), which returns whenever it sleeps or
 * waits and is later re-entered with the result. The steps share state through the page's public
 * fields: page instances, splash views, SQL handles and database file names. _initialize has to
 * run first, because it triggers _class_globals, which builds every object the other methods use.
 */
package br.com.pelsavik.oracoespoderosas;

import android.view.View;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Page class. It routes B4XPAGE_CREATED directly through callSub, and its other subs are found
 * through the shared htSubs map.
 */
public class b4xmainpage extends B4AClass.ImplB4AClass implements BA.SubDelegator {

	/**
	 * Brings the database in starter._sql up to schema version 5. Only a stored version of 4
	 * has an upgrade script; any other mismatch is left as it is and only read again.
	 */
	public static class ResumableSub_AtualizarBancoDados extends BA.ResumableSub {
		public ResumableSub_AtualizarBancoDados(b4xmainpage parent) {
			this.parent = parent;
		}
		b4xmainpage parent;
		/**
		 * Kept as fields, not locals, so the values survive each return from resume() and the
		 * later re-entry.
		 */
		int _currentdbversion = 0;
		int _dbversion = 0;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

			// Each case sets the next state before doing its work, so a break continues with that
			// state, while a return suspends until the runtime calls resume() again.
			while (true) {
				switch (state) {
					case -1:
						return;

					case 0:
						this.state = 1;
						break;

					case 1:
						this.state = 6;
						// Developer-device check. It only decides whether the diagnostic log in
						// state 3 is written.
						if (funcoes._check_device_developer(ba)) { 
							this.state = 3;
						}
						break;

					case 3:
						this.state = 6;
						Common.LogImpl("61835009","(DEV) AtualizarBancoDados",Colors.Yellow);
						break;

					case 6:
						this.state = 7;
						_currentdbversion = 0;
						_dbversion = 0;
						// Reads the version stored in the shared database; dbutils keeps this
						// value inside the database itself.
						_dbversion = dbutils._getdbversion(ba,starter._sql);
						// Target schema version. If the stored value already equals it, state 10
						// jumps straight to the end.
						_currentdbversion = 5;
						break;

					case 7:
						this.state = 10;
						if (funcoes._check_device_developer(ba)) { 
							this.state = 9;
						}
						break;

					case 9:
						this.state = 10;
						Common.LogImpl("61835019","(DEV) AtualizarBancoDados: " + BA.NumberToString(_dbversion) + " - " + BA.NumberToString(_currentdbversion),Colors.Cyan);
						break;

					case 10:
						this.state = 17;
						if (_dbversion != _currentdbversion) {
							this.state = 12;
						}
						break;

					case 12:
						this.state = 13;
						break;

					case 13:
						this.state = 16;
						if (_dbversion == 4) {
							this.state = 15;
						}
						break;

					case 15:
						this.state = 16;
						// Runs the update script synchronously, before the first suspension, so
						// the update has finished by the time _atualizarbancodados returns to its
						// caller.
						parent._applydbupdate(starter._sql,5/*nivel update*/);
						break;

					case 16:
						this.state = 17;
						// A zero-length sleep yields to the message queue. State 18 then reads the
						// version again and the routine ends at state 17.
						Common.Sleep(ba,this,0);
						this.state = 18;
						return;

					case 17:
						this.state = -1;
						break;

					case 18:
						this.state = 17;
						// Only re-reads the version; nothing later compares it.
						_dbversion = dbutils._getdbversion(ba,starter._sql);
						break;
				}
			}
		}
	}

	public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
		public ResumableSub_B4XPage_CloseRequest(b4xmainpage parent) {
			this.parent = parent;
		}
		b4xmainpage parent;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

			while (true) {
				switch (state) {
					case -1:
						// The end state returns null to any waiter. It is reached only if resume()
						// is entered again after state 0 has already returned.
						Common.ReturnFromResumableSub(this,null);
						return;

					case 0:
						this.state = -1;
						// Returns true at once with no other check, so a Wait For on the close
						// request always gets true and the page is allowed to close.
						Common.ReturnFromResumableSub(this,true);
						return;
				}
			}
		}
	}

	public static class ResumableSub_CheckConsentAndAddAds extends BA.ResumableSub {
		public ResumableSub_CheckConsentAndAddAds(b4xmainpage parent) {
			this.parent = parent;
		}
		b4xmainpage parent;
		/**
		 * The mobile-ads handle and the last reported success flag are held here so they survive
		 * between waits.
		 */
		AdViewWrapper.MobileAdsWrapper _m = null;
		boolean _success = false;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

			while (true) {
				// The outer loop catches exceptions raised inside the switch. catchState picks the
				// state to jump to, and 0 means the exception is rethrown.
				try {
					while (true) {
						switch (state) {
							case -1:
								return;

							case 0:
								this.state = 1;
								break;

							case 1:
								this.state = 13;
								// Every step from here to state 13 is covered by the error handler
								// in state 12, which logs the exception and ends the routine.
								this.catchState = 12;
								this.state = 3;
								break;

							case 3:
								this.state = 4;
								this.catchState = 12;
								_m = new AdViewWrapper.MobileAdsWrapper();
								// Suspends until the "mobileads_ready" event for the
								// initialization started here. State 14 then moves on to the
								// consent check in state 4.
								Common.WaitFor("mobileads_ready", ba, this, _m.Initialize(ba));
								this.state = 14;
								return;

							case 4:
								this.state = 7;
								// A consent status of "UNKNOWN" first runs _initads(false) and
								// waits for its "complete" result.
								if (parent._adobj._getconsentstatus().equals("UNKNOWN")) { 
									this.state = 6;
								}
								break;

							case 6:
								this.state = 7;
								Common.WaitFor("complete", ba, this, parent._adobj._initads(false));
								this.state = 15;
								return;

							case 7:
								this.state = 10;
								// The consent form is requested only when the status is "REQUIRED"
								// and the helper also reports that consent is required. Both must
								// be true.
								if (parent._adobj._getconsentstatus().equals("REQUIRED") && parent._adobj._isconsentrequired()) { 
									this.state = 9;
								}
								break;

							case 9:
								this.state = 10;
								Common.WaitFor("complete", ba, this, parent._adobj._requestconsentform());
								this.state = 16;
								return;

							case 10:
								this.state = 13;
								// Logs the consent status as it stands after any form has been
								// shown.
								Common.LogImpl("6122748941","GetConsentStatus: " + parent._adobj._getconsentstatus(),Colors.Yellow);
								break;

							case 12:
								this.state = 13;
								this.catchState = 0;
								// Error path: logs the exception and clears catchState so that
								// state 13 closes the routine normally.
								Common.LogImpl("6122748943",BA.ObjectToString(Common.LastException(ba)),0);
								break;

							case 13:
								this.state = -1;
								this.catchState = 0;
								break;

							case 14:
								this.state = 4;
								break;

							case 15:
								this.state = 7;
								_success = (boolean) result[0];
								break;

							case 16:
								this.state = 10;
								_success = (boolean) result[0];
								break;
						}
					}
				}
				catch (Exception e0) {
					// A catchState of 0 means the failure happened outside a protected step, so it
					// is passed to the caller.
					if (this.catchState == 0) {
						throw e0;
					}
					// Resumes at the handler state and records the exception so that LastException
					// can read it.
					this.state = this.catchState;
					ba.setLastException(e0);
				}
			}
		}
	}

	public static class ResumableSub_CopiarFavoritas extends BA.ResumableSub {
		public ResumableSub_CopiarFavoritas(b4xmainpage parent) {
			this.parent = parent;
		}
		b4xmainpage parent;
		/**
		 * A SQL handle separate from parent._sqltemp. It opens the old file, then the new one, and
		 * is closed before returning.
		 */
		SQL _sqltemp = null;
		String _txt_sql = "";
		SQL.ResultSetWrapper _rs = null;
		List _lstfav = null;
		boolean _ret = false;
		int _i = 0;
		Map _wherefields = null;
		int step17;
		int limit17;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

			while (true) {
				switch (state) {
					case -1:
						Common.ReturnFromResumableSub(this,null);
						return;

					case 0:
						this.state = 1;
						_sqltemp = new SQL();
						// Opens the older database file op6v1.017.sdb in parent._dbdirectory. The
						// true flag lets Initialize create the file if it is missing.
						_sqltemp.Initialize(parent._dbdirectory,parent._dbfilev017,true);
						// Collects the ids of rows that are both enabled and marked as favourites,
						// with both flags compared as the text '1'.
						_txt_sql = "SELECT id FROM oracoes WHERE (isenable = '1') AND (favorita = '1')";
						_rs = new SQL.ResultSetWrapper();
						_rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), _sqltemp.ExecQuery(_txt_sql));
						_lstfav = new List();
						_lstfav.Initialize();
						break;

					case 1:
						this.state = 4;
						// Reads every row, adding each id as a string, then falls through to state
						// 4 when NextRow returns false.
						if (_rs.NextRow()) {
							this.state = 3;
						}
						break;

					case 3:
						this.state = 1;
						_lstfav.Add(_rs.GetString("id"));
						break;

					case 4:
						this.state = 5;
						_rs.Close();
						_sqltemp.Close();
						_ret = true;
						// Reuses the same handle for the newer file op6v1.018.sdb after closing
						// the old one. _ret is already true at this point.
						_sqltemp.Initialize(parent._dbdirectory,parent._dbfilev018,true);
						break;

					case 5:
						this.state = 12;
						// An empty favourites list goes straight to state 12, closing the file and
						// returning true without any update.
						if (_lstfav.getSize()>0) { 
							this.state = 7;
						}
						break;

					case 7:
						this.state = 8;
						break;

					case 8:
						this.state = 11;
						step17 = 1;
						// Upper bound for the loop over the ids. With 3 ids, the limit is 2 and _i
						// takes the values 0, 1 and 2.
						limit17 = _lstfav.getSize()-1;
						_i = 0;
						this.state = 13;
						break;

					case 10:
						this.state = 14;
						Common.LogImpl("62162719",BA.ObjectToString(_lstfav.Get(_i)),Colors.Cyan);
						_wherefields = new Map();
						_wherefields.Initialize();
						_wherefields.Put("id",_lstfav.Get(_i));
						// Sets the favorita column to true in oracoes on the row whose id matches
						// the saved id.
						dbutils._updaterecord(ba,_sqltemp,"oracoes","favorita",true,_wherefields);
						break;

					case 11:
						this.state = 12;
						break;

					case 12:
						this.state = -1;
						_sqltemp.Close();
						// Reports true whenever this state is reached. A failing query throws out
						// of resume() instead, since this routine sets no catchState.
						Common.ReturnFromResumableSub(this,_ret);
						return;

					case 13:
						this.state = 11;
						// Loop test for either direction. The step is fixed at 1, so only the
						// first clause can ever be true.
						if ((step17 > 0 && _i <= limit17) || (step17 < 0 && _i >= limit17)) this.state = 10;
						break;

					case 14:
						this.state = 13;
						_i = _i + step17 ;
						break;
				}
			}
		}
	}

	public static class ResumableSub_SetupDatabase extends BA.ResumableSub {
		public ResumableSub_SetupDatabase(b4xmainpage parent,boolean _firsttime) {
			this.parent = parent;
			this._firsttime = _firsttime;
		}
		b4xmainpage parent;
		/**
		 * True on the first call from _b4xpage_created. Only then is the bundled database copied
		 * out.
		 */
		boolean _firsttime;
		int _dbversion = 0;
		boolean _result = false;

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
								break;

							case 1:
								this.state = 10;
								if (_firsttime) { 
									this.state = 3;
								}
								break;

							case 3:
								this.state = 4;
								break;

							case 4:
								this.state = 9;
								// Protects only the copy. A failure lands in state 8, shows a
								// toast and carries on with the previous _dbdirectory.
								this.catchState = 8;
								this.state = 6;
								break;

							case 6:
								this.state = 9;
								this.catchState = 8;
								// Copies op6v1.018.sdb and stores the directory returned by the
								// copy, which the later opens depend on.
								parent._dbdirectory = dbutils._copydatabase(ba,parent._dbfilev018);
								break;

							case 8:
								this.state = 9;
								this.catchState = 0;
								Common.LogImpl("62097157",BA.ObjectToString(Common.LastException(ba)),0);
								Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao copiar banco de dados"),false);
								break;

							case 9:
								this.state = 10;
								this.catchState = 0;
								break;

							case 10:
								this.state = 15;
								// Opens parent._sqltemp only once, so a repeated call keeps the
								// handle that is already open.
								if (!parent._sqltemp.IsInitialized()) { 
									this.state = 12;
								}
								break;

							case 12:
								this.state = 15;
								parent._sqltemp.Initialize(parent._dbdirectory,parent._dbfilev018,true);
								break;

							case 15:
								this.state = 16;
								_dbversion = 0;
								// The version of the newer file is read here only so the developer
								// log can show it.
								_dbversion = dbutils._getdbversion(ba,parent._sqltemp);
								break;

							case 16:
								this.state = 21;
								if (funcoes._check_device_developer(ba)) { 
									this.state = 18;
								}
								break;

							case 18:
								this.state = 21;
								Common.LogImpl("62097166","(DEV) DBVersion SQL1: " + BA.NumberToString(_dbversion),0);
								break;

							case 21:
								this.state = 22;
								break;

							case 22:
								this.state = 29;
								// When the old file op6v1.017.sdb still exists in internal
								// storage, its favourites are migrated before the file is deleted.
								if (File.Exists(File.getDirInternal(),parent._dbfilev017)) { 
									this.state = 24;
								}
								break;

							case 24:
								this.state = 25;
								// Suspends until _copyfavorites completes. State 30 stores its
								// boolean result in _result.
								Common.WaitFor("complete", ba, this, parent._copyfavorites());
								this.state = 30;
								return;

							case 25:
								this.state = 28;
								if (_result) { 
									this.state = 27;
								}
								break;

							case 27:
								this.state = 28;
								// The old file is deleted only after a successful copy, so a
								// failed migration is tried again on the next start.
								File.Delete(File.getDirInternal(),parent._dbfilev017);
								break;

							case 28:
								this.state = 29;
								break;

							case 29:
								this.state = -1;
								break;

							case 30:
								this.state = 25;
								_result = (boolean) result[0];
								break;
						}
					}
				}
				catch (Exception e0) {
					if (this.catchState == 0) {
						throw e0;
					}
					this.state = this.catchState;
					ba.setLastException(e0);
				}
			}
		}
	}

	public static class ResumableSub_SplashAnimation extends BA.ResumableSub {
		public ResumableSub_SplashAnimation(b4xmainpage parent) {
			this.parent = parent;
		}
		b4xmainpage parent;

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
						this.state = 6;
						if (funcoes._check_device_developer(ba)) { 
							this.state = 3;
						}
						break;

					case 3:
						this.state = 6;
						Common.LogImpl("61507329","(DEV) SplashAnimation",0);
						break;

					case 6:
						this.state = 7;
						// Both animations start together over 700 ms. The image ends up 40 dip
						// inside each edge of the splash panel's bounds.
						parent._background.SetLayoutAnimated(700,parent._splashpanel.getLeft(),parent._splashpanel.getTop(),parent._splashpanel.getWidth(),parent._splashpanel.getHeight());
						parent._imgsplash.SetLayoutAnimated(700,parent._splashpanel.getLeft()+Common.DipToCurrent(40),parent._splashpanel.getTop()+Common.DipToCurrent(40),parent._splashpanel.getWidth()-Common.DipToCurrent(80),parent._splashpanel.getHeight()-Common.DipToCurrent(80));
						// The waits in this routine add up to 5150 ms: 350, 500, 1200, 800, 500,
						// 800, 600 and 400.
						Common.Sleep(ba,this,350);
						this.state = 13;
						return;

					case 7:
						this.state = 12;
						if (funcoes._check_device_developer(ba)) { 
							this.state = 9;
						}
						break;

					case 9:
						this.state = 12;
						Common.LogImpl("61507369","(DEV) FIM - SplashAnimation",0);
						break;

					case 12:
						this.state = -1;
						// Last step. It replaces this page with "Page_Main" so the splash cannot
						// be returned to.
						b4xpages._showpageandremovepreviouspages(ba,"Page_Main");
						break;

					case 13:
						// Each timed step sets state 7 and then overwrites it with the following
						// step, so the chain reaches state 7 only after state 20.
						this.state = 7;
						parent._imgsplash.SetVisibleAnimated(600,true);
						Common.Sleep(ba,this,500);
						this.state = 14;
						return;

					case 14:
						this.state = 7;
						parent._background.SetRotationAnimated(1200,90.0F);
						Common.Sleep(ba,this,1200);
						this.state = 15;
						return;

					case 15:
						this.state = 7;
						parent._imgsplash.BringToFront();
						parent._splashpanel.setVisible(true);
						parent._background.SetVisibleAnimated(200,false);
						// Grows the panel by 60% of the container height on each side. With a
						// height of 1000 px, it moves 600 px up and left and gains 1200 px in
						// width and height.
						parent._splashpanel.SetLayoutAnimated(700,parent._splashpanel.getLeft()-parent._percent_y(60),parent._splashpanel.getTop()-parent._percent_y(60),parent._splashpanel.getWidth()+parent._percent_y(120),parent._splashpanel.getHeight()+parent._percent_y(120));
						Common.Sleep(ba,this,800);
						this.state = 16;
						return;

					case 16:
						this.state = 7;
						// Places the image so that its bottom sits 8% of the screen width above
						// the title's top, and widens it by 6% of the width, centred by the 3%
						// shift to the left.
						parent._imgsplash.SetLayoutAnimated(600,parent._imgsplash.getLeft()-Common.PerXToCurrent(3.0F,ba),parent._titlelabel.getTop()-parent._imgsplash.getHeight()-Common.PerXToCurrent(8.0F,ba),parent._imgsplash.getWidth()+Common.PerXToCurrent(6.0F,ba),parent._imgsplash.getHeight()+Common.PerXToCurrent(5.0F,ba));
						Common.Sleep(ba,this,500);
						this.state = 17;
						return;

					case 17:
						this.state = 7;
						parent._titlelabel.BringToFront();
						parent._titlelabel.SetVisibleAnimated(400,true);
						Common.Sleep(ba,this,800);
						this.state = 18;
						return;

					case 18:
						this.state = 7;
						parent._titlelabel.SetVisibleAnimated(600,false);
						Common.Sleep(ba,this,600);
						this.state = 19;
						return;

					case 19:
						this.state = 7;
						// A final enlargement: 24% of the width added to both size values, shifted
						// left by half of that.
						parent._imgsplash.SetLayoutAnimated(400,parent._imgsplash.getLeft()-Common.PerXToCurrent(12.0F,ba),parent._titlelabel.getTop()-parent._imgsplash.getHeight()-Common.PerXToCurrent(16.0F,ba),parent._imgsplash.getWidth()+Common.PerXToCurrent(24.0F,ba),parent._imgsplash.getHeight()+Common.PerXToCurrent(24.0F,ba));
						Common.Sleep(ba,this,400);
						this.state = 20;
						return;

					case 20:
						this.state = 7;
						break;
				}
			}
		}
	}

	/**
	 * Sub-name to method map. It is static, so the first instance fills it and all later instances
	 * reuse it.
	 */
	private static HashMap<String, Method> htSubs;
	public Common __c = null;
	public B4XViewWrapper _root = null;
	public B4XViewWrapper.XUI _xui = null;
	public pagemain _pmain = null;
	public pageabertura _pabertura = null;
	public pageassina3 _passina = null;
	public pagebiblia1 _pbiblia1 = null;
	public pagebiblia2 _pbiblia2 = null;
	public pagedicas _pdicas = null;
	public pagemotiva _pmotiva = null;
	public pagepainosso _ppainosso = null;
	public pagevideo _pvideo = null;
	public pagevideopremium _pplaylist = null;
	public pagelerprece _plerprece = null;
	public pagelistagem _plistagem = null;
	public pagechatbiblia _pselecao = null;
	public pagechatlista _plistar = null;
	public pagechatselecao _pescolher = null;
	public PanelWrapper _pcontentsplash = null;
	public B4XViewWrapper _background = null;
	public ImageViewWrapper _imgsplash = null;
	public B4XViewWrapper _titlelabel = null;
	public B4XViewWrapper _splashpanel = null;
	/**
	 * The light and dark colours are set in _initfonts; the dark one becomes the splash title's
	 * text colour.
	 */
	public int _backgroundcolorlight = 0;
	public int _backgroundcolordark = 0;
	public B4XViewWrapper.B4XFont _fontbold = null;
	public B4XViewWrapper.B4XFont _fontregular = null;
	public B4XViewWrapper.B4XFont _fontboldalt = null;
	public adshelper _adobj = null;
	/**
	 * Handle for the Bible database, which _setupbibliadatabase opens in the "db" data folder.
	 */
	public SQL _sql1 = null;
	public String _dbdir = "";
	public String _dbfilename = "";
	public int _book_number = 0;
	public int _book_type = 0;
	public String _book_name = "";
	public int _book_sel = 0;
	public keyvaluestore _kvs_cap = null;
	public boolean _atualiza_pagina = false;
	public int _exibe_ad = 0;
	public String _tempstring1 = "";
	public String _tempstring2 = "";
	public String _string_cap = "";
	public boolean _atualiza_dados = false;
	public int _num_semana = 0;
	public int _num_ano = 0;
	public int _num_dia = 0;
	public int _total_dia = 0;
	/**
	 * Handle for the newer database file. SetupDatabase opens it once, in _dbdirectory.
	 */
	public SQL _sqltemp = null;
	/**
	 * Directory returned by dbutils._copydatabase. It stays empty if the copy throws.
	 */
	public String _dbdirectory = "";
	public String _dbfilev017 = "";
	public String _dbfilev018 = "";
	public String _subject = "";
	public String _tema = "";
	public String _pergunta = "";
	public String _chattitle = "";
	public String _selectedoption = "";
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
	 * Fast path for the creation event. Any other sub name returns SubNotFound, so the caller has
	 * to find the sub some other way.
	 */
	@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		// Stores the sender first so that the called sub can read it as Sender.
		BA.senderHolder.set(sender);
		if (BA.fastSubCompare(sub, "B4XPAGE_CREATED")) {
			return _b4xpage_created((B4XViewWrapper) args[0]);
		}
		return BA.SubDelegator.SubNotFound;
	}

public void _atualizarbancodados() throws Exception{
// Runs until the first suspension. The caller carries on while the version re-read is still
// pending.
ResumableSub_AtualizarBancoDados rsub = new ResumableSub_AtualizarBancoDados(this);
rsub.resume(ba, null);
}
public String  _b4xpage_appear() throws Exception{
// Counts every row of "lista", since the condition is empty. Seed data is added only when the
// table is completely empty.
_total_dia = (int) (dbutils3._countrows(ba,starter._sql,"lista",""));
Common.LogImpl("6983044","total_dia: "+BA.NumberToString(_total_dia),0);
if (_total_dia==0) { 
_savedataexemplo();
 };
return "";
}
public String  _b4xpage_background() throws Exception{
return "";
}
public Common.ResumableSubWrapper  _b4xpage_closerequest() throws Exception{
// Wrapped so the page manager can Wait For the close decision.
ResumableSub_B4XPage_CloseRequest rsub = new ResumableSub_B4XPage_CloseRequest(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public String  _b4xpage_created(B4XViewWrapper _root1) throws Exception{
_root = _root1;
// This date format also shapes the DateTime.Date strings that _savedataexemplo passes to the
// yyyy-MM-dd converter.
DateTime.setDateFormat("dd/MM/yyyy");
DateTime.setTimeFormat("HH:mm");
Common.LogImpl("61114119","Date/time: "+Common.SmartStringFormatter("date",DateTime.getNow())+" "+Common.SmartStringFormatter("time",DateTime.getNow()),0);
// Each page is initialized before it is registered under its id. Only Page_Biblia1, on the
// _addpageandcreate line, is created immediately; the others are only added.
_pmain._initialize(ba);
b4xpages._addpage(ba,"Page_Main",_pmain);
_pabertura._initialize(ba);
b4xpages._addpage(ba,"Page_Abertura",_pabertura);
_passina._initialize(ba);
b4xpages._addpage(ba,"Page_Assina3",_passina);
_pbiblia1._initialize(ba);
b4xpages._addpageandcreate(ba,"Page_Biblia1",_pbiblia1);
_pbiblia2._initialize(ba);
b4xpages._addpage(ba,"Page_Biblia2",_pbiblia2);
_pdicas._initialize(ba);
b4xpages._addpage(ba,"Page_Dicas",_pdicas);
_pmotiva._initialize(ba);
b4xpages._addpage(ba,"Page_Motiva",_pmotiva);
_ppainosso._initialize(ba);
b4xpages._addpage(ba,"Page_PaiNosso",_ppainosso);
_pvideo._initialize(ba);
b4xpages._addpage(ba,"Page_Video",_pvideo);
_pplaylist._initialize(ba);
b4xpages._addpage(ba,"Page_VideoPremium",_pplaylist);
_plerprece._initialize(ba);
b4xpages._addpage(ba,"Page_LerPrece",_plerprece);
_plistagem._initialize(ba);
b4xpages._addpage(ba,"Page_Listagem",_plistagem);
_pselecao._initialize(ba);
b4xpages._addpage(ba,"Page_ChatBiblia",_pselecao);
_plistar._initialize(ba);
b4xpages._addpage(ba,"Page_ChatLista",_plistar);
_pescolher._initialize(ba);
b4xpages._addpage(ba,"Page_ChatSelecao",_pescolher);
// Order matters. The shared database is updated first, then _setupbibliadatabase sets the data
// folder to "db", so the key-value store on the next line is created in that folder.
_atualizarbancodados();
_setupbibliadatabase();
_kvs_cap._initialize(ba,_xui.getDefaultFolder(),"kvs_cap.dat");
// The try only sees exceptions raised before SetupDatabase first suspends. Failures after its wait
// for the favourites copy are not caught here.
try {
_setupdatabase(true);
 } 
       catch (Exception e23) {
			ba.setLastException(e23);
Common.LogImpl("61114188",BA.ObjectToString(Common.LastException(ba)),0);
Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao inicializar banco de dados"),false);
 };
// The helper must be initialized before _checkconsentandaddads reads its consent status.
_adobj._initialize(ba);
_checkconsentandaddads();
_root.LoadLayout("splash0",ba);
// _initfonts has to run before _initsplash, because it creates the title label and splash panel
// that _addsplashviews adds to the layout.
_initfonts();
_initsplash();
return "";
}
public String  _b4xpage_disappear() throws Exception{
return "";
}
public String  _b4xpage_foreground() throws Exception{
return "";
}
public void  _checkconsentandaddads() throws Exception{
ResumableSub_CheckConsentAndAddAds rsub = new ResumableSub_CheckConsentAndAddAds(this);
rsub.resume(ba, null);
}
public String  _class_globals() throws Exception{
// Sets every field to a fresh object or a default value. innerInitialize calls it, so it runs each
// time _initialize runs.
_root = new B4XViewWrapper();
_xui = new B4XViewWrapper.XUI();
_pmain = new pagemain();
_pabertura = new pageabertura();
_passina = new pageassina3();
_pbiblia1 = new pagebiblia1();
_pbiblia2 = new pagebiblia2();
_pdicas = new pagedicas();
_pmotiva = new pagemotiva();
_ppainosso = new pagepainosso();
_pvideo = new pagevideo();
_pplaylist = new pagevideopremium();
_plerprece = new pagelerprece();
_plistagem = new pagelistagem();
_pselecao = new pagechatbiblia();
_plistar = new pagechatlista();
_pescolher = new pagechatselecao();
_pcontentsplash = new PanelWrapper();
_background = new B4XViewWrapper();
_imgsplash = new ImageViewWrapper();
_titlelabel = new B4XViewWrapper();
_splashpanel = new B4XViewWrapper();
_backgroundcolorlight = 0;
_backgroundcolordark = 0;
_fontbold = new B4XViewWrapper.B4XFont();
_fontregular = new B4XViewWrapper.B4XFont();
_fontboldalt = new B4XViewWrapper.B4XFont();
_adobj = new adshelper();
_sql1 = new SQL();
_dbdir = "";
_dbfilename = "blivre.sdb";
_book_number = 0;
_book_type = 1;
_book_name = "";
_book_sel = 0;
_kvs_cap = new keyvaluestore();
_atualiza_pagina = false;
_exibe_ad = 0;
_tempstring1 = "";
_tempstring2 = "";
_string_cap = "";
_atualiza_dados = false;
_num_semana = 0;
_num_ano = 0;
_num_dia = 0;
_total_dia = 0;
_sqltemp = new SQL();
_dbdirectory = "";
// The older and newer database file names. SetupDatabase migrates favourites from the first to the
// second and then deletes the first.
_dbfilev017 = "op6v1.017.sdb";
_dbfilev018 = "op6v1.018.sdb";
_subject = "";
_tema = "";
_pergunta = "";
_chattitle = "";
_selectedoption = "";
return "";
}
/**
 * Empty subs whose names match the events awaited in the state machines ("complete" and
 * "mobileads_ready").
 */
public void  _complete(boolean _success1) throws Exception{
}
public void  _mobileads_ready() throws Exception{
}
public Common.ResumableSubWrapper  _copyfavorites() throws Exception{
// Returns the wrapper immediately. The caller waits on it with "complete" to get the boolean copy
// result.
ResumableSub_CopiarFavoritas rsub = new ResumableSub_CopiarFavoritas(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public String  _copyassetifmissing(String _filename) throws Exception{
// Copies from the assets only when the file is absent, so an existing database in _dbdir is never
// overwritten. _dbdir must be set first.
if (!File.Exists(_dbdir,_filename)) { 
File.Copy(File.getDirAssets(),_filename,_dbdir,_filename);
 };
return "";
}
public B4XViewWrapper  _createlabel(String _text) throws Exception{
LabelWrapper _l = new LabelWrapper();
_l.Initialize(ba,_text);
_l.setSingleLine(true);
// Returns the underlying view wrapped as a B4XView, so callers can use the cross-platform view
// methods on it.
return (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _l.getObject());
}
public String  _initialize(BA ba) throws Exception{
innerInitialize(ba);
// Turns on event logging and sets the page transition duration to zero on the shared page manager.
b4xpages._getmanager(this.ba)._logevents = true;
b4xpages._getmanager(this.ba)._transitionanimationduration = 0;
return "";
}
public String  _initfonts() throws Exception{
_titlelabel = _createlabel("");
// Replaces the splash panel and title label created in _class_globals with new views.
// _addsplashviews places these views on screen.
_splashpanel = _xui.CreatePanel(ba,"");
_backgroundcolorlight = _xui.PaintOrColorToColor(-701476);
_backgroundcolordark = _xui.PaintOrColorToColor(-14920847);
_fontregular = _xui.CreateFont(TypefaceWrapper.DEFAULT,19.0F);
_fontbold = _xui.CreateFont(TypefaceWrapper.DEFAULT_BOLD,20.0F);
// Created with the same typeface and size as _fontbold.
_fontboldalt = _xui.CreateFont(TypefaceWrapper.DEFAULT_BOLD,20.0F);
return "";
}
public String  _initsplash() throws Exception{
// Loads the splash layout into the container panel. The percent helpers read this panel's size, so
// _addsplashviews must come after the load.
_pcontentsplash.LoadLayout("laysplash",ba);
_addsplashviews();
_splashanimation();
return "";
}
public String  _addsplashviews() throws Exception{
// Decodes the image sampled at about 256 dip to keep memory use low, rather than at full
// resolution.
_imgsplash.setBitmap(Common.LoadBitmapSample(File.getDirAssets(),"rod1.png",Common.DipToCurrent(256),Common.DipToCurrent(256)).getObject());
// Places the splash panel at 25% x and 42% y, using 50% of the width for both sides so it is
// square. On a 1080 px wide container that gives a 540 px square at x = 270.
_pcontentsplash.AddView((View)(_splashpanel.getObject()),_percent_x(25),_percent_y(42),_percent_x(50),_percent_x(50));
// Hidden until step 15 of the animation makes it visible.
_splashpanel.setVisible(false);
LabelWrapper _l = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_titlelabel.getObject()));
String _text = "Orações Poderosas";
String _gravity = "CENTER";
String _style = "Bold";
_stylelabel(_l,_backgroundcolordark,25,_text,_gravity,_style);
// The title starts 30 dip from the left, is 40 dip narrower than the container, is 100 dip tall
// and sits at 52% of the height. It stays hidden until the animation reveals it.
_pcontentsplash.AddView((View)(_titlelabel.getObject()),Common.DipToCurrent(30),_percent_y(52),_pcontentsplash.getWidth()-Common.DipToCurrent(40),Common.DipToCurrent(100));
_titlelabel.setVisible(false);
return "";
}
public int  _percent_x(int _percnt) throws Exception{
// Takes a percentage of the container width, truncated toward zero. For example, 25 on 1080 px
// gives 270.
return (int) (_percnt/(double)100*_pcontentsplash.getWidth());
}
public int  _percent_y(int _percnt) throws Exception{
return (int) (_percnt/(double)100*_pcontentsplash.getHeight());
}
public String  _savedataexemplo() throws Exception{
Map _dbmap = null;
// A local variable that hides the field of the same name. Only this method's day-of-year value is
// written into the rows.
int _num_dia = 0;
if (funcoes._check_device_developer(ba)) { 
Common.LogImpl("62031617","(DEV) SaveDataExemplo",Colors.Cyan);
 };
_dbmap = new Map();
_dbmap.Initialize();
_num_dia = DateTime.GetDayOfYear(DateTime.getNow());
_dbmap.Put((Object)("tema"),(Object)("Aprender a orar"));
_dbmap.Put((Object)("pergunta"),(Object)("Um versículo que fale sobre aprender a orar"));
_dbmap.Put((Object)("resposta"),(Object)("Mateus 6:9-13 nos apresenta a Oração do Pai Nosso, um ensino de Jesus sobre como devemos nos dirigir a Deus em oração. Este modelo nos ensina a reconhecer a santidade do Senhor, buscar a sua vontade e confiar em seu provimento diário. Orar não é apenas pedir, mas também adorar, confessar e interceder. A oração se torna um momento de intimidade e conexão com Deus, moldando nosso coração e alinhando nossa vontade à dele.\n\nVocê tem dedicado tempo para aprender a orar de forma profunda e reflexiva?"));
_dbmap.Put((Object)("prompt"),(Object)("Escolha um versículo da Bíblia que fale sobre \"Aprender a orar\" e elabore um breve devocional sobre ele. Inclua, em uma nova linha, uma pergunta reflexiva relacionada ao devocional cuja resposta possa ser sim ou não. Não inclua os títulos Versículo, Devocional e Pergunta."));
// The week and year come from the fields, which stay 0 until _verificadatalista has set them.
_dbmap.Put((Object)("semana"),(Object)(_num_semana));
_dbmap.Put((Object)("ano"),(Object)(_num_ano));
_dbmap.Put((Object)("dia"),(Object)(_num_dia));
_dbmap.Put((Object)("palavraschave"),(Object)("Bíblia"));
_dbmap.Put((Object)("area"),(Object)("pergunta"));
// Every timestamp in the seed rows is shifted back one day with DateTime.Add(..., 0, 0, -1).
_dbmap.Put((Object)("data_hora"),(Object)(DateTime.Date(DateTime.Add(DateTime.getNow(),0,0,-1))+" "+DateTime.Time(DateTime.Add(DateTime.getNow(),0,0,-1))));
_dbmap.Put((Object)("gid"),(Object)(funcoes._gera_guid(ba)));
_dbmap.Put((Object)("data"),(Object)(funcoes._returndateformat_yyyy_mm_dd(ba,DateTime.Date(DateTime.Add(DateTime.getNow(),0,0,-1)))));
_dbmap.Put((Object)("updated"),(Object)(DateTime.Add(DateTime.getNow(),0,0,-1)));
dbutils3._insertrecord(ba,starter._sql,"lista",_dbmap);
// The map is cleared and refilled so the second row carries only its own values. It repeats the
// same theme, with area set to "orientação".
_dbmap.Clear();
_dbmap.Put((Object)("tema"),(Object)("Aprender a orar"));
_dbmap.Put((Object)("pergunta"),(Object)("Você tem dedicado tempo para aprender a orar de forma profunda e reflexiva? SIM"));
_dbmap.Put((Object)("resposta"),(Object)("É maravilhoso que você esteja dedicando tempo à oração. Continue cultivando esse hábito, buscando sempre uma conexão mais profunda. A oração é um caminho de diálogo com Deus, que traz paz e clareza para a vida. Permita que essa prática transforme seu coração."));
_dbmap.Put((Object)("prompt"),(Object)("Faça um pequeno comentário religioso oferecendo orientação para uma pessoa que respondeu SIM para esta pergunta: Você tem dedicado tempo para aprender a orar de forma profunda e reflexiva?"));
_dbmap.Put((Object)("semana"),(Object)(_num_semana));
_dbmap.Put((Object)("ano"),(Object)(_num_ano));
_dbmap.Put((Object)("dia"),(Object)(_num_dia));
_dbmap.Put((Object)("palavraschave"),(Object)("Bíblia"));
_dbmap.Put((Object)("area"),(Object)("orientação"));
_dbmap.Put((Object)("data_hora"),(Object)(DateTime.Date(DateTime.Add(DateTime.getNow(),0,0,-1))+" "+DateTime.Time(DateTime.Add(DateTime.getNow(),0,0,-1))));
_dbmap.Put((Object)("gid"),(Object)(funcoes._gera_guid(ba)));
_dbmap.Put((Object)("data"),(Object)(funcoes._returndateformat_yyyy_mm_dd(ba,DateTime.Date(DateTime.Add(DateTime.getNow(),0,0,-1)))));
_dbmap.Put((Object)("updated"),(Object)(DateTime.Add(DateTime.getNow(),0,0,-1)));
dbutils3._insertrecord(ba,starter._sql,"lista",_dbmap);
return "";
}
public void  _setupdatabase(boolean _firsttime) throws Exception{
ResumableSub_SetupDatabase rsub = new ResumableSub_SetupDatabase(this,_firsttime);
rsub.resume(ba, null);
}
public String  _setupbibliadatabase() throws Exception{
if (funcoes._check_device_developer(ba)) { 
Common.LogImpl("61703937","(DEV) SetupDatabaseBiblia",0);
 };
// Changes the xui default folder for later callers too, including the key-value store opened on
// the _kvs_cap line of _b4xpage_created.
_xui.SetDataFolder("db");
_dbdir = _xui.getDefaultFolder();
try {
// A failed copy is only logged, and the database is opened on the next lines even if the file is
// missing.
_copyassetifmissing(_dbfilename);
 } 
       catch (Exception e7) {
			ba.setLastException(e7);
Common.LogImpl("61703954",BA.ObjectToString(Common.LastException(ba)),0);
 };
if (!_sql1.IsInitialized()) { 
_sql1.Initialize(_dbdir,_dbfilename,true);
 };
_sql1.ExecNonQuery("PRAGMA foreign_keys = ON;");
return "";
}
public void  _splashanimation() throws Exception{
ResumableSub_SplashAnimation rsub = new ResumableSub_SplashAnimation(this);
rsub.resume(ba, null);
}
public String  _stylelabel(LabelWrapper _label,int _textcolor,int _textsize,String _text,String _textalignment,String _style) throws Exception{
// Only "Bold" maps to case 0 and sets the bold typeface. Any other style keeps the label's current
// typeface.
switch (BA.switchObjectToInt(_style,"Bold")) {
case 0: {
_label.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
 break; }
}
;
_label.setTextColor(_textcolor);
_label.setTextSize((float) (_textsize));
_label.setText(BA.ObjectToCharSequence(_text));
_label.setGravity(Gravity.CENTER);
_label.setSingleLine(false);
return "";
}
// Runs the SQL script of the given version from the assets, then stores the new version.
public String  _applydbupdate(SQL _sql,int _version) throws Exception{
if (funcoes._check_device_developer(ba)) { 
Common.LogImpl("61900545","(DEV) UpdateDB: "+BA.NumberToString(_version),0);
 };
// Reads the script from the assets, one statement per line; version 5 reads "atualiza_v5.sql".
List _lines = File.ReadList(File.getDirAssets(),"atualiza_v"+BA.NumberToString(_version)+".sql");
int _last = _lines.getSize()-1;
for (int _i = 0; _i <= _last; _i++) {
// Each line runs on its own. A failing statement is logged and skipped, so later lines still run.
try {
_sql.ExecNonQuery(BA.ObjectToString(_lines.Get(_i)));
 } 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("61900554",BA.ObjectToString(Common.LastException(ba)),0);
 };
}
// The new version is stored even if some lines failed, so the script is not run again.
dbutils._setdbversion(ba,_sql,_version);
Common.LogImpl("61900559","Database atualizado: "+BA.NumberToString(_version),0);
Common.ToastMessageShow(BA.ObjectToCharSequence("Database atualizado: "+BA.NumberToString(_version)),false);
return "";
}
// Returns False when today's list still has fewer entries than required (3 or 1, depending on the user status).
public boolean  _verificadatalista() throws Exception{
if (funcoes._check_device_developer(ba)) { 
Common.LogImpl("61966081","(DEV) VerificaDataLista",Colors.Green);
 };
long _now = DateTime.getNow();
_num_semana = funcoes._getweekofyear(ba,_now);
_num_ano = DateTime.GetYear(DateTime.getNow());
_num_dia = DateTime.GetDayOfYear(DateTime.getNow());
// Counts the "lista" rows whose dia and ano match today. For example, day 45 of the current year
// counts only rows saved with dia 45 and that year.
_total_dia = (int) (dbutils3._countrows(ba,starter._sql,"lista","WHERE (dia = \""+Common.SmartStringFormatter("",_num_dia)+"\") AND (ano = \""+Common.SmartStringFormatter("",_num_ano)+"\")"));
boolean _ok = true;
// The subscription status is an integer turned into a boolean by funcoes; it selects which minimum
// applies.
if (funcoes._inttobool(ba,starter._subs_status)) { 
Common.LogImpl("61966092","total_dia: "+BA.NumberToString(_total_dia),Colors.Yellow);
if (_total_dia<3) { 
_ok = false;
 };
 }
else { 
Common.LogImpl("61966097","dia: "+BA.NumberToString(_total_dia),Colors.Green);
if (_total_dia<1) { 
_ok = false;
 };
 };
if (funcoes._check_device_developer(ba)) { 
Common.LogImpl("61966103","num_semana: "+BA.NumberToString(_num_semana),Colors.Cyan);
Common.LogImpl("61966104","num_ano: "+BA.NumberToString(_num_ano),Colors.Cyan);
Common.LogImpl("61966105","num_dia: "+BA.NumberToString(_num_dia),Colors.Cyan);
Common.LogImpl("61966106","total_dia: "+BA.NumberToString(_total_dia),Colors.Green);
 };
return _ok;
}

private void innerInitialize(BA _ba) throws Exception {
  // The BA context is created only on the first call, and htSubs is loaded from this class only
  // once per process.
  if (this.ba == null) {
    this.ba = new BA(_ba, this, htSubs, "br.com.pelsavik.oracoespoderosas.b4xmainpage");
    if (htSubs == null) {
      this.ba.loadHtSubs(this.getClass());
      htSubs = this.ba.htSubs;
    }
  }
  // In shell mode, _class_globals is called by reflection; otherwise, it is raised as the
  // "class_globals" event.
  if (BA.isShellModeRuntimeCheck(this.ba)) {
    this.getClass().getMethod("_class_globals", b4xmainpage.class).invoke(this, new Object[] {null});
  } else {
    this.ba.raiseEvent2(null, true, "class_globals", false);
  }
}
}
