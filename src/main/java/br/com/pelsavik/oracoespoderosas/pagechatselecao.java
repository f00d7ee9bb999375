/*
 * Runs the page where the user picks a topic for a Bible chat and then either goes straight to the
 * chat page or first passes through a rewarded-ad panel. When the page is created, it builds an
 * ordered map of topic labels and a parallel list of icon glyphs, then fills a custom list view
 * with rows of two options each, one CreateItem call per row. Tapping an option stores its text in
 * the main page's selected option and enables Continue; Continue then routes on starter._sb_cp to
 * the direct chat page or to the ad panel. On the ad panel, two timers drive a slideshow and a
 * countdown bar that enables the access button, and a reward event hides the panel and opens the
 * chat page. Several steps are resumable subs: their resume methods move through numbered states
 * and return to wait for an event or a sleep.
 */
package br.com.pelsavik.oracoespoderosas;

import android.text.Layout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;
import b4a.example3.customlistview;

import java.lang.reflect.Method;
import java.util.HashMap;

public class pagechatselecao extends B4AClass.ImplB4AClass implements BA.SubDelegator {

	/**
	 * Sub-name-to-method table, filled by reflection once and then shared by every instance
	 * through this static field.
	 */
	private static HashMap<String, Method> htSubs;

	/**
	 * Creates this instance's BA only on the first call, loading the shared method table the first
	 * time any instance does so, and then runs class_globals. In shell mode it runs class_globals
	 * directly by reflection; otherwise it raises it as an event.
	 */
	private void innerInitialize(BA _ba) throws Exception {

		if (ba == null) {
			ba = new BA(_ba, this, htSubs, "br.com.pelsavik.oracoespoderosas.pagechatselecao");
			if (htSubs == null) {
				ba.loadHtSubs(this.getClass());
				htSubs = ba.htSubs;
			}
		}
		if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", pagechatselecao.class).invoke(this, new Object[] {null});
		} else {
			ba.raiseEvent2(null, true, "class_globals", false);
		}
	}

	/**
	 * Records the sender but never dispatches. Every name returns SubNotFound, so lookup falls
	 * back to the method table.
	 */
	@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
	}
public Common __c = null;
public B4XViewWrapper _rootpanel = null;
public B4XViewWrapper.XUI _xui = null;
public customlistview _clv1 = null;
public b4xorderedmap _aol = null;
public ButtonWrapper _btnopenchat = null;
public ImageViewWrapper _ivicon = null;
public List _lst_fonts = null;
public LabelWrapper _label1 = null;
public LabelWrapper _label3 = null;
public LabelWrapper _lbsituacao1 = null;
public LabelWrapper _lbtitle = null;
public ButtonWrapper _button2 = null;
public ButtonWrapper _button1 = null;
public B4XViewWrapper _pnlab = null;
public PanelWrapper _pbackground = null;
public PanelWrapper _ppremiado = null;
public ImageViewWrapper _ivpremiado = null;
public asviewpager _asvppremiado = null;
public LabelWrapper _lbtitulopremiado = null;
public anotherprogressbar _apbpremiado = null;
public B4XViewWrapper _btnacessarpremiado = null;
public Timer _timer_autoplay2 = null;
public LabelWrapper _lbinfopremiado = null;
public PanelWrapper _ppremiado2 = null;
public Timer _timer2 = null;
/**
 * Counts taps on the ad access button since the last reward. MostrarAnuncioPremiado raises it, and
 * the reward handler sets it back to 0.
 */
public int _tentativa_anuncio = 0;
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
 * Runs each time the page is shown. Besides drawing the background and the bold "Continuar" label,
 * it clears the previous choice: Continue is disabled and the situation label is emptied until an
 * option is tapped again, and the list scrolls back to its first row.
 */
public String  _b4xpage_appear() throws Exception{
BitmapDrawable drawable = new BitmapDrawable();
drawable.Initialize(B4XViewWrapper.XUI.LoadBitmapResize(File.getDirAssets(),"fundo4.jpg",Common.PerXToCurrent(100.0F,ba),Common.PerYToCurrent(100.0F,ba),true).getObject());
_pbackground.setBackground(drawable.getObject());
CSBuilder _cs = new CSBuilder();
_cs.Initialize();
_cs.Bold().Append(BA.ObjectToCharSequence("Continuar"));
_cs.PopAll();
_btnopenchat.setText(BA.ObjectToCharSequence(_cs.getObject()));
funcoes._setshadowlayer(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _btnopenchat.getObject()),1.0F,1.0F,1.0F,Colors.RGB(40,40,40));
_btnopenchat.setEnabled(false);
_lbsituacao1.setText(BA.ObjectToCharSequence(""));
_clv1._jumptoitem(0);
return "";
}
public String  _b4xpage_background() throws Exception{
return "";
}
/**
 * Returns a wait-able wrapper whose result decides whether the page may close. It is false when
 * the premium panel was open and has just been hidden, and true otherwise.
 */
public Common.ResumableSubWrapper  _b4xpage_closerequest() throws Exception{
ResumableSub_B4XPage_CloseRequest rsub = new ResumableSub_B4XPage_CloseRequest(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
public ResumableSub_B4XPage_CloseRequest(pagechatselecao parent) {
this.parent = parent;
}
pagechatselecao parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // State machine: each pass runs the code for the current state and sets the next one. A return
    // either suspends until resumed or ends with the value given to ReturnFromResumableSub.
    while (true) {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 8;
// The visibility check is only made on an initialized panel. An uninitialized one goes straight to
// state 8 and allows the close.
if (parent._ppremiado.IsInitialized()) {
this.state = 3;
}
break;

case 3:
this.state = 4;
break;

case 4:
this.state = 7;
if (parent._ppremiado.getVisible()) {
this.state = 6;
}
break;

case 6:
this.state = 7;
// An open premium panel is closed instead of the page
parent._hidepremiumpanel();
// False keeps the page open, so a back press on the ad panel only dismisses that panel.
Common.ReturnFromResumableSub(this, false);
return;

case 7:
this.state = 8;
break;

case 8:
this.state = -1;
// Nothing blocked the close, so the page may be closed.
Common.ReturnFromResumableSub(this, true);
return;

default:
break;
}
        }
    }
}
/**
 * Called once with the root view. It starts the creation state machine, which may suspend while
 * each list row is built.
 */
