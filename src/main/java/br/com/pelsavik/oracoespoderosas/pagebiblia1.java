/*
 * Lists the books of one testament as tappable chips, reading them from the main page's SQL
 * database according to the main page's book_type. On appear the page applies its theme and
 * rebuilds the list only when the main page's book_sel differs from book_type. Closing the page or
 * tapping home sets book_sel back to 0, so the next appear reloads. Tapping a chip stores the book
 * number and name on the main page and shows Page_Biblia2. Chip colors depend on the dark-theme
 * flag that _applytheme sets, so the theme has to be applied before the chips are drawn.
 */
package br.com.pelsavik.oracoespoderosas;

import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;
import b4a.example3.customlistview;

import java.lang.reflect.Method;
import java.util.HashMap;

public class pagebiblia1 extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	/**
	 * Static, so every instance shares one method table; the first instance to initialize fills
	 * it.
	 */
	private static HashMap<String,Method> htSubs;
	public Common __c = null;
	public B4XViewWrapper _root = null;
	public B4XViewWrapper.XUI _xui = null;
	public customlistview _clv1 = null;
	public as_chips _as_chips1 = null;
	public B4XViewWrapper _pchips1 = null;
	public as_chips _as_chips2 = null;
	public B4XViewWrapper _pchips2 = null;
	public b4xorderedmap _map_book1 = null;
	public b4xorderedmap _map_book2 = null;
	public b4xorderedmap _map_book = null;
	public B4XViewWrapper _pcontent = null;
	public LabelWrapper _lboffline = null;
	public LabelWrapper _lbtitulo = null;
	public boolean _temaescuro = false;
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
	 * Creates the BA only once per instance and loads the sub table on first use. It then runs
	 * class_globals by reflection in shell mode, or by raising the event otherwise, so every field
	 * holds a fresh wrapper before layouts load.
	 */
	private void innerInitialize(BA ba) throws Exception {
		if (this.ba == null) {
			this.ba = new BA(ba, this, htSubs, "br.com.pelsavik.oracoespoderosas.pagebiblia1");
			if (htSubs == null) {
				this.ba.loadHtSubs(this.getClass());
				htSubs = this.ba.htSubs;
			}
			
		}
		if (BA.isShellModeRuntimeCheck(this.ba)) {
			this.getClass().getMethod("_class_globals", pagebiblia1.class).invoke(this, new Object[] {null});
		}
		else
			this.ba.raiseEvent2(null, true, "class_globals", false);
	}

public Common.ResumableSubWrapper _b4xpage_closerequest() throws Exception{
ResumableSub_B4XPage_CloseRequest rsub = new ResumableSub_B4XPage_CloseRequest(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * State 0 resets the main page's book_sel and returns true, which lets the page close; state -1
 * returns null if resumed again.
 */
public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
public ResumableSub_B4XPage_CloseRequest(pagebiblia1 parent) {
this.parent = parent;
}
pagebiblia1 parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this, null);
return;
            case 0:
this.state = -1;
// With book_sel at 0, the next appear sees a mismatch with book_type and reloads the books, as
// long as book_type is not 0.
b4xpages._mainpage(ba)._book_sel = 0;
// allow the page to close
Common.ReturnFromResumableSub(this, true);
return;
            }
        }
    }
}
public String  _b4xpage_appear() throws Exception{
_applytheme();
// Example: book_type 2 and book_sel 0 sets book_sel to 2 and loads the list. A later appear with
// both at 2 skips _loadbooks, which would otherwise add another panel to _clv1.
if (b4xpages._mainpage(ba)._book_sel!=b4xpages._mainpage(ba)._book_type) { 
b4xpages._mainpage(ba)._book_sel = b4xpages._mainpage(ba)._book_type;
_loadbooks();
 }
return "";
}
public String  _b4xpage_background() throws Exception{
return "";
}

