/*
 * Lays out pnlvideopremium after scaling. lbvideopremium is centred vertically on ivlogovideo and
 * lbassistir2 is pinned 0.03*W from the right. ivvideopremium becomes a square that fills the
 * vertical gap between the logo and psepara4, and it is centred horizontally in the panel.
 */
package br.com.pelsavik.oracoespoderosas.designerscripts;

public class LS_blocovideopremium {
	
	public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map notused , java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> designerSettings , int W, int H, float scale) throws Exception {
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(designerSettings);
		designerSettings.get("pnlvideopremium").vw.setLeft((int)(0.015d*W));
		designerSettings.get("pnlvideopremium").vw.setWidth((int)(0.985d*W-(0.015d*W)));
		designerSettings.get("psepara4").vw.setLeft((int)(0.02d*W));
		designerSettings.get("psepara4").vw.setWidth((int)(designerSettings.get("pnlvideopremium").vw.getWidth()-(0.02d*W)-(0.02d*W)));
		// This top offset is a fraction of the width W, not of H.
		designerSettings.get("ivlogovideo").vw.setTop((int)(0.012d*W));
		designerSettings.get("lbvideopremium").vw.setLeft((int)(0.03d*W));
		designerSettings.get("lbvideopremium").vw.setWidth((int)(designerSettings.get("pnlvideopremium").vw.getWidth()-(0.03d*W)-(0.03d*W)));
		designerSettings.get("ivlogovideo").vw.setLeft((int)(designerSettings.get("lbvideopremium").vw.getLeft()+(0.01d*W)));
		// lbvideopremium's vertical centre is aligned with ivlogovideo's centre, using the logo
		// top set above.
		designerSettings.get("lbvideopremium").vw.setTop((int)(((designerSettings.get("ivlogovideo").vw.getHeight()/2d)+designerSettings.get("ivlogovideo").vw.getTop())-(designerSettings.get("lbvideopremium").vw.getHeight()/2)));
		designerSettings.get("lbassistir2").vw.setLeft((int)(designerSettings.get("pnlvideopremium").vw.getWidth()-(0.03d*W)-designerSettings.get("lbassistir2").vw.getWidth()));
		designerSettings.get("ivvideopremium").vw.setTop((int)((designerSettings.get("ivlogovideo").vw.getTop()+designerSettings.get("ivlogovideo").vw.getHeight())+(0.01d*H)));
		// Height, then a width equal to it, then left must run in this order because each step
		// reads the one before. With logo top 12, logo height 60, H=800, psepara4 top 400 and
		// panel width 970, the top is 80, the height 400-8-80=312, the width 312 and the left
		// 485-156=329.
		designerSettings.get("ivvideopremium").vw.setHeight((int)(designerSettings.get("psepara4").vw.getTop()-(0.01d*H)-((designerSettings.get("ivlogovideo").vw.getTop()+designerSettings.get("ivlogovideo").vw.getHeight())+(0.01d*H))));
		designerSettings.get("ivvideopremium").vw.setWidth((int)(designerSettings.get("ivvideopremium").vw.getHeight()));
		designerSettings.get("ivvideopremium").vw.setLeft((int)((designerSettings.get("pnlvideopremium").vw.getWidth()/2d)-(designerSettings.get("ivvideopremium").vw.getWidth()/2)));

		
	}
}
