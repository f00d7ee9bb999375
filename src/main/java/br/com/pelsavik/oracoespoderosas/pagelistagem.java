/*
 * Shows a scrollable list of prayers for the category in starter._selectedtype, or the rows marked
 * as favourites, and opens the reading page for the one tapped. _b4xpage_created builds the page
 * once through _setuppage: action bar, optional banner ad, content area, list view and theme. Each
 * time the page appears, _loadlist fills _items with one Map per database row, and the
 * LoadMensagens resumable sub adds one list entry per row. The list view then calls
 * Item_LayoutCreator and Item_ContentFiller to bind each row's Map to its cell. _darkmode, set
 * before any cell is filled, decides how each cell is coloured.
 */
package br.com.pelsavik.oracoespoderosas;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.GradientDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;

import flm.b4a.ultimatelistview.UltimateListViewWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Each field is reset in _class_globals, which innerInitialize runs before any page event can
 * reach the instance.
 */
public class pagelistagem extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Shared by all instances, so the sub table is loaded by reflection only the first time any
     * instance initializes.
     */
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    public B4XViewWrapper _root = null;
    public B4XViewWrapper.XUI _xui = null;
    public PanelWrapper _pnlab = null;
    public clsactionbar _actionbar = null;
    public UltimateListViewWrapper _listview = null;
    public LabelWrapper _lbtitulo = null;
    public LabelWrapper _lbid = null;
    public LabelWrapper _lbfavorita = null;
    /**
     * Row count of the last query; LoadMensagens adds list entries for indexes 0 to _itemcount -
     * 1.
     */
    public int _itemcount = 0;
    /**
     * One Map per query row, read by index in _item_contentfiller, so its order must match the
     * order of the list entries.
     */
    public List _items = null;
    public AdViewWrapper _adview = null;
    public starter._adsize _adsize = null;
    /**
     * Stays 0 when ads are removed, so the content area then reaches the bottom of the screen.
     */
    public int _adheight = 0;
    public PanelWrapper _pbanner = null;
    public B4XViewWrapper _pcontent = null;
    public int _itemheight = 0;
    /**
     * Read by _item_contentfiller, so it must be set before the list is filled.
     */
    public boolean _darkmode = false;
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
     * Creates the BA only once per instance, then runs _class_globals: by reflection in shell
     * mode, otherwise as the class_globals event.
     */
    private void innerInitialize(BA ba) throws Exception {
        if (this.ba == null) {
            this.ba = new BA(ba, this, htSubs, "br.com.pelsavik.oracoespoderosas.pagelistagem");
            if (htSubs == null) {
                this.ba.loadHtSubs(getClass());
                htSubs = this.ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(this.ba)) {
            getClass().getMethod("_class_globals", pagelistagem.class).invoke(this, new Object[]{null});
        } else {
            this.ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

    /**
     * Paints the action bar with a top-to-bottom gradient between two purple tones, with square
     * corners.
     */
    public String _actionbar_cor() throws Exception {
        GradientDrawable _gd = new GradientDrawable();
        _gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class, "TOP_BOTTOM"),
                new int[]{Colors.RGB(120, 100, 250), Colors.RGB(190, 90, 235)});
        _gd.setCornerRadius(Common.DipToCurrent(0));
        _actionbar._setbackground(_gd.getObject());
        return "";
    }

    public String _adv3_adscreendismissed() throws Exception {
        return "";
    }

    /**
     * Logs an ad failure only while a network connection exists, so being offline produces no log
     * entry.
     */
    public String _adv3_failedtoreceivead(String _errorreason) throws Exception {
        if (funcoes._isnetworkconnected(ba)) {
            Common.LogImpl("622413316", "Adv3 failed: " + funcoes._describeadmoberror(ba, _errorreason), 0);
        }
        return "";
    }

    public String _adv3_receivead() throws Exception {
        return "";
    }

    /**
     * Sets the flag before recolouring, so cells filled afterwards get the dark cell style from
     * _item_contentfiller.
     */
    public String _applydarktheme() throws Exception {
        _darkmode = true;
        _pcontent.SetColorAndBorder(B4XViewWrapper.XUI.Color_RGB(128, 128, 128), Common.DipToCurrent(1), Colors.Gray, 0);
        _listview.setColor(Colors.RGB(128, 128, 128));
        return "";
    }

    /**
     * Clears _items before reloading, because _loadlist only appends. Both branches reload the
     * selected type; the first also resets starter._alt_fav.
     */
    public String _b4xpage_appear() throws Exception {
        _items.Clear();
        if (starter._alt_fav) {
            _loadlist(starter._selectedtype);
            starter._alt_fav = false;
        } else {
            _loadlist(starter._selectedtype);
        }
        // A failed refresh is only logged, so showing the page does not stop there.
        try {
            if (_listview.IsInitialized()) {
                _listview.RefreshContent();
            }
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("621561359", BA.ObjectToString(Common.LastException(ba)), 0);
        }
        return "";
    }

    public String _b4xpage_background() throws Exception {
        return "";
    }

    /**
     * Starts the sub at once; it logs and returns true, which lets the page close.
     */
    public Common.ResumableSubWrapper _b4xpage_closerequest() throws Exception {
        ResumableSub_B4XPage_CloseRequest rsub = new ResumableSub_B4XPage_CloseRequest(this);
        rsub.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

    /**
     * Keeps the root view and builds the page once, when B4XPages creates it.
     */
    public String _b4xpage_created(B4XViewWrapper _root1) throws Exception {
        _root = _root1;
        _setuppage();
        return "";
    }

    public String _b4xpage_disappear() throws Exception {
        return "";
    }

    public String _b4xpage_foreground() throws Exception {
        return "";
    }

    public String _class_globals() throws Exception {
        _root = new B4XViewWrapper();
        _xui = new B4XViewWrapper.XUI();
        _pnlab = new PanelWrapper();
        _actionbar = new clsactionbar();
        _listview = new UltimateListViewWrapper();
        _lbtitulo = new LabelWrapper();
        _lbid = new LabelWrapper();
        _lbfavorita = new LabelWrapper();
        _itemcount = 0;
        _items = new List();
        _adview = new AdViewWrapper();
        _adsize = new starter._adsize();
        _adheight = 0;
        _pbanner = new PanelWrapper();
        _pcontent = new B4XViewWrapper();
        _itemheight = 0;
        _xui = new B4XViewWrapper.XUI();
        _darkmode = false;
        return "";
    }

    /**
     * Adds a back arrow whose click raises Home_Click, then offsets the title and subtitle by the
     * bar's height so the text sits right of the button.
     */
    public String _create_actionbar() throws Exception {
        _actionbar._addbutton(Common.LoadBitmap(File.getDirAssets(), "ic_arrow_left_white_24dp.png").getObject(),
                "", (byte) 5, (short) 1, "Home_Click", "", 0);
        _actionbar._lbltitle.setLeft(_actionbar._getpanel().getHeight());
        _actionbar._lbltitle.setText(BA.ObjectToCharSequence(starter._selectedtype));
        _actionbar._lblsubtitle.setText(BA.ObjectToCharSequence("Clique e confira a Ora\u00e7\u00e3o Completa"));
        _actionbar._lblsubtitle.setLeft(_actionbar._getpanel().getHeight());
        _actionbar._lbltitle.setTextColor(Colors.White);
        _actionbar._lbltitle.setTextSize(21.0F);
        _actionbar._lbltitle.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
        _actionbar_cor();
        return "";
    }

    /**
     * Loads the list1 layout, then sizes the banner and content panels against the action bar and
     * the ad height. Example: a 1000 px screen with a 50 px ad puts the content between the bottom
     * of _pnlab and 950 px. The banner is anchored at the screen bottom.
     */
    public String _setuppage() throws Exception {
        _root.LoadLayout("list1", this.ba);
        _actionbar._initialize(this.ba, _pnlab, true, true, _pnlab.getHeight(), true, this);
        _create_actionbar();
        if (_pnlab.IsInitialized()) {
            funcoes._scalefontsinpanel(this.ba, _pnlab);
        }
        // Takes the ad height from the computed size; it is zeroed below if ads are removed.
        _adheight = (_adsize = funcoes._getadsize(this.ba)).Height;
        boolean _adsremoved = funcoes._inttobool(this.ba, starter._no_ads_status);
        if (_adsremoved) {
            _adheight = 0;
        }
        // The ad view is created and loaded only when ads are not removed; a developer device gets
        // a different unit string.
        if (!funcoes._inttobool(this.ba, starter._no_ads_status)) {
            if (funcoes._check_device_developer(this.ba)) {
                _adview.Initialize2(this.ba, "Adv3", "ca-app-pub-3940256099942544/6300978111", _adsize.Native);
            } else {
                _adview.Initialize2(this.ba, "Adv3", "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", _adsize.Native);
            }
            _adview.LoadAd();
        }
        _pbanner.setHeight(_adheight);
        // The ad is attached only when ads are active; otherwise the banner keeps zero height.
        if (!funcoes._inttobool(this.ba, starter._no_ads_status)) {
            _pbanner.AddView(_adview.getObject(), 0, 0, _pbanner.getWidth(), _adheight);
            _pbanner.setVisible(true);
        }
        scalexy._setbottom(this.ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                        (View) _pbanner.getObject()), Common.PerYToCurrent(100.0F, this.ba));
        scalexy._settopandbottom(this.ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                        (View) _pcontent.getObject()), _pnlab.getHeight(),
                Common.PerYToCurrent(100.0F, this.ba) - _adheight);
        _listview.Initialize(this.ba, (byte) 0, 0, "", "ULV");
        _listview.setColor(Colors.RGB(245, 245, 245));
        // The list view fills the full width and the height already given to _pcontent, so the
        // sizing above must come first.
        _pcontent.AddView(_listview.getObject(), 0, 0, Common.PerXToCurrent(100.0F, this.ba), _pcontent.getHeight());
        _itemheight = Common.DipToCurrent(108);
        // Each row is 108 dip tall and gets its views from Item_LayoutCreator and its data from
        // Item_ContentFiller.
        _listview.AddLayout("Item", "Item_LayoutCreator", "Item_ContentFiller", _itemheight, true);
        _items.Initialize();
        _darkmode = false;
        // A saved dark-theme choice wins; otherwise the hour picks the theme.
        if (starter._kvs._getdefault("temaescuro", false).equals(true)) {
            _applydarktheme();
        } else {
            // dark theme at night
            int _case = BA.switchObjectToInt(true, starter._hora_atual > 0 && starter._hora_atual < 6,
                    starter._hora_atual > 19 && starter._hora_atual < 24);
            // switchObjectToInt gives the index of the first true condition, or -1 if none is
            // true. At hour 3 the case is 0 and at hour 21 it is 1, and both apply the dark theme.
            // At hour 0 or 12 the case is -1, so the light theme stays.
            if (_case != 0) {
                if (_case == 1) {
                    _applydarktheme();
                }
            } else {
                _applydarktheme();
            }
        }
        return "";
    }

    /**
     * Raised by the action bar back button; it closes this page.
     */
    public String _home_click(clsactionbar _sender, ConcreteViewWrapper _menu) throws Exception {
        b4xpages._closepage(ba, this);
        return "";
    }

    public Object _initialize(BA ba) throws Exception {
        innerInitialize(ba);
        return this;
    }

    /**
     * Binds row _index of _items to a cell built from the cellprece layout. Its first child holds
     * the labels and the image at child indexes 0, 1, 2 and 5. Each step has its own try block, so
     * one missing view only logs and skips that step.
     */
    public String _item_contentfiller(long _index, String _itemid, PanelWrapper _panel, int _item_color) throws Exception {
        ImageViewWrapper _imgflag = null;
        B4XViewWrapper _itemview = null;
        try {
            _itemview = new B4XViewWrapper();
            _itemview = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                    _panel.GetView(0).getObject());
            // In dark mode each cell gets a light grey face with a 1 dip border and 3 dip rounded
            // corners.
            if (_darkmode) {
                _itemview.SetColorAndBorder(B4XViewWrapper.XUI.Color_RGB(210, 210, 210), Common.DipToCurrent(1),
                        B4XViewWrapper.XUI.Color_RGB(220, 220, 220), Common.DipToCurrent(3));
            }
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("622216716", BA.ObjectToString(Common.LastException(ba)), 0);
            // Only a failure to reach the cell's root view also shows a toast, since every later
            // step depends on it.
            Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao carregar listagem!\nReinicie na tela principal."),
                    false);
        }
        try {
            _lbtitulo = new LabelWrapper();
            _lbtitulo = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                    (TextView) _itemview.GetView(0).getObject());
            _lbtitulo.setTextColor(Colors.RGB(20, 20, 155));
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("622216724", BA.ObjectToString(Common.LastException(ba)), 0);
        }
        LabelWrapper _lbobs = null;
        try {
            _lbobs = new LabelWrapper();
            _lbobs = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                    (TextView) _itemview.GetView(1).getObject());
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("622216730", BA.ObjectToString(Common.LastException(ba)), 0);
        }
        Map _map1 = new Map();
        try {
            // _index must be inside _items; a stale index throws and is only logged.
            _map1 = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _items.Get((int) _index));
            _lbtitulo.setText(BA.ObjectToCharSequence(_map1.Get("titulo")));
            _lbid.setText(BA.ObjectToCharSequence(_map1.Get("id")));
            _lbobs.setText(BA.ObjectToCharSequence(_map1.Get("observ")));
            _lbfavorita = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                    (TextView) _itemview.GetView(5).getObject());
            _lbfavorita.setVisible(true);
            // favorita was stored with GetInt, so it is compared to the Integer 1: red for a
            // favourite, light grey otherwise.
            if (_map1.Get("favorita").equals(1)) {
                _lbfavorita.setTextColor(Colors.RGB(235, 5, 50));
            } else {
                _lbfavorita.setTextColor(Colors.LightGray);
            }
            // The tag holds the row id, which _ulv_itemclick reads to know which prayer to open.
            _panel.setTag(_map1.Get("id"));
            // Overwritten for every filled cell, so it holds the id of the last cell filled.
            starter._selectedid = BA.ObjectToString(_map1.Get("id"));
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("622216759", BA.ObjectToString(Common.LastException(ba)), 0);
        }
        try {
            _imgflag = new ImageViewWrapper();
            _imgflag = (ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(),
                    (ImageView) _itemview.GetView(2).getObject());
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("622216765", BA.ObjectToString(Common.LastException(ba)), 0);
        }
        try {
            // The asset name is built from the imagem column; for example, imagem "7" gives
            // "p7.png", loaded at about 50 dip.
            String _imagem = "p" + BA.ObjectToString(_map1.Get("imagem")) + ".png";
            CanvasWrapper.BitmapWrapper _bmp = new CanvasWrapper.BitmapWrapper();
            _bmp.InitializeSample(File.getDirAssets(), _imagem, Common.DipToCurrent(50), Common.DipToCurrent(50));
            _imgflag.setBitmap(_bmp.getObject());
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("622216776", BA.ObjectToString(Common.LastException(ba)), 0);
        }
        return "";
    }

    /**
     * Runs once for each new cell view, before any content is filled in. Font scaling is applied
     * only when the system font scale is above 1.
     */
    public String _item_layoutcreator(String _index, PanelWrapper _panel) throws Exception {
        _panel.LoadLayout("cellprece", ba);
        if (funcoes._getfontscale(ba) > 1.0F) {
            funcoes._scalefontsinpanel(ba, _panel);
        }
        return "";
    }

    /**
     * Fills the list asynchronously; the call returns at once.
     */
    public void _loadmensagens() throws Exception {
        new ResumableSub_LoadMensagens(this).resume(ba, null);
    }

    /**
     * "Favoritas" selects all rows marked favourite; any other value is passed as a query
     * parameter matching tipo. Both orders put the most-requested rows first. The database comes
     * from the main page's _sqltemp.
     */
    public String _loadlist(String _tipo) throws Exception {
        boolean _favoritas = _tipo.equals("Favoritas");
        String _sql = _favoritas
                ? "SELECT titulo, observ, tipo, ordem, imagem, solicitacoes, favorita, id FROM oracoes WHERE (favorita = '1') ORDER BY solicitacoes DESC"
                : "SELECT titulo, observ, tipo, ordem, imagem, solicitacoes, favorita, id FROM oracoes WHERE (tipo = ?) ORDER BY solicitacoes DESC";
        SQL.ResultSetWrapper _rs = new SQL.ResultSetWrapper();
        try {
            SQL _db = b4xpages._mainpage(ba)._sqltemp;
            _rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
                    _favoritas ? _db.ExecQuery(_sql) : _db.ExecQuery2(_sql, new String[]{_tipo}));
            // Rows are only appended, so callers must clear _items first. With zero rows,
            // _itemcount is reset to zero and the list is reloaded empty.
            if (_rs.getRowCount() > 0) {
                while (_rs.NextRow()) {
                    Map _map1 = new Map();
                    _map1.Initialize();
                    _map1.Put("id", _rs.GetString("id"));
                    _map1.Put("titulo", _rs.GetString("titulo"));
                    // observ is stored plain (pagemain shows it as read); only oracao and resumo are
                    // XORed.
                    _map1.Put("observ", _rs.GetString("observ"));
                    _map1.Put("tipo", _rs.GetString("tipo"));
                    _map1.Put("ordem", _rs.GetString("ordem"));
                    _map1.Put("imagem", _rs.GetString("imagem"));
                    _map1.Put("favorita", _rs.GetInt("favorita"));
                    _map1.Put("solicitacoes", _rs.GetString("solicitacoes"));
                    _items.Add(_map1.getObject());
                }
                // _itemcount takes the list size, which includes rows left from earlier loads if
                // _items was not cleared.
                if ((_itemcount = _items.getSize()) > 0) {
                    _loadmensagens();
                }
            } else {
                _itemcount = 0;
                _loadmensagens();
            }
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("622282289", BA.ObjectToString(Common.LastException(ba)), 0);
        }
        // The result set is closed even when reading threw, as long as the query had produced it.
        if (_rs.IsInitialized()) {
            _rs.Close();
        }
        return "";
    }

    /**
     * Index -1 is ignored; otherwise the cell tag becomes the selected id before the reading page
     * is shown.
     */
    public String _ulv_itemclick(long _index, int _value, PanelWrapper _panel) throws Exception {
        if (_index == -1L) {
            return "";
        }
        starter._selectedid = BA.ObjectToString(_panel.getTag());
        b4xpages._showpage(ba, "Page_LerPrece");
        return "";
    }

    /**
     * Dispatches only B4XPAGE_CREATED directly; any other name returns SubNotFound.
     */
    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        if (BA.fastSubCompare(sub, "B4XPAGE_CREATED")) {
            return _b4xpage_created((B4XViewWrapper) args[0]);
        }
        return BA.SubDelegator.SubNotFound;
    }

    public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
        pagelistagem parent;

        public ResumableSub_B4XPage_CloseRequest(pagelistagem parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                int state = this.state;
                if (state == -1) {
                    break;
                }
                if (state != 0) {
                    continue;
                }
                this.state = -1;
                Common.LogImpl("621626881", "B4XPage_CloseRequest", Colors.Yellow);
                Common.ReturnFromResumableSub(this, true);
                return;
            }
            Common.ReturnFromResumableSub(this, null);
        }
    }

    /**
     * Clears the list, adds one entry per index from 0 to _itemcount - 1, then yields once with
     * Sleep(0). After resuming it shows a reload hint if the list is empty. Example: _itemcount 2
     * adds items 0 and 1, then sleeps.
     */
    public static class ResumableSub_LoadMensagens extends BA.ResumableSub {
        int limit2;
        int step2;
        int _i = 0;
        pagelistagem parent;

        public ResumableSub_LoadMensagens(pagelistagem parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        // Clearing first keeps entries from an earlier load from piling up.
                        parent._listview.ClearContent(ba);
                        continue;
                    case 1:
                        state = 4;
                        this.step2 = 1;
                        // With _itemcount 0, limit2 is -1, so the loop adds nothing and moves on
                        // to the sleep.
                        limit2 = parent._itemcount - 1;
                        _i = 0;
                        state = 9;
                        continue;
                    case 3:
                        state = 10;
                        parent._listview.AddItem("Item", _i);
                        continue;
                    case 4:
                        state = 5;
                        // Sleep stores the next state; state 11 is set before returning, so
                        // resuming goes on to the empty-list check.
                        Common.Sleep(ba, this, 0);
                        state = 11;
                        return;
                    case 5:
                        state = 8;
                        // The hint toast appears only when no entries were added.
                        if (parent._listview.NumberOfItems() == 0) {
                            state = 7;
                        }
                        continue;
                    case 7:
                        state = 8;
                        Common.ToastMessageShow(BA.ObjectToCharSequence("Clique no bot\u00e3o no topo da tela para recarregar as ora\u00e7\u00f5es!"), false);
                        continue;
                    case 8:
                        state = -1;
                        continue;
                    case 9:
                        state = 4;
                        // The loop continues while _i has not passed limit2; with step2 fixed at
                        // 1, only the first test applies.
                        if (step2 > 0 && _i <= limit2 || step2 < 0 && _i >= limit2) {
                            state = 3;
                        }
                        continue;
                    case 10:
                        state = 9;
                        // Advances the index, then goes back to the bounds check in state 9.
                        _i += this.step2;
                        continue;
                    case 11:
                        state = 5;
                        continue;
                    default:
                        continue;
                }
            }
        }
    }
}
