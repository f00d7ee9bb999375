/*
 * Centres ivtxttiktok and lbtxttiktok vertically in ptiktok after scaling, with ptiktok spanning
 * the full width W and lbfinger offset from the image's left edge.
 */
package br.com.pelsavik.oracoespoderosas.designerscripts;

public class LS_blocotiktok {
	
	public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map TS , java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> designerSettings , int W, int H, float scale) throws Exception {
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(designerSettings);
		designerSettings.get("ptiktok").vw.setLeft((int)(0.00d*W));
		designerSettings.get("ptiktok").vw.setWidth((int)(1.00d*W-(0.00d*W)));
		designerSettings.get("ivtxttiktok").vw.setLeft((int)(0.015d*W));
		designerSettings.get("ivtxttiktok").vw.setWidth((int)(designerSettings.get("ptiktok").vw.getWidth()-(0.015d*W)-(0.015d*W)));
		designerSettings.get("lbtxttiktok").vw.setLeft((int)(0.05d*W));
		designerSettings.get("lbtxttiktok").vw.setWidth((int)(0.95d*W-(0.05d*W)));
		// The top is half of ptiktok's height minus half of the view's own height, that half taken
		// with integer division; with heights 201 and 51 this gives 100.5-25=75.5, truncated to
		// 75.
		designerSettings.get("ivtxttiktok").vw.setTop((int)((designerSettings.get("ptiktok").vw.getHeight()/2d)-(designerSettings.get("ivtxttiktok").vw.getHeight()/2)));
		designerSettings.get("lbtxttiktok").vw.setTop((int)((designerSettings.get("ptiktok").vw.getHeight()/2d)-(designerSettings.get("lbtxttiktok").vw.getHeight()/2)));
		// ivtxttiktok's left is set above, so lbfinger sits 0.02*W to the right of it.
		designerSettings.get("lbfinger").vw.setLeft((int)(designerSettings.get("ivtxttiktok").vw.getLeft()+(0.02d*W)));

		
	}
}
