/*
 * Makes panel1 a full-width square and fits label1 inside it, with a margin of 1% of W at the
 * sides and 1% of H at top and bottom.
 */
package br.com.pelsavik.oracoespoderosas.designerscripts;

public class LS_cell {
	
	public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map TS , java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> designerSettings , int W, int H, float scale) throws Exception {
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(designerSettings);
		designerSettings.get("panel1").vw.setLeft((int)(0.00d*W));
		designerSettings.get("panel1").vw.setWidth((int)(1.00d*W-(0.00d*W)));
		designerSettings.get("panel1").vw.setHeight((int)(designerSettings.get("panel1").vw.getWidth()));
		designerSettings.get("label1").vw.setLeft((int)(0.01d*W));
		designerSettings.get("label1").vw.setWidth((int)(0.99d*W-(0.01d*W)));
		designerSettings.get("label1").vw.setTop((int)(0.01d*H));
		// With W=500 and H=900, panel1 is 500 by 500, and label1 gets top 9 and height
		// 500-9-9=482.
		designerSettings.get("label1").vw.setHeight((int)(designerSettings.get("panel1").vw.getHeight()-(0.01d*H)-(0.01d*H)));

		
	}
}
