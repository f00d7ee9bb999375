package br.com.pelsavik.oracoespoderosas;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * This page builds its main screen inside a scrolling list and keeps list indices and day values
 * that other members read.
 */
public class pagemain extends B4AClass.ImplB4AClass implements BA.SubDelegator{
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _rootpanel = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public anywheresoftware.b4a.objects.Timer _timerfoto = null;
public anywheresoftware.b4a.objects.Timer _timerfrase = null;
public anywheresoftware.b4a.objects.PanelWrapper _pcontent = null;
public b4xdrawer _navdrawer = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ivfundo = null;
public int _random_img = 0;
public anywheresoftware.b4a.objects.PanelWrapper _adpanel = null;
public anywheresoftware.b4a.objects.PanelWrapper _pbanner250 = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper _adview = null;
/**
 * This is the banner height in pixels. It is 0 when the banner is hidden.
 */
public int _adheight = 0;
public anywheresoftware.b4a.objects.PanelWrapper _pnlsplash = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ivcomunicado = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbtitulocom = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbcomunicado = null;
public b4a.example3.customlistview _clv1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnmenu1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnmenu3 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlup = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlprecedia = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlpainosso = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _pnlvideo = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlprece = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _pnlpreceespecial = null;
/**
 * These hold list indices that CreateMainScreen sets from the item count while it builds the list.
 */
public int _cell_frase = 0;
public int _cell_video = 0;
public int _cell_painosso = 0;
public anywheresoftware.b4a.objects.ButtonWrapper _btnmenu4 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnmenu5 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnmenuvideo = null;
public int _cor_tema = 0;
public anywheresoftware.b4a.objects.ButtonWrapper _btnsubscribe = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbsubscribe = null;
public anywheresoftware.b4a.objects.PanelWrapper _pbanner = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlbtnrodape = null;
public anywheresoftware.b4a.objects.PanelWrapper _pclv = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlbtnrodape2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlavaliacao = null;
public anywheresoftware.b4a.objects.PanelWrapper _pmenu1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pmenu2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pmenu3 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlcomunicado = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlsubscribe = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbtxtinsta = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ivtxtinsta = null;
public anywheresoftware.b4a.objects.PanelWrapper _pbiblia = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbtxtbiblia2 = null;
public b4ximageview _ivtxtbiblia = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbtxtbiblia = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblivro1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblivro2 = null;
public anywheresoftware.b4a.objects.ProgressBarWrapper _pb1 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _pnlvideopremium = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbvideopremium = null;
/**
 * This holds the day of the year folded into the range 1 to 183.
 */
public int _dia_ano = 0;
public String _caminhovideo = "";
public int _id_video = 0;
public anywheresoftware.b4a.objects.LabelWrapper _lbtxttiktok = null;
public anywheresoftware.b4a.objects.PanelWrapper _ptiktok = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ivtxttiktok = null;
public boolean _lembretemostrado = false;
public anywheresoftware.b4a.objects.ButtonWrapper _btnlembrete = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnllembrete = null;
public anywheresoftware.b4a.objects.PanelWrapper _pinsta = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ivtxtchat = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _pchat = null;
public starter _starter = null;
public funcoes _funcoes = null;
public loadinfo _loadinfo = null;
public scalexy _scalexy = null;
public b4xpages _b4xpages = null;
/**
 * This state machine builds the whole main screen. Every case sets the next state before it does
 * its work. State -1 ends the run. The one Sleep returns from resume and later re-enters at state
 * 133. Values that must survive that pause are kept as fields of this object, not as Java locals.
 */
public static class ResumableSub_CreateMainScreen extends BA.ResumableSub {
int _r = 0;
anywheresoftware.b4a.objects.CSBuilder _cs2 = null;
int _r2 = 0;
int _dia_semana = 0;
boolean _avisorank = false;
anywheresoftware.b4a.objects.CSBuilder _cs4 = null;
pagemain parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // A break leaves only the switch. The loop then runs the state that was just set, until a case
    // returns.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Clearing first keeps a repeated run from stacking a second copy of the layout. Views used in
// later states, such as _pbanner, _pcontent and _clv1, are read after these layouts load.
parent._rootpanel.RemoveAllViews();
parent._rootpanel.LoadLayout("main0",ba);
// The drawer is 100% of the screen width. Its left panel is used right after, so initialization
// must come before the leftmenu load.
parent._navdrawer._initialize(ba,parent,"Drawer",parent._rootpanel,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),(int) (0));
parent._navdrawer._getleftpanel().LoadLayout("leftmenu",ba);
parent._setupdrawer();
parent._setmenulabel((anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(parent._btnmenu1.getObject()))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(62074)),"Conversar");
parent._setmenulabel((anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(parent._btnmenuvideo.getObject()))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(61764)),"Vídeo");
// This button gets an icon with an empty caption.
parent._setmenulabel((anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(parent._btnmenu3.getObject()))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(61444)),"");
parent._setmenulabel((anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(parent._btnmenu4.getObject()))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(61485)),"Citações");
parent._setmenulabel((anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(parent._btnmenu5.getObject()))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(61828)),"Pai Nosso");
parent._setupmenuitems();
if (true) break;

