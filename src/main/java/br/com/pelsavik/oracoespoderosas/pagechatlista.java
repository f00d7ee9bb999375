/*
 * Drives a page that lists past Bible-chat conversations grouped by theme, read from the SQL table
 * lista through starter._sql, and lets the user reopen, delete or start one. When the page is
 * created it loads its layout, sets the global date and time formats, styles the controls and
 * fills topicMap with theme-to-description pairs; each time it appears it refreshes the title's
 * online status and reloads the list. _load_data turns each grouped row into a cell built by
 * _createchatitem, which uses _b4xviewtorounded for the round picture, and stores the theme as the
 * item value that the click handlers read back. Dialogs, the popup menu and the close request run
 * as nested resumable-sub classes, state machines that suspend on WaitFor and resume in the state
 * set just before returning.
 */
package br.com.pelsavik.oracoespoderosas;

import android.graphics.Bitmap;
import android.text.Layout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4XCanvas;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;
import b4a.example3.customlistview;

import java.lang.reflect.Method;
import java.util.HashMap;

public class pagechatlista extends B4AClass.ImplB4AClass implements BA.SubDelegator {

    /**
     * Sub-name-to-method table, static so it is loaded once by the first instance's
     * innerInitialize and then shared by every later instance.
     */
    private static HashMap<String, Method> htSubs;

    public Common __c = null;
    public B4XViewWrapper rootPanel = null;
    public B4XViewWrapper.XUI xui = null;
    public customlistview _clvlista = null;
    /**
     * Theme names taken from topicMap's keys by _loadtopics; this replaces the empty list created
     * in _b4xpage_created.
     */
    public List topics = null;
    public SQL.ResultSetWrapper _rs_lista = null;
    /**
     * Maps each theme name to the short description shown in its cell; _load_data falls back to an
     * empty string for themes stored in the database but absent here.
     */
    public b4xorderedmap topicMap = null;
    public ButtonWrapper _btnopenchat = null;
    public aspopupmenu _aspm_main = null;
    public LabelWrapper _label2more = null;
    public ImageViewWrapper _ivicon = null;
    public LabelWrapper _lbtitle = null;
    public B4XViewWrapper _pcontent = null;
    public PanelWrapper _pnlab = null;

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
    public b4xpages b4xPagesRef = null;
    public dbutils dbUtilsModule = null;
    public httputils2service httpUtilsService = null;
    public xuiviewsutils xuiViewsUtilsModule = null;

