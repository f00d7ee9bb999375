/*
 * Lets the user choose a document location through the system picker and copies a given stream
 * into it. The resumable sub starts the picker at once. The activity result comes back through
 * BA's result callback, which does the copy and completes the sub with True only if the whole copy
 * finished without an exception.
 */
package br.com.pelsavik.oracoespoderosas;

import android.content.Intent;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.streams.File;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.HashMap;

/** Class: "save as" through the system's document picker (ACTION_CREATE_DOCUMENT). */
public class clssaveas extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "br.com.pelsavik.oracoespoderosas.clssaveas");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }

    public Common __c = null;

public String  _class_globals() throws Exception{
return "";
}
public String  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
/** Lets the user pick where to save; copies _in there and completes with True when written. */
public Common.ResumableSubWrapper  _savefile(final File.InputStreamWrapper _in,final String _mimetype,final String _title) throws Exception{
final BA.ResumableSub rs = new BA.ResumableSub() {
public void resume(BA ba, Object[] result) throws Exception {
Intent _i = new Intent(Intent.ACTION_CREATE_DOCUMENT);
_i.addCategory(Intent.CATEGORY_OPENABLE);
_i.setType(_mimetype);
_i.putExtra(Intent.EXTRA_TITLE, _title);
final BA.ResumableSub me = this;
ba.startActivityForResult((resultcode, data) -> {
boolean _ok = false;
try {
// -1 is Activity.RESULT_OK; a cancelled picker, or a result with no document URI, leaves _ok
// false.
if (resultcode == -1 && data != null && data.getData() != null) {
try (InputStream in = (InputStream) _in.getObject(); OutputStream out = ba.context.getContentResolver().openOutputStream(data.getData())) {
byte[] buf = new byte[8192];
// Copies in 8 KB chunks until read returns 0 or -1; the try block closes both streams even when a
// write throws.
for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
 }
_ok = true;
 }
} catch (Exception e) {
// Errors are only logged, and the sub then completes with False.
Common.LogImpl("6","SaveAs: "+e,0);
}
// Reached on every path, so a caller waiting on the sub is always resumed.
Common.ReturnFromResumableSub(me, _ok);
}, _i);
}
};
rs.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rs);
}
	@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
	}
}