case 1:
this.state = 4;
 //no banner when either flag is set
if (parent._starter._fl_v || parent._starter._sb_cp) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent._adheight = (int) (0);
parent._pbanner.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent._pcontent.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba));
 if (true) break;

case 4:
this.state = 5;
// Case 4 runs on both paths. When case 3 ran, _adheight is 0 and the banner gets zero height.
parent._pbanner.setHeight(parent._adheight);
// These resizes depend on each other's results and must stay in this order. Banner, then content,
// then footer, then list, then _pnlup, each reading the one before.
parent._scalexy._setbottom(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(parent._pbanner.getObject()))),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba));
parent._scalexy._settopbottom(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(parent._pcontent.getObject()))),(int) (0),parent._pbanner.getTop());
parent._scalexy._setbottom(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(parent._pnlbtnrodape.getObject()))),parent._pcontent.getHeight());
// The list bottom is the footer bottom minus the height of _pnlbtnrodape2, so the list runs under
// part of the footer. With footer top 900, footer height 120 and inner height 80, the list ends at
// 940.
parent._scalexy._settopbottom(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(parent._pclv.getObject()))),(int) (0),(int) (parent._pnlbtnrodape.getTop()+(parent._pnlbtnrodape.getHeight()-parent._pnlbtnrodape2.getHeight())));
// The list's base view and its inner scroll view are both set to the new panel height. Changing
// _pclv alone does not resize them.
parent._clv1._getbase().setHeight(parent._pclv.getHeight());
parent._clv1._sv.setHeight(parent._pclv.getHeight());
// _pnlup's bottom is set to 1% of the screen height above the list's bottom.
parent._scalexy._setbottom(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(parent._pnlup.getObject()))),(int) (parent._scalexy._getbottom(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(parent._pclv.getObject()))))-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),ba)));
 if (true) break;

case 5:
this.state = 8;
// This checks _fl_v alone, unlike case 1. The ad view is added with height _adheight, which case 3
// may have set to 0.
if (anywheresoftware.b4a.keywords.Common.Not(parent._starter._fl_v)) { 
this.state = 7;
 }if (true) break;

case 7:
this.state = 8;
parent._pbanner.AddView((android.view.View)(parent._adview.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),parent._adheight);
parent._pbanner.setVisible(anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 8:
this.state = 9;
// Items are appended in display order, with -1 as their value. The index fields below are computed
// from the list size, so the order of these adds matters.
parent._clv1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(parent._createlayoutpanel(parent._clv1._asview().getWidth(),"bloco1",anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),ba)).getObject()))),-1);
// The ad panel is initialized even when _fl_v is set. It is attached to a parent only in case 11.
parent._adpanel.Initialize(ba,"pAdmob250");
if (true) break;

case 9:
this.state = 12;
if (anywheresoftware.b4a.keywords.Common.Not(parent._starter._fl_v)) { 
this.state = 11;
 }if (true) break;

