/*
 * Auto-scales the views at rate 0.3, then pins the list to the left edge at the full screen width.
 * The list's top and height keep whatever values scaling produced.
 */
package br.com.pelsavik.oracoespoderosas.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_layclv {

public static void LS_general(BA ba, android.view.View parent, LayoutValues LV, Map PS,
	Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor>views, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
// clvLista.Left = 0
views.get("clvlista").vw.setLeft(0);
// clvLista.Width = 100%x - 0
views.get("clvlista").vw.setWidth((int)(width * 1d - 0d));
}
}
