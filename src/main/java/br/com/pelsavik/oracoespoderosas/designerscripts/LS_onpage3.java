/*
 * Lays out the third page after scaling. A horizontally centred image sits at the top, a centred
 * button has its bottom edge at 84% of height, and a text label fills the vertical gap between
 * them with 1% margins.
 */
package br.com.pelsavik.oracoespoderosas.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_onpage3 {

	public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View activity, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map userdata, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
		views.get("ivpage3").vw.setTop((int)((1d * height * 0.04)));
views.get("ivpage3").vw.setHeight((int)((1d * height * 0.28)));
views.get("ivpage3").vw.setWidth((int)((1d * width * 0.75)));
// The image is centred by subtracting half its width, so the width must be set first.
views.get("ivpage3").vw.setLeft((int)((1d * width * 0.5 - (views.get("ivpage3").vw.getWidth() / 2))));
// btn3's top must be set before lbinfo33's height reads it. With height 1000 and a button 100
// tall, the top is 740. The label then starts at 330, and its height is 740 − 10 − 330 = 400.
views.get("btn3").vw.setTop((int)((1d * height * 0.84 - views.get("btn3").vw.getHeight())));
views.get("lbinfo33").vw.setTop((int)((views.get("ivpage3").vw.getTop() + views.get("ivpage3").vw.getHeight() + 1d * height * 0.01)));
views.get("lbinfo33").vw.setHeight((int)((views.get("btn3").vw.getTop() - (1d * height * 0.01) - (views.get("ivpage3").vw.getTop() + views.get("ivpage3").vw.getHeight() + 1d * height * 0.01))));
views.get("lbinfo33").vw.setLeft((int)((1d * width * 0.02)));
views.get("lbinfo33").vw.setWidth((int)((views.get("pnlpage3").vw.getWidth() - 1d * width * 0.02 - 1d * width * 0.02)));
views.get("btn3").vw.setLeft((int)((1d * width * 0.5 - (views.get("btn3").vw.getWidth() / 2))));
}
}