case 11:
this.state = 12;
parent._clv1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(parent._createlayoutpanel(parent._clv1._asview().getWidth(),"blocoAd250",anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1.5),ba)).getObject()))),-1);
// _pbanner250 comes from the blocoAd250 layout added just above, so that add must come first. The
// native ad panel is 252 dip tall and spans the full screen width.
parent._pbanner250.AddView((android.view.View)(parent._adpanel.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (252)));
parent._loadnativead();
if (true) break;

case 12:
this.state = 13;
parent._clv1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(parent._createlayoutpanel(parent._clv1._asview().getWidth(),"blocochat",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))).getObject()))),-1);
// Rnd excludes its upper bound, so _r is 1 or 2. The file loaded is banner2-biblia1.jpg or
// banner2-biblia2.jpg.
_r = anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (3));
parent._ivtxtchat.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"banner2-biblia"+BA.NumberToString(_r)+".jpg").getObject()));
parent._funcoes._setcornerradius(ba,parent._pchat,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
// A fresh builder is made here. Every path through states 15, 19 and 21 initializes it again
// before it is used.
_cs2 = new anywheresoftware.b4a.objects.CSBuilder();
if (true) break;

case 13:
this.state = 16;
// The reminder block and its button text are added only while _lembretemostrado is false.
if (anywheresoftware.b4a.keywords.Common.Not(parent._lembretemostrado)) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 16;
parent._clv1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(parent._createlayoutpanel(parent._clv1._asview().getWidth(),"blocolembrete",anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1.2),ba)).getObject()))),-1);
_cs2.Initialize().Size((int) (20)).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME()).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr(61683))).Pop().Pop().Bold().Append(BA.ObjectToCharSequence(" Ative os Lembretes de Oração")).PopAll();
parent._btnlembrete.setText(BA.ObjectToCharSequence(_cs2.getObject()));
 if (true) break;

case 16:
this.state = 17;
parent._clv1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(parent._createlayoutpanel(parent._clv1._asview().getWidth(),"blocobiblia",anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),ba)).getObject()))),-1);
if (true) break;

case 17:
this.state = 22;
if (!parent._funcoes._isonline(ba)) { 
this.state = 19;
}else {
this.state = 21;
}if (true) break;

case 19:
this.state = 22;
_cs2.Initialize().Size((int) (13)).Append(BA.ObjectToCharSequence("(off-line)")).Pop().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("")).PopAll();
 if (true) break;

case 21:
this.state = 22;
_cs2.Initialize().Size((int) (22)).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS()).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr(58824))).PopAll();
 if (true) break;

case 22:
this.state = 23;
parent._lbtxtbiblia2.setText(BA.ObjectToCharSequence(_cs2.getObject()));
parent._funcoes._settextshadow(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(parent._lbtxtbiblia.getObject()))),(float) (1),(float) (1),(float) (1),anywheresoftware.b4a.keywords.Common.Colors.Black);
parent._funcoes._settextshadow(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(parent._lblivro1.getObject()))),(float) (1),(float) (1),(float) (1),anywheresoftware.b4a.keywords.Common.Colors.Black);
parent._funcoes._settextshadow(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(parent._lblivro2.getObject()))),(float) (1),(float) (1),(float) (1),anywheresoftware.b4a.keywords.Common.Colors.Black);
// Rnd(1,12) gives 1 to 11, so one of biblia_500_1.png to biblia_500_11.png is loaded.
_r2 = anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (12));
parent._ivtxtbiblia._setbitmap(parent._xui.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"biblia/biblia_500_"+BA.NumberToString(_r2)+".png"));
parent._starter._atualiza_progresso = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 23:
this.state = 26;
// The badge check runs only when a loaded layout has set up _pb1.
if (parent._pb1.IsInitialized()) { 
this.state = 25;
}if (true) break;

case 25:
this.state = 26;
parent._checknewvideobadge();
 if (true) break;

case 26:
this.state = 29;
if (anywheresoftware.b4a.keywords.Common.Not(parent._starter._fl_v) && anywheresoftware.b4a.keywords.Common.Not(parent._starter._sb_cp)) { 
this.state = 28;
}if (true) break;

