/*
 * Lays out the page-four views for the given screen size after scaling them all at rate 0.3. The
 * image sits near the top and the button's bottom edge sits at 84% of the height, both centred;
 * three labels stack upward from the button, and lbinfo43 fills the gap left below the image.
 */
package br.com.pelsavik.oracoespoderosas.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_onpage4 {

public static void LS_general(BA ba, View activity, LayoutValues lv, Map screenSpecificHeights, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views,
	int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("ivpage4").vw.setTop((int)((0.05d * height)));
// To centre the image, half of its own width is taken off the midpoint, so a width of 720 and a
// 200 px image give a left of 260.
views.get("ivpage4").vw.setLeft((int)((0.5d * width) - (views.get("ivpage4").vw.getWidth() / 2)));
// With a height of 1000 and a 100 px button, the top is 840 - 100 = 740.
views.get("btn4").vw.setTop((int)(((0.84d * height)) - views.get("btn4").vw.getHeight()));
views.get("btn4").vw.setLeft((int)((0.5d * width) - (views.get("btn4").vw.getWidth() / 2)));
// The button's top must already be set here, because each label above it is placed from the view
// just below it.
views.get("lbinfo46").vw.setTop((int)((views.get("btn4").vw.getTop()) - ((4d * scale)) - views.get("lbinfo46").vw.getHeight()));
views.get("lbinfo46").vw.setLeft((int)((0.02d * width)));
views.get("lbinfo46").vw.setWidth((int)((views.get("pnlpage4").vw.getWidth()) - ((0.02d * width)) - ((0.02d * width))));
views.get("lbinfo45").vw.setTop((int)(((views.get("lbinfo46").vw.getTop()) - ((0.008d * height))) - views.get("lbinfo45").vw.getHeight()));
views.get("lbinfo45").vw.setLeft((int)((0.08d * width)));
views.get("lbinfo45").vw.setWidth((int)((views.get("pnlpage4").vw.getWidth()) - ((0.08d * width)) - ((0.08d * width))));
views.get("lbinfo44").vw.setTop((int)(((views.get("lbinfo45").vw.getTop()) - ((0.01d * height))) - views.get("lbinfo44").vw.getHeight()));
views.get("lbinfo44").vw.setLeft((int)((0.08d * width)));
views.get("lbinfo44").vw.setWidth((int)((views.get("pnlpage4").vw.getWidth()) - ((0.08d * width)) - ((0.08d * width))));
views.get("lbinfo43").vw.setTop((int)(((views.get("ivpage4").vw.getTop()) + (views.get("ivpage4").vw.getHeight()) + ((0.01d * height)))));
// The label spans from 1% below the image to 1% above lbinfo44, so this line must run after
// lbinfo44 is placed.
views.get("lbinfo43").vw.setHeight((int)(((views.get("lbinfo44").vw.getTop()) - ((0.01d * height))) - (((views.get("ivpage4").vw.getTop()) + (views.get("ivpage4").vw.getHeight()) + ((0.01d * height))))));
views.get("lbinfo43").vw.setLeft((int)((0.03d * width)));
views.get("lbinfo43").vw.setWidth((int)((views.get("pnlpage4").vw.getWidth()) - ((0.03d * width)) - ((0.03d * width))));
}
}