public void  _b4xpage_created(B4XViewWrapper _root1) throws Exception{
ResumableSub_B4XPage_Created rsub = new ResumableSub_B4XPage_Created(this,_root1);
rsub.resume(ba, null);
}
public static class ResumableSub_B4XPage_Created extends BA.ResumableSub {
public ResumableSub_B4XPage_Created(pagechatselecao parent,B4XViewWrapper _root1) {
this.parent = parent;
this._root1 = _root1;
}
pagechatselecao parent;
B4XViewWrapper _root1;
CSBuilder _cstitulo = null;
List _lst1 = null;
int _i = 0;
String _txt3 = "";
String _txt4 = "";
Object _res = null;
int step19;
int limit19;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
parent._rootpanel = _root1;
// The layout must be loaded before any view field is touched, because loading it binds the label,
// panel and button fields used in the following lines.
parent._rootpanel.LoadLayout("lay_chat5",ba);
funcoes._setshadowlayer(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) parent._lbsituacao1.getObject()),1.0F,1.0F,1.0F,Colors.RGB(230,230,230));
parent._pnlab.SetColorAndBorder(B4XViewWrapper.XUI.Color_RGB(120,100,250),0,0,0);
parent._ivicon.setBitmap(Common.LoadBitmap(File.getDirAssets(),"icon-religious-65.png").getObject());
_cstitulo = new CSBuilder();
_cstitulo.Initialize();
_cstitulo.Bold();
_cstitulo.Color(Colors.White);
_cstitulo.Append(BA.ObjectToCharSequence("Em que voc\u00ea precisa de ajuda da B\u00edblia hoje?")).PopAll();
parent._lbtitle.setText(BA.ObjectToCharSequence(_cstitulo.getObject()));
funcoes._setshadowlayer(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) parent._lbtitle.getObject()),1.0F,1.0F,1.0F,Colors.Black);
// Both the topic map and the glyph list must be filled before the row loop, which reads them by
// the same index.
parent._fillordereddictionary();
parent._fillfonts();
parent._ppremiado.setVisible(false);
// The event prefixes route ticks to timer2_tick every 80 ms and to timer_autoplay2_tick every 2300
// ms. Neither timer runs until it is enabled in opentextofree.
parent._timer2.Initialize(ba,"Timer2",80L);
parent._timer_autoplay2.Initialize(ba,"timer_AutoPlay2",2300L);
_lst1 = new List();
// The keys come back in insertion order, so the rows appear in the order fillordereddictionary put
// them.
_lst1 = parent._aol._getkeys();
break;

case 1:
//for: two options per list item
this.state = 8;
this.step19 = 2;
// The loop runs with i = 0, 2, 4 … up to the last index. With 5 keys, limit is 4 and the rows
// start at 0, 2 and 4.
this.limit19 = _lst1.getSize()-1;
_i = 0;
this.state = 12;
break;

case 12:
this.state = 8;
// Only the positive-step branch can hold here, since step19 is fixed at 2.
if ((step19 > 0 && _i <= limit19) || (step19 < 0 && _i >= limit19)) this.state = 3;
break;

case 3:
this.state = 4;
_txt3 = "";
_txt4 = "";
break;

case 4:
this.state = 7;
// An odd number of keys leaves the last row without a second option. With 5 keys, at i = 4 the
// test 5 <= 4 fails, so text3 and text4 stay empty and CreateItem hides that half.
if (_i+1<=_lst1.getSize()-1) {
this.state = 6;
}
break;

case 6:
this.state = 7;
_txt3 = BA.ObjectToString(_lst1.Get(_i+1));
_txt4 = BA.ObjectToString(parent._lst_fonts.Get(_i+1));
break;

case 7:
this.state = 13;
// Suspends until CreateItem finishes, so rows are built one at a time and added in order. The
// finished panel arrives in result[0] when the sub resumes in state 14.
Common.WaitFor("complete", ba, this, parent._createitem(BA.ObjectToString(_lst1.Get(_i)),BA.ObjectToString(parent._lst_fonts.Get(_i)),_txt3,_txt4));
this.state = 14;
return;

case 14:
this.state = 13;
_res = result[0];
// The row's value is the index of its first option, i, not a row counter. Row 2 therefore carries
// 4.
parent._clv1._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _res),_i);
break;

case 13:
this.state = 12;
_i = _i + step19;
break;

case 8:
this.state = 11;
// With a system font scale above 1, the premium panel's fonts are scaled down to fit. The list
// rows are not passed to this call.
if (funcoes._getfontscale(ba)>1.0F) {
this.state = 10;
}
break;

case 10:
this.state = 11;
funcoes._scalefontsinpanel(ba,parent._ppremiado);
break;

case 11:
this.state = -1;
break;

default:
break;
}
        }
    }
}