case 28:
this.state = 29;
parent._clv1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(parent._createlayoutpanel(parent._clv1._asview().getWidth(),"blocoAssina",anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1.2),ba)).getObject()))),-1);
parent._funcoes._settextshadow(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(parent._btnsubscribe.getObject()))),(float) (1),(float) (1),(float) (1),anywheresoftware.b4a.keywords.Common.Colors.White);
parent._lbsubscribe.setText(BA.ObjectToCharSequence(parent._funcoes._getsubscribetext(ba)));
parent._funcoes._settextshadow(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(parent._lbsubscribe.getObject()))),(float) (1),(float) (1),(float) (1),anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
 if (true) break;

case 29:
this.state = 30;
parent._clv1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(parent._createlayoutpanel(parent._clv1._asview().getWidth(),"bloco2",anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1.2),ba)).getObject()))),-1);
parent._clv1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(parent._createmotivationitem(parent._clv1._asview().getWidth(),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1.5),ba)).getObject()))),-1);
parent._clv1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(parent._createlayoutpanel(parent._clv1._asview().getWidth(),"blocoPN",anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),ba)).getObject()))),-1);
// This holds the index of the blocoPN item, which is the last item at this moment. With 9 items
// after the add, it holds 8. Any item inserted before this point moves the index.
parent._cell_painosso = parent._clv1._getsize()-1;
parent._clv1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(parent._createlayoutpanel(parent._clv1._asview().getWidth(),"bloco5",anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),ba)).getObject()))),-1);
parent._clv1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(parent._createlayoutpanel(parent._clv1._asview().getWidth(),"bloco6",anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),ba)).getObject()))),-1);
parent._clv1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(parent._createlayoutpanel(parent._clv1._asview().getWidth(),"bloco7",anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1.2),ba)).getObject()))),-1);
parent._clv1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(parent._createphraseitem(parent._clv1._asview().getWidth(),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1.5),ba)).getObject()))),-1);
// This is the index of the bloco7 item, the one just before the phrase item, not the phrase item
// itself. With 13 items after the phrase item is added, it holds 11.
parent._cell_frase = parent._clv1._getsize()-2;
// GetDayOfWeek returns 1 for Sunday up to 7 for Saturday. So 2 below is Monday, and 6 and 7 are
// Friday and Saturday.
_dia_semana = anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfWeek(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
if (true) break;

case 30:
this.state = 47;
 //special dates first, then Monday and the weekend
if (parent._funcoes._isnewyear(ba)) { 
this.state = 32;
}else if (parent._funcoes._ischristmas(ba)) { 
this.state = 34;
}else if (parent._funcoes._isvalentinesday(ba)) { 
this.state = 36;
}else if (parent._funcoes._ismothersday(ba)) { 
this.state = 38;
}else if (parent._funcoes._isgoodfriday(ba)) { 
this.state = 40;
}else if (parent._funcoes._iseaster(ba)) { 
this.state = 42;
}else if (_dia_semana == 2) { 
this.state = 44;
}else if (_dia_semana == 6 || _dia_semana == 7) { 
this.state = 46;
}if (true) break;

case 32:
this.state = 47;
parent._clv1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(parent._createlayoutpanel(parent._clv1._asview().getWidth(),"bloco10",anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1.5),ba)).getObject()))),-1);
parent._showspecialmessage("ano-novo");
 if (true) break;

case 34:
this.state = 47;
parent._clv1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(parent._createlayoutpanel(parent._clv1._asview().getWidth(),"bloco10",anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1.5),ba)).getObject()))),-1);
parent._showspecialmessage("natal");
 if (true) break;

case 36:
this.state = 47;
parent._clv1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(parent._createlayoutpanel(parent._clv1._asview().getWidth(),"bloco10",anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1.5),ba)).getObject()))),-1);
parent._showspecialmessage("namorados");
 if (true) break;

case 38:
this.state = 47;
parent._clv1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(parent._createlayoutpanel(parent._clv1._asview().getWidth(),"bloco10",anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1.5),ba)).getObject()))),-1);
parent._showspecialmessage("dia-mae");
 if (true) break;

case 40:
this.state = 47;
parent._clv1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(parent._createlayoutpanel(parent._clv1._asview().getWidth(),"bloco10",anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1.5),ba)).getObject()))),-1);
parent._showspecialmessage("paixao");
 if (true) break;

