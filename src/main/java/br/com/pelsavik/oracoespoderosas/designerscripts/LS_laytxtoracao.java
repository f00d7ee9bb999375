/*
 * Lays out a content panel inset 1% from each side. A header view and a text label are inset 3% of
 * the width inside it, and a date label is inset a further 4% within the header's span. The text
 * label's top and the panel's height both depend on the header's top and height, so the header's
 * top must be set before them.
 */
package br.com.pelsavik.oracoespoderosas.designerscripts;

public class LS_laytxtoracao {
	
public static void LS_general (anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues values, java.util.Map customColors, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
			
views.get("ptxtoracao").vw.setLeft((int) (0.01d * width));
views.get("ptxtoracao").vw.setWidth((int) (0.99d * width - (0.01d * width)));

views.get("ivfraseorar").vw.setLeft((int) (0.03d * width));
// With width 1000 the panel is 980 wide, so the inner views start at 30 and are 980 - 60 = 920
// wide.
views.get("ivfraseorar").vw.setWidth((int) (views.get("ptxtoracao").vw.getWidth() - (0.03d * width) - (0.03d * width)));

views.get("lbfraseorar").vw.setLeft((int) (0.03d * width));
views.get("lbfraseorar").vw.setWidth((int) (views.get("ptxtoracao").vw.getWidth() - (0.03d * width) - (0.03d * width)));

views.get("lbdataorar").vw.setLeft((int) (views.get("ivfraseorar").vw.getLeft() + 0.04d * width));
// The date label runs from the header's left plus 40 to its right minus 40. With the numbers above
// that is 70 to 910, a width of 840.
views.get("lbdataorar").vw.setWidth((int) (views.get("ivfraseorar").vw.getLeft() + views.get("ivfraseorar").vw.getWidth() - 0.04d * width - (views.get("ivfraseorar").vw.getLeft() + 0.04d * width)));

views.get("ivfraseorar").vw.setTop((int) (0.03d * width));
views.get("lbtituloorar").vw.setTop((int) (views.get("ivfraseorar").vw.getTop() + 0.005d * height));

views.get("lbfraseorar").vw.setTop((int) (views.get("ivfraseorar").vw.getTop() + views.get("ivfraseorar").vw.getHeight() + 10d * scale));
// This ignores the header's top: it uses half the header's height plus 3% of the screen height,
// less half the label's own height.
views.get("lbdataorar").vw.setTop((int) (views.get("ivfraseorar").vw.getHeight() / 2d + 0.03d * height - views.get("lbdataorar").vw.getHeight() / 2));

views.get("lbtituloorar").vw.setLeft((int) (0.06d * width));
// The panel ends 10 * scale below the header's bottom, the same value given to the text label's
// top.
views.get("ptxtoracao").vw.setHeight((int) (views.get("ivfraseorar").vw.getTop() + views.get("ivfraseorar").vw.getHeight() + 10d * scale));

}
}
