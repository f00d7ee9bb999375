/*
 * A Bible reading page in a B4XPages app. When it appears and the main page's refresh flag is set,
 * it reads the selected book's row from the main page's SQL database without blocking. It then
 * builds a strip of chapter cells and loads the verses of the saved chapter into a second list.
 * The chapter cells, the verse loader and the check button all track read state under the key
 * "<short name>-<chapter>" in the main page's chapter store, so _shortname and _chapternumbertext
 * must be set before verses load. Font size and the last chapter of each book are kept in the
 * starter's key-value store.
 */
package br.com.pelsavik.oracoespoderosas;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;
import b4a.example3.customlistview;

import java.lang.reflect.Method;
import java.util.HashMap;

public class pagebiblia2 extends B4AClass.ImplB4AClass implements BA.SubDelegator {

	/**
	 * Sub lookup table shared by every instance. The first instance fills it by reflecting over
	 * the class, and later instances reuse it.
	 */
	private static HashMap<String, Method> htSubs;
	/**
	 * Creates this instance's BA only once, then runs class_globals. Shell mode calls it by
	 * reflection, and normal mode raises it as an event.
	 */
	private void innerInitialize(BA _ba) throws Exception {
		if (ba == null) {
			ba = new BA(_ba, this, htSubs, "br.com.pelsavik.oracoespoderosas.pagebiblia2");
			if (htSubs == null) {
				ba.loadHtSubs(this.getClass());
				htSubs = ba.htSubs;
			}
			
		}
		if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", pagebiblia2.class).invoke(this, new Object[] {null});
		else
			ba.raiseEvent2(null, true, "class_globals", false);
	}

    public Common __c = null;
    public B4XViewWrapper _root = null;
    public B4XViewWrapper.XUI _xui = null;
    public PanelWrapper _pnlab = null;
    /**
     * One-based chapter last passed to the verse query, set as the index passed to loadverses plus
     * one.
     */
    public int _chapter_number = 0;
    public customlistview _clvchapters = null;
    public customlistview _clvverses = null;
    public LabelWrapper _lbtitulo = null;
    public PanelWrapper _pnlverses = null;
    /**
     * Zero-based chapter index restored from the store when the page appears.
     */
    public int _num_chapter = 0;
    /**
     * Zero-based index of the chapter on screen. The font button reloads this chapter.
     */
    public int _capitulo_numero = 0;
    public int _fontsize = 0;
    public String _shortname = "";
    /**
     * One-based chapter number as text, used in the title and in read-state keys.
     */
    public String _chapternumbertext = "";
    public ButtonWrapper _btncheck = null;
    /**
     * Mirrors whether the check button currently shows the chapter as read.
     */
    public boolean _chapterread = false;
    public PanelWrapper _pbanner = null;
    public AdViewWrapper _adview = null;
    public starter._adsize _adsize = null;
    /**
     * Height reserved at the bottom of the screen for the banner. It is zero when starter._sb_cp
     * is set.
     */
    public int _adindex = 0;
    public B4XViewWrapper _pcontent = null;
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
 * Needs a network connection. Without one it shows a toast and returns. Otherwise it sends an
 * analytics event with an empty parameter map and shows the "Page_Assina3" page.
 */
public String  _opensubscription() throws Exception{
if (!funcoes._isnetworkconnected(ba)) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("É necessário conexão de internet para acessar as informações da assinatura!"),true);
return "";
 };
