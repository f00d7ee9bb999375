/*
 * Splits the screen into a content panel above a bottom banner, then places a verse panel under
 * the chapter list and makes the verse list fill that panel. The banner height depends on the
 * screen size, the banner top is derived from that height, and the content height is derived from
 * the banner top, so these steps must run in this order. The chapter list's own position and size
 * are not set here and keep their scaled values.
 */
package br.com.pelsavik.oracoespoderosas.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_laybiblia2 {

/**
 * Example: with scale 2, a screen size of 5 and height 1000, the banner height is 110, the banner
 * top is 890 and the content height is 890; a chapter list at top 0 with height 100 puts the verse
 * panel at 100 with height 890 - 4 - 100 = 786.
 */
public static void LS_general(BA ba, android.view.View parent, LayoutValues LV, Map PS,
	Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor>views, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
// pContent.Left = 0
views.get("pcontent").vw.setLeft(0);
// pContent.Width = 100%x - 0
views.get("pcontent").vw.setWidth((int)(width * 1d - 0d));
// smaller screens get a shorter banner
if (anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()<7) { 
// pBanner.Height = 55 * scale
views.get("pbanner").vw.setHeight((int)(scale * 55d));
}else {
// pBanner.Height = 90 * scale
views.get("pbanner").vw.setHeight((int)(scale * 90d));
};
// pBanner.Top = 100%y - pBanner.Height
views.get("pbanner").vw.setTop((int)(height * 1d - views.get("pbanner").vw.getHeight()));
// pBanner.Left = 0
views.get("pbanner").vw.setLeft(0);
// pBanner.Width = pContent.Width
views.get("pbanner").vw.setWidth((int)(width * 1d - 0d));
// pContent.Top = 0
views.get("pcontent").vw.setTop(0);
// pContent.Height = pBanner.Top - 0
views.get("pcontent").vw.setHeight((int)(views.get("pbanner").vw.getTop() - 0d));
// pnlVerses.Left = 0
views.get("pnlverses").vw.setLeft(0);
// pnlVerses.Width = pContent.Width - 0
views.get("pnlverses").vw.setWidth((int)(views.get("pcontent").vw.getWidth() - 0d));
// pnlVerses.Top = clvChapters.Top + clvChapters.Height
views.get("pnlverses").vw.setTop(views.get("clvchapters").vw.getTop() + views.get("clvchapters").vw.getHeight());
// pnlVerses.Height = pContent.Height - 2 * scale - (clvChapters.Top + clvChapters.Height)
views.get("pnlverses").vw.setHeight((int)(views.get("pcontent").vw.getHeight() - scale * 2d - (views.get("clvchapters").vw.getTop() + views.get("clvchapters").vw.getHeight())));
// clvVerses.Top = 0
views.get("clvverses").vw.setTop(0);
// clvVerses.Height = pnlVerses.Height - 0
views.get("clvverses").vw.setHeight((int)(views.get("pnlverses").vw.getHeight() - 0d));
// clvVerses.Left = 0
views.get("clvverses").vw.setLeft(0);
// clvVerses.Width = pnlVerses.Width - 0
views.get("clvverses").vw.setWidth((int)(views.get("pnlverses").vw.getWidth() - 0d));
}
}
