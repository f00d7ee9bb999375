package br.com.pelsavik.oracoespoderosas;

import android.graphics.Bitmap;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class pagemain extends B4AClass.ImplB4AClass implements BA.SubDelegator{

	//================================================================
    //     VARIAVEIS GLOBAIS UTILIZADAS DENTRO DA PAGINA
    //================================================================  
	public Common __c = null;
	public main _mainactivity = null;
	public starter _starter = null;
	public funcoes _utils = null;

	//================ VARIÁVEIS DE ADMOB BANNER
	public PanelWrapper adPanel = null;
	//############## BANNER LAYOUT 250
	public PanelWrapper _pbanner250 = null;
	
// Loads the native ad into the 250 banner area; developer devices get the test ad unit.
public static class ResumableSub_NativeAd250 extends BA.ResumableSub {
public ResumableSub_NativeAd250(pagemain parent) {
this.parent = parent;
}
pagemain parent;
String _ad_id = "";
B4XViewWrapper _result = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 6;
if (parent._utils._check_device_developer /*boolean*/ (ba)) { 
this.state = 3;
}
if (true) break;

case 3:
this.state = 6;
parent.__c.LogImpl("67405569","(DEV) NativeAd250",parent.__c.Colors.Green);
 if (true) break;

case 6:
this.state = 7;
_ad_id = "";
if (true) break;

case 7:
this.state = 10;
// The panel is created and added to _pbanner250 only once, so repeated calls reuse it instead of
// stacking new panels.
if (parent.adPanel.IsInitialized()==parent.__c.False) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
parent.adPanel.Initialize(ba,"pAdmob250");
// 252 dip holds the 250 dip ad plus its 2 dip top offset.
parent._pbanner250.AddView((View)(parent.adPanel.getObject()),(int) (0),(int) (0),parent.__c.PerXToCurrent((float) (100),ba),parent.__c.DipToCurrent((int) (252)));
 if (true) break;

case 10:
this.state = 15;
if (parent._utils._check_device_developer /*boolean*/ (ba)) { 
this.state = 12;
}else {
this.state = 14;
}if (true) break;

case 12:
this.state = 15;
_ad_id = "ca-app-pub-3940256099942544/1044960115";
 if (true) break;

case 14:
this.state = 15;
_ad_id = "ca-app-pub-0000000000000000/0000000000";
 if (true) break;

case 15:
this.state = 16;
parent.__c.WaitFor("complete", ba, this, parent.buildNativeAd("NatMain250",_ad_id,"layadmob250",parent.__c.PerXToCurrent((float) (98),ba),parent.__c.DipToCurrent((int) (250))));
// The next resume lands in state 24, which stores the returned view before the null check in state
// 16.
this.state = 24;
return;

case 16:
this.state = 23;
// A null result leaves the banner area unchanged.
if (_result!= null) { 
this.state = 18;
}if (true) break;

case 18:
this.state = 19;
if (true) break;

case 19:
this.state = 22;
if (parent.adPanel.IsInitialized()==parent.__c.True) { 
this.state = 21;
}if (true) break;

case 21:
this.state = 22;
// Clears the previous ad so only the latest one is shown.
parent.adPanel.RemoveAllViews();
// The ad sits 0.5% from the left at 98% width, leaving 1.5% on the right. With 2 dip + 250 dip it
// fills the 252 dip panel.
parent.adPanel.AddView((View)(_result.getObject()),parent.__c.PerXToCurrent((float) (0.5),ba),parent.__c.DipToCurrent((int) (2)),parent.__c.PerXToCurrent((float) (98),ba),parent.__c.DipToCurrent((int) (250)));
 if (true) break;

case 22:
this.state = 23;
 if (true) break;

case 23:
this.state = -1;
if (true) break;

case 24:
this.state = 16;
_result = (B4XViewWrapper) result[0];
if (true) break;
}}
}
}

// Asks for confirmation, restores the purchases and restarts the main activity.
public static class ResumableSub_Reativar_Compra extends BA.ResumableSub {
public ResumableSub_Reativar_Compra(pagemain parent) {
this.parent = parent;
}
pagemain parent;
int _result = 0;
int _res = 0;

@Override
public void resume(final BA ba, Object[] result) throws Exception {

    while (true) {
        try {
            switch (state) {
                case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 10;
// From here on, any exception jumps to state 9 (log and toast) instead of propagating.
this.catchState = 9;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 9;
parent.__c.Msgbox2Async(BA.ObjectToCharSequence("Esta opção só deve ser utilizada se você JÁ EFETIVOU A COMPRA interna no aplicativo."+parent.__c.CRLF+parent.__c.CRLF+"Verifique também se o app foi instalado utilizando a conta original da compra."),BA.ObjectToCharSequence("Reativar Compra"),"Prosseguir","","Cancelar",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(parent.__c.Null)),ba,parent.__c.True);
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 11;
return;

case 4:
this.state = 7;
// Any answer other than "Prosseguir" ends the sub, including closing the dialog, which the True
// argument allows.
if (_result!=parent.__c.DialogResponse.POSITIVE) { 
this.state = 6;
}if (true) break;

case 6:
// Cancelled by the user: end the sub without restoring.
this.state = 7;
return;

case 7:
this.state = 10;
parent.__c.LogImpl("65636104","RTV",0);
parent.__c.CallSubNew(ba,(Object)(parent._starter.getObject()),"RestorePurchases");
parent.__c.MsgboxAsync(BA.ObjectToCharSequence("O aplicativo será reiniciado para aplicar as alterações."),BA.ObjectToCharSequence("Reiniciar o app"),ba);
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 12;
return;

case 9:
this.state = 10;
// Reset first so that an exception inside the handler itself is rethrown.
this.catchState = 0;
parent.__c.LogImpl("65636113",BA.ObjectToString(parent.__c.LastException(ba)),0);
parent.__c.ToastMessageShow(BA.ObjectToCharSequence("Falha ao reativar compra!"),parent.__c.False);
 if (true) break;

case 10:
this.state = -1;
// Outside the protected region, exceptions propagate again.
this.catchState = 0;
if (true) break;

case 11:
this.state = 4;
_result = (Integer) result[0];
if (true) break;

case 12:
this.state = 10;
_res = (Integer) result[0];
// The restart happens only after the user closes the notice.
parent.__c.CallSubNew(ba,(Object)(parent._mainactivity.getObject()),"Restart_Activity");
 if (true) break;
}
} 
       catch (Exception e) {
			// catchState 0 means no protected region is active.
			if (this.catchState == 0)
				throw e;
			else {
				this.state = this.catchState;
				ba.setLastException(e);
            }
		}
    }
}
}
}
