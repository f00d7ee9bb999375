/*
 * Lays out a subscription strip across the given width: the panel first, then an image, a label
 * and a button placed left to right inside it, with the image and the button vertically centred in
 * the panel.
 */
package br.com.pelsavik.oracoespoderosas.designerscripts;

public class LS_blocoassina {
/**
 * Each step reads positions set by earlier steps, so the order matters; at width 1000 the panel
 * spans 15 to 985, the label ends at 660, and the button starts at 670 and is 970 - 20 - 670 = 280
 * wide.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues LV,java.util.Map designerMap, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> props, int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// Runs before any placement, so the heights used for centring are the scaled ones.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(props);
(props.get("pnlsubscribe").vw).setLeft((int)((width*0.015)));
(props.get("pnlsubscribe").vw).setWidth((int)((width*0.985-(width*0.015))));
(props.get("ivpremium").vw).setLeft((int)((width*0.02)));
(props.get("ivpremium").vw).setTop((int)((props.get("pnlsubscribe").vw).getHeight()/2.0-(props.get("ivpremium").vw).getHeight()/2));
(props.get("lbsubscribe").vw).setLeft((int)((props.get("ivpremium").vw).getLeft()+(props.get("ivpremium").vw).getWidth()+(width*0.03)));
(props.get("lbsubscribe").vw).setWidth((int)((width*0.66)-((props.get("ivpremium").vw).getLeft()+(props.get("ivpremium").vw).getWidth()+(width*0.03))));
(props.get("btnsubscribe").vw).setLeft((int)((props.get("lbsubscribe").vw).getLeft()+(props.get("lbsubscribe").vw).getWidth()+(width*0.01)));
(props.get("btnsubscribe").vw).setWidth((int)((props.get("pnlsubscribe").vw).getWidth()-(width*0.02)-((props.get("lbsubscribe").vw).getLeft()+(props.get("lbsubscribe").vw).getWidth()+(width*0.01))));
(props.get("btnsubscribe").vw).setTop((int)((props.get("pnlsubscribe").vw).getHeight()/2.0-(props.get("btnsubscribe").vw).getHeight()/2));
}
}
