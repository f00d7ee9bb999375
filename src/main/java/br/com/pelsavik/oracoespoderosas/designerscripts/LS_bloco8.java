/*
 * Lays out a panel with an arrow image at its right edge, centred vertically, and two labels that
 * start at lbConfira's left edge and end 1%x before the arrow. The lines must run in this order,
 * because each one reads sizes set by the lines above it.
 */
package br.com.pelsavik.oracoespoderosas.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_bloco8 {

	/**
	 * Example at width 1000: the panel width is 960, a 40-wide arrow gets left 905, and with
	 * lbConfira.Left at 30 each label gets width 865.
	 */
	public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues LV, 
    		java.util.Map otherLV, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, 
    		int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.300);
// The explicit lines below run after scaleAll, so they override the scaled values they set, while
// sizes they only read keep their scaled values.
LayoutBuilder.scaleAll(views);
// PnlPrece.Left = 2%x
views.get("pnlprece").vw.setLeft((int)((2d / 100 * width)));
// PnlPrece.Width = 98%x - 2%x
views.get("pnlprece").vw.setWidth((int)((98d / 100 * width - (2d / 100 * width))));
// ivSeta.Left = PnlPrece.Width - 1.5%x - ivSeta.Width
views.get("ivseta").vw.setLeft((int)((views.get("pnlprece").vw.getWidth() - 1.5d / 100 * width - (views.get("ivseta").vw.getWidth()))));
// ivSeta.Top = PnlPrece.Height / 2 - ivSeta.Height / 2
views.get("ivseta").vw.setTop((int)((views.get("pnlprece").vw.getHeight() / (double)2 - views.get("ivseta").vw.getHeight() / 2)));
// lbMsgRnd.Left = lbConfira.Left
views.get("lbmsgrnd").vw.setLeft((int)((views.get("lbconfira").vw.getLeft())));
// lbMsgRnd.Width = ivSeta.Left - 1%x - lbConfira.Left
views.get("lbmsgrnd").vw.setWidth((int)((views.get("ivseta").vw.getLeft() - 1d / 100 * width - views.get("lbconfira").vw.getLeft())));
// lbResumo.Left = lbConfira.Left
views.get("lbresumo").vw.setLeft((int)((views.get("lbconfira").vw.getLeft())));
// lbResumo.Width = ivSeta.Left - 1%x - lbConfira.Left
views.get("lbresumo").vw.setWidth((int)((views.get("ivseta").vw.getLeft() - 1d / 100 * width - views.get("lbconfira").vw.getLeft())));
}

}
