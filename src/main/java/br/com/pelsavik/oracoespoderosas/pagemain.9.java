package br.com.pelsavik.oracoespoderosas;

import android.text.Layout;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

public class pagemain extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public Common __c = null;
    public starter starterModule = null;
    public funcoes utils = null;
    public b4xpages pageManager = null;

    /**
     * Each call to resume runs this state machine until a WaitFor or the end. State -1 means
     * finished, and every WaitFor return must first set the state where the run picks up again.
     */
    public static class ResumableSub_lbNaoAvaliar_Click extends BA.ResumableSub {
        public ResumableSub_lbNaoAvaliar_Click(pagemain parent) {
            this.parent = parent;
        }
        pagemain parent;
        CSBuilder _cs = null;
        int _actionmsg = 0;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {

        while (true) {
            switch (state) {
                case -1:
                    return;

                case 0:
                    this.state = 1;
                    _cs = new CSBuilder();
                    _cs.Initialize().Alignment(BA.getEnumFromString(Layout.Alignment.class,"ALIGN_CENTER"));
                    _cs.Image(Common.LoadBitmap(File.getDirAssets(),"sad-face-emoji-7184_128.png").getObject(),Common.DipToCurrent(80),Common.DipToCurrent(80),Common.True);
                    _cs.Append(BA.ObjectToCharSequence(Common.CRLF)).Append(BA.ObjectToCharSequence(Common.CRLF));
                    _cs.Append(BA.ObjectToCharSequence("Que pena não podermos contar com sua avaliação, pois ela é muito importante para nós.")).PopAll();
                    Common.Msgbox2Async(BA.ObjectToCharSequence(_cs.getObject()),BA.ObjectToCharSequence("Avaliar o Orações Poderosas"),"Mudei de ideia !","Não avaliar","Depois",new CanvasWrapper.BitmapWrapper(),ba,Common.True);
                    // The state is set to 9 before returning so that the msgbox_result answer
                    // resumes at the step that reads it. Setting it after the return would re-show
                    // the dialog.
                    Common.WaitFor("msgbox_result", ba, this, null);
                    this.state = 9;
                    return;
                case 9:
                    // Resumed with the pressed dialog button
                    this.state = 1;
                    this._actionmsg = (Integer) result[0];
                    if (true) break;

                case 1:
                    this.state = 8;
                    // Indexes follow the argument order: POSITIVE ("Mudei de ideia !") is 0,
                    // CANCEL ("Não avaliar") is 1, NEGATIVE ("Depois") is 2. Any other value
                    // matches no case, so the state stays 8 and nothing is stored or sent.
                    final int switchVar2 = BA.switchObjectToInt(_actionmsg,DialogResponse.POSITIVE,DialogResponse.CANCEL,DialogResponse.NEGATIVE);
                    switch (switchVar2) {
                        case 0:
                            this.state = 3;
                            break;
                        case 1:
                            this.state = 5;
                            break;
                        case 2:
                            this.state = 7;
                            break;
                    }
                    if (true) break;

                case 3:
                    this.state = 8;
                    // Changing one's mind clears the reminder flag and also opens the rating page.
                    starter.keyValueStore._put("avisorank2",Common.False);
                    starter.firebaseAnalytics.SendEvent("avaliar_sim", (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), null));
                    parent.openRatingPage();
                    if (true) break;

                case 5:
                    this.state = 8;
                    // Declining clears the reminder flag the same way but opens nothing.
                    starter.keyValueStore._put("avisorank2",Common.False);
                    starter.firebaseAnalytics.SendEvent("avaliar_nao", (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), null));
                    if (true) break;

                case 7:
                    // "Later": keep the rating reminder enabled
                    this.state = 8;
                    starter.keyValueStore._put("avisorank2",Common.True);
                    starter.firebaseAnalytics.SendEvent("avaliar_depois", (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), null));
                    if (true) break;

                case 8:
                    this.state = -1;
                    return;
            }
        }
        }
    }
    /**
     * Makes sure a Pai Nosso option is stored, loads it into starter._tipo_audiopn, then decides
     * by connectivity whether Page_PaiNosso opens.
     */
    public static class ResumableSub_lbTituloPN_Click extends BA.ResumableSub {
        public ResumableSub_lbTituloPN_Click(pagemain parent) {
            this.parent = parent;
        }
        pagemain parent;
        CSBuilder _cs = null;
        int _res = 0;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {

        while (true) {
            switch (state) {
                case -1:
                    return;

                case 0:
                    this.state = 1;
                    _cs = new CSBuilder();
                    if (true) break;

                case 1:
                    this.state = 4;
                    // The empty-string default marks a missing key. Once the int 0 is stored it
                    // reads back as "0", so this notice appears only until the first store.
                    if (BA.ObjectToString(starter.keyValueStore._getdefault("painosso","")).length()==0) { 
                        this.state = 3;
                    }
                    if (true) break;

                case 3:
                    // No option stored yet: tell the user and store the default
                    this.state = 4;
                    _cs.Initialize().Append(BA.ObjectToCharSequence("Existem ")).Underline().Append(BA.ObjectToCharSequence("diferentes opções")).Pop().Append(BA.ObjectToCharSequence(" de LEITURA e VOZ para a Oração do Pai Nosso!"));
                    _cs.Append(BA.ObjectToCharSequence(Common.CRLF)).Append(BA.ObjectToCharSequence(Common.CRLF));
                    _cs.Bold().Append(BA.ObjectToCharSequence("Configure a sua preferida!")).Pop().Append(BA.ObjectToCharSequence(Common.CRLF)).Append(BA.ObjectToCharSequence(Common.CRLF));
                    _cs.Size(11).Append(BA.ObjectToCharSequence("Padrão atual:  LEITURA 1 - VOZ MASCULINA")).PopAll();
                    Common.MsgboxAsync(BA.ObjectToCharSequence(_cs.getObject()),BA.ObjectToCharSequence("Opção não configurada"),ba);
                    Common.WaitFor("msgbox_result", ba, this, null);
                    this.state = 23;
                    return;
                case 23:
                    this.state = 4;
                    this._res = (Integer) result[0];
                    // Stored only after the notice is closed. 0 is the default that the notice
                    // text calls "LEITURA 1 - VOZ MASCULINA".
                    starter.keyValueStore._put("painosso",(int) (0));
                    if (true) break;

                case 4:
                    this.state = 5;
                    // Read on every click with a default of 0, so a missing key still yields
                    // option 0.
                    starter._tipo_audiopn = (int) (BA.ObjectToNumber(starter.keyValueStore._getdefault("painosso",(Object)(0))));
                    if (true) break;

                case 5:
                    this.state = 22;
                    // When online, the page always opens (state 21). When offline, the result
                    // depends on starter._fl_v and the developer check.
                    if (!funcoes.isNetworkConnected(ba)) { 
                        this.state = 7;
                    }else {
                    this.state = 21;
                    }if (true) break;

                case 7:
                    this.state = 8;
                    if (true) break;

                case 8:
                    this.state = 19;
                    // When offline with starter._fl_v true, the page opens without any notice
                    // (state 18).
                    if (!starter._fl_v) { 
                        this.state = 10;
                    }else {
                    this.state = 18;
                    }if (true) break;

                case 10:
                    this.state = 11;
                    _cs.Initialize().Bold().Append(BA.ObjectToCharSequence("É necessário conexão de internet para acessar a oração do Pai Nosso!")).Append(BA.ObjectToCharSequence(Common.CRLF)).Append(BA.ObjectToCharSequence(Common.CRLF)).Append(BA.ObjectToCharSequence("Ative a internet a tente novamente.")).PopAll();
                    Common.MsgboxAsync(BA.ObjectToCharSequence(_cs.getObject()),BA.ObjectToCharSequence("Sem Internet"),ba);
                    Common.WaitFor("msgbox_result", ba, this, null);
                    this.state = 24;
                    return;
                case 24:
                    this.state = 11;
                    this._res = (Integer) result[0];
                    if (true) break;

                case 11:
                    this.state = 16;
                    // This check runs only after the no-internet notice is closed. A true result
                    // opens the page even while offline.
                    if (funcoes._check_device_developer(ba)) { 
                        this.state = 13;
                    }else {
                    this.state = 15;
                    }if (true) break;

                case 13:
                    this.state = 16;
                    b4xpages._showpage(ba,"Page_PaiNosso");
                    if (true) break;

                case 15:
                    // Other devices stop here
                    this.state = 16;
                    return;

                case 16:
                    this.state = 19;
                    if (true) break;

                case 18:
                    this.state = 19;
                    b4xpages._showpage(ba,"Page_PaiNosso");
                    if (true) break;

                case 19:
                    this.state = 22;
                    if (true) break;

                case 21:
                    this.state = 22;
                    b4xpages._showpage(ba,"Page_PaiNosso");
                    if (true) break;

                case 22:
                    this.state = -1;
                    if (true) return;
            }
        }
        }
    }
}