public String  _b4xpage_disappear() throws Exception{
return "";
}
public String  _b4xpage_foreground() throws Exception{
return "";
}
public String  _btnacessarpremiado_click() throws Exception{
// Every tap goes through MostrarAnuncioPremiado, which raises the attempt counter before trying to
// show the ad.
_mostraranunciopremiado();
return "";
}
public String  _btnfechar_click() throws Exception{
// Closes this page directly. CloseRequest is not consulted by this button.
b4xpages._closepage(ba,this);
return "";
}
public String  _btnfecharprem_click() throws Exception{
_hidepremiumpanel();
return "";
}
public String  _btnfecharpremiado_click() throws Exception{
_hidepremiumpanel();
return "";
}
public String  _btnopenchat_click() throws Exception{
// The subject is read from the situation label, which holds the tapped option's text, so Continue
// only makes sense after an option tap has enabled it.
b4xpages._mainpage(ba)._chattitle = "Nova Conversa";
b4xpages._mainpage(ba)._subject = _lbsituacao1.getText();
// The option is marked as used here, which is what CreateItem later checks to grey out its label.
starter._optionstore.Put(b4xpages._mainpage(ba)._selectedoption,true);
_openchat();
return "";
}
/**
 * Shared handler for the first-option buttons of all rows. The sender tells which button was
 * tapped, and its text becomes both the shown situation and the selected option.
 */
public String  _button1_click() throws Exception{
ButtonWrapper _b = new ButtonWrapper();
_b = (ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(), (Button) Common.Sender(ba));
_lbsituacao1.setText(BA.ObjectToCharSequence(_b.getText()));
_btnopenchat.setEnabled(true);
b4xpages._mainpage(ba)._selectedoption = _b.getText();
Common.ToastMessageShow(BA.ObjectToCharSequence("Clique em CONTINUAR"),false);
return "";
}
/**
 * Same as button1_click for the second-option buttons of each row.
 */
public String  _button2_click() throws Exception{
ButtonWrapper _b = new ButtonWrapper();
_b = (ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(), (Button) Common.Sender(ba));
_lbsituacao1.setText(BA.ObjectToCharSequence(_b.getText()));
_btnopenchat.setEnabled(true);
b4xpages._mainpage(ba)._selectedoption = _b.getText();
Common.ToastMessageShow(BA.ObjectToCharSequence("Clique em CONTINUAR"),false);
return "";
}
/**
 * A developer device loads a different ad unit. Both branches route the ad's events to this object
 * with the prefix RewardVideoAd, which maps them to the rewardvideoad_* methods.
 */
public String  _loadrewardedad() throws Exception{
if (funcoes._check_device_developer(ba)) {
b4xpages._mainpage(ba)._adobj._loadrewardedad("ca-app-pub-3940256099942544/5224354917",this,"RewardVideoAd");
} else {
b4xpages._mainpage(ba)._adobj._loadrewardedad("ca-app-pub-0000000000000000/0000000000",this,"RewardVideoAd");
}
return "";
}
/**
 * Gives every field a fresh, uninitialized wrapper and resets the ad attempt counter. It runs from
 * innerInitialize, before the layout loads.
 */
public String  _class_globals() throws Exception{
_rootpanel = new B4XViewWrapper();
_xui = new B4XViewWrapper.XUI();
_clv1 = new customlistview();
_aol = new b4xorderedmap();
_btnopenchat = new ButtonWrapper();
_ivicon = new ImageViewWrapper();
_lst_fonts = new List();
_label1 = new LabelWrapper();
_label3 = new LabelWrapper();
_lbsituacao1 = new LabelWrapper();
_lbtitle = new LabelWrapper();
_button2 = new ButtonWrapper();
_button1 = new ButtonWrapper();
_pnlab = new B4XViewWrapper();
_pbackground = new PanelWrapper();
_ppremiado = new PanelWrapper();
_ivpremiado = new ImageViewWrapper();
_asvppremiado = new asviewpager();
_lbtitulopremiado = new LabelWrapper();
_apbpremiado = new anotherprogressbar();
_btnacessarpremiado = new B4XViewWrapper();
_timer_autoplay2 = new Timer();
_lbinfopremiado = new LabelWrapper();
_ppremiado2 = new PanelWrapper();
_timer2 = new Timer();
_tentativa_anuncio = 0;
return "";
}
/**
 * Builds one list row and returns a wait-able wrapper that completes with the row panel. text1 and
 * text2 are the first option and its glyph; text3 and text4 are the second option and its glyph,
 * or empty strings.
 */
public Common.ResumableSubWrapper  _createitem(String _text1,String _text2,String _text3,String _text4) throws Exception{
ResumableSub_CreateItem rsub = new ResumableSub_CreateItem(this,_text1,_text2,_text3,_text4);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_CreateItem extends BA.ResumableSub {
public ResumableSub_CreateItem(pagechatselecao parent,String _text1,String _text2,String _text3,String _text4) {
this.parent = parent;
this._text1 = _text1;
this._text2 = _text2;
this._text3 = _text3;
this._text4 = _text4;
}
pagechatselecao parent;
String _text1;
String _text2;
String _text3;
String _text4;
B4XViewWrapper _p_tam = null;
PanelWrapper _p_temp = null;
int _altura = 0;
B4XViewWrapper _p = null;
B4XViewWrapper _p0 = null;
B4XViewWrapper.B4XFont _webfont = null;
LabelWrapper _lb1 = null;
ButtonWrapper _btn1 = null;
B4XViewWrapper _lb2 = null;
CSBuilder _cs = null;
LabelWrapper _lb3 = null;
ButtonWrapper _btn2 = null;
B4XViewWrapper _lb4 = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
// The layout is loaded once into a full-screen panel only to read the cell height
_p_tam = new B4XViewWrapper();
_p_tam = B4XViewWrapper.XUI.CreatePanel(ba,"");
_p_tam.SetLayoutAnimated(0,0,0,Common.PerXToCurrent(100.0F,ba),Common.PerYToCurrent(100.0F,ba));
// This first load is only used to read the natural height of the layout's root view. After that,
// the temporary panel's views are removed.
_p_tam.LoadLayout("cell_select",ba);
_p_temp = new PanelWrapper();
_p_temp = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _p_tam.GetView(0).getObject());
_altura = _p_temp.getHeight();
_p_tam.RemoveAllViews();
_p = new B4XViewWrapper();
_p = B4XViewWrapper.XUI.CreatePanel(ba,"");
// The real row is full width and exactly the measured height, so the list item matches the
// designed cell size.
_p.SetLayoutAnimated(0,0,0,Common.PerXToCurrent(100.0F,ba),_altura);
_p.LoadLayout("cell_select",ba);
_p0 = new B4XViewWrapper();
// Assumed cell shape: child 0 of the row holds two halves. In each half, child 0 is the button,
// child 1 the text label and child 2 the icon label.
_p0 = _p.GetView(0);
_webfont = new B4XViewWrapper.B4XFont();
_webfont = B4XViewWrapper.XUI.CreateFont(TypefaceWrapper.LoadFromAssets("materialdesignicons-webfont.ttf"),30.0F);
_lb1 = new LabelWrapper();
_lb1 = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _p0.GetView(0).GetView(1).getObject());
_lb1.setText(BA.ObjectToCharSequence(_text1));
funcoes._setelevation(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _lb1.getObject()),Common.DipToCurrent(10));
break;

