/*
 * Fills the screen with a panel and centres a square view and a square background in it. There is
 * no scaleAll call, so the sizes come straight from width and height.
 */
package br.com.pelsavik.oracoespoderosas.designerscripts;

public class LS_laysplash {
	
public static void LS_general (anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues values, java.util.Map customColors, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
views.get("psplash").vw.setWidth((int) (1d * width));
views.get("psplash").vw.setHeight((int) (1d * height));

// The view's side is 90% of the width. With width 720 it is 648 and its left is 360 - 324 = 36.
views.get("imgsplash").vw.setHeight((int) (0.9d * width));
views.get("imgsplash").vw.setWidth(views.get("imgsplash").vw.getHeight());
views.get("imgsplash").vw.setLeft((int) (0.5d * width - views.get("imgsplash").vw.getWidth() / 2));
views.get("imgsplash").vw.setTop((int) (0.5d * height - views.get("imgsplash").vw.getHeight() / 2));

// The background's side is 1.1 times the height, so its top is negative. With height 1280 the side
// is 1408 and the top is -64.
views.get("background").vw.setWidth((int) (1.1d * height));
views.get("background").vw.setHeight((int) (1.1d * height));
views.get("background").vw.setLeft((int) (0.5d * width - views.get("background").vw.getWidth() / 2));
views.get("background").vw.setTop((int) (0.5d * height - views.get("background").vw.getHeight() / 2));

}
}