starter._analytics.SendEvent("Acesso_Assinatura",(Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) Common.Null));
b4xpages._showpage(ba,"Page_Assina3");
return "";
}
public String  _adv1_adscreendismissed() throws Exception{
return "";
}
public String  _adv1_failedtoreceivead(String _errorid) throws Exception{
// Failures are logged only while connected, so failures while offline leave no log entry.
if (funcoes._isnetworkconnected(ba)) { 
Common.LogImpl("645350917","Adv1 failed: "+funcoes._describeadmoberror(ba,_errorid),0);};
return "";
}
public String  _adv1_receivead() throws Exception{
return "";
}
public String  _applycontentborder() throws Exception{
// Fill and border use the same gray (180,180,180), with zero border width and zero radius.
_pcontent.SetColorAndBorder(B4XViewWrapper.XUI.Color_RGB(180,180,180),0,B4XViewWrapper.XUI.Color_RGB(180,180,180),0);
return "";
}
public String  _atualizar_botao() throws Exception{
// Key format matches the chapter cells, for example short name "Gn" and chapter "3" give "Gn-3".
String _shortindex = _shortname+"-"+_chapternumbertext;
Integer _unread = 0;
// The Integer 0 default means unread. Any other stored value, such as the book number that
// btncheck_click writes, shows the chapter as read.
if (b4xpages._mainpage(ba)._kvs_cap._getdefault(_shortindex,_unread).equals(_unread)) { 
_chapterread = false;
((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _btncheck.getObject())).SetColorAndBorder(Colors.RGB(24,110,244),0,Colors.RGB(24,110,244),Common.DipToCurrent(8));
_btncheck.setText(BA.ObjectToCharSequence("Marcar capítulo como lido"));
 }else {
_chapterread = true;
((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _btncheck.getObject())).SetColorAndBorder(Colors.Gray,0,Colors.Gray,Common.DipToCurrent(8));
_btncheck.setText(BA.ObjectToCharSequence("Capítulo lido"));
 };
return "";
}
/**
 * Starts the appear sequence, which returns to the caller at its first Sleep or WaitFor and
 * continues later.
 */
public void  _b4xpage_appear() throws Exception{
ResumableSub_B4XPage_Appear rsub = new ResumableSub_B4XPage_Appear(this);
rsub.resume(ba, null);
}
/**
 * The fields keep the sub's local values across each suspension. state selects the next block to
 * run.
 */