public String  _b4xpage_created(B4XViewWrapper _root1) throws Exception{
_root = _root1;
_root1.LoadLayout("laybiblia1",ba);
return "";
}
public String  _b4xpage_disappear() throws Exception{
starter._atualiza_progresso = Common.True;
return "";
}
public String  _b4xpage_foreground() throws Exception{
return "";
}
public String  _btnhome_click() throws Exception{
// Does the same reset as the close request before closing, so coming back rebuilds the list.
b4xpages._mainpage(ba)._book_sel = (int) (0);
b4xpages._closepage(ba,this);
return "";
}
public String  _class_globals() throws Exception{
_root = new B4XViewWrapper();
_xui = new B4XViewWrapper.XUI();
_clv1 = new customlistview();
_as_chips1 = new as_chips();
_pchips1 = new B4XViewWrapper();
_as_chips2 = new as_chips();
_pchips2 = new B4XViewWrapper();
_map_book1 = new b4xorderedmap();
_map_book2 = new b4xorderedmap();
_map_book = new b4xorderedmap();
_pcontent = new B4XViewWrapper();
_lboffline = new LabelWrapper();
_lbtitulo = new LabelWrapper();
_temaescuro = Common.False;
return "";
}
public Object  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
return this;
}
/**
 * book_type 1 queries testament 1; any other value queries testament 2. Each branch adds one chips
 * panel to _clv1 with the value -1 and does not clear the existing items.
 */
public String  _loadbooks() throws Exception{
List _mylist = null;
SQL.ResultSetWrapper _rs = null;
Object[] _results = null;
_mylist = new List();
_mylist.Initialize();
// Re-initializing drops entries left from a previous call, so only the current query's books
// become chips.
_map_book1._initialize(ba);
if (b4xpages._mainpage(ba)._book_type==1) { 
_rs = new SQL.ResultSetWrapper();
_rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), b4xpages._mainpage(ba)._sql1.ExecQuery("SELECT id, book_number, name, long_name FROM book WHERE testament_reference_id = 1"));
while (_rs.NextRow()) {
_results = new Object[(int) (4)];
{
int d0 = _results.length;
for (int i0 = 0;i0 < d0;i0++) {
_results[i0] = new Object();
}
}
;
_results[(int) (0)] = (Object)(_rs.GetInt("id"));
_results[(int) (1)] = (Object)(_rs.GetInt("book_number"));
_results[(int) (2)] = (Object)(_rs.GetString("name"));
_results[(int) (3)] = (Object)(_rs.GetString("long_name"));
_mylist.Add((Object)(_rs.GetString("name")));
// Keyed by book_number, so a repeated number overwrites the earlier name and yields a single chip.
// The panel builders read keys and values by the same index, so the two lists must stay aligned.
_map_book1._put((Object)(_rs.GetInt("book_number")),(Object)(_rs.GetString("name")));
 }
;
// Frees the cursor before the UI is built from the map.
_rs.Close();
_lbtitulo.setText(BA.ObjectToCharSequence("Antigo Testamento"));
// chip labels are the book names, chip tags the book numbers
_clv1._add(_createchipspanel1(_clv1._asview().getWidth(),"blocochips1","Antigo Testamento",_map_book1._getvalues(),_map_book1._getkeys()),(Object)(-1));
 }else {
_mylist.Clear();
_map_book1._clear();
_rs = new SQL.ResultSetWrapper();
_rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), b4xpages._mainpage(ba)._sql1.ExecQuery("SELECT id, book_number, name, long_name FROM book WHERE testament_reference_id = 2"));
while (_rs.NextRow()) {
_results = new Object[(int) (4)];
{
int d0 = _results.length;
for (int i0 = 0;i0 < d0;i0++) {
_results[i0] = new Object();
}
}
;
_results[(int) (0)] = (Object)(_rs.GetInt("id"));
_results[(int) (1)] = (Object)(_rs.GetInt("book_number"));
_results[(int) (2)] = (Object)(_rs.GetString("name"));
_results[(int) (3)] = (Object)(_rs.GetString("long_name"));
_mylist.Add((Object)(_rs.GetString("name")));
_map_book1._put((Object)(_rs.GetInt("book_number")),(Object)(_rs.GetString("name")));
 }
;
_rs.Close();
_lbtitulo.setText(BA.ObjectToCharSequence("Novo Testamento"));
// Builds the panel with a 2dip vertical offset, which _createchipspanel2 also adds above and below
// the chips.
_clv1._add(_createchipspanel2(_clv1._asview().getWidth(),"blocochips2",Common.DipToCurrent((int) (2)),"Novo Testamento",_map_book1._getvalues(),_map_book1._getkeys()),(Object)(-1));
 };
// Scrolls the list back to its first item after the panel is added.
_clv1._jumptoitem((int) (0));
return "";
}
/**
 * Sizes a new panel to the full screen height and loads the _bloco layout into it, then styles the
 * chip properties and adds one chip per entry. Each label gets a trailing space and a null icon,
 * and _chipstags supplies the tag at the same index. An empty list gives a loop limit of -1, so no
 * chip is added. After the refresh, the panel shrinks to the chip container's height.
 */
