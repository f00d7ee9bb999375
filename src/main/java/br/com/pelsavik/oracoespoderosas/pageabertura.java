/*
 * Runs a four-slide onboarding screen. _b4xpage_created builds the slides from assets and layouts.
 * Each exit path saves the show_onboard2 flag in starter._kvs, rewinds the slider to slide 0 and
 * closes this page. On the third slide, _btn3_click waits on
 * _checkandrequestnotificationpermission, which in turn waits for the page's permission-result
 * event. The fourth slide shows prices from starter._price1 and _price2, or fixed texts when those
 * are not loaded, and its button opens the subscription page.
 */
package br.com.pelsavik.oracoespoderosas;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Implements SubDelegator so that callSub can dispatch events by name; see callSub for the one
 * name it handles directly.
 */
public class pageabertura extends B4AClass.ImplB4AClass implements BA.SubDelegator {

	/**
	 * Shared by all instances: the first instance fills it through loadHtSubs, and every later BA
	 * receives the same table, so the method lookup is built once.
	 */
	private static HashMap<String, Method> htSubs;
	public Common __c = null;
	public B4XViewWrapper _rootpanel = null;
	public B4XViewWrapper.XUI _xui = null;
	public asslidingonboarding _asslidingonboarding1 = null;
	public RuntimePermissions _runtimepermissions = null;
	/**
	 * _ivpage1, _lbinfo11, _lbinfo13 and _pnlpage1 are rebound each time the onpage1 layout loads,
	 * so after _b4xpage_created they point at the second slide's views.
	 */
	public ImageViewWrapper _ivpage1 = null;
	public LabelWrapper _lbinfo11 = null;
	public LabelWrapper _lbinfo13 = null;
	public b4ximageview _ivpage3 = null;
	public LabelWrapper _lbinfo33 = null;
	public B4XViewWrapper _btn3 = null;
	public ImageViewWrapper _ivpage4 = null;
	public LabelWrapper _lbinfo43 = null;
	public B4XViewWrapper _btn4 = null;
	/**
	 * _lbinfo44 and _lbinfo45 hold the two price texts; an empty _lbinfo44 is what marks the
	 * prices as not yet filled.
	 */
	public B4XViewWrapper _lbinfo44 = null;
	public B4XViewWrapper _lbinfo45 = null;
	public PanelWrapper _pnlpage1 = null;
	public PanelWrapper _pnlpage3 = null;
	public PanelWrapper _pnlpage4 = null;
	public LabelWrapper _lbinfo46 = null;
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
	 * Must run before any other member is used, because every field stays null until the class
	 * globals are set up. The BA for this page is created only once. In shell mode the globals sub
	 * is invoked through reflection; otherwise it is raised as the class_globals event.
	 */
	private void innerInitialize(BA ba) throws Exception {
		if (this.ba == null) {
			this.ba = new BA(ba, this, htSubs, "br.com.pelsavik.oracoespoderosas.pageabertura");
			if (htSubs == null) {
				this.ba.loadHtSubs(getClass());
				htSubs = this.ba.htSubs;
			}
		}
		if (BA.isShellModeRuntimeCheck(this.ba)) {
			getClass().getMethod("_class_globals", pageabertura.class).invoke(this, new Object[]{null});
		} else {
			this.ba.raiseEvent2(null, true, "class_globals", false);
		}
	}

	/**
	 * Shares its exit steps with _btnfechar1_click, _btn4_click and the last-page branch of the
	 * close request, so any change to that sequence has to be made in each of them.
	 */
	public String _asslidingonboarding1_getstartedbuttonclick() throws Exception {
		// Every way out of the onboarding stores show_onboard2 = true and rewinds the slider to
		// page 0 before the page is closed.
		starter._kvs._put("show_onboard2", true);
		_asslidingonboarding1._setpage(0);
		b4xpages._closepage(ba, this);
		return "";
	}

	/**
	 * Index is zero-based, so 3 is the fourth slide. The empty-text check avoids refilling when
	 * the user pages back and forth, and skips the call when _b4xpage_appear has already filled
	 * the labels.
	 */
	public String _asslidingonboarding1_pagechange(int index) throws Exception {
		// The price labels live on the fourth page; fill them the first time it is shown
		if (index == 3 && _lbinfo44.getText().length() == 0) {
			_updatepricelabels();
		}
		return "";
	}

	/**
	 * The skip button is hidden in _b4xpage_created, and this handler takes no action.
	 */
	public String _asslidingonboarding1_skipbuttonclicked(String text) throws Exception {
		return "";
	}

