/*
 * Lays out a full-screen prayer reading screen and a share panel. Each view's position is computed
 * from views placed earlier in the method, so the statement order is load-bearing. The banner
 * height comes from scale times 100. The bottom button row sits above the banner, and the scroll
 * area fills the space between the title row and that button row. Views never positioned here,
 * such as lbdialogo's top, btnamem1's top and lbfeita, keep their auto-scaled values.
 */
package br.com.pelsavik.oracoespoderosas.designerscripts;

import anywheresoftware.b4a.BA;

public class LS_laylerprece {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map userScalesMap, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("pcustom").vw.setWidth((int)((width) * 1));
views.get("pcustom").vw.setHeight((int)((height) * 1));
// Computes the banner height and bottom reserve in pixels as a string, and parses it back where
// needed. Scale 2 gives 200.
String _s_perc = BA.NumberToString(scale * 100.0);
// Puts the button row's bottom 3% of height above the banner. For example, height 1000 and scale 2
// give a top of 1000 - 230 - row height.
views.get("pnlbotoes1").vw.setTop((int)((views.get("pcustom").vw.getHeight()) - (((height) * 0.03) + Double.parseDouble(_s_perc)) - views.get("pnlbotoes1").vw.getHeight()));
views.get("pnlbotoes1").vw.setLeft((int)((0)));
views.get("pnlbotoes1").vw.setWidth((int)(((width) * 1) - (0)));
views.get("btnamem1").vw.setLeft((int)((width) * 0.1));
views.get("pbanner").vw.setHeight((int)((Double.parseDouble(_s_perc))));
views.get("pbanner").vw.setLeft((int)((0)));
views.get("pbanner").vw.setWidth((int)(((width) * 1) - (0)));
views.get("pbanner").vw.setTop((int)((height) - views.get("pbanner").vw.getHeight()));
views.get("pnltraco2").vw.setLeft((int)((0)));
views.get("pnltraco2").vw.setWidth((int)(((width) * 1) - (0)));
views.get("pnltraco2").vw.setTop((int)(views.get("pbanner").vw.getTop() - views.get("pnltraco2").vw.getHeight()));
// The full button width is subtracted, so btnler's right edge lands at the horizontal centre.
views.get("btnler").vw.setLeft((int)(views.get("pcustom").vw.getWidth() / 2.0 - views.get("btnler").vw.getWidth()));
views.get("btnler").vw.setTop((int)((views.get("btnamem1").vw.getTop() + views.get("btnamem1").vw.getHeight()) - views.get("btnler").vw.getHeight()));
views.get("acswitchler").vw.setTop((int)((views.get("btnler").vw.getTop() + views.get("btnler").vw.getHeight()) - views.get("acswitchler").vw.getHeight()));
views.get("acswitchler").vw.setLeft((int)((views.get("btnler").vw.getLeft() + views.get("btnler").vw.getWidth()) + ((width) * 0.02)));
views.get("lbler").vw.setTop((int)((views.get("btnler").vw.getTop())));
views.get("lbler").vw.setLeft((int)((views.get("acswitchler").vw.getLeft())));
views.get("lbler").vw.setWidth((int)((views.get("acswitchler").vw.getWidth())));
views.get("btnshare").vw.setTop((int)((views.get("btnamem1").vw.getTop())));
// Mirrors btnamem1's 10% left inset on the right side.
views.get("btnshare").vw.setLeft((int)((views.get("pcustom").vw.getWidth()) - ((width) * 0.1) - views.get("btnshare").vw.getWidth()));
views.get("btncancelar1").vw.setLeft((int)((views.get("pcustom").vw.getWidth()) - ((width) * 0.015) - views.get("btncancelar1").vw.getWidth()));
// Vertically centres the close button on lbdialogo. For example, a label with top 20 and height 40
// and a button 60 tall give 20 - 10 = 10.
views.get("btncancelar1").vw.setTop((int)((views.get("lbdialogo").vw.getTop()) - ((views.get("btncancelar1").vw.getHeight()) - (views.get("lbdialogo").vw.getHeight())) / 2.0));
views.get("lbdialogo").vw.setLeft((int)((width) * 0.02));
// lbdialogo spans from 2% of width to 2% before the close button, using the button's scaled width.
views.get("lbdialogo").vw.setWidth((int)((views.get("pcustom").vw.getWidth()) - (views.get("btncancelar1").vw.getWidth() + ((width) * 0.02)) - ((width) * 0.02)));
views.get("ivpray").vw.setLeft((int)((width) * 0.02));
views.get("lbtitulodlg").vw.setLeft((int)((views.get("ivpray").vw.getLeft() + views.get("ivpray").vw.getWidth()) + ((width) * 0.02)));
views.get("lbtitulodlg").vw.setWidth((int)((views.get("pcustom").vw.getWidth()) - ((width) * 0.015) - ((views.get("ivpray").vw.getLeft() + views.get("ivpray").vw.getWidth()) + ((width) * 0.02))));
views.get("lbtitulodlg").vw.setTop((int)((views.get("btncancelar1").vw.getTop() + views.get("btncancelar1").vw.getHeight())));
// Centres the icon on the title. It depends on the title top being set on the line above.
views.get("ivpray").vw.setTop((int)(views.get("lbtitulodlg").vw.getTop() + views.get("lbtitulodlg").vw.getHeight() / 2.0 - views.get("ivpray").vw.getHeight() / 2));
views.get("pscroll").vw.setLeft((int)(((width) * 0.015)));
views.get("pscroll").vw.setWidth((int)((views.get("pcustom").vw.getWidth()) - ((width) * 0.015) - ((width) * 0.015)));
views.get("pscroll").vw.setTop((int)((views.get("lbtitulodlg").vw.getTop() + views.get("lbtitulodlg").vw.getHeight()) + (((height) * 0.03))));
views.get("pscroll").vw.setHeight((int)(((views.get("pnlbotoes1").vw.getTop()) - ((height) * 0.015)) - ((views.get("lbtitulodlg").vw.getTop() + views.get("lbtitulodlg").vw.getHeight()) + (((height) * 0.03)))));
// Straddles pscroll's top edge, raised a further 5*scale, and is inset 5*scale from its right
// edge.
views.get("pnlfavorito").vw.setTop((int)((views.get("pscroll").vw.getTop()) - (views.get("pnlfavorito").vw.getHeight()) / 2.0 - (scale * 5.0)));
views.get("pnlfavorito").vw.setLeft((int)((views.get("pscroll").vw.getLeft() + views.get("pscroll").vw.getWidth()) - (scale * 5.0) - views.get("pnlfavorito").vw.getWidth()));
// These values are measured against pscroll's size rather than the screen: a 1% side margin, 3% of
// height at the top and 2% at the bottom.
views.get("scvoracao").vw.setLeft((int)(((width) * 0.01)));
views.get("scvoracao").vw.setWidth((int)((views.get("pscroll").vw.getWidth()) - ((width) * 0.01) - ((width) * 0.01)));
views.get("scvoracao").vw.setTop((int)(((height) * 0.03)));
views.get("scvoracao").vw.setHeight((int)((views.get("pscroll").vw.getHeight()) - ((height) * 0.02) - ((height) * 0.03)));
views.get("lbamem").vw.setHeight((int)(((height) * 0.13)));
// Width is taken from height, so the label keeps the same proportions in any orientation.
views.get("lbamem").vw.setWidth((int)(((height) * 0.32)));
views.get("lbamem").vw.setLeft((int)(views.get("pscroll").vw.getWidth() / 2.0 - views.get("lbamem").vw.getWidth() / 2));
views.get("lbamem").vw.setTop((int)(views.get("pscroll").vw.getHeight() / 2.0 - views.get("lbamem").vw.getHeight() / 2));
views.get("btnsetaup").vw.setLeft((int)(views.get("pcustom").vw.getWidth() / 2.0 - views.get("btnsetaup").vw.getWidth() / 2));
// Centres the arrow button on pscroll's top edge.
views.get("btnsetaup").vw.setTop((int)((views.get("pscroll").vw.getTop()) - (views.get("btnsetaup").vw.getHeight()) / 2.0));
views.get("pdialogo").vw.setWidth((int)((width)));
views.get("pdialogo").vw.setHeight((int)((height)));
views.get("pshare").vw.setTop((int)(((height) * 0.01)));
views.get("pshare").vw.setHeight((int)(((height) * 0.99) - ((height) * 0.01)));
views.get("pshare").vw.setLeft((int)(((width) * 0.01)));
views.get("pshare").vw.setWidth((int)(((width) * 0.99) - ((width) * 0.01)));
views.get("btncancelar2").vw.setTop((int)(((height) * 0.015)));
// Subtracting its own top makes the right margin equal the top margin, which is 1.5% of height.
views.get("btncancelar2").vw.setLeft((int)(((views.get("pshare").vw.getWidth()) - (views.get("btncancelar2").vw.getTop())) - views.get("btncancelar2").vw.getWidth()));
views.get("pnlbotoes").vw.setLeft((int)(views.get("pshare").vw.getWidth() / 2.0 - views.get("pnlbotoes").vw.getWidth() / 2));
views.get("pnlbotoes").vw.setTop((int)((views.get("pshare").vw.getHeight()) - ((height) * 0.03) - views.get("pnlbotoes").vw.getHeight()));
views.get("pnlimgcomp").vw.setLeft((int)(views.get("pshare").vw.getWidth() / 2.0 - views.get("pnlimgcomp").vw.getWidth() / 2));
// Centres the image panel in pshare, shifted up by half the button row's height.
views.get("pnlimgcomp").vw.setTop((int)((views.get("pshare").vw.getHeight() / 2.0 - views.get("pnlbotoes").vw.getHeight() / 2.0) - views.get("pnlimgcomp").vw.getHeight() / 2));
views.get("pnlimgcomp").vw.setTop((int)((views.get("pnlimgcomp").vw.getTop())));
// Anchors lbinfoapp's bottom 2% of height above the bottom of pnlimgcomp's own height.
views.get("lbinfoapp").vw.setTop((int)((views.get("pnlimgcomp").vw.getHeight()) - ((height) * 0.02) - views.get("lbinfoapp").vw.getHeight()));
views.get("ivpray2").vw.setTop((int)((views.get("lbinfoapp").vw.getTop()) + ((views.get("lbinfoapp").vw.getHeight()) - (views.get("ivpray2").vw.getHeight())) / 2.0));
views.get("lbresumo2").vw.setTop((int)((views.get("lbfeita").vw.getTop() + views.get("lbfeita").vw.getHeight()) + ((height) * 0.01)));
// lbresumo2 fills the space from 1% below lbfeita to 2% above lbinfoapp.
views.get("lbresumo2").vw.setHeight((int)((views.get("lbinfoapp").vw.getTop()) - ((height) * 0.02) - ((views.get("lbfeita").vw.getTop() + views.get("lbfeita").vw.getHeight()) + ((height) * 0.01))));
}
}