case 1:
this.state = 6;
// Options already in starter._optionstore, put there by Continue, are shown grey. All others are
// shown black.
if (starter._optionstore.ContainsKey(_text1)) {
this.state = 3;
}else {
this.state = 5;
}
break;

case 3:
this.state = 6;
_lb1.setTextColor(parent._xui.Color_Gray);
break;

case 5:
this.state = 6;
_lb1.setTextColor(parent._xui.Color_Black);
break;

case 6:
this.state = 7;
_btn1 = new ButtonWrapper();
_btn1 = (ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(), (Button) _p0.GetView(0).GetView(0).getObject());
_btn1.setText(BA.ObjectToCharSequence(_text1));
_lb2 = new B4XViewWrapper();
_lb2 = _p0.GetView(0).GetView(2);
_cs = new CSBuilder();
_cs.Initialize();
// The icon label gets the glyph through a rich string set in the webfont at size 30. The second
// half's icon instead gets the same font through setFont.
_cs.Typeface(TypefaceWrapper.LoadFromAssets("materialdesignicons-webfont.ttf")).Size(30).Append(BA.ObjectToCharSequence(_text2));
_cs.PopAll();
_lb2.setText(BA.ObjectToCharSequence(_cs.getObject()));
funcoes._setelevation(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _lb2.getObject()),Common.DipToCurrent(10));
_lb3 = new LabelWrapper();
_lb3 = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _p0.GetView(1).GetView(1).getObject());
_lb3.setText(BA.ObjectToCharSequence(_text3));
funcoes._setelevation(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _lb3.getObject()),Common.DipToCurrent(10));
break;

case 7:
this.state = 12;
if (starter._optionstore.ContainsKey(_text3)) {
this.state = 9;
}else {
this.state = 11;
}
break;

case 9:
this.state = 12;
_lb3.setTextColor(parent._xui.Color_Gray);
break;

case 11:
this.state = 12;
_lb3.setTextColor(parent._xui.Color_Black);
break;

case 12:
this.state = 13;
_btn2 = new ButtonWrapper();
_btn2 = (ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(), (Button) _p0.GetView(1).GetView(0).getObject());
_btn2.setText(BA.ObjectToCharSequence(_text3));
_lb4 = new B4XViewWrapper();
_lb4 = _p0.GetView(1).GetView(2);
_lb4.setFont(_webfont);
_lb4.setText(BA.ObjectToCharSequence(_text4));
funcoes._setelevation(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _lb4.getObject()),Common.DipToCurrent(10));
break;

case 13:
this.state = 16;
// Both second-half strings are empty only on the short last row of an odd-sized list. In that case
// the whole second half is hidden.
if ((_text3).equals("") && (_text4).equals("")) {
this.state = 15;
}
break;

case 15:
this.state = 16;
_p0.GetView(1).setVisible(false);
break;

case 16:
this.state = -1;
// Returns the native row panel. The caller wraps it again as a B4XView before adding it to the
// list.
Common.ReturnFromResumableSub(this, (Object)(_p.getObject()));
return;

default:
break;
}
        }
    }
}
/**
 * Only the keys are read in this class, through _getkeys. They become the option button and label
 * texts, and insertion order sets the row order.
 */
