/*
 * Plays a daily video in an embedded media player and lets the user share a downloaded copy to
 * other apps. When the page is created it loads the layout, sets up banner and full-screen ads and
 * picks a light or dark look; each appearance builds the video address from the date and time and
 * starts playback, and each disappearance releases the player. Tapping share downloads the video
 * once into starter._external_dir, then animates a panel of share buttons; each button sends that
 * file through a FileProvider uri to a matching installed app. The shareOpen, videoReady and
 * playCompleted flags carry state between the button handlers, the player events and the resumable
 * subs.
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
import anywheresoftware.b4a.objects.Accessibility;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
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

/**
 * Implements SubDelegator so that callSub can route the page-created event straight to its
 * handler.
 */
public class pagevideo extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	/**
	 * Shared by every instance and filled by reflection only the first time any instance
	 * initializes, so later instances reuse the same method table.
	 */
	private static HashMap<String, Method> htSubs;

	public Common common = null;

	/**
	 * Creates this instance's BA context once and then runs _class_globals, so every wrapper field
	 * exists before the layout or any handler touches it.
	 */
	private void innerInitialize(BA _ba) throws Exception {
		if (ba == null) {
			ba = new BA(_ba, this, htSubs, "br.com.pelsavik.oracoespoderosas.pagevideo");
			if (htSubs == null) {
				ba.loadHtSubs(this.getClass());
				htSubs = ba.htSubs;
			}
		}
		// In shell mode the globals sub is invoked by reflection; otherwise it is raised as the
		// class_globals event on the new context.
		if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", pagevideo.class).invoke(this, new Object[] {null});
		else
			ba.raiseEvent2(null, true, "class_globals", false);
	}

	public B4XViewWrapper rootPanel = null;

	public B4XViewWrapper.XUI xui = null;

	public SimpleExoPlayerViewWrapper _simpleexoplayerview1 = null;

	public SimpleExoPlayerWrapper player = null;

	public String _arq_mp4 = "";

	public String _url_mp4 = "";

	/**
	 * True while the share panel is open; the share button and the close request both read it to
	 * decide between opening the panel and hiding it.
	 */
	public boolean shareOpen = false;

	/**
	 * Set only after a successful download, so later share taps reopen the panel without
	 * downloading the file again.
	 */
	public boolean videoReady = false;

	/**
	 * Set when playback reaches the end, so the next play tap rewinds to the start before playing.
	 */
	public boolean playCompleted = false;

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

	public AdViewWrapper.InterstitialAdWrapper interstitialAd = null;

	public anotherprogressbar _anotherprogressbar1 = null;

	/**
	 * Time of the next video slot, written by _buildvideofilename and shown in the "next video"
	 * label.
	 */
	public String proximoHorario = "";

	public AdViewWrapper adView = null;

	public PanelWrapper _pbanner = null;

	/**
	 * Holds the banner height taken from adSize; it is used as the height of the ad view added to
	 * the banner panel.
	 */
	public int adIndex = 0;

	public starter._adsize adSize = null;

	public B4XViewWrapper _pcustom = null;

	public LabelWrapper _lbtitulo = null;

	public Accessibility accessibility = null;

	public dateutils dateUtils = null;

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

	public receiverjobs receiverJobsModule = null;

	public scalexy scaleXYModule = null;

	public sizetofit sizeToFitModule = null;

	public b4xcollections b4xCollectionsModule = null;

	public b4xpages b4xPagesModule = null;

	public dbutils dbUtilsModule = null;

	public httputils2service httpUtilsService = null;

	public xuiviewsutils xuiViewsUtilsModule = null;

	/**
	 * Starts the reveal sequence; the sub runs until its first Sleep and then continues on later
	 * callbacks, so this returns before any button is shown.
	 */
	public void abreCompartilhamento() throws Exception {
		ResumableSub_AbreCompartilhamento rsub = new ResumableSub_AbreCompartilhamento(this);
		rsub.resume(ba, null);
	}

	// Shows the share panel and reveals the share buttons one after another.
	public static class ResumableSub_AbreCompartilhamento extends BA.ResumableSub {
		public ResumableSub_AbreCompartilhamento(pagevideo parent) {
			this.parent = parent;
		}
		pagevideo parent;
		/**
		 * Close icon drawable loaded from the assets; it replaces the share button's background
		 * while the panel is open.
		 */
		BitmapDrawable _bmp = null;
		/**
		 * Pause in milliseconds between the reveals of successive buttons: 200 by default, 50 when
		 * starter._fl_v or starter._sb_cp is set.
		 */
		int _tempo = 0;

		@Override
		public void resume(BA ba, Object[] result) throws Exception {
			while (true) {
				switch (state) {
					case -1:
						return;

					case 0:
						this.state = 1;
						// The flag is raised before the first Sleep, so a close request during the
						// opening delay already sees the panel as open.
						parent.shareOpen = true;
						Common.Sleep(ba, this, 100);
						this.state = 5;
						return;
					case 5:
						this.state = 1;
						parent._pnlbotoes2.SetVisibleAnimated(100, true);
						_bmp = new BitmapDrawable();
						_bmp.Initialize(Common.LoadBitmap(File.getDirAssets(), "close-window-64.png").getObject());
						parent._btnshare.setBackground(_bmp.getObject());
						// Every share button is hidden first so they can fade in one by one in the
						// steps that follow.
						parent._btnwhats.setVisible(false);
						parent._btninsta.setVisible(false);
						parent._btntiktok.setVisible(false);
						parent._btnface.setVisible(false);
						parent._btntwitter.setVisible(false);
						parent._btnshare2.setVisible(false);
						// Moves the panel to 1% of the screen width from the left edge before it
						// is animated in.
						parent._pnlbotoes2.setLeft(Common.PerXToCurrent(1.0F, ba));
						parent._pnlbotoes2.SetVisibleAnimated(100, true);
						_tempo = 200;
						break;
					case 1:
						this.state = 4;
						// Choosing 50 here makes the whole sequence faster: six reveals with a
						// pause before each take about 300 ms instead of about 1200 ms.
						if (starter._fl_v || starter._sb_cp) {
							this.state = 3;
						}
						break;
					case 3:
						this.state = 4;
						_tempo = 50;
						break;
					case 4:
						this.state = -1;
						Common.Sleep(ba, this, _tempo);
						this.state = 6;
						return;
					case 6:
						this.state = -1;
						// Each reveal uses a longer fade than the one before (100, 200 … 600 ms),
						// so the buttons finish appearing in a visible cascade.
						parent._btnwhats.SetVisibleAnimated(100, true);
						Common.Sleep(ba, this, _tempo);
						this.state = 7;
						return;
					case 7:
						this.state = -1;
						parent._btninsta.SetVisibleAnimated(200, true);
						Common.Sleep(ba, this, _tempo);
						this.state = 8;
						return;
					case 8:
						this.state = -1;
						parent._btntiktok.SetVisibleAnimated(300, true);
						Common.Sleep(ba, this, _tempo);
						this.state = 9;
						return;
					case 9:
						this.state = -1;
						parent._btnface.SetVisibleAnimated(400, true);
						Common.Sleep(ba, this, _tempo);
						this.state = 10;
						return;
					case 10:
						this.state = -1;
						parent._btntwitter.SetVisibleAnimated(500, true);
						Common.Sleep(ba, this, _tempo);
						this.state = 11;
						return;
					case 11:
						this.state = -1;
						parent._btnshare2.SetVisibleAnimated(600, true);
						break;
					default:
						break;
				}
			}
		}
	}

	public String _adv1_adscreendismissed() throws Exception {
		return "";
	}

	/**
	 * Logs the described error only when a network connection exists; with no connection the
	 * failure is expected and nothing is logged.
	 */
	public String _adv1_failedtoreceivead(String _errorcode) throws Exception {
		if (funcoes._isnetworkconnected(ba)) {
			Common.LogImpl("627525125", "Adv1 failed: " + funcoes._describeadmoberror(ba, _errorcode), 0);
		}
		return "";
	}

	public String _adv1_receivead() throws Exception {
		return "";
	}

	/**
	 * Sets a grey fill with a 1 dip grey border on the custom panel and light grey title text; it
	 * is called from _b4xpage_created.
	 */
	public String _applydarktheme() throws Exception {
		_pcustom.SetColorAndBorder(B4XViewWrapper.XUI.Color_RGB(140, 140, 140), Common.DipToCurrent(1), Colors.Gray, 0);
		_lbtitulo.setTextColor(B4XViewWrapper.XUI.Color_RGB(220, 220, 220));
		return "";
	}

	/**
	 * Resumes the banner, shows the loading bar that _player_ready later hides, and builds a fresh
	 * player, since _b4xpage_disappear releases the previous one.
	 */
	public String _b4xpage_appear() throws Exception {
		if (adView.IsInitialized()) {
			adView.Resume();
		}
		_anotherprogressbar1._setprogressvisible(true);
		_initplayer();
		return "";
	}

	public String _b4xpage_background() throws Exception {
		return "";
	}

	/**
	 * Returns a wrapper around the resumable sub so the page framework can wait for its boolean
	 * answer: true lets the page close.
	 */
	public Common.ResumableSubWrapper _b4xpage_closerequest() throws Exception {
		ResumableSub_B4XPage_CloseRequest rsub = new ResumableSub_B4XPage_CloseRequest(this);
		rsub.resume(ba, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
	}

	// Closing first hides an open share panel instead of leaving the page.
	public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
		public ResumableSub_B4XPage_CloseRequest(pagevideo parent) {
			this.parent = parent;
		}
		pagevideo parent;

		@Override
		public void resume(BA ba, Object[] result) throws Exception {
			while (true) {
				switch (state) {
					case -1:
						Common.ReturnFromResumableSub(this, null);
						return;
					case 0:
						this.state = 1;
						Common.LogImpl("625100289", "B4XPage_CloseRequest", Colors.Yellow);
						break;
					case 1:
						this.state = 4;
						// When the share panel is open, the request is answered with false after
						// the panel is hidden, so the back action only closes the panel.
						if (parent.shareOpen) {
							this.state = 3;
						}
						break;
					case 3:
						this.state = 4;
						parent._resetsharebutton();
						Common.ReturnFromResumableSub(this, false);
						return;
					case 4:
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
	 * Runs once per page: the layout "video1" fills the view fields, then ads, theme and
	 * accessibility labels are set up in that order.
	 */
	public String _b4xpage_created(B4XViewWrapper _root1) throws Exception {
		rootPanel = _root1;
		_root1.LoadLayout("video1", ba);
		// Only when the system font scale is above 1.0 are the fonts inside the custom panel
		// rescaled.
		if (funcoes._getfontscale(ba) > 1.0F) {
			funcoes._scalefontsinpanel(ba, (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _pcustom.getObject()));
		}
		if (!funcoes._isnetworkconnected(ba)) {
			Common.ToastMessageShow(BA.ObjectToCharSequence("Conexão de dados/wi-fi não disponível!"), false);
		}
		// The progress bar is set to 4 here; _b4xpage_appear shows it and _player_ready hides it
		// again.
		_anotherprogressbar1._progressvalue = 4;
		adSize = funcoes._getadsize(ba);
		adIndex = adSize.Height;
		// The banner is built only when both starter._fl_v and starter._sb_cp are false; a
		// developer device gets a different ad unit id than other devices.
		if (!starter._fl_v && !starter._sb_cp) {
			if (funcoes._check_device_developer(ba)) {
				adView.Initialize2(ba, "Adv1", "ca-app-pub-3940256099942544/6300978111", adSize.Native);
			} else {
				adView.Initialize2(ba, "Adv1", "YOUR_BANNER_AD_UNIT_ID", adSize.Native);
			}
			_pbanner.setHeight(adSize.Height);
			// Places the banner panel so its bottom sits at 100% of the screen height, below the
			// rest of the layout.
			scalexy._setbottom(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _pbanner.getObject()), Common.PerYToCurrent(100.0F, ba));
			_pbanner.AddView(adView.getObject(), 0, 0, _pbanner.getWidth(), adIndex);
			_pbanner.setVisible(true);
			if (adView.IsInitialized()) {
				adView.LoadAd();
			}
		}
		// The interstitial is prepared only when starter._no_ads_status converts to false; any
		// failure while creating or loading it is logged and does not stop page creation.
		if (!funcoes._inttobool(ba, starter._no_ads_status)) {
			try {
				if (funcoes._check_device_developer(ba)) {
					interstitialAd.Initialize(ba, "mwadi1", "ca-app-pub-3940256099942544/1033173712");
				} else {
					interstitialAd.Initialize(ba, "mwadi1", "YOUR_INTERSTITIAL_AD_UNIT_ID");
				}
				interstitialAd.LoadAd(ba);
			} catch (Exception e19) {
				ba.setLastException(e19);
				Common.LogImpl("625165870", BA.ObjectToString(Common.LastException(ba)), 0);
			}
		}
		// The stored "temaescuro" setting, default false, takes priority over the time-of-day
		// rule.
		if (starter._kvs._getdefault("temaescuro", false).equals(true)) {
			_applydarktheme();
		} else {
			// Night hours use the dark theme too.
			switch (BA.switchObjectToInt(true, starter._hora_atual > 0 && starter._hora_atual < 6, starter._hora_atual > 19 && starter._hora_atual < 24)) {
				case 0: {
					_applydarktheme();
					break;
				}
				case 1: {
					_applydarktheme();
					break;
				}
			}
		}
		// Spoken labels for screen readers, since these buttons show only icons.
		Accessibility.SetContentDescription(_btnwhats.getObject(), BA.ObjectToCharSequence("WhatsApp"));
		Accessibility.SetContentDescription(_btninsta.getObject(), BA.ObjectToCharSequence("Instagram"));
		Accessibility.SetContentDescription(_btntiktok.getObject(), BA.ObjectToCharSequence("TikTok"));
		Accessibility.SetContentDescription(_btnface.getObject(), BA.ObjectToCharSequence("Facebook"));
		Accessibility.SetContentDescription(_btntwitter.getObject(), BA.ObjectToCharSequence("Twitter"));
		Accessibility.SetContentDescription(_btnshare.getObject(), BA.ObjectToCharSequence("Compartilhar"));
		Accessibility.SetContentDescription(_btnshare2.getObject(), BA.ObjectToCharSequence("Compartilhar"));
		Accessibility.SetContentDescription(_btnplay.getObject(), BA.ObjectToCharSequence("Tocar"));
		Accessibility.SetContentDescription(_btnpause.getObject(), BA.ObjectToCharSequence("Pausar"));
		Accessibility.SetContentDescription(_btnstop.getObject(), BA.ObjectToCharSequence("Parar"));
		return "";
	}

	/**
	 * The player is paused and released here and a new one is created in _b4xpage_appear, so the
	 * player is not used between these two events.
	 */
	public String _b4xpage_disappear() throws Exception {
		if (adView.IsInitialized()) {
			adView.Pause();
		}
		player.Pause();
		player.Release();
		// The interstitial is shown on leaving the page; _showinterstitialad decides whether it is
		// shown this time.
		_showinterstitialad();
		return "";
	}

	public String _b4xpage_foreground() throws Exception {
		return "";
	}

	public String _btnface_click() throws Exception {
		_sharefacebook();
		return "";
	}

	public String _btnfechar_click() throws Exception {
		b4xpages._closepage(ba, this);
		return "";
	}

	public String _btninsta_click() throws Exception {
		_shareinstagram();
		return "";
	}

	/**
	 * Share stays in whatever state playback left it; only stop or the end of playback enables it
	 * again.
	 */
	public String _btnpause_click() throws Exception {
		player.Pause();
		_btnplay.setEnabled(true);
		_btnpause.setEnabled(false);
		_btnstop.setEnabled(true);
		return "";
	}

	public String _btnplay_click() throws Exception {
		// After the video has ended, play seeks back to 0 before starting; a paused video resumes
		// from its current position.
		if (playCompleted) {
			player.setPosition(0);
			playCompleted = false;
		}
		player.Play();
		_btnplay.setEnabled(false);
		_btnpause.setEnabled(true);
		_btnstop.setEnabled(true);
		// Sharing is disabled while the video plays and enabled again by stop or by
		// _player_complete.
		_btnshare.setEnabled(false);
		return "";
	}

	/**
	 * With no connection only a toast appears; otherwise the tap toggles between opening the panel
	 * and hiding it, according to shareOpen.
	 */
	public String _btnshare_click() throws Exception {
		if (!funcoes._isnetworkconnected(ba)) {
			Common.ToastMessageShow(BA.ObjectToCharSequence("Sem conexão de internet!"), false);
			return "";
		}
		if (!shareOpen) {
			_compartilharvideo();
		} else {
			_resetsharebutton();
		}
		return "";
	}

	public String _btnshare2_click() throws Exception {
		_sharefacebookdirect();
		return "";
	}

	/**
	 * Pause followed by a seek to 0 gives stop; share becomes available again because nothing is
	 * playing.
	 */
	public String _btnstop_click() throws Exception {
		player.Pause();
		player.setPosition(0);
		_btnplay.setEnabled(true);
		_btnpause.setEnabled(false);
		_btnstop.setEnabled(false);
		_btnshare.setEnabled(true);
		return "";
	}

	public String _btntiktok_click() throws Exception {
		_sharetiktok();
		return "";
	}

	public String _btntwitter_click() throws Exception {
		_sharetwitter();
		return "";
	}

	public String _btnwhats_click() throws Exception {
		_postwhatsapp();
		return "";
	}

	/**
	 * Must run after _b4xpage_created, because it binds the player to the view loaded from the
	 * layout, and before any button handler uses player.
	 */
	public String _initplayer() throws Exception {
		player.Initialize(ba, "player");
		_simpleexoplayerview1.setPlayer(player);
		_simpleexoplayerview1.setUseController(false);
		// _buildvideofilename also sets proximoHorario, so it has to run before the label text
		// below is built.
		_url_mp4 = _buildvideofilename();
		CSBuilder _cs = new CSBuilder();
		// The label reads "Próximo Vídeo:" followed by the next slot time in bold at size 16;
		// PopAll closes every open style.
		_cs.Initialize().Append(BA.ObjectToCharSequence("Próximo Vídeo:  ")).Bold().Size(16).Append(BA.ObjectToCharSequence(proximoHorario)).PopAll();
		_lbproxima.setText(BA.ObjectToCharSequence(_cs.getObject()));
		List _videos = new List();
		_videos.Initialize();
		// The playlist holds a single stream uri, the built video address, so the track-changed
		// and complete events refer to this one video.
		_videos.Add(player.CreateUriSource(_url_mp4));
		player.Prepare(player.CreateListSource(_videos));
		_playvideo();
		return "";
	}

	/**
	 * Called once from innerInitialize; every field is given a new wrapper here, so code run
	 * before this point would meet null fields.
	 */
	public String _class_globals() throws Exception {
		rootPanel = new B4XViewWrapper();
		xui = new B4XViewWrapper.XUI();
		_simpleexoplayerview1 = new SimpleExoPlayerViewWrapper();
		player = new SimpleExoPlayerWrapper();
		// Local file name used for the downloaded copy. Every share intent reads this same file
		// from starter._external_dir.
		_arq_mp4 = "oraprece.mp4";
		_url_mp4 = "";
		shareOpen = false;
		videoReady = false;
		playCompleted = false;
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
		interstitialAd = new AdViewWrapper.InterstitialAdWrapper();
		_anotherprogressbar1 = new anotherprogressbar();
		proximoHorario = "";
		adView = new AdViewWrapper();
		_pbanner = new PanelWrapper();
		adIndex = 0;
		adSize = new starter._adsize();
		_pcustom = new B4XViewWrapper();
		xui = new B4XViewWrapper.XUI();
		_lbtitulo = new LabelWrapper();
		accessibility = new Accessibility();
		return "";
	}

	/**
	 * Starts the share flow: on no connection it first waits for the user to close an alert, then
	 * it continues toward _exibircompartilhamento.
	 */
	public void _compartilharvideo() throws Exception {
		ResumableSub_CompartilharVideo rsub = new ResumableSub_CompartilharVideo(this);
		rsub.resume(ba, null);
	}

	public static class ResumableSub_CompartilharVideo extends BA.ResumableSub {
		public ResumableSub_CompartilharVideo(pagevideo parent) {
			this.parent = parent;
		}
		pagevideo parent;
		CSBuilder _cs = null;
		int _result = 0;

		@Override
		public void resume(BA ba, Object[] result) throws Exception {
			while (true) {
				switch (state) {
					case -1:
						return;
					case 0:
						this.state = 1;
						_cs = new CSBuilder();
						break;
					case 1:
						this.state = 8;
						// With a connection it jumps straight to state 8 and opens the share flow
						// without any dialog.
						if (!funcoes._isnetworkconnected(ba)) {
							this.state = 3;
						}
						break;
					case 3:
						this.state = 4;
						_cs.Initialize().Append(BA.ObjectToCharSequence("Sem conexão com a internet!")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("Ative para continuar...")).PopAll();
						Common.Msgbox2Async(BA.ObjectToCharSequence(_cs.getObject()), BA.ObjectToCharSequence("Sem conexão"), "OK", "", "",
								(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null), ba, true);
						Common.WaitFor("msgbox_result", ba, this, null);
						this.state = 9;
						return;
					case 9:
						this.state = 4;
						// The dialog's button code is stored but not used; every answer carries on
						// to state 4.
						_result = (Integer) result[0];
						break;
					case 4:
						this.state = 7;
						if (!funcoes._check_device_developer(ba)) {
							this.state = 6;
						}
						break;
					case 6:
						this.state = 7;
						return;
					case 7:
						this.state = 8;
						break;
					case 8:
						this.state = -1;
						parent._exibircompartilhamento();
						break;
					default:
						break;
				}
			}
		}
	}

	/**
	 * Seeks to the start and plays; the buttons get the same enabled states as after a play tap.
	 */
	public String _playvideo() throws Exception {
		player.setPosition(0);
		player.Play();
		_btnplay.setEnabled(false);
		_btnpause.setEnabled(true);
		_btnstop.setEnabled(true);
		_btnshare.setEnabled(false);
		return "";
	}

	// Builds a content:// uri for the file through the app's FileProvider.
	public Object _getfileuri(String _filepath, String _filename) throws Exception {
		JavaObject _packagemanager = new JavaObject();
		JavaObject _ba_jo = new JavaObject();
		_ba_jo.InitializeContext(ba);
		_packagemanager.InitializeStatic("androidx.core.content.FileProvider");
		JavaObject _file = new JavaObject();
		_file.InitializeNewInstance("java.io.File", new Object[]{_filepath, _filename});
		return _packagemanager.RunMethod("getUriForFile", new Object[]{_ba_jo.getObject(), B4AApplication.getPackageName() + ".provider", _file.getObject()});
	}

	/**
	 * Returns a resumable wrapper that finishes with true or false; callers wait for its
	 * "complete" event to get the result.
	 */
	public Common.ResumableSubWrapper _downloadandsave(String _url, String _dir, String _filename) throws Exception {
		ResumableSub_DownloadAndSave rsub = new ResumableSub_DownloadAndSave(this, _url, _dir, _filename);
		rsub.resume(ba, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
	}

	public static class ResumableSub_DownloadAndSave extends BA.ResumableSub {
		public ResumableSub_DownloadAndSave(pagevideo parent, String _url, String _dir, String _filename) {
			this.parent = parent;
			this._url = _url;
			this._dir = _dir;
			this._filename = _filename;
		}
		pagevideo parent;
		String _url;
		String _dir;
		String _filename;
		httpjob _j = null;
		File.OutputStreamWrapper _out = null;

		@Override
		public void resume(BA ba, Object[] result) throws Exception {
			while (true) {
				switch (state) {
					case -1:
						Common.ReturnFromResumableSub(this, null);
						return;
					case 0:
						this.state = 1;
						_j = new httpjob();
						// The job's event target is this page, so its "jobdone" event comes back
						// to this instance and resumes this sub.
						_j._initialize(ba, "", parent);
						_j._download(_url);
						Common.WaitFor("jobdone", ba, this, _j);
						this.state = 5;
						return;
					case 5:
						this.state = 1;
						_j = (httpjob) result[0];
						break;
					case 1:
						this.state = 4;
						if (_j._success) {
							this.state = 3;
						}
						break;
					case 3:
						this.state = 4;
						_out = new File.OutputStreamWrapper();
						// The file is opened with append false, so a new download overwrites any
						// previous copy in the same place.
						_out = File.OpenOutput(_dir, _filename, false);
						File.Copy2(_j._getinputstream().getObject(), _out.getObject());
						_out.Close();
						break;
					case 4:
						// The job is released on success and on failure alike, and its _success
						// value is returned to the waiting caller.
						this.state = -1;
						_j._release();
						Common.ReturnFromResumableSub(this, _j._success);
						return;
					default:
						break;
				}
			}
		}
	}

	// Shows the interstitial on every other page close.
	public String _showinterstitialad() throws Exception {
		// When starter._fl_v is set neither the show nor the counter update happens.
		if (!starter._fl_v) {
			// The counter lives on the main page, so it counts closings across every page that
			// uses it. Example: counter 0 shows the ad and becomes 1; counter 1 skips it and
			// becomes 2.
			if (b4xpages._mainpage(ba)._exibe_ad % 2 == 0 && interstitialAd.IsInitialized() && interstitialAd.getReady()) {
				interstitialAd.Show(ba);
			}
			// The counter goes up even when the ad was not ready, so a skipped show is not retried
			// on the next close.
			b4xpages._mainpage(ba)._exibe_ad = b4xpages._mainpage(ba)._exibe_ad + 1;
		}
		return "";
	}

	/**
	 * Called from the network-checked share flow; it runs asynchronously and returns before the
	 * download finishes.
	 */
	public void _exibircompartilhamento() throws Exception {
		ResumableSub_ExibirCompartilhamento rsub = new ResumableSub_ExibirCompartilhamento(this);
		rsub.resume(ba, null);
	}

	// Downloads the video once, then opens the share panel.
	public static class ResumableSub_ExibirCompartilhamento extends BA.ResumableSub {
		public ResumableSub_ExibirCompartilhamento(pagevideo parent) {
			this.parent = parent;
		}
		pagevideo parent;
		boolean _success = false;

		@Override
		public void resume(BA ba, Object[] result) throws Exception {
			while (true) {
				switch (state) {
					case -1:
						return;
					case 0:
						this.state = 1;
						break;
					case 1:
						this.state = 10;
						if (!parent.videoReady) {
							this.state = 3;
						} else {
							this.state = 9;
						}
						break;
					case 3:
						this.state = 4;
						Common.ProgressDialogShow(ba, BA.ObjectToCharSequence("Gerando vídeo para compartilhar..."));
						// Downloads _url_mp4 into starter._external_dir as _arq_mp4, the same file
						// the share intents read, while a progress dialog is shown.
						Common.WaitFor("complete", ba, this, parent._downloadandsave(parent._url_mp4, starter._external_dir, parent._arq_mp4));
						this.state = 11;
						return;
					case 11:
						this.state = 4;
						_success = (Boolean) result[0];
						break;
					// On failure videoReady stays false and no panel opens, so the next share tap
					// tries the download again.
					case 4:
						this.state = 7;
						if (_success) {
							this.state = 6;
						}
						break;
					case 6:
						this.state = 7;
						parent.videoReady = true;
						Common.ProgressDialogHide();
						parent.abreCompartilhamento();
						break;
					// Reached on success as well as on failure, so the progress dialog is hidden
					// in both cases.
					case 7:
						this.state = 10;
						Common.ProgressDialogHide();
						break;
					case 9:
						this.state = 10;
						parent.abreCompartilhamento();
						break;
					case 10:
						this.state = -1;
						break;
					default:
						break;
				}
			}
		}
	}

	/**
	 * Undoes abreCompartilhamento: clears shareOpen, fades the panel out and puts the share icon
	 * back on the button.
	 */
	public String _resetsharebutton() throws Exception {
		shareOpen = false;
		_pnlbotoes2.SetVisibleAnimated(100, false);
		BitmapDrawable _bmp = new BitmapDrawable();
		_bmp.Initialize(Common.LoadBitmap(File.getDirAssets(), "sharethis-64.png").getObject());
		_btnshare.setBackground(_bmp.getObject());
		return "";
	}

	// Picks the video number from day, month and time slot and sets the next slot's time.
	public String _buildvideofilename() throws Exception {
		int _day = DateTime.GetDayOfMonth(DateTime.getNow());
		int _mod = DateTime.GetMonth(DateTime.getNow()) % 3 + 1;
		// Sets the time format used by every later DateTime call in the app, not only in this
		// method.
		DateTime.setTimeFormat("HH:mm:ss");
		int _hour = DateTime.GetHour(DateTime.getNow());
		int _minute = DateTime.GetMinute(DateTime.getNow());
		int _max = _day * _mod;
		int _max2 = _max * 2;
		int _max3 = _max * 3;
		// The minute checks hold for every minute 0–59, so only the hour picks the slot: 18–23
		// next at 04:00, 13–17 next at 18:00, all other hours next at 13:00.
		if (_hour >= 18 && _minute >= 0 && _hour < 24 && _minute <= 59) {
			proximoHorario = "04:00";
			_max = _max3;
		} else if (_hour >= 13 && _minute >= 0 && _hour < 18 && _minute <= 59) {
			proximoHorario = "18:00";
			_max = _max2;
		} else {
			proximoHorario = "13:00";
		}
		// The chosen number is also stored in starter._storedtext3, which other modules can read;
		// the address is starter._videos_url followed by "<number>.mp4".
		starter._storedtext3 = BA.NumberToString(_max);
		return starter._videos_url + starter._storedtext3 + ".mp4";
	}

	/**
	 * Entry point called by the creating code; it returns this instance so the call can be
	 * chained.
	 */
	public Object _initialize(BA _ba) throws Exception {
		innerInitialize(_ba);
		return this;
	}

	public String _mwadi1_adclosed() throws Exception {
		Common.LogImpl("627328513", "mwadi1_AdClosed", 0);
		return "";
	}

	/**
	 * The interstitial load is requested again right after a failure; errors from that reload are
	 * logged and swallowed.
	 */
	public String _mwadi1_adfailedtoload(String _errorcode) throws Exception {
		if (funcoes._isnetworkconnected(ba)) {
			Common.LogImpl("627262982", "mwadi1 failed: " + funcoes._describeadmoberror(ba, _errorcode), 0);
		}
		try {
			if (interstitialAd.IsInitialized()) {
				interstitialAd.LoadAd(ba);
			}
		} catch (Exception e8) {
			ba.setLastException(e8);
			Common.LogImpl("627262988", BA.ObjectToString(Common.LastException(ba)), 0);
		}
		return "";
	}

	public String _mwadi1_adloaded() throws Exception {
		if (funcoes._isnetworkconnected(ba)) {
			Common.LogImpl("627394049", "mwad1 loaded", 0);
		}
		return "";
	}

	public String _mwadi1_receivead() throws Exception {
		Common.LogImpl("627459585", "mwad1 received", 0);
		return "";
	}

	/**
	 * Leaves the video at its end and enables play, so the next play tap rewinds because
	 * playCompleted is now true.
	 */
	public String _player_complete() throws Exception {
		Common.LogImpl("625952257", "Play Complete", 0);
		playCompleted = true;
		_btnplay.setEnabled(true);
		_btnpause.setEnabled(false);
		_btnstop.setEnabled(false);
		_btnshare.setEnabled(true);
		return "";
	}

	public String _player_error(String _errormessage) throws Exception {
		Common.LogImpl("625886721", "Error: " + _errormessage, 0);
		Common.ToastMessageShow(BA.ObjectToCharSequence(_errormessage), false);
		return "";
	}

	/**
	 * Hides the loading bar made visible in _b4xpage_appear once the player has buffered enough to
	 * play.
	 */
	public String _player_ready() throws Exception {
		Common.LogImpl("625821185", "Player_Ready", 0);
		_anotherprogressbar1._setprogressvisible(false);
		return "";
	}

	public String _player_trackchanged() throws Exception {
		Common.LogImpl("625755649", "Player_TrackChanged", 0);
		return "";
	}

	/**
	 * Starts from a fixed default component and replaces it with the first SEND-video activity
	 * whose "package/activity" name starts with the prefix tested below.
	 */
	public String _sharefacebook() throws Exception {
		IntentWrapper _i = new IntentWrapper();
		_i.Initialize("android.intent.action.SEND", "");
		_i.SetType("video/*");
		BA.IterableList group4 = new PackageManagerWrapper().QueryIntentActivities(_i.getObject());
		int groupLen4 = group4.getSize();
		String _wpptxt = "com.facebook.katana/com.facebook.composer.shareintent.ImplicitShareIntentHandlerDefaultAlias";
		for (int index4 = 0; index4 < groupLen4; index4++) {
			String _cn = BA.ObjectToString(group4.Get(index4));
			// The 12-character prefix match only logs candidates; the choice depends on the longer
			// 19-character prefix below.
			if (_cn.substring(0, 12).equals("com.facebook")) {
				Common.LogImpl("627066379", _cn, 0);
			}
			if (_cn.substring(0, 19).equals("com.facebook.katana")) {
				_wpptxt = _cn;
				break;
			}
		}
		_i.SetComponent(_wpptxt);
		// The stream extra is the content uri of the downloaded copy; sharing assumes
		// _exibircompartilhamento has already saved it.
		_i.PutExtra("android.intent.extra.STREAM", _getfileuri(starter._external_dir, _arq_mp4));
		try {
			Common.StartActivity(ba, _i.getObject());
		} catch (Exception e) {
			ba.setLastException(e);
			Common.ToastMessageShow(BA.ObjectToCharSequence("Compartilhamento direto não disponível!\nContate nosso suporte."), false);
		}
		return "";
	}

	/**
	 * Unlike the other share methods, the stream extra is added before the query, and a component
	 * is chosen only when both the package prefix and the activity name match; with no match the
	 * component is an empty string.
	 */
	public String _shareinstagram() throws Exception {
		IntentWrapper _i = new IntentWrapper();
		_i.Initialize("android.intent.action.SEND", "");
		_i.SetType("video/*");
		_i.PutExtra("android.intent.extra.STREAM", _getfileuri(starter._external_dir, _arq_mp4));
		BA.IterableList group7 = new PackageManagerWrapper().QueryIntentActivities(_i.getObject());
		int groupLen7 = group7.getSize();
		String _wpptxt = "";
		for (int index7 = 0; index7 < groupLen7; index7++) {
			String _cn = BA.ObjectToString(group7.Get(index7));
			if (_cn.substring(0, 21).equals("com.instagram.android") && _cn.contains("ShareHandlerActivity")) {
				_wpptxt = _cn;
				break;
			}
		}
		_i.SetComponent(_wpptxt);
		try {
			Common.StartActivity(ba, _i.getObject());
		} catch (Exception e) {
			ba.setLastException(e);
			Common.ToastMessageShow(BA.ObjectToCharSequence("Compartilhamento direto não disponível!\nContate nosso suporte."), false);
		}
		return "";
	}

	/**
	 * No installed activity is searched for and the component is set to an empty string; this
	 * method is used by the second share button and by the messaging share when the user agrees to
	 * use another app.
	 */
	public String _sharefacebookdirect() throws Exception {
		IntentWrapper _i = new IntentWrapper();
		_i.Initialize("android.intent.action.SEND", "");
		_i.SetType("video/*");
		_i.SetComponent("");
		_i.PutExtra("android.intent.extra.STREAM", _getfileuri(starter._external_dir, _arq_mp4));
		try {
			Common.StartActivity(ba, _i.getObject());
		} catch (Exception e) {
			ba.setLastException(e);
			Common.ToastMessageShow(BA.ObjectToCharSequence("Não foi possível compartilhar diretamente via Facebook!\nTente o botão Compartilhar"), false);
		}
		return "";
	}

	/**
	 * Limits the intent to one package with SetPackage instead of picking a component; if no
	 * activity in that package handles it, the start fails and a toast is shown.
	 */
	public String _sharetiktok() throws Exception {
		IntentWrapper _i = new IntentWrapper();
		_i.Initialize("android.intent.action.SEND", "");
		_i.SetType("video/*");
		_i.PutExtra("android.intent.extra.STREAM", _getfileuri(starter._external_dir, _arq_mp4));
		_i.SetPackage("com.zhiliaoapp.musically");
		try {
			Common.StartActivity(ba, _i.getObject());
		} catch (Exception e6) {
			ba.setLastException(e6);
			Common.ToastMessageShow(BA.ObjectToCharSequence("TikTok não disponível!"), false);
		}
		return "";
	}

	/**
	 * Picks the first SEND-video activity whose name starts with the 19-character prefix; with no
	 * match the component stays an empty string and the start is tried anyway.
	 */
	public String _sharetwitter() throws Exception {
		IntentWrapper _i = new IntentWrapper();
		_i.Initialize("android.intent.action.SEND", "");
		_i.SetType("video/*");
		_i.PutExtra("android.intent.extra.STREAM", _getfileuri(starter._external_dir, _arq_mp4));
		BA.IterableList group4 = new PackageManagerWrapper().QueryIntentActivities(_i.getObject());
		int groupLen4 = group4.getSize();
		String _wpptxt = "";
		for (int index4 = 0; index4 < groupLen4; index4++) {
			String _cn = BA.ObjectToString(group4.Get(index4));
			if (_cn.substring(0, 19).equals("com.twitter.android")) {
				_wpptxt = _cn;
				break;
			}
		}
		_i.SetComponent(_wpptxt);
		try {
			Common.StartActivity(ba, _i.getObject());
		} catch (Exception e) {
			ba.setLastException(e);
			Common.ToastMessageShow(BA.ObjectToCharSequence("Compartilhamento direto não disponível!\nContate nosso suporte."), false);
		}
		return "";
	}

	/**
	 * Starts the messaging share, which may first ask the user whether to use another app and then
	 * looks up a matching activity.
	 */
	public void _postwhatsapp() throws Exception {
		ResumableSub_PostWhatsapp rsub = new ResumableSub_PostWhatsapp(this);
		rsub.resume(ba, null);
	}

	public static class ResumableSub_PostWhatsapp extends BA.ResumableSub {
		public ResumableSub_PostWhatsapp(pagevideo parent) {
			this.parent = parent;
		}
		pagevideo parent;
		PackageManagerWrapper _pm = null;
		IntentWrapper _i = null;
		int _result = 0;
		String _wpptxt = "";
		String _cn = "";
		BA.IterableList group15;
		int index15;
		int groupLen15;

		@Override
		public void resume(BA ba, Object[] result) throws Exception {
			while (true) {
				try {
					switch (state) {
						case -1:
							return;

						case 0:
							this.state = 1;
							_pm = new PackageManagerWrapper();
							_i = new IntentWrapper();
							_i.Initialize("android.intent.action.SEND", "");
							_i.SetType("video/*");
							break;

						case 1:
							this.state = 10;
							// Asks only when both checked messaging app variants are missing.
							if (!funcoes._iswhatsappinstalled(ba) && !funcoes._iswhatsappbusinessinstalled(ba)) {
								this.state = 3;
							}
							break;

						case 3:
							this.state = 4;
							Common.Msgbox2Async(BA.ObjectToCharSequence("Deseja utilizar outro aplicativo para compartilhamento?"), BA.ObjectToCharSequence("WhatsApp não encontrado!"), "Sim", "", "Não",
									(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null), ba, true);
							Common.WaitFor("msgbox_result", ba, this, null);
							this.state = 25;
							return;
						case 25:
							this.state = 4;
							_result = (Integer) result[0];
							break;
						case 4:
							this.state = 9;
							// "Sim" runs the direct share and then goes on to the lookup below;
							// "Não" ends the sub at once.
							if (_result == DialogResponse.POSITIVE) {
								this.state = 6;
							} else {
								this.state = 8;
							}
							break;
						case 6:
							this.state = 9;
							parent._sharefacebookdirect();
							break;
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
							group15 = _pm.QueryIntentActivities(_i.getObject());
							index15 = 0;
							groupLen15 = group15.getSize();
							this.state = 26;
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

						case 13:
							this.state = 14;
							break;

						case 14:
							this.state = 17;
							// The first entry whose first 12 characters match the prefix is taken,
							// and state 18 is reached directly, which ends the search.
							if (_cn.substring(0, 12).equals("com.whatsapp")) {
								this.state = 16;
							}
							break;

						case 16:
							this.state = 17;
							Common.LogImpl("626935318", "cn: " + _cn, 0);
							_wpptxt = _cn;
							this.state = 18;
							break;

						case 17:
							this.state = 27;
							break;

						// When nothing matched, _wpptxt is still empty, so the intent is started
						// with an empty component.
						case 18:
							this.state = 19;
							_i.SetComponent(_wpptxt);
							_i.PutExtra("android.intent.extra.STREAM", parent._getfileuri(starter._external_dir, parent._arq_mp4));
							break;

						// Setting catchState to 23 makes any exception from StartActivity continue
						// at state 23, which shows a toast instead of propagating.
						case 19:
							this.state = 24;
							this.catchState = 23;
							this.state = 21;
							break;

						case 21:
							this.state = 24;
							this.catchState = 23;
							Common.StartActivity(ba, _i.getObject());
							break;

						case 23:
							this.state = 24;
							this.catchState = 0;
							Common.ToastMessageShow(BA.ObjectToCharSequence("Whatsapp não disponível!"), false);
							break;

						case 24:
							this.state = -1;
							this.catchState = 0;
							break;

						default:
							break;
					}
				} catch (Exception e) {
					// Outside the guarded step catchState is 0 and the exception is rethrown;
					// inside it the saved state resumes the loop at the handler.
					if (catchState == 0) throw e;
					else {
						state = catchState;
						ba.setLastException(e);
					}
				}
			}
		}
	}

	@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		BA.senderHolder.set(sender);
		if (BA.fastSubCompare(sub, "B4XPAGE_CREATED")) {
			return _b4xpage_created((B4XViewWrapper) args[0]);
		}
		return BA.SubDelegator.SubNotFound;
	}

	public void _complete(boolean _success) throws Exception {}

	public void _jobdone(httpjob _job) throws Exception {}

	public void _msgbox_result(int _result) throws Exception {}
}