public static class ResumableSub_B4XPage_Appear extends BA.ResumableSub {
public ResumableSub_B4XPage_Appear(pagebiblia2 parent) {
this.parent = parent;
}
pagebiblia2 parent;
String _txt_sql = "";
Object _senderfilter = null;
boolean _success = false;
SQL.ResultSetWrapper _rs = null;
Object[] _row = null;
int _i = 0;
/**
 * Bounds of the loop that numbers the chapter cells.
 */
int step34;
int limit34;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each return hands control back after setting the state that should resume. A Sleep or query
    // completion re-enters here at that state.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
continue;

case 1:
// the chapter list is rebuilt only when the main page asks for it
this.state = 36;
if (b4xpages._mainpage(ba)._atualiza_pagina) { 
this.state = 3;
}
continue;

case 3:
this.state = 4;
parent._lbtitulo.setText(BA.ObjectToCharSequence(""));
parent._clvverses._clear();
parent._clvchapters._clear();
continue;

case 4:
this.state = 7;
// When starter._sb_cp is false, the stored font size is reset to 16 before it is read back.
if (!starter._sb_cp) { 
this.state = 6;
}
continue;

case 6:
this.state = 7;
starter._kvs._put("tam_fonte",16);
continue;

case 7:
this.state = 8;
parent._fontsize = (int) BA.ObjectToNumber(starter._kvs._getdefault("tam_fonte",16));
parent._clvverses._designerlabel.setTextSize(parent._fontsize);
// The store holds a one-based chapter per book number, with 1 as the default. Subtracting 1 gives
// an index, so a stored 5 gives _num_chapter 4.
parent._num_chapter = (int) (BA.ObjectToNumber(starter._kvs._getdefault(BA.NumberToString(b4xpages._mainpage(ba)._book_number),1))-1.0);
parent._capitulo_numero = parent._num_chapter;
continue;

case 8:
this.state = 13;
// A stored chapter index above 1 is used for the title. Otherwise the title uses _capitulo_numero,
// which was set to the same stored index above.
if (parent._num_chapter>1) { 
this.state = 10;
}else {
this.state = 12;
}
continue;

case 10:
this.state = 13;
parent._chapternumbertext = BA.NumberToString(parent._num_chapter+1);
continue;

case 12:
this.state = 13;
parent._chapternumbertext = BA.NumberToString(parent._capitulo_numero+1);
continue;

case 13:
this.state = 14;
parent._lbtitulo.setText(BA.ObjectToCharSequence(b4xpages._mainpage(ba)._book_name+" "+parent._chapternumbertext));
// The short pause lets the cleared lists and the new title draw before the query starts.
Common.Sleep(ba,this,10);
this.state = 37;
return;

case 37:
this.state = 14;
_txt_sql = "";
// The book number is compared as a quoted string literal.
_txt_sql = "SELECT id, chapter_numbers, long_name, short_name FROM book WHERE book_number = \""+BA.NumberToString(b4xpages._mainpage(ba)._book_number)+"\"";
// The "SQLBiblia" prefix raises "sqlbiblia_querycomplete". Passing the returned sender to WaitFor
// means only this query's completion resumes the sub.
_senderfilter = b4xpages._mainpage(ba)._sql1.ExecQueryAsync(ba,"SQLBiblia",_txt_sql,(List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null));
Common.WaitFor("sqlbiblia_querycomplete", ba, this, _senderfilter);
this.state = 38;
return;

case 38:
this.state = 14;
// Completion arguments arrive in order: the success flag, then the result set.
_success = (Boolean) result[0];
_rs = (SQL.ResultSetWrapper) result[1];
continue;

case 14:
this.state = 35;
if (_success) { 
this.state = 16;
}else {
this.state = 34;
}
continue;

case 16:
this.state = 17;
continue;

case 17:
this.state = 20;
// Every row overwrites _row, so the values of the last row read are used.
if (_rs.NextRow()) {
this.state = 19;
}
continue;

case 19:
this.state = 17;
_row = new Object[4];
{
int d0 = _row.length;
for (int i0 = 0;i0 < d0;i0++) {
_row[i0] = new Object();
}
}
// Row layout: 0 is the id, 1 is the chapter count, 2 is the long name and 3 is the short name.
_row[0] = _rs.GetInt("id");
_row[1] = _rs.GetInt("chapter_numbers");
_row[2] = _rs.GetString("long_name");
_row[3] = _rs.GetString("short_name");
continue;

case 20:
this.state = 21;
_rs.Close();
// loadverses reads the short name for the chapter's read state, so it is set from this book first.
parent._shortname = BA.ObjectToString(_row[3]);
parent._loadverses(parent._num_chapter);
parent._clvchapters._defaulttextcolor = Colors.Black;
parent._clvchapters._clear();
continue;

case 21:
this.state = 28;
step34 = 1;
// Chapters are numbered from 1 through the book's chapter count, so a book with 50 chapters gets
// cells 1 to 50.
limit34 = (int) BA.ObjectToNumber(_row[1]);
_i = 1;
this.state = 39;
continue;

case 39:
this.state = 28;
if (step34 > 0 && _i <= limit34 || step34 < 0 && _i >= limit34) {
this.state = 23;
}
continue;

case 23:
this.state = 24;
continue;

case 24:
this.state = 27;
// At the twentieth cell the loop pauses once, so the first cells can show before the rest are
// added.
if (_i==20) { 
this.state = 26;
}
continue;

case 26:
this.state = 27;
Common.Sleep(ba,this,10);
this.state = 41;
return;

case 41:
this.state = 27;
continue;

case 27:
this.state = 40;
parent._shortname = BA.ObjectToString(_row[3]);
// Each cell's value is its read-state key, "<short name>-<number>", with a one-based number.
parent._clvchapters._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent._createchaptercell(BA.NumberToString(_i),parent._shortname+"-"+BA.NumberToString(_i)).getObject()),parent._shortname+"-"+BA.NumberToString(_i));
continue;

case 40:
this.state = 39;
_i += step34;
continue;

case 28:
this.state = 29;
// The pause lets the new cells lay out before the list jumps.
Common.Sleep(ba,this,10);
this.state = 42;
return;

case 42:
this.state = 29;
continue;

case 29:
this.state = 32;
// The list scrolls only when the index is above 1. Indexes 0 and 1 leave it at the start.
if (parent._num_chapter>1) { 
this.state = 31;
}
continue;

