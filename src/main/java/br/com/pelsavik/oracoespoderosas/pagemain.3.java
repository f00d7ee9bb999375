package br.com.pelsavik.oracoespoderosas;

import android.view.View;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.sql.SQL;
import b4a.example3.customlistview;

/**
 * Page class whose public fields hold the views and state that the page's event handlers and
 * loaders read and write.
 */
public class pagemain extends B4AClass.ImplB4AClass implements BA.SubDelegator {

	// ---------- Views ----------

	public LabelWrapper _lbsalmo = null;
	public String verseText = "";
	public String verseAuthor = "";
	public LabelWrapper _lbidprece = null;
	public customlistview _clv1 = null;
	public ButtonWrapper _btnmenu1 = null;
	public ButtonWrapper _btnmenu3 = null;
	public int _active_color = 0;
	public int _inactive_color = 0;
	public B4XViewWrapper _pnlfade = null;
	public LabelWrapper _lbbtn3 = null;
	public LabelWrapper _lbtxtespecial = null;
	public LabelWrapper _lbmsgespecial = null;
	public LabelWrapper _lbidprece10 = null;
	public LabelWrapper _lbespecial = null;
	public StringUtils textMeasurer = null;
	public ButtonWrapper _btnmenu4 = null;
	public ButtonWrapper _btnmenu5 = null;
	public ButtonWrapper _btnmenuvideo = null;
	public LabelWrapper _lbautor = null;
	public PanelWrapper _pfundo = null;
	public LabelWrapper _lbnovovideo = null;
	public int _idx_lembrete = 0;

	// ---------- API ----------

	public String _showspecialmessage(String _day) throws Exception {
		// Packs the four special-message labels under the keys lb1 to lb4 so that
		// fillSpecialLabels can fill them for the given day.
		Map L = new Map();
		L.Initialize();
		L.Put("lb1", (Object)(_lbmsgespecial.getObject()));
		L.Put("lb2", (Object)(_lbtxtespecial.getObject()));
		L.Put("lb3", (Object)(_lbidprece10.getObject()));
		L.Put("lb4", (Object)(_lbespecial.getObject()));
		fillSpecialLabels(L, _day);
		return "";
	}

	/**
	 * Shows one enabled row from msgbiblia, picked at random. If no row is enabled, nothing
	 * changes and the labels keep their previous text.
	 */
	public String loadRandomVerse() throws Exception {
		SQL.ResultSetWrapper rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
				b4xpages._mainpage(ba)._sql.ExecQuery("SELECT mensagem, autor, imagem, tipo FROM msgbiblia WHERE (isenable = '1') ORDER BY RANDOM() LIMIT 1"));

