/*
 * Sets the scale rate to 0.3 before calling scaleAll, which scales every view in this layout. No
 * view is positioned individually afterwards.
 */
package br.com.pelsavik.oracoespoderosas.designerscripts;

public class LS_longtext {
	
public static void LS_general (anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues values, java.util.Map customColors, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
	


}
}
