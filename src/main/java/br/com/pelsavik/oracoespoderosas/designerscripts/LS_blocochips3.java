/*
 * Only scales the layout's views at rate 0.3; no view is positioned or resized here.
 */
package br.com.pelsavik.oracoespoderosas.designerscripts;

public class LS_blocochips3 {
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues LV,java.util.Map designerMap, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> props, int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// scaleAll applies the rate set just before it.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(props);
}
}
