package br.com.pelsavik.oracoespoderosas;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.streams.File;
import b4a.example3.customlistview;

/**
 * Builds the panels that make up the main page list. Most builders load a layout twice: first into
 * a full-screen panel to read its designed height, then into a new panel sized from that height.
 */
public class pagemain extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public B4XViewWrapper contentPanel = null;
    public LabelWrapper _lbsalmo = null;
    public int _random_img = 0;
    public String lastPhrase = "";
    public customlistview _clv1 = null;
    public LabelWrapper _lbdataorar = null;
    public ImageViewWrapper _ivfraseorar = null;
    public String _txt_frase = "";
    public int _height_frase = 0;
    public StringUtils stringUtils = null;
    public LabelWrapper _lbtituloorar = null;
    public PanelWrapper _ptxtoracao = null;
    public LabelWrapper _lbfraseorar = null;
    public LabelWrapper _lbautor = null;
    public LabelWrapper _lbbencao = null;
    public LabelWrapper _lbmotivadia = null;
    public ImageViewWrapper _ivmotiva = null;
    public String _txt_motiva = "";
    public PanelWrapper _pnlmotiva = null;
    public PanelWrapper _pnlavaliacao = null;
    public LabelWrapper _lbavaliar = null;
    public ButtonWrapper _btnsharemotiva = null;
    public String caminhoVideo = "";

    public String applyRandomTheme() throws Exception {
        int cor = 0;
        int corSombra = 0;

        // Dark gray is the default shadow. Cases 2, 4 and 6 replace it with a contrasting shadow.
        corSombra = (int) (Colors.RGB((int) (30), (int) (30), 
                (int) (30)));
        // Only values 1 to 6 set cor. Any other value leaves cor at 0, which as an ARGB colour is
        // fully transparent.
        switch (_random_img) {
        case 1:
            cor = (int) (Colors.White);
            break;
        case 2:
            cor = (int) (Colors.RGB((int) (30), (int) (30), 
                (int) (30)));
            corSombra = (int) (Colors.White);
            break;
        case 3:
            cor = (int) (Colors.White);
            break;
        case 4:
            cor = (int) (Colors.RGB((int) (240), (int) (240), 
                (int) (0)));
            corSombra = (int) (Colors.Black);
            break;
        case 5:
            cor = (int) (Colors.White);
            break;
        case 6:
            cor = (int) (Colors.RGB((int) (245), (int) (245), 
                (int) (245)));
            corSombra = (int) (Colors.Black);
            break;
        }

        _lbsalmo.setTextColor((int) (cor));
        _lbautor.setTextColor((int) (cor));
        _lbbencao.setTextColor((int) (cor));

        // Only _lbsalmo and _lbbencao get a shadow. _lbautor gets the text colour only.
        funcoes._setshadow(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _lbsalmo.getObject()),(float) (2),(float) (1),(float) (1),corSombra);
        funcoes._setshadow(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _lbbencao.getObject()),(float) (2),(float) (1),(float) (1),corSombra);

        return "";
    }

    // Loads the layout once to measure its height, then builds the panel with that height.
    public PanelWrapper createLayoutPanel(int width, String layoutName, int margin) throws Exception {
        B4XViewWrapper panel = new B4XViewWrapper();
        int height = 0;

        // The full 100%x by 100%y size lets the layout's anchors resolve before its height is
        // read.
        panel = B4XViewWrapper.XUI.CreatePanel(ba, ""); 
        panel.SetLayoutAnimated((int) (0), (int) (0),(int) (0),Common.PerXToCurrent((float) (100),ba),Common.PerYToCurrent((float) (100),ba));
        panel.LoadLayout(layoutName,ba);
        // The height comes from the view at index 0, so the layout's root must be one panel at
        // that index.
        height = ((PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) panel.GetView((int) (0)).getObject())).getHeight();
        panel.RemoveAllViews();
        panel = B4XViewWrapper.XUI.CreatePanel(ba, ""); 
        // The left offset is margin and the width is the caller's. The height is the one measured
        // above.
        panel.SetLayoutAnimated((int) (0), (int) (margin),(int) (0),(int) (width),(int) (height));
        panel.LoadLayout(layoutName,ba);
        // For example, height 300, margin 10 and 1%y = 20 give 300 + 20 + 20 = 340.
        panel.setHeight((int) (height + (margin * 2) + Common.PerYToCurrent((float) (1),ba)));

        return (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) panel.getObject());
    }
    
    /**
     * The resumable sub runs up to its first wait before this returns. The caller waits on the
     * returned wrapper for the panel.
     */
    public Common.ResumableSubWrapper createItemAsync(int width, String layoutName, int margin) throws Exception{
		Common.ResumableSubWrapper res;
		ResumableSub_CreateItem2 wrapper = new ResumableSub_CreateItem2(this, width, layoutName, margin);
		wrapper.resume(ba, null);
		res = (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), wrapper);
		return res;
    }

