package br.com.pelsavik.oracoespoderosas;

import android.graphics.Bitmap;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

public class pagemain extends B4AClass.ImplB4AClass implements BA.SubDelegator{
public Common __c = null;
public B4XViewWrapper.XUI _xui = null;
public b4xdialog _dialog = null;
public B4XViewWrapper _fadepanel = null;
public asratingbar _asratingbar1 = null;
public ButtonWrapper _btnavaliar = null;
public LabelWrapper _lbfeedback = null;
public LabelWrapper _lbgostando1 = null;
public funcoes _funcoes = null;

public static class ResumableSub_DialogReview extends BA.ResumableSub {
public ResumableSub_DialogReview(pagemain parent) {
this.parent = parent;
}
pagemain parent;
B4XViewWrapper _p1 = null;
PanelWrapper _p2 = null;
int _altura = 0;
CSBuilder _cs = null;
Object _rs = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;
case 0:
//C
this.state = -1;
// An empty title and zero bar heights let the template fill the dialog with no title bar or button
// row.
parent._dialog._title = "";
parent._dialog._titlebarheight = 0;
parent._dialog._buttonsheight = 0;
_p1 = new B4XViewWrapper();
_p1 = B4XViewWrapper.XUI.CreatePanel(ba,"");
_p1.SetLayoutAnimated(0,0,0,Common.PerXToCurrent(100.0F,ba),Common.PerYToCurrent(100.0F,ba));
_p1.LoadLayout("laydialogreview",ba);
_p2 = new PanelWrapper();
// The layout's first view must be a panel; any other view type makes this cast fail.
_p2 = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_p1.GetView(0).getObject()));
// The layout is loaded once into a full-screen panel only to read this height, which then sizes
// the panel the dialog actually shows.
_altura = _p2.getHeight();
parent._fadepanel = B4XViewWrapper.XUI.CreatePanel(ba,"");
parent._fadepanel.SetLayoutAnimated(0,0,0,Common.PerXToCurrent(96.0F,ba),_altura);
// The labels and rating bar below are set after this second load, so they act on the views shown
// in the dialog.
parent._fadepanel.LoadLayout("laydialogreview",ba);
_cs = new CSBuilder();
_cs.Initialize();
_cs.Size(16).Append(BA.ObjectToCharSequence("O seu feedback nos ajuda a melhorar ainda mais."));
_cs.PopAll();
parent._lbfeedback.setText(BA.ObjectToCharSequence(_cs.getObject()));
// Initialize clears the builder, so the feedback text does not leak into this label.
_cs.Initialize();
// The two pops close Size(19) and Bold before the line break, so the second line gets only
// Size(17).
_cs.Bold().Size(19).Append(BA.ObjectToCharSequence("Gostando do App?")).Pop().Pop().Append(BA.ObjectToCharSequence("\n")).Size(17).Append(BA.ObjectToCharSequence("Poderia avali\u00e1-lo?"));
_cs.PopAll();
parent._lbgostando1.setText(BA.ObjectToCharSequence(_cs.getObject()));
//filled star in gold, empty star in light grey
parent._asratingbar1._setbitmaps(
        parent._asratingbar1._createsymbolbitmap(BA.ObjectToString(Common.Chr(61445)),false,30.0F,B4XViewWrapper.XUI.Color_RGB(240,210,15)),
        parent._asratingbar1._createsymbolbitmap(BA.ObjectToString(Common.Chr(61445)),false,30.0F,0xFFCCCCCC));
parent._asratingbar1._setrating(0);
parent._btnavaliar.setTag((Object)("Avaliar"));
_rs = parent._dialog._showtemplate(parent._fadepanel,"","","");
// The rating is reset to 0 and the button disabled on every opening, so a new dialog never starts
// from an earlier rating.
parent._btnavaliar.setEnabled(false);
Common.WaitFor("complete", ba, this, _rs);
this.state = 1;
return;
case 1:
//C
this.state = -1;
_result = (Integer) result[0];
break;
default:
break;
            }
        }
    }
}

