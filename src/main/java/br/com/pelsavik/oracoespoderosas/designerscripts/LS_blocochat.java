/*
 * Lays out a chat block: a full-width background, an inner panel inset 1% on each side holding an
 * image, a text label and a corner label, and an info label inset 2% in the background.
 */
package br.com.pelsavik.oracoespoderosas.designerscripts;

public class LS_blocochat {
/**
 * The text label's top is 4% of height and its bottom stops 2.5% of height above the inner panel's
 * bottom; at height 2000 it starts at 80 and is the panel height minus 130 tall. lbtxtchat2 is
 * aligned to the inner panel's bottom-right corner by subtracting its own size.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues LV,java.util.Map designerMap, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> props, int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(props);
(props.get("pfundochat").vw).setLeft((int)((0)));
(props.get("pfundochat").vw).setWidth((int)((width*1.0-(0.0))));
(props.get("pchat").vw).setLeft((int)((width*0.01)));
(props.get("pchat").vw).setWidth((int)((props.get("pfundochat").vw).getWidth()-(width*0.01)-(width*0.01)));
(props.get("ivtxtchat").vw).setLeft((int)((0)));
(props.get("ivtxtchat").vw).setWidth((int)((props.get("pchat").vw).getWidth()-(0.0)));
(props.get("lbtxtchat").vw).setLeft((int)((width*0.04)));
(props.get("lbtxtchat").vw).setWidth((int)((props.get("pchat").vw).getWidth()-(width*0.04)-(width*0.04)));
(props.get("lbtxtchat").vw).setTop((int)((height*0.04)));
(props.get("lbtxtchat").vw).setHeight((int)((props.get("pchat").vw).getHeight()-height*0.025-(height*0.04)));
(props.get("lbtxtchat2").vw).setLeft((int)((props.get("pchat").vw).getWidth()-(props.get("lbtxtchat2").vw).getWidth()));
(props.get("lbtxtchat2").vw).setTop((int)((props.get("pchat").vw).getHeight()-(props.get("lbtxtchat2").vw).getHeight()));
(props.get("lbinfochat").vw).setLeft((int)((width*0.02)));
(props.get("lbinfochat").vw).setWidth((int)((props.get("pfundochat").vw).getWidth()-(width*0.02)-(width*0.02)));
}
}
