package br.com.pelsavik.oracoespoderosas.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

/**
 * Lays out this screen's views as fractions of width and height. Heights of pnlInfoAssinatura,
 * pnlInfoAssinatura2, pnlAssinatura1 and pnlAssinatura2 are never set here, so they keep the
 * values left by scaleAll.
 */
public class LS_layassina3b {

/**
 * Statement order matters: every getWidth, getTop or getHeight call sees only the assignments
 * above it. Each key must exist in views, because a missing one makes get return null and the .vw
 * access throws NullPointerException. With width 1000, pnlAssinatura1 spans 20 to 490 and
 * pnlAssinatura2 spans 510 to 980, both 470 wide with a 20 gap. The int casts truncate, so at
 * width 1000 lbinfo3 is 960 - 17 - 17 = 926 wide. The centering lines divide the child width as an
 * int: a 301-wide child in a 1000-wide parent gets left 500 - 150 = 350.
 */
public static void LS_general(BA ba, android.view.View parent, LayoutValues LV, Map PS,
	Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor>views, int width, int height, float scale) throws Exception{
// The rate must be set before scaleAll runs, or scaleAll would not use it.
LayoutBuilder.setScaleRate(0.3);
// Scaling runs before every explicit assignment below, so those assignments replace the scaled
// values for the properties they touch. Untouched properties, such as most heights, keep the
// scaled values.
LayoutBuilder.scaleAll(views);
// pContentPremium.Left = 0
views.get("pcontentpremium").vw.setLeft(0);
// pContentPremium.Width = 100%x - 0
views.get("pcontentpremium").vw.setWidth((int)(width * 1d - 0d));
// pnlInfoAssinatura.Left = 2%x
views.get("pnlinfoassinatura").vw.setLeft((int)(width * 0.02));
// pnlInfoAssinatura.Width = 98%x - 2%x
views.get("pnlinfoassinatura").vw.setWidth((int)(width * 0.98 - width * 0.02));
// lbinfo3.Left = 1.7%x
views.get("lbinfo3").vw.setLeft((int)(width * 0.017));
// lbinfo3.Width = pnlInfoAssinatura.Width - 1.7%x - 1.7%x
views.get("lbinfo3").vw.setWidth((int)(views.get("pnlinfoassinatura").vw.getWidth() - width * 0.017 - width * 0.017));
// lbinfo3.Top = 1%y
views.get("lbinfo3").vw.setTop((int)(height * 0.01));
// lbinfo3.Height = pnlInfoAssinatura.Height - 1%y - 1%y
views.get("lbinfo3").vw.setHeight((int)(views.get("pnlinfoassinatura").vw.getHeight() - height * 0.01 - height * 0.01));
// pnlInfoAssinatura2.Left = 2%x
views.get("pnlinfoassinatura2").vw.setLeft((int)(width * 0.02));
// pnlInfoAssinatura2.Width = 98%x - 2%x
views.get("pnlinfoassinatura2").vw.setWidth((int)(width * 0.98 - width * 0.02));
// pnlInfoAssinatura2.Top = pnlInfoAssinatura.Top + pnlInfoAssinatura.Height + 1.5%y
views.get("pnlinfoassinatura2").vw.setTop((int)(views.get("pnlinfoassinatura").vw.getTop() + views.get("pnlinfoassinatura").vw.getHeight() + height * 0.015));
// lbinfo3a.Left = 1.5%x
views.get("lbinfo3a").vw.setLeft((int)(width * 0.015));
// lbinfo3a.Width = pnlInfoAssinatura2.Width - 1.5%x - 1.5%x
views.get("lbinfo3a").vw.setWidth((int)(views.get("pnlinfoassinatura2").vw.getWidth() - width * 0.015 - width * 0.015));
// lbinfo3a.Top = 1%y
views.get("lbinfo3a").vw.setTop((int)(height * 0.01));
// lbinfo3a.Height = pnlInfoAssinatura2.Height - 1%y - 1%y
views.get("lbinfo3a").vw.setHeight((int)(views.get("pnlinfoassinatura2").vw.getHeight() - height * 0.01 - height * 0.01));
// lbinfo2.Left = 3%x
views.get("lbinfo2").vw.setLeft((int)(width * 0.03));
// lbinfo2.Width = pContentPremium.Width - 3%x - 3%x
views.get("lbinfo2").vw.setWidth((int)(views.get("pcontentpremium").vw.getWidth() - width * 0.03 - width * 0.03));
// pnlAssinatura1.Left = 2%x
views.get("pnlassinatura1").vw.setLeft((int)(width * 0.02));
// pnlAssinatura1.Width = 49%x - 2%x
views.get("pnlassinatura1").vw.setWidth((int)(width * 0.49 - width * 0.02));
// pnlAssinatura1.Top = pnlInfoAssinatura2.Top + pnlInfoAssinatura2.Height + 1.2%y
views.get("pnlassinatura1").vw.setTop((int)(views.get("pnlinfoassinatura2").vw.getTop() + views.get("pnlinfoassinatura2").vw.getHeight() + height * 0.012));
// pnlSepara1.Left = (pnlAssinatura1.Width / 2) - (pnlSepara1.Width / 2)
views.get("pnlsepara1").vw.setLeft((int)(views.get("pnlassinatura1").vw.getWidth() / 2d - views.get("pnlsepara1").vw.getWidth() / 2));
// lbTipoAssinatura1.Left = 1%x
views.get("lbtipoassinatura1").vw.setLeft((int)(width * 0.01));
// lbTipoAssinatura1.Width = pnlAssinatura1.Width - 1%x - 1%x
views.get("lbtipoassinatura1").vw.setWidth((int)(views.get("pnlassinatura1").vw.getWidth() - width * 0.01 - width * 0.01));
// lbInfoAssinatura1.Left = 2%x
views.get("lbinfoassinatura1").vw.setLeft((int)(width * 0.02));
// lbInfoAssinatura1.Width = pnlAssinatura1.Width - 2%x - 2%x
views.get("lbinfoassinatura1").vw.setWidth((int)(views.get("pnlassinatura1").vw.getWidth() - width * 0.02 - width * 0.02));
// lbPreco1.Left = 2%x
views.get("lbpreco1").vw.setLeft((int)(width * 0.02));
// lbPreco1.Width = pnlAssinatura1.Width - 2%x - 2%x
views.get("lbpreco1").vw.setWidth((int)(views.get("pnlassinatura1").vw.getWidth() - width * 0.02 - width * 0.02));
// lbInfoPreco1.Left = 2%x
views.get("lbinfopreco1").vw.setLeft((int)(width * 0.02));
// lbInfoPreco1.Width = pnlAssinatura1.Width - 2%x - 2%x
views.get("lbinfopreco1").vw.setWidth((int)(views.get("pnlassinatura1").vw.getWidth() - width * 0.02 - width * 0.02));
// pnlSepara1.Left = 2%x
views.get("pnlsepara1").vw.setLeft((int)(width * 0.02));
// pnlSepara1.Width = pnlAssinatura1.Width - 2%x - 2%x
views.get("pnlsepara1").vw.setWidth((int)(views.get("pnlassinatura1").vw.getWidth() - width * 0.02 - width * 0.02));
// pnlAssinatura2.Left = 51%x
views.get("pnlassinatura2").vw.setLeft((int)(width * 0.51));
// pnlAssinatura2.Width = 98%x - 51%x
views.get("pnlassinatura2").vw.setWidth((int)(width * 0.98 - width * 0.51));
// pnlAssinatura2.Top = pnlInfoAssinatura2.Top + pnlInfoAssinatura2.Height + 1.2%y
views.get("pnlassinatura2").vw.setTop((int)(views.get("pnlinfoassinatura2").vw.getTop() + views.get("pnlinfoassinatura2").vw.getHeight() + height * 0.012));
// pnlSepara2.Left = (pnlAssinatura1.Width / 2) - (pnlSepara2.Width / 2)
views.get("pnlsepara2").vw.setLeft((int)(views.get("pnlassinatura1").vw.getWidth() / 2d - views.get("pnlsepara2").vw.getWidth() / 2));
// lbTipoAssinatura2.Left = 1%x
views.get("lbtipoassinatura2").vw.setLeft((int)(width * 0.01));
// lbTipoAssinatura2.Width = pnlAssinatura2.Width - 1%x - 1%x
views.get("lbtipoassinatura2").vw.setWidth((int)(views.get("pnlassinatura2").vw.getWidth() - width * 0.01 - width * 0.01));
// lbInfoAssinatura2.Left = 2%x
views.get("lbinfoassinatura2").vw.setLeft((int)(width * 0.02));
// lbInfoAssinatura2.Width = pnlAssinatura2.Width - 2%x - 2%x
views.get("lbinfoassinatura2").vw.setWidth((int)(views.get("pnlassinatura2").vw.getWidth() - width * 0.02 - width * 0.02));
// lbPreco2.Left = 2%x
views.get("lbpreco2").vw.setLeft((int)(width * 0.02));
// lbPreco2.Width = pnlAssinatura2.Width - 2%x - 2%x
views.get("lbpreco2").vw.setWidth((int)(views.get("pnlassinatura2").vw.getWidth() - width * 0.02 - width * 0.02));
// lbInfoPreco2.Left = 2%x
views.get("lbinfopreco2").vw.setLeft((int)(width * 0.02));
// lbInfoPreco2.Width = pnlAssinatura2.Width - 2%x - 2%x
views.get("lbinfopreco2").vw.setWidth((int)(views.get("pnlassinatura2").vw.getWidth() - width * 0.02 - width * 0.02));
// pnlSepara2.Left = 2%x
views.get("pnlsepara2").vw.setLeft((int)(width * 0.02));
// pnlSepara2.Width = pnlAssinatura2.Width - 2%x - 2%x
views.get("pnlsepara2").vw.setWidth((int)(views.get("pnlassinatura2").vw.getWidth() - width * 0.02 - width * 0.02));
// lbDesconto2.Left = pnlAssinatura2.Width - 1.5%x - lbDesconto2.Width
views.get("lbdesconto2").vw.setLeft((int)(views.get("pnlassinatura2").vw.getWidth() - width * 0.015 - views.get("lbdesconto2").vw.getWidth()));
// btnAssinar.Left = 2%x
views.get("btnassinar").vw.setLeft((int)(width * 0.02));
// btnAssinar.Width = 98%x - 2%x
views.get("btnassinar").vw.setWidth((int)(width * 0.98 - width * 0.02));
// btnAssinar.Top = pnlAssinatura1.Top + pnlAssinatura1.Height + 1.2%y
views.get("btnassinar").vw.setTop((int)(views.get("pnlassinatura1").vw.getTop() + views.get("pnlassinatura1").vw.getHeight() + height * 0.012));
// lbReview.Left = 2%x
views.get("lbreview").vw.setLeft((int)(width * 0.02));
// lbReview.Width = 98%x - 2%x
views.get("lbreview").vw.setWidth((int)(width * 0.98 - width * 0.02));
// ivReview.Left = (pContentPremium.Width / 2) - (ivReview.Width / 2)
views.get("ivreview").vw.setLeft((int)(views.get("pcontentpremium").vw.getWidth() / 2d - views.get("ivreview").vw.getWidth() / 2));
// pSepara3.Left = 1%x
views.get("psepara3").vw.setLeft((int)(width * 0.01));
// pSepara3.Width = pContentPremium.Width - 1%x - 1%x
views.get("psepara3").vw.setWidth((int)(views.get("pcontentpremium").vw.getWidth() - width * 0.01 - width * 0.01));
// btnReativar.Left = (pContentPremium.Width / 2) - (btnReativar.Width / 2)
views.get("btnreativar").vw.setLeft((int)(views.get("pcontentpremium").vw.getWidth() / 2d - views.get("btnreativar").vw.getWidth() / 2));
// lbInfoCancela.Left = (pContentPremium.Width / 2) - (lbInfoCancela.Width / 2)
views.get("lbinfocancela").vw.setLeft((int)(views.get("pcontentpremium").vw.getWidth() / 2d - views.get("lbinfocancela").vw.getWidth() / 2));
// lbManageSubscription.Left = (pContentPremium.Width / 2) - (lbManageSubscription.Width / 2)
views.get("lbmanagesubscription").vw.setLeft((int)(views.get("pcontentpremium").vw.getWidth() / 2d - views.get("lbmanagesubscription").vw.getWidth() / 2));
}
}
