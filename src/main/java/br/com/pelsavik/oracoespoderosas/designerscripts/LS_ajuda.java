/*
 * Stretches a top view across the full width and gives a content view the width and the height
 * left below it. A web view then fills the content view from its top.
 */
package br.com.pelsavik.oracoespoderosas.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_ajuda
{
	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale)
	{
		LayoutBuilder.setScaleRate(0.3d);
		LayoutBuilder.scaleAll(views);
		views.get("pnlab").vw.setWidth((int)(width * 1.0d));
		views.get("pcontent").vw.setWidth((int)(width * 1.0d));
		// The top view's height is read after scaleAll, so the content gets the rest; e.g. height
		// 800 and a 100-high top view give 700.
		views.get("pcontent").vw.setHeight((int)(height * 1.0d - views.get("pnlab").vw.getHeight()));
		views.get("webview1").vw.setTop((int)(0));
		views.get("webview1").vw.setHeight((int)(views.get("pcontent").vw.getHeight()));
		views.get("webview1").vw.setWidth((int)(width * 1.0d));
	}
}
