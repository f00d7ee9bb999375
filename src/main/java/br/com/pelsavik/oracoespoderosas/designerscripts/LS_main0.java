/*
 * Positions and sizes the views of the main screen from the actual width, height and scale once
 * they have been scaled together. A banner is pinned to the bottom, and a content panel fills the
 * space above it. Footer button panels and a five-column menu row are stacked at the bottom of
 * that content panel. A framed background area holds the image, fade and text labels, a list panel
 * fills down to the inner footer panel, and small panels are placed relative to their buttons.
 * Many statements read geometry that earlier statements set, so their order matters.
 */
package br.com.pelsavik.oracoespoderosas.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_main0 {

	public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View activity, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map userdata, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
// scaleAll runs on the whole map before any explicit placement, so every setter below overrides
// the scaled value for that property only.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
		views.get("pnlpremium").vw.setTop((int)((0)));
views.get("pnlpremium").vw.setLeft((int)((1d * width - views.get("pnlpremium").vw.getWidth())));
// The banner height depends on the screen size: below 6.9 it is 60 scaled units tall, otherwise
// 90. With scale 2 that gives 120 or 180 pixels.
if (LayoutBuilder.getScreenSize() < 6.9d) {
		views.get("pbanner").vw.setHeight((int)((60d * scale)));
		} else {
		views.get("pbanner").vw.setHeight((int)((90d * scale)));
		}
views.get("pbanner").vw.setLeft((int)((0)));
views.get("pbanner").vw.setWidth((int)((1d * width - 0)));
// This must follow the height setter, because the top is height minus the banner height, which
// puts the banner's bottom at the screen's bottom edge.
views.get("pbanner").vw.setTop((int)((1d * height - views.get("pbanner").vw.getHeight())));
views.get("lbbanner").vw.setLeft((int)((1d * width * 0.01)));
views.get("lbbanner").vw.setWidth((int)((views.get("pbanner").vw.getWidth() - 1d * width * 0.01 - 1d * width * 0.01)));
views.get("lbbanner").vw.setTop((int)((1d * height * 0.005)));
// The label is inset 1% of width on each side, 0.5% of height from the top and 1% of height from
// the bottom.
views.get("lbbanner").vw.setHeight((int)((views.get("pbanner").vw.getHeight() - 1d * height * 0.01 - 1d * height * 0.005)));
views.get("pcontent").vw.setLeft((int)((0)));
views.get("pcontent").vw.setWidth((int)((1d * width - 0)));
views.get("pcontent").vw.setTop((int)((0)));
// This reads pbanner's top, so it must come after the banner is placed. The content ends 2 scaled
// units above the banner.
views.get("pcontent").vw.setHeight((int)((views.get("pbanner").vw.getTop() - (2d * (scale)) - 0)));
views.get("pnlbtnrodape").vw.setLeft((int)((0)));
views.get("pnlbtnrodape").vw.setWidth((int)((1d * width - 0)));
views.get("pnlbtnrodape2").vw.setLeft((int)((0)));
views.get("pnlbtnrodape2").vw.setWidth((int)((1d * width - 0)));
views.get("pnlbtnrodape").vw.setTop((int)((views.get("pcontent").vw.getHeight() - views.get("pnlbtnrodape").vw.getHeight())));
// The top is a difference of the two heights, which puts pnlbtnrodape2 flush with the bottom of
// pnlbtnrodape.
views.get("pnlbtnrodape2").vw.setTop((int)((views.get("pnlbtnrodape").vw.getHeight() - views.get("pnlbtnrodape2").vw.getHeight())));
views.get("pnltopobtn").vw.setTop((int)((views.get("pnlbtnrodape2").vw.getTop() - views.get("pnltopobtn").vw.getHeight())));
views.get("pnltopobtn").vw.setLeft((int)((0)));
views.get("pnltopobtn").vw.setWidth((int)((1d * width - 0)));
views.get("btnmenu1").vw.setLeft((int)((0)));
// The menu row is split into fifths. With width 1000: btnmenu1 takes 0–200, btnmenuvideo 200–400,
// lbbtn3 400–600, btnmenu4 600–800 and btnmenu5 800–1000. The (int) casts truncate, so odd widths
// can leave one-pixel gaps.
views.get("btnmenu1").vw.setWidth((int)((1d * width * 0.2 - 0)));
views.get("btnmenuvideo").vw.setLeft((int)((1d * width * 0.2)));
views.get("btnmenuvideo").vw.setWidth((int)((1d * width * 0.4 - 1d * width * 0.2)));
views.get("btnmenu4").vw.setLeft((int)((1d * width * 0.6)));
views.get("btnmenu4").vw.setWidth((int)((1d * width * 0.8 - 1d * width * 0.6)));
views.get("btnmenu5").vw.setLeft((int)((1d * width * 0.8)));
views.get("btnmenu5").vw.setWidth((int)((1d * width - 1d * width * 0.8)));
// The height is set equal to the current width, which makes the button square. It is then centred
// using integer halving of its width.
views.get("btnmenu3").vw.setHeight((int)((views.get("btnmenu3").vw.getWidth())));
views.get("btnmenu3").vw.setLeft((int)((views.get("pnlbtnrodape2").vw.getWidth() / 2d - (views.get("btnmenu3").vw.getWidth() / 2))));
views.get("lbbtn3").vw.setLeft((int)((1d * width * 0.4)));
views.get("lbbtn3").vw.setWidth((int)((1d * width * 0.6 - 1d * width * 0.4)));
views.get("pnlsplash").vw.setWidth((int)((1d * width)));
views.get("pnlsplash").vw.setHeight((int)((1d * height)));
views.get("pfundo").vw.setLeft((int)((1d * width * 0.011000000000000001)));
// Insets of 1.1% of width on each side and 0.7% of height at the top. The height keeps its scaled
// value, and the following children read it.
views.get("pfundo").vw.setWidth((int)((1d * width * 0.9890000000000001 - 1d * width * 0.011000000000000001)));
views.get("pfundo").vw.setTop((int)((1d * height * 0.006999999999999999)));
views.get("lbcomoorar2").vw.setTop((int)((views.get("pfundo").vw.getHeight() - views.get("lbcomoorar2").vw.getHeight())));
views.get("lbcomoorar2").vw.setLeft((int)((views.get("pfundo").vw.getWidth() / 2d - (views.get("lbcomoorar2").vw.getWidth() / 2))));
views.get("ivfundo").vw.setTop((int)((0)));
// ivfundo and pnlfade get the same bounds, ending half of lbcomoorar2's height above pfundo's
// bottom, so they overlap the upper half of that bottom-centred label.
views.get("ivfundo").vw.setHeight((int)((views.get("pfundo").vw.getHeight() - (1d * views.get("lbcomoorar2").vw.getHeight() / 2d) - 0)));
views.get("ivfundo").vw.setLeft((int)((0)));
views.get("ivfundo").vw.setWidth((int)((views.get("pfundo").vw.getWidth() - 0)));
views.get("pnlfade").vw.setLeft((int)((0)));
views.get("pnlfade").vw.setWidth((int)((views.get("pfundo").vw.getWidth() - 0)));
views.get("pnlfade").vw.setTop((int)((0)));
views.get("pnlfade").vw.setHeight((int)((views.get("pfundo").vw.getHeight() - (1d * views.get("lbcomoorar2").vw.getHeight() / 2d) - 0)));
views.get("lbsalmo").vw.setLeft((int)((1d * width * 0.035)));
views.get("lbsalmo").vw.setWidth((int)((views.get("pfundo").vw.getWidth() - 1d * width * 0.035 - 1d * width * 0.035)));
views.get("lbsalmo").vw.setTop((int)((1d * height * 0.015)));
views.get("lbsalmo").vw.setHeight((int)((views.get("pfundo").vw.getHeight() - 1d * height * 0.015 - 1d * height * 0.015)));
views.get("lbautor").vw.setTop((int)((views.get("pfundo").vw.getHeight() - (2d * (scale)) - views.get("lbautor").vw.getHeight())));
views.get("lbautor").vw.setLeft((int)((views.get("pfundo").vw.getWidth() / 2d - (views.get("lbautor").vw.getWidth() / 2))));
views.get("lbbencao").vw.setLeft((int)((1d * width * 0.035)));
views.get("lbbencao").vw.setWidth((int)((views.get("pfundo").vw.getWidth() - 1d * width * 0.035 - 1d * width * 0.035)));
views.get("lbbencao").vw.setTop((int)((1d * height * 0.015)));
// Subtracting lbautor's height keeps the text clear of the author label, which sits 2 scaled units
// above pfundo's bottom.
views.get("lbbencao").vw.setHeight((int)((views.get("pfundo").vw.getHeight() - (1d * height * 0.015 + views.get("lbautor").vw.getHeight()) - 1d * height * 0.015)));
views.get("pclv").vw.setLeft((int)((1d * width * 0.005)));
views.get("pclv").vw.setWidth((int)((1d * width * 0.995 - 1d * width * 0.005)));
views.get("pclv").vw.setTop((int)((0)));
// The height adds the offset used for pnlbtnrodape2's top to pnlbtnrodape's top, so the list ends
// where pnlbtnrodape2 begins.
views.get("pclv").vw.setHeight((int)((((views.get("pnlbtnrodape").vw.getTop() + (views.get("pnlbtnrodape").vw.getHeight() - views.get("pnlbtnrodape2").vw.getHeight()))) - 0)));
views.get("clv1").vw.setTop((int)((0)));
views.get("clv1").vw.setHeight((int)((views.get("pclv").vw.getHeight() - 0)));
views.get("clv1").vw.setLeft((int)((0)));
views.get("clv1").vw.setWidth((int)((views.get("pclv").vw.getWidth() - 0)));
// Anchored to pclv's bottom-right corner. Both insets are 1% of the screen height, including the
// horizontal one.
views.get("pnlup").vw.setTop((int)((views.get("pclv").vw.getTop() + views.get("pclv").vw.getHeight() - 1d * height * 0.01 - views.get("pnlup").vw.getHeight())));
views.get("pnlup").vw.setLeft((int)((views.get("pclv").vw.getWidth() - 1d * height * 0.01 - views.get("pnlup").vw.getWidth())));
// The right edge extends 4 scaled units past btnmenuvideo's right edge, and the top sits 1 scaled
// unit below the button's top. The button's left and width must already be set.
views.get("pnlnovovideo").vw.setLeft((int)((views.get("btnmenuvideo").vw.getLeft() + views.get("btnmenuvideo").vw.getWidth() + (4d * (scale)) - views.get("pnlnovovideo").vw.getWidth())));
views.get("pnlnovovideo").vw.setTop((int)((views.get("btnmenuvideo").vw.getTop() + (1d * (scale)))));
views.get("pnlnovochat").vw.setLeft((int)((views.get("btnmenu1").vw.getLeft() + views.get("btnmenu1").vw.getWidth() + (4d * (scale)) - views.get("pnlnovochat").vw.getWidth())));
views.get("pnlnovochat").vw.setTop((int)((views.get("btnmenu1").vw.getTop() + (1d * (scale)))));
}
}
