/*
 * Lays out pnlpainosso and its children after scaling. The panel spans 1% to 99% of W, the labels
 * are inset from its edges by fractions of W, and ivpainosso anchors a left edge that psepara3,
 * lbtitulopn, psepara4 and psepara5 are measured from. In the bottom row, lbconfig1 stays at the
 * left, lbconfig3 is pinned to the right edge, and lbconfig2 is stretched across the space between
 * them.
 */
package br.com.pelsavik.oracoespoderosas.designerscripts;

public class LS_blocopn {
	
	public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map notused , java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> designerSettings , int W, int H, float scale) throws Exception {
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(designerSettings);
		designerSettings.get("pnlpainosso").vw.setLeft((int)(0.01d*W));
		designerSettings.get("pnlpainosso").vw.setWidth((int)(0.99d*W-(0.01d*W)));
		designerSettings.get("lblerpn").vw.setLeft((int)(0.03d*W));
		designerSettings.get("lblerpn").vw.setWidth((int)(designerSettings.get("pnlpainosso").vw.getWidth()-(0.03d*W)-(0.03d*W)));
		// ivpainosso's left must be set before the separators and the title below read it; its
		// width stays as scaled.
		designerSettings.get("ivpainosso").vw.setLeft((int)(0.015d*W));
		designerSettings.get("psepara3").vw.setLeft((int)((designerSettings.get("ivpainosso").vw.getLeft()+designerSettings.get("ivpainosso").vw.getWidth())+(0.02d*W)));
		designerSettings.get("psepara3").vw.setWidth((int)(designerSettings.get("pnlpainosso").vw.getWidth()-(0.02d*W)-((designerSettings.get("ivpainosso").vw.getLeft()+designerSettings.get("ivpainosso").vw.getWidth())+(0.02d*W))));
		designerSettings.get("lbtitulopn").vw.setLeft((int)((designerSettings.get("ivpainosso").vw.getLeft()+designerSettings.get("ivpainosso").vw.getWidth())+(0.04d*W)));
		designerSettings.get("lbtitulopn").vw.setWidth((int)(designerSettings.get("pnlpainosso").vw.getWidth()-(0.03d*W)-((designerSettings.get("ivpainosso").vw.getLeft()+designerSettings.get("ivpainosso").vw.getWidth())+(0.04d*W))));
		// psepara5 and psepara4 both start at ivpainosso's left edge and end 0.02*W short of the
		// panel width.
		designerSettings.get("psepara5").vw.setLeft((int)(designerSettings.get("ivpainosso").vw.getLeft()));
		designerSettings.get("psepara5").vw.setWidth((int)(designerSettings.get("pnlpainosso").vw.getWidth()-(0.02d*W)-(designerSettings.get("ivpainosso").vw.getLeft())));
		designerSettings.get("lbintencao1").vw.setLeft((int)(0.03d*W));
		designerSettings.get("lbintencao1").vw.setWidth((int)(designerSettings.get("pnlpainosso").vw.getWidth()-(0.03d*W)-(0.03d*W)));
		designerSettings.get("psepara4").vw.setLeft((int)(designerSettings.get("ivpainosso").vw.getLeft()));
		designerSettings.get("psepara4").vw.setWidth((int)(designerSettings.get("pnlpainosso").vw.getWidth()-(0.02d*W)-(designerSettings.get("ivpainosso").vw.getLeft())));
		designerSettings.get("lbconfig1").vw.setLeft((int)(0.03d*W));
		// lbconfig3 is right-aligned using its own scaled width, and it is placed before lbconfig2
		// because lbconfig2's width depends on this left.
		designerSettings.get("lbconfig3").vw.setLeft((int)(designerSettings.get("pnlpainosso").vw.getWidth()-(0.005d*W)-designerSettings.get("lbconfig3").vw.getWidth()));
		designerSettings.get("lbconfig2").vw.setLeft((int)((designerSettings.get("lbconfig1").vw.getLeft()+designerSettings.get("lbconfig1").vw.getWidth())+(1.00d*scale)));
		// With W=1000, scale=2, lbconfig1 at left 30 and width 100, lbconfig3 width 150 and panel
		// width 980, lbconfig3's left is 825, lbconfig2's left is 132 and its width is
		// 825-10-132=683.
		designerSettings.get("lbconfig2").vw.setWidth((int)(designerSettings.get("lbconfig3").vw.getLeft()-(0.01d*W)-((designerSettings.get("lbconfig1").vw.getLeft()+designerSettings.get("lbconfig1").vw.getWidth())+(1.00d*scale))));

		
	}
}
