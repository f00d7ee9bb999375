package br.com.pelsavik.oracoespoderosas;

import android.graphics.Bitmap;
import android.text.Layout;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class pagemain extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	public Common __c = null;
	public LabelWrapper _lbconfig2 = null;
	public boolean lembreteMostrado = false;
	public starter _starter = null;
	public funcoes _funcoes = null;
	public b4xpages _b4xpages = null;
	public dbutils _dbutils = null;

	// Shows the alarm state and lets the user turn the prayer reminders on or off.
	public static class ResumableSub_InfoNotifica extends BA.ResumableSub {
		public ResumableSub_InfoNotifica(pagemain parent) {
			this.parent = parent;
		}
		pagemain parent;
		CSBuilder _cs = null;
		CanvasWrapper.BitmapWrapper _imgbmp1 = null;
		String _ativo = "";
		int _result = 0;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

            while (true) {
                switch (state) {
                    case -1:
return;

case 0:
this.state = 1;
_cs = new CSBuilder();
_imgbmp1 = new CanvasWrapper.BitmapWrapper();
_imgbmp1 = parent.__c.LoadBitmap(parent.__c.File.getDirAssets(),"notifica_600.png");
_ativo = "";
if (true) break;

case 1:
this.state = 6;
// The label shows the state held in lembreteMostrado only; the alarm itself is not queried here.
if (parent.lembreteMostrado==parent.__c.True) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
_ativo = "ATIVADO";
if (true) break;

case 5:
this.state = 6;
_ativo = "DESATIVADO";
if (true) break;

case 6:
this.state = 7;
// CSBuilder styles form a stack: this Pop closes only Size(19), so Bold and centered alignment
// stay open over the rest of the message until PopAll.
_cs.Initialize().Alignment(BA.getEnumFromString(Layout.Alignment.class,"ALIGN_CENTER")).Bold().Size(19).Append(BA.ObjectToCharSequence("Alarme: ")).Append(BA.ObjectToCharSequence(_ativo)).Pop();
_cs.Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
_cs.Underline().Append(BA.ObjectToCharSequence("Não perca")).Pop().Append(BA.ObjectToCharSequence(" os ")).Size(17).Color(parent.__c.Colors.RGB(0,160,0)).Append(BA.ObjectToCharSequence("lembretes de oração")).Pop().Pop();
_cs.Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
_cs.Append(BA.ObjectToCharSequence("Clique na opção desejada para ")).Color(parent.__c.Colors.RGB(0,160,0)).Bold().Size(18).Append(BA.ObjectToCharSequence("ATIVAR ou DESATIVAR")).Pop().Pop().Pop().Append(BA.ObjectToCharSequence(" o alarme."));
_cs.Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
_cs.Image((Bitmap)(_imgbmp1.getObject()),parent.__c.DipToCurrent(220),parent.__c.DipToCurrent(220),parent.__c.False);
// PopAll closes the Bold and alignment spans left open since the first line.
_cs.PopAll();
// The analytics event is sent every time the dialog opens, before the user answers.
parent._starter._firebaseanalytics.SendEvent("Notifica_Show",parent.__c.createMap(new Object[]{"app",B4AApplication.getLabelName()}));
// ATIVAR maps to POSITIVE, Cancelar to CANCEL and DESATIVAR to NEGATIVE; the final True lets the
// user dismiss the dialog without choosing.
parent.__c.Msgbox2Async(BA.ObjectToCharSequence(_cs.getObject()),BA.ObjectToCharSequence(""),"ATIVAR","Cancelar","DESATIVAR",(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) parent.__c.Null)),ba,parent.__c.True);
// resume returns here; when the dialog closes it is called again in state 13 with the pressed
// button in result[0].
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 13;
return;

case 13:
this.state = 7;
_result = (Integer) result[0];
if (true) break;

case 7:
this.state = 12;
// Only POSITIVE (index 0) and NEGATIVE (index 1) are matched; Cancelar or dismissing falls through
// to state 12 and changes nothing.
switch (BA.switchObjectToInt(_result,parent.__c.DialogResponse.POSITIVE,parent.__c.DialogResponse.NEGATIVE)) {
case 0: {
this.state = 9;
break;
}
case 1: {
this.state = 11;
break;
}
}
if (true) break;

case 9:
this.state = 12;
parent._ativaralarme();
if (true) break;

case 11:
this.state = 12;
parent._desativaralarme();
parent.__c.ToastMessageShow(BA.ObjectToCharSequence("Alarme DESATIVADO"),parent.__c.False);
if (true) break;

case 12:
this.state = -1;
if (true) break;

                    default:
                        break;
            }
        }
    }
}
// Shows the technical information and offers to send it by e-mail.
public static class ResumableSub_InfoTecnicas extends BA.ResumableSub {
public ResumableSub_InfoTecnicas(pagemain parent) {
this.parent = parent;
}
pagemain parent;
int _ad = 0;
String _txt_info = "";
CSBuilder _cs = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
    return;

case 0:
this.state = 1;
_ad = (int) (0);
if (true) break;

case 1:
this.state = 6;
// _ad becomes 1 only when the no-ads file exists in the internal directory.
if (parent.__c.File.Exists(parent.__c.File.getDirInternal(),parent._starter._noadsfilename)==parent.__c.True) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
_ad = (int) (1);
if (true) break;

case 5:
this.state = 6;
_ad = (int) (0);
if (true) break;

case 6:
this.state = 7;
_txt_info = "";
// Two database versions are reported: the main page's dbRef and the starter's database. The text
// ends with three numbers joined without separators (_ad, the no-ads status and the converted fl_v
// flag), so 1, 0 and 1 read as "101".
_txt_info = "Versão: "+B4AApplication.getVersionName()+"\n"+"Código da Versão: "+BA.NumberToString(B4AApplication.getVersionCode())+"\n"+"Orações: v."+BA.NumberToString(parent._dbutils._getdbversion(ba,parent._b4xpages._getmainpage(ba).dbRef))+"\n"+"Dados: v."+BA.NumberToString(parent._dbutils._getdbversion(ba,parent._starter._database))+"\n"+"Dispositivo: \n"+parent._funcoes._getdeviceinfo(ba)+"\n"+"Country: "+parent._funcoes._getlocaleinfo(ba)+"\n"+"Formato Data/Hora: \n"+DateTime.getDateFormat()+" - "+DateTime.getTimeFormat()+" - "+BA.NumberToString(_ad)+BA.NumberToString(parent._starter._noadsstatus)+BA.NumberToString(parent._funcoes._booltoint(ba,parent._starter._fl_v));
_cs = new CSBuilder();
_cs.Initialize().Bold().Color(parent.__c.Colors.Red).Append(BA.ObjectToCharSequence("ATENÇÃO")).Pop().Pop().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("Ao enviar o e-mail"));
_cs.Append(BA.ObjectToCharSequence(" com as informações técnicas "));
_cs.Underline().Bold().Append(BA.ObjectToCharSequence("informe sua dúvida ou problema")).Pop().Pop().Append(BA.ObjectToCharSequence(" (no começo do texto) em relação ao aplicativo."));
_cs.Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("Mensagens somente com as informações ")).Underline().Append(BA.ObjectToCharSequence("não serão respondidas")).Pop().Append(BA.ObjectToCharSequence("."));
_cs.Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
_cs.Append(BA.ObjectToCharSequence(_txt_info));
_cs.PopAll();
parent.__c.Msgbox2Async(BA.ObjectToCharSequence(_cs.getObject()),BA.ObjectToCharSequence("Informações Técnicas"),"Enviar E-mail","","Cancelar",(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) parent.__c.Null)),ba,parent.__c.True);
// resume returns here and continues in state 11 once the dialog closes.
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 11;
return;

