/*
 * Centres a full-width dialog panel vertically and lines up its three rows. The labels start at 7%
 * of the width and the buttons end at 94% of it, so each button's left edge is 94% of the width
 * minus that button's own width.
 */
package br.com.pelsavik.oracoespoderosas.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_layconfighora {

/**
 * Example: with height 800 and a dialog height of 301, integer division gives 301 / 2 = 150, so
 * the top is 250; with width 1000, a button 120 wide gets left 940 - 120 = 820.
 */
public static void LS_general(BA ba, android.view.View parent, LayoutValues LV, Map PS,
	Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor>views, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
// pdlg.Left = 0
views.get("pdlg").vw.setLeft(0);
// pdlg.Width = 100%x - 0
views.get("pdlg").vw.setWidth((int)(width * 1d - 0d));
// pdlg.Top = 0.5 * 100%y - pdlg.Height / 2
views.get("pdlg").vw.setTop((int)(height * 0.5 - views.get("pdlg").vw.getHeight() / 2));
// lbManha.Left = 0.07 * 100%x
views.get("lbmanha").vw.setLeft((int)(width * 0.07));
// lbTarde.Left = 0.07 * 100%x
views.get("lbtarde").vw.setLeft((int)(width * 0.07));
// lbNoite.Left = 0.07 * 100%x
views.get("lbnoite").vw.setLeft((int)(width * 0.07));
// btnManha.Left = 0.94 * 100%x - btnManha.Width
views.get("btnmanha").vw.setLeft((int)(width * 0.94 - views.get("btnmanha").vw.getWidth()));
// btnTarde.Left = 0.94 * 100%x - btnTarde.Width
views.get("btntarde").vw.setLeft((int)(width * 0.94 - views.get("btntarde").vw.getWidth()));
// btnNoite.Left = 0.94 * 100%x - btnNoite.Width
views.get("btnnoite").vw.setLeft((int)(width * 0.94 - views.get("btnnoite").vw.getWidth()));
}
}