public B4XViewWrapper  _createchipspanel1(int _widthpanel,String _bloco,String _title,List _chips,List _chipstags) throws Exception{
B4XViewWrapper _pnl = null;
int _p = 0;
int _i = 0;
_p = Common.PerYToCurrent((float) (100),ba);
_pnl = new B4XViewWrapper();
_pnl = B4XViewWrapper.XUI.CreatePanel(ba,"");
_pnl.SetLayoutAnimated((int) (0),(int) (0),(int) (0),_widthpanel,_p);
_pnl.LoadLayout(_bloco,ba);
_as_chips1._getchipproperties().Height = Common.DipToCurrent((int) (32));
_as_chips1._getchipproperties().BackgroundColor = Common.Colors.LightGray;
_as_chips1._getchipproperties().TextColor = Common.Colors.Black;
{
final int step13 = 1;
final int limit13 = (int) (_chips.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit13 ;_i = _i + step13 ) {
_as_chips1._addchip(BA.ObjectToString(_chips.Get(_i))+" ",(B4XViewWrapper.B4XBitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(), (Bitmap)(Common.Null))),_chipstags.Get(_i));
 }
};
_as_chips1._refreshchips();
// The chip view's height is known only after _refreshchips lays the chips out.
_pchips1.setHeight(_as_chips1._mbase.getHeight());
_pnl.setHeight(_pchips1.getHeight());
return _pnl;
}
/**
 * Works like _createchipspanel1 but places the panel at top _py and pads its height. Example: with
 * _py = 2dip and chips 300px tall, the panel becomes 300px plus 4dip.
 */
public B4XViewWrapper  _createchipspanel2(int _widthpanel,String _bloco,int _py,String _title,List _chips,List _chipstags) throws Exception{
B4XViewWrapper _pnl = null;
int _alturapainel = 0;
int _i = 0;
_alturapainel = Common.PerYToCurrent((float) (100),ba);
_pnl = new B4XViewWrapper();
_pnl = B4XViewWrapper.XUI.CreatePanel(ba,"");
_pnl.SetLayoutAnimated((int) (0),_py,(int) (0),_widthpanel,_alturapainel);
_pnl.LoadLayout(_bloco,ba);
_as_chips2._getchipproperties().Height = Common.DipToCurrent((int) (32));
_as_chips2._getchipproperties().BackgroundColor = Common.Colors.LightGray;
_as_chips2._getchipproperties().TextColor = Common.Colors.Black;
{
final int step7 = 1;
final int limit7 = (int) (_chips.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit7 ;_i = _i + step7 ) {
_as_chips2._addchip(BA.ObjectToString(_chips.Get(_i))+" ",(B4XViewWrapper.B4XBitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(), (Bitmap)(Common.Null))),_chipstags.Get(_i));
 }
};
_as_chips2._refreshchips();
_pchips2.setHeight(_as_chips2._mbase.getHeight());
_pnl.setHeight((int) (_pchips2.getHeight()+(_py*2)));
return _pnl;
}
/**
 * Starts from the light theme. A stored "temaescuro" value of true forces dark. Otherwise
 * switchObjectToInt picks the first true condition: 0 for hours 1 to 5, 1 for hours 20 to 23, and
 * both cases apply dark. Hour 0 and hours 6 to 19 stay light; for example, hour 22 hits case 1.
 */
public String  _applytheme() throws Exception{
_temaescuro = Common.False;
if (starter._kvs._getdefault("temaescuro",(Object)(Common.False)).equals((Object)(Common.True))) { 
_applydarktheme();
}else {
// dark theme at night
switch (BA.switchObjectToInt(Common.True,(starter._hora_atual>0 && starter._hora_atual<6),((starter._hora_atual>19) && (starter._hora_atual<24)))) {
case 0: {
_applydarktheme();
 break; }
case 1: {
_applydarktheme();
 break; }
}
;
 };
// Only ever shows the offline label; nothing on this page hides it again.
if (!funcoes._isnetworkconnected(ba)) { 
_lboffline.setVisible(Common.True);};
return "";
}
public String  _applydarktheme() throws Exception{
_temaescuro = Common.True;
// Sets fill and border to the same gray, with zero border width and zero corner radius.
_pcontent.SetColorAndBorder(B4XViewWrapper.XUI.Color_RGB((int) (160),(int) (160),(int) (160)),(int) (0),B4XViewWrapper.XUI.Color_RGB((int) (160),(int) (160),(int) (160)),(int) (0));
return "";
}
/**
 * Hides the remove icon and narrows the chip by 16dip. The fill is chosen from the stored value
 * under the chip tag's text. Example: tag 5 with no stored "5" returns the default 0, giving white
 * in light theme or light gray in dark. Any other value gives light cyan. The border is 2dip blue
 * with 18dip corners.
 */
