/*
 * Places a banner at the bottom of the screen, with a height chosen by screen size. A content
 * panel fills the gap between another panel's bottom and the banner's top.
 */
package br.com.pelsavik.oracoespoderosas.designerscripts;

public class LS_list1 {
	
public static void LS_general (anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues values, java.util.Map customColors, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
			
views.get("pcontent").vw.setLeft((int) (0d * width));
views.get("pcontent").vw.setWidth((int) (1d * width - (0d * width)));
String baStr1; 
// Screens under 6.9 inches get a banner of 60 * scale and larger screens 90 * scale. The value is
// turned into a string and parsed back below.
if (anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize() < 6.9d) {baStr1 = anywheresoftware.b4a.BA.NumberToString(60d * scale);} else {baStr1 = anywheresoftware.b4a.BA.NumberToString(90d * scale);}

views.get("pbanner").vw.setHeight((int) (Double.parseDouble(baStr1)));
views.get("pbanner").vw.setLeft((int) (0d * width));
views.get("pbanner").vw.setWidth((int) (1d * width - (0d * width)));
views.get("pbanner").vw.setTop((int) (1d * height - views.get("pbanner").vw.getHeight()));
// With height 1000, a banner of 60 and the other panel ending at 100, the content panel runs from
// 100 to 940 and is 840 high.
views.get("pcontent").vw.setTop((int) (views.get("pnlab").vw.getTop() + views.get("pnlab").vw.getHeight()));
views.get("pcontent").vw.setHeight((int) (1d * height - views.get("pbanner").vw.getHeight() - (views.get("pnlab").vw.getTop() + views.get("pnlab").vw.getHeight())));

}
}
