package br.com.pelsavik.oracoespoderosas;
import android.text.Layout;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;

/**
 * This is the main page. It fills its labels with prayers read from the `oracoes` table through
 * the main page's SQL connection, and it opens the dialogs and pages behind its click handlers.
 */
public class pagemain extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public LabelWrapper _lbmsgrnd = null;
    public LabelWrapper _lbtipo = null;
    public LabelWrapper _lbsalmo = null;
    public LabelWrapper _lbresumo = null;
    public LabelWrapper _lbmsgdia = null;
    public LabelWrapper _lbresumodia = null;
    public LabelWrapper _lbidprece = null;
    public LabelWrapper _lbcomunicado = null;
    public LabelWrapper _lbespecial = null;
    public b4ximageview _ivtxtbiblia = null;
    public int _bibliaimagecount = 0;

    /**
     * The resumable sub is started at once, and the wrapper is returned so callers can wait for
     * the permission result.
     */
    public Common.ResumableSubWrapper _getscheduleexactalarmpermission() throws Exception {
        ResumableSub_GetScheduleExactAlarmPermission permission = new ResumableSub_GetScheduleExactAlarmPermission(this);
        permission.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(),
                permission);
    }

    public String _imgpremium_click() throws Exception {
        _abrirpremium();
        return "";
    }

    public void _infoassinatura(String msg) throws Exception {
        new ResumableSub_InfoAssinatura(this, msg).resume(ba, null);
    }

    public void _infonotifica() throws Exception {
        new ResumableSub_InfoNotifica(this).resume(ba, null);
    }

    public String _infocreditos() throws Exception {
        CSBuilder builder = new CSBuilder();
        // The centered alignment stays open past the first Pop, which only closes Bold. It is
        // closed by the Pop after the logo, so the title, icon, caption and logo are centered and
        // the rest is not.
        builder.Initialize().Alignment(BA.getEnumFromString(Layout.Alignment.class, "ALIGN_CENTER")).Bold()
                .Append(BA.ObjectToCharSequence("Ora\u00e7\u00f5es e Preces Poderosas")).Pop()
                .Append(BA.ObjectToCharSequence("\n"));
        builder.Image(Common.LoadBitmap(File.getDirAssets(), "prayer.png").getObject(), Common.DipToCurrent(70),
                Common.DipToCurrent(70), false).Append(BA.ObjectToCharSequence("\n"));
        builder.Append(BA.ObjectToCharSequence("Desenvolvido por:")).Append(BA.ObjectToCharSequence("\n"));
        builder.Image(Common.LoadBitmap(File.getDirAssets(), "logo_as2.png").getObject(), Common.DipToCurrent(120),
                Common.DipToCurrent(56), false).Pop().Append(BA.ObjectToCharSequence("\n"))
                .Append(BA.ObjectToCharSequence("\n"));
        builder.Append(BA.ObjectToCharSequence("Desenvolvemos solu\u00e7\u00f5es \u00e1geis e eficientes para diversos ramos de atividades."))
                .Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
        builder.Append(BA.ObjectToCharSequence("Confira solu\u00e7\u00f5es em softwares para reduzir custos, melhorar a qualidade de atendimento, aumentar a produtividade e a lucratividade da sua empresa. "));
        builder.Append(BA.ObjectToCharSequence("Nossos softwares comerciais podem ser utilizados gratuitamente por 30 dias. Acesse nosso site:"))
                .Append(BA.ObjectToCharSequence("\n"));
        builder.Bold().Append(BA.ObjectToCharSequence("empresa-exemplo.example")).Pop().Append(BA.ObjectToCharSequence("\n"))
                .Append(BA.ObjectToCharSequence("\n"));
        builder.Append(BA.ObjectToCharSequence("Confira tamb\u00e9m nossos aplicativos para Android na Google Play Store."))
                .Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
        builder.Bold().Append(BA.ObjectToCharSequence("CREDITOS")).Pop().Append(BA.ObjectToCharSequence("\n"));
        builder.Append(BA.ObjectToCharSequence("- As imagens utilizadas s\u00e3o de dom\u00ednio p\u00fablico, dispon\u00edveis no site www.pixabay.com, e podem ser utilizadas sem qualquer atribui\u00e7\u00e3o em formato digital ou impresso, mesmo para aplica\u00e7\u00f5es comerciais, conforme termos do site: https://pixabay.com/pt/service/terms/"))
                .Append(BA.ObjectToCharSequence("\n"));
        builder.Append(BA.ObjectToCharSequence("- Outras imagens utilizadas poder\u00e3o ser adquiridas por esta empresa junto a sites de comercializa\u00e7\u00e3o para distribui\u00e7\u00e3o de imagens e todos os seus direitos s\u00e3o reservados e pertencem ao seus respectivos autores."))
                .Append(BA.ObjectToCharSequence("\n"));
        builder.Append(BA.ObjectToCharSequence("- Os \u00edcones utilizados no aplicativo est\u00e3o dispon\u00edveis nos sites: iconsdb.com, flaticon.com e flaticons.net."))
                .Append(BA.ObjectToCharSequence("\n"));
        builder.Append(BA.ObjectToCharSequence("- Icons made by Freepik flaticon.com</a> is licensed by CC 3.0 BY"))
                .Append(BA.ObjectToCharSequence("\n"));
        builder.Append(BA.ObjectToCharSequence("- Os textos utilizados nas ora\u00e7\u00f5es foram coletados na internet, alterados e/ou adaptados de ora\u00e7\u00f5es e textos b\u00edblicos."))
                .Append(BA.ObjectToCharSequence("\n"));
        builder.Append(BA.ObjectToCharSequence("- O conte\u00fado da B\u00edblia \u00e9 oferecido com base no projeto B\u00edblia Livre (blivre.org), uma tradu\u00e7\u00e3o livre de direitos autorais."))
                .Append(BA.ObjectToCharSequence("\n"));
        builder.Append(BA.ObjectToCharSequence("Os respons\u00e1veis pelo aplicativo reservam-se o direito de modificar quaisquer das condi\u00e7\u00f5es e termos contidos neste texto, a qualquer momento, por meio de atualiza\u00e7\u00e3o dos mesmos no aplicativo."))
                .Append(BA.ObjectToCharSequence("\n"));
        builder.Bold().Append(BA.ObjectToCharSequence("\u00a9 Empresa Exemplo Ltda.")).Pop()
                .Append(BA.ObjectToCharSequence("\n"));
        // The message box is asynchronous, so this method returns before the dialog is dismissed.
        Common.MsgboxAsync(BA.ObjectToCharSequence(builder.getObject()), BA.ObjectToCharSequence("Cr\u00e9ditos"), ba);
        return "";
    }

    public void _infotecnicas() throws Exception {
        new ResumableSub_InfoTecnicas(this).resume(ba, null);
    }

    public Object _initialize(BA ba) throws Exception {
        innerInitialize(ba);
        return this;
    }

    public String _requestexactalarm() throws Exception {
        new Phone();
        // Exact alarm permission settings exist from Android 12 (API 31)
        if (Phone.getSdkVersion() >= 31) {
            IntentWrapper intent = new IntentWrapper();
            // The "package:" URI points the settings screen at this app's own entry.
            intent.Initialize("android.settings.REQUEST_SCHEDULE_EXACT_ALARM",
                    "package:" + B4AApplication.getPackageName());
            _iniciarintent(intent);
        }
        return "";
    }

    public String _lbavaliar_click() throws Exception {
        // The "avisorank2" flag is cleared before the event is sent and the rating page is opened.
        starter._kvs._setboolean("avisorank2", false);
        starter._analytics.SendEvent("avaliar_sim",
                (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) Common.Null));
        _abriravaliacao();
        return "";
    }

    public String _lbbanner_click() throws Exception {
        _abrirpremium();
        return "";
    }

    public String _lbcomunicado_click() throws Exception {
        // An empty tag means there is no announcement, so the click is ignored.
        if (!_lbcomunicado.getTag().equals("")) {
            _abrir_comunicado();
        }
        return "";
    }

    public void _lbconfig1_click() throws Exception {
        new ResumableSub_lbConfig1_Click(this).resume(ba, null);
    }

    public String _lbinfobiblia_click() throws Exception {
        // Cycling through the images only works on devices that pass the developer check; on other
        // devices the click does nothing.
        if (funcoes._check_device_developer(ba)) {
            // The counter cycles from 1 to 11. At 11 it resets to 0 and is then incremented, so
            // the images shown are biblia_500_1.png through biblia_500_11.png, in order.
            if (_bibliaimagecount > 10) {
                _bibliaimagecount = 0;
            }
            _bibliaimagecount++;
            b4ximageview imageView = _ivtxtbiblia;
            imageView._setbitmap(B4XViewWrapper.XUI.LoadBitmap(File.getDirAssets(),
                    "biblia/biblia_500_" + BA.NumberToString(_bibliaimagecount) + ".png"));
        }
        return "";
    }

    public String _lblivro1_click() throws Exception {
        // The book type is stored before the list is reloaded, and the page is shown only after
        // the reload.
        b4xpages._mainpage(ba)._book_type = 1;
        ((pagebiblia1) b4xpages._getpage(ba, "Page_Biblia1"))._carregarlivros();
        b4xpages._showpage(ba, "Page_Biblia1");
        return "";
    }

    public String _lblivro2_click() throws Exception {
        b4xpages._mainpage(ba)._book_type = 2;
        ((pagebiblia1) b4xpages._getpage(ba, "Page_Biblia1"))._carregarlivros();
        b4xpages._showpage(ba, "Page_Biblia1");
        return "";
    }

    public void _lbnaoavaliar_click() throws Exception {
        new ResumableSub_lbNaoAvaliar_Click(this).resume(ba, null);
    }

    public String _lbsalmo_click() throws Exception {
        // A reload only happens when the label still shows the loading text or the failure text.
        // These strings must match the texts set elsewhere exactly, or a retry is never triggered.
        if (_lbsalmo.getText().equals("Carregando mensagem da B\u00edblia...")
                || _lbsalmo.getText().equals("Falha na consulta. Clique para atualizar!")) {
            _carregarsalmo();
        }
        return "";
    }

    public void _lbtitulopn_click() throws Exception {
        new ResumableSub_lbTituloPN_Click(this).resume(ba, null);
    }

    /**
     * The callee reads these labels by position with GetValueAt, not by key, so insertion order is
     * the contract: title, summary, then id.
     */
    public String _mostraroracaodia() throws Exception {
        Map map = new Map();
        map.Initialize();
        map.Put("lb1", _lbmsgdia.getObject());
        map.Put("lb2", _lbresumodia.getObject());
        map.Put("lb3", _lbidprece.getObject());
        _preencheroracaodia(map);
        return "";
    }

    public String _preencheroracaodia(Map map) throws Exception {
        // The day of the month is used unpadded, for example "5" rather than "05", and must match
        // the `ordem` text of a daily row exactly.
        String dia = BA.NumberToString(DateTime.GetDayOfMonth(DateTime.getNow()));
        String query = "SELECT titulo, observ, tipo, ordem, imagem, id FROM oracoes WHERE (isenable = '1') AND (tipo = 'Di\u00e1ria') AND (ordem = '"
                + dia + "')";
        SQL.ResultSetWrapper cursor = new SQL.ResultSetWrapper();
        try {
            cursor = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
                    b4xpages._mainpage(this.ba)._sql.ExecQuery(query));
            // If no row matches, the labels and the _lbresumo field keep their previous values.
            if (cursor.getRowCount() > 0) {
                cursor.setPosition(0);
                new LabelWrapper();
                _lbresumo = new LabelWrapper();
                new LabelWrapper();
                LabelWrapper lbTitulo = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                        (TextView) map.GetValueAt(0));
                // This replaces the _lbresumo field itself, so later code that reads _lbresumo,
                // such as _mostraroracaoaleatoria, gets whichever label was stored here last.
                _lbresumo = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                        (TextView) map.GetValueAt(1));
                LabelWrapper lbId = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                        (TextView) map.GetValueAt(2));
                // Only the first day gets an ordinal mark, so titles read "1º de ..." but "15 de
                // ...".
                String diaTexto = dia.equals("1") ? "1\u00ba" : dia;
                String diaSemana = funcoes._nomediasemana(this.ba, DateTime.getNow());
                lbTitulo.setText(BA.ObjectToCharSequence("Ora\u00e7\u00e3o para " + diaSemana + ", " + diaTexto + " de "
                        + funcoes._formatartexto(this.ba, dateutils._getmonthname(this.ba, DateTime.getNow()))));
                lbId.setText(BA.ObjectToCharSequence(cursor.GetString("id")));
                _lbresumo.setText(BA.ObjectToCharSequence(funcoes._resumirtexto(this.ba, cursor.GetString("observ"),
                        starter._tamanhoresumo)));
            }
        } catch (Exception e) {
            // Query errors are only logged and never rethrown, and the cursor is closed after the
            // try block either way.
            this.ba.setLastException(e);
            Common.LogImpl("66553632", BA.ObjectToString(Common.LastException(this.ba)), 0);
        }
        cursor.Close();
        return "";
    }

    public String _mostraroracaoaleatoria() throws Exception {
        Map map = new Map();
        map.Initialize();
        map.Put("lb1", _lbmsgrnd.getObject());
        map.Put("lb2", _lbtipo.getObject());
        map.Put("lb3", _lbresumo.getObject());
        _preencheroracaoaleatoria(map);
        return "";
    }

    /**
     * The map must hold at least three labels, in this order: title, type and summary.
     */
    public String _preencheroracaoaleatoria(Map map) throws Exception {
        SQL.ResultSetWrapper cursor = new SQL.ResultSetWrapper();
        try {
            cursor = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
                    b4xpages._mainpage(ba)._sql
                    .ExecQuery("SELECT titulo, tipo, observ, id FROM oracoes WHERE (isenable = '1') AND (tipo <> 'Di\u00e1ria') AND (tema = '') ORDER BY RANDOM() LIMIT 1"));
            if (cursor.getRowCount() > 0) {
                cursor.setPosition(0);
                new LabelWrapper();
                _lbtipo = new LabelWrapper();
                _lbresumo = new LabelWrapper();
                LabelWrapper lbTitulo = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                        (TextView) map.GetValueAt(0));
                _lbtipo = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                        (TextView) map.GetValueAt(1));
                _lbresumo = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                        (TextView) map.GetValueAt(2));
                lbTitulo.setText(BA.ObjectToCharSequence(cursor.GetString("titulo")));
                // An empty type leaves both the type label and starter._tipoatual unchanged from
                // the last prayer.
                if (cursor.GetString("tipo").length() > 0) {
                    _lbtipo.setText(BA.ObjectToCharSequence(cursor.GetString("tipo")));
                    starter._tipoatual = cursor.GetString("tipo");
                }
                _lbresumo.setText(BA.ObjectToCharSequence(funcoes._resumirtexto(ba, cursor.GetString("observ"),
                        starter._tamanhoresumo)));
            }
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("66422556", BA.ObjectToString(Common.LastException(ba)), 0);
        }
        cursor.Close();
        return "";
    }

    /**
     * The map must hold four labels, in this order: title, summary, id and the label to bold.
     */
    public String _preencheroracaotema(Map map, String tema) throws Exception {
        String query = "SELECT titulo, observ, tipo, ordem, imagem, solicitacoes, favorita, id, ordem FROM oracoes WHERE (tema = ?) ORDER BY RANDOM() LIMIT 1";
        SQL.ResultSetWrapper cursor = new SQL.ResultSetWrapper();
        try {
            cursor = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
                    b4xpages._mainpage(ba)._sql.ExecQuery2(query, new String[] {tema}));
            if (cursor.getRowCount() > 0) {
                cursor.setPosition(0);
                new LabelWrapper();
                _lbresumo = new LabelWrapper();
                new LabelWrapper();
                _lbespecial = new LabelWrapper();
                LabelWrapper lbTitulo = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                        (TextView) map.GetValueAt(0));
                _lbresumo = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                        (TextView) map.GetValueAt(1));
                LabelWrapper lbId = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                        (TextView) map.GetValueAt(2));
                _lbespecial = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                        (TextView) map.GetValueAt(3));
                lbTitulo.setText(BA.ObjectToCharSequence(cursor.GetString("titulo")));
                lbId.setText(BA.ObjectToCharSequence(cursor.GetString("id")));
                _lbresumo.setText(BA.ObjectToCharSequence(funcoes._resumirtexto(ba, cursor.GetString("observ"),
                        starter._tamanhoresumo)));
                LabelWrapper lbEspecial = _lbespecial;
                // The bold typeface is only applied when a row was found.
                lbEspecial.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
            }
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("66684705", BA.ObjectToString(Common.LastException(ba)), 0);
        }
        cursor.Close();
        return "";
    }

    /**
     * The ad load starts at once, and the returned wrapper lets the caller wait for it to finish.
     */
    public Common.ResumableSubWrapper _loadnativead(String style, String adUnit, String unitId, int width,
            int height) throws Exception {
        ResumableSub_LoadNativeAd ad = new ResumableSub_LoadNativeAd(this, style, adUnit, unitId, width, height);
        ad.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), ad);
    }
}