case 42:
this.state = 47;
parent._clv1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(parent._createlayoutpanel(parent._clv1._asview().getWidth(),"bloco10",anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1.5),ba)).getObject()))),-1);
parent._showspecialmessage("pascoa");
 if (true) break;

case 44:
this.state = 47;
parent._clv1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(parent._createlayoutpanel(parent._clv1._asview().getWidth(),"bloco10",anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1.5),ba)).getObject()))),-1);
parent._showspecialmessage("nova-semana");
 if (true) break;

case 46:
this.state = 47;
parent._clv1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(parent._createlayoutpanel(parent._clv1._asview().getWidth(),"bloco10",anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1.5),ba)).getObject()))),-1);
parent._showspecialmessage("fim-semana");
 if (true) break;

case 47:
this.state = 48;
parent._clv1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(parent._createlayoutpanel(parent._clv1._asview().getWidth(),"bloco8",anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1.2),ba)).getObject()))),-1);
parent._clv1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(parent._createlayoutpanel(parent._clv1._asview().getWidth(),"bloco4",anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1.2),ba)).getObject()))),-1);
// These indices come from the list size just after bloco4 is added. _cell_video points at bloco8
// and _id_video at bloco4. Inserting a list item earlier in this method shifts them.
parent._cell_video = parent._clv1._getsize()-2;
parent._id_video = parent._clv1._getsize()-1;
parent._clv1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(parent._createlayoutpanel(parent._clv1._asview().getWidth(),"blocotiktok",anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1.2),ba)).getObject()))),-1);
parent._dia_ano = anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
if (true) break;

case 48:
this.state = 53;
// Days 184 to 366 are folded back by 183, so the value passed on is always 1 to 183 and each video
// number is reused twice a year. Day 200 becomes 17, day 183 stays 183 and day 366 becomes 183.
if (parent._dia_ano>183) { 
this.state = 50;
}if (true) break;

case 50:
this.state = 53;
parent._dia_ano = parent._dia_ano-183;
 if (true) break;

case 53:
this.state = 54;
parent._caminhovideo = parent._funcoes._getvideopath(ba,parent._dia_ano);
// The premium URL is base, path, "/" and the folded day. For day 17 it ends in "/17".
parent._starter._url_prm = parent._starter._videobaseurl+parent._caminhovideo+"/"+BA.NumberToString(parent._dia_ano);
// Unlike the other items, this one stores the premium URL as its list value.
parent._clv1._add(parent._createpremiumvideoitem(),parent._starter._url_prm);
// Day and month are printed without zero padding, for example "5/3".
parent._lbvideopremium.setText(BA.ObjectToCharSequence("VÍDEO PREMIUM DO DIA "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()))+"/"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()))));
parent._funcoes._settextshadow(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(parent._lbvideopremium.getObject()))),(float) (1),(float) (1),(float) (1),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (40),(int) (40),(int) (40)));
parent._clv1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(parent._createlayoutpanel(parent._clv1._asview().getWidth(),"bloco9",anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),ba)).getObject()))),-1);
_avisorank = anywheresoftware.b4a.keywords.Common.False;
// A missing "avisorank2" key counts as true, so the rating item is shown until that key is stored
// as false.
_avisorank = BA.ObjectToBoolean(parent._starter._kvs._getdefault("avisorank2",(Object)(anywheresoftware.b4a.keywords.Common.True)));
 if (true) break;

case 54:
this.state = 57;
if (_avisorank) { 
this.state = 56;
}if (true) break;

case 56:
this.state = 57;
parent._clv1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(parent._createratingitem(parent._clv1._asview().getWidth()).getObject()))),-1);
 if (true) break;