public static class ResumableSub_GetScheduleExactAlarmPermission extends BA.ResumableSub {
public ResumableSub_GetScheduleExactAlarmPermission(pagemain parent) {
this.parent = parent;
}
pagemain parent;
Phone _p = null;
JavaObject _am = null;
IntentWrapper _it = null;
String _methodname = "";
Object[] _args = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
// Leaving through the end state returns null to the caller, not a boolean.
Common.ReturnFromResumableSub(this, null);
return;
case 0:
//C
this.state = 1;
break;

case 1:
//if
this.state = 6;
// Developer devices only get an extra log line and then follow the same path.
if (funcoes._check_device_developer(ba)) {
this.state = 3;
}
break;

case 3:
//C
this.state = 6;
Common.LogImpl("610223617", "(DEV) GetScheduleExactAlarmPermission", 0);
break;

case 6:
//C
this.state = 7;
_p = new Phone();
break;

case 7:
//if - the permission only exists from Android 12 (SDK 31) on
this.state = 14;
if (Phone.getSdkVersion() >= 31) {
this.state = 9;
}
break;

case 9:
//C
this.state = 10;
_am = new JavaObject();
_am = parent._getalarmmanager();
break;

case 10:
//if
this.state = 13;
// When exact alarms are already allowed, no settings screen opens and the sub returns true.
if (!BA.ObjectToBoolean(_am.RunMethod("canScheduleExactAlarms", (Object[]) Common.Null))) {
this.state = 12;
}
break;

case 12:
//C
this.state = 13;
_it = new IntentWrapper();
_it.Initialize("android.settings.REQUEST_SCHEDULE_EXACT_ALARM", "package:" + B4AApplication.getPackageName());
parent._startactivityforresult(_it);
// The reply arrives as a method name plus an argument array; only its first argument is read.
Common.WaitFor("ion_event", ba, this, null);
this.state = 15;
return;

case 13:
//C
this.state = 14;
break;

case 14:
//C
this.state = -1;
// Reached for devices below SDK 31 and for an existing permission, both reported as granted.
Common.ReturnFromResumableSub(this, true);
return;

case 15:
//C
this.state = 13;
_methodname = (String) result[0];
_args = (Object[]) result[1];
//the settings screen answers with -1 when the permission was granted
Common.ReturnFromResumableSub(this, BA.ObjectToNumber(_args[0]) == -1.0);
return;

default:
break;
            }
        }
    }
}

public static class ResumableSub_InfoAssinatura extends BA.ResumableSub {
public ResumableSub_InfoAssinatura(pagemain parent, String info) {
this.parent = parent;
this._info = info;
}
pagemain parent;
String _info;
CSBuilder _cs = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;
case 0:
//C
this.state = 1;
_cs = new CSBuilder();
_cs.Initialize().Append(BA.ObjectToCharSequence("Esta op\u00e7\u00e3o est\u00e1 dispon\u00edvel para os assinantes da "));
// The two pops end the background and text colours before the line breaks.
_cs.BackgroundColor(Colors.RGB(240,0,240)).Color(Colors.White).Append(BA.ObjectToCharSequence(" VERS\u00c3O PREMIUM ")).Pop().Pop().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
String star = BA.ObjectToString(Common.Chr(61445));
_cs.Typeface(TypefaceWrapper.getFONTAWESOME()).Color(Colors.RGB(255,215,0)).Size(28).Append(BA.ObjectToCharSequence(star + " " + star + " " + star + " " + star + " " + star)).Pop().Pop().Append(BA.ObjectToCharSequence("\n"));
_cs.Size(14).Append(BA.ObjectToCharSequence("Confira este e outros benef\u00edcios:")).Append(BA.ObjectToCharSequence("\n"));
_cs.Append(BA.ObjectToCharSequence("- ")).Bold().Append(BA.ObjectToCharSequence("sem an\u00fancios")).Pop().Append(BA.ObjectToCharSequence(" de banner ou v\u00eddeo")).Append(BA.ObjectToCharSequence("\n"));
_cs.Append(BA.ObjectToCharSequence("- acesso a ")).Bold().Append(BA.ObjectToCharSequence("ora\u00e7\u00f5es off-line")).Pop().Append(BA.ObjectToCharSequence("\n"));
_cs.Append(BA.ObjectToCharSequence("- recursos adicionais"));
_cs.PopAll();
// The empty middle caption hides that button, leaving "Atualizar agora" and "Cancelar".
Common.Msgbox2Async(BA.ObjectToCharSequence(_cs.getObject()), BA.ObjectToCharSequence(_info), "Atualizar agora", "", "Cancelar", (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null), ba, true);
Common.WaitFor("msgbox_result", ba, this, null);
this.state = 5;
return;

case 1:
//if
this.state = 4;
// Only the positive button starts the subscription; cancel or dismissal just ends the sub.
if (_result == DialogResponse.POSITIVE) {
this.state = 3;
}
break;

case 3:
//C
this.state = 4;
parent._startsubscription();
break;

case 4:
//C
this.state = -1;
break;

case 5:
//C
this.state = 1;
_result = (Integer) result[0];
break;

default:
break;
            }
        }
    }
}
}
