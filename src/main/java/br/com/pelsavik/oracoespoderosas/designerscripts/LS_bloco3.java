/*
 * Scales all views at rate 0.3, stretches pad1 to 98% of the layout width and makes ivfundo2 a
 * full-width square whose bottom lines up with pad1's height.
 */
package br.com.pelsavik.oracoespoderosas.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_bloco3 {
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View vieww, anywheresoftware.b4a.keywords.LayoutValues lv, Map dvif, Map<String, LayoutBuilder.ViewWrapperAndAnchor> vwhandler, int layoutwidth, int layoutheight, float scale) throws Exception {
LayoutBuilder.setScaleRate(0.3);
    LayoutBuilder.scaleAll(vwhandler);
    vwhandler.get("pad1").vw.setLeft((int)((double)(layoutwidth)*0.01));vwhandler.get("pad1").vw.setWidth((int)((double)(layoutwidth)*0.99-((double)(layoutwidth)*0.01)));
// The height is read back from the width set just before it, so the width must come first. Layout
// 720 and pad1 height 500 give a 720 square at top 500-720=-220.
vwhandler.get("ivfundo2").vw.setLeft((int)(0));vwhandler.get("ivfundo2").vw.setWidth((int)((double)(layoutwidth)*1-(0)));vwhandler.get("ivfundo2").vw.setHeight((int)(vwhandler.get("ivfundo2").vw.getWidth()));vwhandler.get("ivfundo2").vw.setTop((int)(vwhandler.get("pad1").vw.getHeight()-vwhandler.get("ivfundo2").vw.getHeight()));
}
}