case 57:
this.state = 58;
parent._clv1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(parent._createlayoutpanel(parent._clv1._asview().getWidth(),"blocoinsta",anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1.2),ba)).getObject()))),-1);
_img2 = new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper();
// Both social banners are sized from _ivtxtinsta's height at 98% of the screen width, keeping
// their aspect ratio.
_img2 = parent._xui.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"banner/banner-insta1.jpg",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (98),ba),parent._ivtxtinsta.getHeight(),anywheresoftware.b4a.keywords.Common.True);
_rb_img2 = new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper();
_rb_img2 = parent._funcoes._createroundbitmap(ba,_img2,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6)));
parent._ivtxtinsta.setBitmap((android.graphics.Bitmap)(_rb_img2.getObject()));
_cs2 = new anywheresoftware.b4a.objects.CSBuilder();
_cs2.Initialize().Size((int) (38)).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME()).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr(61805))).Pop().Pop().Append(BA.ObjectToCharSequence("\n"));
_cs2.Append(BA.ObjectToCharSequence("+ ORAÇÕES NO INSTAGRAM")).Append(BA.ObjectToCharSequence("\n")).Size((int) (16)).Append(BA.ObjectToCharSequence("@sample_account")).PopAll();
parent._lbtxtinsta.setText(BA.ObjectToCharSequence(_cs2.getObject()));
_img3 = new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper();
_img3 = parent._xui.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"banner/banner-tiktok1.jpg",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (98),ba),parent._ivtxtinsta.getHeight(),anywheresoftware.b4a.keywords.Common.True);
_rb_img3 = new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper();
_rb_img3 = parent._funcoes._createroundbitmap(ba,_img3,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
parent._ivtxttiktok.setBitmap((android.graphics.Bitmap)(_rb_img3.getObject()));
_cs4 = new anywheresoftware.b4a.objects.CSBuilder();
_cs4.Initialize().Image((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tik-tok96.png").getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (34)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (34)),anywheresoftware.b4a.keywords.Common.False);
_cs4.Append(BA.ObjectToCharSequence("\n")).Color(parent._xui.Color_RGB((int) (255),(int) (0),(int) (100))).Append(BA.ObjectToCharSequence("+ VÍDEOS NO TIK TOK")).Pop().Append(BA.ObjectToCharSequence("\n"));
_cs4.Size((int) (16)).Color(parent._xui.Color_RGB((int) (145),(int) (55),(int) (200))).Append(BA.ObjectToCharSequence("@sample_account")).PopAll();
parent._lbtxttiktok.setText(BA.ObjectToCharSequence(_cs4.getObject()));
 if (true) break;

case 58:
this.state = 97;
// Fonts are adjusted only when the system font scale is above 1.
if (parent._funcoes._getfontscale(ba)>1) { 
this.state = 60;
}if (true) break;

case 60:
this.state = 61;
parent._funcoes._fixfontscale(ba,parent._pnlbtnrodape);
parent._funcoes._fixfontscale(ba,parent._pbiblia);
parent._funcoes._fixfontscale(ba,parent._ptiktok);
parent._funcoes._fixfontscale(ba,parent._pnlprecedia);
parent._funcoes._fixfontscale(ba,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(parent._pnlvideo.getObject()))));
parent._funcoes._fixfontscale(ba,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(parent._pnlvideopremium.getObject()))));
parent._funcoes._fixfontscale(ba,parent._pinsta);
parent._funcoes._fixfontscale(ba,parent._pmenu1);
parent._funcoes._fixfontscale(ba,parent._pmenu2);
parent._funcoes._fixfontscale(ba,parent._pmenu3);
parent._funcoes._fixfontscale(ba,parent._pnlprece);
parent._funcoes._fixfontscale(ba,parent._pnlpainosso);
parent._funcoes._fixfontscale(ba,parent._pnlcomunicado);
if (true) break;

case 61:
this.state = 66;
// These panels come from optional list items, so each is checked with IsInitialized before its
// fonts are adjusted.
if (parent._pnlpreceespecial.IsInitialized()) { 
this.state = 63;
}if (true) break;

case 63:
this.state = 66;
parent._funcoes._fixfontscale(ba,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(parent._pnlpreceespecial.getObject()))));
 if (true) break;

case 66:
this.state = 67;
if (true) break;

case 67:
this.state = 72;
if (parent._pnlsubscribe.IsInitialized()) { 
this.state = 69;
}if (true) break;

case 69:
this.state = 72;
parent._funcoes._fixfontscale(ba,parent._pnlsubscribe);
 if (true) break;

