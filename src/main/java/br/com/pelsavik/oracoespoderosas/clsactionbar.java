/*
 * Builds a bar as a panel across the top of a parent, with a title label and a subtitle label,
 * then lays square icon buttons into it from both ends. _leftx and _rightx are the shared cursors:
 * left buttons push _leftx rightward and right buttons pull _rightx leftward, so _initialize must
 * run before _addbutton. A button click is raised by name on the callback's BA, passing this bar
 * and the button.
 */
package br.com.pelsavik.oracoespoderosas;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

/** Class: an action bar drawn in a panel (title, subtitle, icon buttons whose clicks go to the callback). */
public class clsactionbar extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "br.com.pelsavik.oracoespoderosas.clsactionbar");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }

    public Common __c = null;
    public PanelWrapper _pnlbar = null;
    public LabelWrapper _lbltitle = null;
    public LabelWrapper _lblsubtitle = null;
    public Object _callback = null;
    /**
     * Next free x at the left end; starts at 0 and grows by one button size per left button.
     */
    public int _leftx = 0;
    /**
     * Next free x at the right end; starts at the parent's width and shrinks with each right
     * button.
     */
    public int _rightx = 0;

public String  _class_globals() throws Exception{
_pnlbar = new PanelWrapper();
_lbltitle = new LabelWrapper();
_lblsubtitle = new LabelWrapper();
_callback = new Object();
return "";
}
/** Builds the bar across the top of _parent, _height high. */
public String  _initialize(BA _ba,PanelWrapper _parent,boolean _showtitle,boolean _showsubtitle,int _height,boolean _visible,Object _callback1) throws Exception{
innerInitialize(_ba);
_callback = _callback1;
_pnlbar.Initialize(ba,"");
_parent.AddView((View) _pnlbar.getObject(),0,0,_parent.getWidth(),_height);
_pnlbar.setVisible(_visible);
_leftx = 0;
_rightx = _parent.getWidth();
// With a subtitle the title gets 60% of the height, truncated: a height of 56 gives a 33-pixel
// title and a 23-pixel subtitle starting at y 33.
int _th = _showsubtitle ? (int) (_height*0.6) : _height;
_lbltitle.Initialize(ba,"");
_lbltitle.setSingleLine(true);
_lbltitle.setGravity(android.view.Gravity.BOTTOM);
_lbltitle.setVisible(_showtitle);
// Both labels are inset 8 dip from each side of the bar.
_pnlbar.AddView((View) _lbltitle.getObject(),Common.DipToCurrent(8),0,_parent.getWidth()-Common.DipToCurrent(16),_th);
_lblsubtitle.Initialize(ba,"");
_lblsubtitle.setSingleLine(true);
_lblsubtitle.setTextSize(12);
_lblsubtitle.setTextColor(0xFFFFFFFF);
_lblsubtitle.setVisible(_showsubtitle);
_pnlbar.AddView((View) _lblsubtitle.getObject(),Common.DipToCurrent(8),_th,_parent.getWidth()-Common.DipToCurrent(16),_height-_th);
return "";
}
/** A square icon button of the bar's height: a negative _order puts it at the right end, any other at the left.
 * A click raises _clickevent (e.g. "Close_Click") on the callback with this bar and the button. */
public ConcreteViewWrapper  _addbutton(Object _bitmap,String _text,byte _textposition,short _order,String _clickevent,String _longclickevent,int _paddingdip) throws Exception{
ImageViewWrapper _iv = new ImageViewWrapper();
_iv.Initialize(ba,"");
_iv.setBitmap((Bitmap) _bitmap);
final ImageView _v = _iv.getObject();
_v.setScaleType(ImageView.ScaleType.FIT_CENTER);
_v.setPadding(Common.DipToCurrent(_paddingdip),Common.DipToCurrent(_paddingdip),Common.DipToCurrent(_paddingdip),Common.DipToCurrent(_paddingdip));
_v.setContentDescription(_text);
// The side is the bar's current height. For example, a bar 400 wide and 56 high puts right buttons
// at x 344, then 288, and left buttons at 0, then 56.
int _size = _pnlbar.getHeight();
if (_order < 0) {
_rightx = _rightx - _size;
_pnlbar.AddView(_v,_rightx,0,_size,_size);
 } else {
_pnlbar.AddView(_v,_leftx,0,_size,_size);
_leftx = _leftx + _size;
 }
final ConcreteViewWrapper _button = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _v);
// Lower-cased once here. The callback's BA is chosen at click time, so it follows whatever
// _callback holds then.
final String _event = _clickevent.toLowerCase();
_v.setOnClickListener(new View.OnClickListener() {
public void onClick(View view) {
BA _cba = _callback instanceof B4AClass ? ((B4AClass) _callback).getBA() : ba;
_cba.raiseEvent(clsactionbar.this,_event,clsactionbar.this,_button);
}});
return _button;
}
/** Changes a button's width; a button at the right end keeps its right edge. */
public String  _setbuttonwidth(ConcreteViewWrapper _button,int _width) throws Exception{
// A button counts as at the right end when its right edge reaches the bar's width. With a bar 400
// wide, a button at 344 of width 56 widened to 80 moves to 320. A button at 288 keeps its left
// edge and grows rightward.
if (_button.getLeft()+_button.getWidth() >= _pnlbar.getWidth()) {
_button.setLeft(_pnlbar.getWidth()-_width);
 }
_button.setWidth(_width);
return "";
}
public String  _setbackground(Object _drawable) throws Exception{
_pnlbar.setBackground((Drawable) _drawable);
return "";
}
public B4XViewWrapper  _getpanel() throws Exception{
return (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _pnlbar.getObject());
}
	@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
	}
}
