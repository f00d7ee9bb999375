/*
 * Lays out a video-playback screen by setting each view's left, top, width and height from the
 * screen width, height and density scale. It writes into the views in the shared map. Views are
 * placed in dependency order: the full-screen container, the banner pinned to its bottom, the
 * title row and separator, the player near mid-height with its story panel below, then the button
 * rows. Many steps read bounds set just before them, so moving lines changes the result. Every key
 * looked up must be in the map, or get returns null and the call throws.
 */
package br.com.pelsavik.oracoespoderosas.designerscripts;

import java.util.Map;

public class LS_video1 {
	
	/**
	 * width and height are pixel sizes; scale converts the fixed dip offsets such as 2, 15 or 52
	 * into pixels; ba, parent, lv and props are not read here.
	 */
	public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues lv, 
			java.util.Map props, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
// Scaling runs first so that the explicit bounds set below take effect after it.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("pcustom").vw.setLeft((int)(0));
views.get("pcustom").vw.setWidth((int)((width*1.0-0)));
views.get("pcustom").vw.setTop((int)(0));
views.get("pcustom").vw.setHeight((int)((1.0*height-0)));
views.get("pbanner").vw.setLeft((int)(0));
views.get("pbanner").vw.setWidth((int)((views.get("pcustom").vw.getWidth()-0)));
// Taller banner on larger screens
if (anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()<6.5) { 
// At scale 2 this gives 104 px below the 6.5 threshold and 184 px at or above it.
views.get("pbanner").vw.setHeight((int)((scale*52.0)));
 }else {
views.get("pbanner").vw.setHeight((int)((scale*92.0)));
 };
// Keeps the banner's bottom 2dip above the container's bottom and needs the banner height set
// first; height 1600, scale 2 and banner 104 give a top of 1492.
views.get("pbanner").vw.setTop((int)((views.get("pcustom").vw.getHeight()-(2d*scale)-views.get("pbanner").vw.getHeight())));
// This left uses the title's width before it is shrunk by the close button's width, and it is
// replaced once the separator is placed.
views.get("lbtitulo").vw.setLeft((int)(((views.get("pcustom").vw.getWidth()/(double)2)-(views.get("lbtitulo").vw.getWidth()/2))));
views.get("lbtitulo").vw.setWidth((int)((views.get("lbtitulo").vw.getWidth()-views.get("btnfechar").vw.getWidth())));
views.get("lbtitulo").vw.setTop((int)((5d*scale)));
views.get("pnlsepara").vw.setTop((int)((views.get("lbtitulo").vw.getTop()+views.get("lbtitulo").vw.getHeight()+4d*scale)));
views.get("pnlsepara").vw.setLeft((int)((views.get("pcustom").vw.getLeft()+15d*scale)));
// With width 1080 and scale 2 the separator is 1020 wide, and the recentring below puts its left
// at 540 - 510 = 30, the same 15dip inset.
views.get("pnlsepara").vw.setWidth((int)(((views.get("pcustom").vw.getLeft()+views.get("pcustom").vw.getWidth()-15d*scale)-(views.get("pcustom").vw.getLeft()+15d*scale))));
views.get("pnlsepara").vw.setLeft((int)(((views.get("pcustom").vw.getWidth()/(double)2)-(views.get("pnlsepara").vw.getWidth()/2))));
views.get("lbtitulo").vw.setLeft((int)((views.get("pnlsepara").vw.getLeft())));
views.get("btnfechar").vw.setTop((int)((views.get("lbtitulo").vw.getTop())));
// Aligns the close button's right edge with the separator's right edge.
views.get("btnfechar").vw.setLeft((int)((views.get("pnlsepara").vw.getLeft()+views.get("pnlsepara").vw.getWidth())-views.get("btnfechar").vw.getWidth()));
views.get("lbproxima").vw.setLeft((int)(views.get("pnlsepara").vw.getLeft()));
views.get("lbproxima").vw.setLeft((int)(views.get("pnlsepara").vw.getLeft()));
// The width runs from the separator's left to 2% of the width short of the container's right edge,
// for example 1080 - 21.6 - 30 = 1028.
views.get("lbproxima").vw.setWidth((int)((views.get("pcustom").vw.getWidth()-(0.02*width)-views.get("pnlsepara").vw.getLeft())));
views.get("lbproxima").vw.setTop((int)((views.get("pnlsepara").vw.getTop()+views.get("pnlsepara").vw.getHeight())));
views.get("simpleexoplayerview1").vw.setLeft((int)((width*0.5-(views.get("simpleexoplayerview1").vw.getWidth()/2))));
// Centres the player on 47% of the height and then raises it by the story panel's height; height
// 1600, panel 100 and player 600 give a top of 352.
views.get("simpleexoplayerview1").vw.setTop((int)((0.47*height-views.get("pnlstory").vw.getHeight()-(views.get("simpleexoplayerview1").vw.getHeight()/2))));
views.get("pnlstory").vw.setTop((int)((views.get("simpleexoplayerview1").vw.getTop()+views.get("simpleexoplayerview1").vw.getHeight()+(height*0.008))));
views.get("pnlstory").vw.setLeft((int)(views.get("simpleexoplayerview1").vw.getLeft()));
views.get("pnlstory").vw.setWidth((int)((width*1.0-views.get("simpleexoplayerview1").vw.getLeft())));
views.get("swstory").vw.setLeft((int)(0));
views.get("swstory").vw.setTop((int)(0));
views.get("lbstory").vw.setTop((int)(views.get("swstory").vw.getTop()));
// The top terms cancel, so the label's height equals the switch's height.
views.get("lbstory").vw.setHeight((int)((views.get("swstory").vw.getTop()+views.get("swstory").vw.getHeight()-views.get("swstory").vw.getTop())));
// The label begins 1% of the width to the right of the switch and fills the rest of the story
// panel.
views.get("lbstory").vw.setLeft((int)((views.get("swstory").vw.getLeft()+views.get("swstory").vw.getWidth()+(0.01*width))));
views.get("lbstory").vw.setWidth((int)((views.get("pnlstory").vw.getWidth()-(views.get("swstory").vw.getLeft()+views.get("swstory").vw.getWidth()+(0.01*width)))));
// Centres the button panel in the space below the player, raised by 10dip
views.get("pnlbotoes").vw.setTop((int)(((1.0*height-(views.get("simpleexoplayerview1").vw.getTop()+views.get("simpleexoplayerview1").vw.getHeight())-views.get("pnlbotoes").vw.getHeight())/(double)2+(views.get("simpleexoplayerview1").vw.getTop()+views.get("simpleexoplayerview1").vw.getHeight())-10d*scale)));
// With height 1600, player bottom 952, panel height 200 and scale 2, the panel top above is (1600
// - 952 - 200) / 2 + 952 - 20 = 1156.
views.get("pnlbotoes").vw.setLeft((int)(0));
views.get("pnlbotoes").vw.setWidth((int)((width*1.0-0)));
views.get("pnlsepara2").vw.setLeft((int)((0.02*width)));
views.get("pnlsepara2").vw.setWidth((int)((views.get("pnlbotoes").vw.getWidth()-(0.02*width)-(0.02*width))));
// The play, pause, stop and share buttons are centred at 14%, 32%, 50% and 86% of the width by
// subtracting half of each button's own width.
views.get("btnstop").vw.setLeft((int)((width*0.5-(views.get("btnstop").vw.getWidth()/2))));
views.get("btnpause").vw.setLeft((int)((width*0.32-(views.get("btnpause").vw.getWidth()/2))));
views.get("btnplay").vw.setLeft((int)((width*0.14-(views.get("btnplay").vw.getWidth()/2))));
views.get("btnshare").vw.setLeft((int)((width*0.86-(views.get("btnshare").vw.getWidth()/2))));
// The share label reaches 7% of the width past the share button on each side and sits directly
// under it.
views.get("lbcompartilhavideo").vw.setLeft((int)((views.get("btnshare").vw.getLeft()-(width*0.07))));
views.get("lbcompartilhavideo").vw.setWidth((int)(((views.get("btnshare").vw.getLeft()+views.get("btnshare").vw.getWidth()+(width*0.07))-(views.get("btnshare").vw.getLeft()-(width*0.07)))));
views.get("lbcompartilhavideo").vw.setTop((int)((views.get("btnshare").vw.getTop()+views.get("btnshare").vw.getHeight())));
views.get("pnlbotoes2").vw.setLeft((int)((0.01*width)));
views.get("pnlbotoes2").vw.setWidth((int)((views.get("pcustom").vw.getWidth()-(0.01*width)-(0.01*width))));
// Both this panel and the progress bar end 2dip above the button panel, so they occupy the same
// band.
views.get("pnlbotoes2").vw.setTop((int)((views.get("pnlbotoes").vw.getTop()-2d*scale-views.get("pnlbotoes2").vw.getHeight())));
views.get("pnlbtncomp").vw.setLeft((int)(0));
views.get("pnlbtncomp").vw.setWidth((int)((views.get("pnlbotoes2").vw.getWidth()-0-0)));
views.get("lbcompartilha2").vw.setLeft((int)((0.01*width)));
views.get("lbcompartilha2").vw.setWidth((int)((views.get("pnlbotoes2").vw.getWidth()-(0.01*width)-(0.01*width))));
// The six share buttons are centred at 10% to 90% of the panel width in 16% steps; width 1058 and
// a button 100 wide give a left of 55.
views.get("btnwhats").vw.setLeft((int)((10/(double)100*views.get("pnlbtncomp").vw.getWidth()-(views.get("btnwhats").vw.getWidth()/2))));
views.get("btninsta").vw.setLeft((int)((26/(double)100*views.get("pnlbtncomp").vw.getWidth()-(views.get("btninsta").vw.getWidth()/2))));
views.get("btntiktok").vw.setLeft((int)((42/(double)100*views.get("pnlbtncomp").vw.getWidth()-(views.get("btntiktok").vw.getWidth()/2))));
views.get("btnface").vw.setLeft((int)((58/(double)100*views.get("pnlbtncomp").vw.getWidth()-(views.get("btnface").vw.getWidth()/2))));
views.get("btntwitter").vw.setLeft((int)((74/(double)100*views.get("pnlbtncomp").vw.getWidth()-(views.get("btntwitter").vw.getWidth()/2))));
views.get("btnshare2").vw.setLeft((int)((90/(double)100*views.get("pnlbtncomp").vw.getWidth()-(views.get("btnshare2").vw.getWidth()/2))));
views.get("anotherprogressbar1").vw.setTop((int)((views.get("pnlbotoes").vw.getTop()-2d*scale-views.get("anotherprogressbar1").vw.getHeight())));
views.get("anotherprogressbar1").vw.setLeft((int)((6d*scale)));
// The progress bar is inset 6dip on each side of the container.
views.get("anotherprogressbar1").vw.setWidth((int)((views.get("pcustom").vw.getWidth()-(6d*scale)-(6d*scale))));
}
}
