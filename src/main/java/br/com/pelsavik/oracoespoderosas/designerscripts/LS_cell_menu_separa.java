/*
 * Sets pmenusepara's height to 10 scaled units, then stretches psepara across its full width
 * starting at left 0.
 */
package br.com.pelsavik.oracoespoderosas.designerscripts;

public class LS_cell_menu_separa {
	
	public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map notused , java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> designerSettings , int W, int H, float scale) throws Exception {
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(designerSettings);
		designerSettings.get("pmenusepara").vw.setHeight((int)(10d*scale));
		designerSettings.get("psepara").vw.setLeft((int)((designerSettings.get("pmenusepara").vw.getHeight()/2d)-(designerSettings.get("psepara").vw.getWidth()/2)));
		designerSettings.get("psepara").vw.setLeft((int)(0.00d*W));
		// The width copies pmenusepara's scaled width, so psepara spans it exactly; with scale 3,
		// pmenusepara is 30 high while psepara keeps its own scaled height.
		designerSettings.get("psepara").vw.setWidth((int)(designerSettings.get("pmenusepara").vw.getWidth()-(0.00d*W)));

		
	}
}
