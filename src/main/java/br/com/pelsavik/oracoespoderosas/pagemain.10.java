package br.com.pelsavik.oracoespoderosas;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;

public class pagemain extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public Common __c = null;
    public B4XViewWrapper.XUI _xui = null;
    public funcoes _funcoes = null;

    /**
     * Loads one native ad for the given unit id and fills the layout _lay with it. The ad view is
     * always returned, whether or not an ad arrived.
     */
    public static class ResumableSub_LoadNativeAd extends BA.ResumableSub {
        public ResumableSub_LoadNativeAd(br.com.pelsavik.oracoespoderosas.pagemain parent,String _adname,String _idad,String _lay,int _wid,int _heig) {
            this.parent = parent;
            this._adname = _adname;
            this._idad = _idad;
            this._lay = _lay;
            this._wid = _wid;
            this._heig = _heig;
        }
        br.com.pelsavik.oracoespoderosas.pagemain parent;
        String _adname;
        String _idad;
        String _lay;
        int _wid;
        int _heig;
        String _adunitid = "";
        anywheresoftware.b4j.object.JavaObject _ctxt = null;
        anywheresoftware.b4j.object.JavaObject _builder = null;
        Object _onunifiedadloadedlistener = null;
        anywheresoftware.b4j.object.JavaObject _listener = null;
        anywheresoftware.b4j.object.JavaObject _adloader = null;
        anywheresoftware.b4j.object.JavaObject _adrequestbuilder = null;
        String _methodname = "";
        Object[] _args = null;
        anywheresoftware.b4j.object.JavaObject _nativeadview = null;
        anywheresoftware.b4a.objects.B4XViewWrapper _pnativeadview = null;
        anywheresoftware.b4j.object.JavaObject _nativead = null;
        anywheresoftware.b4a.objects.B4XViewWrapper _content = null;
        anywheresoftware.b4a.objects.PanelWrapper _padmob2 = null;
        anywheresoftware.b4a.objects.LabelWrapper _lblad = null;
        anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
        anywheresoftware.b4a.objects.LabelWrapper _lbl2 = null;
        anywheresoftware.b4j.object.JavaObject _logo = null;
        anywheresoftware.b4a.objects.PanelWrapper _logoview = null;
        anywheresoftware.b4a.objects.collections.List _images = null;
        anywheresoftware.b4j.object.JavaObject _image = null;
        anywheresoftware.b4j.object.JavaObject _mediacontent = null;
        anywheresoftware.b4j.object.JavaObject _vid = null;
        boolean _hasvid = false;
        anywheresoftware.b4a.objects.PanelWrapper _pimg = null;
        anywheresoftware.b4j.object.JavaObject _mediaview = null;
        int _esq = 0;
        String _pr = "";
        anywheresoftware.b4a.objects.LabelWrapper _lblprice = null;
        float _sr = 0f;
        int _i = 0;
        anywheresoftware.b4a.objects.LabelWrapper _lblstars = null;
        anywheresoftware.b4a.objects.ButtonWrapper _btaction = null;
        anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{

// Each case sets the next state before doing its work, so a break moves on to that state. Only a
// return leaves the loop.
while (true) {
try {
    switch (state) {
case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
this._adunitid = this._idad;
this._ctxt = new anywheresoftware.b4j.object.JavaObject();
this._ctxt.InitializeContext(ba);
this._builder = new anywheresoftware.b4j.object.JavaObject();
this._builder.InitializeNewInstance("com/google/android/gms/ads/AdLoader.Builder".replace("/","."),new Object[]{this._ctxt.getObject(),this._adunitid});
// The event prefix "UnifiedAdLoaded" must match the "unifiedadloaded_event" name passed to WaitFor
// below. If either is renamed, the sub never resumes.
this._onunifiedadloadedlistener = (Object)(this._builder.CreateEventFromUI(ba,"com/google/android/gms/ads/nativead/NativeAd.OnNativeAdLoadedListener".replace("/","."),"UnifiedAdLoaded",anywheresoftware.b4a.keywords.Common.Null));
this._builder.RunMethod("forNativeAd",new Object[]{this._onunifiedadloadedlistener});
this._listener = new anywheresoftware.b4j.object.JavaObject();
// The listener is an inner class of main, built by name from the package, and receives the ad
// name.
this._listener.InitializeNewInstance(anywheresoftware.b4a.keywords.Common.Application.getPackageName()+".main$MyAdListener",new Object[]{_adname});
this._builder.RunMethod("withAdListener",new Object[]{this._listener.getObject()});
this._adloader = new anywheresoftware.b4j.object.JavaObject();
this._adloader.setObject((java.lang.Object)(this._builder.RunMethod("build",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
this._adrequestbuilder = new anywheresoftware.b4j.object.JavaObject();
this._adrequestbuilder.InitializeNewInstance("com/google/android/gms/ads/AdRequest.Builder".replace("/","."),(Object[])(anywheresoftware.b4a.keywords.Common.Null));
this._adloader.RunMethod("loadAd",new Object[]{this._adrequestbuilder.RunMethod("build",(Object[])(anywheresoftware.b4a.keywords.Common.Null))});
// resumes at state 52 once the ad loader raises unifiedadloaded_event
anywheresoftware.b4a.keywords.Common.WaitFor("unifiedadloaded_event", ba, this, this._builder.getObject());
this.state = 52;
return;

case 52:
this.state = 1;
// When the event fires, result[0] holds the listener method name and result[1] its argument array.
// args[0] is the loaded NativeAd.
this._methodname = (String) result[0];
this._args = (Object[]) result[1];
this._nativeadview = new anywheresoftware.b4j.object.JavaObject();
this._nativeadview.InitializeNewInstance("com/google/android/gms/ads/nativead/NativeAdView".replace("/","."),new Object[]{this._ctxt.getObject()});
this._pnativeadview = anywheresoftware.b4a.objects.B4XViewWrapper.XUI.CreatePanel(ba,"");
// This replaces the panel created just above, so the view returned to the caller is the
// NativeAdView itself.
this._pnativeadview = (anywheresoftware.b4a.objects.B4XViewWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(this._nativeadview.getObject())));
this._nativead = new anywheresoftware.b4j.object.JavaObject();
if (true) break;

case 1:
this.state = 6;
// With no arguments, the caller still gets a view: an empty NativeAdView with no content added.
if (this._args!= null) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
this._nativead.setObject((java.lang.Object)(this._args[(int) (0)]));
if (true) break;

case 5:
this.state = 6;
Common.ReturnFromResumableSub(this, this._pnativeadview);
return;

case 6:
this.state = 7;
this._content = new anywheresoftware.b4a.objects.B4XViewWrapper();
this._content = anywheresoftware.b4a.objects.B4XViewWrapper.XUI.CreatePanel(ba,"");
// content takes the full screen size before the layout loads. It is then placed in the ad view at
// _wid by _heig.
this._content.SetLayoutAnimated((int) (0),(int) (0),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent(100f,ba)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent(100f,ba)));
this._content.LoadLayout(this._lay,ba);
this._pnativeadview.AddView((android.view.View)(this._content.getObject()),(int) (0),(int) (0),this._wid,this._heig);
this._padmob2 = new anywheresoftware.b4a.objects.PanelWrapper();
// The layout must have a panel as its first view, with children by index: 0 ad label, 1 icon or
// image panel, 2 headline, 3 body, 4 action button, 5 media placeholder, 6 price label, 7 stars
// label. Reordering them breaks the casts below.
this._padmob2 = (anywheresoftware.b4a.objects.PanelWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(this._content.GetView((int) (0)).getObject())));
this._lblad = new anywheresoftware.b4a.objects.LabelWrapper();
this._lblad = (anywheresoftware.b4a.objects.LabelWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(this._padmob2.GetView((int) (0)).getObject())));
this._lblad.setVisible(anywheresoftware.b4a.keywords.Common.True);
this._lbl = new anywheresoftware.b4a.objects.LabelWrapper();
this._lbl = (anywheresoftware.b4a.objects.LabelWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(this._padmob2.GetView((int) (2)).getObject())));
this._lbl.setText(BA.ObjectToCharSequence(this._nativead.RunMethod("getHeadline",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
// Each text view is registered with the NativeAdView so that it is tied to the matching ad asset.
this._nativeadview.RunMethod("setHeadlineView",new Object[]{this._lbl.getObject()});
this._lbl2 = new anywheresoftware.b4a.objects.LabelWrapper();
this._lbl2 = (anywheresoftware.b4a.objects.LabelWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(this._padmob2.GetView((int) (3)).getObject())));
this._lbl2.setText(BA.ObjectToCharSequence(this._nativead.RunMethod("getBody",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
this._nativeadview.RunMethod("setBodyView",new Object[]{this._lbl2.getObject()});
if (true) break;

case 7:
// icon and image lookups run under a try; failures are logged in state 21
this.state = 22;
// A failure in the icon or image lookup is logged and skipped, and the ad is still built from
// state 22 on.
this.catchState = 21;
this.state = 9;
if (true) break;

case 9:
this.state = 10;
this.catchState = 21;
this._logo = new anywheresoftware.b4j.object.JavaObject();
this._logo.setObject((java.lang.Object)(this._nativead.RunMethod("getIcon",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
if (true) break;

case 10:
this.state = 19;
// IsInitialized is false when getIcon returned null. In that case the first entry of getImages
// fills the same panel at index 1, registered as the image view instead of the icon view.
if (this._logo.IsInitialized()) { 
this.state = 12;
}else {
this.state = 14;
}if (true) break;

case 12:
this.state = 19;
this._logoview = new anywheresoftware.b4a.objects.PanelWrapper();
this._logoview = (anywheresoftware.b4a.objects.PanelWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(this._padmob2.GetView((int) (1)).getObject())));
this._logoview.setBackground((android.graphics.drawable.Drawable)(this._logo.RunMethod("getDrawable",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
this._nativeadview.RunMethod("setIconView",new Object[]{this._logoview.getObject()});
if (true) break;

case 14:
this.state = 15;
this._images = new anywheresoftware.b4a.objects.collections.List();
this._images = (anywheresoftware.b4a.objects.collections.List) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(this._nativead.RunMethod("getImages",(Object[])(anywheresoftware.b4a.keywords.Common.Null)))));
if (true) break;

case 15:
this.state = 18;
// With a null or empty image list, the panel at index 1 is left untouched.
if (this._images.IsInitialized() && this._images.getSize()>0) { 
this.state = 17;
}if (true) break;

case 17:
this.state = 18;
this._logoview = new anywheresoftware.b4a.objects.PanelWrapper();
this._logoview = (anywheresoftware.b4a.objects.PanelWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(this._padmob2.GetView((int) (1)).getObject())));
this._image = new anywheresoftware.b4j.object.JavaObject();
this._image = (anywheresoftware.b4j.object.JavaObject) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (java.lang.Object)(this._images.Get((int) (0)))));
this._logoview.setBackground((android.graphics.drawable.Drawable)(this._image.RunMethod("getDrawable",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
this._nativeadview.RunMethod("setImageView",new Object[]{this._logoview.getObject()});
if (true) break;

case 18:
this.state = 19;
if (true) break;

case 19:
this.state = 22;
if (true) break;

case 21:
this.state = 22;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("67667810",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
if (true) break;

case 22:
this.state = 23;
// Clearing the handler here means any failure from this point on propagates to the caller instead
// of being logged.
this.catchState = 0;
this._mediacontent = new anywheresoftware.b4j.object.JavaObject();
this._mediacontent.setObject((java.lang.Object)(this._nativead.RunMethod("getMediaContent",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
if (true) break;

case 23:
this.state = 26;
if (this._mediacontent.IsInitialized()) { 
this.state = 25;
}if (true) break;

case 25:
this.state = 26;
this._vid = new anywheresoftware.b4j.object.JavaObject();
this._vid.setObject((java.lang.Object)(this._mediacontent.RunMethod("getVideoController",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
if (true) break;

case 26:
this.state = 51;
// Only the "layadmob250" layout gets the media view, price and stars. Any other layout goes
// straight to the action button.
if (this._lay.equals("layadmob250")) { 
this.state = 28;
}if (true) break;

case 28:
this.state = 29;
this._hasvid = BA.ObjectToBoolean(this._vid.RunMethod("hasVideoContent",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
if (true) break;

case 29:
this.state = 34;
// hasvid is only logged, and only on developer devices. It does not change the layout.
if (funcoes._check_device_developer(ba)) { 
this.state = 31;
}if (true) break;

case 31:
this.state = 34;
anywheresoftware.b4a.keywords.Common.LogImpl("67667823","(DEV) hasvid: "+BA.ObjectToString(this._hasvid),0);
if (true) break;

case 34:
this.state = 35;
this._pimg = new anywheresoftware.b4a.objects.PanelWrapper();
this._pimg = (anywheresoftware.b4a.objects.PanelWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(this._padmob2.GetView((int) (5)).getObject())));
this._mediaview = new anywheresoftware.b4j.object.JavaObject();
this._mediaview.InitializeNewInstance("com/google/android/gms/ads/nativead/MediaView".replace("/","."),new Object[]{this._ctxt.getObject()});
// centers the 300dip media view inside padmob2
this._esq = 0;
// For example, if padmob2 is 360dip wide, esq = 180 - 150 = 30dip, and the 300dip view spans 30 to
// 330. If padmob2 is narrower than 300dip, esq is negative.
this._esq = (int) (((_padmob2.getWidth()/(double)2)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150))));
// The view is added to content, not padmob2. Its top is taken from the placeholder at index 5, and
// its size is fixed at 300x130dip.
this._content.AddView((android.view.View)(this._mediaview.getObject()),this._esq,this._pimg.getTop(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (130)));
this._nativeadview.RunMethod("setMediaView",new Object[]{this._mediaview.getObject()});
if (true) break;

case 35:
this.state = 42;
if (funcoes._isnullorempty(ba,this._nativead.RunMethod("getPrice",(Object[])(anywheresoftware.b4a.keywords.Common.Null)))==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 37;
}if (true) break;

case 37:
this.state = 38;
this._pr = BA.ObjectToString(this._nativead.RunMethod("getPrice",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
if (true) break;

case 38:
this.state = 41;
// ObjectToString turns a null price into the text "null", so that literal string is rejected along
// with empty text.
if (funcoes._isnullorempty(ba,this._pr)==anywheresoftware.b4a.keywords.Common.False && this._pr.toLowerCase().equals("null")==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 40;
}if (true) break;

case 40:
this.state = 41;
this._lblprice = new anywheresoftware.b4a.objects.LabelWrapper();
this._lblprice = (anywheresoftware.b4a.objects.LabelWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(this._padmob2.GetView((int) (6)).getObject())));
this._lblprice.setText(BA.ObjectToCharSequence(this._pr));
if (true) break;

case 41:
this.state = 42;
if (true) break;

case 42:
this.state = 43;
// Resetting to 0 keeps a missing rating below the threshold at state 46.
this._sr = 0f;
if (true) break;

case 43:
this.state = 50;
if (funcoes._isnullorempty(ba,this._nativead.RunMethod("getStarRating",(Object[])(anywheresoftware.b4a.keywords.Common.Null)))==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 45;
}if (true) break;

case 45:
this.state = 46;
this._sr = (float) (BA.ObjectToNumber(this._nativead.RunMethod("getStarRating",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
if (true) break;

case 46:
this.state = 49;
// Stars are only drawn for ratings above 3. The count is floored, so 4.5 gives 4 orange stars.
if (this._sr>3) { 
this.state = 48;
}if (true) break;

case 48:
this.state = 49;
this._i = 0;
this._i = (int) (anywheresoftware.b4a.keywords.Common.Floor(this._sr));
this._lblstars = new anywheresoftware.b4a.objects.LabelWrapper();
this._lblstars = (anywheresoftware.b4a.objects.LabelWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(this._padmob2.GetView((int) (7)).getObject())));
this._lblstars.setText(BA.ObjectToCharSequence(funcoes._generateratingstars(ba,(float) this._i,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (165),(int) (0))).getObject()));
if (true) break;

case 49:
this.state = 50;
if (true) break;

case 50:
this.state = 51;
if (true) break;

case 51:
this.state = -1;
this._btaction = new anywheresoftware.b4a.objects.ButtonWrapper();
this._btaction = (anywheresoftware.b4a.objects.ButtonWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(this._padmob2.GetView((int) (4)).getObject())));
this._cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// A green background with 6dip rounded corners.
this._cd.Initialize(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (160),(int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6)));
this._btaction.setBackground((android.graphics.drawable.Drawable)(this._cd.getObject()));
this._btaction.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
this._btaction.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
this._btaction.setText(BA.ObjectToCharSequence(this._nativead.RunMethod("getCallToAction",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
this._nativeadview.RunMethod("setCallToActionView",new Object[]{this._btaction.getObject()});
// This runs last, after every asset view has been set on the NativeAdView, so the ad is bound to
// the complete view.
this._nativeadview.RunMethod("setNativeAd",new Object[]{this._nativead.getObject()});
Common.ReturnFromResumableSub(this, this._pnativeadview);
return;

default:
if (true) break;
}
} catch (Exception e) {
    // A catchState of 0 means no handler is active, so the exception leaves resume. Otherwise
    // execution jumps to the handler state, and the exception is kept for LastException.
    if (this.catchState == 0) {
        throw e;
    }
    this.state = this.catchState;
    ba.setLastException(e);
}
}
}
}
}