public String  _fillordereddictionary() throws Exception{
_aol._initialize(ba);
_aol._put("Aben\u00e7oar o dia","Comece o dia com b\u00ean\u00e7\u00e3os");
_aol._put("Aben\u00e7oar a noite","Tenha uma boa noite");
_aol._put("Abrir os caminhos","Que abram novas oportunidades");
_aol._put("Acabar com injusti\u00e7as","Que a justi\u00e7a prevale\u00e7a");
_aol._put("Acabar com a solid\u00e3o","Que seu cora\u00e7\u00e3o seja preenchido");
_aol._put("Arrumar um emprego","Que as portas se abram");
_aol._put("Alcan\u00e7ar o perd\u00e3o","Que o perd\u00e3o traga paz");
_aol._put("Ajuda na Maternidade","Uma maternidade repleta de amor");
_aol._put("Alcan\u00e7ar a vit\u00f3ria","Que a vit\u00f3ria seja sua");
_aol._put("Afastar os perigos","Que a prote\u00e7\u00e3o divina te guarde");
_aol._put("Afastar pessoas erradas","Que sejam afastadas de sua vida");
_aol._put("Amparo divino","Que o amparo divino te fortale\u00e7a");
_aol._put("Afastar os maus esp\u00edritos","Que a luz afaste as trevas");
_aol._put("Aliviar a dor","Que a dor seja suavizada");
_aol._put("Agradecer gra\u00e7a alcan\u00e7ada","Agrade\u00e7a com gratid\u00e3o");
_aol._put("Afastar o medo","Que a coragem substitua o medo");
_aol._put("Alcan\u00e7ar um objetivo","Que voc\u00ea se aproxime do seu objetivo");
_aol._put("Ajuda em situa\u00e7\u00e3o dif\u00edcil","Que a sabedoria chegue em tempos dif\u00edceis");
_aol._put("Achar a verdade","Que a verdade ilumine seu caminho");
_aol._put("Aprender a orar","Que a ora\u00e7\u00e3o se torne um ref\u00fagio");
_aol._put("Combater a tristeza","Que a alegria renas\u00e7a em seu cora\u00e7\u00e3o");
_aol._put("Combater o des\u00e2nimo","Que a esperan\u00e7a renove suas for\u00e7as");
_aol._put("Combater estresse e ansiedade","Que a serenidade envolva sua mente");
_aol._put("Curar depress\u00e3o","Que a luz divina traga cura");
_aol._put("Confiar na palavra divina","Que a confian\u00e7a guie suas a\u00e7\u00f5es");
_aol._put("Cura de doen\u00e7a","Que a cura traga sa\u00fade plena");
_aol._put("Consolar uma pessoa","Que seu consolo traga conforto");
_aol._put("Criar melhor os filhos","Que a sabedoria guie a cria\u00e7\u00e3o");
_aol._put("Curar decep\u00e7\u00e3o e ang\u00fastia","Que a dor se transforme em paz");
_aol._put("Diminuir a saudade","Que as boas mem\u00f3rias acalmem a saudade");
_aol._put("Dormir com tranquilidade","Que as noites sejam de descanso");
_aol._put("Encontrar um amor","Que o amor encontre seu caminho");
_aol._put("Enfrentar as dificuldades","Que a coragem te acompanhe");
_aol._put("Estudar melhor","Que a sabedoria ilumine seus estudos");
_aol._put("Evitar a viol\u00eancia","Que a paz e o respeito prevale\u00e7am");
_aol._put("Fortalecer a f\u00e9","Que sua f\u00e9 se renove");
_aol._put("Fortalecer o amor","Que o amor cres\u00e7a em sua vida");
_aol._put("Fortalecer o corpo","Que a sa\u00fade te acompanhe sempre");
_aol._put("Libertar do v\u00edcio","Que a liberta\u00e7\u00e3o traga nova vida");
_aol._put("Lidar com perda e trag\u00e9dia","Que a esperan\u00e7a se renove");
_aol._put("Manter a calma","Que a serenidade te envolva");
_aol._put("Manter a esperan\u00e7a","Que a chama da esperan\u00e7a nunca se apague");
_aol._put("Manter as amizades","Que as amizades se fortale\u00e7am");
_aol._put("Mudan\u00e7a de vida","Que venha novas oportunidades e crescimento");
_aol._put("Livrar das d\u00edvidas","Que a prosperidade traga al\u00edvio");
_aol._put("Livrar dos pecados","Que a gra\u00e7a divina traga perd\u00e3o");
_aol._put("Paz interior","Que a paz interior te envolva");
_aol._put("Restaura\u00e7\u00e3o do casamento","Que o amor restaure seu casamento");
_aol._put("Paz na fam\u00edlia","Que a harmonia reine em sua fam\u00edlia");
_aol._put("Proteger o trabalho","Que seu trabalho e esfor\u00e7o sejam guardados");
_aol._put("Passar em concursos","Que a determina\u00e7\u00e3o te traga aprova\u00e7\u00e3o");
_aol._put("Resistir a uma tenta\u00e7\u00e3o","Que a for\u00e7a interior ajude a resistir");
_aol._put("Preservar a sa\u00fade","Que tenha h\u00e1bitos saud\u00e1veis");
_aol._put("Prote\u00e7\u00e3o para os animais","Que todos os seres sejam protegidos");
_aol._put("Paz e uni\u00e3o","Que a paz e a uni\u00e3o flores\u00e7am");
_aol._put("Proteger contra o mal","Que a prote\u00e7\u00e3o divina te guarde do mal");
_aol._put("Recuperar a esperan\u00e7a","Que a esperan\u00e7a renas\u00e7a");
_aol._put("Restaurar antigo amor","Que o amor encontre o caminho de volta");
_aol._put("Sucesso nos neg\u00f3cios","Prosperidade nos seus empreendimentos");
_aol._put("Superar humilha\u00e7\u00f5es","Que a dignidade te ajude a superar");
_aol._put("Vencer os inimigos","Fortale\u00e7a-se para superar desafios");
_aol._put("Tomar a decis\u00e3o certa","Que a sabedoria ilumine seu caminho");
return "";
}
public String  _fillfonts() throws Exception{
// Icon glyphs of the material design webfont, one per option
_lst_fonts.Initialize();
_lst_fonts.Add(Common.Chr(62888));
_lst_fonts.Add(Common.Chr(63747));
_lst_fonts.Add(Common.Chr(61451));
_lst_fonts.Add(Common.Chr(62929));
_lst_fonts.Add(Common.Chr(64139));
_lst_fonts.Add(Common.Chr(64716));
_lst_fonts.Add(Common.Chr(62939));
_lst_fonts.Add(Common.Chr(64765));
_lst_fonts.Add(Common.Chr(61463));
_lst_fonts.Add(Common.Chr(63901));
_lst_fonts.Add(Common.Chr(61458));
_lst_fonts.Add(Common.Chr(64722));
_lst_fonts.Add(Common.Chr(64678));
_lst_fonts.Add(Common.Chr(63490));
_lst_fonts.Add(Common.Chr(64555));
_lst_fonts.Add(Common.Chr(64300));
_lst_fonts.Add(Common.Chr(63953));
_lst_fonts.Add(Common.Chr(62163));
_lst_fonts.Add(Common.Chr(64309));
_lst_fonts.Add(Common.Chr(61602));
_lst_fonts.Add(Common.Chr(64752));
_lst_fonts.Add(Common.Chr(61603));
_lst_fonts.Add(Common.Chr(62165));
_lst_fonts.Add(Common.Chr(64086));
_lst_fonts.Add(Common.Chr(61602));
_lst_fonts.Add(Common.Chr(61487));
_lst_fonts.Add(Common.Chr(62164));
_lst_fonts.Add(Common.Chr(64137));
_lst_fonts.Add(Common.Chr(62164));
_lst_fonts.Add(Common.Chr(62026));
_lst_fonts.Add(Common.Chr(62642));
_lst_fonts.Add(Common.Chr(63640));
_lst_fonts.Add(Common.Chr(62946));
_lst_fonts.Add(Common.Chr(62938));
_lst_fonts.Add(Common.Chr(61613));
_lst_fonts.Add(Common.Chr(61626));
_lst_fonts.Add(Common.Chr(64085));
_lst_fonts.Add(Common.Chr(63645));
_lst_fonts.Add(Common.Chr(62176));
_lst_fonts.Add(Common.Chr(63857));
_lst_fonts.Add(Common.Chr(64226));
_lst_fonts.Add(Common.Chr(63560));
_lst_fonts.Add(Common.Chr(61450));
_lst_fonts.Add(Common.Chr(61816));
_lst_fonts.Add(Common.Chr(63826));
_lst_fonts.Add(Common.Chr(63857));
_lst_fonts.Add(Common.Chr(63466));
_lst_fonts.Add(Common.Chr(63525));
_lst_fonts.Add(Common.Chr(64416));
_lst_fonts.Add(Common.Chr(63627));
_lst_fonts.Add(Common.Chr(64078));
_lst_fonts.Add(Common.Chr(62966));
_lst_fonts.Add(Common.Chr(64066));
_lst_fonts.Add(Common.Chr(64081));
_lst_fonts.Add(Common.Chr(63984));
_lst_fonts.Add(Common.Chr(64017));
_lst_fonts.Add(Common.Chr(63985));
_lst_fonts.Add(Common.Chr(64447));
_lst_fonts.Add(Common.Chr(61719));
_lst_fonts.Add(Common.Chr(61637));
_lst_fonts.Add(Common.Chr(63630));
_lst_fonts.Add(Common.Chr(61448));
return "";
}
/**
 * Stops both timers, resets the countdown bar to 100 so the next showing starts full, and fades
 * the panel out over 100 ms.
 */
