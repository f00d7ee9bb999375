/*
 * Scales every view of the search template at rate 0.3 and applies no further positioning.
 */
package br.com.pelsavik.oracoespoderosas.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_searchtemplate {

public static void LS_general(BA ba, View activity, LayoutValues lv, Map screenSpecificHeights, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views,
	int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// scaleAll resizes the views using the rate set on the line just before it.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
}
}
