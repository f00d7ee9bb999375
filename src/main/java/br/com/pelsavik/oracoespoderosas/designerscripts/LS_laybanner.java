/*
 * Lays out the banner by first auto-scaling every view, then choosing the banner height from the
 * screen size (below 6.5 it is 52 * scale, otherwise 92 * scale) and stretching the banner across
 * the whole width from left 0.
 */
package br.com.pelsavik.oracoespoderosas.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_laybanner {

public static void LS_general(BA ba, android.view.View parent, LayoutValues LV, Map PS,
	Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor>views, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
// The assignments below run after scaling, so they replace the scaled values.
LayoutBuilder.scaleAll(views);
// smaller screens get a shorter banner
if (anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()<6.5) { 
// pBanner.Height = 52 * scale
views.get("pbanner").vw.setHeight((int)(scale * 52d));
}else {
// pBanner.Height = 92 * scale
views.get("pbanner").vw.setHeight((int)(scale * 92d));
};
// pBanner.Left = 0
views.get("pbanner").vw.setLeft(0);
// pBanner.Width = 100%x - 0
views.get("pbanner").vw.setWidth((int)(width * 1d - 0d));
}
}
