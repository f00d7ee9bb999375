/*
 * Lays out a panel 140 scale units tall, inset one unit per side. A label sits at its top-left
 * corner, and a button spans it six units above the bottom. Two labels follow the logo view's
 * right edge. The scale rate is set here, but scaleAll is never called.
 */
package br.com.pelsavik.oracoespoderosas.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_layadmob140
{
	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale)
	{
		LayoutBuilder.setScaleRate(0.3d);
		views.get("pnladmob").vw.setLeft((int)(1.0d * scale));
		views.get("pnladmob").vw.setWidth((int)(1.0d * width - 1.0d * scale - 1.0d * scale));
		views.get("pnladmob").vw.setHeight((int)(140.0d * scale));
		views.get("lbad").vw.setTop((int)(3.0d * scale));
		views.get("lbad").vw.setLeft((int)(3.0d * scale));
		// -2 is Android's wrap-content size, so the label fits its text.
		views.get("lbad").vw.setWidth(-2);
		views.get("pnllogo").vw.setLeft((int)(0.015d * width));
		views.get("btnaction").vw.setLeft((int)(0.02d * width));
		views.get("btnaction").vw.setWidth((int)(views.get("pnladmob").vw.getWidth() - 0.015d * width - 0.02d * width));
		// Uses the button's existing height, which this script never sets.
		views.get("btnaction").vw.setTop((int)(views.get("pnladmob").vw.getHeight() - 6.0d * scale - views.get("btnaction").vw.getHeight()));
		// Both labels start at the logo's right edge plus 0.016 of the width.
		views.get("lbhead").vw.setLeft((int)(views.get("pnllogo").vw.getLeft() + views.get("pnllogo").vw.getWidth() + 0.016d * width));
		views.get("lbhead").vw.setWidth((int)(views.get("pnladmob").vw.getWidth() - 20.0d * scale - (views.get("pnllogo").vw.getLeft() + views.get("pnllogo").vw.getWidth() + 0.016d * width)));
		views.get("lbbody").vw.setLeft((int)(views.get("pnllogo").vw.getLeft() + views.get("pnllogo").vw.getWidth() + 0.016d * width));
		views.get("lbbody").vw.setWidth((int)(views.get("pnladmob").vw.getWidth() - 0.015d * width - (views.get("pnllogo").vw.getLeft() + views.get("pnllogo").vw.getWidth() + 0.016d * width)));
	}
}
