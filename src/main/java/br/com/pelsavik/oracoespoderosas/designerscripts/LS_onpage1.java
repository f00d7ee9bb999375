/*
 * Lays out the first page after scaling. A title goes near the top, an image fills the space from
 * below the title down to half the screen height, and two text labels are stacked between 51% and
 * 88% of the height. Widths come from pnlpage1's width, while the side insets come from the full
 * screen width.
 */
package br.com.pelsavik.oracoespoderosas.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_onpage1 {

	public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View activity, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map userdata, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
		views.get("lbinfo11").vw.setTop((int)((1d * height * 0.02)));
views.get("lbinfo11").vw.setLeft((int)((1d * width * 0.01)));
views.get("lbinfo11").vw.setWidth((int)((views.get("pnlpage1").vw.getWidth() - 1d * width * 0.01 - 1d * width * 0.01)));
// lbinfo14's bottom is placed at 88% of height. It must be set before lbinfo13, whose height reads
// this top.
views.get("lbinfo14").vw.setTop((int)((1d * height * 0.88 - views.get("lbinfo14").vw.getHeight())));
views.get("lbinfo14").vw.setLeft((int)((1d * width * 0.03)));
views.get("lbinfo14").vw.setWidth((int)((views.get("pnlpage1").vw.getWidth() - 1d * width * 0.03 - 1d * width * 0.03)));
views.get("lbinfo13").vw.setTop((int)((1d * height * 0.51)));
// lbinfo13 spans from 51% of height to 1% of height above lbinfo14.
views.get("lbinfo13").vw.setHeight((int)((views.get("lbinfo14").vw.getTop() - (1d * height * 0.01) - 1d * height * 0.51)));
views.get("lbinfo13").vw.setLeft((int)((1d * width * 0.03)));
views.get("lbinfo13").vw.setWidth((int)((views.get("pnlpage1").vw.getWidth() - 1d * width * 0.03 - 1d * width * 0.03)));
views.get("ivpage1").vw.setLeft((int)((1d * width * 0.05)));
views.get("ivpage1").vw.setWidth((int)((views.get("pnlpage1").vw.getWidth() - 1d * width * 0.05 - 1d * width * 0.05)));
views.get("ivpage1").vw.setTop((int)((views.get("lbinfo11").vw.getTop() + views.get("lbinfo11").vw.getHeight() + 1d * height * 0.05)));
// The image starts 5% of height below the title's bottom and ends at 50% of height. For example,
// with height 1000, a title at 20 that is 50 tall gives top 120 and height 380.
views.get("ivpage1").vw.setHeight((int)((1d * height * 0.5 - (views.get("lbinfo11").vw.getTop() + views.get("lbinfo11").vw.getHeight() + 1d * height * 0.05))));
}
}
