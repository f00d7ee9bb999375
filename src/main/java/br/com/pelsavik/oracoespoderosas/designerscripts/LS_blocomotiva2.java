/*
 * Positions the views of one layout after scaling: pnlmotiva spans 1% to 99% of the width W, and
 * lbmotiva, btnsharemotiva and lbinfomotiva share a column that starts 0.03*W right of ivmotiva.
 * lbinfomotiva is then fitted vertically between lbmotiva and btnsharemotiva. Each rule reads
 * positions written either by earlier lines or by the scaling, so the statement order matters.
 */
package br.com.pelsavik.oracoespoderosas.designerscripts;

public class LS_blocomotiva2 {
	
	public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map notused, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> designerSettings , int W, int H, float scale) throws Exception {
		// Scaling runs first so that the explicit rules below override the left, width, top and
		// height it produced.
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(designerSettings);
		// Each name must exist in designerSettings, since get returns null for a missing key and
		// the .vw access then throws a NullPointerException.
		designerSettings.get("pnlmotiva").vw.setLeft((int)(0.01d*W));
		designerSettings.get("pnlmotiva").vw.setWidth((int)(0.99d*W-(0.01d*W)));
		designerSettings.get("lbmotiva").vw.setLeft((int)((designerSettings.get("ivmotiva").vw.getLeft()+designerSettings.get("ivmotiva").vw.getWidth())+(0.03d*W)));
		// The width runs from the column start to 0.02*W short of pnlmotiva's width, so pnlmotiva
		// must already be sized; with W=1000 and ivmotiva at left 10, width 200, the left is 240
		// and the width 980-20-240=720.
		designerSettings.get("lbmotiva").vw.setWidth((int)(designerSettings.get("pnlmotiva").vw.getWidth()-(0.02d*W)-((designerSettings.get("ivmotiva").vw.getLeft()+designerSettings.get("ivmotiva").vw.getWidth())+(0.03d*W))));
		designerSettings.get("btnsharemotiva").vw.setLeft((int)((designerSettings.get("ivmotiva").vw.getLeft()+designerSettings.get("ivmotiva").vw.getWidth())+(0.03d*W)));
		designerSettings.get("btnsharemotiva").vw.setWidth((int)(designerSettings.get("pnlmotiva").vw.getWidth()-(0.02d*W)-((designerSettings.get("ivmotiva").vw.getLeft()+designerSettings.get("ivmotiva").vw.getWidth())+(0.03d*W))));
		designerSettings.get("lbinfomotiva").vw.setLeft((int)((designerSettings.get("ivmotiva").vw.getLeft()+designerSettings.get("ivmotiva").vw.getWidth())+(0.03d*W)));
		designerSettings.get("lbinfomotiva").vw.setWidth((int)(designerSettings.get("pnlmotiva").vw.getWidth()-(0.02d*W)-((designerSettings.get("ivmotiva").vw.getLeft()+designerSettings.get("ivmotiva").vw.getWidth())+(0.03d*W))));
		designerSettings.get("lbinfomotiva").vw.setTop((int)((designerSettings.get("lbmotiva").vw.getTop()+designerSettings.get("lbmotiva").vw.getHeight())+(0.01d*H)));
		// The height fills the gap up to 0.01*H above btnsharemotiva's top, which is not set here
		// and comes from scaling; a gap smaller than 0.02*H yields zero or a negative value.
		designerSettings.get("lbinfomotiva").vw.setHeight((int)(designerSettings.get("btnsharemotiva").vw.getTop()-(0.01d*H)-((designerSettings.get("lbmotiva").vw.getTop()+designerSettings.get("lbmotiva").vw.getHeight())+(0.01d*H))));

		
	}
}