case 72:
this.state = 73;
if (true) break;

case 73:
this.state = 78;
if (parent._pbanner.IsInitialized()) { 
this.state = 75;
}if (true) break;

case 75:
this.state = 78;
parent._funcoes._fixfontscale(ba,parent._pbanner);
 if (true) break;

case 78:
this.state = 79;
if (true) break;

case 79:
this.state = 84;
if (parent._pbanner250.IsInitialized()) { 
this.state = 81;
}if (true) break;

case 81:
this.state = 84;
parent._funcoes._fixfontscale(ba,parent._pbanner250);
 if (true) break;

case 84:
this.state = 85;
if (true) break;

case 85:
this.state = 90;
if (parent._pnlavaliacao.IsInitialized()) { 
this.state = 87;
}if (true) break;

case 87:
this.state = 90;
parent._funcoes._fixfontscale(ba,parent._pnlavaliacao);
 if (true) break;

case 90:
this.state = 91;
if (true) break;

case 91:
this.state = 96;
if (parent._pnllembrete.IsInitialized()) { 
this.state = 93;
}if (true) break;

case 93:
this.state = 96;
parent._funcoes._fixfontscale(ba,parent._pnllembrete);
 if (true) break;

case 96:
this.state = 97;
if (true) break;

case 97:
this.state = 98;
// Rnd(1,7) gives 1 to 6. The background is later loaded from foto1.jpg to foto6.jpg.
parent._random_img = anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (7));
// This is the light-theme color used unless a dark theme is set up below.
parent._cor_tema = (int) (0xffdcdcdc);
if (true) break;

case 98:
this.state = 109;
// The stored preference is checked first. Only when it is absent or false does the current hour
// decide. A missing key counts as false.
if (parent._starter._kvs._getdefault("temaescuro",(Object)(anywheresoftware.b4a.keywords.Common.False)).equals((Object)(anywheresoftware.b4a.keywords.Common.True))) { 
this.state = 100;
}else {
this.state = 102;
}if (true) break;

case 100:
this.state = 109;
parent._setupdarktheme();
 if (true) break;

case 102:
this.state = 103;
if (true) break;

case 103:
this.state = 108;
 //dark theme also between 1h and 5h and between 20h and 23h
switch (BA.switchObjectToInt((Object)(anywheresoftware.b4a.keywords.Common.True),parent._starter._hora_atual>0 && parent._starter._hora_atual<6,parent._starter._hora_atual>19 && parent._starter._hora_atual<24)) {
case 0: {
this.state = 105;
break; }
case 1: {
this.state = 107;
break; }
}
if (true) break;

case 105:
this.state = 108;
parent._setupdarktheme();
 if (true) break;

case 107:
this.state = 108;
parent._setupdarktheme();
 if (true) break;

case 108:
this.state = 109;
if (true) break;

case 109:
this.state = 110;
parent._criar_menu();
parent._setuptopbar();
parent._setupheaderlayout();
parent._setupversecard();
parent._setupsidemenu();
parent._setupbottombar();
parent._setupsubscribecard();
parent._setuptimerslayout();
_img = new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper();
// The photo is loaded at _ivfundo's current size with its aspect kept. Its corners are then
// rounded by 6 dip.
_img = parent._xui.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"foto"+BA.NumberToString(parent._random_img)+".jpg",parent._ivfundo.getWidth(),parent._ivfundo.getHeight(),anywheresoftware.b4a.keywords.Common.True);
_rb_img = new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper();
_rb_img = parent._funcoes._createroundbitmap(ba,_img,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6)));
parent._ivfundo.setBitmap((android.graphics.Bitmap)(_rb_img.getObject()));
// Both timers are created with 68 and 72 ms intervals, but only _timerfoto is enabled below.
parent._timerfoto.Initialize(ba,"Timer1",(long) (68));
parent._timerfrase.Initialize(ba,"Timer2",(long) (72));
if (true) break;

case 110:
this.state = 113;
if (parent._starter._site_off) { 
this.state = 112;
}if (true) break;

case 112:
this.state = 113;
parent._starter._siteurl = "https://www.fallback-host.example/";
 if (true) break;

