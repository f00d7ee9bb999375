package br.com.pelsavik.oracoespoderosas.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

/**
 * Lays out the PMenu2 strip as three equal panels (left, centred, right), each holding a button
 * and a label below it. The panels are Panel4–6, the buttons BtnPrece4–6 and the labels Label4–6.
 */
public class LS_bloco6 {

	/**
	 * width and height are in pixels and scale turns dip into pixels. With width 1000 and scale 2,
	 * PMenu2 gets left 10 and width 980. Each panel gets width 320 - 6 = 314. Panel5 gets left 490
	 * - 157 = 333. Panel6 gets left 980 - 1 - 314 = 665.
	 */
	public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues LV, 
    		java.util.Map otherLV, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, 
    		int width, int height, float scale) throws Exception{
// Sets how strongly scaleAll below enlarges views; 0.3 is the rate it uses.
LayoutBuilder.setScaleRate(0.300);
// Must run before the rules below, which overwrite the scaled positions and sizes. PMenu2's height
// is only scaled here, and the panel heights are derived from it. The statements that follow read
// sizes set earlier in the same run, so their order matters. Each views.get needs its lowercase
// key present, or the call on the null result throws. Every (int) cast truncates, and the
// getWidth()/2 and getHeight()/2 terms use integer division, so 315 / 2 gives 157.
LayoutBuilder.scaleAll(views);
// PMenu2.Left = 1%x
views.get("pmenu2").vw.setLeft((int)((1d / 100 * width)));
// PMenu2.Width = 99%x - 1%x
views.get("pmenu2").vw.setWidth((int)((99d / 100 * width - (1d / 100 * width))));
// Panel4.Width = 32%x - 3dip
views.get("panel4").vw.setWidth((int)((32d / 100 * width - (3d * scale))));
// Panel4.Left = 1
views.get("panel4").vw.setLeft((int)((1)));
// Panel5.Width = 32%x - 3dip
views.get("panel5").vw.setWidth((int)((32d / 100 * width - (3d * scale))));
// Panel5.Left = (PMenu2.Width / 2) - (Panel5.Width / 2)
views.get("panel5").vw.setLeft((int)((views.get("pmenu2").vw.getWidth() / (double)2) - (views.get("panel5").vw.getWidth() / 2)));
// Panel6.Width = 32%x - 3dip
views.get("panel6").vw.setWidth((int)((32d / 100 * width - (3d * scale))));
// Panel6.Left = (98%x - 1) - Panel6.Width
views.get("panel6").vw.setLeft((int)((98d / 100 * width - (1)) - (views.get("panel6").vw.getWidth())));
// Panel4.Height = PMenu2.Height - 5dip
views.get("panel4").vw.setHeight((int)((views.get("pmenu2").vw.getHeight() - (5d * scale))));
// Panel5.Height = PMenu2.Height - 5dip
views.get("panel5").vw.setHeight((int)((views.get("pmenu2").vw.getHeight() - (5d * scale))));
// Panel6.Height = PMenu2.Height - 5dip
views.get("panel6").vw.setHeight((int)((views.get("pmenu2").vw.getHeight() - (5d * scale))));
// Panel4.Top = 3dip
views.get("panel4").vw.setTop((int)((3d * scale)));
// Panel5.Top = 3dip
views.get("panel5").vw.setTop((int)((3d * scale)));
// Panel6.Top = 3dip
views.get("panel6").vw.setTop((int)((3d * scale)));
// BtnPrece4.Left = Panel4.Width / 2 - BtnPrece4.Width / 2
views.get("btnprece4").vw.setLeft((int)((views.get("panel4").vw.getWidth() / (double)2 - views.get("btnprece4").vw.getWidth()/2)));
// BtnPrece4.Top = Panel4.Height / 2 - 15dip - BtnPrece4.Height / 2
views.get("btnprece4").vw.setTop((int)((views.get("panel4").vw.getHeight() / (double)2 -15d * scale- views.get("btnprece4").vw.getHeight()/2)));
// Label4.Left = 1%x
views.get("label4").vw.setLeft((int)((1d / 100 * width)));
// Label4.Width = Panel4.Width - 1%x - 1%x
views.get("label4").vw.setWidth((int)((views.get("panel4").vw.getWidth() - 1d / 100 * width - 1d / 100 * width)));
// Label4.Top = (BtnPrece4.Top + BtnPrece4.Height) + ((Panel4.Height - (BtnPrece4.Top + BtnPrece4.Height)) / 2) - Label4.Height / 2
views.get("label4").vw.setTop((int)(views.get("btnprece4").vw.getTop() + views.get("btnprece4").vw.getHeight() + ((views.get("panel4").vw.getHeight()-(views.get("btnprece4").vw.getTop() + views.get("btnprece4").vw.getHeight()))/(double)2) - views.get("label4").vw.getHeight()/(double)2));
// BtnPrece5.Left = Panel5.Width / 2 - BtnPrece5.Width / 2
views.get("btnprece5").vw.setLeft((int)((views.get("panel5").vw.getWidth() / (double)2 - views.get("btnprece5").vw.getWidth()/2)));
// BtnPrece5.Top = Panel5.Height / 2 - 15dip - BtnPrece5.Height / 2
views.get("btnprece5").vw.setTop((int)((views.get("panel5").vw.getHeight() / (double)2 -15d * scale- views.get("btnprece5").vw.getHeight()/2)));
// Label5.Left = 1%x
views.get("label5").vw.setLeft((int)((1d / 100 * width)));
// Label5.Width = Panel5.Width - 1%x - 1%x
views.get("label5").vw.setWidth((int)((views.get("panel5").vw.getWidth() - 1d / 100 * width - 1d / 100 * width)));
// Label5.Top = (BtnPrece5.Top + BtnPrece5.Height) + ((Panel5.Height - (BtnPrece5.Top + BtnPrece5.Height)) / 2) - Label5.Height / 2
views.get("label5").vw.setTop((int)(views.get("btnprece5").vw.getTop() + views.get("btnprece5").vw.getHeight() + ((views.get("panel5").vw.getHeight()-(views.get("btnprece5").vw.getTop() + views.get("btnprece5").vw.getHeight()))/(double)2) - views.get("label5").vw.getHeight()/(double)2));
// BtnPrece6.Left = Panel6.Width / 2 - BtnPrece6.Width / 2
views.get("btnprece6").vw.setLeft((int)((views.get("panel6").vw.getWidth() / (double)2 - views.get("btnprece6").vw.getWidth()/2)));
// BtnPrece6.Top = Panel6.Height / 2 - 15dip - BtnPrece6.Height / 2
views.get("btnprece6").vw.setTop((int)((views.get("panel6").vw.getHeight() / (double)2 -15d * scale- views.get("btnprece6").vw.getHeight()/2)));
// Label6.Left = 1%x
views.get("label6").vw.setLeft((int)((1d / 100 * width)));
// Label6.Width = Panel6.Width - 1%x - 1%x
views.get("label6").vw.setWidth((int)((views.get("panel6").vw.getWidth() - 1d / 100 * width - 1d / 100 * width)));
// Label6.Top = (BtnPrece6.Top + BtnPrece6.Height) + ((Panel6.Height - (BtnPrece6.Top + BtnPrece6.Height)) / 2) - Label6.Height / 2
views.get("label6").vw.setTop((int)(views.get("btnprece6").vw.getTop() + views.get("btnprece6").vw.getHeight() + ((views.get("panel6").vw.getHeight()-(views.get("btnprece6").vw.getTop() + views.get("btnprece6").vw.getHeight()))/(double)2) - views.get("label6").vw.getHeight()/(double)2));
}

}
