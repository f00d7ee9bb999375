/*
 * Lays out a full-width panel holding an image and a text label, each vertically centred, plus a
 * label offset from the image's left edge.
 */
package br.com.pelsavik.oracoespoderosas.designerscripts;

public class LS_blocoinsta {
/**
 * The image is inset 1.5% on each side and the text spans 5% to 95% of the width; lbfinger is
 * placed after ivtxtinsta so it can read that left edge, giving 15 + 20 = 35 at width 1000.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues LV,java.util.Map designerMap, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> props, int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(props);
(props.get("pinsta").vw).setLeft((int)((0)));
(props.get("pinsta").vw).setWidth((int)((width*1.0-(0.0))));
(props.get("ivtxtinsta").vw).setLeft((int)((width*0.015)));
(props.get("ivtxtinsta").vw).setWidth((int)((props.get("pinsta").vw).getWidth()-(width*0.015)-(width*0.015)));
(props.get("ivtxtinsta").vw).setTop((int)((props.get("pinsta").vw).getHeight()/2.0-(props.get("ivtxtinsta").vw).getHeight()/2));
(props.get("lbtxtinsta").vw).setLeft((int)((width*0.05)));
(props.get("lbtxtinsta").vw).setWidth((int)((width*0.95-(width*0.05))));
(props.get("lbtxtinsta").vw).setTop((int)((props.get("pinsta").vw).getHeight()/2.0-(props.get("lbtxtinsta").vw).getHeight()/2));
(props.get("lbfinger").vw).setLeft((int)((props.get("ivtxtinsta").vw).getLeft()+width*0.02));
}
}
