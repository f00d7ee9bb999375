/*
 * Shows a Bible chat page. It sends a topic prompt to a web service, draws the question and each
 * answer as alternating chat bubbles in a custom list, and saves each exchange to the SQLite table
 * lista. When the page is created, it loads its layouts, the dialog, the text engine, the bitmap
 * creator and the topic map, in that order. Each time it appears, it either reloads the stored
 * conversation for the current topic or sends a new prompt. An answer ends with a yes/no question
 * and offers SIM/NÃO items, and clicking one asks for a short follow-up guidance. The page keeps
 * three shared values across all these steps: _cansend chooses the bubble side, _consultando marks
 * a request in flight, and _aguarda_resposta marks an unanswered question; the close paths check
 * the last two.
 */
package br.com.pelsavik.oracoespoderosas;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.B4XCanvas;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.bcpath;
import b4a.example.bitmapcreator;
import b4a.example.dateutils;
import b4a.example3.customlistview;
import b4a.util.BClipboard;

import java.lang.reflect.Method;
import java.util.HashMap;

public class pagechatbiblia extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Static cache of this class's sub methods, shared by every instance; innerInitialize fills it
     * once, from the first BA it creates.
     */
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    public B4XViewWrapper _rootview = null;
    public B4XViewWrapper.XUI _xui = null;
    public PanelWrapper _pnlchat = null;
    public customlistview _clv = null;
    public bbcodeview _bbcodeview1 = null;
    public bctextengine _textengine = null;
    public bitmapcreator _bitmapcreator = null;
    /**
     * Padding around the text inside a bubble, set to 10 dip in _class_globals; also used in
     * _createbubblebitmap for the tail width.
     */
    public int _margin = 0;
    /**
     * Vertical and horizontal spacing in bubble layout, set to 6 dip; a panel is text height plus
     * three gaps tall.
     */
    public int _gap = 0;
    /**
     * Flipped right before each bubble is drawn, and its new value is passed as the "right" flag,
     * so successive bubbles alternate sides. It starts true, so the first bubble after a fresh
     * page goes left.
     */
    public boolean _cansend = false;
    public String _texto_prompt = "";
    public String _subject = "";
    // Last answer received from the service; its last line is the yes/no question
    public String _pendingtext = "";
    public String _texto_pergunta = "";
    public PanelWrapper _pnlab = null;
    public LabelWrapper _lbtitle = null;
    /**
     * Timestamp text built as date, a space, then time; the time part follows the HH:mm format set
     * in _b4xpage_created. It is shown under bubbles and saved as data_hora.
     */
    public String _time_param = "";
    /**
     * Result set of the last _load_data query; its rows are read in order to rebuild the
     * conversation.
     */
    public SQL.ResultSetWrapper _rs_lista = null;
    public int _total_lista = 0;
    /**
     * True from the moment a request is started until a successful answer is handled; it blocks a
     * second prompt and delays closing the page.
     */
    public boolean _consultando = false;
    /**
     * Counts close attempts made while a request runs. The first attempt only shows a wait
     * message; later ones let the page close. _b4xpage_appear resets it to 0.
     */
    public int _conta_consulta = 0;
    public ImageViewWrapper _ivicon = null;
    public b4xloadingindicator _b4xloadingindicator1 = null;
    public b4xdialog _dialog = null;
    public b4xorderedmap _orderedmap = null;
    public PanelWrapper _pbackground = null;
    /**
     * True after an answer with SIM/NÃO items is shown, and false again once the guidance answer
     * arrives; while true, the page refuses to close.
     */
    public boolean _aguarda_resposta = false;
    public LabelWrapper _lbinfo1 = null;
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
     * Creates this instance's BA only once. In shell mode _class_globals is called by reflection;
     * otherwise it is raised as an event, so that all fields get their starting values either way.
     */
    private void innerInitialize(BA ba) throws Exception {
        if (this.ba == null) {
            this.ba = new BA(ba, this, htSubs, "br.com.pelsavik.oracoespoderosas.pagechatbiblia");
            if (htSubs == null) {
                this.ba.loadHtSubs(getClass());
                htSubs = this.ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(this.ba)) {
            getClass().getMethod("_class_globals", pagechatbiblia.class).invoke(this, new Object[]{null});
        } else {
            this.ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

    // Renders the text with its time stamp and appends it to the list as a chat bubble.
    public String _addbubble(String text, String time, boolean right) throws Exception {
        B4XViewWrapper panel = B4XViewWrapper.XUI.CreatePanel(ba, "");
        panel.setColor(0);
        if (funcoes._check_device_developer(ba)) {
            Common.LogImpl("613631494", text, -16711936);
            Common.LogImpl("613631495", time, -16711936);
            Common.LogImpl("613631496", BA.ObjectToString(right), -16711936);
        }
        // The bbcodeview draws the given runs instead of parsing markup text, and its foreground
        // image view then holds the rendered text bitmap.
        _bbcodeview1._externalruns = _buildruns(text, time);
        _bbcodeview1._parseanddraw();
        B4XViewWrapper textView = _newimageview();
        // The raw text is kept as the view's tag; _clv_itemlongclick reads this tag back from view
        // index 1 to copy it.
        textView.setTag(text);
        B4XViewWrapper.B4XBitmapWrapper textBitmap = _getbitmap((ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(),
                (ImageView) _bbcodeview1._foregroundimageview.getObject()));
        double textWidth = textBitmap.getWidth();
        // The bitmap is drawn at the engine's scale, so dividing by _mscale gives view pixels; for
        // example, a 400 px wide bitmap at scale 2 becomes a 200 px wide view.
        int width = (int) (textWidth / _textengine._mscale);
        double textHeight = textBitmap.getHeight();
        int height = (int) (textHeight / _textengine._mscale);
        _bitmapcreator._setbitmaptoimageview(textBitmap, textView);
        B4XViewWrapper bubbleView = _newimageview();
        B4XViewWrapper.B4XBitmapWrapper bubbleBitmap = _createbubblebitmap(width, height, right);
        _bitmapcreator._setbitmaptoimageview(bubbleBitmap, bubbleView);
        // The panel spans the list's content width less 2 dip, and is three gaps taller than the
        // text: one gap above the bubble, one between bubble top and text, and one below.
        panel.SetLayoutAnimated(0, 0, 0, _clv._sv.getScrollViewContentWidth() - Common.DipToCurrent(2),
                height + _gap * 3);
        // Right bubbles are placed flush with the panel's right edge, at the bitmap's size times
        // the XUI scale. The text then starts gap plus margin in from the right, so it sits inside
        // the rounded body and clear of the tail.
        if (right) {
            double panelWidth = panel.getWidth();
            panel.AddView((View) bubbleView.getObject(),
                    (int) (panelWidth - bubbleBitmap.getWidth() * B4XViewWrapper.XUI.getScale()), _gap,
                    (int) (bubbleBitmap.getWidth() * B4XViewWrapper.XUI.getScale()),
                    (int) (bubbleBitmap.getHeight() * B4XViewWrapper.XUI.getScale()));
            panel.AddView((View) textView.getObject(), panel.getWidth() - _gap - _margin - width, _gap * 2, width,
                    height);
        } else {
            // Left bubbles start at x 0 with the tail at the left. The text is offset by gap plus
            // margin, which matches the tail width m and padding p used when the bubble was drawn.
            panel.AddView((View) bubbleView.getObject(), 0, _gap,
                    (int) (bubbleBitmap.getWidth() * B4XViewWrapper.XUI.getScale()),
                    (int) (bubbleBitmap.getHeight() * B4XViewWrapper.XUI.getScale()));
            panel.AddView((View) textView.getObject(), _gap + _margin, _gap * 2, width, height);
        }
        _clv._add(panel, -1);
        // Scrolling is queued through a resumable sub that first waits, so the new item is laid
        // out before the list measures its height.
        _scrolltolastitem();
        return "";
    }

    // Same as _addbubble, but stores the given value with the list item.
    public String _addbubbleat(String text, String time, boolean right, int value) throws Exception {
        B4XViewWrapper panel = B4XViewWrapper.XUI.CreatePanel(ba, "");
        panel.setColor(0);
        // Unlike _addbubble, no developer logging is done here.
        _bbcodeview1._externalruns = _buildruns(text, time);
        _bbcodeview1._parseanddraw();
        B4XViewWrapper textView = _newimageview();
        textView.setTag(text);
        B4XViewWrapper.B4XBitmapWrapper textBitmap = _getbitmap((ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(),
                (ImageView) _bbcodeview1._foregroundimageview.getObject()));
        double textWidth = textBitmap.getWidth();
        int width = (int) (textWidth / _textengine._mscale);
        double textHeight = textBitmap.getHeight();
        int height = (int) (textHeight / _textengine._mscale);
        _bitmapcreator._setbitmaptoimageview(textBitmap, textView);
        B4XViewWrapper bubbleView = _newimageview();
        B4XViewWrapper.B4XBitmapWrapper bubbleBitmap = _createbubblebitmap(width, height, right);
        _bitmapcreator._setbitmaptoimageview(bubbleBitmap, bubbleView);
        panel.SetLayoutAnimated(0, 0, 0, _clv._sv.getScrollViewContentWidth() - Common.DipToCurrent(2),
                height + _gap * 3);
        if (right) {
            double panelWidth = panel.getWidth();
            panel.AddView((View) bubbleView.getObject(),
                    (int) (panelWidth - bubbleBitmap.getWidth() * B4XViewWrapper.XUI.getScale()), _gap,
                    (int) (bubbleBitmap.getWidth() * B4XViewWrapper.XUI.getScale()),
                    (int) (bubbleBitmap.getHeight() * B4XViewWrapper.XUI.getScale()));
            panel.AddView((View) textView.getObject(), panel.getWidth() - _gap - _margin - width, _gap * 2, width,
                    height);
        } else {
            panel.AddView((View) bubbleView.getObject(), 0, _gap,
                    (int) (bubbleBitmap.getWidth() * B4XViewWrapper.XUI.getScale()),
                    (int) (bubbleBitmap.getHeight() * B4XViewWrapper.XUI.getScale()));
            panel.AddView((View) textView.getObject(), _gap + _margin, _gap * 2, width, height);
        }
        _clv._add(panel, value);
        _scrolltolastitem();
        return "";
    }

    /**
     * Runs on every appearance. It hides the loading indicator and clears both busy flags, picks
     * the background by period of day, shows a random quote, and writes the title as topic plus
     * subtitle. Then it either reloads history or sends a new prompt.
     */
    public String _b4xpage_appear() throws Exception {
        _b4xloadingindicator1._hide();
        _consultando = false;
        _aguarda_resposta = false;
        BitmapDrawable fundo = new BitmapDrawable();
        // Background file follows starter._day_period: 2 gives fundo13, 1 gives fundo12, any other
        // value fundo11.
        int ctrazia = 11;
        if (starter._day_period == 2) {
            ctrazia = 13;
        }
        if (starter._day_period == 1) {
            ctrazia = 12;
        }
        fundo.Initialize(B4XViewWrapper.XUI.LoadBitmapResize(File.getDirAssets(),
                "fundo" + BA.NumberToString(ctrazia) + ".jpg", Common.PerXToCurrent(100.0F, ba),
                Common.PerYToCurrent(100.0F, ba), true).getObject());
        _pbackground.setBackground(fundo.getObject());
        // The info label shows a quote returned by funcoes._getrandomquote on each appearance.
        _lbinfo1.setText(BA.ObjectToCharSequence(funcoes._getrandomquote(ba)));
        CSBuilder cs = new CSBuilder();
        cs.Initialize();
        // The title has two lines: the topic in bold white, then the subtitle at size 13, both
        // taken from the main page.
        cs.Color(-1).Bold().Append(BA.ObjectToCharSequence(b4xpages._mainpage(ba)._tema)).Size(13)
                .Append(BA.ObjectToCharSequence("\n"))
                .Append(BA.ObjectToCharSequence(b4xpages._mainpage(ba)._pergunta)).PopAll();
        _lbtitle.setText(BA.ObjectToCharSequence(cs.getObject()));
        funcoes._setshadowlayer(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _lbtitle.getObject()), 1.0F, 1.0F, 1.0F, -16777216);
        // The main page's _atualiza_dados flag chooses the path. When it is set, the list is
        // cleared and the last stored exchanges for this topic are reloaded; the flag is then
        // cleared, so the next appearance sends a fresh prompt unless it is set again.
        if (b4xpages._mainpage(ba)._atualiza_dados) {
            _clv._clear();
            _bbcodeview1._settext("");
            // Double quotes are doubled so the topic stays inside the SQL string literal
            _load_data("SELECT *, IFNULL(area,'') AS area FROM lista WHERE tema = \""
                    + Common.SmartStringFormatter("", b4xpages._mainpage(ba)._tema).replace("\"", "\"\"")
                    + "\" ORDER BY ID ASC LIMIT 10");
            b4xpages._mainpage(ba)._atualiza_dados = false;
        } else {
            _sendprompt();
        }
        // Resets the close counter so a new request starts again with the "wait" message on the
        // first close attempt.
        _conta_consulta = 0;
        return "";
    }

    public String _b4xpage_background() throws Exception {
        return "";
    }

    /**
     * Returns a resumable result: true lets the page close, false keeps it open. The logic runs in
     * ResumableSub_B4XPage_CloseRequest.
     */
    public Common.ResumableSubWrapper _b4xpage_closerequest() throws Exception {
        ResumableSub_B4XPage_CloseRequest rsub = new ResumableSub_B4XPage_CloseRequest(this);
        rsub.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

    /**
     * The order matters here. The root layout must load before _pbackground and _pnlchat are used,
     * the text engine is bound to the chat panel, and the bitmap creator starts at 300 by 300 and
     * only grows later. _createlists has to fill the topic map before ConsultaChatGPT looks up
     * subtitles.
     */
    public String _b4xpage_created(B4XViewWrapper root1) throws Exception {
        _rootview = root1;
        root1.LoadLayout("lay_chat6", ba);
        // Sets the process-wide time format, so DateTime.Time in the timestamps yields hours and
        // minutes.
        DateTime.setTimeFormat("HH:mm");
        BitmapDrawable fundo = new BitmapDrawable();
        // Starts with fundo11; _b4xpage_appear swaps it for the image matching the period of day.
        fundo.Initialize(B4XViewWrapper.XUI.LoadBitmapResize(File.getDirAssets(), "fundo11.jpg",
                Common.PerXToCurrent(100.0F, ba), Common.PerYToCurrent(100.0F, ba), true).getObject());
        _pbackground.setBackground(fundo.getObject());
        _pnlchat.LoadLayout("lay_chat3", ba);
        _dialog._initialize(ba, _rootview);
        _dialog._backgroundcolor = -1;
        _dialog._buttonscolor = -1;
        _dialog._bordercolor = -7829368;
        _dialog._buttonstextcolor = -16745021;
        _textengine._initialize(ba,
                (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _pnlchat.getObject()));
        _bitmapcreator._initialize(ba, 300, 300);
        _ivicon.setBitmap(Common.LoadBitmap(File.getDirAssets(), "icon-religious-65.png").getObject());
        _createlists();
        // Fonts are scaled up only when the system font scale is above 1.
        if (funcoes._getfontscale(ba) > 1.0F) {
            funcoes._scalefontsinpanel(ba, _pbackground);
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
     * Follows the same rules as ResumableSub_B4XPage_CloseRequest, but only for the close button.
     * During a request, the first press shows a wait toast and stays; a second press warns and
     * goes on. A pending SIM/NÃO question still blocks closing.
     */
    public String _btnfechar_click() throws Exception {
        if (_consultando) {
            _conta_consulta = _conta_consulta + 1;
            if (_conta_consulta == 1) {
                Common.ToastMessageShow(BA.ObjectToCharSequence("Consultando... AGUARDE!"), false);
                return "";
            }
            Common.ToastMessageShow(BA.ObjectToCharSequence("Saindo sem finalizar consulta!"), false);
        }
        if (_aguarda_resposta) {
            CSBuilder cs = new CSBuilder();
            // The warning text is built in red, as an ARGB color int.
            cs.Initialize().Color(-65536).Append(BA.ObjectToCharSequence("Selecione SIM ou NÃO!")).PopAll();
            Common.ToastMessageShow(BA.ObjectToCharSequence(cs.getObject()), false);
            return "";
        }
        b4xpages._closepage(ba, this);
        return "";
    }

    // Text run followed by a smaller gray run with the time stamp.
    public List _buildruns(String text, String time) throws Exception {
        bctextengine._bctextrun textRun = _textengine._createrun(text + "\n");
        bctextengine._bctextrun timeRun = _textengine._createrun(time);
        timeRun.TextFont = B4XViewWrapper.XUI.CreateDefaultFont(10.0F);
        timeRun.TextColor = -7829368;
        return Common.ArrayToList(new Object[]{textRun, timeRun});
    }

    /**
     * Creates the wrapper objects and sets starting values. Margin and gap are converted from dip
     * here, so their pixel values depend on the device density.
     */
    public String _class_globals() throws Exception {
        _rootview = new B4XViewWrapper();
        _xui = new B4XViewWrapper.XUI();
        _pnlchat = new PanelWrapper();
        _clv = new customlistview();
        _bbcodeview1 = new bbcodeview();
        _textengine = new bctextengine();
        _bitmapcreator = new bitmapcreator();
        _margin = Common.DipToCurrent(10);
        _gap = Common.DipToCurrent(6);
        _cansend = true;
        _texto_prompt = "";
        _subject = "";
        _pendingtext = "";
        _texto_pergunta = "";
        _pnlab = new PanelWrapper();
        _lbtitle = new LabelWrapper();
        _time_param = "";
        _rs_lista = new SQL.ResultSetWrapper();
        _total_lista = 0;
        _consultando = false;
        _conta_consulta = 0;
        _ivicon = new ImageViewWrapper();
        _b4xloadingindicator1 = new b4xloadingindicator();
        _dialog = new b4xdialog();
        _orderedmap = new b4xorderedmap();
        _pbackground = new PanelWrapper();
        _aguarda_resposta = false;
        _lbinfo1 = new LabelWrapper();
        return "";
    }

    /**
     * Item values have fixed meanings: -1 marks bubbles and the closing image, which are ignored;
     * -2 marks the SIM/NÃO items; row ids come from stored answers.
     */
    public String _clv_itemclick(int index, Object value) throws Exception {
        if (value.equals(-1)) {
            return "";
        }
        // -2 marks the SIM / NÃO answer items
        if (value.equals(-2)) {
            // View 0 of a text item holds the label. Its text is "  SIM  " or "  NÃO  ", and trim
            // removes the padding spaces.
            String resposta = _clv._getpanel(index).GetView(0).getText().trim();
            Common.LogImpl("614286864", resposta, -16776961);
            // Removes the last two items, which ConsultaChatGPT appended as SIM and NÃO, so both
            // disappear once one is chosen.
            _clv._removeat(_clv._getsize() - 1);
            _clv._removeat(_clv._getsize() - 1);
            // The question is the last line of the pending answer, because the prompt asks for it
            // on its own final line. For example, for "verse\ndevotional\nquestion?" the split
            // gives three parts, and the last is sent with the answer.
            String[] frase = Regex.Split("\n", _pendingtext);
            String flinha = frase[0];
            _answerquestion(frase[frase.length - 1], resposta);
        }
        return "";
    }

    /**
     * Acts only on developer devices and only for items stored with a row id (value above -1). It
     * reads the full text from the tag of view 1, which is the text image view, logs its first and
     * last lines, and copies it to the clipboard.
     */
    public String _clv_itemlongclick(int index, Object value) throws Exception {
        if (funcoes._check_device_developer(ba)) {
            if (value.equals(-1)) {
                return "";
            }
            if (BA.ObjectToNumber(value) > -1.0) {
                Common.LogImpl("614417927", BA.ObjectToString(_clv._getpanel(index).GetView(1).getTag()), -65281);
                String pendingT = BA.ObjectToString(_clv._getpanel(index).GetView(1).getTag());
                Common.LogImpl("614417929", pendingT, -16776961);
                String[] frase = Regex.Split("\n", pendingT);
                String flinha = frase[0];
                Common.LogImpl("614417938", "Primeira Linha", -16711681);
                Common.LogImpl("614417939", flinha, -16711681);
                String frase2 = frase[frase.length - 1];
                Common.LogImpl("614417944", "Última Linha", -16711681);
                Common.LogImpl("614417945", frase2, -65281);
                // Clears the clipboard before setting the new text.
                BClipboard.clrText(ba);
                BClipboard.setText(ba, pendingT);
                Common.ToastMessageShow(BA.ObjectToCharSequence("Texto copiado!"), false);
            }
        }
        return "";
    }

    /**
     * Starts the main request for a verse, devotional and question; the work runs in
     * ResumableSub_ConsultaChatGPT.
     */
    public void _consultachatgpt(String stexto) throws Exception {
        ResumableSub_ConsultaChatGPT rsub = new ResumableSub_ConsultaChatGPT(this, stexto);
        rsub.resume(ba, null);
    }

    /**
     * Starts the follow-up request for guidance on the user's SIM/NÃO answer; the work runs in
     * ResumableSub_ConsultaChatGPT2.
     */
    public void _consultachatgpt2(String stexto) throws Exception {
        ResumableSub_ConsultaChatGPT2 rsub = new ResumableSub_ConsultaChatGPT2(this, stexto);
        rsub.resume(ba, null);
    }

    /**
     * Creates a plain image view with no event name and returns it as a cross-platform view, so
     * the bitmap creator can set its bitmap.
     */
    public B4XViewWrapper _newimageview() throws Exception {
        ImageViewWrapper iv = new ImageViewWrapper();
        iv.Initialize(ba, "");
        return (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), iv.getObject());
    }

    // Topics and their subtitles
    public String _createlists() throws Exception {
        Common.LogImpl("614155777", "CriaListas", -16711681);
        _orderedmap._initialize(ba);
        _orderedmap._put("Abençoar o dia", "Comece o dia com bênçãos");
        _orderedmap._put("Abençoar a noite", "Tenha uma boa noite");
        _orderedmap._put("Abrir os caminhos", "Que abram novas oportunidades");
        _orderedmap._put("Acabar com injustiças", "Que a justiça prevaleça");
        _orderedmap._put("Acabar com a solidão", "Que seu coração seja preenchido");
        _orderedmap._put("Arrumar um emprego", "Que as portas se abram");
        _orderedmap._put("Alcançar o perdão", "Que o perdão traga paz");
        _orderedmap._put("Ajuda na Maternidade", "Uma maternidade repleta de amor");
        _orderedmap._put("Alcançar a vitória", "Que a vitória seja sua");
        _orderedmap._put("Afastar os perigos", "Que a proteção divina te guarde");
        _orderedmap._put("Afastar pessoas erradas", "Que sejam afastadas de sua vida");
        _orderedmap._put("Amparo divino", "Que o amparo divino te fortaleça");
        _orderedmap._put("Afastar os maus espíritos", "Que a luz afaste as trevas");
        _orderedmap._put("Aliviar a dor", "Que a dor seja suavizada");
        _orderedmap._put("Agradecer graça alcançada", "Agradeça com gratidão");
        _orderedmap._put("Afastar o medo", "Que a coragem substitua o medo");
        _orderedmap._put("Alcançar um objetivo", "Que você se aproxime do seu objetivo");
        _orderedmap._put("Ajuda em situação difícil", "Que a sabedoria chegue em tempos difíceis");
        _orderedmap._put("Achar a verdade", "Que a verdade ilumine seu caminho");
        _orderedmap._put("Aprender a orar", "Que a oração se torne um refúgio");
        _orderedmap._put("Combater a tristeza", "Que a alegria renasça em seu coração");
        _orderedmap._put("Combater o desânimo", "Que a esperança renove suas forças");
        _orderedmap._put("Combater estresse e ansiedade", "Que a serenidade envolva sua mente");
        _orderedmap._put("Curar depressão", "Que a luz divina traga cura");
        _orderedmap._put("Confiar na palavra divina", "Que a confiança guie suas ações");
        _orderedmap._put("Cura de doença", "Que a cura traga saúde plena");
        _orderedmap._put("Consolar uma pessoa", "Que seu consolo traga conforto");
        _orderedmap._put("Criar melhor os filhos", "Que a sabedoria guie a criação");
        _orderedmap._put("Curar decepção e angústia", "Que a dor se transforme em paz");
        _orderedmap._put("Diminuir a saudade", "Que as boas memórias acalmem a saudade");
        _orderedmap._put("Dormir com tranquilidade", "Que as noites sejam de descanso");
        _orderedmap._put("Encontrar um amor", "Que o amor encontre seu caminho");
        _orderedmap._put("Enfrentar as dificuldades", "Que a coragem te acompanhe");
        _orderedmap._put("Estudar melhor", "Que a sabedoria ilumine seus estudos");
        _orderedmap._put("Evitar a violência", "Que a paz e o respeito prevaleçam");
        _orderedmap._put("Fortalecer a fé", "Que sua fé se renove");
        _orderedmap._put("Fortalecer o amor", "Que o amor cresça em sua vida");
        _orderedmap._put("Fortalecer o corpo", "Que a saúde te acompanhe sempre");
        _orderedmap._put("Libertar do vício", "Que a libertação traga nova vida");
        _orderedmap._put("Lidar com perda e tragédia", "Que a esperança se renove");
        _orderedmap._put("Manter a calma", "Que a serenidade te envolva");
        _orderedmap._put("Manter a esperança", "Que a chama da esperança nunca se apague");
        _orderedmap._put("Manter as amizades", "Que as amizades se fortaleçam");
        _orderedmap._put("Mudança de vida", "Que venha novas oportunidades e crescimento");
        _orderedmap._put("Livrar das dívidas", "Que a prosperidade traga alívio");
        _orderedmap._put("Livrar dos pecados", "Que a graça divina traga perdão");
        _orderedmap._put("Paz interior", "Que a paz interior te envolva");
        _orderedmap._put("Restauração do casamento", "Que o amor restaure seu casamento");
        _orderedmap._put("Paz na família", "Que a harmonia reine em sua família");
        _orderedmap._put("Proteger o trabalho", "Que seu trabalho e esforço sejam guardados");
        _orderedmap._put("Passar em concursos", "Que a determinação te traga aprovação");
        _orderedmap._put("Resistir a uma tentação", "Que a força interior ajude a resistir");
        _orderedmap._put("Preservar a saúde", "Que tenha hábitos saudáveis");
        _orderedmap._put("Proteção para os animais", "Que todos os seres sejam protegidos");
        _orderedmap._put("Paz e união", "Que a paz e a união floresçam");
        _orderedmap._put("Proteger contra o mal", "Que a proteção divina te guarde do mal");
        _orderedmap._put("Recuperar a esperança", "Que a esperança renasça");
        _orderedmap._put("Restaurar antigo amor", "Que o amor encontre o caminho de volta");
        _orderedmap._put("Sucesso nos negócios", "Prosperidade nos seus empreendimentos");
        _orderedmap._put("Superar humilhações", "Que a dignidade te ajude a superar");
        _orderedmap._put("Vencer os inimigos", "Fortaleça-se para superar desafios");
        _orderedmap._put("Tomar a decisão certa", "Que a sabedoria ilumine seu caminho");
        Common.LogImpl("614155858", BA.NumberToString(_orderedmap._getsize()), -65281);
        return "";
    }

    // Shows the user's answer to the question and asks for a short guidance comment about it.
    public String _answerquestion(String pergunta, String resposta) throws Exception {
        String prompt = "Faça um pequeno comentário religioso oferecendo orientação para uma pessoa que respondeu "
                + resposta + " para esta pergunta: " + pergunta;
        _texto_pergunta = pergunta + " " + resposta;
        _cansend = Common.Not(_cansend);
        _time_param = DateTime.Date(DateTime.getNow()) + " " + DateTime.Time(DateTime.getNow());
        _addbubble(_texto_pergunta, _time_param, _cansend);
        _consultando = true;
        _consultachatgpt2(prompt);
        return "";
    }

    /**
     * The inputs are the text size in view pixels. Dividing by the XUI scale gives bitmap-creator
     * units. Example at scale 2, w1 200, h1 80, gap 12, margin 20: w is 100, h is 40, p is 6, m is
     * 10, so ww is 122 and hh is 52. The result is 122 by 52; times scale 2 in _addbubble that is
     * 244 px wide, matching 200 + 2×12 + 20.
     */
    public B4XViewWrapper.B4XBitmapWrapper _createbubblebitmap(int w1, int h1, boolean rightbubble)
            throws Exception {
        int w = (int) Common.Ceil((double) w1 / B4XViewWrapper.XUI.getScale());
        int h = (int) Common.Ceil((double) h1 / B4XViewWrapper.XUI.getScale());
        int p = (int) Common.Ceil((double) _gap / B4XViewWrapper.XUI.getScale());
        int m = (int) Common.Ceil((double) _margin / B4XViewWrapper.XUI.getScale());
        int ww = w + p * 2 + m;
        int hh = h + p * 2;
        // The canvas grows to the larger of its old and needed size and never shrinks, so later
        // small bubbles reuse a bigger canvas. It needs one row more than hh, as the crop below
        // starts at row 1.
        if (_bitmapcreator._mwidth < ww || _bitmapcreator._mheight < hh + 1) {
            _bitmapcreator._initialize(ba, (int) Common.Max(_bitmapcreator._mwidth, ww),
                    (int) Common.Max(_bitmapcreator._mheight, hh + 1));
        }
        // Clears the whole canvas to fully transparent first, so pixels from an earlier, larger
        // bubble do not show around this one.
        _bitmapcreator._drawrect(_bitmapcreator._targetrect, 0, true, 0);
        B4XCanvas.B4XRect r = new B4XCanvas.B4XRect();
        bcpath p2 = new bcpath();
        int c;
        // The fill color depends on the side, with one color for right bubbles and another for
        // left ones.
        if (rightbubble) {
            c = -657931;
        } else {
            c = -6226016;
        }
        // The body rectangle leaves m units free on the tail side. The tail is a triangle at the
        // top corner. With the example above, the right tail runs from (121,1) to (101,1) to
        // (111,10); the left one runs from (1,1) to (21,1) to (10,10).
        if (rightbubble) {
            r.Initialize(0.0F, 0.0F, ww - m, hh);
            int x = ww - 1;
            p2._initialize(ba, x, 1.0F);
            p2._lineto(x - (m + 10), 1.0F);
            p2._lineto(x - m, 10.0F);
            p2._lineto(x, 1.0F);
        } else {
            r.Initialize(m, 0.0F, ww, hh);
            p2._initialize(ba, 1.0F, 1.0F);
            p2._lineto(m + 10, 1.0F);
            p2._lineto(m, 10.0F);
            p2._lineto(1.0F, 1.0F);
        }
        // The body is drawn with a corner radius of 10; the tail path is then filled and also
        // stroked at width 2, which thickens its edges.
        _bitmapcreator._drawrectrounded(r, c, true, 0, 10);
        _bitmapcreator._drawpath(p2, c, true, 0);
        _bitmapcreator._drawpath(p2, c, false, 2);
        // The crop starts at row 1 and takes ww by hh, which is why the canvas needs hh + 1 rows.
        return _bitmapcreator._getbitmap().Crop(0, 1, ww, hh);
    }

    /**
     * Starts ResumableSub_EnviarPrompt, which checks network and busy state before asking for a
     * new verse.
     */
    public void _sendprompt() throws Exception {
        ResumableSub_EnviarPrompt rsub = new ResumableSub_EnviarPrompt(this);
        rsub.resume(ba, null);
    }

    /**
     * Wraps the image view's current bitmap so its width and height can be read.
     */
    public B4XViewWrapper.B4XBitmapWrapper _getbitmap(ImageViewWrapper iv) throws Exception {
        return (B4XViewWrapper.B4XBitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(),
                iv.getBitmap());
    }

    /**
     * Entry point that callers must use before any other sub; it returns the instance itself.
     */
    public Object _initialize(BA ba) throws Exception {
        innerInitialize(ba);
        return this;
    }

    /**
     * Runs the given query and rebuilds bubbles from it; the work runs in ResumableSub_Load_Data.
     */
    public void _load_data(String txt_sql) throws Exception {
        ResumableSub_Load_Data rsub = new ResumableSub_Load_Data(this, txt_sql);
        rsub.resume(ba, null);
    }

    /**
     * Builds one row for the lista table from the exchange. It also adds week, year and day from
     * the main page, today's date as yyyy-mm-dd, and "updated" as the current time in
     * milliseconds. The row is inserted into starter's database through dbutils3.
     */
    public String _saverecord(String tema, String prompt, String pergunta, String resposta, String gid,
            String palavras_chave, String data_hora, String area) throws Exception {
        Map map = new Map();
        map.Initialize();
        map.Put("tema", tema);
        map.Put("pergunta", pergunta);
        map.Put("resposta", resposta);
        map.Put("prompt", prompt);
        map.Put("semana", b4xpages._mainpage(ba)._num_semana);
        map.Put("ano", b4xpages._mainpage(ba)._num_ano);
        map.Put("dia", b4xpages._mainpage(ba)._num_dia);
        map.Put("palavraschave", palavras_chave);
        map.Put("area", area);
        map.Put("data_hora", data_hora);
        map.Put("gid", gid);
        map.Put("data", funcoes._returndateformat_yyyy_mm_dd(ba, DateTime.Date(DateTime.getNow())));
        map.Put("updated", DateTime.getNow());
        dbutils3._insertrecord(ba, starter._sql, "lista", map);
        return "";
    }

    /**
     * Runs ResumableSub_ScrollToLastItem, which waits briefly and then scrolls to the newest item.
     */
    public void _scrolltolastitem() throws Exception {
        ResumableSub_ScrollToLastItem rsub = new ResumableSub_ScrollToLastItem(this);
        rsub.resume(ba, null);
    }

    /**
     * Only B4XPAGE_CREATED is dispatched here directly; any other sub name returns SubNotFound.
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
     * Event target named by WaitFor("jobdone") in the request subs; the finished job is delivered
     * to their resume instead, so the body is empty.
     */
    public void _jobdone(httpjob j) throws Exception {}

    /**
     * Event target named by WaitFor("msgbox_result") in ResumableSub_EnviarPrompt, which receives
     * the button result.
     */
    public void _msgbox_result(int result) throws Exception {}

    /**
     * State machine for the close request. Each case sets the next state before acting, and break
     * loops to that state; return either pauses or ends with the value passed to
     * ReturnFromResumableSub.
     */
    public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
        CSBuilder _cs = null;
        pagechatbiblia parent;

        public ResumableSub_B4XPage_CloseRequest(pagechatbiblia parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        state = 1;
                        break;
                    case 1:
                        // If the dialog reports it was open and has now closed, the sub returns
                        // false, so the first back action only dismisses the dialog.
                        state = 6;
                        // an open dialog is closed first and the page stays
                        if (parent._dialog._close(-3)) {
                            state = 3;
                        }
                        break;
                    case 3:
                        state = 6;
                        Common.ReturnFromResumableSub(this, false);
                        return;
                    case 6:
                        state = 7;
                        break;
                    case 7:
                        state = 16;
                        // During a request the counter is raised. At 1 the page stays with a wait
                        // toast; at 2 or more it closes with a warning, skipping the cleanup in
                        // case 19.
                        if (parent._consultando) {
                            state = 9;
                        }
                        break;
                    case 9:
                        state = 10;
                        parent._conta_consulta = parent._conta_consulta + 1;
                        break;
                    case 10:
                        state = 15;
                        if (parent._conta_consulta == 1) {
                            state = 12;
                        } else {
                            state = 14;
                        }
                        break;
                    case 12:
                        state = 15;
                        Common.ToastMessageShow(BA.ObjectToCharSequence("Consultando... AGUARDE!"), false);
                        Common.ReturnFromResumableSub(this, false);
                        return;
                    case 14:
                        state = 15;
                        Common.ToastMessageShow(BA.ObjectToCharSequence("Saindo sem finalizar consulta!"), false);
                        Common.ReturnFromResumableSub(this, true);
                        return;
                    case 15:
                        state = 16;
                        break;
                    case 16:
                        state = 19;
                        // A pending SIM/NÃO question keeps the page open until the user picks an
                        // answer.
                        if (parent._aguarda_resposta) {
                            state = 18;
                        }
                        break;
                    case 18:
                        state = 19;
                        _cs = new CSBuilder();
                        _cs.Initialize().Color(-65536).Append(BA.ObjectToCharSequence("Selecione SIM ou NÃO!")).PopAll();
                        Common.ToastMessageShow(BA.ObjectToCharSequence(_cs.getObject()), false);
                        Common.ReturnFromResumableSub(this, false);
                        return;
                    // On a normal close, clears the reload flag and empties the list and the
                    // bbcodeview, so the next visit starts blank and sends a fresh prompt.
                    case 19:
                        state = -1;
                        b4xpages._mainpage(ba)._atualiza_dados = false;
                        parent._clv._clear();
                        parent._bbcodeview1._settext("");
                        Common.ReturnFromResumableSub(this, true);
                        return;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Sends the main prompt with a 120-token limit and area "pergunta". On success it shows the
     * answer and the SIM/NÃO items, saves the record, sets _aguarda_resposta, and updates the
     * title from the topic map.
     */
    public static class ResumableSub_ConsultaChatGPT extends BA.ResumableSub {
        pagechatbiblia parent;
        String _stexto;
        String _palavras_chave = "";
        String _param = "";
        String _txt_prompt = "";
        String _area = "";
        String _gid = "";
        String _versao = "";
        String _id_app = "";
        httpjob _j = null;
        CSBuilder _cs = null;
        CSBuilder _cstitulo = null;

        public ResumableSub_ConsultaChatGPT(pagechatbiblia parent, String stexto) {
            this.parent = parent;
            this._stexto = stexto;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        _palavras_chave = "Bíblia";
                        // This suffix asks for unformatted text in separate lines, which the
                        // last-line split in _clv_itemclick depends on.
                        _param = " Responda sem formatação e em linhas separadas. Limite de 120 tokens.";
                        parent._texto_prompt = _stexto;
                        _txt_prompt = "";
                        _txt_prompt = parent._texto_prompt + _param;
                        parent._subject = b4xpages._mainpage(ba)._subject;
                        _area = "pergunta";
                        _gid = "";
                        // A new id is made for each request; it is sent with the request and also
                        // saved in the record.
                        _gid = funcoes._gera_guid(ba);
                        _versao = "";
                        break;
                    case 1:
                        state = 6;
                        // The version tag is "G-" or "P-", depending on starter._sb_cp, followed
                        // by the app's version code.
                        if (!starter._sb_cp) {
                            state = 3;
                        } else {
                            state = 5;
                        }
                        break;
                    case 3:
                        state = 6;
                        _versao = "G-" + BA.NumberToString(B4AApplication.getVersionCode());
                        break;
                    case 5:
                        state = 6;
                        _versao = "P-" + BA.NumberToString(B4AApplication.getVersionCode());
                        break;
                    case 6:
                        state = 7;
                        _id_app = "APP_ID_PLACEHOLDER";
                        parent._b4xloadingindicator1._show();
                        // The short sleep lets the loading indicator draw before the request is
                        // started; the sub resumes at state 11.
                        Common.Sleep(ba, this, 100);
                        state = 11;
                        return;
                    case 11:
                        state = 7;
                        _j = new httpjob();
                        _j._initialize(ba, "", parent);
                        // Parameters are passed as alternating name/value pairs; they include the
                        // starter's token, the subject, the id, the action "addrecord", the full
                        // prompt and the version tag.
                        _j._download2(starter._url_api,
                                new String[]{"token", starter._decoded_value1, "aplicativo", _id_app, "assunto",
                                parent._subject, "gid", _gid, "do", "addrecord", "prompt", _txt_prompt, "versao",
                                _versao});
                        // Pauses until this job raises jobdone; the sub resumes in state 12 with
                        // the finished job in result[0].
                        Common.WaitFor("jobdone", ba, this, _j);
                        state = 12;
                        return;
                    case 12:
                        state = 7;
                        _j = (httpjob) result[0];
                        break;
                    // Only a successful job shows and saves anything; a failure goes straight to
                    // cleanup in state 10.
                    case 7:
                        state = 10;
                        if (_j._success) {
                            state = 9;
                        }
                        break;
                    case 9:
                        state = 10;
                        // The full answer is kept in _pendingtext so that a later SIM/NÃO click
                        // can take its last line as the question.
                        parent._pendingtext = _j._getstring();
                        parent._time_param = DateTime.Date(DateTime.getNow()) + " " + DateTime.Time(DateTime.getNow());
                        parent._cansend = Common.Not(parent._cansend);
                        parent._addbubble(_j._getstring(), parent._time_param, parent._cansend);
                        _cs = new CSBuilder();
                        _cs.Initialize().BackgroundColor(-1).Bold().Color(B4XViewWrapper.XUI.Color_RGB(0, 160, 0))
                                .Append(BA.ObjectToCharSequence("  SIM  ")).PopAll();
                        // Both answer items get value -2, which _clv_itemclick uses to recognize
                        // them.
                        parent._clv._addtextitem(_cs.getObject(), -2);
                        _cs.Initialize().BackgroundColor(-1).Bold().Color(-65536)
                                .Append(BA.ObjectToCharSequence("  NÃO  ")).PopAll();
                        parent._clv._addtextitem(_cs.getObject(), -2);
                        parent._saverecord(parent._subject, parent._texto_prompt, parent._texto_pergunta,
                                _j._getstring(), _gid, _palavras_chave, parent._time_param, _area);
                        parent._consultando = false;
                        parent._aguarda_resposta = true;
                        // The title is rebuilt from the subject, with the subtitle looked up in
                        // the topic map built by _createlists.
                        b4xpages._mainpage(ba)._tema = b4xpages._mainpage(ba)._subject;
                        b4xpages._mainpage(ba)._pergunta = BA.ObjectToString(parent._orderedmap._get(b4xpages._mainpage(ba)._tema));
                        _cstitulo = new CSBuilder();
                        _cstitulo.Initialize();
                        _cstitulo.Color(-1).Bold().Append(BA.ObjectToCharSequence(b4xpages._mainpage(ba)._tema))
                                .Size(13).Append(BA.ObjectToCharSequence("\n"))
                                .Append(BA.ObjectToCharSequence(b4xpages._mainpage(ba)._pergunta)).PopAll();
                        parent._lbtitle.setText(BA.ObjectToCharSequence(_cstitulo.getObject()));
                        break;
                    // The job is released and the indicator hidden on both success and failure.
                    case 10:
                        state = -1;
                        _j._release();
                        parent._b4xloadingindicator1._hide();
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Follow-up request for guidance. It differs from ResumableSub_ConsultaChatGPT by a 50-token
     * limit, area "orientação", a version tag of only "G" or "P", and no SIM/NÃO items. It clears
     * _aguarda_resposta, so the page may close again.
     */
    public static class ResumableSub_ConsultaChatGPT2 extends BA.ResumableSub {
        pagechatbiblia parent;
        String _stexto;
        String _palavras_chave = "";
        String _param = "";
        String _txt_prompt = "";
        String _area = "";
        String _gid = "";
        String _versao = "";
        String _id_app = "";
        httpjob _j = null;

        public ResumableSub_ConsultaChatGPT2(pagechatbiblia parent, String stexto) {
            this.parent = parent;
            this._stexto = stexto;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        _palavras_chave = "Bíblia";
                        _param = " Responda sem formatação. Limite de 50 tokens.";
                        parent._texto_prompt = _stexto;
                        _txt_prompt = "";
                        _txt_prompt = parent._texto_prompt + _param;
                        parent._subject = b4xpages._mainpage(ba)._subject;
                        _area = "orientação";
                        _gid = "";
                        _gid = funcoes._gera_guid(ba);
                        _versao = "";
                        break;
                    case 1:
                        state = 6;
                        if (!starter._sb_cp) {
                            state = 3;
                        } else {
                            state = 5;
                        }
                        break;
                    case 3:
                        state = 6;
                        _versao = "G";
                        break;
                    case 5:
                        state = 6;
                        _versao = "P";
                        break;
                    case 6:
                        state = 7;
                        _id_app = "APP_ID_PLACEHOLDER";
                        parent._b4xloadingindicator1._show();
                        Common.Sleep(ba, this, 100);
                        state = 11;
                        return;
                    case 11:
                        state = 7;
                        _j = new httpjob();
                        _j._initialize(ba, "", parent);
                        _j._download2(starter._url_api,
                                new String[]{"token", starter._decoded_value1, "aplicativo", _id_app, "assunto",
                                parent._subject, "gid", _gid, "do", "addrecord", "prompt", _txt_prompt, "versao",
                                _versao});
                        Common.WaitFor("jobdone", ba, this, _j);
                        state = 12;
                        return;
                    case 12:
                        state = 7;
                        _j = (httpjob) result[0];
                        // Logs whether the job succeeded before branching on it.
                        Common.LogImpl("613500457", BA.ObjectToString(_j._success), -16711681);
                        break;
                    case 7:
                        state = 10;
                        if (_j._success) {
                            state = 9;
                        }
                        break;
                    case 9:
                        state = 10;
                        Common.LogImpl("613500459", _j._getstring(), 0);
                        parent._pendingtext = _j._getstring();
                        // The reply bubble takes the side opposite the user's answer bubble drawn
                        // in _answerquestion.
                        parent._cansend = Common.Not(parent._cansend);
                        parent._time_param = DateTime.Date(DateTime.getNow()) + " " + DateTime.Time(DateTime.getNow());
                        parent._addbubble(_j._getstring(), parent._time_param, parent._cansend);
                        parent._saverecord(parent._subject, parent._texto_prompt, parent._texto_pergunta,
                                _j._getstring(), _gid, _palavras_chave, parent._time_param, _area);
                        parent._consultando = false;
                        parent._aguarda_resposta = false;
                        break;
                    case 10:
                        state = -1;
                        _j._release();
                        parent._b4xloadingindicator1._hide();
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Checks the network first. Without a connection it shows a message and waits for OK; regular
     * devices then stop, and developer devices carry on. If a request is already running it only
     * shows a toast. Otherwise it builds the verse prompt, shows the user bubble and starts the
     * request.
     */
    public static class ResumableSub_EnviarPrompt extends BA.ResumableSub {
        pagechatbiblia parent;
        CSBuilder _cs = null;
        int _result = 0;
        String _txt_prompt = "";

        public ResumableSub_EnviarPrompt(pagechatbiblia parent) {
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
                        _cs = new CSBuilder();
                        break;
                    case 1:
                        state = 8;
                        if (!funcoes._isnetworkconnected(ba)) {
                            state = 3;
                        }
                        break;
                    case 3:
                        state = 4;
                        _cs.Initialize().Append(BA.ObjectToCharSequence("Sem conexão com a internet!"))
                                .Append(BA.ObjectToCharSequence("\n"))
                                .Append(BA.ObjectToCharSequence("ATIVE A INTERNET para continuar...")).PopAll();
                        Common.Msgbox2Async(BA.ObjectToCharSequence(_cs.getObject()),
                                BA.ObjectToCharSequence("Sem conexão"), "OK", "", "",
                                (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                                        (Bitmap) Common.Null), ba, true);
                        // Pauses until the message box is dismissed; the sub resumes in state 12
                        // with the button result.
                        Common.WaitFor("msgbox_result", ba, this, null);
                        state = 12;
                        return;
                    case 12:
                        state = 4;
                        _result = (Integer) result[0];
                        break;
                    case 4:
                        state = 7;
                        if (Common.Not(funcoes._check_device_developer(ba))) {
                            state = 6;
                        }
                        break;
                    // Ends the sub here, so on a device that is not a developer device no request
                    // is sent while offline.
                    case 6:
                        state = 7;
                        return;
                    case 7:
                        state = 8;
                        break;
                    case 8:
                        state = 11;
                        if (parent._consultando) {
                            state = 10;
                        }
                        break;
                    // Avoids starting a second request while _consultando is still true.
                    case 10:
                        state = 11;
                        Common.ToastMessageShow(BA.ObjectToCharSequence("Consultando..."), false);
                        return;
                    case 11:
                        state = -1;
                        _txt_prompt = "";
                        // The prompt asks for the verse, the devotional and a yes/no question on
                        // separate lines without titles; _clv_itemclick relies on the question
                        // being the last line.
                        _txt_prompt = "Selecione um versículo da Bíblia com um tema voltado para \""
                                + Common.SmartStringFormatter("", b4xpages._mainpage(ba)._subject)
                                + "\". Crie um breve devocional baseado na mensagem do versículo. Inclua o versículo e, em uma nova linha, o devocional e em outra linha uma pergunta reflexiva relacionada ao devocional cuja resposta possa ser sim ou não. Não inclua os títulos Versículo, Devocional e Pergunta.";
                        // The user bubble shows a short request built from the lowercased subject,
                        // and the same text is saved later as the question of the record.
                        parent._texto_pergunta = "Um versículo que fale sobre "
                                + b4xpages._mainpage(ba)._subject.toLowerCase();
                        parent._time_param = DateTime.Date(DateTime.getNow()) + " " + DateTime.Time(DateTime.getNow());
                        parent._cansend = Common.Not(parent._cansend);
                        parent._addbubble(parent._texto_pergunta, parent._time_param, parent._cansend);
                        parent._consultando = true;
                        parent._consultachatgpt(_txt_prompt);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Runs the query, then counts every row in lista for logging. Each row becomes a question
     * bubble and an answer bubble. Answers with area "pergunta" keep their row id for long-click
     * copying; others get -1. It ends with a random image item.
     */
    public static class ResumableSub_Load_Data extends BA.ResumableSub {
        pagechatbiblia parent;
        String _txt_sql;
        CSBuilder _cs = null;
        int _r = 0;

        public ResumableSub_Load_Data(pagechatbiblia parent, String txt_sql) {
            this.parent = parent;
            this._txt_sql = txt_sql;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        break;
                    case 1:
                        state = 4;
                        if (funcoes._check_device_developer(ba)) {
                            state = 3;
                        }
                        break;
                    case 3:
                        state = 4;
                        Common.LogImpl("614090242", "(DEV) Load_Data: " + _txt_sql, -16711681);
                        Common.LogImpl("614090243", BA.ObjectToString(starter._sb_cp), -256);
                        break;
                    case 4:
                        state = 5;
                        Common.LogImpl("614090246", _txt_sql, 0);
                        parent._b4xloadingindicator1._show();
                        // Sleeps so the loading indicator appears before the query runs on the
                        // same thread.
                        Common.Sleep(ba, this, 100);
                        state = 22;
                        return;
                    case 22:
                        state = 5;
                        parent._rs_lista = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
                                starter._sql.ExecQuery(_txt_sql));
                        parent._total_lista = (int) dbutils3._countrows(ba, starter._sql, "lista", "");
                        break;
                    case 5:
                        state = 8;
                        if (funcoes._check_device_developer(ba)) {
                            state = 7;
                        }
                        break;
                    case 7:
                        state = 8;
                        Common.LogImpl("614090255",
                                "rs_lista.RowCount: " + BA.NumberToString(parent._rs_lista.getRowCount()), 0);
                        Common.LogImpl("614090256", "total_lista: " + BA.NumberToString(parent._total_lista), 0);
                        break;
                    case 8:
                        state = 21;
                        if (parent._rs_lista.getRowCount() > 0) {
                            state = 10;
                        }
                        break;
                    case 10:
                        state = 11;
                        // Moves the cursor before the first row, so the first NextRow lands on row
                        // 0.
                        parent._rs_lista.setPosition(-1);
                        break;
                    case 11:
                        state = 20;
                        if (parent._rs_lista.NextRow()) {
                            state = 13;
                        }
                        break;
                    case 13:
                        state = 14;
                        // The question bubble takes the flipped side, and the flag is then flipped
                        // back. The answer uses the original value, so in each row the question
                        // and answer sit on opposite sides and _cansend ends the loop unchanged.
                        parent._cansend = Common.Not(parent._cansend);
                        parent._addbubble(parent._rs_lista.GetString("pergunta"),
                                parent._rs_lista.GetString("data_hora"), parent._cansend);
                        parent._cansend = Common.Not(parent._cansend);
                        break;
                    case 14:
                        state = 19;
                        // Only rows saved by the main request (area "pergunta") get their id as
                        // the item value; guidance rows get -1.
                        if (parent._rs_lista.GetString("area").equals("pergunta")) {
                            state = 16;
                        } else {
                            state = 18;
                        }
                        break;
                    case 16:
                        state = 19;
                        parent._addbubbleat(parent._rs_lista.GetString("resposta"),
                                parent._rs_lista.GetString("data_hora"), parent._cansend,
                                parent._rs_lista.GetInt("id"));
                        break;
                    case 18:
                        state = 19;
                        parent._addbubbleat(parent._rs_lista.GetString("resposta"),
                                parent._rs_lista.GetString("data_hora"), parent._cansend, -1);
                        break;
                    case 19:
                        state = 11;
                        break;
                    case 20:
                        state = 21;
                        _cs = new CSBuilder();
                        // Rnd's upper bound is exclusive, so the image number is 1 to 5; it is
                        // shown at 140 dip and tagged -1, so clicks ignore it.
                        _r = Common.Rnd(1, 6);
                        _cs.Initialize();
                        _cs.Image(Common.LoadBitmap(File.getDirAssets(), "biblia/" + BA.NumberToString(_r) + ".webp").getObject(),
                                Common.DipToCurrent(140), Common.DipToCurrent(140), false);
                        _cs.PopAll();
                        parent._clv._addtextitem(_cs.getObject(), -1);
                        break;
                    // Reached both after the loop and when the query returns no rows; either way
                    // the indicator is hidden.
                    case 21:
                        state = -1;
                        parent._b4xloadingindicator1._hide();
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Waits 50 ms so the newly added item is laid out, then scrolls to the last item only when the
     * list is not empty and its content is taller than the visible scroll view.
     */
    public static class ResumableSub_ScrollToLastItem extends BA.ResumableSub {
        pagechatbiblia parent;

        public ResumableSub_ScrollToLastItem(pagechatbiblia parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        break;
                    case 0:
                        state = 1;
                        // give the list time to lay out the new item
                        Common.Sleep(ba, this, 50);
                        state = 9;
                        break;
                    case 9:
                        state = 1;
                        continue;
                    case 1:
                        state = 8;
                        if (parent._clv._getsize() > 0) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        state = 4;
                        continue;
                    case 4:
                        state = 7;
                        if (parent._clv._sv.getScrollViewContentHeight() > parent._clv._sv.getHeight()) {
                            state = 6;
                        }
                        continue;
                    case 6:
                        state = 7;
                        parent._clv._scrolltoitem(parent._clv._getsize() - 1);
                        continue;
                    case 7:
                        state = 8;
                        continue;
                    case 8:
                        state = -1;
                        continue;
                    default:
                        continue;
                }
                return;
            }
        }
    }
}