public PanelWrapper createRatingItem(int width) throws Exception {
    if (funcoes._check_device_developer(ba) == true) {
        Common.LogImpl("63538945","(DEV) CreateItemAvalia",0);
    }

    B4XViewWrapper measurePanel = B4XViewWrapper.XUI.CreatePanel(ba, ""); 

    measurePanel.SetLayoutAnimated((int) (0), (int) (0),(int) (0),Common.PerXToCurrent((float) (100),ba),Common.PerYToCurrent((float) (100),ba));
    measurePanel.LoadLayout("blocoAvalia",ba);

    PanelWrapper measureContent = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) measurePanel.GetView((int) (0)).getObject());
    int height = (int) (measureContent.getHeight() + Common.DipToCurrent((int) (10)));
    measurePanel.RemoveAllViews();
    measureContent.RemoveAllViews(); 

    B4XViewWrapper panel = B4XViewWrapper.XUI.CreatePanel(ba, "");
    panel.SetLayoutAnimated((int) (0), (int) (0),(int) (Common.DipToCurrent((int) (2))),(int) (width),(int) (height));
    panel.LoadLayout("blocoAvalia",ba);
    // _pnlavaliacao is read after the second load, so its height is that of the view kept in the
    // returned panel.
    panel.setHeight((int) (_pnlavaliacao.getHeight() + Common.PerYToCurrent((float) (2),ba)));
    PanelWrapper content = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) panel.GetView((int) (0)).getObject());

    CSBuilder builder = new CSBuilder();
    // This appends five glyph 0xf005 characters in FontAwesome. The three Pop calls close
    // Typeface, Color and Size, so " Avaliar" is appended in the default font at size 16.
    builder.Initialize().Typeface(TypefaceWrapper.getFONTAWESOME()).Color((int) (Colors.RGB((int) (240), (int) (210), (int) (15)))).Size((int) (17)).Append(BA.ObjectToCharSequence(BA.ObjectToString(Common.Chr((int) (0xf005))) + BA.ObjectToString(Common.Chr((int) (0xf005))) + BA.ObjectToString(Common.Chr((int) (0xf005))) + BA.ObjectToString(Common.Chr((int) (0xf005))) + BA.ObjectToString(Common.Chr((int) (0xf005))))).Pop().Pop().Pop();
    builder.Size((int) (16)).Append(BA.ObjectToCharSequence(" Avaliar")).PopAll();
    _lbavaliar.setText(BA.ObjectToCharSequence(builder.getObject()));
    // The layout's root must hold a label at index 1.
    LabelWrapper message = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) content.GetView((int) (1)).getObject());
    builder.Initialize().Bold().Append(BA.ObjectToCharSequence("Poderia avaliá-lo na Play Store?")).Pop().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("A sua boa avaliação nos ajuda a melhorar ainda mais o app.")).PopAll();
    message.setText(BA.ObjectToCharSequence(builder.getObject()));

    return (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) panel.getObject());
}
/**
 * Builds a 60dip menu row. The root's children are expected in this order: 0 the label, 1 the
 * switch, 2 the indicator panel. The switch and the indicator are only made visible here, never
 * hidden.
 */
