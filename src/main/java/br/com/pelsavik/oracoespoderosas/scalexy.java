/*
 * Static helpers that move or resize a view by its top and bottom edges, all in pixels; the BA
 * argument is only passed along.
 */
package br.com.pelsavik.oracoespoderosas;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;

/** Code module: places views by their edges (bottom, top and bottom) in pixels. */
public class scalexy {
	private static scalexy mostCurrent = new scalexy();
	public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
	}
	public Common __c = null;

public static String  _process_globals() throws Exception{
return "";
}
/** The y of the view's bottom edge. */
public static int  _bottom(BA _ba,ConcreteViewWrapper _v) throws Exception{
return _v.getTop()+_v.getHeight();
}
/** Moves the view so that its bottom edge is at _ybottom; the height stays. */
public static String  _setbottom(BA _ba,ConcreteViewWrapper _v,int _ybottom) throws Exception{
// A view 50 high with _ybottom 300 gets a top of 250.
_v.setTop(_ybottom-_v.getHeight());
return "";
}
/** The view runs from _ytop down to _ybottom. */
public static String  _settopandbottom(BA _ba,ConcreteViewWrapper _v,int _ytop,int _ybottom) throws Exception{
_v.setTop(_ytop);
// Clamped at 0, so a _ybottom above _ytop gives zero height instead of a negative one.
_v.setHeight((int) Common.Max(0,_ybottom-_ytop));
return "";
}
/** Lets the view take the space freed below it: it grows down to its parent's bottom edge. */
public static String  _scaleview(BA _ba,ConcreteViewWrapper _v) throws Exception{
android.view.View _p = (android.view.View) _v.getObject().getParent();
// Only grows: with a parent 800 high, a view with top 600 and height 100 gets 200. A view already
// reaching past the parent keeps its height, and a view without a parent is left unchanged.
if (_p != null) _v.setHeight((int) Common.Max(_v.getHeight(),_p.getHeight()-_v.getTop()));
return "";
}
/** Puts the close button above the panel's top right corner and the button row just below the panel, lifting the panel when the row would pass its parent's bottom. */
public static String  _alignpanels(BA _ba,ConcreteViewWrapper _panel,ConcreteViewWrapper _closebutton,ConcreteViewWrapper _buttons) throws Exception{
android.view.View _p = (android.view.View) _panel.getObject().getParent();
ConcreteViewWrapper _pw = (ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), _p);
// The top stays between the close button's height and the lowest top that still leaves room for
// the button row; the lower bound wins when both cannot hold. For example, parent 800, row 60,
// panel 500, close button 40 and top 300 give a top of 240, while a 750-high panel gets 40.
if (_p != null) _panel.setTop((int) Common.Max(_closebutton.getHeight(),Common.Min(_panel.getTop(),_pw.getHeight()-_buttons.getHeight()-_panel.getHeight())));
_closebutton.setTop(_panel.getTop()-_closebutton.getHeight());
_closebutton.setLeft(_panel.getLeft()+_panel.getWidth()-_closebutton.getWidth());
_buttons.setTop(_bottom(_ba,_panel));
return "";
}
}
