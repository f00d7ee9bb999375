/*
 * Positions a page's views after LayoutBuilder scales all of them at rate 0.3: iv1 is centred
 * horizontally and on 30% of the height, lbinfo13's top is at 45%, and lbinfo14 is centred on 90%.
 */
package br.com.pelsavik.oracoespoderosas.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_page1 {

    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {

        LayoutBuilder.setScaleRate(0.3);
        LayoutBuilder.scaleAll(views);

        views.get("iv1").vw.setTop((int) (height * 0.3 - views.get("iv1").vw.getHeight() / 2));
        views.get("iv1").vw.setLeft((int) (0.5 * width - views.get("iv1").vw.getWidth() / 2));
        views.get("lbinfo13").vw.setTop((int) (0.45 * height));
        views.get("lbinfo14").vw.setTop((int) (0.9 * height - views.get("lbinfo14").vw.getHeight() / 2));
    }
}
