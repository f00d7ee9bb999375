/*
 * Lays out a full-screen tip dialog. A title row sits beside a close button, and below it a square
 * content panel holds an image with message, author and site labels over it; a second image covers
 * the same square. A banner sits at the bottom, and a row of share buttons is centered in the
 * space between the square and the banner. Each placement reads sizes set on earlier lines, so
 * reordering them breaks the chain.
 */
package br.com.pelsavik.oracoespoderosas.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_dicas1 {
public static void  LS_general(BA ba, View rootPane, LayoutValues LV, Map pages, Map<String, LayoutBuilder.ViewWrapperAndAnchor> props, int trueWidth, int trueHeight, float scale) throws Exception {
anywheresoftware.b4a.keywords.LayoutBuilder. setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder. scaleAll(props);
props.get("pdialogo").vw.setLeft((int) (0));
props.get("pdialogo").vw.setWidth((int) (trueWidth * 1.0 - 0.0));
props.get("pdialogo").vw.setTop((int) (0));
props.get("pdialogo").vw.setHeight((int) (trueHeight * 1.0 - 0.0));
props.get("btnfechar").vw.setTop((int) (trueHeight * 0.015));
props.get("btnfechar").vw.setLeft((int) (0.975 * trueWidth - props.get("btnfechar").vw.getWidth()));
props.get("lbtema").vw.setLeft((int) (0.06 * trueWidth));
props.get("lbtema").vw.setWidth((int) (props.get("btnfechar").vw.getLeft() - 5.0 * scale - 0.06 * trueWidth));
props.get("lbtema").vw.setTop((int) (props.get("btnfechar").vw.getTop()));
props.get("pnl1").vw.setTop((int) ((props.get("lbtema").vw.getTop() + props.get("lbtema").vw.getHeight()) + 5.0 * scale));
props.get("pnl1").vw.setLeft((int) (0.06 * trueWidth));
props.get("pnl1").vw.setWidth((int) (0.94 * trueWidth - 0.06 * trueWidth));
// Copying the width into the height makes the panel square, 88% of trueWidth wide; the left is
// then recomputed to center it in the dialog, using the integer half width.
props.get("pnl1").vw.setHeight((int) (props.get("pnl1").vw.getWidth()));
props.get("pnl1").vw.setLeft((int) (props.get("pdialogo").vw.getWidth() / 2.0 - props.get("pnl1").vw.getWidth() / 2));
// imgvmain sits at 0,0, so it is measured in pnl1's own coordinates, while img1 below copies
// pnl1's left and top to cover the same square in the dialog's coordinates.
props.get("imgvmain").vw.setTop((int) (0));
props.get("imgvmain").vw.setLeft((int) (0));
props.get("imgvmain").vw.setWidth((int) (props.get("pnl1").vw.getWidth()));
props.get("imgvmain").vw.setHeight((int) (props.get("pnl1").vw.getHeight()));
props.get("lbtxtmensagem").vw.setLeft((int) (props.get("imgvmain").vw.getLeft() + trueWidth * 0.02));
props.get("lbtxtmensagem").vw.setWidth((int) (props.get("imgvmain").vw.getWidth() - 0.04 * trueWidth));
props.get("lbtxtmensagem").vw.setTop((int) (props.get("imgvmain").vw.getTop() + 0.02 * trueHeight));
// The message height leaves room for the author label plus 5% of trueHeight: a 2% top inset, a 1%
// gap before the author, and 2% below the author.
props.get("lbtxtmensagem").vw.setHeight((int) (props.get("imgvmain").vw.getHeight() - 0.05 * trueHeight - props.get("lbtxtautor").vw.getHeight()));
props.get("lbtxtautor").vw.setTop((int) ((props.get("lbtxtmensagem").vw.getTop() + props.get("lbtxtmensagem").vw.getHeight()) + trueHeight * 0.01));
props.get("lbtxtautor").vw.setLeft((int) (props.get("lbtxtmensagem").vw.getLeft()));
// The left terms cancel, so the author width equals the message width.
props.get("lbtxtautor").vw.setWidth((int) (props.get("lbtxtmensagem").vw.getLeft() + props.get("lbtxtmensagem").vw.getWidth() - props.get("lbtxtmensagem").vw.getLeft()));
props.get("lbsite").vw.setLeft((int) ((props.get("imgvmain").vw.getLeft() + props.get("imgvmain").vw.getWidth()) - 0.015 * trueWidth - props.get("lbsite").vw.getWidth()));
props.get("lbsite").vw.setTop((int) (props.get("imgvmain").vw.getTop() + props.get("imgvmain").vw.getHeight() - props.get("lbsite").vw.getHeight()));
props.get("img1").vw.setLeft((int) (props.get("pnl1").vw.getLeft()));
props.get("img1").vw.setTop((int) (props.get("pnl1").vw.getTop()));
props.get("img1").vw.setWidth((int) (props.get("pnl1").vw.getWidth()));
props.get("img1").vw.setHeight((int) (props.get("pnl1").vw.getHeight()));
// banner height depends on the screen size
String _altbanner;
if (anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()<6.9) { 
_altbanner = BA.NumberToString(60.0 * scale);
 }else {
_altbanner = BA.NumberToString(90.0 * scale);
 };
// The height goes through a string and back to a double; the parsed value is reused below for the
// button row offset.
props.get("pbanner").vw.setHeight((int) (Double.parseDouble(_altbanner)));
props.get("pbanner").vw.setTop((int) (props.get("pdialogo").vw.getHeight() - 4.0 * scale - props.get("pbanner").vw.getHeight()));
props.get("pbanner").vw.setLeft((int) (1.0 * scale));
props.get("pbanner").vw.setWidth((int) (props.get("pdialogo").vw.getWidth() - 1.0 * scale - 1.0 * scale));
// Centers the button row in the space between pnl1's bottom and the dialog's bottom, then lifts it
// by half the banner height plus 4*scale; for example, trueHeight 2000, pnl1 bottom 1100, row
// height 100, scale 2 and a 120 banner give 400 + 1102 - 60 - 10 = 1432.
props.get("pnlbotoes").vw.setTop((int) ((props.get("pdialogo").vw.getHeight() - (props.get("pnl1").vw.getTop() + props.get("pnl1").vw.getHeight()) - props.get("pnlbotoes").vw.getHeight()) / 2.0 + (props.get("pnl1").vw.getTop() + props.get("pnl1").vw.getHeight() + 1.0 * scale) - Double.parseDouble(_altbanner) / 2.0 - 5.0 * scale));
props.get("pnlbotoes").vw.setLeft((int) (props.get("pdialogo").vw.getWidth() / 2.0 - props.get("pnlbotoes").vw.getWidth() / 2));
// Button centers sit at 1/8, 2.8/9, 1/2, 6.2/9 and 7/8 of the row width, in pairs summing to 1, so
// the row is mirror-symmetric; a 900-wide row puts them at about 112, 280, 450, 620 and 787.
props.get("btnface").vw.setLeft((int) (props.get("pnlbotoes").vw.getWidth() / 8.0 - props.get("btnface").vw.getWidth() / 2));
props.get("btnwhats").vw.setLeft((int) (props.get("pnlbotoes").vw.getWidth() / 9.0 * 2.8 - props.get("btnwhats").vw.getWidth() / 2));
props.get("btninsta").vw.setLeft((int) (props.get("pnlbotoes").vw.getWidth() / 2.0 - props.get("btninsta").vw.getWidth() / 2));
props.get("btntwitter").vw.setLeft((int) (props.get("pnlbotoes").vw.getWidth() / 9.0 * 6.2 - props.get("btntwitter").vw.getWidth() / 2));
props.get("btnshare").vw.setLeft((int) (props.get("pnlbotoes").vw.getWidth() / 8.0 * 7.0 - props.get("btnshare").vw.getWidth() / 2));
}
}
