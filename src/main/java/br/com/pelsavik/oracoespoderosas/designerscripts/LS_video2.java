/*
 * Lays out the views of a video-player screen. A full-screen container holds a header row with a
 * date label and a close button over a separator line. Below that, a video area stretches down to
 * the control rows. Those rows stack upward from a banner pinned to the bottom, and the share
 * buttons sit at fixed fractions of the width. The single method places views in a fixed order,
 * because many later placements read the left, top, width or height that earlier lines have just
 * set.
 */
package br.com.pelsavik.oracoespoderosas.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.Map;

public class LS_video2 {


    // Positions and sizes the views of the video layout relative to the screen width (w), height (h) and scale (s).
    public static void LS_general(BA ba, View viewFrom, LayoutValues lv2, Map props,
                                  Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int w, int h, float s) throws Exception {
        // Scaling every view first means the getWidth and getHeight reads below see the scaled
        // sizes, not the designer's raw ones.
        LayoutBuilder.setScaleRate(0.300);
        LayoutBuilder.scaleAll(views);
        // pcustom covers the whole screen, and its left, width and height are the reference for
        // most views placed below.
        views.get("pcustom").vw.setLeft((int)(0));
        views.get("pcustom").vw.setWidth((int)((w - 0) - (1.0 * 0)));
        views.get("pcustom").vw.setTop((int)(0));
        views.get("pcustom").vw.setHeight((int)((h - 0) - (1.0 * 0)));
        // The date label is shortened by the close button's width so both fit on one row.
        views.get("lbdata").vw.setWidth((int)((views.get("lbdata").vw.getWidth()) - (views.get("btnfechar").vw.getWidth())));
        views.get("lbdata").vw.setTop((int)(5.0*s));
        // The separator starts 4s below the label's bottom edge; with label top 10, height 40 and
        // s = 2, it lands at 10 + 40 + 8 = 58.
        views.get("pnlsepara").vw.setTop((int)((views.get("lbdata").vw.getTop()) + (views.get("lbdata").vw.getHeight()) + 4.0*s));
        views.get("pnlsepara").vw.setLeft((int)((views.get("pcustom").vw.getLeft()) + 15.0*s));
        // This leaves a 15s margin on each side; with w = 1080 and s = 2 the width is (1080 - 30)
        // - 30 = 1020.
        views.get("pnlsepara").vw.setWidth((int)((views.get("pcustom").vw.getLeft()+views.get("pcustom").vw.getWidth()-15.0*s) - (views.get("pcustom").vw.getLeft()+15.0*s)));
        views.get("lbdata").vw.setLeft(views.get("pnlsepara").vw.getLeft());
        views.get("btnfechar").vw.setTop(views.get("lbdata").vw.getTop());
        // Right-aligns the close button with the separator's right edge, which the width set above
        // defines.
        views.get("btnfechar").vw.setLeft((int)((views.get("pnlsepara").vw.getLeft()) + (views.get("pnlsepara").vw.getWidth()) - (views.get("btnfechar").vw.getWidth())));
        views.get("lbproxima").vw.setLeft(views.get("pnlsepara").vw.getLeft());
        views.get("lbproxima").vw.setLeft(views.get("pnlsepara").vw.getLeft());
        views.get("lbproxima").vw.setWidth((int)((views.get("pcustom").vw.getWidth()) - (0.02*w) - (views.get("pnlsepara").vw.getLeft())));
        views.get("lbproxima").vw.setTop((int)((views.get("pnlsepara").vw.getTop()) + (views.get("pnlsepara").vw.getHeight())));
        // Larger screens get a taller banner, 92s instead of 52s.
        if (LayoutBuilder.getScreenSize()<6.9) { 
            views.get("pbanner").vw.setHeight((int)(52.0*s));
        }else {
            views.get("pbanner").vw.setHeight((int)(92.0*s));
        }
        // The banner is bottom-aligned, and pnlbotoes is stacked directly above it; pnlbotoes2 and
        // the progress bar are each placed 2s above pnlbotoes.
        views.get("pbanner").vw.setTop((int)((views.get("pcustom").vw.getHeight()) - (views.get("pbanner").vw.getHeight())));
        views.get("pnlbotoes").vw.setTop((int)((views.get("pbanner").vw.getTop()) - (views.get("pnlbotoes").vw.getHeight())));
        views.get("pnlbotoes").vw.setLeft((int)(0));
        views.get("pnlbotoes").vw.setWidth((int)((w - 0) - (1.0 * 0)));
        views.get("pnlsepara2").vw.setLeft((int)(0.02*w));
        views.get("pnlsepara2").vw.setWidth((int)((views.get("pnlbotoes").vw.getWidth()) - (0.02*w) - (0.02*w)));
        // Each button is centred on a fraction of the screen width; with w = 1080 and a 100-pixel
        // button, btnstop's left is 540 - 50 = 490.
        views.get("btnstop").vw.setLeft((int)(0.5*w-views.get("btnstop").vw.getWidth()/2));
        views.get("btnpause").vw.setLeft((int)(0.32*w-views.get("btnpause").vw.getWidth()/2));
        views.get("btnplay").vw.setLeft((int)(0.14*w-views.get("btnplay").vw.getWidth()/2));
        views.get("btnshare").vw.setLeft((int)(0.86*w-views.get("btnshare").vw.getWidth()/2));
        views.get("lbcompartilhavideo").vw.setLeft((int)((views.get("btnshare").vw.getLeft()) - (0.07*w)));
        // The expression reduces to the share button's width plus 0.14w, so the caption extends
        // 0.07w beyond each side of the button.
        views.get("lbcompartilhavideo").vw.setWidth((int)((views.get("btnshare").vw.getLeft())+(views.get("btnshare").vw.getWidth())+(0.07*w) - ((views.get("btnshare").vw.getLeft())-(0.07*w))));
        views.get("lbcompartilhavideo").vw.setTop((int)((views.get("btnshare").vw.getTop()) + (views.get("btnshare").vw.getHeight())));
        views.get("pnlbotoes2").vw.setLeft((int)(0.01*w));
        views.get("pnlbotoes2").vw.setWidth((int)((views.get("pcustom").vw.getWidth()) - (0.01*w) - (0.01*w)));
        views.get("pnlbotoes2").vw.setTop((int)((views.get("pnlbotoes").vw.getTop()) - (2.0*s) - (views.get("pnlbotoes2").vw.getHeight())));
        views.get("pnlbtncomp").vw.setLeft((int)(0));
        views.get("pnlbtncomp").vw.setWidth((int)((views.get("pnlbotoes2").vw.getWidth()) - (0)));
        views.get("lbcompartilha2").vw.setLeft((int)(0.01*w));
        views.get("lbcompartilha2").vw.setWidth((int)((views.get("pnlbotoes2").vw.getWidth()) - (0.01*w) - (0.01*w)));
        // The six share buttons are centred at 10% to 90% of pnlbtncomp's width in steps of 16%.
        views.get("btnwhats").vw.setLeft((int)((views.get("pnlbtncomp").vw.getWidth())*0.1-views.get("btnwhats").vw.getWidth()/2));
        views.get("btninsta").vw.setLeft((int)((views.get("pnlbtncomp").vw.getWidth())*0.26-views.get("btninsta").vw.getWidth()/2));
        views.get("btntiktok").vw.setLeft((int)((views.get("pnlbtncomp").vw.getWidth())*0.42-views.get("btntiktok").vw.getWidth()/2));
        views.get("btnface").vw.setLeft((int)((views.get("pnlbtncomp").vw.getWidth())*0.58-views.get("btnface").vw.getWidth()/2));
        views.get("btntwitter").vw.setLeft((int)((views.get("pnlbtncomp").vw.getWidth())*0.74-views.get("btntwitter").vw.getWidth()/2));
        views.get("btnshare2").vw.setLeft((int)((views.get("pnlbtncomp").vw.getWidth())*0.90-views.get("btnshare2").vw.getWidth()/2));
        views.get("anotherprogressbar1").vw.setTop((int)((views.get("pnlbotoes").vw.getTop()) - (2.0*s) - (views.get("anotherprogressbar1").vw.getHeight())));
        views.get("anotherprogressbar1").vw.setLeft((int)(6.0*s));
        views.get("anotherprogressbar1").vw.setWidth((int)((views.get("pcustom").vw.getWidth()) - (6.0*s) - (6.0*s)));
        views.get("simpleexoplayerview1").vw.setLeft((int)(0.05*w));
        views.get("simpleexoplayerview1").vw.setWidth((int)((views.get("pcustom").vw.getWidth()) - (0.05*w) - (0.05*w)));
        views.get("simpleexoplayerview1").vw.setTop((int)((views.get("lbproxima").vw.getTop()) + (views.get("lbproxima").vw.getHeight()) + 0.01*h));
        // The video fills the gap from 1% of h below lbproxima to 1% of h above the progress bar;
        // with h = 2000, lbproxima bottom 200 and bar top 1500, it gets top 220 and height 1500 -
        // 20 - 220 = 1260.
        views.get("simpleexoplayerview1").vw.setHeight((int)((views.get("anotherprogressbar1").vw.getTop()) - 0.01*h - ((views.get("lbproxima").vw.getTop()) + (views.get("lbproxima").vw.getHeight()) + 0.01*h)));
        views.get("lbvideopremium").vw.setTop(views.get("btnfechar").vw.getTop());
        // Puts the premium label on the close button's row, ending 0.04w to the left of the
        // button.
        views.get("lbvideopremium").vw.setLeft((int)((views.get("btnfechar").vw.getLeft()) - (0.04*w) - (views.get("lbvideopremium").vw.getWidth())));
    }
}