case 31:
this.state = 32;
parent._clvchapters._jumptoitem(parent._num_chapter);
continue;

case 32:
this.state = 35;
// Saves _chapter_number, which loadverses set to _num_chapter + 1, in the same one-based form read
// earlier.
starter._kvs._put(BA.NumberToString(b4xpages._mainpage(ba)._book_number),parent._chapter_number);
continue;

case 34:
this.state = 35;
// On a failed query the last exception is logged and the lists stay empty.
Common.LogImpl("644826693",BA.ObjectToString(Common.LastException(ba)),0);
continue;

case 35:
this.state = 36;
continue;

case 36:
this.state = -1;
continue;

default:
continue;
}
}

}
}
public String  _b4xpage_background() throws Exception{
return "";
}
/**
 * Returns the sub as a wrapper, so the caller can wait for the boolean it returns.
 */
public Common.ResumableSubWrapper  _b4xpage_closerequest() throws Exception{
ResumableSub_B4XPage_CloseRequest rsub = new ResumableSub_B4XPage_CloseRequest(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
public ResumableSub_B4XPage_CloseRequest(pagebiblia2 parent) {
this.parent = parent;
}
pagebiblia2 parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
// the page may always be closed
this.state = -1;
Common.ReturnFromResumableSub(this, true);
return;

default:
continue;
}
}

}
}
/**
 * Loads "laybiblia2", then sizes the banner, the content area and the verses panel. It also reads
 * the font size.
 */
public String  _b4xpage_created(B4XViewWrapper _root1) throws Exception{
_root = _root1;
_root1.LoadLayout("laybiblia2",ba);
// With the dark theme flag set, the border is always applied.
if (starter._kvs._getdefault("temaescuro",false).equals(true)) { 
_applycontentborder();
 }else {
// at night the content border is applied as well
switch (BA.switchObjectToInt(true,(starter._hora_atual>0 && starter._hora_atual<6),(starter._hora_atual>19 && starter._hora_atual<24))) {
case 0: {
_applycontentborder();
 break; }
case 1: {
_applycontentborder();
 break; }
}
 };
// A system font scale above 1.0 scales the fonts in the fixed panels and in the chapter list base.
if (funcoes._getfontscale(ba)>1.0F) { 
funcoes._scalefontsinpanel(ba,_pnlab);
funcoes._scalefontsinpanel(ba,_pnlverses);
funcoes._scalefontsinpanel(ba,_pbanner);
funcoes._scalefontsinpanel(ba,(PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _clvchapters._getbase().getObject()));
 };
_adsize = funcoes._getadsize(ba);
// The ad height is reserved by default. It becomes zero when starter._sb_cp is set.
_adindex = _adsize.Height;
if (starter._sb_cp) { 
_adindex = 0;};
// Only users whose subscription status converts to false get a banner. A device that funcoes flags
// as a developer device gets a different ad unit id.
if (!funcoes._inttobool(ba,starter._subs_status)) { 
if (funcoes._check_device_developer(ba)) { 
_adview.Initialize2(ba,"Adv1","ca-app-pub-3940256099942544/6300978111",_adsize.Native);
 }else {
_adview.Initialize2(ba,"Adv1","ca-app-pub-0000000000000000/0000000000",_adsize.Native);
 };
// The banner holds the ad plus a 3 dip gap above it, and its bottom sits on the screen bottom.
_pbanner.setHeight(_adindex+Common.DipToCurrent(3));
scalexy._setbottom(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _pbanner.getObject()),Common.PerYToCurrent(100.0F,ba));
_pbanner.AddView(_adview.getObject(),0,Common.DipToCurrent(3),_pbanner.getWidth(),_adindex);
_pbanner.setVisible(true);
// The ad is requested only while online. Offline, the banner area stays reserved but empty.
if (funcoes._isnetworkconnected(ba)) { 
_adview.LoadAd();
 };
 };
