/*
 * Scales all views at rate 0.3, then lays out pnlvideo with 2% side margins, a thumbnail ivvideo
 * near its left, and a separator and title that fill the space right of it. lbassistir1 is
 * right-aligned. Later widths read ivvideo's left and width, so ivvideo is positioned first.
 */
package br.com.pelsavik.oracoespoderosas.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_bloco4 {
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View vieww, anywheresoftware.b4a.keywords.LayoutValues lv, Map dvif, Map<String, LayoutBuilder.ViewWrapperAndAnchor> vwhandler, int layoutwidth, int layoutheight, float scale) throws Exception {
LayoutBuilder.setScaleRate(0.3);
    LayoutBuilder.scaleAll(vwhandler);
    vwhandler.get("pnlvideo").vw.setLeft((int)((double)(layoutwidth)*0.02));vwhandler.get("pnlvideo").vw.setWidth((int)((double)(layoutwidth)*0.98-((double)(layoutwidth)*0.02)));
// psepara3 starts 2% of the layout width after ivvideo's right edge and ends 2% short of the panel
// width. Layout 1000 and ivvideo 200 wide give left 15+200+20=235 and width 960-20-235=705.
vwhandler.get("ivvideo").vw.setLeft((int)((double)(layoutwidth)*0.015));vwhandler.get("psepara3").vw.setLeft((int)((double)(vwhandler.get("ivvideo").vw.getLeft())+(double)(vwhandler.get("ivvideo").vw.getWidth())+(double)(layoutwidth)*0.02));vwhandler.get("psepara3").vw.setWidth((int)((double)(vwhandler.get("pnlvideo").vw.getWidth())-(double)(layoutwidth)*0.02-((double)(vwhandler.get("ivvideo").vw.getLeft())+(double)(vwhandler.get("ivvideo").vw.getWidth())+(double)(layoutwidth)*0.02)));
// lbassistir1 ends 3% short of the panel width. lbtitulovideo starts 4% past ivvideo and ends at
// that same 3% margin: with the numbers above, left 255 and width 960-30-255=675.
vwhandler.get("lbassistir1").vw.setLeft((int)((double)(vwhandler.get("pnlvideo").vw.getWidth())-(double)(layoutwidth)*0.03-(double)(vwhandler.get("lbassistir1").vw.getWidth())));vwhandler.get("lbtitulovideo").vw.setLeft((int)((double)(vwhandler.get("ivvideo").vw.getLeft())+(double)(vwhandler.get("ivvideo").vw.getWidth())+(double)(layoutwidth)*0.04));vwhandler.get("lbtitulovideo").vw.setWidth((int)((double)(vwhandler.get("pnlvideo").vw.getWidth())-(double)(layoutwidth)*0.03-((double)(vwhandler.get("ivvideo").vw.getLeft())+(double)(vwhandler.get("ivvideo").vw.getWidth())+(double)(layoutwidth)*0.04)));
}
}
