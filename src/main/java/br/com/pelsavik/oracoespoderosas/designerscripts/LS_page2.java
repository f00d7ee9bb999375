/*
 * Positions a page's views after LayoutBuilder scales all of them at rate 0.3: iv2 is centred
 * horizontally and on 30% of the height, lbinfo22's top is at 45%, and lbinfo24 is centred on 90%.
 */
package br.com.pelsavik.oracoespoderosas.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_page2 {

    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {

        LayoutBuilder.setScaleRate(0.3);
        LayoutBuilder.scaleAll(views);

        views.get("iv2").vw.setLeft((int) (0.5 * width - views.get("iv2").vw.getWidth() / 2));
        views.get("iv2").vw.setTop((int) (height * 0.3 - views.get("iv2").vw.getHeight() / 2));
        views.get("lbinfo22").vw.setTop((int) (0.45 * height));
        views.get("lbinfo24").vw.setTop((int) (0.9 * height - views.get("lbinfo24").vw.getHeight() / 2));
    }
}
