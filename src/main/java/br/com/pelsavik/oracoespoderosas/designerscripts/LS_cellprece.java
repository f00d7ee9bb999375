/*
 * Positions the views of a list cell: an icon on the left, a title and a summary to its right, an
 * arrow pinned to the panel's right edge and centered vertically, and a favorite marker aligned to
 * the arrow's right edge. Only the scale rate is set here; no scaleAll call comes before these
 * placements.
 */
package br.com.pelsavik.oracoespoderosas.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_cellprece {
public static void  LS_general(BA ba, View rootPane, LayoutValues LV, Map pages, Map<String, LayoutBuilder.ViewWrapperAndAnchor> props, int trueWidth, int trueHeight, float scale) throws Exception {
anywheresoftware.b4a.keywords.LayoutBuilder. setScaleRate(0.3);
props.get("pnlprece").vw.setLeft((int) (1));
props.get("pnlprece").vw.setWidth((int) (0.99 * trueWidth - 1.0));
props.get("ivpray").vw.setLeft((int) (0.03 * trueWidth));
props.get("lbtitulo").vw.setLeft((int) (0.03 * trueWidth + 2.0 * scale));
// The title width reserves the arrow's width plus 5*scale at the right; with trueWidth 1000, scale
// 2 and a 40-wide arrow, the panel is 989 wide, so the title is 989 - 50 - 34 = 905.
props.get("lbtitulo").vw.setWidth((int) (props.get("pnlprece").vw.getWidth() - (props.get("ivseta").vw.getWidth() + 5.0 * scale) - (0.03 * trueWidth + 2.0 * scale)));
props.get("lbresumo").vw.setLeft((int) ((props.get("ivpray").vw.getLeft() + props.get("ivpray").vw.getWidth()) + 0.02 * trueWidth));
props.get("lbresumo").vw.setWidth((int) (props.get("pnlprece").vw.getWidth() - (props.get("ivseta").vw.getWidth() + 5.0 * scale) - ((props.get("ivpray").vw.getLeft() + props.get("ivpray").vw.getWidth()) + 0.02 * trueWidth)));
props.get("ivseta").vw.setLeft((int) (props.get("pnlprece").vw.getWidth() - 3.0 * scale - props.get("ivseta").vw.getWidth()));
// the arrow's half height uses integer division
props.get("ivseta").vw.setTop((int) (props.get("pnlprece").vw.getHeight() / 2.0 - props.get("ivseta").vw.getHeight() / 2));
props.get("lbfavorita").vw.setLeft((int) (props.get("ivseta").vw.getLeft() + props.get("ivseta").vw.getWidth() - props.get("lbfavorita").vw.getWidth()));
props.get("lbfavorita").vw.setTop((int) (1.0 * scale));
}
}