public String  _hidepremiumpanel() throws Exception{
if (_timer2.getEnabled()) {
_timer2.setEnabled(false);
}
_apbpremiado._setprogress(100);
_timer_autoplay2.setEnabled(false);
_ppremiado.SetVisibleAnimated(100,false);
return "";
}
/**
 * Must be called before any other method, since innerInitialize creates the BA that every other
 * call passes along. It returns this for chaining.
 */
public Object  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
return this;}
public void  _complete(Object _result) throws Exception{
}
public void  _jobdone(httpjob _j) throws Exception{
}
/**
 * Starts the access-button flow without returning a wrapper, so callers cannot wait for it.
 */
public void  _mostraranunciopremiado() throws Exception{
ResumableSub_MostrarAnuncioPremiado rsub = new ResumableSub_MostrarAnuncioPremiado(this);
rsub.resume(ba, null);
}
public static class ResumableSub_MostrarAnuncioPremiado extends BA.ResumableSub {
public ResumableSub_MostrarAnuncioPremiado(pagechatselecao parent) {
this.parent = parent;
}
pagechatselecao parent;
String _txt_anuncio = "";
String _txt_temp = "";
boolean _res1 = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
Common.LogImpl("629622274",BA.ObjectToString(b4xpages._mainpage(ba)._adobj._isadready()),Colors.Magenta);
// The first tap takes the "click again" branch. Only from the second tap on does the sub test for
// an ad blocker.
parent._tentativa_anuncio++;
_txt_anuncio = "";
break;

case 1:
this.state = 12;
if (parent._tentativa_anuncio>1) {
this.state = 3;
}else {
this.state = 11;
}
break;

case 3:
this.state = 4;
_txt_temp = "";
// Suspends until TestBlockerAdmob completes. Its boolean arrives in result[0] in state 16.
Common.WaitFor("complete", ba, this, parent._testblockeradmob());
this.state = 16;
return;

case 16:
this.state = 4;
_res1 = (Boolean) result[0];
break;

case 4:
this.state = 9;
// A false result means the ad host could not be reached. That leads to the blocker message and an
// analytics event; a true result leads to the internet-access message.
if (!_res1) {
this.state = 6;
}else {
this.state = 8;
}
break;

case 6:
this.state = 9;
_txt_temp = "Carregando an\u00fancio... Verifique BLOQUEIO!";
starter._analytics.SendEvent("adblocker_premiado",(Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) Common.Null));
break;

case 8:
this.state = 9;
_txt_temp = "Carregando an\u00fancio... Verifique o acesso a Internet!";
break;

case 9:
this.state = 12;
_txt_anuncio = _txt_temp;
break;

case 11:
this.state = 12;
_txt_anuncio = "Carregando an\u00fancio... Clique novamente!";
break;

case 12:
this.state = 15;
// The message is only shown when the ad is not ready. In that case a progress dialog stays up for
// 3 s before the show attempt.
if (!b4xpages._mainpage(ba)._adobj._isadready()) {
this.state = 14;
}
break;

