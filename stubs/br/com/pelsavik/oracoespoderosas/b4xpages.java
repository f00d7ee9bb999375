// Replaces the B4XPages library's static module (B4A compiles it into the app's package); delegates to b4xpagesmanager.
package br.com.pelsavik.oracoespoderosas;

import anywheresoftware.b4a.BA;

/**
 * Static entry points that forward to the current b4xpagesmanager; those that go through m() throw
 * when no manager is initialized, while _getmanager and _mainpage return it or null.
 */
public class b4xpages {
    private static b4xpagesmanager m() {
        if (b4xpagesmanager.current == null) throw new RuntimeException("B4XPages manager not initialized");
        return b4xpagesmanager.current;
    }

    public static b4xpagesmanager _getmanager(BA ba) {
        return b4xpagesmanager.current;
    }

    public static b4xmainpage _mainpage(BA ba) {
        b4xpagesmanager pm = b4xpagesmanager.current;
        return pm == null || pm.main == null ? null : (b4xmainpage) pm.main.obj;
    }

    public static String _addpage(BA ba, String id, Object page) {
        m().addPage(id, page);
        return "";
    }

    public static String _addpageandcreate(BA ba, String id, Object page) {
        m().create(m().addPage(id, page));
        return "";
    }

    public static Object _getpage(BA ba, String id) {
        b4xpagesmanager.Page p = m().get(id);
        return p == null ? null : p.obj;
    }

    public static String _showpage(BA ba, String id) {
        m().showPage(id);
        return "";
    }

    public static String _showpageandremovepreviouspages(BA ba, String id) {
        m().showPageAndRemovePrevious(id);
        return "";
    }

    public static String _closepage(BA ba, Object page) {
        m().closePage(page);
        return "";
    }
}