// This check runs after the banner setup, so starter._sb_cp hides the banner even for
// non-subscribers.
if (starter._sb_cp) { 
_adindex = 0;
_pbanner.setHeight(0);
_pbanner.setVisible(false);
 };
// The content ends where the banner begins. For example, a 800 px screen with a 50 px banner gives
// a content bottom of 750.
scalexy._settopandbottom(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _pcontent.getObject()),0,Common.PerYToCurrent(100.0F,ba)-_adindex);
// The verses panel runs from the bottom edge of the chapter list down to 1 dip above the content's
// bottom.
scalexy._settopandbottom(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _pnlverses.getObject()),scalexy._bottom(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _clvchapters._asview().getObject())),_pcontent.getHeight()-Common.DipToCurrent(1));
// The list base and its scroll view are resized to the verses panel height.
_clvverses._getbase().setHeight(_pnlverses.getHeight());
_clvverses._sv.setHeight(_pnlverses.getHeight());
if (!starter._sb_cp) { 
starter._kvs._put("tam_fonte",16);};
// The same font size is read back when the page appears, and again there only when the main page
// requests a rebuild.
_fontsize = (int) BA.ObjectToNumber(starter._kvs._getdefault("tam_fonte",16));
_clvverses._designerlabel.setTextSize(_fontsize);
return "";
}
/**
 * Clearing the refresh flag stops the page from rebuilding on its next appearance unless the main
 * page sets it again.
 */
public String  _b4xpage_disappear() throws Exception{
b4xpages._mainpage(ba)._atualiza_pagina = false;
// Sizes of 10 or less are not saved.
if (_fontsize>10) { 
starter._kvs._put("tam_fonte",_fontsize);};
return "";
}
public String  _b4xpage_foreground() throws Exception{
return "";
}
/**
 * Marks the chapter read once. The book number is stored as the value, which atualizar_botao
 * treats as read.
 */
public String  _btncheck_click() throws Exception{
String _shortindex = _shortname+"-"+_chapternumbertext;
if (!_chapterread) { 
((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _btncheck.getObject())).SetColorAndBorder(Colors.Gray,0,Colors.Gray,Common.DipToCurrent(8));
_btncheck.setText(BA.ObjectToCharSequence("Capítulo lido"));
b4xpages._mainpage(ba)._kvs_cap._put(_shortindex,b4xpages._mainpage(ba)._book_number);
 };
return "";
}
public String  _btnfonte2_click() throws Exception{
// Non-subscribers get the premium dialog instead.
if (!funcoes._inttobool(ba,starter._subs_status)) { 
_infoassinatura("Aumentar texto");
return "";
 };
// Sizes cycle: 30 becomes 31, and 31 wraps to 16.
if (_fontsize>30) { 
_fontsize = 15;};
_fontsize++;
_clvverses._designerlabel.setTextSize(_fontsize);
// Reloads the chapter, because the verse number size is derived from the label size when verses
// are built.
_loadverses(_capitulo_numero);
return "";
}
public String  _btnhome_click() throws Exception{
b4xpages._closepage(ba,this);
return "";
}
/**
 * Takes a zero-based chapter index and queries the one-based chapter, so 0 queries chapter 1.
 */
public String  _loadverses(int _chapter) throws Exception{
String _txt_sql = "";
CSBuilder _cs = null;
SQL.ResultSetWrapper _rs = null;
int _size = 0;
Object[] _row = null;
_chapter_number = _chapter+1;
_txt_sql = "SELECT id, chapter, verse, text FROM verse WHERE book_number = "+BA.NumberToString(b4xpages._mainpage(ba)._book_number)+" AND chapter = "+BA.NumberToString(_chapter_number);
_cs = new CSBuilder();
// Runs synchronously on the calling thread, unlike the book query.
_rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), b4xpages._mainpage(ba)._sql1.ExecQuery(_txt_sql));
// verse numbers are drawn a little smaller than the verse text
_size = (int) _clvverses._designerlabel.getTextSize()-4;
_clvverses._clear();
while (_rs.NextRow()) {
_row = new Object[3];
{
int d0 = _row.length;
for (int i0 = 0;i0 < d0;i0++) {
_row[i0] = new Object();
}
}
_row[0] = _rs.GetInt("chapter");
_row[1] = _rs.GetInt("verse");
_row[2] = _rs.GetString("text");
// A null verse text is replaced by an empty string.
if (_row[2]== null) { 
_row[2] = "";};
// The four Pops close the color, size, bold and typeface spans opened for the verse number.
_cs.Initialize().Color(B4XViewWrapper.XUI.Color_RGB(70,70,70)).Size(_size).Bold().Typeface(TypefaceWrapper.DEFAULT).Append(BA.ObjectToCharSequence(_rs.GetInt("verse"))).Pop().Pop().Pop().Pop();
_cs.Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence(_rs.GetString("text"))).PopAll();
// Each verse item's value is its database id.
_clvverses._addtextitem(_cs.getObject(),_rs.GetInt("id"));
 }