case 14:
this.state = 15;
Common.ProgressDialogShow(ba,BA.ObjectToCharSequence(_txt_anuncio));
Common.Sleep(ba,this,3000);
this.state = 17;
return;

case 17:
this.state = 15;
Common.ProgressDialogHide();
break;

case 15:
this.state = -1;
// The show call is made on every path, whether or not the ad became ready during the wait.
b4xpages._mainpage(ba)._adobj._showrewardedad();
break;

default:
break;
}
        }
    }
}

public String  _openchat() throws Exception{
Common.LogImpl("628704790","SB_CP: "+BA.ObjectToString(starter._sb_cp),Colors.Magenta);
// sb_cp decides the route: false goes to the ad panel, and true skips the panel and opens the chat
// page at once.
if (!starter._sb_cp) {
_opentextofree();
 }else {
_opentextopremium();
 }
return "";
}
public String  _opentextofree() throws Exception{
if (funcoes._check_device_developer(ba)) {
Common.LogImpl("628835841","(DEV) openTextoFree",0);}
// Without network a toast is shown and the panel is not opened. On a developer device the toast is
// shown but the flow carries on.
if (!funcoes._isnetworkconnected(ba)) {
Common.ToastMessageShow(BA.ObjectToCharSequence("Por favor, conecte-se a internet..."),false);
if (Common.Not(funcoes._check_device_developer(ba))) {
return "";
 }
 }
if (funcoes._check_device_developer(ba)) {
Common.LogImpl("628835850","(DEV) VerificaDataLista: "+BA.ObjectToString(b4xpages._mainpage(ba)._verificadatalista()),0);
 }
// The ad request starts before the panel is built, so it can load while the countdown runs.
_loadrewardedad();
CanvasWrapper.BitmapWrapper _bmp = new CanvasWrapper.BitmapWrapper();
_bmp.Initialize(File.getDirAssets(),"assist2.png");
_ivpremiado.setBitmap(_bmp.getObject());
funcoes._applycornerclip(ba,_asvppremiado._getpageview(),Common.DipToCurrent(10));
_lbtitulopremiado.setText(BA.ObjectToCharSequence("Converse com a B\u00edblia"));
funcoes._setshadowlayer(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _lbtitulopremiado.getObject()),1.0F,1.0F,1.0F,Colors.LightGray);
List _lst2 = new List();
_lst2.Initialize();
_lst2.Add("Obtenha ajuda nos momentos em que mais precisar");
_lst2.Add("Em busca de respostas? Converse com a B\u00edblia");
_lst2.Add("Deixe a sabedoria da B\u00edblia conversar com voc\u00ea");
List _lst3_color = new List();
_lst3_color.Initialize();
_lst3_color.Add(-4980556);
_lst3_color.Add(-8388480);
_lst3_color.Add(-6946596);
// Builds three slideshow pages, pairing text x with colour x. Both lists must hold at least three
// entries for indices 0 to 2.
for (int _x = 0; _x <= 2; _x++) {
B4XViewWrapper _p_temp = new B4XViewWrapper();
_p_temp = B4XViewWrapper.XUI.CreatePanel(ba,"");
_p_temp.SetColorAndBorder((int) BA.ObjectToNumber(_lst3_color.Get(_x)),0,Colors.Gray,Common.DipToCurrent(10));
// Pages take the view pager's current size, so the pager must already be laid out when this runs.
_p_temp.SetLayoutAnimated(0,0,0,_asvppremiado._getpageview().getWidth(),_asvppremiado._getpageview().getHeight());
LabelWrapper _lb1 = new LabelWrapper();
_lb1.Initialize(ba,"lb2");
_p_temp.AddView((View) _lb1.getObject(),Common.DipToCurrent(10),Common.DipToCurrent(10),_p_temp.getWidth()-Common.DipToCurrent(20),_p_temp.getHeight()-Common.DipToCurrent(20));
_lb1.setTextColor(Colors.White);
_lb1.setTextSize(19.0F);
_lb1.setGravity(Gravity.CENTER);
_lb1.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
_lb1.setText(BA.ObjectToCharSequence(_lst2.Get(_x)));
funcoes._setshadowlayer(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _lb1.getObject()),1.0F,1.0F,1.0F,Colors.Black);
_asvppremiado._addpage(_p_temp,_x);
 }
