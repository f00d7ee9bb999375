/*
 * Insets a panel by one scale unit on each side and makes it 142 scale units tall. A square image
 * view then spans the full width with its bottom edge at the panel's height.
 */
package br.com.pelsavik.oracoespoderosas.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_blocoad140
{
	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale)
	{
		LayoutBuilder.setScaleRate(0.3d);
		LayoutBuilder.scaleAll(views);
		views.get("pad140").vw.setLeft((int)(scale * 1.0d));
		views.get("pad140").vw.setWidth((int)(width * 1.0d - scale * 1.0d - scale * 1.0d));
		views.get("pad140").vw.setHeight((int)(142.0d * scale));
		views.get("ivfundo2").vw.setLeft((int)(0));
		views.get("ivfundo2").vw.setWidth((int)(width * 1.0d - 0));
		// Copies the width just set, so the image is square.
		views.get("ivfundo2").vw.setHeight((int)(views.get("ivfundo2").vw.getWidth()));
		// Panel height minus image height is often negative; e.g. 142 minus 300 gives -198.
		views.get("ivfundo2").vw.setTop((int)(views.get("pad140").vw.getHeight() - views.get("ivfundo2").vw.getHeight()));
	}
}
