/*
 * Scales every view in the handler map at rate 0.3. It then spreads pfundo2 over 96% of the layout
 * width and places btnamem from its own scaled size and pfundo2's height.
 */
package br.com.pelsavik.oracoespoderosas.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_bloco1 {
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View vieww, anywheresoftware.b4a.keywords.LayoutValues lv, Map dvif, Map<String, LayoutBuilder.ViewWrapperAndAnchor> vwhandler, int layoutwidth, int layoutheight, float scale) throws Exception {
LayoutBuilder.setScaleRate(0.3);
    LayoutBuilder.scaleAll(vwhandler);
    vwhandler.get("pfundo2").vw.setLeft((int)((double)(layoutwidth)*0.02));vwhandler.get("pfundo2").vw.setWidth((int)((double)(layoutwidth)*0.98-((double)(layoutwidth)*0.02)));
// The top is pfundo2's height minus two thirds of the button's height, so the button overlaps that
// edge. The left centers it on the layout width: width 1000 and a 200-wide button give
// 500-100=400.
vwhandler.get("btnamem").vw.setTop((int)((double)(vwhandler.get("pfundo2").vw.getHeight())+(double)(vwhandler.get("btnamem").vw.getHeight())/(double)(3)-(double)(vwhandler.get("btnamem").vw.getHeight())));
vwhandler.get("btnamem").vw.setLeft((int)((double)(layoutwidth)*0.5-(double)(vwhandler.get("btnamem").vw.getWidth()/2)));
}
}
