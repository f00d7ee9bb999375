/*
 * Lays out a scrolling screen's views for the given width and height in pixels. LayoutBuilder
 * first scales every view at rate 0.3, and then chosen positions and sizes are overwritten, mostly
 * with fractions of width or height. The pcontent block (pfundo, pnlprecedia, pad1, pnlvideo) is
 * placed first, and pcontent's height is set to reach pnlvideo's bottom. Next, three rows of three
 * panels, pnlprece and pnlcomunicado are stacked, and pcontent2 is put directly below pcontent and
 * sized to enclose them. Many lines read sizes set by earlier lines, so their order matters.
 */
package br.com.pelsavik.oracoespoderosas.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_main1 {

    /**
     * Every key read below must be in views, since a missing one makes get return null and the
     * following .vw access throw. width and height are the layout area in pixels, and scale
     * multiplies the fixed 15-unit button offset. Fractions are cast to int, which truncates
     * toward zero.
     */
    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {

        // Scaling runs before any placement so that later getWidth/getHeight calls read the scaled
        // sizes; the setters afterwards replace the scaled values only for the properties they
        // set.
        LayoutBuilder.setScaleRate(0.3);
        LayoutBuilder.scaleAll(views);

        views.get("pcontent").vw.setTop(0);
        views.get("pcontent").vw.setWidth((int) (1.0 * width));
        // pfundo gets a 1% margin on top and left and spans from 1% to 99% of width; with width
        // 1000 that is left 10, width 980. Its height is not set here, so everything below that
        // reads it uses the scaled height.
        views.get("pfundo").vw.setTop((int) (0.01 * height));
        views.get("pfundo").vw.setLeft((int) (0.01 * width));
        views.get("pfundo").vw.setWidth((int) (0.99 * width - 0.01 * width));
        views.get("ivfundo").vw.setTop(0);
        // ivfundo fills pfundo exactly, copying its current width and height.
        views.get("ivfundo").vw.setHeight((int) (views.get("pfundo").vw.getHeight() - 0.0));
        views.get("ivfundo").vw.setLeft(0);
        views.get("ivfundo").vw.setWidth((int) (views.get("pfundo").vw.getWidth() - 0.0));
        views.get("lbsalmo").vw.setLeft((int) (0.035 * width));
        // lbsalmo is inset by 3.5% of width on each side and 1.5% of height top and bottom inside
        // pfundo; with width 1000 and pfundo width 980, left is 35 and width 910.
        views.get("lbsalmo").vw.setWidth((int) (views.get("pfundo").vw.getWidth() - 0.035 * width - 0.035 * width));
        views.get("lbsalmo").vw.setTop((int) (0.015 * height));
        views.get("lbsalmo").vw.setHeight((int) (views.get("pfundo").vw.getHeight() - 0.015 * height - 0.015 * height));
        views.get("pnlprecedia").vw.setLeft((int) (0.01 * width));
        views.get("pnlprecedia").vw.setWidth((int) (0.99 * width - 0.01 * width));
        // pnlprecedia's top is taken from ivfundo's height rather than pfundo's bottom, so it sits
        // 2.5% of height below a box of that height starting at zero; pfundo's own 1% top offset
        // is not added.
        views.get("pnlprecedia").vw.setTop((int) (views.get("ivfundo").vw.getHeight() + 0.025 * height));
        // ivseta2 is right-aligned inside pnlprecedia with a 1.5% width margin and vertically
        // centred; getHeight()/2 is integer division, so an odd height rounds the half down.
        views.get("ivseta2").vw.setLeft((int) (views.get("pnlprecedia").vw.getWidth() - 0.015 * width - views.get("ivseta2").vw.getWidth()));
        views.get("ivseta2").vw.setTop((int) (views.get("pnlprecedia").vw.getHeight() / 2.0 - views.get("ivseta2").vw.getHeight() / 2));
        // lbmsgdia and lbresumodia share lbprecedia's left edge, which is not moved here and keeps
        // its scaled value. They run to 1% of width before the arrow, so they must follow the
        // ivseta2 placement.
        views.get("lbmsgdia").vw.setLeft(views.get("lbprecedia").vw.getLeft());
        views.get("lbmsgdia").vw.setWidth((int) (views.get("ivseta2").vw.getLeft() - 0.01 * width - views.get("lbprecedia").vw.getLeft()));
        views.get("lbresumodia").vw.setLeft(views.get("lbprecedia").vw.getLeft());
        views.get("lbresumodia").vw.setWidth((int) (views.get("ivseta2").vw.getLeft() - 0.01 * width - views.get("lbprecedia").vw.getLeft()));
        views.get("pad1").vw.setLeft(0);
        views.get("pad1").vw.setWidth((int) (1.0 * width - 0.0));
        // pad1 spans the full width and starts 1% of height below pnlprecedia's bottom edge.
        views.get("pad1").vw.setTop((int) (views.get("pnlprecedia").vw.getTop() + views.get("pnlprecedia").vw.getHeight() + 0.01 * height));
        views.get("ivfundo2").vw.setLeft(0);
        views.get("ivfundo2").vw.setWidth((int) (1.0 * width - 0.0));
        // ivfundo2 is made square at the full width, then its top is set so its bottom matches
        // pad1's height. When pad1 is shorter than the width the top is negative and the upper
        // part of the image lies above pad1's origin; width 1000 and pad1 height 600 give top
        // −400.
        views.get("ivfundo2").vw.setHeight(views.get("ivfundo2").vw.getWidth());
        views.get("ivfundo2").vw.setTop(views.get("pad1").vw.getHeight() - views.get("ivfundo2").vw.getHeight());
        views.get("pnlvideo").vw.setLeft((int) (0.01 * width));
        views.get("pnlvideo").vw.setWidth((int) (0.99 * width - 0.01 * width));
        // pnlvideo sits 3% of height below pad1's bottom, with the same 1%–99% horizontal span as
        // pfundo.
        views.get("pnlvideo").vw.setTop((int) (views.get("pad1").vw.getTop() + views.get("pad1").vw.getHeight() + 0.03 * height));
        views.get("ivvideo").vw.setLeft((int) (0.015 * width));
        // psepara3 starts 2% of width right of ivvideo's right edge and ends 2% before pnlvideo's
        // right edge; only ivvideo's left is set, so its scaled width is used.
        views.get("psepara3").vw.setLeft((int) (views.get("ivvideo").vw.getLeft() + views.get("ivvideo").vw.getWidth() + 0.02 * width));
        views.get("psepara3").vw.setWidth((int) (views.get("pnlvideo").vw.getWidth() - 0.02 * width - (views.get("ivvideo").vw.getLeft() + views.get("ivvideo").vw.getWidth() + 0.02 * width)));
        // lbassistir1 keeps its scaled width and is pinned 3% of width from pnlvideo's right edge.
        views.get("lbassistir1").vw.setLeft((int) (views.get("pnlvideo").vw.getWidth() - 0.03 * width - views.get("lbassistir1").vw.getWidth()));
        // lbtitulovideo begins 4% of width right of ivvideo and stops 3% before pnlvideo's right
        // edge.
        views.get("lbtitulovideo").vw.setLeft((int) (views.get("ivvideo").vw.getLeft() + views.get("ivvideo").vw.getWidth() + 0.04 * width));
        views.get("lbtitulovideo").vw.setWidth((int) (views.get("pnlvideo").vw.getWidth() - 0.03 * width - (views.get("ivvideo").vw.getLeft() + views.get("ivvideo").vw.getWidth() + 0.04 * width)));
        views.get("pcontent").vw.setTop(0);
        // pcontent's height reaches pnlvideo's bottom plus 2% of height, so this has to come after
        // pnlvideo's top is set; pcontent2 is later placed by reading this height.
        views.get("pcontent").vw.setHeight((int) (views.get("pnlvideo").vw.getTop() + views.get("pnlvideo").vw.getHeight() + 0.02 * height - 0.0));
        views.get("pcontent2").vw.setWidth((int) (1.0 * width));
        views.get("pmenu1").vw.setLeft(0);
        views.get("pmenu1").vw.setWidth((int) (1.0 * width));
        // Each panel of a row is 5 pixels shorter than its menu; with top 4 in row one that leaves
        // 1 pixel below, and with top 3 in rows two and three it leaves 2.
        views.get("panel1").vw.setHeight((int) (views.get("pmenu1").vw.getHeight() - 5.0));
        views.get("panel2").vw.setHeight((int) (views.get("pmenu1").vw.getHeight() - 5.0));
        views.get("panel3").vw.setHeight((int) (views.get("pmenu1").vw.getHeight() - 5.0));
        // Three panels of 33% width minus 2 share a row: the first at left 3, the second centred,
        // the third 3 from the right edge. With width 1000 each is 328 wide at lefts 3, 336 (500 −
        // 164) and 669, leaving 5-pixel gaps between them.
        views.get("panel1").vw.setWidth((int) (0.33 * width - 2.0));
        views.get("panel1").vw.setLeft(3);
        views.get("panel2").vw.setWidth((int) (0.33 * width - 2.0));
        views.get("panel2").vw.setLeft((int) (0.5 * width - views.get("panel2").vw.getWidth() / 2));
        views.get("panel3").vw.setWidth((int) (0.33 * width - 2.0));
        views.get("panel3").vw.setLeft((int) (1.0 * width - 3.0 - views.get("panel3").vw.getWidth()));
        views.get("panel1").vw.setTop(4);
        views.get("panel2").vw.setTop(4);
        views.get("panel3").vw.setTop(4);
        // Each button is centred horizontally in its panel and raised 15 × scale pixels above the
        // panel's vertical centre; with panel height 200, scale 2 and button height 60, the top is
        // 100 − 30 − 30 = 40.
        views.get("button1").vw.setLeft((int) (views.get("panel1").vw.getWidth() / 2.0 - views.get("button1").vw.getWidth() / 2));
        views.get("button1").vw.setTop((int) (views.get("panel1").vw.getHeight() / 2.0 - 15.0 * scale - views.get("button1").vw.getHeight() / 2));
        // Each label is inset 1% of width on both sides within its panel's width.
        views.get("label1").vw.setLeft((int) (0.01 * width));
        views.get("label1").vw.setWidth((int) (views.get("panel1").vw.getWidth() - 0.01 * width - 0.01 * width));
        // The label is vertically centred in the space between the button's bottom and the panel's
        // bottom, so it must follow the button's top. Button bottom 100, panel height 200 and
        // label height 30 give 100 + 50 − 15 = 135.
        views.get("label1").vw.setTop((int) ((views.get("button1").vw.getTop() + views.get("button1").vw.getHeight()) + (views.get("panel1").vw.getHeight() - (views.get("button1").vw.getTop() + views.get("button1").vw.getHeight())) / 2.0 - views.get("label1").vw.getHeight() / 2.0));
        views.get("button2").vw.setLeft((int) (views.get("panel2").vw.getWidth() / 2.0 - views.get("button2").vw.getWidth() / 2));
        views.get("button2").vw.setTop((int) (views.get("panel2").vw.getHeight() / 2.0 - 15.0 * scale - views.get("button2").vw.getHeight() / 2));
        views.get("label2").vw.setLeft((int) (0.01 * width));
        views.get("label2").vw.setWidth((int) (views.get("panel2").vw.getWidth() - 0.01 * width - 0.01 * width));
        views.get("label2").vw.setTop((int) ((views.get("button2").vw.getTop() + views.get("button2").vw.getHeight()) + (views.get("panel2").vw.getHeight() - (views.get("button2").vw.getTop() + views.get("button2").vw.getHeight())) / 2.0 - views.get("label2").vw.getHeight() / 2.0));
        views.get("button3").vw.setLeft((int) (views.get("panel3").vw.getWidth() / 2.0 - views.get("button3").vw.getWidth() / 2));
        views.get("button3").vw.setTop((int) (views.get("panel3").vw.getHeight() / 2.0 - 15.0 * scale - views.get("button3").vw.getHeight() / 2));
        views.get("label3").vw.setLeft((int) (0.01 * width));
        views.get("label3").vw.setWidth((int) (views.get("panel3").vw.getWidth() - 0.01 * width - 0.01 * width));
        views.get("label3").vw.setTop((int) ((views.get("button3").vw.getTop() + views.get("button3").vw.getHeight()) + (views.get("panel3").vw.getHeight() - (views.get("button3").vw.getTop() + views.get("button3").vw.getHeight())) / 2.0 - views.get("label3").vw.getHeight() / 2.0));
        // pmenu1's top can be set after its panels because the children's placement reads only
        // pmenu1's height, not its top; it starts 1% of height down.
        views.get("pmenu1").vw.setTop((int) (0.01 * height));
        views.get("pmenu2").vw.setLeft(0);
        views.get("pmenu2").vw.setWidth((int) (1.0 * width));
        // Widths and lefts for panel7 to panel9 are set here together with the second row, while
        // their heights and tops wait for pmenu3's block; the three-column pattern matches the
        // first row.
        views.get("panel4").vw.setWidth((int) (0.33 * width - 2.0));
        views.get("panel4").vw.setLeft(3);
        views.get("panel5").vw.setWidth((int) (0.33 * width - 2.0));
        views.get("panel5").vw.setLeft((int) (0.5 * width - views.get("panel5").vw.getWidth() / 2));
        views.get("panel6").vw.setWidth((int) (0.33 * width - 2.0));
        views.get("panel6").vw.setLeft((int) (1.0 * width - 3.0 - views.get("panel6").vw.getWidth()));
        views.get("panel7").vw.setWidth((int) (0.33 * width - 2.0));
        views.get("panel7").vw.setLeft(3);
        views.get("panel8").vw.setWidth((int) (0.33 * width - 2.0));
        views.get("panel8").vw.setLeft((int) (0.5 * width - views.get("panel8").vw.getWidth() / 2));
        views.get("panel9").vw.setWidth((int) (0.33 * width - 2.0));
        views.get("panel9").vw.setLeft((int) (1.0 * width - 3.0 - views.get("panel9").vw.getWidth()));
        views.get("panel4").vw.setHeight((int) (views.get("pmenu2").vw.getHeight() - 5.0));
        views.get("panel5").vw.setHeight((int) (views.get("pmenu2").vw.getHeight() - 5.0));
        views.get("panel6").vw.setHeight((int) (views.get("pmenu2").vw.getHeight() - 5.0));
        views.get("panel4").vw.setTop(3);
        views.get("panel5").vw.setTop(3);
        views.get("panel6").vw.setTop(3);
        views.get("button4").vw.setLeft((int) (views.get("panel4").vw.getWidth() / 2.0 - views.get("button4").vw.getWidth() / 2));
        views.get("button4").vw.setTop((int) (views.get("panel4").vw.getHeight() / 2.0 - 15.0 * scale - views.get("button4").vw.getHeight() / 2));
        views.get("label4").vw.setLeft((int) (0.01 * width));
        views.get("label4").vw.setWidth((int) (views.get("panel4").vw.getWidth() - 0.01 * width - 0.01 * width));
        views.get("label4").vw.setTop((int) ((views.get("button4").vw.getTop() + views.get("button4").vw.getHeight()) + (views.get("panel4").vw.getHeight() - (views.get("button4").vw.getTop() + views.get("button4").vw.getHeight())) / 2.0 - views.get("label4").vw.getHeight() / 2.0));
        views.get("button5").vw.setLeft((int) (views.get("panel5").vw.getWidth() / 2.0 - views.get("button5").vw.getWidth() / 2));
        views.get("button5").vw.setTop((int) (views.get("panel5").vw.getHeight() / 2.0 - 15.0 * scale - views.get("button5").vw.getHeight() / 2));
        views.get("label5").vw.setLeft((int) (0.01 * width));
        views.get("label5").vw.setWidth((int) (views.get("panel5").vw.getWidth() - 0.01 * width - 0.01 * width));
        views.get("label5").vw.setTop((int) ((views.get("button5").vw.getTop() + views.get("button5").vw.getHeight()) + (views.get("panel5").vw.getHeight() - (views.get("button5").vw.getTop() + views.get("button5").vw.getHeight())) / 2.0 - views.get("label5").vw.getHeight() / 2.0));
        views.get("button6").vw.setLeft((int) (views.get("panel6").vw.getWidth() / 2.0 - views.get("button6").vw.getWidth() / 2));
        views.get("button6").vw.setTop((int) (views.get("panel6").vw.getHeight() / 2.0 - 15.0 * scale - views.get("button6").vw.getHeight() / 2));
        views.get("label6").vw.setLeft((int) (0.01 * width));
        views.get("label6").vw.setWidth((int) (views.get("panel6").vw.getWidth() - 0.01 * width - 0.01 * width));
        views.get("label6").vw.setTop((int) ((views.get("button6").vw.getTop() + views.get("button6").vw.getHeight()) + (views.get("panel6").vw.getHeight() - (views.get("button6").vw.getTop() + views.get("button6").vw.getHeight())) / 2.0 - views.get("label6").vw.getHeight() / 2.0));
        // pmenu2 goes 4% of height below pmenu1's bottom, so pmenu1's top must already be set.
        views.get("pmenu2").vw.setTop((int) (views.get("pmenu1").vw.getTop() + views.get("pmenu1").vw.getHeight() + 0.04 * height));
        views.get("pmenu3").vw.setLeft(0);
        views.get("pmenu3").vw.setWidth((int) (1.0 * width));
        // Rows two and three size their panels from their own menu's height, so menus of different
        // heights keep the same 2-pixel bottom margin.
        views.get("panel7").vw.setHeight((int) (views.get("pmenu3").vw.getHeight() - 5.0));
        views.get("panel8").vw.setHeight((int) (views.get("pmenu3").vw.getHeight() - 5.0));
        views.get("panel9").vw.setHeight((int) (views.get("pmenu3").vw.getHeight() - 5.0));
        views.get("panel7").vw.setTop(3);
        views.get("panel8").vw.setTop(3);
        views.get("panel9").vw.setTop(3);
        views.get("button7").vw.setLeft((int) (views.get("panel7").vw.getWidth() / 2.0 - views.get("button7").vw.getWidth() / 2));
        views.get("button7").vw.setTop((int) (views.get("panel7").vw.getHeight() / 2.0 - 15.0 * scale - views.get("button7").vw.getHeight() / 2));
        views.get("label7").vw.setLeft((int) (0.01 * width));
        views.get("label7").vw.setWidth((int) (views.get("panel7").vw.getWidth() - 0.01 * width - 0.01 * width));
        views.get("label7").vw.setTop((int) ((views.get("button7").vw.getTop() + views.get("button7").vw.getHeight()) + (views.get("panel7").vw.getHeight() - (views.get("button7").vw.getTop() + views.get("button7").vw.getHeight())) / 2.0 - views.get("label7").vw.getHeight() / 2.0));
        views.get("button8").vw.setLeft((int) (views.get("panel8").vw.getWidth() / 2.0 - views.get("button8").vw.getWidth() / 2));
        views.get("button8").vw.setTop((int) (views.get("panel8").vw.getHeight() / 2.0 - 15.0 * scale - views.get("button8").vw.getHeight() / 2));
        views.get("label8").vw.setLeft((int) (0.01 * width));
        views.get("label8").vw.setWidth((int) (views.get("panel8").vw.getWidth() - 0.01 * width - 0.01 * width));
        views.get("label8").vw.setTop((int) ((views.get("button8").vw.getTop() + views.get("button8").vw.getHeight()) + (views.get("panel8").vw.getHeight() - (views.get("button8").vw.getTop() + views.get("button8").vw.getHeight())) / 2.0 - views.get("label8").vw.getHeight() / 2.0));
        views.get("button9").vw.setLeft((int) (views.get("panel9").vw.getWidth() / 2.0 - views.get("button9").vw.getWidth() / 2));
        views.get("button9").vw.setTop((int) (views.get("panel9").vw.getHeight() / 2.0 - 15.0 * scale - views.get("button9").vw.getHeight() / 2));
        views.get("label9").vw.setLeft((int) (0.01 * width));
        views.get("label9").vw.setWidth((int) (views.get("panel9").vw.getWidth() - 0.01 * width - 0.01 * width));
        views.get("label9").vw.setTop((int) ((views.get("button9").vw.getTop() + views.get("button9").vw.getHeight()) + (views.get("panel9").vw.getHeight() - (views.get("button9").vw.getTop() + views.get("button9").vw.getHeight())) / 2.0 - views.get("label9").vw.getHeight() / 2.0));
        // pmenu3 follows pmenu2 with the same 4% gap.
        views.get("pmenu3").vw.setTop((int) (views.get("pmenu2").vw.getTop() + views.get("pmenu2").vw.getHeight() + 0.04 * height));
        views.get("pnlprece").vw.setLeft((int) (0.01 * width));
        views.get("pnlprece").vw.setWidth((int) (0.99 * width - 0.01 * width));
        // pnlprece continues the stack 4% of height below pmenu3 and spans 1% to 99% of width.
        views.get("pnlprece").vw.setTop((int) (views.get("pmenu3").vw.getTop() + views.get("pmenu3").vw.getHeight() + 0.04 * height));
        // ivseta is right-aligned and vertically centred in pnlprece the same way ivseta2 is in
        // pnlprecedia.
        views.get("ivseta").vw.setLeft((int) (views.get("pnlprece").vw.getWidth() - 0.015 * width - views.get("ivseta").vw.getWidth()));
        views.get("ivseta").vw.setTop((int) (views.get("pnlprece").vw.getHeight() / 2.0 - views.get("ivseta").vw.getHeight() / 2));
        // lbmsgrnd and lbresumo take lbconfira's unchanged left and end 1% of width before ivseta.
        views.get("lbmsgrnd").vw.setLeft(views.get("lbconfira").vw.getLeft());
        views.get("lbmsgrnd").vw.setWidth((int) (views.get("ivseta").vw.getLeft() - 0.01 * width - views.get("lbconfira").vw.getLeft()));
        views.get("lbresumo").vw.setLeft(views.get("lbconfira").vw.getLeft());
        views.get("lbresumo").vw.setWidth((int) (views.get("ivseta").vw.getLeft() - 0.01 * width - views.get("lbconfira").vw.getLeft()));
        // pnlcomunicado is narrower than the other cards, spanning 2% to 98% of width, and sits 4%
        // of height below pnlprece.
        views.get("pnlcomunicado").vw.setLeft((int) (0.02 * width));
        views.get("pnlcomunicado").vw.setWidth((int) (0.98 * width - 0.02 * width));
        views.get("pnlcomunicado").vw.setTop((int) (views.get("pnlprece").vw.getTop() + views.get("pnlprece").vw.getHeight() + 0.04 * height));
        // lbtitulocom and lbcomunicado start 2% of width right of ivcomunicado, whose position
        // keeps its scaled value, and run to pnlcomunicado's right edge with no margin.
        views.get("lbtitulocom").vw.setLeft((int) (views.get("ivcomunicado").vw.getLeft() + views.get("ivcomunicado").vw.getWidth() + 0.02 * width));
        views.get("lbtitulocom").vw.setWidth((int) (views.get("pnlcomunicado").vw.getWidth() - (views.get("ivcomunicado").vw.getLeft() + views.get("ivcomunicado").vw.getWidth() + 0.02 * width)));
        views.get("lbcomunicado").vw.setLeft((int) (views.get("ivcomunicado").vw.getLeft() + views.get("ivcomunicado").vw.getWidth() + 0.02 * width));
        views.get("lbcomunicado").vw.setWidth((int) (views.get("pnlcomunicado").vw.getWidth() - (views.get("ivcomunicado").vw.getLeft() + views.get("ivcomunicado").vw.getWidth() + 0.02 * width)));
        // pcontent2 is placed right under pcontent using the height set earlier, so the two blocks
        // stack without a gap.
        views.get("pcontent2").vw.setTop(views.get("pcontent").vw.getTop() + views.get("pcontent").vw.getHeight());
        // Its height spans from zero to pnlcomunicado's bottom plus 3% of height, so the stack
        // that begins at pmenu1's 1% offset is measured from pcontent2's top.
        views.get("pcontent2").vw.setHeight((int) (views.get("pnlcomunicado").vw.getTop() + views.get("pnlcomunicado").vw.getHeight() + 0.03 * height));
    }
}