case 113:
this.state = 118;
if (parent._timerfoto.IsInitialized()) { 
this.state = 115;
}if (true) break;

case 115:
this.state = 118;
parent._timerfoto.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 118:
this.state = 119;
// The splash fades out over 800 ms, after the whole list and theme are in place.
parent._pnlsplash.SetVisibleAnimated((int) (800),anywheresoftware.b4a.keywords.Common.False);
if (true) break;

case 119:
this.state = 122;
// These logs are written only on developer devices. They read the same keys as the check in case
// 122.
if (parent._funcoes._check_device_developer(ba)) { 
this.state = 121;
}if (true) break;

case 121:
this.state = 122;
anywheresoftware.b4a.keywords.Common.LogImpl("62818358","lastrank: "+BA.ObjectToString(parent._starter._kvs._get("lastrank")),-256);
anywheresoftware.b4a.keywords.Common.LogImpl("62818359",BA.ObjectToString(parent._starter._kvs._getdefault("lastrank",(Object)(anywheresoftware.b4a.keywords.Common.DateTime.getNow()))),-256);
anywheresoftware.b4a.keywords.Common.LogImpl("62818360",BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.getNow()),0);
anywheresoftware.b4a.keywords.Common.LogImpl("62818361",BA.NumberToString(parent._funcoes._daysbetween(ba,BA.ObjectToLongNumber(parent._starter._kvs._getdefault("lastrank",(Object)(anywheresoftware.b4a.keywords.Common.DateTime.getNow()))),anywheresoftware.b4a.keywords.Common.DateTime.getNow())),0);
anywheresoftware.b4a.keywords.Common.LogImpl("62818362","avisorank2: "+BA.ObjectToString(parent._starter._kvs._get("avisorank2")),0);
 if (true) break;

case 122:
this.state = 125;
// A missing "lastrank" defaults to now, which gives 0 days, so on a first run the verse is not
// refreshed. Both conditions must hold: more than one day has passed and "avisorank2" is true or
// missing.
if (parent._funcoes._daysbetween(ba,BA.ObjectToLongNumber(parent._starter._kvs._getdefault("lastrank",(Object)(anywheresoftware.b4a.keywords.Common.DateTime.getNow()))),anywheresoftware.b4a.keywords.Common.DateTime.getNow())>1 && parent._starter._kvs._getdefault("avisorank2",(Object)(anywheresoftware.b4a.keywords.Common.True)).equals((Object)(anywheresoftware.b4a.keywords.Common.True))) { 
this.state = 124;
}if (true) break;

case 124:
this.state = 125;
parent._refreshverse();
 if (true) break;

case 125:
this.state = 126;
// The two labels and the image view are passed to _loadannouncement as the targets for the
// announcement.
parent._loadinfo._loadannouncement(ba,new anywheresoftware.b4a.objects.LabelWrapper[]{parent._lbtitulocom,parent._lbcomunicado},parent._ivcomunicado);
if (true) break;

case 126:
this.state = 129;
// A bitmap already loaded into the starter is applied to the announcement image.
if (parent._starter._img_bmp.IsInitialized()) { 
this.state = 128;
}if (true) break;

case 128:
this.state = 129;
parent._ivcomunicado.SetBackgroundImageNew((android.graphics.Bitmap)(parent._starter._img_bmp.getObject()));
 if (true) break;

case 129:
this.state = 132;
// Onboarding opens when "show_onboard2" is false or missing.
if (parent._starter._kvs._getdefault("show_onboard2",(Object)(anywheresoftware.b4a.keywords.Common.False)).equals((Object)(anywheresoftware.b4a.keywords.Common.False))) { 
this.state = 131;
}if (true) break;

case 131:
this.state = 132;
// Sleep(0) returns control before the page switch, so the screen built above is in place before
// state 133 runs. Execution then ends through state 132.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (0));
this.state = 133;
return;

case 132:
this.state = -1;
if (true) break;

case 133:
this.state = 132;
parent._b4xpages._vvvvvvvvvvvvvvvvvvvvv6(ba,"Page_Abertura");
 if (true) break;

default:
if (true) break;
            }
        }
    }
}
}
