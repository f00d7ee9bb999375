/*
 * Applies only the shared scaling at rate 0.3 to every view in the layout; no view gets an
 * explicit position or size rule afterwards.
 */
package br.com.pelsavik.oracoespoderosas.designerscripts;

public class LS_cell_chat {
	
	public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map notused , java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> designerSettings , int W, int H, float scale) throws Exception {
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(designerSettings);

		
	}
}