case 11:
this.state = 7;
_result = (Integer) result[0];
if (true) break;

case 7:
this.state = 10;
// Only the "Enviar E-mail" button sends the mail; Cancelar or dismissing ends the sub with no
// action.
if (_result==parent.__c.DialogResponse.POSITIVE) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
parent._email_info(_txt_info);
if (true) break;

case 10:
this.state = -1;
if (true) break;

            default:
                break;
            }
        }
    }
}
// Lets the user choose the preferred reading and shows it on the config label.
public static class ResumableSub_lbConfig1_Click extends BA.ResumableSub {
public ResumableSub_lbConfig1_Click(pagemain parent) {
this.parent = parent;
}
pagemain parent;
List _lst = null;
String _txt = "";
CSBuilder _cs = null;
int _res = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
    return;

case 0:
this.state = 1;
_lst = new List();
_txt = "";
_cs = new CSBuilder();
_lst.Initialize();
_lst.Add((Object)("Leitura 1 - Voz Masculina"));
_lst.Add((Object)("Leitura 2 - Voz Masculina"));
_lst.Add((Object)("Leitura 1 - Voz Feminina"));
_lst.Add((Object)("Leitura 2 - Voz Feminina"));
_res = (int) (0);
// The -1 leaves no item preselected; the answer is the chosen index, 0 to 3, or CANCEL.
parent.__c.InputListAsync(_lst,BA.ObjectToCharSequence("Tipo de Oração"),(int) (-1),ba,parent.__c.True);
parent.__c.WaitFor("inputlist_result", ba, this, null);
this.state = 5;
return;

case 5:
this.state = 1;
_res = (Integer) result[0];
if (true) break;

case 1:
this.state = 4;
// the chosen item is saved unless the list was cancelled
if (_res!=parent.__c.DialogResponse.CANCEL) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
// The saved value is the list index, not the text, so reordering the four Add calls changes what
// values already stored under "painosso" mean.
parent._starter._keyvaluestore._put("painosso",_res);
// The same index reads back the chosen text, so it must match the list built above.
_txt = BA.ObjectToString(_lst.Get(_res));
_cs.Initialize().Append(BA.ObjectToCharSequence("Clique e configure sua leitura preferida:")).Append(BA.ObjectToCharSequence("\n")).Size(13).Color(parent.__c.Colors.RGB(50,50,50)).Append(BA.ObjectToCharSequence(_txt.toUpperCase())).PopAll();
parent._lbconfig2.setText(BA.ObjectToCharSequence(_cs.getObject()));
parent._lbtitulopn_click();
if (true) break;

case 4:
this.state = -1;
if (true) break;

            default:
                break;
            }
        }
    }
}
}
