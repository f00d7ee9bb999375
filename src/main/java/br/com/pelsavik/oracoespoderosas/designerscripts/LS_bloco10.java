/*
 * Scales all views at rate 0.3, then gives pnlpreceespecial 2% side margins, pins ivseta to its
 * right side and stretches two labels up to the arrow. The steps must run in this order, because
 * each width reads positions that are set above it.
 */
package br.com.pelsavik.oracoespoderosas.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_bloco10 {
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View vieww, anywheresoftware.b4a.keywords.LayoutValues lv, Map dvif, Map<String, LayoutBuilder.ViewWrapperAndAnchor> vwhandler, int layoutwidth, int layoutheight, float scale) throws Exception {
LayoutBuilder.setScaleRate(0.3);
    LayoutBuilder.scaleAll(vwhandler);
    vwhandler.get("pnlpreceespecial").vw.setLeft((int)((double)(layoutwidth)*0.02));vwhandler.get("pnlpreceespecial").vw.setWidth((int)((double)(layoutwidth)*0.98-((double)(layoutwidth)*0.02)));
// ivseta's left and top come from the panel's width and height, not from its left. It ends 1.5% of
// the layout width short of the right side and is centered vertically: layout 1000, panel 960 and
// image 60 give left 960-15-60=885.
vwhandler.get("ivseta").vw.setLeft((int)((double)(vwhandler.get("pnlpreceespecial").vw.getWidth())-(double)(layoutwidth)*0.015-(double)(vwhandler.get("ivseta").vw.getWidth())));vwhandler.get("ivseta").vw.setTop((int)((double)(vwhandler.get("pnlpreceespecial").vw.getHeight())/(double)(2)-(double)(vwhandler.get("ivseta").vw.getHeight()/2)));
// Both labels start at lbespecial's left and stop 1% of the layout width before ivseta. With
// lbespecial at 30 and ivseta at 885, each is 885-10-30=845 wide.
vwhandler.get("lbmsgespecial").vw.setLeft((int)((double)(vwhandler.get("lbespecial").vw.getLeft())));vwhandler.get("lbmsgespecial").vw.setWidth((int)((double)(vwhandler.get("ivseta").vw.getLeft())-(double)(layoutwidth)*0.01-(double)(vwhandler.get("lbespecial").vw.getLeft())));vwhandler.get("lbtxtespecial").vw.setLeft((int)((double)(vwhandler.get("lbespecial").vw.getLeft())));vwhandler.get("lbtxtespecial").vw.setWidth((int)((double)(vwhandler.get("ivseta").vw.getLeft())-(double)(layoutwidth)*0.01-(double)(vwhandler.get("lbespecial").vw.getLeft())));
}
}
