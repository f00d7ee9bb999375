package br.com.pelsavik.oracoespoderosas;

import android.graphics.Bitmap;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.dialogs.InputDialog;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

public class pagemain extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public Common __c = null;
    public b4xdrawer _drawer = null;
    public int _cor_tema = 0;
    public ButtonWrapper _btntarde = null;
    public ButtonWrapper _btnnoite = null;
    public main _main = null;
    public starter _starter = null;
    public funcoes _funcoes = null;
    public b4xpages _xpages = null;

    public static class ResumableSub_btnNoite_Click extends BA.ResumableSub {
        public ResumableSub_btnNoite_Click(pagemain parent) {
            this.parent = parent;
        }
        pagemain parent;
        List _lst = null;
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
                        _lst.Initialize();
                        _lst.Add((Object)("18:00"));
                        _lst.Add((Object)("19:00"));
                        _lst.Add((Object)("20:00"));
                        _lst.Add((Object)("21:00"));
                        _lst.Add((Object)("22:00"));
                        _lst.Add((Object)("23:00"));
                        parent.__c.InputListAsync(_lst,BA.ObjectToCharSequence("Notificação da Noite"),-1,ba,false);
                        parent.__c.WaitFor("inputlist_result", ba, this, null);
                        this.state = 5;
                        return;
                    case 1:
                        this.state = 4;
                        if (_res!=parent.__c.DialogResponse.CANCEL) { 
                        this.state = 3;}
                        break;

                    case 3:
                        this.state = 4;
                        parent._btnnoite.setText(BA.ObjectToCharSequence(_lst.Get(_res)));
                        break;

                    case 4:
                        this.state = -1;
                        break;
                    case 5:
                        // result of the time list
                        this.state = 1;
                        _res = (Integer) result[0];
                        break;
                }
            }
        }
    }
    public static class ResumableSub_btnTarde_Click extends BA.ResumableSub {
        public ResumableSub_btnTarde_Click(pagemain parent) {
            this.parent = parent;
        }
        pagemain parent;
        List _lst = null;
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
                        _lst.Initialize();
                        _lst.Add((Object)("12:00"));
                        _lst.Add((Object)("13:00"));
                        _lst.Add((Object)("14:00"));
                        _lst.Add((Object)("15:00"));
                        _lst.Add((Object)("16:00"));
                        _lst.Add((Object)("17:00"));
                        parent.__c.InputListAsync(_lst,BA.ObjectToCharSequence("Notificação da Tarde"),-1,ba,false);
                        parent.__c.WaitFor("inputlist_result", ba, this, null);
                        this.state = 5;
                        return;
                    case 1:
                        this.state = 4;
                        if (_res!=parent.__c.DialogResponse.CANCEL) { 
                        this.state = 3;}
                        break;

                    case 3:
                        this.state = 4;
                        parent._btntarde.setText(BA.ObjectToCharSequence(_lst.Get(_res)));
                        break;

                    case 4:
                        this.state = -1;
                        break;
                    case 5:
                        // result of the time list
                        this.state = 1;
                        _res = (Integer) result[0];
                        break;
                }
            }
        }
    }
    public static class ResumableSub_ChangeTheme extends BA.ResumableSub {
        public ResumableSub_ChangeTheme(pagemain parent) {
            this.parent = parent;
        }
        pagemain parent;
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
                        break;

                    case 1:
                        this.state = 12;
                        if (starter._sb_cp) { 
                        this.state = 3;
                        }else {
                        this.state = 11;
                        }
                        break;

                    case 3:
                        this.state = 4;
                        break;

                    case 4:
                        this.state = 9;
                        if (starter._keyvaluestore._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv0("temaescuro",false).equals(false)) { 
                        this.state = 6;
                        }else {
                        this.state = 8;
                        }
                        break;

                    case 6:
                        this.state = 9;
                        starter._keyvaluestore._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv2("temaescuro",true);
                        // dark theme colour
                        parent._cor_tema = -8496393;
                        break;

                    case 8:
                        this.state = 9;
                        starter._keyvaluestore._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv2("temaescuro",false);
                        // light theme colour
                        parent._cor_tema = -2302756;
                        break;

                    case 9:
                        this.state = 12;
                        parent.__c.LogImpl("64784140","temaescuro: "+BA.ObjectToString(starter._keyvaluestore._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv0("temaescuro")),parent._cor_tema);
                        _cs = new CSBuilder();
                        _cs.Initialize().Append(BA.ObjectToCharSequence("Cor alterada: ")).Append(BA.ObjectToCharSequence("\t")).Color(parent._cor_tema).Typeface(TypefaceWrapper.getFONTAWESOME()).Size(24).VerticalAlign(parent.__c.DipToCurrent(4)).Append(BA.ObjectToCharSequence(parent.__c.Chr(0xf0c8))).Pop().Pop().Pop().Pop();
                        _cs.Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("O aplicativo será reiniciado para aplicar as alterações.")).PopAll();
                        parent.__c.MsgboxAsync(BA.ObjectToCharSequence(_cs.getObject()),BA.ObjectToCharSequence("Reiniciar o app"),ba);
                        parent.__c.WaitFor("msgbox_result", ba, this, null);
                        this.state = 13;
                        return;
                    case 11:
                        this.state = 12;
                        parent._showstatus("Tema escuro");
                        break;

                    case 12:
                        this.state = -1;
                        break;
                    case 13:
                        this.state = 12;
                        _res = (Integer) result[0];
                        parent.__c.CallSubNew(ba,main.getObject(),"Restart_Activity");
                        break;
                }
            }
        }
    }
    public static class ResumableSub_CheckScheduleExactAlarmPermission extends BA.ResumableSub {
        public ResumableSub_CheckScheduleExactAlarmPermission(pagemain parent) {
            this.parent = parent;
        }
        pagemain parent;
        Phone _p = null;
        boolean _ret = false;
        JavaObject _am = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{

            while (true) {
                switch (state) {
                    case -1:
                        parent.__c.ReturnFromResumableSub(this,null);
                        return;

                    case 0:
                        this.state = 1;
                        break;
                    case 1:
                        this.state = 6;
                        if (funcoes._check_device_developer(ba)) { 
                        this.state = 3;}
                        break;

                    case 3:
                        this.state = 6;
                        parent.__c.LogImpl("610485761","(DEV) CheckScheduleExactAlarmPermission",0);
                        break;

                    case 6:
                        this.state = 7;
                        _p = new Phone();
                        _ret = parent.__c.True;
                        break;

                    case 7:
                        // the exact alarm permission only exists from Android 12 (API 31)
                        this.state = 10;
                        if (Phone.getSdkVersion()>=31) { 
                        this.state = 9;}
                        break;

                    case 9:
                        this.state = 10;
                        _am = new JavaObject();
                        _am = parent._getalarmmanager();
                        _ret = BA.ObjectToBoolean(_am.RunMethod("canScheduleExactAlarms",(Object[])(parent.__c.Null)));
                        break;

                    case 10:
                        this.state = -1;
                        parent.__c.ReturnFromResumableSub(this,_ret);
                        return;
                }
            }
        }
    }
    public static class ResumableSub_clvMenu_ItemClick extends BA.ResumableSub {
        public ResumableSub_clvMenu_ItemClick(pagemain parent,int _index,Object _value) {
            this.parent = parent;
            this._index = _index;
            this._value = _value;
        }
        pagemain parent;
        int _index;
        Object _value;
        InputDialog _id = null;
        Object _sf = null;
        int _result1 = 0;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{

            while (true) {
                try {
                    switch (state) {
                        case -1:
                            return;

                        case 0:
                            this.state = 1;
                            break;

                        case 1:
                            this.state = 6;
                            if (parent._drawer._getvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv0()) { 
                            this.state = 3;}
                            break;

                        case 3:
                            this.state = 6;
                            parent._drawer._setvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv0(Common.False);
                            break;

                        case 6:
                            this.state = 7;
                            break;

                        case 7:
                            this.state = 59;
                            this.catchState = 58;
                            this.state = 9;
                            break;

                        case 9:
                            this.state = 10;
                            this.catchState = 58;
                            break;

                        case 10:
                            this.state = 56;
                            switch (BA.switchObjectToInt(_value,(int) (101),(int) (102),(int) (104),(int) (106),(int) (110),(int) (201),(int) (206),(int) (220),(int) (308),(int) (310),(int) (312),(int) (314),(int) (900),(int) (700))) {
                                case 0: {
                                    this.state = 12;
                                    break;
                                }
                                case 1: {
                                    this.state = 14;
                                    break;
                                }
                                case 2: {
                                    this.state = 16;
                                    break;
                                }
                                case 3: {
                                    this.state = 18;
                                    break;
                                }
                                case 4: {
                                    this.state = 20;
                                    break;
                                }
                                case 5: {
                                    this.state = 22;
                                    break;
                                }
                                case 6: {
                                    this.state = 24;
                                    break;
                                }
                                case 7: {
                                    this.state = 26;
                                    break;
                                }
                                case 8: {
                                    this.state = 28;
                                    break;
                                }
                                case 9: {
                                    this.state = 30;
                                    break;
                                }
                                case 10: {
                                    this.state = 32;
                                    break;
                                }
                                case 11: {
                                    this.state = 34;
                                    break;
                                }
                                case 12: {
                                    this.state = 36;
                                    break;
                                }
                                case 13: {
                                    this.state = 38;
                                    break;
                                }
                            }
                            break;

                        case 12:
                            this.state = 56;
                            parent._openhome();
                            break;

                        case 14:
                            this.state = 56;
                            parent._openprofile();
                            break;

                        case 16:
                            this.state = 56;
                            parent._opensettings();
                            break;

                        case 18:
                            this.state = 56;
                            parent._openhelp();
                            break;

                        case 20:
                            this.state = 56;
                            b4xpages._vvvvvvvvvvvvvvvvvvvvv6(ba,"Page_Abertura");
                            break;

                        case 22:
                            this.state = 56;
                            parent._opennotifications();
                            break;

                        case 24:
                            this.state = 56;
                            parent.__c.CallSubNew(ba,main.getObject(),"Restart_Activity");
                            break;

                        case 26:
                            this.state = 56;
                            parent._opentheme();
                            break;

                        case 28:
                            this.state = 56;
                            parent._openaccess();
                            break;

                        case 30:
                            this.state = 56;
                            parent._openschedule();
                            break;

                        case 32:
                            this.state = 56;
                            parent._email_contato();
                            break;

                        case 34:
                            this.state = 56;
                            parent._abrir_politica();
                            break;

                        case 36:
                            this.state = 56;
                            parent._showabout();
                            break;

                        case 38:
                            this.state = 39;
                            break;

                        case 39:
                            this.state = 55;
                            if (funcoes._check_device_developer(ba)) { 
                            this.state = 41;}
                            break;

                        case 41:
                            // ask for the access code of the test device mode
                            this.state = 42;
                            _id = new InputDialog();
                            _sf = _id.ShowAsync("Código de Acesso","Código","Continuar","Cancelar","",ba,(Bitmap) Common.Null,Common.False);
                            parent.__c.WaitFor("dialog_result", ba, this, _sf);
                            this.state = 60;
                            return;
                        case 42:
                            this.state = 54;
                            switch (BA.switchObjectToInt(_result1,parent.__c.DialogResponse.POSITIVE,parent.__c.DialogResponse.CANCEL)) {
                                case 0: {
                                    this.state = 44;
                                    break;
                                }
                                case 1: {
                                    this.state = 53;
                                    break;
                                }
                            }
                            break;

                        case 44:
                            this.state = 45;
                            break;

                        case 45:
                            this.state = 48;
                            if (_id.getInput().equals("")) { 
                            this.state = 47;}
                            break;

                        case 47:
                            this.state = 48;
                            parent.__c.ToastMessageShow(BA.ObjectToCharSequence("Código não informado!"),parent.__c.False);
                            return;

                        case 48:
                            this.state = 51;
                            if (_id.getInput().equals(BA.NumberToString(4282))==false) { 
                            this.state = 50;}
                            break;

                        case 50:
                            this.state = 51;
                            parent.__c.ToastMessageShow(BA.ObjectToCharSequence("Código INVÁLIDO!"),parent.__c.False);
                            return;

                        case 51:
                            this.state = 54;
                            break;

                        case 53:
                            this.state = 54;
                            return;

                        case 54:
                            this.state = 55;
                            parent.__c.ToastMessageShow(BA.ObjectToCharSequence("DISPOSITIVO DE TESTES"),parent.__c.False);
                            starter._subscriptionstatus = (int) (1);
                            starter._sb_cp = Common.True;
                            break;

                        case 55:
                            this.state = 56;
                            break;

                        case 56:
                            this.state = 59;
                            break;

                        case 58:
                            this.state = 59;
                            this.catchState = 0;
                            parent.__c.LogImpl("64718682",BA.ObjectToString(parent.__c.LastException(ba)),0);
                            parent.__c.ToastMessageShow(BA.ObjectToCharSequence("Não foi possível selecionar o item!"),parent.__c.False);
                            break;

                        case 59:
                            this.state = -1;
                            this.catchState = 0;
                            break;
                        case 60:
                            this.state = 42;
                            _result1 = (Integer) result[0];
                            break;
                    }
                } catch (Exception e) {
                     if (this.catchState == 0) throw e;
                     this.state = this.catchState;
                     ba.setLastException(e);
                }
            }
        }
    }
}
