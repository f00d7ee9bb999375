/*
 * Lays out a Bible verse card: a title at the top, a stack built upward from the panel bottom (two
 * side-by-side labels, a bar, a counter label, an info label), and an image stretched to fill the
 * space between the title and that stack. A small label is pinned to the right on the info label's
 * row.
 */
package br.com.pelsavik.oracoespoderosas.designerscripts;

public class LS_blocobiblia {
/**
 * Positions are chained, so the order of steps is required: lblivro1 is placed before pb1, pb1
 * before lbcontador, lbcontador before lbinfobiblia, and lbinfobiblia before both ivtxtbiblia and
 * lbtxtbiblia2. The first top given to lbinfobiblia is replaced once lbcontador is placed.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues LV,java.util.Map designerMap, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> props, int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// Small gaps come from scale times a constant (4 above the two bottom labels, 2 and 1 around the
// info label); at width 1000 and height 2000 the panel is 980 wide, the two bottom labels are each
// 470 wide starting at 15 and 495, and they sit 34 above the panel bottom.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(props);
(props.get("pbiblia").vw).setLeft((int)((width*0.01)));
(props.get("pbiblia").vw).setWidth((int)((width*0.99-(width*0.01))));
(props.get("lbinfobiblia").vw).setTop((int)((props.get("pbiblia").vw).getHeight()-3.0*(double)(scale)-(props.get("lbinfobiblia").vw).getHeight()));
(props.get("lbtxtbiblia").vw).setTop((int)((height*0.017)));
(props.get("lbtxtbiblia").vw).setLeft((int)((width*0.015)));
(props.get("lbtxtbiblia").vw).setWidth((int)((props.get("pbiblia").vw).getWidth()-(width*0.015)-(width*0.015)));
(props.get("lblivro1").vw).setLeft((int)((width*0.015)));
(props.get("lblivro1").vw).setWidth((int)((props.get("pbiblia").vw).getWidth()/2.0-width*0.005-(width*0.015)));
(props.get("lblivro2").vw).setLeft((int)((props.get("pbiblia").vw).getWidth()/2.0+width*0.005));
(props.get("lblivro2").vw).setWidth((int)((props.get("pbiblia").vw).getWidth()-(width*0.015)-((props.get("pbiblia").vw).getWidth()/2.0+width*0.005)));
(props.get("lblivro1").vw).setTop((int)((props.get("pbiblia").vw).getHeight()-(height*0.017)-(props.get("lblivro1").vw).getHeight()));
(props.get("lblivro2").vw).setTop((int)((props.get("pbiblia").vw).getHeight()-(height*0.017)-(props.get("lblivro2").vw).getHeight()));
(props.get("pb1").vw).setLeft((int)((width*0.015)));
(props.get("pb1").vw).setWidth((int)((props.get("pbiblia").vw).getWidth()-(width*0.015)-(width*0.015)));
(props.get("pb1").vw).setTop((int)((props.get("lblivro1").vw).getTop()-4.0*(double)(scale)-(props.get("pb1").vw).getHeight()));
(props.get("lbcontador").vw).setTop((int)((props.get("pb1").vw).getTop()-(props.get("lbcontador").vw).getHeight()));
(props.get("lbcontador").vw).setLeft((int)((width*0.015)));
(props.get("lbcontador").vw).setWidth((int)((props.get("pbiblia").vw).getWidth()-(width*0.015)-(width*0.015)));
(props.get("lbinfobiblia").vw).setTop((int)((props.get("lbcontador").vw).getTop()-2.0*(double)(scale)-(props.get("lbinfobiblia").vw).getHeight()));
(props.get("lbinfobiblia").vw).setLeft((int)((width*0.015)));
(props.get("lbinfobiblia").vw).setWidth((int)((props.get("pbiblia").vw).getWidth()-(width*0.015)-(width*0.015)));
(props.get("ivtxtbiblia").vw).setLeft((int)((width*0.03)));
(props.get("ivtxtbiblia").vw).setWidth((int)((props.get("pbiblia").vw).getWidth()-(width*0.03)-(width*0.03)));
(props.get("ivtxtbiblia").vw).setTop((int)((props.get("lbtxtbiblia").vw).getTop()+(props.get("lbtxtbiblia").vw).getHeight()+(height*0.01)));
(props.get("ivtxtbiblia").vw).setHeight((int)((props.get("lbinfobiblia").vw).getTop()-1.0*(double)(scale)-((props.get("lbtxtbiblia").vw).getTop()+(props.get("lbtxtbiblia").vw).getHeight()+(height*0.01))));
(props.get("lbtxtbiblia2").vw).setLeft((int)((props.get("pbiblia").vw).getWidth()-(width*0.03)-(props.get("lbtxtbiblia2").vw).getWidth()));
(props.get("lbtxtbiblia2").vw).setTop((int)((props.get("lbinfobiblia").vw).getTop()));
(props.get("lbtxtbiblia2").vw).setHeight((int)((props.get("lbinfobiblia").vw).getTop()+(props.get("lbinfobiblia").vw).getHeight()-(props.get("lbinfobiblia").vw).getTop()));
}
}
