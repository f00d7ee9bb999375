/*
 * Provides a custom view that shows a centred "Made with … in B4X" label with a red icon between
 * the words. _initialize must run first: it creates the BA context, resets the class fields and
 * stores the callback and event name. _designercreateview then wraps the base panel, keeps its
 * original tag, points the tag at this instance, and adds the label sized to the panel.
 * _base_resize later resizes that first child to the base's new size.
 */
package br.com.pelsavik.oracoespoderosas;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class madewithlove extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub lookup table shared by all instances and filled from the class by the first one created.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	private void innerInitialize(BA _ba) throws Exception {
        // The BA context is created only on the first call, but class globals are re-run on every
        // call and reset the fields.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "br.com.pelsavik.oracoespoderosas.madewithlove");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Shell mode calls _class_globals by reflection; otherwise the event mechanism raises it.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", br.com.pelsavik.oracoespoderosas.madewithlove.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public String _eventname = "";
public Object _callback = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _base = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public Object _tag = null;
public b4a.example.dateutils _dateutils = null;
public br.com.pelsavik.oracoespoderosas.main _main = null;
public br.com.pelsavik.oracoespoderosas.historico _historico = null;
public br.com.pelsavik.oracoespoderosas.starter _starter = null;
public br.com.pelsavik.oracoespoderosas.funcoes _funcoes = null;
public br.com.pelsavik.oracoespoderosas.alarme _alarme = null;
public br.com.pelsavik.oracoespoderosas.cholidays _cholidays = null;
public br.com.pelsavik.oracoespoderosas.dbutils3 _dbutils3 = null;
public br.com.pelsavik.oracoespoderosas.firebasemessaging _firebasemessaging = null;
public br.com.pelsavik.oracoespoderosas.loadinfo _loadinfo = null;
public br.com.pelsavik.oracoespoderosas.msgerro _msgerro = null;
public br.com.pelsavik.oracoespoderosas.receiverjobs _receiverjobs = null;
public scalexy _scalexy = null;
public sizetofit _sizetofit = null;
public b4xcollections _b4xcollections = null;
public b4xpages _b4xpages = null;
public dbutils _dbutils = null;
public httputils2service _httputils2service = null;
public xuiviewsutils _xuiviewsutils = null;
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
public String _base_resize(double _width,double _height) throws Exception{
// Child 0 is the label added in _designercreateview, so that method must have run first. The label
// is moved to the origin with no animation.
_base.GetView((int) (0)).SetLayoutAnimated((int) (0),(int) (0),(int) (0),(int) (_width),(int) (_height));
return "";
}
public String _class_globals() throws Exception{
_base = new anywheresoftware.b4a.objects.B4XViewWrapper();
_callback = new Object();
_eventname = "";
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_tag = new Object();
return "";
}
public String _designercreateview(Object _baseobject,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _lbl1 = null;
anywheresoftware.b4a.objects.CSBuilder _cs = null;
_base = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _baseobject);
// keep the designer's tag and let the base view point back to this instance
_tag = _base.getTag();
_base.setTag((Object)(this));
_lbl1 = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lbl1 = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(_lbl.getObject()));
_cs = new anywheresoftware.b4a.objects.CSBuilder();
// red FontAwesome heart between the two texts
_cs.Initialize().Append(BA.ObjectToCharSequence("Made with ")).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME()).Color(anywheresoftware.b4a.keywords.Common.Colors.Red).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (61444)))).Pop().Pop().Append(BA.ObjectToCharSequence(" in B4X")).PopAll();
_lbl1.setText(BA.ObjectToCharSequence(_cs.getObject()));
_lbl1.SetTextAlignment("CENTER","CENTER");
// The label is added at the base's current size, so later size changes depend on _base_resize.
_base.AddView((android.view.View)(_lbl1.getObject()),(int) (0),(int) (0),_base.getWidth(),_base.getHeight());
return "";
}
/**
 * The event name and callback are assigned after innerInitialize, because _class_globals inside it
 * resets both fields.
 */
public String _initialize(anywheresoftware.b4a.BA _ba,Object _callback,String _eventname) throws Exception{
innerInitialize(_ba);
this._eventname = _eventname;
this._callback = _callback;
return "";
}
}
