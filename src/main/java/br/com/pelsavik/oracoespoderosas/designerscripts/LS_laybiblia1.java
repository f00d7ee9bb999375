/*
 * Stacks a full-width header, a list and a bottom banner inside a full-screen content panel. The
 * header and banner keep their scaled heights. The banner is pinned to the bottom of the content
 * panel, and the list fills the gap between the header's height and the banner's top. The order
 * matters because later lines read positions and sizes that earlier lines set.
 */
package br.com.pelsavik.oracoespoderosas.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_laybiblia1 {

/**
 * Example: with height 800, a banner height of 100 and a header height of 56, the banner top is
 * 700, the list top is 56 and the list height is 700 - 56 = 644.
 */
public static void LS_general(BA ba, android.view.View parent, LayoutValues LV, Map PS,
	Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor>views, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
// pnlAB.Left = 0
views.get("pnlab").vw.setLeft(0);
// pnlAB.Width = 100%x - 0
views.get("pnlab").vw.setWidth((int)(width * 1d - 0d));
// pContent.Left = 0
views.get("pcontent").vw.setLeft(0);
// pContent.Width = pnlAB.Width
views.get("pcontent").vw.setWidth((int)(width * 1d - 0d));
// lbOffline.Left = pnlAB.Width - 2%x - lbOffline.Width
views.get("lboffline").vw.setLeft((int)(views.get("pnlab").vw.getWidth() - width * 0.02 - views.get("lboffline").vw.getWidth()));
// lbOffline.Top = 2 * scale
views.get("lboffline").vw.setTop((int)(scale * 2d));
// pContent.Top = 0
views.get("pcontent").vw.setTop(0);
// pContent.Height = 100%y - 0
views.get("pcontent").vw.setHeight((int)(height * 1d - 0d));
// pBanner.Top = pContent.Height - pBanner.Height
views.get("pbanner").vw.setTop(views.get("pcontent").vw.getHeight() - views.get("pbanner").vw.getHeight());
// pBanner.Left = 0
views.get("pbanner").vw.setLeft(0);
// pBanner.Width = pContent.Width
views.get("pbanner").vw.setWidth((int)(width * 1d - 0d));
// clv1.Left = 0
views.get("clv1").vw.setLeft(0);
// clv1.Width = pContent.Width - 0
views.get("clv1").vw.setWidth((int)(views.get("pcontent").vw.getWidth() - 0d));
// clv1.Top = pnlAB.Height
views.get("clv1").vw.setTop(views.get("pnlab").vw.getHeight());
// clv1.Height = pBanner.Top - pnlAB.Height
views.get("clv1").vw.setHeight(views.get("pbanner").vw.getTop() - views.get("pnlab").vw.getHeight());
}
}