_rs.Close();
// The check panel goes last, after every verse, with value -1.
_clvverses._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _createcheckpanel().getObject()),-1);
// Runs after the check panel is built, because that step sets the button to the unread style.
_atualizar_botao();
// Each load starts at the first verse.
_clvverses._jumptoitem(0);
return "";
}
/**
 * Called from innerInitialize to create the view wrappers and reset the counters.
 */
public String  _class_globals() throws Exception{
_root = new B4XViewWrapper();
_xui = new B4XViewWrapper.XUI();
_pnlab = new PanelWrapper();
_chapter_number = 0;
_clvchapters = new customlistview();
_clvverses = new customlistview();
_lbtitulo = new LabelWrapper();
_pnlverses = new PanelWrapper();
_num_chapter = 0;
_capitulo_numero = 0;
_fontsize = 0;
_shortname = "";
_chapternumbertext = "";
_btncheck = new ButtonWrapper();
_chapterread = false;
_pbanner = new PanelWrapper();
_adview = new AdViewWrapper();
_adsize = new starter._adsize();
_adindex = 0;
_pcontent = new B4XViewWrapper();
return "";
}
/**
 * The clicked index is zero-based. The title and the stored chapter use index + 1.
 */
public String  _clvchapters_itemclick(int _index,Object _value) throws Exception{
_capitulo_numero = _index;
_chapternumbertext = BA.NumberToString(_index+1);
_lbtitulo.setText(BA.ObjectToCharSequence(b4xpages._mainpage(ba)._book_name+" "+_chapternumbertext));
_loadverses(_capitulo_numero);
starter._kvs._put(BA.NumberToString(b4xpages._mainpage(ba)._book_number),_chapter_number);
return "";
}
public String  _clvverses_itemclick(int _index,Object _value) throws Exception{
return "";
}
/**
 * Builds a square cell whose side is the list height. The label is the first child of the first
 * child in the "cell" layout. The label is blue when its key is unread and gray otherwise.
 */
public PanelWrapper  _createchaptercell(String _text,String _short_name) throws Exception{
B4XViewWrapper _base = null;
PanelWrapper _pp = null;
LabelWrapper _l = null;
_base = B4XViewWrapper.XUI.CreatePanel(ba,"");
_base.SetLayoutAnimated(0,0,0,_clvchapters._asview().getHeight(),_clvchapters._asview().getHeight());
_base.LoadLayout("cell",ba);
_pp = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _base.GetView(0).getObject());
_l = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _pp.GetView(0).getObject());
Integer _unread = 0;
if (b4xpages._mainpage(ba)._kvs_cap._getdefault(_short_name,_unread).equals(_unread)) { 
_l.setColor(B4XViewWrapper.XUI.Color_RGB(15,100,230));
 }else {
_l.setColor(Colors.Gray);
 };
_l.setText(BA.ObjectToCharSequence(_text));
return (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _base.getObject());
}
/**
 * A full-width panel 60 dip tall holding the check button, inset 12 dip from the top and 44 dip
 * high.
 */
