/*
 * Lays out one screen: scales every view, then stacks an image under a top label and centers four
 * image views in a two-by-two grid, all at fixed fractions of width and height.
 */
package br.com.pelsavik.oracoespoderosas.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_page4
{
   public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height,
                                 float scale)
   {
      LayoutBuilder.setScaleRate(0.3d);
      LayoutBuilder.scaleAll(views);

      views.get("lbinfo41").vw.setTop((int) (0.08d*height));
      // Reads the label's top set just above, so this order matters; the gap below the label is 2
      // times scale.
      views.get("img_googleplay").vw.setTop((int) (views.get("lbinfo41").vw.getTop()+views.get("lbinfo41").vw.getHeight() +(2.0d*scale)));

      // Halving uses integer division, so with width 1000 and an image 301 wide, left is 500 - 150
      // = 350.
      views.get("img_googleplay").vw.setLeft((int) ((0.5d*width) - views.get("img_googleplay").vw.getWidth()/2));

      views.get("iv1").vw.setLeft((int) (0.29d*width - views.get("iv1").vw.getWidth()/2));
      views.get("iv2").vw.setLeft((int) (0.71d*width - views.get("iv2").vw.getWidth()/2));
      views.get("iv3").vw.setLeft((int) (0.29d*width - views.get("iv3").vw.getWidth()/2));
      views.get("iv4").vw.setLeft((int) (0.71d*width - views.get("iv4").vw.getWidth()/2));

      // Rows are centered at 42% and 79% of height, just as the columns are centered at 29% and
      // 71% of width.
      views.get("iv1").vw.setTop((int) (0.42d*height - views.get("iv1").vw.getHeight()/2));
      views.get("iv2").vw.setTop((int) (0.42d*height - views.get("iv2").vw.getHeight()/2));
      views.get("iv3").vw.setTop((int) (0.79d*height - views.get("iv3").vw.getHeight()/2));
      views.get("iv4").vw.setTop((int) (0.79d*height - views.get("iv4").vw.getHeight()/2));

   }
}