		if (rs.getRowCount() > 0) {
			rs.setPosition(0);

			String rawText = rs.GetString("mensagem");
			String cleanedText = funcoes._formattext(ba, rawText, starter._textformat);

			verseAuthor = rs.GetString("autor");
			// Parentheses are added only to a non-empty author, so "X" becomes "( X )" and an
			// empty author stays empty.
			if (verseAuthor.length() > 0)
				verseAuthor = "( " + verseAuthor + " )";

			_lbautor.setText(BA.ObjectToCharSequence(verseAuthor));
			verseText = cleanedText;

			// tamanho/altura/posição
			_lbsalmo.setTextSize(funcoes._textsizeforlength(ba, verseText.length(), 19));
			_lbsalmo.setHeight(textMeasurer.MeasureMultilineTextHeight(_lbsalmo.getObject(),
					BA.ObjectToCharSequence(verseText)));
			// Centres the verse horizontally: with a panel 300 wide and a label 200 wide, left is
			// 150 - 100 = 50.
			_lbsalmo.setLeft((int) (_pnlfade.getWidth() / 2.0 - _lbsalmo.getWidth() / 2.0));
			// Centres the verse and author together as one block: with a panel 600 high, a verse
			// 200 high and an author 40 high, top is (600 - 240) / 2 = 180.
			_lbsalmo.setTop((int) ((_pnlfade.getHeight() - (_lbsalmo.getHeight() + _lbautor.getHeight())) / 2.0));
			// author goes right below the verse
			_lbautor.setTop(scalexy._bottom(ba,
					(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
					(View) _lbsalmo.getObject())));

			// The background is adjusted only when the panel exists and the screen ratio is above
			// 1.
			if (_pfundo.IsInitialized() && funcoes._screenratio(ba) > 1)
				funcoes._adjustbackground(ba, _pfundo);
		}
		return "";
	}

	public String checkNewVideoBadge() throws Exception {
		try {
			// The badge appears when the stored "video_dia" (0 if absent) differs from
			// starter._dia_ano. Any exception is logged and not rethrown, so the page keeps
			// loading.
			if (!starter._kvs._getdefault("video_dia", 0).equals(starter._dia_ano))
				_lbnovovideo.SetVisibleAnimated(200, true);
		} catch (Exception e) {
			ba.setLastException(e);
			Common.LogImpl("62883592", BA.ObjectToString(Common.LastException(ba)), 0);
		}
		return "";
	}

	public String refreshVerse() throws Exception {
		reloadContent();
		return "";
	}

	/**
	 * Starts the resumable ad loader and returns before the ad arrives.
	 */
	public void loadNativeAd() throws Exception { new ResumableSub_NativeAd250(this).resume(ba, null); }

	public String _natmain250_adscreendismissed() throws Exception {
		return "";
	}

	public String _natmain250_failedtoreceivead(String _errorcode) throws Exception {
		// Failures are logged and sent to analytics only while online.
		if (funcoes._hasinternet(ba)) {
			Common.LogImpl("67471108", "NatMain250 failed: " + funcoes._formaterror(ba, _errorcode), 0);
			starter._analytics.SendEvent("ad_nativo_principal250a", Common.createMap(new Object[]{"erro", _errorcode}));
		}
		return "";
	}

	public String _natmain250_receivead() throws Exception {
		Common.LogImpl("67536641", "NatMain250 received", 0xffff00ff);
		return "";
	}

	public String _resetnlba() throws Exception {
		starter._sb_cp = false;
		starter._premiumstamp = 0;
		Common.LogImpl("65570568", "NLB_A", 0);
		return "";
	}

	public String _resetnlb() throws Exception {
		starter._fl_v = false;
		starter._vcounter = 0;
		Common.LogImpl("65439492", "NLB", 0);
		return "";
	}

	public String _pbiblia_click() throws Exception {
		// The book type is set and the page prepared before it is shown, so it opens with that
		// state.
		b4xpages._mainpage(ba)._book_type = 1;
		((pagebiblia1) b4xpages._getpage(ba, "Page_Biblia1"))._prepare();
		b4xpages._showpage(ba, "Page_Biblia1");
		return "";
	}

	public String _pchat_click() throws Exception {
		b4xpages._showpage(ba, "Page_ChatLista");
		return "";
	}

	public String _pinsta_click() throws Exception {
		IntentWrapper insta = new IntentWrapper();
		// The package is set only when the app is installed; otherwise the URL is opened by
		// whatever handles it.
		insta.Initialize("android.intent.action.VIEW", "https://instagram.com/_u/sampleaccount");
		// open in the app when it is installed
		if (funcoes._isinstagraminstalled(ba))
			insta.SetPackage("com.instagram.android");
		try {
			Common.StartActivity(ba, insta.getObject());
			// The analytics event is sent only after the activity starts. A start failure skips it
			// and shows a toast.
			starter._analytics.SendEvent("Insta_Click",
					(Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) Common.Null));
		} catch (Exception e) {
			ba.setLastException(e);
			Common.LogImpl("68912909", BA.ObjectToString(Common.LastException(ba)), 0);
			Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao iniciar o Instagram!"), false);
		}
		return "";
	}

	public String _pnlab_touch(int _action, float _x, float _y) throws Exception {
		return "";
	}

	public String _pnllembrete_click() throws Exception {
		B4XViewWrapper _b = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
				Common.Sender(ba));
		// Stores the index of the list item that holds the tapped view; openSelectedReminder reads
		// it.
		_idx_lembrete = _clv1._getitemfromview(_b);
		openSelectedReminder();
		return "";
	}

	public String _pnlprece_click() throws Exception {
		// Offline access is allowed here only when starter._sb_cp is true. _pnlprece2 always needs
		// internet, and _pnlprecedia checks premium instead.
		if (!funcoes._hasinternet(ba) && !starter._sb_cp) {
			Common.ToastMessageShow(BA.ObjectToCharSequence("É necessário conexão de internet para acessar as orações!"), true);
			return "";
		}
		// Categories map to the indices 0 to 8 in this order. A category matching none of them
		// runs no case.
		switch (BA.switchObjectToInt(starter._prayercategory, "Pessoal", "Família", "Trabalho", "Relacionamentos",
				"Saúde", "Estudos", "Finanças", "Conquistas", "Proteção")) {
			case 0:
				_btnprece1_click();
				break;
			case 1:
				_btnprece2_click();
				break;
			case 2:
				_btnprece3_click();
				break;
			case 3:
				_btnprece4_click();
				break;
			case 4:
				_btnprece5_click();
				break;
			case 5:
				_btnprece6_click();
				break;
			case 6:
				_btnprece7_click();
				break;
			case 7:
				_btnprece8_click();
				break;
			case 8:
				_btnprece9_click();
				break;
		}
		return "";
	}

	public String _pnlprece2_click() throws Exception {
		if (!funcoes._hasinternet(ba)) {
			Common.ToastMessageShow(BA.ObjectToCharSequence("É necessário conexão de internet para acessar as orações!"), true);
			return "";
		}
		switch (BA.switchObjectToInt(starter._prayercategory2, "Pessoal", "Família", "Trabalho", "Relacionamentos",
				"Saúde", "Estudos", "Finanças", "Conquistas", "Proteção")) {
			case 0:
				_btnprece1_click();
				break;
			case 1:
				_btnprece2_click();
				break;
			case 2:
				_btnprece3_click();
				break;
			case 3:
				_btnprece4_click();
				break;
			case 4:
				_btnprece5_click();
				break;
			case 5:
				_btnprece6_click();
				break;
			case 6:
				_btnprece7_click();
				break;
			case 7:
				_btnprece8_click();
				break;
			case 8:
				_btnprece9_click();
				break;
		}
		return "";
	}

	public String _pnlprecedia_click() throws Exception {
		if (!funcoes._hasinternet(ba) && !funcoes._ispremiumactive(ba, starter._premiumstamp)) {
			Common.ToastMessageShow(BA.ObjectToCharSequence("É necessário conexão de internet para acessar as orações!"), true);
			return "";
		}
		// The prayer id comes from the label's text and must be set before Page_LerPrece is shown.
		starter._selectedprayerid = _lbidprece.getText();
		b4xpages._showpage(ba, "Page_LerPrece");
		return "";
	}

	public String _pnlpreceespecial_click() throws Exception {
		if (!funcoes._hasinternet(ba) && !starter._sb_cp) {
			Common.ToastMessageShow(BA.ObjectToCharSequence("É necessário conexão de internet para acessar as orações!"), true);
			return "";
		}
		starter._selectedprayerid = _lbidprece10.getText();
		b4xpages._showpage(ba, "Page_LerPrece");
		return "";
	}

	public String _pnlvideo_click() throws Exception {
		if (!funcoes._hasinternet(ba)) {
			Common.ToastMessageShow(BA.ObjectToCharSequence("É necessário conexão de internet para acessar os vídeos!"), true);
			return "";
		}
		starter._analytics.SendEvent("Panel_Video",
				(Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) Common.Null));
		b4xpages._showpage(ba, "Page_Video");
		return "";
	}

	public String _pnlvideopremium_click() throws Exception {
		if (!funcoes._ispremiumactive(ba, starter._premiumstamp)) {
			showPremiumOffer("Vídeo Premium");
		} else {
			starter._analytics.SendEvent("Panel_Video_Premium",
					(Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) Common.Null));
			b4xpages._showpage(ba, "Page_VideoPremium");
		}
		return "";
	}

	public String _ptiktok_click() throws Exception {
		IntentWrapper tiktok = new IntentWrapper();
		tiktok.Initialize("android.intent.action.VIEW", "https://www.tiktok.com/@sampleaccount");
		// open in the app when it is installed
		if (funcoes._istiktokinstalled(ba))
			tiktok.SetPackage("com.zhiliaoapp.musically");
		try {
			Common.StartActivity(ba, tiktok.getObject());
			starter._analytics.SendEvent("TikTok_Click",
					(Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) Common.Null));
		} catch (Exception e) {
			ba.setLastException(e);
			Common.LogImpl("69306125", BA.ObjectToString(Common.LastException(ba)), 0);
			Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao iniciar o TikTok!"), false);
		}
		return "";
	}

	public void _reativar_compra() throws Exception {
		// Returns as soon as the resumable sub first waits.
		ResumableSub_Reativar_Compra rsub = new ResumableSub_Reativar_Compra(this);
		rsub.resume(ba, null);
	}

	// Colors the given menu label as active and all the others as inactive.
	public String _highlightmenu(LabelWrapper _activelabel) throws Exception {
		// Buttons are rewrapped as labels so all six share one type. Because these wrappers are
		// new on every call, the match depends on equals comparing the wrapped views.
		LabelWrapper[] _btns = new LabelWrapper[]{
				(LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _btnmenu1.getObject()),
				(LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _btnmenuvideo.getObject()),
				(LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _btnmenu3.getObject()),
				(LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _btnmenu4.getObject()),
				(LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _btnmenu5.getObject()),
				_lbbtn3};
		for (int _i = 0; _i < _btns.length; _i++) {
			if (_btns[_i].equals(_activelabel)) {
				_btns[_i].setTextColor(_active_color);
			} else {
				_btns[_i].setTextColor(_inactive_color);
			}
		}
		return "";
	}

	public String _highlightbtn3(LabelWrapper _activelabel) throws Exception {
		LabelWrapper[] _btns = new LabelWrapper[]{_lbbtn3};
		for (int _i = 0; _i < _btns.length; _i++) {
			if (_btns[_i].equals(_activelabel)) {
				_btns[_i].setTextColor(_active_color);
			} else {
				_btns[_i].setTextColor(_inactive_color);
			}
		}
		return "";
	}
}
