/*
 * Places a title label and a message label to the right of an image, inside a panel that spans
 * from 2%x to 98%x of the width. Both labels get the same left and width, so they stay aligned in
 * one column that ends at the panel's right edge.
 */
package br.com.pelsavik.oracoespoderosas.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_bloco9 {

	/**
	 * Views are found by lowercase key, and a missing key makes the .vw access throw a
	 * NullPointerException. The panel width must be set before the labels read it. Example at
	 * width 1000: the panel width is 960, and with ivComunicado at left 10 and width 60, each
	 * label gets left 90 and width 870.
	 */
	public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues LV, 
    		java.util.Map otherLV, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, 
    		int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.300);
LayoutBuilder.scaleAll(views);
// pnlComunicado.Left = 2%x
views.get("pnlcomunicado").vw.setLeft((int)((2d / 100 * width)));
// pnlComunicado.Width = 98%x - 2%x
views.get("pnlcomunicado").vw.setWidth((int)((98d / 100 * width - (2d / 100 * width))));
// lbTituloCom.Left = ivComunicado.Left + ivComunicado.Width + 2%x
views.get("lbtitulocom").vw.setLeft((int)((views.get("ivcomunicado").vw.getLeft() + views.get("ivcomunicado").vw.getWidth() + 2d / 100 * width)));
// lbTituloCom.Width = pnlComunicado.Width - (ivComunicado.Left + ivComunicado.Width + 2%x)
views.get("lbtitulocom").vw.setWidth((int)((views.get("pnlcomunicado").vw.getWidth() - (views.get("ivcomunicado").vw.getLeft() + views.get("ivcomunicado").vw.getWidth() + 2d / 100 * width))));
// lbComunicado.Left = ivComunicado.Left + ivComunicado.Width + 2%x
views.get("lbcomunicado").vw.setLeft((int)((views.get("ivcomunicado").vw.getLeft() + views.get("ivcomunicado").vw.getWidth() + 2d / 100 * width)));
// lbComunicado.Width = pnlComunicado.Width - (ivComunicado.Left + ivComunicado.Width + 2%x)
views.get("lbcomunicado").vw.setWidth((int)((views.get("pnlcomunicado").vw.getWidth() - (views.get("ivcomunicado").vw.getLeft() + views.get("ivcomunicado").vw.getWidth() + 2d / 100 * width))));
}

}
