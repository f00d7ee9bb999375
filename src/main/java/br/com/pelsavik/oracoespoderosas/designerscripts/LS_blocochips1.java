/*
 * Stretches a chip panel and the view inside it to the full given width, both starting at the left
 * edge.
 */
package br.com.pelsavik.oracoespoderosas.designerscripts;

public class LS_blocochips1 {
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues LV,java.util.Map designerMap, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> props, int width, int height, float scale) throws Exception{
// Sets the scale rate but does not call scaleAll, so the views keep their prior sizes during
// placement.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
(props.get("pchips1").vw).setLeft((int)((0)));
(props.get("pchips1").vw).setWidth((int)((width*1.0-(0.0))));
(props.get("as_chips1").vw).setLeft((int)((0)));
(props.get("as_chips1").vw).setWidth((int)((props.get("pchips1").vw).getWidth()-(0.0)));
}
}
