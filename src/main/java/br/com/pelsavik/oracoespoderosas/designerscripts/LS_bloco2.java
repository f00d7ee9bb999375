/*
 * Scales all views at rate 0.3 and gives pnlprecedia 1% side margins. It then pins ivseta2 to the
 * panel's right side and widens lbmsgdia and lbresumodia to reach it, so ivseta2 must be placed
 * before the labels read its left.
 */
package br.com.pelsavik.oracoespoderosas.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_bloco2 {
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View vieww, anywheresoftware.b4a.keywords.LayoutValues lv, Map dvif, Map<String, LayoutBuilder.ViewWrapperAndAnchor> vwhandler, int layoutwidth, int layoutheight, float scale) throws Exception {
LayoutBuilder.setScaleRate(0.3);
    LayoutBuilder.scaleAll(vwhandler);
    // The left is 1% and the width is 0.99-0.01 of the layout width, so layout 1000 gives left 10
    // and width 980.
    vwhandler.get("pnlprecedia").vw.setLeft((int)((double)(layoutwidth)*0.01));vwhandler.get("pnlprecedia").vw.setWidth((int)((double)(layoutwidth)*0.99-((double)(layoutwidth)*0.01)));
// Right-aligned 1.5% of the layout width inside the panel width and centered on its height: an
// image 60 wide gives left 980-15-60=905.
vwhandler.get("ivseta2").vw.setLeft((int)((double)(vwhandler.get("pnlprecedia").vw.getWidth())-(double)(layoutwidth)*0.015-(double)(vwhandler.get("ivseta2").vw.getWidth())));vwhandler.get("ivseta2").vw.setTop((int)((double)(vwhandler.get("pnlprecedia").vw.getHeight())/(double)(2)-(double)(vwhandler.get("ivseta2").vw.getHeight()/2)));
// Both labels take lbprecedia's left and end 1% before ivseta2: with lbprecedia at 20, the width
// is 905-10-20=875.
vwhandler.get("lbmsgdia").vw.setLeft((int)((double)(vwhandler.get("lbprecedia").vw.getLeft())));vwhandler.get("lbmsgdia").vw.setWidth((int)((double)(vwhandler.get("ivseta2").vw.getLeft())-(double)(layoutwidth)*0.01-(double)(vwhandler.get("lbprecedia").vw.getLeft())));vwhandler.get("lbresumodia").vw.setLeft((int)((double)(vwhandler.get("lbprecedia").vw.getLeft())));vwhandler.get("lbresumodia").vw.setWidth((int)((double)(vwhandler.get("ivseta2").vw.getLeft())-(double)(layoutwidth)*0.01-(double)(vwhandler.get("lbprecedia").vw.getLeft())));
}
}
