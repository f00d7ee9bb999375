/*
 * Lays out a row panel and its children once every view has been scaled. The panel spans the width
 * with a 1% margin on each side, and the arrow view is pinned to the panel's right edge and
 * centred vertically. Two labels then fill the space from another label's left edge up to the
 * arrow.
 */
package br.com.pelsavik.oracoespoderosas.designerscripts;

public class LS_layprece {
	
public static void LS_general (anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues values, java.util.Map customColors, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
			
views.get("pnlprece2").vw.setLeft((int) (0.01d * width));
views.get("pnlprece2").vw.setWidth((int) (0.99d * width - (0.01d * width)));
views.get("pnlprece2").vw.setHeight((int) (100d * scale));

// This reads the panel width set above. With width 1000 and an arrow 50 wide, the arrow's left is
// 980 - 20 - 50 = 910.
views.get("ivseta").vw.setLeft((int) (views.get("pnlprece2").vw.getWidth() - (0.02d * width) - views.get("ivseta").vw.getWidth()));
views.get("ivseta").vw.setTop((int) (views.get("pnlprece2").vw.getHeight() / 2d - views.get("ivseta").vw.getHeight() / 2));


views.get("lbmsgrnd2").vw.setLeft(views.get("lbconfira2").vw.getLeft());
// This needs the arrow's left edge computed earlier and leaves a gap of 1% of the width before it.
views.get("lbmsgrnd2").vw.setWidth((int) (views.get("ivseta").vw.getLeft() - (0.01d * width) - views.get("lbconfira2").vw.getLeft()));

views.get("lbresumo2").vw.setLeft(views.get("lbconfira2").vw.getLeft());
views.get("lbresumo2").vw.setWidth((int) (views.get("ivseta").vw.getLeft() - (0.01d * width) - views.get("lbconfira2").vw.getLeft()));

views.get("pnlprece2").vw.setTop((int) (1d * scale));

}
}