public PanelWrapper createMenuCell(CSBuilder text,boolean showSwitch,boolean showIndicator) throws Exception {
    B4XViewWrapper panel =  new B4XViewWrapper();
    panel = B4XViewWrapper.XUI.CreatePanel(ba, "");
    panel.SetLayoutAnimated((int) (0), (int) (0),(int) (0),Common.PerXToCurrent((float) (100),ba),Common.DipToCurrent((int) (60)));
    panel.LoadLayout("cell_menu",ba); 

    PanelWrapper content = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) panel.GetView((int) (0)).getObject());
    LabelWrapper label = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) content.GetView((int) (0)).getObject());
    label.setText(BA.ObjectToCharSequence(text.getObject()));

    if (showSwitch == true) {

        b4xswitchas menuSwitch = new b4xswitchas();
        menuSwitch.switchView = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), content.GetView((int) (1)).getObject());
        menuSwitch.switchView.setVisible(true);
    
    }

    if (showIndicator == true) {

        PanelWrapper indicator = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) content.GetView((int) (2)).getObject());
        indicator.setVisible(true);
    
    }

    return (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) panel.getObject());
}
public PanelWrapper createMotivationItem(int width,int margin) throws Exception {
    B4XViewWrapper panel = new B4XViewWrapper();
    int height = 0;

    panel = B4XViewWrapper.XUI.CreatePanel(ba,"");
    panel.SetLayoutAnimated((int) (0), (int) (0),(int) (0),Common.PerXToCurrent((float) (100),ba),Common.PerYToCurrent((float) (100),ba));
    panel.LoadLayout("blocomotiva2",ba);
    // The text is fetched between the two loads. It is shown only after the final panel exists.
    _txt_motiva = funcoes._getmotiva(ba);
    height = ((PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) panel.GetView((int) (0)).getObject())).getHeight();
    panel.RemoveAllViews();
    panel = B4XViewWrapper.XUI.CreatePanel(ba,"");
    panel.SetLayoutAnimated((int) (0), (int) (margin),(int) (0),(int) (width),(int) (height));
    panel.LoadLayout("blocomotiva2",ba);
    // This adds no extra 1%y, unlike createLayoutPanel. The final height is height + 2 × margin.
    panel.setHeight((int) ((margin*2)+height));
    _pnlmotiva.setHeight((int) (height));

    // Panels are only scaled up. At a scale of 1.0 or below, the layout is used as designed.
    if (funcoes._getscale(ba) > 1.0F) {

        funcoes._scalepanel(ba,(PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) panel.getObject()));
    
    }
    _lbmotivadia.setText(BA.ObjectToCharSequence(_txt_motiva));
    // The day of the month is 1 to 31, so the assets must contain fundos/1.jpg through
    // fundos/31.jpg. On the 7th this loads "fundos/7.jpg".
    int day = DateTime.GetDayOfMonth(DateTime.getNow());
    // The image is resized to 98%x by the image view's height, keeping its aspect ratio.
    B4XViewWrapper.B4XBitmapWrapper source = B4XViewWrapper.XUI.LoadBitmapResize(File.getDirAssets(), "fundos/" + BA.NumberToString(day) + ".jpg", Common.PerXToCurrent((float) 98, ba), _ivmotiva.getHeight(), true);
    B4XViewWrapper.B4XBitmapWrapper rounded = funcoes._roundbitmap(ba,source,Common.DipToCurrent((int) (6)));
    _ivmotiva.setBitmap(rounded.getObject());

    CSBuilder cs1 =  new CSBuilder();
    cs1.Initialize().Append(BA.ObjectToCharSequence("Compartilhe nos seus")).Append(BA.ObjectToCharSequence("\n")).Bold().Append(BA.ObjectToCharSequence("Status e Stories")).PopAll();
    _btnsharemotiva.setText(BA.ObjectToCharSequence(cs1.getObject()));

    return (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) panel.getObject());
}
public PanelWrapper createPhraseItem(int width,int margin) throws Exception {
    B4XViewWrapper panel = new B4XViewWrapper();
    int height = 0;

    panel = B4XViewWrapper.XUI.CreatePanel(ba,"");
    panel.SetLayoutAnimated((int) (0), (int) (0),(int) (0),Common.PerXToCurrent((float) (100),ba),Common.PerYToCurrent((float) (100),ba));
    panel.LoadLayout("layTxtOracao",ba);

    // Hidden label used only to measure the height of the phrase text.
    LabelWrapper measureLabel = new LabelWrapper();
    measureLabel.Initialize(ba,"");
    measureLabel.setTextSize((float) 15);
    measureLabel.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
    measureLabel.setVisible(false);
    contentPanel.AddView(measureLabel.getObject(), (int) (0), (int) (0), (int) (Common.PerXToCurrent((float) 100,ba)), (int) (Common.PerYToCurrent((float) 100,ba)));
    _txt_frase = funcoes._getfrase(ba);
    // For example, text measured at 120px plus 30dip (60px at density 2) gives 180.
    _height_frase = (int) (stringUtils.MeasureMultilineTextHeight((TextView)(measureLabel.getObject()),BA.ObjectToCharSequence(_txt_frase))+ Common.DipToCurrent((int) (30)));
    // The item height is the layout root's height plus the phrase height plus 5dip.
    height = ((PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) panel.GetView((int) (0)).getObject())).getHeight() + _height_frase + Common.DipToCurrent((int) (5));
    panel.RemoveAllViews();
    panel = B4XViewWrapper.XUI.CreatePanel(ba,"");
    panel.SetLayoutAnimated((int) (0), (int) (margin),(int) (0),(int) (width),(int) (height));
    panel.LoadLayout("layTxtOracao",ba);
    panel.setHeight((int) ((margin*2)+height));
    _ptxtoracao.setHeight((int) (height));

    if (funcoes._getscale(ba) > 1.0F) {

        funcoes._scalepanel(ba,(PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) panel.getObject()));
    
    }
    // The label's height is set before scaling is irrelevant here, since scaling happens above. It
    // keeps the unscaled measured value.
    _lbfraseorar.setHeight((int) (_height_frase));
    lastPhrase = _txt_frase;
    _lbfraseorar.setVisible(false);
    // The day of the week is 1 to 7, so the assets must contain banner/dia1.jpg through
    // banner/dia7.jpg.
    int day = DateTime.GetDayOfWeek(DateTime.getNow());
    B4XViewWrapper.B4XBitmapWrapper source = B4XViewWrapper.XUI.LoadBitmapResize(File.getDirAssets(), "banner/dia" + BA.NumberToString(day) + ".jpg", Common.PerXToCurrent((float) 98, ba), _ivfraseorar.getHeight(), true);

    B4XViewWrapper.B4XBitmapWrapper rounded = funcoes._roundbitmap(ba,source,Common.DipToCurrent((int) (6)));
    _ivfraseorar.setBitmap(rounded.getObject());
    _lbdataorar.setText(BA.ObjectToCharSequence(funcoes._formatdate(ba,DateTime.getNow())));
    funcoes._setshadow(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _lbdataorar.getObject()),(float) (1),(float) (1),(float) (1),Colors.White);
    funcoes._setshadow(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _lbtituloorar.getObject()),(float) (1),(float) (1),(float) (1),Colors.White);
    
    return (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) panel.getObject());
}

