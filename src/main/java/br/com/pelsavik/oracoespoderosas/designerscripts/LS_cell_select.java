/*
 * Lays out a two-choice row: after the base scaling, a full-width strip holds two side-by-side
 * panels, and each panel gets a button filling it and a pair of labels splitting its width.
 * Horizontal positions are fractions of trueWidth and insets are multiples of scale. Later lines
 * read sizes that earlier lines set, so the order of the statements matters.
 */
package br.com.pelsavik.oracoespoderosas.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_cell_select {
public static void  LS_general(BA ba, View rootPane, LayoutValues LV, Map pages, Map<String, LayoutBuilder.ViewWrapperAndAnchor> props, int trueWidth, int trueHeight, float scale) throws Exception {
anywheresoftware.b4a.keywords.LayoutBuilder. setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder. scaleAll(props);
props.get("panel1").vw.setLeft((int) (0));
props.get("panel1").vw.setWidth((int) (1.0 * trueWidth - 0.0));
// Panels span 2% to 49% and 51% to 98% of the width; with trueWidth 1000 each is 470 wide, at
// lefts 20 and 510, leaving a 20-pixel gap between them.
props.get("panel2").vw.setLeft((int) (0.02 * trueWidth));
props.get("panel2").vw.setWidth((int) (0.49 * trueWidth - 0.02 * trueWidth));
props.get("panel3").vw.setLeft((int) (0.51 * trueWidth));
props.get("panel3").vw.setWidth((int) (0.98 * trueWidth - 0.51 * trueWidth));
props.get("button1").vw.setLeft((int) (0));
props.get("button1").vw.setWidth((int) (props.get("panel2").vw.getWidth() - 0.0));
props.get("button1").vw.setTop((int) (2.0 * scale));
// The height comes from the panel's current height, which this method never sets, minus 2*scale
// above and below.
props.get("button1").vw.setHeight((int) (props.get("panel2").vw.getHeight() - 2.0 * scale - 2.0 * scale));
props.get("label1").vw.setLeft((int) (0.025 * trueWidth));
props.get("label1").vw.setWidth((int) (props.get("panel2").vw.getWidth() - 0.12 * trueWidth - 0.025 * trueWidth));
// The right label starts where the left one ends, so it must come after label1's left and width
// are set; with trueWidth 1000, label1 runs from 25 to 350 and label2 is 120 - 2*scale wide,
// stopping 2*scale short of the panel edge.
props.get("label2").vw.setLeft((int) (props.get("label1").vw.getLeft() + props.get("label1").vw.getWidth()));
props.get("label2").vw.setWidth((int) (props.get("panel2").vw.getWidth() - 2.0 * scale - (props.get("label1").vw.getLeft() + props.get("label1").vw.getWidth())));
props.get("label1").vw.setTop((int) (3.0 * scale));
props.get("label1").vw.setHeight((int) (props.get("panel2").vw.getHeight() - 3.0 * scale - 3.0 * scale));
props.get("label2").vw.setTop((int) (3.0 * scale));
props.get("label2").vw.setHeight((int) (props.get("panel2").vw.getHeight() - 3.0 * scale - 3.0 * scale));
props.get("button2").vw.setLeft((int) (0));
props.get("button2").vw.setWidth((int) (props.get("panel3").vw.getWidth() - 0.0));
props.get("button2").vw.setTop((int) (2.0 * scale));
props.get("button2").vw.setHeight((int) (props.get("panel3").vw.getHeight() - 2.0 * scale - 2.0 * scale));
// Same arithmetic as for panel2, repeated relative to panel3's width and height.
props.get("label3").vw.setLeft((int) (0.025 * trueWidth));
props.get("label3").vw.setWidth((int) (props.get("panel3").vw.getWidth() - 0.12 * trueWidth - 0.025 * trueWidth));
props.get("label4").vw.setLeft((int) (props.get("label3").vw.getLeft() + props.get("label3").vw.getWidth()));
props.get("label4").vw.setWidth((int) (props.get("panel3").vw.getWidth() - 2.0 * scale - (props.get("label3").vw.getLeft() + props.get("label3").vw.getWidth())));
props.get("label3").vw.setTop((int) (3.0 * scale));
props.get("label3").vw.setHeight((int) (props.get("panel3").vw.getHeight() - 3.0 * scale - 3.0 * scale));
props.get("label4").vw.setTop((int) (3.0 * scale));
props.get("label4").vw.setHeight((int) (props.get("panel3").vw.getHeight() - 3.0 * scale - 3.0 * scale));
}
}