_timer_autoplay2.setEnabled(true);
CSBuilder _cs = new CSBuilder();
_cs.Initialize();
_cs.Alignment(BA.getEnumFromString(Layout.Alignment.class,"ALIGN_CENTER"));
// In the rich string, each Bold or Color scope is closed by Pop, so only the intended words are
// styled. The final PopAll closes whatever is still open.
_cs.Bold().Append(BA.ObjectToCharSequence("Assista um v\u00eddeo")).Pop().Append(BA.ObjectToCharSequence(" e tenha 1 (uma) conversa ")).Bold().Append(BA.ObjectToCharSequence("GR\u00c1TIS")).Pop().Append(BA.ObjectToCharSequence(" por dia.")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
_cs.Bold().Append(BA.ObjectToCharSequence("ASSINANTES da ")).BackgroundColor(Colors.RGB(240,0,240)).Color(Colors.White).Append(BA.ObjectToCharSequence(" VERS\u00c3O PREMIUM  ")).Pop().Pop().Pop();
_cs.Append(BA.ObjectToCharSequence(" n\u00e3o ver\u00e3o esta tela e podem ter ")).Bold().Append(BA.ObjectToCharSequence("2 (duas)")).Append(BA.ObjectToCharSequence(" conversas todos os dias")).Pop();
_cs.Append(BA.ObjectToCharSequence(" para obter ajuda e conselhos em v\u00e1rios momentos."));
_cs.PopAll();
_lbinfopremiado.setText(BA.ObjectToCharSequence(_cs.getObject()));
_btnacessarpremiado.setText(BA.ObjectToCharSequence("Abrir o Chat B\u00edblico"));
funcoes._setshadowlayer(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _btnacessarpremiado.getObject()),1.0F,1.0F,1.0F,Colors.Black);
// The panel is moved to the top-left corner before the 200 ms fade-in, whatever position it was
// given by the layout.
_ppremiado.setLeft(0);
_ppremiado.setTop(0);
_ppremiado.SetVisibleAnimated(200,true);
// The button stays disabled until Timer2 has run the progress bar down
_btnacessarpremiado.setEnabled(false);
_btnacessarpremiado.SetColorAndBorder(Colors.Gray,0,0,Common.DipToCurrent(20));
starter._analytics.SendEvent("show_premiado",(Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) Common.Null));
// Starts the countdown, which enables the access button once the bar reaches 0.
_timer2.setEnabled(true);
return "";
}
public String  _opentextopremium() throws Exception{
if (funcoes._check_device_developer(ba)) {
Common.LogImpl("628770305","(DEV) openTextoPremium",0);}
b4xpages._mainpage(ba)._chattitle = "Nova Conversa";
// atualiza_dados is cleared before the chat page is shown, on both the direct route and the reward
// route.
b4xpages._mainpage(ba)._atualiza_dados = false;
b4xpages._showpage(ba,"Page_ChatBiblia");
return "";
}
public String  _ppremiado_touch(int _action,float _x,float _y) throws Exception{
return "";
}
public String  _rewardvideoad_failedtoreceivead(String _error) throws Exception{
return "";
}
public String  _rewardvideoad_receivead() throws Exception{
return "";
}
/**
 * Reads the reward's amount and type by reflection on the native reward object, only for the log.
 * The chat is opened whatever the values are.
 */
public String  _rewardvideoad_rewarded(Object _reward) throws Exception{
JavaObject _jo = new JavaObject();
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _reward);
int _amount = (int) BA.ObjectToNumber(_jo.RunMethod("getAmount",(Object[]) Common.Null));
String _rwtype = BA.ObjectToString(_jo.RunMethod("getType",(Object[]) Common.Null));
Common.LogImpl("629491205","Rewarded: "+BA.NumberToString(_amount)+" -> "+_rwtype,0);
_tentativa_anuncio = 0;
// The panel is hidden before the chat page is shown. The subject stays the option that Continue
// passed.
_hidepremiumpanel();
b4xpages._mainpage(ba)._chattitle = "Nova Conversa";
b4xpages._mainpage(ba)._atualiza_dados = false;
b4xpages._showpage(ba,"Page_ChatBiblia");
return "";
}
/**
 * Probes the ad host with an HTTP download and returns a wait-able wrapper that completes with
 * true if the request succeeded and false if it failed.
 */
public Common.ResumableSubWrapper  _testblockeradmob() throws Exception{
ResumableSub_TestBlockerAdmob rsub = new ResumableSub_TestBlockerAdmob(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_TestBlockerAdmob extends BA.ResumableSub {
public ResumableSub_TestBlockerAdmob(pagechatselecao parent) {
this.parent = parent;
}
pagechatselecao parent;
boolean _ret = false;
String _link = "";
httpjob _j = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
// A failed request to the ad host is taken as a sign of an ad blocker
_ret = true;
_link = "https://googleads.g.doubleclick.net";
_j = new httpjob();
_j._initialize(ba,"",parent);
_j._download(_link);
// Suspends until the job's JobDone event comes back with the finished job in result[0].
Common.WaitFor("jobdone", ba, this, _j);
this.state = 13;
return;

case 13:
this.state = 1;
_j = (httpjob) result[0];
break;

case 1:
this.state = 6;
// The initial true is overwritten on both branches, so the result depends only on the job's
// success flag.
if (_j._success) {
this.state = 3;
}else {
this.state = 5;
}
break;

case 3:
this.state = 6;
_ret = true;
break;

case 5:
this.state = 6;
_ret = false;
break;

case 6:
this.state = 7;
// The job is released on both the success and failure paths before the result is returned.
_j._release();
break;

case 7:
this.state = 12;
if (funcoes._check_device_developer(ba)) {
this.state = 9;
}
break;

case 9:
this.state = 12;
Common.LogImpl("629687826","(DEV) TestBlockerAdmob: "+BA.ObjectToString(_ret),0);
break;

case 12:
this.state = -1;
Common.ReturnFromResumableSub(this, _ret);
return;

default:
break;
}
        }
    }
}

public String  _timer_autoplay2_tick() throws Exception{
// Wraps the slideshow around. With three pages, the index goes 0 → 1 → 2 → 0, and the next page is
// shown every 2.3 s.
if (_asvppremiado._getcurrentindex()==_asvppremiado._getpagecount()-1) {
_asvppremiado._setcurrentindex(0);
 }else {
_asvppremiado._nextpage();
 }
return "";
}
public String  _timer2_tick() throws Exception{
// Lowers the bar by 2 every 80 ms. Starting from 100, it reaches 0 after 50 ticks, about 4 s.
_apbpremiado._setprogress(_apbpremiado._getprogress()-2);
if (_apbpremiado._getprogress()<=0) {
_timer2.setEnabled(false);
// Once at or below zero, the timer stops and the bar is pinned at 0. The access button is then
// enabled and turned green, so the ad can only be requested after the countdown ends.
_apbpremiado._setprogress(0);
_apbpremiado._setmax(0);
_btnacessarpremiado.setEnabled(true);
_btnacessarpremiado.SetColorAndBorder(B4XViewWrapper.XUI.Color_RGB(0,180,0),0,0,Common.DipToCurrent(20));
 }
return "";
}
}
