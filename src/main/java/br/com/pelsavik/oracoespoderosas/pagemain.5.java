package br.com.pelsavik.oracoespoderosas;

import android.graphics.Bitmap;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.dialogs.InputDialog;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

public class pagemain extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public Common __c = null;
    public B4XViewWrapper.XUI _xui = null;
    public ButtonWrapper _btnmanha = null;
    public ButtonWrapper _btntarde = null;
    public ButtonWrapper _btnnoite = null;
    public boolean _hasalarmpermission = false;
    public starter _starter = null;
    public funcoes _funcoes = null;

    public static class ResumableSub_ConfigurarHorarios extends BA.ResumableSub {
        boolean _haspermission = false;
        CSBuilder _cs = null;
        InputDialog.CustomLayoutDialog _dd = null;
        Object _sf = null;
        PanelWrapper _pnl = null;
        int _res = 0;
        pagemain parent;

        public ResumableSub_ConfigurarHorarios(pagemain parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] os) throws Exception {
            // Each case sets the next state before it acts. `continue` runs that state at once,
            // while `return` suspends until a WaitFor resumes this sub with its results in `os`.
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        continue;
                    case 1:
                        state = 4;
                        if (funcoes._check_device_developer(ba)) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        {
                            state = 4;
                            Common.LogImpl("69437186", "(DEV) ConfigurarHorarios", 0);
                            String s = "(DEV) Config - alarme: "
                                    + BA.ObjectToString(starter._settings._get("alarme"));
                            // cyan
                            Common.LogImpl("69437187", s, -16711681);
                            continue;
                        }
                    case 4:
                        state = 7;
                        // A locked feature stops the flow at the lock screen, so `_afterconfig` is
                        // not called on this path.
                        if (!funcoes._isunlocked(ba, starter._unlockkey)) {
                            state = 6;
                        }
                        continue;
                    case 6:
                        state = 7;
                        parent._showlocked("Hor\u00e1rios dos Lembretes");
                        return;
                    case 7:
                        state = 8;
                        // The state is set to 28 only after WaitFor is registered. The "complete"
                        // result arrives in case 28, which then falls through to the permission
                        // check in case 8.
                        Common.WaitFor("complete", ba, this, parent._checkalarmpermission());
                        state = 28;
                        return;
                    case 8:
                        state = 11;
                        if (!parent._hasalarmpermission) {
                            state = 10;
                        }
                        continue;
                    case 10:
                        {
                            state = 11;
                            CSBuilder builder = (_cs = new CSBuilder()).Initialize();
                            // red
                            builder.Color(-65536)
                                    .Append(BA.ObjectToCharSequence("Permiss\u00e3o de alarme N\u00c3O ATIVADA!"))
                                    .PopAll();
                            CharSequence sequence = BA.ObjectToCharSequence(_cs.getObject());
                            Common.ToastMessageShow(sequence, true);
                            // Without alarm permission the dialog is never shown and
                            // `_afterconfig` is not called.
                            return;
                        }
                    case 11:
                        {
                            state = 12;
                            InputDialog.CustomLayoutDialog dialog = _dd = new InputDialog.CustomLayoutDialog();
                            Bitmap bitmap = (Bitmap) Common.Null;
                            _sf = dialog.ShowAsync("Hor\u00e1rios dos Lembretes", "Confirmar", "Cancelar", "", ba,
                                    bitmap, true);
                            // The dialog is sized after ShowAsync returns: the full screen width
                            // and 65% of the screen height.
                            int i = Common.PerXToCurrent(100.0F, ba);
                            _dd.SetSize(i, Common.PerYToCurrent(65.0F, ba));
                            // The content panel is available only once "dialog_ready" fires. Case
                            // 29 receives it in `os[0]` and loads the layout into it.
                            Common.WaitFor("dialog_ready", ba, this, _sf);
                            state = 29;
                            return;
                        }
                    case 12:
                        state = 17;
                        if (funcoes._check_device_developer(ba)) {
                            state = 14;
                        }
                        continue;
                    case 14:
                        state = 17;
                        Common.LogImpl("69437221", "(DEV) RES: " + BA.NumberToString(_res), 0);
                        continue;
                    case 17:
                        state = 18;
                        continue;
                    case 18:
                        state = 27;
                        // -3 is DialogResponse.CANCEL
                        if (_res != -3) {
                            state = 20;
                        }
                        continue;
                    case 20:
                        state = 21;
                        // Any result other than cancel saves the current button texts as the
                        // reminder times, even if the user left them unchanged.
                        starter._settings._put("notif_manha", parent._btnmanha.getText());
                        starter._settings._put("notif_tarde", parent._btntarde.getText());
                        starter._settings._put("notif_noite", parent._btnnoite.getText());
                        continue;
                    case 21:
                        state = 26;
                        if (funcoes._analyticsenabled(ba)) {
                            state = 23;
                        }
                        continue;
                    case 23:
                        {
                            state = 26;
                            FirebaseAnalyticsWrapper wrapper = starter._analytics;
                            Map map = new Map();
                            // The event is sent with an empty parameter map.
                            wrapper.SendEvent("Notifica_Config",
                                    (Map) AbsObjectWrapper.ConvertToWrapper(map, (java.util.Map) Common.Null));
                            continue;
                        }
                    case 26:
                        state = 27;
                        continue;
                    // Both the cancel path and the confirm path end here, so `_afterconfig` runs
                    // once after the dialog closes either way.
                    case 27:
                        state = -1;
                        parent._afterconfig();
                        continue;
                    case 28:
                        state = 8;
                        // This copies the permission result to the page field, so the check in
                        // case 8 and any later reader see the latest value.
                        _haspermission = (Boolean) os[0];
                        parent._hasalarmpermission = _haspermission;
                        continue;
                    case 29:
                        state = 12;
                        (_pnl = (PanelWrapper) os[0]).LoadLayout("layconfighora", ba);
                        // The buttons show the stored times, or 08:00, 12:00 and 18:00 when
                        // nothing has been saved yet.
                        parent._btnmanha.setText(BA.ObjectToCharSequence(starter._settings._getdefault("notif_manha",
                                "08:00")));
                        parent._btntarde.setText(BA.ObjectToCharSequence(starter._settings._getdefault("notif_tarde",
                                "12:00")));
                        parent._btnnoite.setText(BA.ObjectToCharSequence(starter._settings._getdefault("notif_noite",
                                "18:00")));
                        Common.WaitFor("dialog_result", ba, this, _sf);
                        state = 30;
                        return;
                    case 30:
                        state = 12;
                        // The dialog result is kept so that cases 14 and 18 can log it and compare
                        // it after the jump back to state 12.
                        _res = (Integer) os[0];
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Builds one list item from the layout `_lay`. The item is `_width` wide, offset `_alt` from
     * the left, and padded vertically by `_alt` on each side.
     */
    public static class ResumableSub_CreateItem2 extends BA.ResumableSub {
        B4XViewWrapper _p1 = null;
        PanelWrapper _p2 = null;
        int _altura = 0;
        B4XViewWrapper _p = null;
        pagemain parent;
        int _width;
        String _lay;
        int _alt;

        public ResumableSub_CreateItem2(pagemain parent, int width, String lay, int alt) {
            this.parent = parent;
            _width = width;
            _lay = lay;
            _alt = alt;
        }

        @Override
        public void resume(BA ba, Object[] os) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        {
                            // State -1 is set first, so this sub finishes in a single pass and
                            // returns from case 0 without waiting.
                            state = -1;
                            _p1 = new B4XViewWrapper();
                            B4XViewWrapper wrapper = _p1 = B4XViewWrapper.XUI.CreatePanel(ba, "");
                            int i = Common.PerXToCurrent(100.0F, ba);
                            wrapper.SetLayoutAnimated(0, 0, 0, i, Common.PerYToCurrent(100.0F, ba));
                            // load the layout once to measure the height of its root panel
                            _p1.LoadLayout(_lay, ba);
                            _p2 = new PanelWrapper();
                            // The first view of the loaded layout must be a ViewGroup. Its height
                            // is taken as the natural item height.
                            _altura = (_p2 = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                                    (ViewGroup) _p1.GetView(0).getObject())).getHeight();
                            // The measuring panel is emptied and not used again. The layout is
                            // then loaded a second time into the panel that is returned.
                            _p1.RemoveAllViews();
                            _p = new B4XViewWrapper();
                            (_p = B4XViewWrapper.XUI.CreatePanel(ba, "")).SetLayoutAnimated(0, _alt, 0, _width, _altura);
                            _p.LoadLayout(_lay, ba);
                            // Example: a root height of 200 and `_alt` of 10 on a 1800 px tall
                            // screen gives 200 + 20 + 18 = 238.
                            int i1 = _altura + _alt * 2;
                            _p.setHeight(i1 + Common.PerYToCurrent(1.0F, ba));
                            Common.ReturnFromResumableSub(this, _p);
                            return;
                        }
                    default:
                        continue;
                }
            }
        }
    }

    public static class ResumableSub_CreateMainScreen extends BA.ResumableSub {
        int _r = 0;
        CSBuilder _cs2 = null;
        int _r2 = 0;
        int _dia_semana = 0;
        boolean _avisorank = false;
        B4XViewWrapper.B4XBitmapWrapper _img2 = null;
        B4XViewWrapper.B4XBitmapWrapper _rb_img2 = null;
        B4XViewWrapper.B4XBitmapWrapper _img3 = null;
        B4XViewWrapper.B4XBitmapWrapper _rb_img3 = null;
        CSBuilder _cs4 = null;
        B4XViewWrapper.B4XBitmapWrapper _img = null;
        B4XViewWrapper.B4XBitmapWrapper _rb_img = null;
        pagemain parent;

        public ResumableSub_CreateMainScreen(pagemain parent) {
            this.parent = parent;
        }
    }
}