public String  _as_chips1_customdrawchip(as_chips._aschips_customdraw _e) throws Exception{
int _backgroundcolor = 0;
_e.Views.RemoveIconLabel.setVisible(Common.False);
_e.Views.BackgroundPanel.setWidth((int) (_e.Views.BackgroundPanel.getWidth()-Common.DipToCurrent((int) (16))));
// books without a stored value for their tag use the plain color
_backgroundcolor = starter._kvs._getdefault(BA.ObjectToString(_e.Chip.Tag),(Object)(0)).equals((Object)(0)) ? (_temaescuro ? Common.Colors.LightGray : Common.Colors.White) : B4XViewWrapper.XUI.Color_RGB((int) (215),(int) (255),(int) (255));
_e.Views.BackgroundPanel.SetColorAndBorder(_backgroundcolor,Common.DipToCurrent((int) (2)),B4XViewWrapper.XUI.Color_RGB((int) (24),(int) (110),(int) (244)),Common.DipToCurrent((int) (18)));
if (!_e.Views.IconImageView.getVisible()) { 
// Moves the text to 12dip from the left when no icon is visible.
_e.Views.TextLabel.setLeft(Common.DipToCurrent((int) (12)));};
return "";
}
/**
 * Converts the chip tag back to the book number. The stored name keeps the trailing space added
 * when the chip was built. The update flag is set before Page_Biblia2 is shown so that page sees
 * it when it appears.
 */
public String  _as_chips1_chipclick(as_chips._aschips_chip _chip) throws Exception{
b4xpages._mainpage(ba)._book_number = (int) (BA.ObjectToNumber(_chip.Tag));
b4xpages._mainpage(ba)._book_name = _chip.Text;
b4xpages._mainpage(ba)._atualiza_pagina = Common.True;
b4xpages._showpage(ba,"Page_Biblia2");
return "";
}
/**
 * Draws chips in the second panel the same way as _as_chips1_customdrawchip.
 */
public String  _as_chips2_customdrawchip(as_chips._aschips_customdraw _e) throws Exception{
int _backgroundcolor = 0;
_e.Views.RemoveIconLabel.setVisible(Common.False);
_e.Views.BackgroundPanel.setWidth((int) (_e.Views.BackgroundPanel.getWidth()-Common.DipToCurrent((int) (16))));
_backgroundcolor = starter._kvs._getdefault(BA.ObjectToString(_e.Chip.Tag),(Object)(0)).equals((Object)(0)) ? (_temaescuro ? Common.Colors.LightGray : Common.Colors.White) : B4XViewWrapper.XUI.Color_RGB((int) (215),(int) (255),(int) (255));
_e.Views.BackgroundPanel.SetColorAndBorder(_backgroundcolor,Common.DipToCurrent((int) (2)),B4XViewWrapper.XUI.Color_RGB((int) (24),(int) (110),(int) (244)),Common.DipToCurrent((int) (18)));
if (!_e.Views.IconImageView.getVisible()) { 
_e.Views.TextLabel.setLeft(Common.DipToCurrent((int) (12)));};
return "";
}
/**
 * Handles taps in the second panel exactly like _as_chips1_chipclick.
 */
public String  _as_chips2_chipclick(as_chips._aschips_chip _chip) throws Exception{
b4xpages._mainpage(ba)._book_number = (int) (BA.ObjectToNumber(_chip.Tag));
b4xpages._mainpage(ba)._book_name = _chip.Text;
b4xpages._mainpage(ba)._atualiza_pagina = Common.True;
b4xpages._showpage(ba,"Page_Biblia2");
return "";
}
/**
 * Empties the title and removes every item from _clv1.
 */
public String  _clearlist() throws Exception{
_lbtitulo.setText(BA.ObjectToCharSequence(""));
_clv1._clear();
return "";
}
/**
 * Stores the sender first, then dispatches B4XPAGE_CREATED directly; any other name returns
 * SubNotFound.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "B4XPAGE_CREATED")) {
return _b4xpage_created((B4XViewWrapper) args[0]);
}
return BA.SubDelegator.SubNotFound;
}
}
