/*
 * Lays out the page-five views after scaling them at rate 0.3: the image is centred at 10% of the
 * height, the button's bottom sits at 84%, and lbinfo55 fills the space between them with gaps of
 * 1% of the height.
 */
package br.com.pelsavik.oracoespoderosas.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_onpage5 {

public static void LS_general(BA ba, View activity, LayoutValues lv, Map screenSpecificHeights, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views,
	int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("ivpage5").vw.setTop((int)((0.1d * height)));
views.get("ivpage5").vw.setLeft((int)((0.5d * width) - (views.get("ivpage5").vw.getWidth() / 2)));
views.get("btn5").vw.setTop((int)(((0.84d * height)) - views.get("btn5").vw.getHeight()));
views.get("lbinfo55").vw.setTop((int)(((views.get("ivpage5").vw.getTop()) + (views.get("ivpage5").vw.getHeight()) + ((0.01d * height)))));
// With a height of 800, a 200 px image and a 60 px button, the label's top is 80 + 200 + 8 = 288,
// the button's top is 612, and the label's height is 612 - 8 - 288 = 316.
views.get("lbinfo55").vw.setHeight((int)(((views.get("btn5").vw.getTop()) - ((0.01d * height))) - (((views.get("ivpage5").vw.getTop()) + (views.get("ivpage5").vw.getHeight()) + ((0.01d * height))))));
views.get("lbinfo55").vw.setLeft((int)((0.02d * width)));
views.get("lbinfo55").vw.setWidth((int)((views.get("pnlpage5").vw.getWidth()) - ((0.02d * width)) - ((0.02d * width))));
views.get("btn5").vw.setLeft((int)((0.5d * width) - (views.get("btn5").vw.getWidth() / 2)));
}
}
