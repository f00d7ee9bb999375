/*
 * Lays out the views of one designer layout for the current screen, given its width, height and
 * density scale. Scaled designer values are applied first, then each view's position and size is
 * set explicitly. Many placements read the top, left, width or height of a view set on an earlier
 * line, so the order of statements matters. The first group builds a full-screen dialog (pcustom)
 * with a bottom banner, a button row, a title and a scroll area; the second group fills a
 * full-screen share panel (pshare).
 */
package br.com.pelsavik.oracoespoderosas.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_laylerprece2 {
/**
 * Looks up every view by name in views, so any name missing from the map fails with a
 * NullPointerException.
 */
public static void LS_general (anywheresoftware.b4a.BA ba, android.view.View _activity, anywheresoftware.b4a.keywords.LayoutValues lv, Map props,
   Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
// The scale rate must be set before scaleAll; the explicit placements that follow then override
// the scaled sizes and positions.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("pcustom").vw.setWidth((int)(1d*width));
views.get("pcustom").vw.setHeight((int)(1d*height));
// dialog height kept as text, the way the designer script variable holds it
String _p_alturadialogo = BA.NumberToString(92d*scale);
// Puts the button row above the banner with a gap of 3% of height. For example, with scale 2,
// height 1000 and a row 100 high, the top is 1000 - (184 + 30) - 100 = 686.
views.get("pnlbotoes1").vw.setTop((int)(views.get("pcustom").vw.getHeight()-(Double.parseDouble(_p_alturadialogo)+height*0.03)-views.get("pnlbotoes1").vw.getHeight()));
views.get("pnlbotoes1").vw.setLeft((int)(0d/100*width));
views.get("pnlbotoes1").vw.setWidth((int)(1d*width-0d));
views.get("btnamem1").vw.setLeft((int)(10d/100*width));
views.get("pbanner").vw.setHeight((int)(Double.parseDouble(_p_alturadialogo)));
views.get("pbanner").vw.setLeft((int)(0d/100*width));
views.get("pbanner").vw.setWidth((int)(1d*width));
// The banner is bottom-aligned, and its height equals the dialog height computed above.
views.get("pbanner").vw.setTop((int)(1d*height-views.get("pbanner").vw.getHeight()));
views.get("pnltraco2").vw.setLeft((int)(0d/100*width));
views.get("pnltraco2").vw.setWidth((int)(1d*width));
// Places the thin line directly on top of the banner, so it must follow the banner's top
// assignment.
views.get("pnltraco2").vw.setTop((int)(views.get("pbanner").vw.getTop()-views.get("pnltraco2").vw.getHeight()));
// The right edge of btnler sits on the horizontal centre of pcustom.
views.get("btnler").vw.setLeft((int)(views.get("pcustom").vw.getWidth()/2d-views.get("btnler").vw.getWidth()));
// Bottom-aligns btnler with btnamem1, whose top comes from the scaled designer value.
views.get("btnler").vw.setTop((int)(views.get("btnamem1").vw.getTop()+views.get("btnamem1").vw.getHeight()-views.get("btnler").vw.getHeight()));
views.get("acswitchler").vw.setTop((int)(views.get("btnler").vw.getTop()+views.get("btnler").vw.getHeight()-views.get("acswitchler").vw.getHeight()));
// The switch starts 2% of width to the right of btnler and shares its bottom edge, set on the line
// above.
views.get("acswitchler").vw.setLeft((int)(views.get("btnler").vw.getLeft()+views.get("btnler").vw.getWidth()+2d/100*width));
views.get("lbler").vw.setTop(views.get("btnler").vw.getTop());
views.get("lbler").vw.setLeft(views.get("acswitchler").vw.getLeft());
views.get("lbler").vw.setWidth(views.get("acswitchler").vw.getWidth());
views.get("btnshare").vw.setTop(views.get("btnamem1").vw.getTop());
views.get("btnshare").vw.setLeft((int)(views.get("pcustom").vw.getWidth()-10d/100*width-views.get("btnshare").vw.getWidth()));
views.get("btncancelar1").vw.setLeft((int)(views.get("pcustom").vw.getWidth()-1.5d/100*width-views.get("btncancelar1").vw.getWidth()));
// Vertically centres the cancel button on lbdialogo, whose top is not set anywhere in this method.
views.get("btncancelar1").vw.setTop((int)(views.get("lbdialogo").vw.getTop()-(views.get("btncancelar1").vw.getHeight()-views.get("lbdialogo").vw.getHeight())/2d));
views.get("lbdialogo").vw.setLeft((int)(2d/100*width));
// The label fills the width left after a 2% margin on each side and the cancel button.
views.get("lbdialogo").vw.setWidth((int)(views.get("pcustom").vw.getWidth()-(views.get("btncancelar1").vw.getWidth()+2d/100*width)-2d/100*width));
views.get("ivpray").vw.setLeft((int)(2d/100*width));
views.get("lbtitulodlg").vw.setLeft((int)(views.get("ivpray").vw.getLeft()+views.get("ivpray").vw.getWidth()+2d/100*width));
// The title runs from 2% past the icon's right edge to a 1.5% right margin.
views.get("lbtitulodlg").vw.setWidth((int)(views.get("pcustom").vw.getWidth()-1.5d/100*width-(views.get("ivpray").vw.getLeft()+views.get("ivpray").vw.getWidth()+2d/100*width)));
views.get("lbtitulodlg").vw.setTop((int)(views.get("btncancelar1").vw.getTop()+views.get("btncancelar1").vw.getHeight()));
// The icon is centred vertically on the title, so it must come after the title's top is set.
views.get("ivpray").vw.setTop((int)(views.get("lbtitulodlg").vw.getTop()+views.get("lbtitulodlg").vw.getHeight()/2d-views.get("ivpray").vw.getHeight()/2));
views.get("pscroll").vw.setLeft((int)(1.5d/100*width));
views.get("pscroll").vw.setWidth((int)(views.get("pcustom").vw.getWidth()-1.5d/100*width-1.5d/100*width));
views.get("pscroll").vw.setTop((int)(views.get("lbtitulodlg").vw.getTop()+views.get("lbtitulodlg").vw.getHeight()+3d/100*height));
// The scroll area fills the space from 3% of height below the title to 1.5% of height above the
// button row, so it depends on the row's top set earlier.
views.get("pscroll").vw.setHeight((int)(views.get("pnlbotoes1").vw.getTop()-1.5d/100*height-(views.get("lbtitulodlg").vw.getTop()+views.get("lbtitulodlg").vw.getHeight()+3d/100*height)));
// The favourite panel straddles the scroll area's top edge, raised a further 5*scale and inset
// 5*scale from its right edge.
views.get("pnlfavorito").vw.setTop((int)(views.get("pscroll").vw.getTop()-views.get("pnlfavorito").vw.getHeight()/2d-5d*scale));
views.get("pnlfavorito").vw.setLeft((int)(views.get("pscroll").vw.getLeft()+views.get("pscroll").vw.getWidth()-5d*scale-views.get("pnlfavorito").vw.getWidth()));
views.get("scvoracao").vw.setLeft((int)(1d/100*width));
views.get("scvoracao").vw.setWidth((int)(views.get("pscroll").vw.getWidth()-1d/100*width-1d/100*width));
views.get("scvoracao").vw.setTop((int)(3d/100*height));
// Sized from pscroll's own width and height, with margins of 1% of width on each side and 3% and
// 2% of height above and below.
views.get("scvoracao").vw.setHeight((int)(views.get("pscroll").vw.getHeight()-2d/100*height-3d/100*height));
views.get("lbamem").vw.setHeight((int)(13d/100*height));
views.get("lbamem").vw.setWidth((int)(32d/100*height));
// Centred in pscroll using pscroll's width and height, not its left and top.
views.get("lbamem").vw.setLeft((int)(views.get("pscroll").vw.getWidth()/2d-views.get("lbamem").vw.getWidth()/2));
views.get("lbamem").vw.setTop((int)(views.get("pscroll").vw.getHeight()/2d-views.get("lbamem").vw.getHeight()/2));
views.get("btnsetaup").vw.setLeft((int)(views.get("pcustom").vw.getWidth()/2d-views.get("btnsetaup").vw.getWidth()/2));
// The arrow button is centred on pscroll's top edge.
views.get("btnsetaup").vw.setTop((int)(views.get("pscroll").vw.getTop()-views.get("btnsetaup").vw.getHeight()/2d));
views.get("pdialogo").vw.setWidth((int)(1d*width));
views.get("pdialogo").vw.setHeight((int)(1d*height));
views.get("pshare").vw.setTop((int)(1d/100*height));
// Insets of 1% on each side leave pshare 98% of the height and width.
views.get("pshare").vw.setHeight((int)(99d/100*height-1d/100*height));
views.get("pshare").vw.setLeft((int)(1d/100*width));
views.get("pshare").vw.setWidth((int)(99d/100*width-1d/100*width));
views.get("btncancelar2").vw.setTop((int)(1.5d/100*height));
// The right margin of btncancelar2 equals its top offset, 1.5% of height.
views.get("btncancelar2").vw.setLeft((int)(views.get("pshare").vw.getWidth()-views.get("btncancelar2").vw.getTop()-views.get("btncancelar2").vw.getWidth()));
views.get("pnlbotoes").vw.setLeft((int)(views.get("pshare").vw.getWidth()/2d-views.get("pnlbotoes").vw.getWidth()/2));
views.get("pnlbotoes").vw.setTop((int)(views.get("pshare").vw.getHeight()-5d/100*height-views.get("pnlbotoes").vw.getHeight()));
views.get("pnlimgcomp").vw.setLeft((int)(views.get("pshare").vw.getWidth()/2d-views.get("pnlimgcomp").vw.getWidth()/2));
// Centred in pshare, then raised by half the height of the button panel.
views.get("pnlimgcomp").vw.setTop((int)(views.get("pshare").vw.getHeight()/2d-views.get("pnlbotoes").vw.getHeight()/2d-views.get("pnlimgcomp").vw.getHeight()/2));
views.get("lbinfoassinatura1").vw.setTop((int)(views.get("pnlbotoes").vw.getTop()-2d/100*height-views.get("lbinfoassinatura1").vw.getHeight()));
views.get("lbinfoassinatura1").vw.setLeft((int)(1d/100*width));
views.get("lbinfoassinatura1").vw.setWidth((int)(views.get("pshare").vw.getWidth()-1d/100*width-1d/100*width));
// Computed from pnlimgcomp's height, so lbinfoapp sits 1% of height above the bottom of that
// panel.
views.get("lbinfoapp").vw.setTop((int)(views.get("pnlimgcomp").vw.getHeight()-1d/100*height-views.get("lbinfoapp").vw.getHeight()));
views.get("ivpray2").vw.setTop((int)(views.get("lbinfoapp").vw.getTop()+(views.get("lbinfoapp").vw.getHeight()-views.get("ivpray2").vw.getHeight())/2d));
views.get("lbresumo2").vw.setTop((int)(views.get("lbfeita").vw.getTop()+views.get("lbfeita").vw.getHeight()+1d/100*height));
// lbresumo2 fills the gap between 1% of height below lbfeita, whose position is not set here, and
// 3% of height above lbinfoapp.
views.get("lbresumo2").vw.setHeight((int)(views.get("lbinfoapp").vw.getTop()-3d/100*height-(views.get("lbfeita").vw.getTop()+views.get("lbfeita").vw.getHeight()+1d/100*height)));
}
}
