/*
 * Scales all views at rate 0.3 and stretches pmenu1 to 98% of the layout width. It then sizes
 * three equal panels inside it, left, centered and right, and in each panel places a button above
 * center with a label centered in the space below it. The order matters: panel sizes are set
 * before the buttons read them, and each button is placed before its label reads its top and
 * height.
 */
package br.com.pelsavik.oracoespoderosas.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_bloco5 {
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View vieww, anywheresoftware.b4a.keywords.LayoutValues lv, Map dvif, Map<String, LayoutBuilder.ViewWrapperAndAnchor> vwhandler, int layoutwidth, int layoutheight, float scale) throws Exception {
LayoutBuilder.setScaleRate(0.3);
    LayoutBuilder.scaleAll(vwhandler);
    vwhandler.get("pmenu1").vw.setLeft((int)((double)(layoutwidth)*0.01));vwhandler.get("pmenu1").vw.setWidth((int)((double)(layoutwidth)*0.99-((double)(layoutwidth)*0.01)));
// Each panel is 32% of the layout width minus 3 times scale. panel1 sits at 1, panel2 is centered
// on pmenu1's width, and panel3 ends 1 short of 0.98 of the layout width. Layout 1000 and scale 2
// give width 314 and lefts 1, 490-157=333 and 980-1-314=665.
vwhandler.get("panel1").vw.setWidth((int)((double)(layoutwidth)*0.32-(3d*(scale)))); vwhandler.get("panel1").vw.setLeft((int)1);vwhandler.get("panel2").vw.setWidth((int)((double)(layoutwidth)*0.32-(3d*(scale))));vwhandler.get("panel2").vw.setLeft((int)((double)(vwhandler.get("pmenu1").vw.getWidth())/(double)(2)-(double)(vwhandler.get("panel2").vw.getWidth()/2)));vwhandler.get("panel3").vw.setWidth((int)((double)(layoutwidth)*0.32-(3d*(scale))));vwhandler.get("panel3").vw.setLeft((int)((double)(layoutwidth)*0.98-1-(double)(vwhandler.get("panel3").vw.getWidth())));
// Each panel is 5 times scale shorter than pmenu1: height 300 and scale 2 give 290.
vwhandler.get("panel1").vw.setHeight((int)((double)(vwhandler.get("pmenu1").vw.getHeight())-(5d*(scale)))); vwhandler.get("panel2").vw.setHeight((int)((double)(vwhandler.get("pmenu1").vw.getHeight())-(5d*(scale)))); vwhandler.get("panel3").vw.setHeight((int)((double)(vwhandler.get("pmenu1").vw.getHeight())-(5d*(scale)))); 
// The top offset of 3 times scale leaves 2 times scale below each panel.
vwhandler.get("panel1").vw.setTop((int)(3d*(scale))); vwhandler.get("panel2").vw.setTop((int)(3d*(scale))); vwhandler.get("panel3").vw.setTop((int)(3d*(scale))); 
// The button is centered horizontally and raised 15 times scale above the panel's center. The
// label gets 1% margins and is centered in the gap between the button's bottom and the panel's
// bottom. With panel 290, button 100, label 40 and scale 2: button top 145-30-50=65, gap
// 290-165=125, label top 165+62.5-20=207.
vwhandler.get("btnprece1").vw.setLeft((int)((double)(vwhandler.get("panel1").vw.getWidth())/(double)(2)-(double)(vwhandler.get("btnprece1").vw.getWidth()/2)));vwhandler.get("btnprece1").vw.setTop((int)((double)(vwhandler.get("panel1").vw.getHeight())/(double)(2)-(15d*(scale))-(double)(vwhandler.get("btnprece1").vw.getHeight()/2)));vwhandler.get("label1").vw.setLeft((int)((double)(layoutwidth)*0.01));vwhandler.get("label1").vw.setWidth((int)((double)(vwhandler.get("panel1").vw.getWidth())-(double)(layoutwidth)*0.01-(double)(layoutwidth)*0.01));vwhandler.get("label1").vw.setTop((int)((double)(vwhandler.get("btnprece1").vw.getTop())+(double)(vwhandler.get("btnprece1").vw.getHeight())+(double)(vwhandler.get("panel1").vw.getHeight()-(double)(vwhandler.get("btnprece1").vw.getTop())-(double)(vwhandler.get("btnprece1").vw.getHeight()))/(double)(2)-(double)(vwhandler.get("label1").vw.getHeight())/(double)(2)));
// Same placement as panel1's button and label, applied to panel2 using panel2's own size.
vwhandler.get("btnprece2").vw.setLeft((int)((double)(vwhandler.get("panel2").vw.getWidth())/(double)(2)-(double)(vwhandler.get("btnprece2").vw.getWidth()/2)));vwhandler.get("btnprece2").vw.setTop((int)((double)(vwhandler.get("panel2").vw.getHeight())/(double)(2)-(15d*(scale))-(double)(vwhandler.get("btnprece2").vw.getHeight()/2)));vwhandler.get("label2").vw.setLeft((int)((double)(layoutwidth)*0.01));vwhandler.get("label2").vw.setWidth((int)((double)(vwhandler.get("panel2").vw.getWidth())-(double)(layoutwidth)*0.01-(double)(layoutwidth)*0.01));vwhandler.get("label2").vw.setTop((int)((double)(vwhandler.get("btnprece2").vw.getTop())+(double)(vwhandler.get("btnprece2").vw.getHeight())+(double)(vwhandler.get("panel2").vw.getHeight()-(double)(vwhandler.get("btnprece2").vw.getTop())-(double)(vwhandler.get("btnprece2").vw.getHeight()))/(double)(2)-(double)(vwhandler.get("label2").vw.getHeight())/(double)(2)));
// Same placement again for panel3, so the three columns match whatever width each panel received.
vwhandler.get("btnprece3").vw.setLeft((int)((double)(vwhandler.get("panel3").vw.getWidth())/(double)(2)-(double)(vwhandler.get("btnprece3").vw.getWidth()/2)));vwhandler.get("btnprece3").vw.setTop((int)((double)(vwhandler.get("panel3").vw.getHeight())/(double)(2)-(15d*(scale))-(double)(vwhandler.get("btnprece3").vw.getHeight()/2)));vwhandler.get("label3").vw.setLeft((int)((double)(layoutwidth)*0.01));vwhandler.get("label3").vw.setWidth((int)((double)(vwhandler.get("panel3").vw.getWidth())-(double)(layoutwidth)*0.01-(double)(layoutwidth)*0.01));vwhandler.get("label3").vw.setTop((int)((double)(vwhandler.get("btnprece3").vw.getTop())+(double)(vwhandler.get("btnprece3").vw.getHeight())+(double)(vwhandler.get("panel3").vw.getHeight()-(double)(vwhandler.get("btnprece3").vw.getTop())-(double)(vwhandler.get("btnprece3").vw.getHeight()))/(double)(2)-(double)(vwhandler.get("label3").vw.getHeight())/(double)(2)));
}
}