    /**
     * Builds this instance's BA only on the first call, loading htSubs by reflection only if no
     * earlier instance has done so, and then runs _class_globals so every view and helper field
     * holds a fresh wrapper before the page is used.
     */
    private void innerInitialize(BA ba) throws Exception {
        if (this.ba == null) {
            this.ba = new BA(ba, this, htSubs, "br.com.pelsavik.oracoespoderosas.pagechatlista");
            if (htSubs == null) {
                this.ba.loadHtSubs(getClass());
                htSubs = this.ba.htSubs;
            }
        }
        // In shell mode _class_globals is invoked directly by reflection; otherwise it is raised
        // as the class_globals event through the BA.
        if (BA.isShellModeRuntimeCheck(this.ba)) {
            getClass().getMethod("_class_globals", pagechatlista.class).invoke(this, new Object[]{null});
        } else {
            this.ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

    /**
     * Without a network connection the user only gets a toast and the subscription page is not
     * opened; otherwise an analytics event tagged with this screen is sent before switching pages.
     */
    public String openSubscription() throws Exception {
        if (!funcoes._isnetworkconnected(ba)) {
            Common.ToastMessageShow(BA.ObjectToCharSequence("É necessário conexão de internet para acessar as informações da assinatura!"), true);
            return "";
        }
        starter._analytics.SendEvent("Acesso_Assinatura", Common.createMap(new Object[]{"tela", "Demanda"}));
        b4xpages._showpage(ba, "Page_Assina3");
        return "";
    }

    /**
     * Rebuilds the two-line title on every appearance, so the online/offline marker reflects the
     * connection at that moment rather than when the page was created.
     */
    public String _b4xpage_appear() throws Exception {
        String _strinternet;
        int _colorinternet;
        if (!funcoes._isnetworkconnected(ba)) {
            _strinternet = "● Offline";
            _colorinternet = -3355444;
        } else {
            _strinternet = "● Online";
            _colorinternet = -16711886;
        }
        // The first line is bold and white; the colour and the smaller size 12 apply only to the
        // CRLF and status text appended after them, and PopAll closes every open style.
        CSBuilder _cs_text = new CSBuilder();
        _cs_text.Initialize();
        _cs_text.Bold().Color(-1).Append(BA.ObjectToCharSequence("Converse com a Bíblia")).Color(_colorinternet).Size(12)
                .Append(BA.ObjectToCharSequence(Common.CRLF)).Append(BA.ObjectToCharSequence(_strinternet)).PopAll();
        _lbtitle.setText(BA.ObjectToCharSequence(_cs_text.getObject()));
        funcoes._setshadowlayer(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _lbtitle.getObject()),
                1.0F, 1.0F, 1.0F, -16777216);
        // Reloads the list with a limit of 23 themes each time the page appears, so changes made
        // on other pages show up here.
        _load_data(23);
        return "";
    }

    public String _b4xpage_background() throws Exception {
        return "";
    }

    /**
     * Starts the close-request state machine and hands its wrapper to B4XPages, which waits for
     * the boolean it returns to decide whether the page may close.
     */
    public Common.ResumableSubWrapper _b4xpage_closerequest() throws Exception {
        ResumableSub_B4XPage_CloseRequest rsub = new ResumableSub_B4XPage_CloseRequest(this);
        rsub.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

    /**
     * Runs once when B4XPages creates the page; the layout load must come first because it binds
     * the view fields styled below.
     */
    public String _b4xpage_created(B4XViewWrapper _root1) throws Exception {
        rootPanel = _root1;
        _root1.LoadLayout("layclv2", ba);
        // These formats are process-wide, and _clvlista_itemclick depends on the dd/MM/yyyy format
        // to parse the dates shown in the cells.
        DateTime.setDateFormat("dd/MM/yyyy");
        DateTime.setTimeFormat("HH:mm");
        Common.LogImpl("646465032", "Date/time: " + Common.SmartStringFormatter("date", DateTime.getNow()) + " "
                + Common.SmartStringFormatter("time", DateTime.getNow()), 0);
        CSBuilder _cs_text = new CSBuilder();
        _cs_text.Initialize();
        // The icon glyph uses size 22 and the icon typeface, and both Pops end those styles so the
        // label that follows uses the default font.
        _cs_text.Size(22).Typeface(TypefaceWrapper.getMATERIALICONS()).Append(BA.ObjectToCharSequence(Common.Chr(57527))).Pop().Pop();
        _cs_text.VerticalAlign(-Common.DipToCurrent(3));
        _cs_text.Bold().Append(BA.ObjectToCharSequence("  Nova Conversa"));
        _cs_text.PopAll();
        _btnopenchat.setText(BA.ObjectToCharSequence(_cs_text.getObject()));
        funcoes._setshadowlayer(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _btnopenchat.getObject()),
                1.0F, 1.0F, 1.0F, Colors.RGB(50, 50, 50));
        _pnlab.setColor(B4XViewWrapper.XUI.Color_RGB(120, 100, 250));
        _ivicon.setBitmap(Common.LoadBitmap(File.getDirAssets(), "icon-religious-65.png").getObject());
        // The list is initialized here but then replaced by the key list that _loadtopics assigns.
        topics.Initialize();
        _loadtopics();
        // Fonts in the content panel are rescaled only when the system font scale is above 1, so
        // the default scale leaves the layout's sizes untouched.
        if (funcoes._getfontscale(ba) > 1.0F) {
            funcoes._scalefontsinpanel(ba,
                    (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _pcontent.getObject()));
        }
        return "";
    }

    public String _b4xpage_disappear() throws Exception {
        return "";
    }

    public String _b4xpage_foreground() throws Exception {
        return "";
    }

    public String _btnfechar_click() throws Exception {
        b4xpages._closepage(ba, this);
        return "";
    }

    /**
     * The work is asynchronous: this returns as soon as the state machine first suspends or
     * finishes.
     */
    public void _btnopenchat_click() throws Exception {
        ResumableSub_btnOpenChat_Click rsub = new ResumableSub_btnOpenChat_Click(this);
        rsub.resume(ba, null);
    }

    /**
     * Creates an empty wrapper for every field, so that views bound by the layout and the helpers
     * have objects to fill; innerInitialize runs this before _b4xpage_created.
     */
    public String _class_globals() throws Exception {
        rootPanel = new B4XViewWrapper();
        xui = new B4XViewWrapper.XUI();
        _clvlista = new customlistview();
        topics = new List();
        _rs_lista = new SQL.ResultSetWrapper();
        topicMap = new b4xorderedmap();
        _btnopenchat = new ButtonWrapper();
        _aspm_main = new aspopupmenu();
        _label2more = new LabelWrapper();
        _ivicon = new ImageViewWrapper();
        _lbtitle = new LabelWrapper();
        _pcontent = new B4XViewWrapper();
        _pnlab = new PanelWrapper();
        return "";
    }

    /**
     * The item value is the theme string that _load_data passed to _add, and it becomes both the
     * subject and the theme on the main page.
     */
    public String _clvlista_itemclick(int _index, Object _value) throws Exception {
        b4xpages._mainpage(ba)._subject = BA.ObjectToString(_value);
        b4xpages._mainpage(ba)._tema = BA.ObjectToString(_value);
        // View 0 of the item panel is the cell, and inside it child 3 is the description label and
        // child 2 the date label, matching the order set in _createchatitem.
        b4xpages._mainpage(ba)._pergunta = _clvlista._getpanel(_index).GetView(0).GetView(3).getText();
        // Worked case: the threshold is midnight three days back; a cell dated four days ago
        // parses earlier and is blocked for non-subscribers, while one dated exactly three days
        // ago parses equal and passes, because the test is a strict less-than.
        String _mres = _clvlista._getpanel(_index).GetView(0).GetView(2).getText();
        // Conversations older than three days are only available to subscribers
        if (DateTime.DateParse(_mres) < DateTime.DateParse(DateTime.Date(DateTime.Add(DateTime.getNow(), 0, 0, -3)))
                && !funcoes._inttobool(ba, starter._subs_status)) {
            // The subscription dialog runs asynchronously and the method returns at once without
            // opening the chat page.
            _showsubscriptioninfo("Conversa antiga.\nCrie uma nova!");
            return "";
        }
        // The flag tells the main page to refresh its data before the chat page is shown.
        b4xpages._mainpage(ba)._atualiza_dados = true;
        b4xpages._showpage(ba, "Page_ChatBiblia");
        return "";
    }

    /**
     * Passes the index and value into the state machine, which keeps them for use after the
     * confirmation dialog resumes.
     */
    public void _clvlista_itemlongclick(int _index, Object _value) throws Exception {
        ResumableSub_clvLista_ItemLongClick rsub = new ResumableSub_clvLista_ItemLongClick(this, _index, _value);
        rsub.resume(ba, null);
    }

    /**
     * Builds one list cell from the cell_chat layout and returns its outer panel; _index picks the
     * picture, and callers pass values from 1 to 25 so that an asset exists for each.
     */
    public PanelWrapper _createchatitem(String _tema, String _descricao, int _quantidade, int _index, String _data)
            throws Exception {
        // A throwaway panel is used to measure the height of the cell layout
        B4XViewWrapper _basepanel = B4XViewWrapper.XUI.CreatePanel(ba, "");
        _basepanel.SetLayoutAnimated(0, 0, 0, Common.PerXToCurrent(100.0F, ba), Common.PerYToCurrent(100.0F, ba));
        _basepanel.LoadLayout("cell_chat", ba);
        // The height comes from child 0 of the measuring panel, which is the root of the loaded
        // layout.
        int _itemheight = ((PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                (ViewGroup) _basepanel.GetView(0).getObject())).getHeight();
        // The measuring panel is emptied and discarded; the layout is then loaded a second time
        // into a panel sized to exactly that height.
        _basepanel.RemoveAllViews();
        B4XViewWrapper _cellresized = B4XViewWrapper.XUI.CreatePanel(ba, "");
        _cellresized.SetLayoutAnimated(0, 0, 0, Common.PerXToCurrent(100.0F, ba), _itemheight);
        _cellresized.LoadLayout("cell_chat", ba);
        // The cell root holds the picture at index 0 and then the theme, date, description and
        // count labels at indices 1 to 4.
        B4XViewWrapper _cell = _cellresized.GetView(0);
        if (funcoes._getfontscale(ba) > 1.0F) {
            funcoes._scalefontsinpanel(ba,
                    (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _cell.getObject()));
        }
        ((LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                (TextView) _cell.GetView(1).getObject())).setText(BA.ObjectToCharSequence(_tema));
        ((LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                (TextView) _cell.GetView(2).getObject())).setText(BA.ObjectToCharSequence(_data));
        ((LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                (TextView) _cell.GetView(3).getObject())).setText(BA.ObjectToCharSequence(_descricao));
        ((LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                (TextView) _cell.GetView(4).getObject())).setText(BA.ObjectToCharSequence(Integer.valueOf(_quantidade)));
        B4XViewWrapper _ivchat = _cell.GetView(0);
        // For example, index 7 loads biblia/p7.jpg from the assets.
        B4XViewWrapper.B4XBitmapWrapper _sourceicon = B4XViewWrapper.XUI.LoadBitmap(File.getDirAssets(),
                "biblia/p" + BA.NumberToString(_index) + ".jpg");
        // Odd and even indices alternate in the list, so every second cell gets the border ring
        // around its picture.
        _ivchat.SetBitmap(_b4xviewtorounded(_sourceicon, _ivchat.getWidth(), _index % 2 == 0).getObject());
        return (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _cellresized.getObject());
    }

    /**
     * Returns a new square bitmap of _size by _size pixels showing _source clipped to a circle,
     * with an optional ring drawn inside the edge.
     */
    public B4XViewWrapper.B4XBitmapWrapper _b4xviewtorounded(B4XViewWrapper.B4XBitmapWrapper _source, int _size,
            boolean _drawborder) throws Exception {
        B4XViewWrapper.B4XBitmapWrapper _inpbmp;
        // Non-square images are cropped to a centered square first
        if (_source.getWidth() != _source.getHeight()) {
            // Worked case: a 300x200 source gives a side of 200 and half-side 100, so the crop
            // starts at x=150-100=50, y=100-100=0 and keeps the middle 200x200.
            int _side = (int) Common.Min(_source.getWidth(), _source.getHeight());
            double _halfside = _side / 2.0;
            _inpbmp = _source.Crop((int) (_source.getWidth() / 2.0 - _halfside), (int) (_source.getHeight() / 2.0 - _halfside),
                    _side, _side);
        } else {
            _inpbmp = _source;
        }
        // The canvas draws into a temporary panel of the target size, so getTargetRect covers
        // exactly _size by _size.
        B4XCanvas _cvs = new B4XCanvas();
        B4XViewWrapper _p = B4XViewWrapper.XUI.CreatePanel(ba, "");
        _p.SetLayoutAnimated(0, 0, 0, _size, _size);
        _cvs.Initialize(_p);
        B4XCanvas.B4XPath _pth = new B4XCanvas.B4XPath();
        _pth.InitializeOval(_cvs.getTargetRect());
        // The oval path inscribed in the square rect clips the bitmap to a circle; the resize to
        // _size fills the rect without keeping the aspect ratio, which is fine because the input
        // is already square.
        _cvs.ClipPath(_pth);
        _cvs.DrawBitmap(_inpbmp.Resize(_size, _size, false).getObject(), _cvs.getTargetRect());
        // The clip is removed before the border so the ring is not cut by the same oval.
        _cvs.RemoveClip();
        // The radius is half the width minus 1 dip and the stroke is 2 dip wide, so the stroke's
        // outer edge lands on the bitmap edge rather than past it.
        if (_drawborder) {
            _cvs.DrawCircle(_cvs.getTargetRect().getCenterX(), _cvs.getTargetRect().getCenterY(),
                    (float) (_cvs.getTargetRect().getWidth() / 2.0 - Common.DipToCurrent(1)),
                    B4XViewWrapper.XUI.Color_RGB(0, 200, 0), false, Common.DipToCurrent(2));
        }
        _cvs.Invalidate();
        // The bitmap is taken before Release, which frees the canvas resources.
        B4XViewWrapper.B4XBitmapWrapper _b = _cvs.CreateBitmap();
        _cvs.Release();
        return _b;
    }

    /**
     * Re-initializes the map on each call, so calling it again does not keep stale entries; each
     * put adds a theme name and its short description.
     */
    public String _loadtopics() throws Exception {
        topicMap._initialize(ba);
        topicMap._put("Abençoar o dia", "Comece o dia com bênçãos");
        topicMap._put("Abençoar a noite", "Tenha uma boa noite");
        topicMap._put("Abrir os caminhos", "Que abram novas oportunidades");
        topicMap._put("Acabar com injustiças", "Que a justiça prevaleça");
        topicMap._put("Acabar com a solidão", "Que seu coração seja preenchido");
        topicMap._put("Arrumar um emprego", "Que as portas se abram");
        topicMap._put("Alcançar o perdão", "Que o perdão traga paz");
        topicMap._put("Ajuda na Maternidade", "Uma maternidade repleta de amor");
        topicMap._put("Alcançar a vitória", "Que a vitória seja sua");
        topicMap._put("Afastar os perigos", "Que a proteção divina te guarde");
        topicMap._put("Afastar pessoas erradas", "Que sejam afastadas de sua vida");
        topicMap._put("Amparo divino", "Que o amparo divino te fortaleça");
        topicMap._put("Afastar os maus espíritos", "Que a luz afaste as trevas");
        topicMap._put("Aliviar a dor", "Que a dor seja suavizada");
        topicMap._put("Agradecer graça alcançada", "Agradeça com gratidão");
        topicMap._put("Afastar o medo", "Que a coragem substitua o medo");
        topicMap._put("Alcançar um objetivo", "Que você se aproxime do seu objetivo");
        topicMap._put("Ajuda em situação difícil", "Que a sabedoria chegue em tempos difíceis");
        topicMap._put("Achar a verdade", "Que a verdade ilumine seu caminho");
        topicMap._put("Aprender a orar", "Que a oração se torne um refúgio");
        topicMap._put("Combater a tristeza", "Que a alegria renasça em seu coração");
        topicMap._put("Combater o desânimo", "Que a esperança renove suas forças");
        topicMap._put("Combater estresse e ansiedade", "Que a serenidade envolva sua mente");
        topicMap._put("Curar depressão", "Que a luz divina traga cura");
        topicMap._put("Confiar na palavra divina", "Que a confiança guie suas ações");
        topicMap._put("Cura de doença", "Que a cura traga saúde plena");
        topicMap._put("Consolar uma pessoa", "Que seu consolo traga conforto");
        topicMap._put("Criar melhor os filhos", "Que a sabedoria guie a criação");
        topicMap._put("Curar decepção e angústia", "Que a dor se transforme em paz");
        topicMap._put("Diminuir a saudade", "Que as boas memórias acalmem a saudade");
        topicMap._put("Dormir com tranquilidade", "Que as noites sejam de descanso");
        topicMap._put("Encontrar um amor", "Que o amor encontre seu caminho");
        topicMap._put("Enfrentar as dificuldades", "Que a coragem te acompanhe");
        topicMap._put("Estudar melhor", "Que a sabedoria ilumine seus estudos");
        topicMap._put("Evitar a violência", "Que a paz e o respeito prevaleçam");
        topicMap._put("Fortalecer a fé", "Que sua fé se renove");
        topicMap._put("Fortalecer o amor", "Que o amor cresça em sua vida");
        topicMap._put("Fortalecer o corpo", "Que a saúde te acompanhe sempre");
        topicMap._put("Libertar do vício", "Que a libertação traga nova vida");
        topicMap._put("Lidar com perda e tragédia", "Que a esperança se renove");
        topicMap._put("Manter a calma", "Que a serenidade te envolva");
        topicMap._put("Manter a esperança", "Que a chama da esperança nunca se apague");
        topicMap._put("Manter as amizades", "Que as amizades se fortaleçam");
        topicMap._put("Mudança de vida", "Que venha novas oportunidades e crescimento");
        topicMap._put("Livrar das dívidas", "Que a prosperidade traga alívio");
        topicMap._put("Livrar dos pecados", "Que a graça divina traga perdão");
        topicMap._put("Paz interior", "Que a paz interior te envolva");
        topicMap._put("Restauração do casamento", "Que o amor restaure seu casamento");
        topicMap._put("Paz na família", "Que a harmonia reine em sua família");
        topicMap._put("Proteger o trabalho", "Que seu trabalho e esforço sejam guardados");
        topicMap._put("Passar em concursos", "Que a determinação te traga aprovação");
        topicMap._put("Resistir a uma tentação", "Que a força interior ajude a resistir");
        topicMap._put("Preservar a saúde", "Que tenha hábitos saudáveis");
        topicMap._put("Proteção para os animais", "Que todos os seres sejam protegidos");
        topicMap._put("Paz e união", "Que a paz e a união floresçam");
        topicMap._put("Proteger contra o mal", "Que a proteção divina te guarde do mal");
        topicMap._put("Recuperar a esperança", "Que a esperança renasça");
        topicMap._put("Restaurar antigo amor", "Que o amor encontre o caminho de volta");
        topicMap._put("Sucesso nos negócios", "Prosperidade nos seus empreendimentos");
        topicMap._put("Superar humilhações", "Que a dignidade te ajude a superar");
        topicMap._put("Vencer os inimigos", "Fortaleça-se para superar desafios");
        topicMap._put("Tomar a decisão certa", "Que a sabedoria ilumine seu caminho");
        // topics receives the map's key list, one entry per theme.
        topics = topicMap._getkeys();
        return "";
    }

    /**
     * Shows the premium-access dialog asynchronously; the title is the only text that callers
     * choose.
     */
    public void _showsubscriptioninfo(String _titulo_aviso) throws Exception {
        ResumableSub_InfoAssinatura rsub = new ResumableSub_InfoAssinatura(this, _titulo_aviso);
        rsub.resume(ba, null);
    }

    /**
     * Builds a centered rich-text message with a logo image scaled to 120x56 dip and shows it in a
     * non-blocking dialog whose result is not awaited.
     */
    public String _showabout() throws Exception {
        CSBuilder _cs = new CSBuilder();
        _cs.Initialize().Alignment(BA.getEnumFromString(Layout.Alignment.class, "ALIGN_CENTER")).Bold()
                .Append(BA.ObjectToCharSequence("Converse com a Bíblia")).Pop()
                .Append(BA.ObjectToCharSequence(Common.CRLF));
        _cs.Append(BA.ObjectToCharSequence("Desenvolvido por:")).Append(BA.ObjectToCharSequence(Common.CRLF));
        _cs.Image(Common.LoadBitmap(File.getDirAssets(), "logo_as2.png").getObject(), Common.DipToCurrent(120),
                Common.DipToCurrent(56), false).Pop().Append(BA.ObjectToCharSequence(Common.CRLF))
                .Append(BA.ObjectToCharSequence(Common.CRLF));
        _cs.Append(BA.ObjectToCharSequence("Esta funcionalidade do aplicativo faz uso de uma API de IA (Inteligência Artificial) online, que requer acesso a internet, para analisar as consultas e oferecer respostas adequadas."))
                .Append(BA.ObjectToCharSequence(Common.CRLF)).Append(BA.ObjectToCharSequence(Common.CRLF));
        _cs.Append(BA.ObjectToCharSequence("Nenhum dado pessoal é armazenado online. Somente as consultas são armazenadas para efeito de análise e controle."))
                .Append(BA.ObjectToCharSequence(Common.CRLF)).Append(BA.ObjectToCharSequence(Common.CRLF));
        _cs.Append(BA.ObjectToCharSequence("Por ser uma API paga, o seu uso no aplicativo é custeado pela exibição de anúncios ou pelas assinaturas."))
                .Append(BA.ObjectToCharSequence(Common.CRLF)).Append(BA.ObjectToCharSequence(Common.CRLF));
        _cs.Append(BA.ObjectToCharSequence("Em caso de dúvidas, fale com nosso suporte pelo e-mail: suporte@empresa.example."))
                .Append(BA.ObjectToCharSequence(Common.CRLF)).Append(BA.ObjectToCharSequence(Common.CRLF));
        _cs.Append(BA.ObjectToCharSequence(Common.CRLF)).Bold()
                .Append(BA.ObjectToCharSequence("© Empresa Exemplo")).Pop()
                .Append(BA.ObjectToCharSequence(Common.CRLF));
        Common.MsgboxAsync(BA.ObjectToCharSequence(_cs.getObject()), BA.ObjectToCharSequence("Sobre"), ba);
        return "";
    }

    /**
     * Entry point used to create the page; it returns the instance so it can be used right after
     * initialization.
     */
    public Object _initialize(BA _ba) throws Exception {
        innerInitialize(_ba);
        return this;
    }

    /**
     * Tapping this label opens the popup menu.
     */
    public String _label2more_click() throws Exception {
        _showmenu();
        return "";
    }

    /**
     * Fills the list with up to _limit themes, one cell per theme, with the number of stored
     * questions for each theme.
     */
    public String _load_data(int _limit) throws Exception {
        if (funcoes._check_device_developer(ba)) {
            Common.LogImpl("646923778", "(DEV) Load_Data", -16711681);
            Common.LogImpl("646923779", BA.ObjectToString(starter._sb_cp), -256);
        }
        // Rows are restricted to area 'pergunta' and grouped by theme, so each theme appears once
        // with COUNT(*) as its number of questions.
        String _query = "SELECT data, tema, COUNT(*) AS quantidade FROM lista WHERE area = 'pergunta' GROUP BY tema ORDER BY id DESC LIMIT \""
                + Common.SmartStringFormatter("", _limit) + "\";";
        _rs_lista = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
                starter._sql.ExecQuery(_query));
        if (funcoes._check_device_developer(ba)) {
            Common.LogImpl("646923788", "rs_lista.RowCount: " + BA.NumberToString(_rs_lista.getRowCount()), 0);
        }
        // The list is always cleared, so a query with no rows leaves an empty list.
        _clvlista._clear();
        if (_rs_lista.getRowCount() > 0) {
            // Moving to -1 places the cursor before the first row, so the first NextRow call reads
            // row 0.
            _rs_lista.setPosition(-1);
            int _i = 0;
            while (_rs_lista.NextRow()) {
                // Image index cycles from 1 to 25
                _i = _i + 1;
                if (_i > 25) {
                    _i = 1;
                }
                // A theme missing from topicMap gets an empty description rather than null.
                String _description = BA.ObjectToString(topicMap._getdefault(_rs_lista.GetString("tema"), ""));
                int _quantidade = _rs_lista.GetInt("quantidade");
                // Only dates that parse as yyyy-MM-dd are reformatted for display; anything else
                // gives an empty date label.
                String _data = funcoes._isvaliddate(ba, _rs_lista.GetString("data"), "yyyy-MM-dd")
                        ? funcoes._formatdatebr(ba, _rs_lista.GetString("data")) : "";
                // The theme string is stored as the item value, which the click and long-click
                // handlers read back as _value.
                _clvlista._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                        _createchatitem(_rs_lista.GetString("tema"), _description, _quantidade, _i, _data).getObject()),
                        _rs_lista.GetString("tema"));
            }
        }
        return "";
    }

    /**
     * Starts the menu state machine and returns once it waits for a menu click.
     */
    public void _showmenu() throws Exception {
        ResumableSub_ShowMenu rsub = new ResumableSub_ShowMenu(this);
        rsub.resume(ba, null);
    }

    /**
     * Reloads with a limit of 51 themes instead of the 23 used when the page appears.
     */
    public String _reloadall() throws Exception {
        _load_data(51);
        return "";
    }

    /**
     * Routes sub calls by name; only B4XPAGE_CREATED is matched here, with the root panel as its
     * first argument.
     */
    @Override
    public Object callSub(String _sub, Object _sender, Object[] _args) throws Exception {
        BA.senderHolder.set(_sender);
        if (BA.fastSubCompare(_sub, "B4XPAGE_CREATED")) {
            return _b4xpage_created((B4XViewWrapper) _args[0]);
        }
        // Any other sub name gets the SubNotFound marker instead of a call.
        return BA.SubDelegator.SubNotFound;
    }

    public void _aspm_main_itemclicked(int _index, Object _tag) throws Exception {
    }

    public void _msgbox_result(int _result) throws Exception {
    }

    /**
     * State machine for the close request: it returns false after closing an open popup menu, and
     * true in every other case, so the page closes only when no menu is open.
     */
    public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
        pagechatlista parent;

        public ResumableSub_B4XPage_CloseRequest(pagechatlista parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1: {
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    }
                    case 0: {
                        state = 1;
                        continue;
                    }
                    // If the menu was never initialized it cannot be open, so the flow jumps
                    // straight to state 8 and allows closing.
                    case 1: {
                        state = 8;
                        if (parent._aspm_main.IsInitialized()) {
                            state = 3;
                        }
                        continue;
                    }
                    case 3: {
                        state = 4;
                        continue;
                    }
                    case 4: {
                        state = 7;
                        if (parent._aspm_main._getisopen()) {
                            state = 6;
                        }
                        continue;
                    }
                    case 6: {
                        // An open menu is closed instead of the page
                        state = 7;
                        parent._aspm_main._closemenu();
                        Common.ReturnFromResumableSub(this, false);
                        return;
                    }
                    case 7: {
                        state = 8;
                        continue;
                    }
                    // Reached when the menu is uninitialized or closed; state -1 is set before
                    // returning so a later resume ends the sub.
                    case 8: {
                        state = -1;
                        Common.ReturnFromResumableSub(this, true);
                        return;
                    }
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * State machine for the new-chat button: it either opens the selection page directly or first
     * shows a message that the day's conversation is already done.
     */
    public static class ResumableSub_btnOpenChat_Click extends BA.ResumableSub {
        String _txt_info = "";
        CSBuilder _cs = null;
        int _res = 0;
        pagechatlista parent;

        public ResumableSub_btnOpenChat_Click(pagechatlista parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1: {
                        return;
                    }
                    case 0: {
                        state = 1;
                        continue;
                    }
                    // When _verificadatalista on the main page returns false, the flow skips the
                    // dialog and goes to state 10, which opens the selection page.
                    case 1: {
                        state = 10;
                        if (b4xpages._mainpage(ba)._verificadatalista()) {
                            state = 3;
                        }
                        continue;
                    }
                    case 3: {
                        state = 4;
                        _txt_info = "";
                        continue;
                    }
                    // starter._sb_cp only chooses between the singular and plural wording of the
                    // message.
                    case 4: {
                        state = 9;
                        if (!starter._sb_cp) {
                            state = 6;
                        } else {
                            state = 8;
                        }
                        continue;
                    }
                    case 6: {
                        state = 9;
                        _txt_info = "A conversa do DIA já foi feita!";
                        continue;
                    }
                    case 8: {
                        state = 9;
                        _txt_info = "As conversas do DIA já foram feitas!";
                        continue;
                    }
                    // The dialog is non-blocking; WaitFor registers this sub for msgbox_result and
                    // returning here suspends it until the user closes the dialog.
                    case 9: {
                        state = 10;
                        _cs = new CSBuilder();
                        _cs.Initialize();
                        _cs.Append(BA.ObjectToCharSequence(_txt_info)).Append(BA.ObjectToCharSequence(Common.CRLF))
                                .Append(BA.ObjectToCharSequence("Selecione um chat para visualizar as conversas."));
                        _cs.PopAll();
                        Common.MsgboxAsync(BA.ObjectToCharSequence(_cs.getObject()), BA.ObjectToCharSequence("Conversa já feita!"), ba);
                        Common.WaitFor("msgbox_result", ba, this, null);
                        state = 11;
                        return;
                    }
                    // Setting state -1 before showing the page makes the loop end through case -1
                    // on the next pass.
                    case 10: {
                        state = -1;
                        b4xpages._showpage(ba, "Page_ChatSelecao");
                        continue;
                    }
                    // On resume the dialog result is stored and the call returns, so after the
                    // dialog this path ends without opening the selection page.
                    case 11: {
                        state = 10;
                        _res = (Integer) result[0];
                        return;
                    }
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * State machine for a long press: on developer devices it asks for confirmation and deletes
     * the theme's rows from the lista table, then removes the item from the list.
     */
    public static class ResumableSub_clvLista_ItemLongClick extends BA.ResumableSub {
        Map _m1 = null;
        int _result = 0;
        pagechatlista parent;
        int _index;
        Object _value;

        public ResumableSub_clvLista_ItemLongClick(pagechatlista parent, int _index, Object _value) {
            this.parent = parent;
            this._index = _index;
            this._value = _value;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                // Exceptions thrown in any state are caught below and, when catchState is set,
                // redirect the loop to that state instead of escaping.
                try {
                    while (true) {
                        switch (state) {
                            case -1: {
                                return;
                            }
                            case 0: {
                                state = 1;
                                continue;
                            }
                            case 1: {
                                // Deleting a conversation is only offered on developer devices
                                state = 14;
                                // On other devices the flow goes straight to state 14 and ends
                                // without a dialog.
                                if (funcoes._check_device_developer(ba)) {
                                    state = 3;
                                }
                                continue;
                            }
                            // The map is created here but only filled with the theme after the
                            // user confirms.
                            case 3: {
                                state = 4;
                                Common.LogImpl("647382530", "clvLista_ItemLongClick : " + BA.NumberToString(_index), -65536);
                                Common.LogImpl("647382531", BA.ObjectToString(_value), 0);
                                _m1 = new Map();
                                _m1.Initialize();
                                CanvasWrapper.BitmapWrapper _noicon = (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(
                                        new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null);
                                // Positive button Confirmar, negative Cancelar, no third button
                                // and no icon; the final true makes the dialog cancelable.
                                Common.Msgbox2Async(BA.ObjectToCharSequence("Confirma a exclusão?"), BA.ObjectToCharSequence("Excluir"),
                                        "Confirmar", "Cancelar", "", _noicon, ba, true);
                                Common.WaitFor("msgbox_result", ba, this, null);
                                state = 15;
                                return;
                            }
                            // Only the positive response deletes; cancel, negative or a dismissed
                            // dialog goes to state 13 and ends.
                            case 4: {
                                state = 13;
                                if (_result == DialogResponse.POSITIVE) {
                                    state = 6;
                                }
                                continue;
                            }
                            case 6: {
                                state = 7;
                                continue;
                            }
                            // catchState 11 covers the delete in state 9, so a database failure
                            // lands in the error-logging state rather than ending the sub.
                            case 7: {
                                state = 12;
                                catchState = 11;
                                state = 9;
                                continue;
                            }
                            case 9: {
                                state = 12;
                                catchState = 11;
                                // The one-entry map keyed by tema is the match criteria passed to
                                // _deleterecord, together with the table name lista.
                                _m1.Put("tema", _value);
                                dbutils._deleterecord(ba, starter._sql, "lista", _m1);
                                continue;
                            }
                            // Reached only from the catch block: it logs the stored exception,
                            // shows a failure toast and clears catchState.
                            case 11: {
                                state = 12;
                                catchState = 0;
                                Common.LogImpl("647382542", BA.ObjectToString(Common.LastException(ba)), 0);
                                Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao remover registro!"), false);
                                continue;
                            }
                            // Both the success path and the failure path pass through here, so the
                            // item is removed from the list either way.
                            case 12: {
                                state = 13;
                                catchState = 0;
                                parent._clvlista._removeat(_index);
                                continue;
                            }
                            case 13: {
                                state = 14;
                                continue;
                            }
                            case 14: {
                                state = -1;
                                continue;
                            }
                            // Resume point after the dialog: the chosen response is stored and the
                            // flow returns to state 4 to test it.
                            case 15: {
                                state = 4;
                                _result = (Integer) result[0];
                                continue;
                            }
                            default:
                                continue;
                        }
                    }
                } catch (Exception e) {
                    // With catchState 0 no handler is active and the exception propagates to the
                    // caller; otherwise it is saved for LastException and the loop resumes at the
                    // handler state.
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    ba.setLastException(e);
                }
            }
        }
    }

    /**
     * State machine that shows the premium-access dialog titled with the given text and opens the
     * subscription page only if the user picks the positive button.
     */
    public static class ResumableSub_InfoAssinatura extends BA.ResumableSub {
        CSBuilder _cs = null;
        int _result = 0;
        pagechatlista parent;
        String _titulo_aviso;

        public ResumableSub_InfoAssinatura(pagechatlista parent, String _titulo_aviso) {
            this.parent = parent;
            this._titulo_aviso = _titulo_aviso;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1: {
                        return;
                    }
                    // Builds the rich text in one step: the highlighted label, a row of five
                    // glyphs in the icon font at size 28, then a size-14 benefit list; each Pop
                    // closes the style opened just before it.
                    case 0: {
                        state = 1;
                        _cs = new CSBuilder();
                        _cs.Initialize().Append(BA.ObjectToCharSequence("O acesso a esta conversa está disponível para os assinantes da "));
                        _cs.BackgroundColor(Colors.RGB(240, 0, 240)).Color(-1).Append(BA.ObjectToCharSequence(" VERSÃO PREMIUM ")).Pop().Pop();
                        _cs.Append(BA.ObjectToCharSequence(Common.CRLF)).Append(BA.ObjectToCharSequence(Common.CRLF));
                        _cs.Typeface(TypefaceWrapper.getFONTAWESOME()).Color(Colors.RGB(255, 215, 0)).Size(28)
                                .Append(BA.ObjectToCharSequence(BA.ObjectToString(Common.Chr(61445)) + " " + BA.ObjectToString(Common.Chr(61445))
                                        + " " + BA.ObjectToString(Common.Chr(61445)) + " " + BA.ObjectToString(Common.Chr(61445)) + " "
                                        + BA.ObjectToString(Common.Chr(61445)))).Pop().Pop();
                        _cs.Append(BA.ObjectToCharSequence(Common.CRLF));
                        _cs.Size(14).Append(BA.ObjectToCharSequence("Confira este e outros benefícios:")).Append(BA.ObjectToCharSequence(Common.CRLF));
                        _cs.Append(BA.ObjectToCharSequence("- ")).Bold().Append(BA.ObjectToCharSequence("sem anúncios")).Pop()
                                .Append(BA.ObjectToCharSequence(" de banner ou vídeo")).Append(BA.ObjectToCharSequence(Common.CRLF));
                        _cs.Append(BA.ObjectToCharSequence("- ")).Bold().Append(BA.ObjectToCharSequence("conversas diárias")).Pop()
                                .Append(BA.ObjectToCharSequence(" com a Bíblia")).Append(BA.ObjectToCharSequence(Common.CRLF));
                        _cs.Append(BA.ObjectToCharSequence("- acesso a ")).Bold().Append(BA.ObjectToCharSequence("orações off-line")).Pop()
                                .Append(BA.ObjectToCharSequence(Common.CRLF));
                        _cs.Append(BA.ObjectToCharSequence("- recursos adicionais"));
                        _cs.PopAll();
                        CanvasWrapper.BitmapWrapper _noicon = (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(
                                new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null);
                        // Positive button Atualizar agora, no negative button, cancel button
                        // Cancelar; the dialog can also be dismissed.
                        Common.Msgbox2Async(BA.ObjectToCharSequence(_cs.getObject()), BA.ObjectToCharSequence(_titulo_aviso),
                                "Atualizar agora", "", "Cancelar", _noicon, ba, true);
                        Common.WaitFor("msgbox_result", ba, this, null);
                        state = 5;
                        return;
                    }
                    // Any response other than positive goes to state 4 and ends without action.
                    case 1: {
                        state = 4;
                        if (_result == DialogResponse.POSITIVE) {
                            state = 3;
                        }
                        continue;
                    }
                    // openSubscription does its own network check, so choosing the positive button
                    // while offline only shows a toast.
                    case 3: {
                        state = 4;
                        parent.openSubscription();
                        continue;
                    }
                    case 4: {
                        state = -1;
                        continue;
                    }
                    // Resume point after the dialog: the response is stored before the flow
                    // returns to state 1 to test it.
                    case 5: {
                        state = 1;
                        _result = (Integer) result[0];
                        continue;
                    }
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * State machine for the popup menu: it sets up and opens the menu, waits for a click, then
     * reloads the list or shows the about dialog according to the item's tag.
     */
    public static class ResumableSub_ShowMenu extends BA.ResumableSub {
        int _index = 0;
        Object _tag = null;
        pagechatlista parent;

        public ResumableSub_ShowMenu(pagechatlista parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1: {
                        return;
                    }
                    case 0: {
                        state = 1;
                        // The menu is re-initialized and its two items are added again each time
                        // it is shown, with this page as the target of the aspm_Main events.
                        parent._aspm_main._initialize(ba, parent.rootPanel, parent, "aspm_Main");
                        parent._aspm_main._animationduration = 0;
                        parent._aspm_main._setdividerenabled(true);
                        parent._aspm_main._setdividerheight(2.0F);
                        parent._aspm_main._setdividercolor(-12303292);
                        parent._aspm_main._setmenucornerradius(Common.DipToCurrent(10));
                        parent._aspm_main._getitemlabelproperties().TextAlignment_Horizontal = parent._aspm_main._getorientationhorizontal_left();
                        parent._aspm_main._getitemlabelproperties().LeftRightPadding = Common.DipToCurrent(10);
                        parent._aspm_main._gettitleproperties().HorizontalAlignment = parent._aspm_main._getorientationhorizontal_right();
                        // The item tags Item1 and Item2 are what state 1 switches on; the icons
                        // are rendered from font glyphs at size 20.
                        parent._aspm_main._addmenuitem("50 últimas conversas",
                                parent._aspm_main._fonttobitmap(
                                        BA.ObjectToString(Common.Chr(57445)), true, 20.0F, -1), "Item1");
                        parent._aspm_main._addmenuitem("Sobre",
                                parent._aspm_main._fonttobitmap(
                                        BA.ObjectToString(Common.Chr(59535)), true, 20.0F, -1), "Item2");
                        parent._aspm_main._getitemlabelproperties().BackgroundColor = B4XViewWrapper.XUI.Color_ARGB(200, 0, 0, 0);
                        // Menu is centered on the page
                        parent._aspm_main._openmenuadvanced(
                                (float) (parent.rootPanel.getWidth() / 2.0 - Common.DipToCurrent(200) / 2.0),
                                (float) (parent.rootPanel.getHeight() / 2.0 - parent._aspm_main._getmenuheight() / 2.0),
                                Common.DipToCurrent(200));
                        // Suspends until the menu raises aspm_main_itemclicked; the resume goes to
                        // state 7.
                        Common.WaitFor("aspm_main_itemclicked", ba, this, null);
                        state = 7;
                        return;
                    }
                    case 1: {
                        state = 6;
                        // switchObjectToInt gives 0 for Item1 and 1 for Item2; any other tag
                        // matches neither case and leaves state 6, which ends the sub.
                        switch (BA.switchObjectToInt(BA.ObjectToString(_tag), "Item1", "Item2")) {
                            case 0: {
                                state = 3;
                                break;
                            }
                            case 1: {
                                state = 5;
                                break;
                            }
                        }
                        continue;
                    }
                    case 3: {
                        state = 6;
                        parent._reloadall();
                        continue;
                    }
                    case 5: {
                        state = 6;
                        parent._showabout();
                        continue;
                    }
                    case 6: {
                        state = -1;
                        continue;
                    }
                    // The clicked item's index comes first in the result array and its tag second;
                    // only the tag is used.
                    case 7: {
                        state = 1;
                        _index = (Integer) result[0];
                        _tag = result[1];
                        continue;
                    }
                    default:
                        continue;
                }
            }
        }
    }
}
