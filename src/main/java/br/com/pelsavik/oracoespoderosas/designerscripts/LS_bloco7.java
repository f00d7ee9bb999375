package br.com.pelsavik.oracoespoderosas.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

/**
 * Lays out the PMenu3 strip as three equal panels (left, centred, right), each holding a button
 * and a label below it. The panels are Panel7–9, the buttons BtnPrece7–9 and the labels Label7–9.
 */
public class LS_bloco7 {

	/**
	 * width and height are in pixels and scale turns dip into pixels. With width 1000 and scale 2,
	 * PMenu3 gets left 10 and width 980. Each panel gets width 320 - 6 = 314. Panel8 gets left 490
	 * - 157 = 333. Panel9 gets left 980 - 1 - 314 = 665.
	 */
	public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues LV, 
    		java.util.Map otherLV, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, 
    		int width, int height, float scale) throws Exception{
// Sets how strongly scaleAll below enlarges views; 0.3 is the rate it uses.
LayoutBuilder.setScaleRate(0.300);
// Must run before the rules below, which overwrite the scaled positions and sizes. PMenu3's height
// is only scaled here, and the panel heights are derived from it. The statements that follow read
// sizes set earlier in the same run, so their order matters. Each views.get needs its lowercase
// key present, or the call on the null result throws. Every (int) cast truncates, and the
// getWidth()/2 and getHeight()/2 terms use integer division.
LayoutBuilder.scaleAll(views);
// PMenu3.Left = 1%x
views.get("pmenu3").vw.setLeft((int)((1d / 100 * width)));
// PMenu3.Width = 99%x - 1%x
views.get("pmenu3").vw.setWidth((int)((99d / 100 * width - (1d / 100 * width))));
// Panel7.Width = 32%x - 3dip
views.get("panel7").vw.setWidth((int)((32d / 100 * width - (3d * scale))));
// Panel7.Left = 1
views.get("panel7").vw.setLeft((int)((1)));
// Panel8.Width = 32%x - 3dip
views.get("panel8").vw.setWidth((int)((32d / 100 * width - (3d * scale))));
// Panel8.Left = (PMenu3.Width / 2) - (Panel8.Width / 2)
views.get("panel8").vw.setLeft((int)((views.get("pmenu3").vw.getWidth() / (double)2) - (views.get("panel8").vw.getWidth() / 2)));
// Panel9.Width = 32%x - 3dip
views.get("panel9").vw.setWidth((int)((32d / 100 * width - (3d * scale))));
// Panel9.Left = (98%x - 1) - Panel9.Width
views.get("panel9").vw.setLeft((int)((98d / 100 * width - (1)) - (views.get("panel9").vw.getWidth())));
// Panel7.Height = PMenu3.Height - 5dip
views.get("panel7").vw.setHeight((int)((views.get("pmenu3").vw.getHeight() - (5d * scale))));
// Panel8.Height = PMenu3.Height - 5dip
views.get("panel8").vw.setHeight((int)((views.get("pmenu3").vw.getHeight() - (5d * scale))));
// Panel9.Height = PMenu3.Height - 5dip
views.get("panel9").vw.setHeight((int)((views.get("pmenu3").vw.getHeight() - (5d * scale))));
// Panel7.Top = 3dip
views.get("panel7").vw.setTop((int)((3d * scale)));
// Panel8.Top = 3dip
views.get("panel8").vw.setTop((int)((3d * scale)));
// Panel9.Top = 3dip
views.get("panel9").vw.setTop((int)((3d * scale)));
// BtnPrece7.Left = Panel7.Width / 2 - BtnPrece7.Width / 2
views.get("btnprece7").vw.setLeft((int)((views.get("panel7").vw.getWidth() / (double)2 - views.get("btnprece7").vw.getWidth()/2)));
// BtnPrece7.Top = Panel7.Height / 2 - 15dip - BtnPrece7.Height / 2
views.get("btnprece7").vw.setTop((int)((views.get("panel7").vw.getHeight() / (double)2 -15d * scale- views.get("btnprece7").vw.getHeight()/2)));
// Label7.Left = 1%x
views.get("label7").vw.setLeft((int)((1d / 100 * width)));
// Label7.Width = Panel7.Width - 1%x - 1%x
views.get("label7").vw.setWidth((int)((views.get("panel7").vw.getWidth() - 1d / 100 * width - 1d / 100 * width)));
// Label7.Top = (BtnPrece7.Top + BtnPrece7.Height) + ((Panel7.Height - (BtnPrece7.Top + BtnPrece7.Height)) / 2) - Label7.Height / 2
views.get("label7").vw.setTop((int)(views.get("btnprece7").vw.getTop() + views.get("btnprece7").vw.getHeight() + ((views.get("panel7").vw.getHeight()-(views.get("btnprece7").vw.getTop() + views.get("btnprece7").vw.getHeight()))/(double)2) - views.get("label7").vw.getHeight()/(double)2));
// BtnPrece8.Left = Panel8.Width / 2 - BtnPrece8.Width / 2
views.get("btnprece8").vw.setLeft((int)((views.get("panel8").vw.getWidth() / (double)2 - views.get("btnprece8").vw.getWidth()/2)));
// BtnPrece8.Top = Panel8.Height / 2 - 15dip - BtnPrece8.Height / 2
views.get("btnprece8").vw.setTop((int)((views.get("panel8").vw.getHeight() / (double)2 -15d * scale- views.get("btnprece8").vw.getHeight()/2)));
// Label8.Left = 1%x
views.get("label8").vw.setLeft((int)((1d / 100 * width)));
// Label8.Width = Panel8.Width - 1%x - 1%x
views.get("label8").vw.setWidth((int)((views.get("panel8").vw.getWidth() - 1d / 100 * width - 1d / 100 * width)));
// Label8.Top = (BtnPrece8.Top + BtnPrece8.Height) + ((Panel8.Height - (BtnPrece8.Top + BtnPrece8.Height)) / 2) - Label8.Height / 2
views.get("label8").vw.setTop((int)(views.get("btnprece8").vw.getTop() + views.get("btnprece8").vw.getHeight() + ((views.get("panel8").vw.getHeight()-(views.get("btnprece8").vw.getTop() + views.get("btnprece8").vw.getHeight()))/(double)2) - views.get("label8").vw.getHeight()/(double)2));
// BtnPrece9.Left = Panel9.Width / 2 - BtnPrece9.Width / 2
views.get("btnprece9").vw.setLeft((int)((views.get("panel9").vw.getWidth() / (double)2 - views.get("btnprece9").vw.getWidth()/2)));
// BtnPrece9.Top = Panel9.Height / 2 - 15dip - BtnPrece9.Height / 2
views.get("btnprece9").vw.setTop((int)((views.get("panel9").vw.getHeight() / (double)2 -15d * scale- views.get("btnprece9").vw.getHeight()/2)));
// Label9.Left = 1%x
views.get("label9").vw.setLeft((int)((1d / 100 * width)));
// Label9.Width = Panel9.Width - 1%x - 1%x
views.get("label9").vw.setWidth((int)((views.get("panel9").vw.getWidth() - 1d / 100 * width - 1d / 100 * width)));
// Label9.Top = (BtnPrece9.Top + BtnPrece9.Height) + ((Panel9.Height - (BtnPrece9.Top + BtnPrece9.Height)) / 2) - Label9.Height / 2
views.get("label9").vw.setTop((int)(views.get("btnprece9").vw.getTop() + views.get("btnprece9").vw.getHeight() + ((views.get("panel9").vw.getHeight()-(views.get("btnprece9").vw.getTop() + views.get("btnprece9").vw.getHeight()))/(double)2) - views.get("label9").vw.getHeight()/(double)2));
}

}
