/*
 * Fixes pmenu's height at 60 scaled units and centres lbnotificacao vertically in it. swnot is
 * placed 16 scaled units from the top, and psepara is pinned to the bottom edge across pmenu's
 * full width.
 */
package br.com.pelsavik.oracoespoderosas.designerscripts;

public class LS_cell_menu {
	
	public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map notused , java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> designerSettings , int W, int H, float scale) throws Exception {
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(designerSettings);
		designerSettings.get("pmenu").vw.setHeight((int)(60d*scale));
		designerSettings.get("lbnotificacao").vw.setTop((int)((designerSettings.get("pmenu").vw.getHeight()/2d)-(designerSettings.get("lbnotificacao").vw.getHeight()/2)));
		designerSettings.get("swnot").vw.setTop((int)(16d*scale));
		// psepara keeps its scaled height and sits flush with pmenu's bottom; with scale 2, pmenu
		// is 120 high and a psepara 2 high gets top 118.
		designerSettings.get("psepara").vw.setTop((int)(designerSettings.get("pmenu").vw.getHeight()-designerSettings.get("psepara").vw.getHeight()));
		designerSettings.get("psepara").vw.setLeft((int)(0.00d*W));
		designerSettings.get("psepara").vw.setWidth((int)(designerSettings.get("pmenu").vw.getWidth()-(0.00d*W)));

		
	}
}
