/*
 * Lays out the review dialog. All views are first auto-scaled, then pcustomdlg is stretched to the
 * full width, and every other view is centred or given a share of that width.
 */
package br.com.pelsavik.oracoespoderosas.designerscripts;

public class LS_laydialogreview {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map userScalesMap, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
// Scaling happens before any explicit setLeft or setWidth, so the assignments below override
// whatever the scaling produced for those properties.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("pcustomdlg").vw.setLeft((int)((0)));
views.get("pcustomdlg").vw.setWidth((int)(((width)) - (0)));
// Centres the view on the panel. For example, a panel 720 wide and a label 301 wide give 360 - 150
// = 210, because the label's half-width is integer-divided.
views.get("lbgostando1").vw.setLeft((int)(views.get("pcustomdlg").vw.getWidth() / 2.0 - views.get("lbgostando1").vw.getWidth() / 2));
views.get("ivreview1").vw.setLeft((int)((views.get("pcustomdlg").vw.getWidth() / 2.0) - (views.get("ivreview1").vw.getWidth() / 2)));
views.get("lbfeedback").vw.setLeft((int)((width) * 0.05));
// Leaves a 5%-of-width margin on each side. Since pcustomdlg width equals width here, width 1000
// gives left 50 and width 900.
views.get("lbfeedback").vw.setWidth((int)((views.get("pcustomdlg").vw.getWidth()) - ((width) * 0.05) - ((width) * 0.05)));
views.get("asratingbar1").vw.setLeft((int)((views.get("pcustomdlg").vw.getWidth() / 2.0) - (views.get("asratingbar1").vw.getWidth() / 2)));
views.get("btndepois").vw.setLeft((int)((width) * 0.03));
// The two buttons split the row with a 3% outer margin and a 2% gap: btndepois spans 3% to 49%,
// and btnavaliar spans 51% to 3% short of the panel edge. Width 1000 gives each button 460.
views.get("btndepois").vw.setWidth((int)(((width) * 0.49) - ((width) * 0.03)));
views.get("btnavaliar").vw.setLeft((int)((width) * 0.51));
views.get("btnavaliar").vw.setWidth((int)((views.get("pcustomdlg").vw.getWidth()) - ((width) * 0.03) - ((width) * 0.51)));
}
}
