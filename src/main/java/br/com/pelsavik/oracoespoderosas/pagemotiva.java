/*
 * Drives a B4XPages page that shows a daily motivational text over a background picked by the day
 * of the month, and lets the user save or share a snapshot of that card. _b4xpage_created loads
 * the layout, then _loadbackgroundimage picks the picture and the text and shadow colours; the
 * watermark is shown when funcoes._inttobool reports starter._subs_status as false. Each share
 * button passes a target name to _chamacompartilhamento. That sub renders _pnlmotiva into
 * starter._external_dir under _sharefilename, then calls one share method, which attaches that
 * file's FileProvider URI to an ACTION_SEND intent. The save button runs
 * ResumableSub_btnSave_Click and then _saveimagetofolder, which writes a timestamped copy to
 * internal storage and hands it to clssaveas. The resumable-sub classes keep their progress in the
 * state field and pick up again after each WaitFor, and free users meet premium dialogs along both
 * paths.
 */
package br.com.pelsavik.oracoespoderosas;

import android.graphics.Bitmap;
import android.text.Layout;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.Accessibility;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.PackageManagerWrapper;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Implements SubDelegator so BA can call callSub directly; an instance has to be set up through
 * _initialize before any page event reaches it.
 */
public class pagemotiva extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Sub-name-to-method table shared by every instance; it is filled by loadHtSubs from the first
     * instance and reused by later ones.
     */
    private static HashMap<String, Method> htSubs;

    /**
     * Creates this instance's BA only on the first call, so calling _initialize again keeps the
     * existing one. It then runs _class_globals, by reflection in shell mode or otherwise as the
     * class_globals event, to give the fields their starting values.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            // The BA is bound to this object and its full class name, and it is given the shared
            // static htSubs.
            ba = new BA(_ba, this, htSubs, "br.com.pelsavik.oracoespoderosas.pagemotiva");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(ba)) {
            this.getClass().getMethod("_class_globals", pagemotiva.class).invoke(this, new Object[] {null});
        }
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

    public Common __c = null;
    public B4XViewWrapper _rootpanel = null;
    public B4XViewWrapper.XUI _xui = null;
    /**
     * The view fields from here on are created empty in _class_globals and are filled when
     * LoadLayout loads layMotiva; they must not be used before _b4xpage_created has run.
     */
    public ImageViewWrapper _ivmotiva = null;
    public LabelWrapper _lbtxtmotiva = null;
    public LabelWrapper _lbsite = null;
    public PanelWrapper _pnlbotoes2 = null;
    public String _sharefilename = "";
    /**
     * Save-as helper. _b4xpage_created initializes it, and ResumableSub_GravarImagemPasta waits on
     * the complete event of its _savefile.
     */
    public clssaveas _saveas = null;
    /**
     * Panel whose snapshot becomes the card image in _savecardimage and _savecardimagecopy; for
     * free users its colour is changed before a share.
     */
    public PanelWrapper _pnlmotiva = null;
    /**
     * Shown for users without a subscription and hidden by _lbsite_click.
     */
    public PanelWrapper _pnlwatermark = null;
    /**
     * Day number that names the background asset fundos/<n>.jpg and picks the colour scheme. It is
     * set to the day of the month, 1 to 31, on creation, or to _imageindex on developer devices.
     */
    public int _dia_img = 0;
    /**
     * Counter stepped by _lbsite_click; it starts at 0, so the first click shows image 1.
     */
    public int _imageindex = 0;
    public Accessibility _accessibility = null;
    public ButtonWrapper _btnwhats = null;
    public ButtonWrapper _btninsta = null;
    public ButtonWrapper _btnface = null;
    public ButtonWrapper _btntwitter = null;
    public ButtonWrapper _btnshare2 = null;
    public ButtonWrapper _btnsave = null;
    /**
     * Module references; this page calls the static members of starter, funcoes and b4xpages by
     * class name rather than through these fields.
     */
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
     * Sends an analytics event with no parameters, because the Map wraps Common.Null, then shows
     * the page registered as Page_Assina3. The share dialog's premium button leads here.
     */
    public String _opensubscription() throws Exception {
        starter._analytics.SendEvent("Acesso_Assinatura",
                (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) Common.Null));
        b4xpages._showpage(ba, "Page_Assina3");
        return "";
    }

    /**
     * The appear, background, disappear and foreground handlers have no work to do on this page.
     */
    public String _b4xpage_appear() throws Exception {
        return "";
    }

    public String _b4xpage_background() throws Exception {
        return "";
    }

    /**
     * Starts the close-request resumable sub and returns its wrapper. The sub completes at once
     * with true, so B4XPages may always close this page.
     */
    public Common.ResumableSubWrapper _b4xpage_closerequest() throws Exception {
        ResumableSub_B4XPage_CloseRequest rsub = new ResumableSub_B4XPage_CloseRequest(this);
        rsub.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

    /**
     * Two-state machine. State 0 returns true and moves to -1; state -1 returns null if the sub is
     * resumed again.
     */
    public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
        public ResumableSub_B4XPage_CloseRequest(pagemotiva parent) {
            this.parent = parent;
        }
        pagemotiva parent;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        this.state = -1;
                        Common.ReturnFromResumableSub(this, true);
                        return;
                }
            }
        }
    }

    /**
     * Runs once when B4XPages creates the page, and the order matters. The layout must load before
     * any view field is touched, _saveas must be initialized before a save can start, and _dia_img
     * must be set before _loadbackgroundimage reads it.
     */
    public String _b4xpage_created(B4XViewWrapper _root1) throws Exception {
        _rootpanel = _root1;
        _rootpanel.LoadLayout("layMotiva", ba);
        // Hidden while the background loads, then shown again and slid into place below.
        _pnlbotoes2.setVisible(false);
        _saveas._initialize(ba);
        _dia_img = DateTime.GetDayOfMonth(DateTime.getNow());
        _loadbackgroundimage();
        // Subscribers skip this step, so the watermark keeps whatever visibility the layout gave
        // it.
        if (!funcoes._inttobool(ba, starter._subs_status)) {
            _pnlwatermark.setVisible(true);
        }
        _pnlbotoes2.setVisible(true);
        // Animates over 500 ms to a left edge at 1% of the screen width, keeping top, width and
        // height; on a screen 1080 pixels wide the panel ends about 10 pixels from the left.
        _pnlbotoes2.SetLayoutAnimated((int) (500), Common.PerXToCurrent((float) (1), ba), _pnlbotoes2.getTop(), _pnlbotoes2.getWidth(), _pnlbotoes2.getHeight());
        // Screen-reader labels for the six icon buttons, which show no text.
        Accessibility.SetContentDescription(_btnwhats.getObject(), BA.ObjectToCharSequence("WhatsApp"));
        Accessibility.SetContentDescription(_btninsta.getObject(), BA.ObjectToCharSequence("Instagram"));
        Accessibility.SetContentDescription(_btnface.getObject(), BA.ObjectToCharSequence("Facebook"));
        Accessibility.SetContentDescription(_btntwitter.getObject(), BA.ObjectToCharSequence("Twitter"));
        Accessibility.SetContentDescription(_btnshare2.getObject(), BA.ObjectToCharSequence("Compartilhar"));
        Accessibility.SetContentDescription(_btnsave.getObject(), BA.ObjectToCharSequence("Gravar"));
        return "";
    }

    public String _b4xpage_disappear() throws Exception {
        return "";
    }

    public String _b4xpage_foreground() throws Exception {
        return "";
    }

    /**
     * Each share button passes a target name to _chamacompartilhamento. The name must match a case
     * in that sub's final switch, or nothing is shared.
     */
    public String _btnface_click() throws Exception {
        _chamacompartilhamento("PostFacebook3");
        return "";
    }

    /**
     * Closes this page through B4XPages.
     */
    public String _btnfechar2_click() throws Exception {
        b4xpages._closepage(ba, this);
        return "";
    }

    public String _btninsta_click() throws Exception {
        _chamacompartilhamento("PostInstagram");
        return "";
    }

    /**
     * Starts the save flow. Control returns here as soon as the resumable sub first waits on a
     * dialog.
     */
    public void _btnsave_click() throws Exception {
        ResumableSub_btnSave_Click rsub = new ResumableSub_btnSave_Click(this);
        rsub.resume(ba, null);
    }

    /**
     * State machine for the save button. Subscribers go straight from state 1 to state 10 and
     * save. Free users reach state 3's dialog, and every answer ends at state 6, 8 or 9, each of
     * which returns before state 10, so no file is saved for them.
     */
    public static class ResumableSub_btnSave_Click extends BA.ResumableSub {
        public ResumableSub_btnSave_Click(pagemotiva parent) {
            this.parent = parent;
        }
        pagemotiva parent;
        /**
         * Locals are kept as fields so they survive between resume calls.
         */
        CSBuilder _cs = null;
        int _result = 0;
        String _nome_arq = "";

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
                        // Free version: offer the premium version instead of saving
                        if (!funcoes._inttobool(ba, starter._subs_status)) {
                            this.state = 3;
                        }
                        break;

                    case 3:
                        this.state = 4;
                        _cs = new CSBuilder();
                        // The message is built from CSBuilder spans. Each Bold, Size, Color or
                        // Typeface must be closed by a Pop, and PopAll closes whatever is still
                        // open before the text is used.
                        _cs.Initialize().Append(BA.ObjectToCharSequence("A opção para gravar o ")).Bold().Append(BA.ObjectToCharSequence("Story/Status Motivacional")).Pop().Append(BA.ObjectToCharSequence(" só está disponível na VERSÃO PREMIUM.")).Append(BA.ObjectToCharSequence("\n"));
                        _cs.Typeface(TypefaceWrapper.getFONTAWESOME()).Color(Colors.RGB(255, 215, 0)).Size(28).Append(BA.ObjectToCharSequence(BA.ObjectToString(Common.Chr(0xf005)) + " " + BA.ObjectToString(Common.Chr(0xf005)) + " " + BA.ObjectToString(Common.Chr(0xf005)) + " " + BA.ObjectToString(Common.Chr(0xf005)) + " " + BA.ObjectToString(Common.Chr(0xf005)))).Pop().Pop().Append(BA.ObjectToCharSequence("\n"));
                        _cs.Size(14).Append(BA.ObjectToCharSequence("Confira este e outros benefícios:")).Append(BA.ObjectToCharSequence("\n"));
                        _cs.Append(BA.ObjectToCharSequence("- ")).Bold().Append(BA.ObjectToCharSequence("sem anúncios")).Pop().Append(BA.ObjectToCharSequence(" de banner ou vídeo")).Append(BA.ObjectToCharSequence("\n"));
                        _cs.Append(BA.ObjectToCharSequence("- acesso a ")).Bold().Append(BA.ObjectToCharSequence("orações off-line")).Pop().Append(BA.ObjectToCharSequence("\n"));
                        _cs.Append(BA.ObjectToCharSequence("- recursos adicionais"));
                        _cs.PopAll();
                        // Msgbox2Async takes the positive, cancel and negative captions in that
                        // order. The positive button is left blank, Cancelar maps to CANCEL and
                        // Versão Premium to NEGATIVE.
                        Common.Msgbox2Async(BA.ObjectToCharSequence(_cs.getObject()), BA.ObjectToCharSequence("Versão Gratuita"), "", "Cancelar", "Versão Premium", (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null), ba, true);
                        // Returns to the caller here. The dialog's answer resumes this sub at
                        // state 11, with the response code in result[0].
                        Common.WaitFor("msgbox_result", ba, this, null);
                        this.state = 11;
                        return;

                    case 11:
                        this.state = 4;
                        _result = (Integer) result[0];
                        break;

                    case 4:
                        this.state = 9;
                        // switchObjectToInt gives 0 for NEGATIVE (premium) and 1 for CANCEL; any
                        // other code leaves the state at 9.
                        switch (BA.switchObjectToInt(_result, DialogResponse.NEGATIVE, DialogResponse.CANCEL)) {
                            case 0:
                                this.state = 6;
                                break;
                            case 1:
                                this.state = 8;
                                break;
                        }
                        break;

                    case 6:
                        this.state = 9;
                        b4xpages._showpage(ba, "Page_Assina3");
                        return;

                    case 8:
                        this.state = 9;
                        return;

                    case 9:
                        this.state = 10;
                        return;

                    case 10:
                        this.state = -1;
                        // DateTime formats are global, so they are changed only while the name is
                        // built and are then restored to dd/MM/yyyy and HH:mm for the rest of the
                        // app.
                        DateTime.setDateFormat("ddMMyyyy");
                        DateTime.setTimeFormat("HHmmss");
                        _nome_arq = "";
                        // The name is oraprece_ followed by eight date digits (ddMMyyyy), six time
                        // digits (HHmmss) and .jpg, 27 characters in all. Two saves within the
                        // same second get the same name.
                        _nome_arq = "oraprece_" + DateTime.Date(DateTime.getNow()) + DateTime.Time(DateTime.getNow()) + ".jpg";
                        DateTime.setDateFormat("dd/MM/yyyy");
                        DateTime.setTimeFormat("HH:mm");
                        // Hands the name to ResumableSub_GravarImagemPasta. The loop then sees
                        // state -1 and returns.
                        parent._saveimagetofolder(_nome_arq);
                        break;
                }
            }
        }
    }

    public String _btnshare2_click() throws Exception {
        _chamacompartilhamento("PostShare");
        return "";
    }

    public String _btntwitter_click() throws Exception {
        _chamacompartilhamento("PostTwitter");
        return "";
    }

    public String _btnwhats_click() throws Exception {
        _chamacompartilhamento("PostWhatsApp");
        return "";
    }

    /**
     * Loads the day's background from assets/fundos, scaled to 98% of the screen width and to the
     * image view's height with the aspect ratio kept, and sets the text and colours. Black text
     * with a white shadow is the default. For example, _dia_img 16 matches index 3 of the list
     * below and gets white text with a black shadow, while 15 matches nothing and stays black.
     */
    public String _loadbackgroundimage() throws Exception {
        B4XViewWrapper.B4XBitmapWrapper _imgmotiva = null;
        int _fgcolor = 0;
        int _bgcolor = 0;
        _imgmotiva = new B4XViewWrapper.B4XBitmapWrapper();
        // An asset must exist for every value _dia_img can take, which is 1 to 31.
        _imgmotiva = B4XViewWrapper.XUI.LoadBitmapResize(File.getDirAssets(), "fundos/" + BA.NumberToString(_dia_img) + ".jpg", Common.PerXToCurrent((float) (98), ba), _ivmotiva.getHeight(), true);
        _ivmotiva.setBitmap(_imgmotiva.getObject());
        _fgcolor = Colors.Black;
        _bgcolor = Colors.White;
        // These days' backgrounds use white text with a black shadow
        switch (BA.switchObjectToInt(_dia_img, (int) (6), (int) (13), (int) (23), (int) (16), (int) (17), (int) (8), (int) (9), (int) (10))) {
            // switchObjectToInt returns the position of the match, 0 to 7, or -1 when nothing
            // matches, so all the listed days share one branch.
            case 0: case 1: case 2: case 3: case 4: case 5: case 6: case 7:
                _fgcolor = Colors.White;
                _bgcolor = Colors.Black;
                break;
            default:
                _fgcolor = Colors.Black;
                _bgcolor = Colors.White;
                break;
        }
        _lbtxtmotiva.setTextColor(_fgcolor);
        _lbsite.setTextColor(_fgcolor);
        // The text comes from funcoes._getdailyaffirmation on every call, so reloading the
        // background also refreshes the message.
        _lbtxtmotiva.setText(BA.ObjectToCharSequence(funcoes._getdailyaffirmation(ba)));
        // The shadow uses radius and offsets of 2 for the message and 1 for the site label, in the
        // opposite colour to the text.
        funcoes._setshadowlayer(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _lbtxtmotiva.getObject()), (float) (2), (float) (2), (float) (2), _bgcolor);
        funcoes._setshadowlayer(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _lbsite.getObject()), (float) (1), (float) (1), (float) (1), _bgcolor);
        return "";
    }

    /**
     * Starts the share flow for the named target; the caller regains control at the first dialog
     * wait.
     */
    public void _chamacompartilhamento(String _nome_sub) throws Exception {
        new ResumableSub_ChamaCompartilhamento(this, _nome_sub).resume(ba, null);
    }

    /**
     * State machine for sharing. For free users the picture is hidden, the panel is tinted, the
     * card is written without the picture, and a dialog offers Compartilhar, Cancelar or Versão
     * Premium. Subscribers go to state 19 and write the card with the picture. Paths that carry on
     * then send an analytics event and dispatch on _nome_sub to one share method.
     */
    public static class ResumableSub_ChamaCompartilhamento extends BA.ResumableSub {
        public ResumableSub_ChamaCompartilhamento(pagemotiva parent, String _nome_sub) {
            this.parent = parent;
            this._nome_sub = _nome_sub;
        }
        pagemotiva parent;
        String _nome_sub;
        CanvasWrapper.BitmapWrapper _imgbmp1 = null;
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
                        break;

                    case 1:
                        // Free users go to state 3 and subscribers to state 19; both meet again at
                        // state 20.
                        this.state = 20;
                        if (!funcoes._inttobool(ba, starter._subs_status)) {
                            this.state = 3;
                        } else {
                            this.state = 19;
                        }
                        break;

                    case 3:
                        this.state = 4;
                        // Free version: the background image is left out of the shared card
                        parent._ivmotiva.setVisible(false);
                        break;

                    case 4:
                        this.state = 9;
                        // Uses the same day list as _loadbackgroundimage. Days that use white text
                        // get a solid RGB(0, 168, 132) panel, and all other days a white one, so
                        // the text sits on a plain colour while the picture is hidden.
                        switch (BA.switchObjectToInt(parent._dia_img, (int) (6), (int) (13), (int) (23), (int) (16), (int) (17), (int) (8), (int) (9), (int) (10))) {
                            case 0: case 1: case 2: case 3: case 4: case 5: case 6: case 7:
                                this.state = 6;
                                break;
                            default:
                                this.state = 8;
                                break;
                        }
                        break;

                    case 6:
                        this.state = 9;
                        parent._pnlmotiva.setColor(Colors.RGB(0, 168, 132));
                        break;

                    case 8:
                        this.state = 9;
                        parent._pnlmotiva.setColor(Colors.White);
                        break;

                    case 9:
                        this.state = 10;
                        // The card is written while _ivmotiva is hidden, so the shared file holds
                        // the tinted panel but not the picture.
                        parent._savecardimage(starter._external_dir, parent._sharefilename);
                        _imgbmp1 = new CanvasWrapper.BitmapWrapper();
                        // The full picture is loaded separately, only to show it at 80 by 150 dip
                        // inside the dialog.
                        _imgbmp1 = Common.LoadBitmap(File.getDirAssets(), "fundos/" + BA.NumberToString(parent._dia_img) + ".jpg");
                        _cs = new CSBuilder();
                        _cs.Initialize().Alignment(BA.getEnumFromString(Layout.Alignment.class, "ALIGN_CENTER")).Bold().Append(BA.ObjectToCharSequence("A imagem de fundo")).Pop().Append(BA.ObjectToCharSequence(" está desfocada e ")).Bold().Append(BA.ObjectToCharSequence("não será incluída no compartilhamento.")).Pop().Append(BA.ObjectToCharSequence("\n"));
                        _cs.Image(_imgbmp1.getObject(), Common.DipToCurrent(80), Common.DipToCurrent(150), false).Append(BA.ObjectToCharSequence("\n"));
                        _cs.Size(15).Append(BA.ObjectToCharSequence("A imagem é incluída na VERSÃO PREMIUM")).Pop().Append(BA.ObjectToCharSequence("\n"));
                        _cs.Typeface(TypefaceWrapper.getFONTAWESOME()).Color(Colors.RGB(255, 215, 0)).Size(28).Append(BA.ObjectToCharSequence(BA.ObjectToString(Common.Chr(0xf005)) + " " + BA.ObjectToString(Common.Chr(0xf005)) + " " + BA.ObjectToString(Common.Chr(0xf005)) + " " + BA.ObjectToString(Common.Chr(0xf005)) + " " + BA.ObjectToString(Common.Chr(0xf005)))).Pop().Pop().Append(BA.ObjectToCharSequence("\n"));
                        _cs.Size(14).Append(BA.ObjectToCharSequence("Confira este e outros benefícios:")).Append(BA.ObjectToCharSequence("\n"));
                        _cs.Append(BA.ObjectToCharSequence("- ")).Bold().Append(BA.ObjectToCharSequence("sem anúncios")).Pop().Append(BA.ObjectToCharSequence(" de banner ou vídeo")).Append(BA.ObjectToCharSequence("\n"));
                        _cs.Append(BA.ObjectToCharSequence("- acesso a ")).Bold().Append(BA.ObjectToCharSequence("orações off-line")).Pop().Append(BA.ObjectToCharSequence("\n"));
                        _cs.Append(BA.ObjectToCharSequence("- recursos adicionais"));
                        _cs.PopAll();
                        // The picture is made visible again before the dialog opens, so the page
                        // looks the same whatever the answer.
                        parent._ivmotiva.setVisible(true);
                        Common.Msgbox2Async(BA.ObjectToCharSequence(_cs.getObject()), BA.ObjectToCharSequence("Versão Gratuita"), "Compartilhar", "Cancelar", "Versão Premium", (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null), ba, true);
                        Common.WaitFor("msgbox_result", ba, this, null);
                        this.state = 39;
                        return;

                    case 39:
                        this.state = 10;
                        _result = (Integer) result[0];
                        break;

                    case 10:
                        this.state = 17;
                        // Indexes 0, 1 and 2 stand for POSITIVE (Compartilhar), NEGATIVE (Versão
                        // Premium) and CANCEL. Compartilhar goes on to share, while Versão Premium
                        // and Cancelar return without sharing.
                        switch (BA.switchObjectToInt(_result, DialogResponse.POSITIVE, DialogResponse.NEGATIVE, DialogResponse.CANCEL)) {
                            case 0:
                                this.state = 12;
                                break;
                            case 1:
                                this.state = 14;
                                break;
                            case 2:
                                this.state = 16;
                                break;
                        }
                        break;

                    case 12:
                        this.state = 17;
                        // Compartilhar only logs here, then continues through state 17 to the
                        // shared steps.
                        Common.LogImpl("648103462", _nome_sub, Colors.Yellow);
                        break;

                    case 14:
                        this.state = 17;
                        // Opens the subscription page and returns, so no share method runs.
                        parent._opensubscription();
                        return;

                    case 16:
                        this.state = 17;
                        return;

                    case 17:
                        this.state = 20;
                        parent._ivmotiva.setVisible(true);
                        break;

                    case 19:
                        this.state = 20;
                        // The subscriber's card is written with the picture visible.
                        parent._savecardimage(starter._external_dir, parent._sharefilename);
                        break;

                    case 20:
                        this.state = 21;
                        // Analytics event with the target name under the key tipo.
                        starter._analytics.SendEvent("Compartilha_Motiva", Common.createMap(new Object[]{"tipo", _nome_sub}));
                        break;

                    case 21:
                        this.state = 26;
                        // Developer devices also log the target name.
                        if (funcoes._check_device_developer(ba)) {
                            this.state = 23;
                        }
                        break;

                    case 23:
                        this.state = 26;
                        Common.LogImpl("648103481", _nome_sub, Colors.Cyan);
                        break;

                    case 26:
                        this.state = 27;
                        break;

                    case 27:
                        this.state = 38;
                        // A name not in this list leaves the state at 38 and ends the sub without
                        // sharing.
                        switch (BA.switchObjectToInt(_nome_sub, "PostTwitter", "PostInstagram", "PostFacebook3", "PostWhatsApp", "PostShare")) {
                            case 0:
                                this.state = 29;
                                break;
                            case 1:
                                this.state = 31;
                                break;
                            case 2:
                                this.state = 33;
                                break;
                            case 3:
                                this.state = 35;
                                break;
                            case 4:
                                this.state = 37;
                                break;
                        }
                        break;

                    case 29:
                        this.state = 38;
                        parent._sharetwitter();
                        break;

                    case 31:
                        this.state = 38;
                        parent._shareinstagram();
                        break;

                    case 33:
                        this.state = 38;
                        parent._sharefacebook();
                        break;

                    case 35:
                        this.state = 38;
                        parent._postwhatsapp();
                        break;

                    case 37:
                        this.state = 38;
                        parent._shareany();
                        break;

                    case 38:
                        this.state = -1;
                        break;
                }
            }
        }
    }

    /**
     * Gives each field its starting value. It runs from innerInitialize, before LoadLayout fills
     * the view fields.
     */
    public String _class_globals() throws Exception {
        _rootpanel = new B4XViewWrapper();
        _xui = new B4XViewWrapper.XUI();
        _ivmotiva = new ImageViewWrapper();
        _lbtxtmotiva = new LabelWrapper();
        _xui = new B4XViewWrapper.XUI();
        _lbsite = new LabelWrapper();
        _pnlbotoes2 = new PanelWrapper();
        // Card file name inside starter._external_dir. _savecardimage writes it, and every share
        // method reads it, so a share only sends what was written last.
        _sharefilename = "cartaomensagem.jpg";
        _saveas = new clssaveas();
        _pnlmotiva = new PanelWrapper();
        _pnlwatermark = new PanelWrapper();
        // 0 names no asset; _b4xpage_created replaces it before the first image load.
        _dia_img = 0;
        _imageindex = 0;
        _accessibility = new Accessibility();
        _btnwhats = new ButtonWrapper();
        _btninsta = new ButtonWrapper();
        _btnface = new ButtonWrapper();
        _btntwitter = new ButtonWrapper();
        _btnshare2 = new ButtonWrapper();
        _btnsave = new ButtonWrapper();
        return "";
    }

    // Content URI of the file through the app's FileProvider
    public Object _getfileuri(String _dir, String _filename) throws Exception {
        JavaObject _fileprovider = new JavaObject();
        JavaObject _context = new JavaObject();
        _context.InitializeContext(ba);
        // Resolves through androidx FileProvider with the authority <package>.provider.
        // getUriForFile throws when that authority is not declared or the path is not one it
        // shares, and this method does not catch the error, so callers receive it.
        _fileprovider.InitializeStatic("androidx.core.content.FileProvider");
        JavaObject _file = new JavaObject();
        _file.InitializeNewInstance("java.io.File", new Object[]{_dir, _filename});
        return _fileprovider.RunMethod("getUriForFile", new Object[]{_context.getObject(), B4AApplication.getPackageName() + ".provider", _file.getObject()});
    }

    /**
     * Entry point for setting up a new instance; it returns this so the call can be chained.
     */
    public Object _initialize(BA _ba) throws Exception {
        innerInitialize(_ba);
        return this;
    }

    /**
     * Developer-only. Each click steps to the next background, wrapping from 31 back to 1 (0 → 1,
     * 1 → 2, …, 31 → 1), hides the watermark and reloads the picture, colours and text.
     */
    public String _lbsite_click() throws Exception {
        if (funcoes._check_device_developer(ba)) {
            _imageindex = _imageindex + 1;
            if (_imageindex > 31) {
                _imageindex = (int) (1);
            }
            _dia_img = _imageindex;
            _pnlwatermark.setVisible(false);
            _loadbackgroundimage();
        }
        return "";
    }

    /**
     * Developer-only. It logs the current label colours, then flips the scheme. Only an exact
     * Colors.Black counts as black; any other colour switches to black text with a white shadow.
     */
    public String _lbtxtmotiva_click() throws Exception {
        int _fgcolor = 0;
        int _bgcolor = 0;
        if (funcoes._check_device_developer(ba)) {
            Common.LogImpl("649348610", BA.NumberToString(_lbtxtmotiva.getTextColor()), 0);
            Common.LogImpl("649348611", BA.NumberToString(_lbsite.getTextColor()), 0);
            if (_lbtxtmotiva.getTextColor() == Colors.Black) {
                Common.LogImpl("649348614", "Black: True", 0);
            } else {
                Common.LogImpl("649348616", "Black: False", 0);
            }
            if (_lbtxtmotiva.getTextColor() == Colors.White) {
                Common.LogImpl("649348620", "White: True", 0);
            } else {
                Common.LogImpl("649348622", "White: False", 0);
            }
            // Swap text and shadow colours
            if (_lbtxtmotiva.getTextColor() == Colors.Black) {
                _fgcolor = Colors.White;
                _bgcolor = Colors.Black;
            } else {
                _fgcolor = Colors.Black;
                _bgcolor = Colors.White;
            }
            _lbtxtmotiva.setTextColor(_fgcolor);
            _lbsite.setTextColor(_fgcolor);
            funcoes._setshadowlayer(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _lbtxtmotiva.getObject()), (float) (2), (float) (2), (float) (2), _bgcolor);
            funcoes._setshadowlayer(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _lbsite.getObject()), (float) (1), (float) (1), (float) (1), _bgcolor);
        }
        return "";
    }

    public String _pnlbotoes2_touch(int _action, float _x, float _y) throws Exception {
        return "";
    }

    /**
     * Dispatches the one event this class handles directly, B4XPAGE_CREATED, with the root view in
     * args[0]; any other name returns SubNotFound. The sender is stored in BA.senderHolder before
     * dispatch.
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
     * Builds an ACTION_SEND intent for image/jpg and asks the package manager which activities
     * accept it. It takes the first component string that starts with the prefix tested below,
     * logging those that start with the broader prefix on the way. If the list runs out, a
     * hard-coded component is used. The card must already be written under _sharefilename, because
     * only its URI is attached.
     */
    public String _sharefacebook() throws Exception {
        IntentWrapper _i = null;
        BA.IterableList _activities;
        int _size;
        int _index;
        String _cn = "";
        _i = new IntentWrapper();
        _i.Initialize("android.intent.action.SEND", "");
        _i.SetType("image/jpg");
        _activities = new PackageManagerWrapper().QueryIntentActivities(_i.getObject());
        _size = _activities.getSize();
        _index = 0;
        while (true) {
            if (_index >= _size) {
                // Facebook app not found among the share targets
                _cn = "com.facebook.katana/com.facebook.composer.shareintent.ImplicitShareIntentHandlerDefaultAlias";
                break;
            }
            _cn = BA.ObjectToString(_activities.Get(_index));
            if (_cn.startsWith("com.facebook")) {
                Common.LogImpl("648889867", _cn, 0);
            }
            if (_cn.startsWith("com.facebook.katana")) {
                break;
            }
            _index++;
        }
        _i.SetComponent(_cn);
        _i.PutExtra("android.intent.extra.STREAM", _getfileuri(starter._external_dir, _sharefilename));
        // StartActivity throws when the chosen component can't be started; the error is stored as
        // LastException and shown as a toast. An error from _getfileuri on the line above happens
        // outside this try and is not caught.
        try {
            Common.StartActivity(ba, _i.getObject());
        } catch (Exception e) {
            ba.setLastException(e);
            Common.ToastMessageShow(BA.ObjectToCharSequence("Compartilhamento direto não disponível!\nContate nosso suporte."), false);
        }
        return "";
    }

    /**
     * Targets one package rather than one component. When that package can't take the intent,
     * StartActivity throws and the toast is shown.
     */
    public String _shareinstagram() throws Exception {
        IntentWrapper _intent = null;
        _intent = new IntentWrapper();
        _intent.Initialize("android.intent.action.SEND", "");
        _intent.SetType("image/*");
        _intent.PutExtra("android.intent.extra.STREAM", _getfileuri(starter._external_dir, _sharefilename));
        _intent.SetPackage("com.instagram.android");
        try {
            Common.StartActivity(ba, _intent.getObject());
        } catch (Exception e11) {
            ba.setLastException(e11);
            Common.ToastMessageShow(BA.ObjectToCharSequence("Instagram não disponível!"), false);
        }
        return "";
    }

    /**
     * Sends the card as image/jpg without querying the package manager. A failure to start ends in
     * a toast.
     */
    public String _shareany() throws Exception {
        IntentWrapper _i = null;
        _i = new IntentWrapper();
        _i.Initialize("android.intent.action.SEND", "");
        _i.SetType("image/jpg");
        _i.SetComponent("");
        _i.PutExtra("android.intent.extra.STREAM", _getfileuri(starter._external_dir, _sharefilename));
        try {
            Common.StartActivity(ba, _i.getObject());
        } catch (Exception e10) {
            ba.setLastException(e10);
            Common.ToastMessageShow(BA.ObjectToCharSequence("Não foi possível compartilhar diretamente via Facebook!\nTente o botão Compartilhar"), false);
        }
        return "";
    }

    public String _sharetwitter() throws Exception {
        IntentWrapper _i = null;
        BA.IterableList _activities;
        int _size;
        int _index;
        String _cn = "";
        _i = new IntentWrapper();
        _i.Initialize("android.intent.action.SEND", "");
        _i.SetType("image/*");
        _i.PutExtra("android.intent.extra.STREAM", _getfileuri(starter._external_dir, _sharefilename));
        _activities = new PackageManagerWrapper().QueryIntentActivities(_i.getObject());
        _size = _activities.getSize();
        _index = 0;
        while (true) {
            if (_index >= _size) {
                _cn = "";
                break;
            }
            _cn = BA.ObjectToString(_activities.Get(_index));
            if (_cn.startsWith("com.twitter.android")) {
                break;
            }
            _index++;
        }
        _i.SetComponent(_cn);
        try {
            Common.StartActivity(ba, _i.getObject());
        } catch (Exception e) {
            ba.setLastException(e);
            Common.ToastMessageShow(BA.ObjectToCharSequence("Compartilhamento direto não disponível!\nContate nosso suporte."), false);
        }
        return "";
    }

    /**
     * Starts ResumableSub_PostWhatsApp; the caller regains control if the not-installed dialog
     * opens.
     */
    public void _postwhatsapp() throws Exception {
        new ResumableSub_PostWhatsApp(this).resume(ba, null);
    }

    /**
     * State machine. When funcoes reports neither app variant installed, a Sim/Não dialog is
     * shown. Otherwise it scans the ACTION_SEND image/jpg targets for the first component with the
     * tested prefix, attaches the card URI and starts the intent. A failure to start becomes a
     * toast.
     */
    public static class ResumableSub_PostWhatsApp extends BA.ResumableSub {
        public ResumableSub_PostWhatsApp(pagemotiva parent) {
            this.parent = parent;
        }
        pagemotiva parent;
        PackageManagerWrapper _pm = null;
        IntentWrapper _it = null;
        int _result = 0;
        /**
         * For-each loop variables, kept as fields like the other locals so they persist across
         * resume calls.
         */
        BA.IterableList group15;
        int index15;
        int groupLen15;
        String _wpptxt = "";
        String _cn = "";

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
                            _it = new IntentWrapper();
                            _it.Initialize("android.intent.action.SEND", "");
                            _it.SetType("image/jpg");
                            break;

                        case 1:
                            this.state = 10;
                            if (!funcoes._iswhatsappinstalled(ba) && !funcoes._iswhatsappbusinessinstalled(ba)) {
                                this.state = 3;
                            }
                            break;

                        case 3:
                            this.state = 4;
                            Common.Msgbox2Async(BA.ObjectToCharSequence("Deseja utilizar outro aplicativo para compartilhamento?"), BA.ObjectToCharSequence("WhatsApp não encontrado!"), "Sim", "", "Não", (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null), ba, true);
                            Common.WaitFor("msgbox_result", ba, this, null);
                            this.state = 25;
                            return;

                        case 25:
                            this.state = 4;
                            _result = (Integer) result[0];
                            break;

                        case 4:
                            this.state = 9;
                            // Sim (POSITIVE) goes to _shareany; Não and any other answer return at
                            // state 8.
                            if (_result == DialogResponse.POSITIVE) {
                                this.state = 6;
                            } else {
                                this.state = 8;
                            }
                            break;

                        case 6:
                            this.state = 9;
                            parent._shareany();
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
                            group15 = _pm.QueryIntentActivities(_it.getObject());
                            index15 = 0;
                            groupLen15 = group15.getSize();
                            this.state = 26;
                            break;

                        // Loop test. While index15 < groupLen15, the next component string is
                        // read. Past the end, _wpptxt keeps the value set in state 10 and control
                        // moves to state 18.
                        case 26:
                            this.state = 18;
                            if (index15 < groupLen15) {
                                this.state = 13;
                                _cn = BA.ObjectToString(group15.Get(index15));
                            }
                            break;

                        case 13:
                            this.state = 14;
                            break;

                        case 14:
                            this.state = 17;
                            // A match copies the component into _wpptxt and leaves the loop
                            // through state 16; a miss goes through states 17 and 27 to the next
                            // index.
                            if (_cn.startsWith("com.whatsapp")) {
                                this.state = 16;
                            }
                            break;

                        case 16:
                            _wpptxt = _cn;
                            // First WhatsApp target found: leave the loop
                            this.state = 18;
                            break;

                        case 17:
                            this.state = 27;
                            break;

                        case 27:
                            this.state = 26;
                            index15++;
                            break;

                        case 18:
                            this.state = 19;
                            _it.SetComponent(_wpptxt);
                            _it.PutExtra("android.intent.extra.STREAM", parent._getfileuri(starter._external_dir, parent._sharefilename));
                            break;

                        // Arms the catch target. While catchState is 23, an exception thrown in
                        // any state is caught below and the loop resumes at state 23.
                        case 19:
                            this.state = 24;
                            this.catchState = 23;
                            this.state = 21;
                            break;

                        case 21:
                            this.state = 24;
                            this.catchState = 23;
                            Common.StartActivity(ba, _it.getObject());
                            break;

                        case 23:
                            this.state = 24;
                            this.catchState = 0;
                            Common.ToastMessageShow(BA.ObjectToCharSequence("Whatsapp não disponível!"), false);
                            break;

                        // Clears catchState so that later errors propagate.
                        case 24:
                            this.state = -1;
                            this.catchState = 0;
                            break;
                    }
                }
                catch (Exception e) {
                    // A catchState of 0 means no handler is armed, so the exception is rethrown.
                    // Otherwise it is recorded as LastException and the loop resumes at the armed
                    // state.
                    if (this.catchState == 0)
                        throw e;
                    this.state = this.catchState;
                    ba.setLastException(e);
                }
            }
        }
    }

    /**
     * Renders _pnlmotiva to a bitmap and writes it as a JPEG at quality 80 to _path/_name,
     * replacing any existing file because append is false. If the snapshot is not initialized,
     * nothing is written. A write error is logged and shown as a toast, and the caller carries on
     * either way.
     */
    public String _savecardimage(String _path, String _name) throws Exception {
        B4XViewWrapper _imgview = null;
        CanvasWrapper.BitmapWrapper _bmp = null;
        _imgview = new B4XViewWrapper();
        _imgview = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _pnlmotiva.getObject());
        _bmp = new CanvasWrapper.BitmapWrapper();
        _bmp = (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) _imgview.Snapshot().getObject());
        if (!_bmp.IsInitialized()) {
            return "";
        }
        try {
            _bmp.WriteToStream(File.OpenOutput(_path, _name, false).getObject(), (int) (80), BA.getEnumFromString(Bitmap.CompressFormat.class, "JPEG"));
        }
        catch (Exception e12) {
            ba.setLastException(e12);
            Common.LogImpl("648955403", BA.ObjectToString(Common.LastException(ba)), 0);
            Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao gravar imagem do cartão!"), false);
        }
        return "";
    }

    /**
     * Same snapshot-and-write steps as _savecardimage, used by the save flow; only its log tag
     * differs.
     */
    public String _savecardimagecopy(String _path, String _name) throws Exception {
        B4XViewWrapper _imgview = null;
        CanvasWrapper.BitmapWrapper _bmp = null;
        _imgview = new B4XViewWrapper();
        _imgview = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _pnlmotiva.getObject());
        _bmp = new CanvasWrapper.BitmapWrapper();
        _bmp = (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) _imgview.Snapshot().getObject());
        if (!_bmp.IsInitialized()) {
            return "";
        }
        try {
            _bmp.WriteToStream(File.OpenOutput(_path, _name, false).getObject(), (int) (80), BA.getEnumFromString(Bitmap.CompressFormat.class, "JPEG"));
        }
        catch (Exception e12) {
            ba.setLastException(e12);
            Common.LogImpl("649086475", BA.ObjectToString(Common.LastException(ba)), 0);
            Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao gravar imagem do cartão!"), false);
        }
        return "";
    }

    /**
     * Starts the save-to-folder flow with the timestamped name.
     */
    public void _saveimagetofolder(String _nome_img) throws Exception {
        new ResumableSub_GravarImagemPasta(this, _nome_img).resume(ba, null);
    }

    /**
     * State machine. It writes the card into the internal folder and waits for clssaveas to report
     * through its complete event. Only on success does it send an analytics event and delete the
     * internal copy; on failure the copy stays in place.
     */
    public static class ResumableSub_GravarImagemPasta extends BA.ResumableSub {
        public ResumableSub_GravarImagemPasta(pagemotiva parent, String _nome_img) {
            this.parent = parent;
            this._nome_img = _nome_img;
        }
        pagemotiva parent;
        String _nome_img;
        boolean _success = false;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;

                    case 0:
                        this.state = 1;
                        // Write the card to internal storage, then hand a copy to the save-as helper
                        parent._savecardimagecopy(File.getDirInternal(), _nome_img);
                        // The input stream is opened on the file just written, so
                        // _savecardimagecopy must finish first. The complete event's result[0] is
                        // read as a Boolean at state 27.
                        Common.WaitFor("complete", ba, this, parent._saveas._savefile(File.OpenInput(File.getDirInternal(), _nome_img), "application/octet-stream", _nome_img));
                        this.state = 27;
                        return;

                    case 27:
                        this.state = 1;
                        _success = (Boolean) result[0];
                        break;

                    case 1:
                        this.state = 26;
                        if (_success) {
                            this.state = 3;
                        }
                        break;

                    case 3:
                        this.state = 4;
                        starter._analytics.SendEvent("Gravar_Click", (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) Common.Null));
                        break;

                    case 4:
                        this.state = 25;
                        // The internal copy is deleted only if it still exists.
                        if (File.Exists(File.getDirInternal(), _nome_img)) {
                            this.state = 6;
                        }
                        break;

                    case 6:
                        this.state = 7;
                        break;

                    case 7:
                        this.state = 24;
                        // The result of the delete only chooses which developer log line is
                        // written; both paths end the sub.
                        if (File.Delete(File.getDirInternal(), _nome_img)) {
                            this.state = 9;
                        } else {
                            this.state = 17;
                        }
                        break;

                    case 9:
                        this.state = 10;
                        break;

                    case 10:
                        this.state = 15;
                        if (funcoes._check_device_developer(ba)) {
                            this.state = 12;
                        }
                        break;

                    case 12:
                        this.state = 15;
                        Common.LogImpl("649020938", "(DEV) File deleted ", 0);
                        break;

                    case 15:
                        this.state = 24;
                        break;

                    case 17:
                        this.state = 18;
                        break;

                    case 18:
                        this.state = 23;
                        if (funcoes._check_device_developer(ba)) {
                            this.state = 20;
                        }
                        break;

                    case 20:
                        this.state = 23;
                        Common.LogImpl("649020940", "(DEV) File NOT deleted ", 0);
                        break;

                    case 23:
                        this.state = 24;
                        break;

                    case 24:
                        this.state = 25;
                        break;

                    case 25:
                        this.state = 26;
                        break;

                    case 26:
                        this.state = -1;
                        break;
                }
            }
        }
    }

    /**
     * Empty subs named after the events awaited with WaitFor. The resumable subs read the event
     * results from result[0] themselves.
     */
    public void _complete(boolean _success) throws Exception {
    }

    /**
     * Matches the msgbox_result waits in the three dialog flows, which read the response code from
     * result[0].
     */
    public void _msgbox_result(int _result) throws Exception {
    }
}