public B4XViewWrapper createPremiumVideoItem() throws Exception {
    if (funcoes._check_device_developer(ba) == true) {
        Common.LogImpl("63604482","(DEV) CreateItemPremium: " + caminhoVideo,Colors.Yellow);
    }

    B4XViewWrapper panel = new B4XViewWrapper();
    int height = 0;

    panel = B4XViewWrapper.XUI.CreatePanel(ba, "");
    panel.SetLayoutAnimated((int) (0), (int) (0),(int) (Common.DipToCurrent((int) (2))),Common.PerXToCurrent((float) (100),ba),Common.PerYToCurrent((float) (100),ba));
    panel.LoadLayout("blocovideopremium",ba);

    height = (int) (panel.GetView((int) (0)).getHeight() + Common.PerYToCurrent((float) (1),ba));
    panel.RemoveAllViews();

    panel = B4XViewWrapper.XUI.CreatePanel(ba, "");
    // The width follows _clv1's view, so _clv1 must already be laid out.
    panel.SetLayoutAnimated((int) (0), (int) (0),(int) (0),_clv1._asview().getWidth(),(int) (height));
    panel.LoadLayout("blocovideopremium",ba);
    panel.setHeight((int) (height + Common.PerYToCurrent((float) (1),ba)));

    return panel;
}


}