public PanelWrapper  _createcheckpanel() throws Exception{
PanelWrapper _p = null;
_p = new PanelWrapper();
_p.Initialize(ba,"");
_p.SetLayoutAnimated(0,0,0,Common.PerXToCurrent(100.0F,ba),Common.DipToCurrent(60));
// Re-initializing with the "btnCheck" prefix routes clicks to btncheck_click and replaces any
// button from an earlier load.
_btncheck.Initialize(ba,"btnCheck");
((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _btncheck.getObject())).SetColorAndBorder(Colors.RGB(24,110,244),0,Colors.RGB(24,110,244),Common.DipToCurrent(8));
_btncheck.setTextColor(Colors.White);
_btncheck.setTextSize(18.0F);
_btncheck.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
_p.AddView(_btncheck.getObject(),Common.PerXToCurrent(1.0F,ba),Common.DipToCurrent(12),Common.PerXToCurrent(99.0F,ba),Common.DipToCurrent(44));
return _p;
}
/**
 * Shows the premium dialog for the named feature, using it as the dialog title.
 */
public void  _infoassinatura(String _feature) throws Exception{
ResumableSub_InfoAssinatura rsub = new ResumableSub_InfoAssinatura(this,_feature);
rsub.resume(ba, null);
}
public static class ResumableSub_InfoAssinatura extends BA.ResumableSub {
public ResumableSub_InfoAssinatura(pagebiblia2 parent,String _feature) {
this.parent = parent;
this._feature = _feature;
}
pagebiblia2 parent;
String _feature;
CSBuilder _cs = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_cs = new CSBuilder();
_cs.Initialize().Append(BA.ObjectToCharSequence("Esta opção está disponível para os assinantes da versão PREMIUM.")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
// five FontAwesome stars
_cs.Typeface(TypefaceWrapper.getFONTAWESOME()).Color(Colors.RGB(255,215,0)).Size(28).Append(BA.ObjectToCharSequence(Common.Chr(0xf005)+" "+Common.Chr(0xf005)+" "+Common.Chr(0xf005)+" "+Common.Chr(0xf005)+" "+Common.Chr(0xf005))).Pop().Pop().Append(BA.ObjectToCharSequence("\n"));
_cs.Size(13).Append(BA.ObjectToCharSequence("Confira este e outros benefícios:")).Append(BA.ObjectToCharSequence("\n"));
_cs.Append(BA.ObjectToCharSequence("- ")).Bold().Append(BA.ObjectToCharSequence("sem anúncios")).Pop().Append(BA.ObjectToCharSequence(" de banner ou vídeo")).Append(BA.ObjectToCharSequence("\n"));
_cs.Append(BA.ObjectToCharSequence("- acesso a ")).Bold().Append(BA.ObjectToCharSequence("orações off-line")).Pop().Append(BA.ObjectToCharSequence("\n"));
_cs.Append(BA.ObjectToCharSequence("- recursos adicionais"));
_cs.PopAll();
// Offers a positive and a negative button. The result is awaited through msgbox_result with no
// sender filter.
Common.Msgbox2Async(BA.ObjectToCharSequence(_cs.getObject()),BA.ObjectToCharSequence(_feature),"Atualizar agora","","Cancelar",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null),ba,true);
Common.WaitFor("msgbox_result", ba, this, null);
this.state = 5;
return;

case 5:
this.state = 1;
_result = (Integer) result[0];
continue;

case 1:
this.state = 4;
// Only the positive answer opens the subscription page.
if (_result==DialogResponse.POSITIVE) { 
this.state = 3;
}
continue;

case 3:
this.state = 4;
parent._opensubscription();
continue;

case 4:
this.state = -1;
continue;

default:
continue;
}
}

}
}
public Object _initialize(BA ba) throws Exception {
innerInitialize(ba);
return this;
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "B4XPAGE_CREATED")) {
return _b4xpage_created((B4XViewWrapper) args[0]);
}
return BA.SubDelegator.SubNotFound;
}
/**
 * Empty. The dialog result and the query completion are received by the waiting resumable subs.
 */
public void  _msgbox_result(int _result) throws Exception{
}
public void  _sqlbiblia_querycomplete(boolean _success,SQL.ResultSetWrapper _rs) throws Exception{
}
}
