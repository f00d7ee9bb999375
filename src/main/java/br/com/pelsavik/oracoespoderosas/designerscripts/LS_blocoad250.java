/*
 * Sizes a full-width banner panel 254dip tall and centres a square image in it, inset 3% of the
 * height from the top and bottom.
 */
package br.com.pelsavik.oracoespoderosas.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_blocoad250 {

	/**
	 * Example with scale 2, width 1000 and height 800: the panel gets left 2, width 996 and height
	 * 508. The image height is 508 - 24 - 24 = 460, because the panel's top cancels out, then
	 * width 460 and left 500 - 230 = 270. Height must be set before width and width before left,
	 * since each line reads the result of the one before.
	 */
	public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues LV, 
    		java.util.Map otherLV, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, 
    		int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.300);
LayoutBuilder.scaleAll(views);
// pBanner250.Left = 1dip
views.get("pbanner250").vw.setLeft((int)((1d * scale)));
// pBanner250.Width = 100%x - 1dip - 1dip
views.get("pbanner250").vw.setWidth((int)((100d / 100 * width - 1d * scale - 1d * scale)));
// pBanner250.Height = 254dip
views.get("pbanner250").vw.setHeight((int)((254d * scale)));
// ivbanner.Top = pBanner250.Top + 3%y
views.get("ivbanner").vw.setTop((int)((views.get("pbanner250").vw.getTop() + (3d / 100 * height))));
// ivbanner.Height = (pBanner250.Top + pBanner250.Height) - 3%y - (pBanner250.Top + 3%y)
views.get("ivbanner").vw.setHeight((int)((views.get("pbanner250").vw.getTop() + views.get("pbanner250").vw.getHeight()) - 3d / 100 * height -(views.get("pbanner250").vw.getTop() + 3d / 100 * height)));
// ivbanner.Width = ivbanner.Height
views.get("ivbanner").vw.setWidth((int)((views.get("ivbanner").vw.getHeight())));
// ivbanner.Left = 50%x - (ivbanner.Width / 2)
views.get("ivbanner").vw.setLeft((int)((50d / 100 * width-(views.get("ivbanner").vw.getWidth() / 2))));
}

}
