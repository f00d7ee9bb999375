/*
 * Wraps Google's User Messaging Platform consent state and one rewarded video ad for B4A code.
 * _initialize must run first: it builds the class's BA and fetches the ConsentInformation that the
 * consent methods read. class_globals creates the rewarded-ad wrapper, which stays uninitialized
 * until _loadrewardedad runs. _initads and _requestconsentform return resumable subs that callers
 * wait on; each completes from a UMP callback.
 */
package br.com.pelsavik.oracoespoderosas;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.Common;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import java.lang.reflect.Method;
import java.util.HashMap;

/** Class: the ads consent (User Messaging Platform) and the rewarded ad the pages show. */
public class adshelper extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub lookup table shared by every instance: it is filled from the first instance's class and
     * reused after that.
     */
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA is built only on an instance's first call, but class_globals is raised on every
        // call, so a second _initialize replaces the rewarded-ad wrapper.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "br.com.pelsavik.oracoespoderosas.adshelper");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }

    public Common __c = null;
    public ConsentInformation _consentinformation = null;
    public AdViewWrapper.RewardedVideoAdWrapper _rewardedad = null;

public String  _class_globals() throws Exception{
_rewardedad = new AdViewWrapper.RewardedVideoAdWrapper();
return "";
}
public String  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
// _consentinformation is null until this line runs, so every consent method below needs
// _initialize first.
_consentinformation = UserMessagingPlatform.getConsentInformation(ba.context);
return "";
}
/** "UNKNOWN", "NOT_REQUIRED", "REQUIRED" or "OBTAINED". */
public String  _getconsentstatus() throws Exception{
switch (_consentinformation.getConsentStatus()) {
case ConsentInformation.ConsentStatus.NOT_REQUIRED: return "NOT_REQUIRED";
case ConsentInformation.ConsentStatus.REQUIRED: return "REQUIRED";
case ConsentInformation.ConsentStatus.OBTAINED: return "OBTAINED";
default: return "UNKNOWN";
}
}
/** True when a consent form can be shown. */
public boolean  _isconsentrequired() throws Exception{
return _consentinformation.isConsentFormAvailable();
}
/** Updates the consent information; completes with True on success. */
public Common.ResumableSubWrapper  _initads(boolean _testmode) throws Exception{
// The body runs once, synchronously, from rs.resume below; the result arrives later, when UMP
// calls one of the two listeners, which complete the sub with True or False.
final BA.ResumableSub rs = new BA.ResumableSub() {
public void resume(BA ba, Object[] result) throws Exception {
ConsentRequestParameters _params = new ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build();
_consentinformation.requestConsentInfoUpdate(ba.getActivity(), _params,
() -> Common.ReturnFromResumableSub(this, true),
(e) -> { Common.LogImpl("6122700001","consent info: "+e.getMessage(),0); Common.ReturnFromResumableSub(this, false); });
}
};
rs.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rs);
}
/** Shows the consent form when it is required; completes with True when no error came back. */
public Common.ResumableSubWrapper  _requestconsentform() throws Exception{
final BA.ResumableSub rs = new BA.ResumableSub() {
public void resume(BA ba, Object[] result) throws Exception {
UserMessagingPlatform.loadAndShowConsentFormIfRequired(ba.getActivity(), (e) -> Common.ReturnFromResumableSub(this, e == null));
}
};
rs.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rs);
}
/** Loads a rewarded ad whose events (<eventname>_receivead, _failedtoreceivead, _rewarded) go to the callback. */
public String  _loadrewardedad(String _adunitid,Object _callback,String _eventname) throws Exception{
// Events are raised on the callback's own BA when it is a B4A class, so its <eventname>_receivead
// sub is found there; any other callback falls back to this class's BA.
BA _cba = _callback instanceof B4AClass ? ((B4AClass) _callback).getBA() : ba;
_rewardedad.Initialize(_cba,_eventname);
_rewardedad.LoadAd(_cba,_adunitid);
return "";
}
public boolean  _isadready() throws Exception{
// IsInitialized is tested first because the wrapper exists from class_globals but is only
// initialized by _loadrewardedad.
return _rewardedad.IsInitialized() && _rewardedad.getReady();
}
public String  _showrewardedad() throws Exception{
// Does nothing when no ad is loaded and ready.
if (_isadready()) _rewardedad.Show(ba);
return "";
}
	@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
	}
}