	/**
	 * Runs on every appearance, so the notification button follows the current permission state;
	 * when the permission is granted, the button is also grey with a 20dip corner radius. Prices
	 * are filled here as soon as starter._price1 has more than two characters; otherwise the
	 * labels wait for _asslidingonboarding1_pagechange.
	 */
	public String _b4xpage_appear() throws Exception {
		CSBuilder cs = new CSBuilder();
		if (!_runtimepermissions.Check("android.permission.POST_NOTIFICATIONS")) {
			cs.Initialize().Size(18).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(61683))).Pop().Append(BA.ObjectToCharSequence("  ATIVAR AGORA")).PopAll();
		} else {
			cs.Initialize().Size(18).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(61796))).Pop().Append(BA.ObjectToCharSequence("  NOTIFICAÇÕES ATIVADAS")).PopAll();
			_btn3.SetColorAndBorder(Colors.Gray, 0, Colors.Gray, Common.DipToCurrent(20));
		}
		_btn3.setText(BA.ObjectToCharSequence(cs.getObject()));
		if (starter._price1.length() > 2) {
			_updatepricelabels();
		}
		return "";
	}

	public String _b4xpage_background() throws Exception {
		return "";
	}

	/**
	 * Starts the close-request sub and returns its wrapper so the caller can wait for the boolean.
	 * The sub never waits, so its answer is already set when this returns.
	 */
	public Common.ResumableSubWrapper _b4xpage_closerequest() throws Exception {
		ResumableSub_B4XPage_CloseRequest rsub = new ResumableSub_B4XPage_CloseRequest(this);
		rsub.resume(ba, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
	}

	// On the last page the page may close; on any other page it advances one page instead
	public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
		public ResumableSub_B4XPage_CloseRequest(pageabertura parent) {
			this.parent = parent;
		}
		pageabertura parent;

		@Override
		public void resume(BA ba, Object[] result) throws Exception {

			// State 1 compares the zero-based current page with pagecount - 1. With four slides,
			// page 3 goes to state 3, which saves the flag, rewinds to page 0 and answers true.
			// Pages 0 to 2 go to state 4, which moves forward one page and answers false.
			while (true) {
				switch (state) {
					case -1:
						Common.ReturnFromResumableSub(this, null);
						return;

					case 0:
						this.state = 1;
						break;

					case 1:
						this.state = 4;
						if (parent._asslidingonboarding1._getpage() == parent._asslidingonboarding1._getpager()._getpagecount() - 1) {
							this.state = 3;
						}
						break;

					case 3:
						this.state = 4;
						starter._kvs._put("show_onboard2", true);
						parent._asslidingonboarding1._setpage(0);
						Common.ReturnFromResumableSub(this, true);
						return;

					case 4:
						this.state = -1;
						parent._asslidingonboarding1._setpage(parent._asslidingonboarding1._getpage() + 1);
						Common.ReturnFromResumableSub(this, false);
						return;
				}
			}
		}
	}

	/**
	 * Order matters here. _rootpanel must be set before any _createimageview call, because that
	 * helper sizes itself from it. Each slide's views must be configured right after its
	 * LoadLayout, because loading the same layout again rebinds the fields.
	 */
	public String _b4xpage_created(B4XViewWrapper root1) throws Exception {
		_rootpanel = root1;
		_rootpanel.LoadLayout("layonboard", ba);
		_asslidingonboarding1._setskipbuttonvisible(false);
		_asslidingonboarding1._setskipbuttonmode(_asslidingonboarding1._skipbuttonmode_close());
		// Raises the next button 15dip above the position the slider gave it.
		_asslidingonboarding1._nextbutton().setTop(_asslidingonboarding1._nextbutton().getTop() - Common.DipToCurrent(15));

		B4XViewWrapper.B4XFont fontBold = B4XViewWrapper.XUI.CreateFont(TypefaceWrapper.CreateNew(TypefaceWrapper.DEFAULT, Typeface.BOLD), 24.0F);
		_asslidingonboarding1._nextbutton().setTextColor(Colors.Yellow);
		_asslidingonboarding1._nextbutton().setFont(fontBold);
		_asslidingonboarding1._backbutton().setTextSize(21.0F);
		_asslidingonboarding1._setnextbuttontext("Começar");
		_asslidingonboarding1._backbutton().setTextColor(B4XViewWrapper.XUI.Color_ARGB(150, 250, 250, 250));

		_asslidingonboarding1._setindicatorvisible(false);
		// The skip button's native view is wrapped as a plain view so that it can be passed to
		// funcoes._setshadowlayer.
		ConcreteViewWrapper mView = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _asslidingonboarding1._skipbutton().getObject());
		funcoes._setshadowlayer(ba, mView, 1.0F, 1.0F, 1.0F, Colors.Black);

		CSBuilder cs = new CSBuilder();

		// Page 1
		_asslidingonboarding1._addpage("", "", 0, _createimageview("logo_as2.png"), "");
		// _addpage gets empty strings, 0 and a half-height logo image; the slide's real content
		// comes from the onpage1 layout loaded into page view 0.
		_asslidingonboarding1._getpageview(0).LoadLayout("onpage1", ba);
		_pnlpage1.SetBackgroundImageNew(B4XViewWrapper.XUI.LoadBitmap(File.getDirAssets(), "fundo1.jpg").getObject());
		// The bitmap is scaled to the image view's current size, which is the size set by the
		// layout just loaded.
		_setbitmapresized(B4XViewWrapper.XUI.LoadBitmap(File.getDirAssets(), "biblia1.webp"), (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _ivpage1.getObject()));
		_lbinfo11.setText(BA.ObjectToCharSequence("Que este app seja de grande ajuda na sua jornada espiritual"));
		// The two Pops close Size and then Bold, so the line breaks and the second sentence use
		// the label's own style.
		cs.Initialize().Bold().Size(18).Append(BA.ObjectToCharSequence("As mais fortes PRECES PODEROSAS e MENSAGENS DA BÍBLIA")).Pop().Pop().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("Obtenha auxílio quando necessitar e alcance graças com o aumento de sua fé")).PopAll();
		_lbinfo13.setText(BA.ObjectToCharSequence(cs.getObject()));

		mView = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _lbinfo11.getObject());
		funcoes._setshadowlayer(ba, mView, 1.0F, 1.0F, 1.0F, Colors.RGB(20, 20, 20));
		mView = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _lbinfo13.getObject());
		funcoes._setshadowlayer(ba, mView, 1.0F, 1.0F, 1.0F, Colors.RGB(20, 20, 20));

		// Page 2
		_asslidingonboarding1._addpage("", "", 0, _createimageview("logo_as2.png"), "");
		// Loading onpage1 a second time rebinds _pnlpage1, _ivpage1, _lbinfo11 and _lbinfo13 to
		// this slide's copies; the first slide's views keep the settings made above.
		_asslidingonboarding1._getpageview(1).LoadLayout("onpage1", ba);
		_pnlpage1.SetBackgroundImageNew(B4XViewWrapper.XUI.LoadBitmap(File.getDirAssets(), "fundo2.jpg").getObject());

		// Rnd excludes its upper bound, so k is 1 to 6 and one of ler1.webp to ler6.webp is chosen
		// each time the page is created.
		int k = Common.Rnd(1, 7);
		_setbitmapresized(B4XViewWrapper.XUI.LoadBitmap(File.getDirAssets(), "ler" + BA.NumberToString(k) + ".webp"), (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _ivpage1.getObject()));

		// Moves the title to 6% of the screen height.
		_lbinfo11.setTop(Common.PerYToCurrent(6.0F, ba));
		// cs is initialized again before each label so that no text or open style carries over
		// from the previous one.
		cs.Initialize();
		cs.Size(26).Color(Colors.White).Append(BA.ObjectToCharSequence("Converse com a Bíblia")).PopAll();
		_lbinfo11.setText(BA.ObjectToCharSequence(cs.getObject()));
		cs.Initialize();
		cs.Bold().Size(21).Color(Colors.Yellow).Append(BA.ObjectToCharSequence("Em busca de ajuda e respostas?")).Pop().Pop().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
		cs.Append(BA.ObjectToCharSequence("A BÍBLIA tem a palavra certa para os momentos em que mais precisar")).PopAll();
		_lbinfo13.setText(BA.ObjectToCharSequence(cs.getObject()));

		mView = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _lbinfo11.getObject());
		funcoes._setshadowlayer(ba, mView, 2.0F, 2.0F, 2.0F, Colors.RGB(50, 50, 50));
		mView = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _lbinfo13.getObject());
		funcoes._setshadowlayer(ba, mView, 1.0F, 1.0F, 1.0F, Colors.RGB(50, 50, 50));

		// Page 3
		_asslidingonboarding1._addpage("", "", 0, _createimageview("logo_as2.png"), "");
		_asslidingonboarding1._getpageview(2).LoadLayout("onpage3", ba);

		// _ivpage3 is a b4ximageview, so it takes the bitmap through its own _setbitmap rather
		// than _setbitmapresized.
		_ivpage3._setbitmap(B4XViewWrapper.XUI.LoadBitmap(File.getDirAssets(), "notifica_600b.png"));

		_pnlpage3.SetBackgroundImageNew(B4XViewWrapper.XUI.LoadBitmap(File.getDirAssets(), "fundo3.jpg").getObject());

		cs.Initialize();
		// The three Pops close Color, Size and Bold, so the line breaks fall back to the label's
		// style; the VerticalAlign opened next stays in effect until PopAll.
		cs.Bold().Size(26).Color(Colors.Yellow).Append(BA.ObjectToCharSequence("O que eu perdi?")).Pop().Pop().Pop().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
		cs.VerticalAlign(Common.DipToCurrent(3));
		cs.Size(19).Append(BA.ObjectToCharSequence("Não quer perder nenhuma novidade, melhorias e atualizações?")).Append(BA.ObjectToCharSequence("\n"));
		// The first Pop ends only the yellow Color, so Bold stays open for the rest of the text.
		// The next two Pops close the icon's Typeface and Size, and a new yellow Color then runs
		// until PopAll.
		cs.Bold().Color(Colors.Yellow).Append(BA.ObjectToCharSequence("ATIVE AGORA ")).Pop().Size(20).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(61683))).Pop().Pop().Color(Colors.Yellow).Append(BA.ObjectToCharSequence(" as notificações!")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
		cs.PopAll();
		_lbinfo33.setText(BA.ObjectToCharSequence(cs.getObject()));

		mView = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _lbinfo33.getObject());
		funcoes._setshadowlayer(ba, mView, 1.0F, 1.0F, 1.0F, Colors.RGB(50, 50, 50));

		// Logs both prices as they stand when the slides are built, before _updatepricelabels may
		// read them.
		Common.LogImpl("640370271", "Price1: " + starter._price1, Colors.Green);
		Common.LogImpl("640370272", "Price2: " + starter._price2, Colors.Cyan);

		// Page 4: subscription offer
		_asslidingonboarding1._addpage("", "", 0, _createimageview("logo_as2.png"), "");
		_asslidingonboarding1._getpageview(3).LoadLayout("onpage4", ba);

		_setbitmapresized(B4XViewWrapper.XUI.LoadBitmap(File.getDirAssets(), "premium500.png"), (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _ivpage4.getObject()));
		// The first Pop ends Bold only. The three later Pops end Typeface, Color and the size 22,
		// so the row of five identical icons keeps the larger size and the benefits list starts
		// unstyled.
		cs.Initialize().Size(22).Bold().Append(BA.ObjectToCharSequence("Fortaleça ainda mais sua fé")).Append(BA.ObjectToCharSequence("\n")).Pop().Color(Colors.RGB(255, 220, 0)).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(61445))).Append(BA.ObjectToCharSequence(Common.Chr(61445))).Append(BA.ObjectToCharSequence(Common.Chr(61445))).Append(BA.ObjectToCharSequence(Common.Chr(61445))).Append(BA.ObjectToCharSequence(Common.Chr(61445))).Pop().Pop().Pop().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
		cs.Bold().Append(BA.ObjectToCharSequence("BENEFÍCIOS DA ASSINATURA:")).Pop().Append(BA.ObjectToCharSequence("\n"));
		// Each benefit line opens Color and Typeface for its icon and closes both with two Pops,
		// so only the icon takes the colour and the icon font.
		cs.Color(Colors.RGB(255, 230, 0)).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(61452))).Pop().Pop().Append(BA.ObjectToCharSequence("  Sem propagandas")).Append(BA.ObjectToCharSequence("\n"));
		cs.Color(Colors.RGB(255, 230, 0)).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(61452))).Pop().Pop().Append(BA.ObjectToCharSequence("  Conversas diárias com a Bíblia")).Append(BA.ObjectToCharSequence("\n"));
		cs.Color(Colors.RGB(255, 230, 0)).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(61452))).Pop().Pop().Append(BA.ObjectToCharSequence("  Preces favoritas e compartilhamento")).Append(BA.ObjectToCharSequence("\n"));
		cs.Color(Colors.RGB(255, 230, 0)).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(61452))).Pop().Pop().Append(BA.ObjectToCharSequence("  Acesse várias opções OFF-LINE")).Append(BA.ObjectToCharSequence("\n"));
		cs.Color(Colors.RGB(255, 230, 0)).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(61452))).Pop().Pop().Append(BA.ObjectToCharSequence("  Muito mais recursos e conteúdo...")).PopAll();

		_lbinfo43.setText(BA.ObjectToCharSequence(cs.getObject()));
		// The two Pops close Typeface and Color and leave Size 21 open; the Size 19 that follows
		// nests inside it for the caption.
		cs.Initialize().Size(21).Color(Colors.RGB(255, 245, 0)).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(61545))).Pop().Pop();
		cs.Size(19).Append(BA.ObjectToCharSequence("  QUERO VER AS VANTAGENS"));
		cs.PopAll();

		_btn4.setText(BA.ObjectToCharSequence(cs.getObject()));
		mView = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _btn4.getObject());
		funcoes._setshadowlayer(ba, mView, 1.0F, 1.0F, 1.0F, Colors.RGB(30, 30, 30));

		// Only the middle phrase is underlined; _lbinfo46_click opens the subscription terms.
		cs.Initialize().Append(BA.ObjectToCharSequence("Renovação automática.")).Append(BA.ObjectToCharSequence("\n")).Underline().Append(BA.ObjectToCharSequence("Pause ou cancele")).Pop().Append(BA.ObjectToCharSequence(" a qualquer momento.")).PopAll();
		_lbinfo46.setText(BA.ObjectToCharSequence(cs.getObject()));

		// Shrink the fonts when the system font scale is enlarged
		if (funcoes._getfontscale(ba) > 1.0F) {
			// By now _pnlpage1 refers to the second slide's panel, so the first slide is reached
			// through page view 0.
			funcoes._scalefontsinpanel(ba, _pnlpage1);
			funcoes._scalefontsinpanel(ba, (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _asslidingonboarding1._getpageview(0).getObject()));
			funcoes._scalefontsinpanel(ba, _pnlpage3);
			funcoes._scalefontsinpanel(ba, _pnlpage4);
		}
		return "";
	}

	public String _b4xpage_disappear() throws Exception {
		return "";
	}

	public String _b4xpage_foreground() throws Exception {
		return "";
	}

	/**
	 * Acts as the event that ResumableSub_CheckAndRequestNotificationPermission waits for; the
	 * permission name and result reach that sub through WaitFor, not through this body.
	 */
	public void _b4xpage_permissionresult(String permission, boolean result) throws Exception {
	}

	/**
	 * Acts as the event that ResumableSub_btn3_Click waits on with WaitFor("complete"); the
	 * boolean is delivered to the waiting sub as result[0].
	 */
	public void _complete(boolean result) throws Exception {
	}

	/**
	 * The handler runs until its first WaitFor; the rest continues when the permission check
	 * completes.
	 */
	public void _btn3_click() throws Exception {
		ResumableSub_btn3_Click rsub = new ResumableSub_btn3_Click(this);
		rsub.resume(ba, null);
	}

	public static class ResumableSub_btn3_Click extends BA.ResumableSub {
		public ResumableSub_btn3_Click(pageabertura parent) {
			this.parent = parent;
		}
		pageabertura parent;
		CSBuilder cs = null;
		boolean hasPermission = false;

		@Override
		public void resume(BA ba, Object[] result) throws Exception {

			// State 1 checks the permission, and state 3 only shows a toast when it is already
			// granted. State 4 waits for _checkandrequestnotificationpermission and resumes in 11
			// with its boolean. State 5 then goes to 7, which greys the button and shows the
			// enabled text as _b4xpage_appear does, or to 9, which shows the denial toast.
			while (true) {
				switch (state) {
					case -1:
						return;

					case 0:
						this.state = 1;
						break;

					case 1:
						this.state = 4;
						if (parent._runtimepermissions.Check("android.permission.POST_NOTIFICATIONS")) {
							this.state = 3;
						}
						break;

					case 3:
						this.state = 4;
						Common.ToastMessageShow(BA.ObjectToCharSequence("Permissão ativada!"), false);
						return;

					case 4:
						this.state = 5;
						// state is set to 11 after WaitFor so that the next resume reaches the
						// case that reads result[0].
						Common.WaitFor("complete", ba, this, parent._checkandrequestnotificationpermission());
						this.state = 11;
						return;

					case 11:
						this.state = 5;
						hasPermission = (Boolean) result[0];
						Common.LogImpl("640894472", "HasPermission: " + BA.ObjectToString(hasPermission), 0);
						break;

					case 5:
						this.state = 10;
						if (hasPermission) {
							this.state = 7;
						} else {
							this.state = 9;
						}
						break;

					case 7:
						this.state = 10;
						Common.ToastMessageShow(BA.ObjectToCharSequence("Permissão ativada!"), false);
						// Hides the skip button again; _b4xpage_created already hid it once.
						parent._asslidingonboarding1._setskipbuttonvisible(false);
						cs = new CSBuilder();
						cs.Initialize().Size(18).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(61796))).Pop().Append(BA.ObjectToCharSequence("  NOTIFICAÇÕES ATIVADAS")).PopAll();
						parent._btn3.setText(BA.ObjectToCharSequence(cs.getObject()));
						parent._btn3.SetColorAndBorder(Colors.Gray, 0, Colors.Gray, Common.DipToCurrent(20));
						break;

					case 9:
						this.state = 10;
						Common.LogImpl("640894487", "no permission", 0);
						Common.ToastMessageShow(BA.ObjectToCharSequence("Permissão NEGADA"), false);
						break;

					case 10:
						this.state = -1;
						break;
				}
			}
		}
	}

	/**
	 * Needs a network connection; without one it only shows a long toast and leaves the page open.
	 * With a connection it sends an analytics event and then runs the usual exit steps.
	 */
	public String _btn4_click() throws Exception {
		if (!funcoes._isnetworkconnected(ba)) {
			Common.ToastMessageShow(BA.ObjectToCharSequence("É necessário conexão de internet para acessar as informações da assinatura!"), true);
			return "";
		}
		// The event is sent with a Map that wraps null.
		starter._analytics.SendEvent("Acesso_Assinatura_Abertura", (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) Common.Null));
		starter._kvs._put("show_onboard2", true);
		_asslidingonboarding1._setpage(0);
		b4xpages._closepage(ba, this);
		// The subscription page is shown only after this page has been closed and the onboarding
		// flag saved.
		b4xpages._showpage(ba, "Page_Assina3");
		return "";
	}

	public String _btnfechar1_click() throws Exception {
		starter._kvs._put("show_onboard2", true);
		_asslidingonboarding1._setpage(0);
		b4xpages._closepage(ba, this);
		return "";
	}

	/**
	 * Returns a wrapper around the running sub; _btn3_click waits on it and receives the boolean
	 * passed to ReturnFromResumableSub.
	 */
	public Common.ResumableSubWrapper _checkandrequestnotificationpermission() throws Exception {
		ResumableSub_CheckAndRequestNotificationPermission rsub = new ResumableSub_CheckAndRequestNotificationPermission(this);
		rsub.resume(ba, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
	}

	// Returns true when no runtime request is needed (SDK or target below 33, or notifications
	// already enabled); otherwise requests POST_NOTIFICATIONS and returns the user's answer.
	public static class ResumableSub_CheckAndRequestNotificationPermission extends BA.ResumableSub {

		public ResumableSub_CheckAndRequestNotificationPermission(pageabertura parent) {
			this.parent = parent;
		}
		pageabertura parent;
		Phone phone = null;
		JavaObject context = null;
		int targetSdkVersion = 0;
		JavaObject notificationsManager = null;
		boolean notificationsEnabled = false;
		String permission = "";
		boolean result = false;

		@Override
		public void resume(BA ba, Object[] result) throws Exception {

			// The checks run in order: device SDK in state 1, the app's target SDK in states 6 and
			// 7, then areNotificationsEnabled in states 12 and 13. Each early exit answers true.
			// The permission is requested in state 18 only when the device and the target are both
			// 33 or higher and notifications are off.
			while (true) {
				switch (state) {
					case -1:
						Common.ReturnFromResumableSub(this, null);
						return;

					case 0:
						state = 1;
						phone = new Phone();
						break;

					case 1:
						state = 6;
						// Below API 33, POST_NOTIFICATIONS is not a runtime permission, so the sub
						// answers true without asking.
						if (Phone.getSdkVersion() < 33) {
							state = 3;
						}
						break;

					case 3:
						state = 6;
						Common.ReturnFromResumableSub(this, true);
						return;

					case 6:
						state = 7;
						context = new JavaObject();
						context.InitializeContext(ba);
						// getApplicationInfo is called with no arguments and its targetSdkVersion
						// field is read, so an app targeting an SDK below 33 is treated like an
						// older device.
						targetSdkVersion = (int) BA.ObjectToNumber(context.RunMethodJO("getApplicationInfo", (Object[]) Common.Null).GetField("targetSdkVersion"));
						break;

					case 7:
						state = 12;
						if (targetSdkVersion < 33) {
							state = 9;
						}
						break;

					case 9:
						state = 12;
						Common.ReturnFromResumableSub(this, true);
						return;

					case 12:
						state = 13;
						notificationsManager = new JavaObject();
						// "notification" is the system service name for NotificationManager.
						notificationsManager = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), context.RunMethod("getSystemService", new Object[]{"notification"}));
						notificationsEnabled = BA.ObjectToBoolean(notificationsManager.RunMethod("areNotificationsEnabled", (Object[]) Common.Null));
						break;

					case 13:
						state = 18;
						if (notificationsEnabled) {
							state = 15;
						}
						break;

					case 15:
						state = 18;
						Common.ReturnFromResumableSub(this, true);
						return;

					case 18:
						state = -1;
						// A new RuntimePermissions replaces the page's field before the request;
						// _b4xpage_appear and the click handler later read that same field.
						parent._runtimepermissions = new RuntimePermissions();
						parent._runtimepermissions.CheckAndRequest(ba, "android.permission.POST_NOTIFICATIONS");
						// WaitFor suspends the sub until the page's b4xpage_permissionresult event
						// fires; its two arguments arrive as result[0], the permission name, and
						// result[1], whether it was granted, and state 19 reads them.
						Common.WaitFor("b4xpage_permissionresult", ba, this, null);
						state = 19;
						return;

					case 19:
						state = -1;
						permission = (String) result[0];
						this.result = (Boolean) result[1];
						Common.LogImpl("640763410", permission + ": " + BA.ObjectToString(this.result), 0);
						Common.ReturnFromResumableSub(this, this.result);
						return;
				}
			}
		}
	}

	/**
	 * Creates empty wrappers for the views and helpers; the layouts loaded in _b4xpage_created
	 * then attach real views to the view fields. It must therefore run before _b4xpage_created.
	 */
	public String _class_globals() throws Exception {
		_rootpanel = new B4XViewWrapper();
		_xui = new B4XViewWrapper.XUI();
		_asslidingonboarding1 = new asslidingonboarding();
		_runtimepermissions = new RuntimePermissions();
		_ivpage1 = new ImageViewWrapper();
		_lbinfo11 = new LabelWrapper();
		_lbinfo13 = new LabelWrapper();
		_ivpage3 = new b4ximageview();
		_lbinfo33 = new LabelWrapper();
		_btn3 = new B4XViewWrapper();
		_ivpage4 = new ImageViewWrapper();
		_lbinfo43 = new LabelWrapper();
		_btn4 = new B4XViewWrapper();
		_lbinfo44 = new B4XViewWrapper();
		_lbinfo45 = new B4XViewWrapper();
		_pnlpage1 = new PanelWrapper();
		_pnlpage3 = new PanelWrapper();
		_pnlpage4 = new PanelWrapper();
		_lbinfo46 = new LabelWrapper();
		return "";
	}

	/**
	 * Fills two rich-text price labels. The first shows a price in bold blue with its product name
	 * in grey below; the second shows a bold price with its name in grey. A starter._price1 longer
	 * than two characters selects the store values; anything shorter selects the fixed texts.
	 */
	public String _updatepricelabels() throws Exception {
		Common.LogImpl("640632321", "sPrice1 (3): " + starter._price1, Colors.Green);
		Common.LogImpl("640632322", "sPrice2 (3): " + starter._price2, Colors.Cyan);

		CSBuilder cs = new CSBuilder();
		// Only the monthly price is tested. When it passes, the annual label shows
		// starter._price2 as it is, even if that is empty.
		if (starter._price1.length() > 2) {
			// Pops close Color and Bold, so the line break and the product name carry only Size 15
			// and grey.
			cs.Initialize().Bold().Color(Colors.RGB(25, 75, 210)).Append(BA.ObjectToCharSequence(starter._price1)).Pop().Pop();
			cs.Append(BA.ObjectToCharSequence("\n")).Size(15).Color(Colors.Gray).Append(BA.ObjectToCharSequence(starter._product_name1));
			cs.PopAll();
			_lbinfo44.setText(BA.ObjectToCharSequence(cs.getObject()));

			cs.Initialize().Bold().Append(BA.ObjectToCharSequence(starter._price2)).Pop();
			cs.Append(BA.ObjectToCharSequence("\n")).Color(Colors.Gray).Size(15).Append(BA.ObjectToCharSequence(starter._product_name2));
			cs.PopAll();
			_lbinfo45.setText(BA.ObjectToCharSequence(cs.getObject()));
		} else {
			// Fallback prices when the store prices have not been loaded
			cs.Initialize().Bold().Color(Colors.RGB(25, 75, 210)).Append(BA.ObjectToCharSequence("R$ 5,90 / mês")).Pop().Pop();
			cs.Append(BA.ObjectToCharSequence("\n")).Size(15).Color(Colors.Gray).Append(BA.ObjectToCharSequence("Assinatura Mensal"));
			cs.PopAll();
			_lbinfo44.setText(BA.ObjectToCharSequence(cs.getObject()));

			cs.Initialize().Bold().Append(BA.ObjectToCharSequence("R$ 48,90 / 1 ano")).Pop();
			cs.Append(BA.ObjectToCharSequence("\n")).Color(Colors.Gray).Size(15).Append(BA.ObjectToCharSequence("Assinatura Anual  (4,05/mês)"));
			cs.PopAll();
			_lbinfo45.setText(BA.ObjectToCharSequence(cs.getObject()));
		}
		return "";
	}

	/**
	 * Resizes b to v's current width and height with the aspect ratio kept, then sets the result
	 * on v. For example, a 400x300 bitmap for a 200x200 view becomes 200x150. The * 1.0F factor
	 * leaves the size unchanged, and the int cast truncates.
	 */
	public String _setbitmapresized(B4XViewWrapper.B4XBitmapWrapper b, B4XViewWrapper v) throws Exception {
		v.SetBitmap(b.Resize((int) (v.getWidth() * 1.0F), (int) (v.getHeight() * 1.0F), true).getObject());
		return "";
	}

	// Image view as wide as the root and half its height, showing the given asset
	public B4XViewWrapper _createimageview(String fileName) throws Exception {
		// Relies on _rootpanel already having its size, so it must be called after
		// _b4xpage_created has assigned root1. For example, a 1080x1921 root gives a 1080x960
		// view, since the half height is truncated. The image is resized to that view before it is
		// returned.
		ImageViewWrapper iv = new ImageViewWrapper();
		iv.Initialize(ba, "");
		iv.SetLayoutAnimated(0, 0, 0, _rootpanel.getWidth(), (int) (_rootpanel.getHeight() / 2.0));
		_setbitmapresized(B4XViewWrapper.XUI.LoadBitmap(File.getDirAssets(), fileName), (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), iv.getObject()));
		return (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), iv.getObject());
	}

	/**
	 * Runs innerInitialize and returns this page instance.
	 */
	public Object _initialize(BA ba) throws Exception {
		innerInitialize(ba);
		return this;
	}

	public String _lbinfo46_click() throws Exception {
		_termosassinatura();
		return "";
	}

	/**
	 * Starts the sub that shows the terms dialog; this method returns as soon as the dialog is
	 * open.
	 */
	public void _termosassinatura() throws Exception {
		ResumableSub_TermosAssinatura rsub = new ResumableSub_TermosAssinatura(this);
		rsub.resume(ba, null);
	}

	public static class ResumableSub_TermosAssinatura extends BA.ResumableSub {
		public ResumableSub_TermosAssinatura(pageabertura parent) {
			this.parent = parent;
		}
		pageabertura parent;
		String plano = "";
		CSBuilder cs = null;
		int res = 0;

		@Override
		public void resume(BA ba, Object[] result) throws Exception {

			// State 0 builds the terms text with plano fixed to "anual", opens an async message
			// box and waits for msgbox_result. State 1 stores the pressed button code in res and
			// ends with state -1.
			while (true) {
				switch (state) {
					case -1:
						return;

					case 0:
						this.state = -1;
						plano = "anual";
						cs = new CSBuilder();
						cs.Initialize();
						cs.Append(BA.ObjectToCharSequence("● A assinatura é cobrada de acordo com os valores do período (mensal ou ")).Append(BA.ObjectToCharSequence(plano)).Append(BA.ObjectToCharSequence(") contratado, com renovação automática.")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
						cs.Append(BA.ObjectToCharSequence("● O ")).Bold().Append(BA.ObjectToCharSequence("cancelamento ou pausa da assinatura")).Pop().Append(BA.ObjectToCharSequence(" pode ser feito a qualquer momento das seguintes formas: ")).Append(BA.ObjectToCharSequence("\n"));
						cs.Append(BA.ObjectToCharSequence("- clicando no botão Gerenciar/Cancelar Assinatura, disponível no aplicativo")).Append(BA.ObjectToCharSequence("\n"));
						cs.Append(BA.ObjectToCharSequence("- através da opção disponível nas configurações do app da Google Play Store.")).PopAll();
						Common.MsgboxAsync(BA.ObjectToCharSequence(cs.getObject()), BA.ObjectToCharSequence("Informações sobre assinatura"), ba);
						Common.WaitFor("msgbox_result", ba, this, null);
						this.state = 1;
						return;

					case 1:
						this.state = -1;
						res = (Integer) result[0];
						break;

					default:
						break;
				}
			}
		}
	}

	/**
	 * Stores the sender in BA.senderHolder before dispatching. Only B4XPAGE_CREATED is handled
	 * here, with args[0] cast to the root view; any other name returns SubNotFound.
	 */
	@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		BA.senderHolder.set(sender);
		if (BA.fastSubCompare(sub, "B4XPAGE_CREATED")) {
			return _b4xpage_created((B4XViewWrapper) args[0]);
		}
		return BA.SubDelegator.SubNotFound;
	}

	/**
	 * Acts as the event that ResumableSub_TermosAssinatura waits for; the button code reaches that
	 * sub as result[0].
	 */
	public void _msgbox_result(int result) throws Exception {
	}
}
