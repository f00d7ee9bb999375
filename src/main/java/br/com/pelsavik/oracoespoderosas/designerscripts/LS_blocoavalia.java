/*
 * Lays out a rating panel inset from the screen edges, with two full-width text labels and a
 * divider inside it, and two labels splitting the panel into left and right halves.
 */
package br.com.pelsavik.oracoespoderosas.designerscripts;

public class LS_blocoavalia {
/**
 * Widths are measured against the panel width set first; at width 1000 the panel is 970 wide, the
 * left half label runs 20 to 475 and the right one 495 to 960, leaving a 20 unit gap around the
 * centre line.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues LV,java.util.Map designerMap, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> props, int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(props);
(props.get("pnlavaliacao").vw).setLeft((int)((width*0.015)));
(props.get("pnlavaliacao").vw).setWidth((int)((width*0.985-(width*0.015))));
(props.get("lbgostou").vw).setLeft((int)((width*0.03)));
(props.get("lbgostou").vw).setWidth((int)((props.get("pnlavaliacao").vw).getWidth()-(width*0.02)-(width*0.03)));
(props.get("lbinfoavaliar").vw).setLeft((int)((width*0.03)));
(props.get("lbinfoavaliar").vw).setWidth((int)((props.get("pnlavaliacao").vw).getWidth()-(width*0.02)-(width*0.03)));
(props.get("psepara8").vw).setLeft((int)((width*0.02)));
(props.get("psepara8").vw).setWidth((int)((props.get("pnlavaliacao").vw).getWidth()-(width*0.02)-(width*0.02)));
(props.get("lbnaoavaliar").vw).setLeft((int)((width*0.02)));
(props.get("lbnaoavaliar").vw).setWidth((int)((props.get("pnlavaliacao").vw).getWidth()/2.0-width*0.01-(width*0.02)));
(props.get("lbavaliar").vw).setLeft((int)((props.get("pnlavaliacao").vw).getWidth()/2.0+width*0.01));
(props.get("lbavaliar").vw).setWidth((int)((props.get("pnlavaliacao").vw).getWidth()-(width*0.01)-((props.get("pnlavaliacao").vw).getWidth()/2.0+width*0.01)));
}
}
