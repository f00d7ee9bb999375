/*
 * Scales the splash views at rate 0.3, then stretches pcontentsplash to fill the whole given width
 * and height.
 */
package br.com.pelsavik.oracoespoderosas.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_splash0 {

public static void LS_general(BA ba, View activity, LayoutValues lv, Map screenSpecificHeights, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views,
	int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
// This runs after scaleAll, so the full-screen size replaces whatever scaled size the panel
// received.
views.get("pcontentsplash").vw.setWidth((int)((width * (1.0d))));
views.get("pcontentsplash").vw.setHeight((int)((height * (1.0d))));
}
}
