/*
 * Chooses which promotional sticker app to show, and computes a file index that changes with the
 * date and the time of day. get_daily_file_index multiplies the day of the month by a month
 * factor, then scales the result by the part of the day. _loadstickerinfo picks a promotion type
 * from the seasonal checks in funcoes and from random draws, fills the caller's two labels, and
 * stores the extra message, image name and button text in the starter module's fields. It then
 * loads the matching asset image into the given ImageView. Both static methods reach other modules
 * through the module references held on mostCurrent.
 */
package br.com.pelsavik.oracoespoderosas;

import anywheresoftware.b4a.BA;

public class loadinfo {
	/**
	 * Shared instance that the static methods use to reach the other modules' references.
	 */
	private static loadinfo mostCurrent = new loadinfo();
    public static Object getObject() {
		// Always throws, so no object can be obtained for this module.
		throw new RuntimeException("Code module does not support this method.");
	}
	 public anywheresoftware.b4a.keywords.Common __c = null;
	public b4a.example.dateutils _dateutils = null;
	public br.com.pelsavik.oracoespoderosas.main _main = null;
	public br.com.pelsavik.oracoespoderosas.historico _historico = null;
	public br.com.pelsavik.oracoespoderosas.starter _starter = null;
	public br.com.pelsavik.oracoespoderosas.funcoes _funcoes = null;
	public br.com.pelsavik.oracoespoderosas.alarme _alarme = null;
	public br.com.pelsavik.oracoespoderosas.cholidays _cholidays = null;
	public br.com.pelsavik.oracoespoderosas.dbutils3 _dbutils3 = null;
	public br.com.pelsavik.oracoespoderosas.firebasemessaging _firebasemessaging = null;
	public br.com.pelsavik.oracoespoderosas.msgerro _msgerro = null;
	public br.com.pelsavik.oracoespoderosas.receiverjobs _receiverjobs = null;
	public scalexy _scalexy = null;
	public sizetofit _sizetofit = null;
	public b4xcollections _b4xcollections = null;
	public b4xpages _b4xpages = null;
	public dbutils _dbutils = null;
	public httputils2service _httputils2service = null;
	public xuiviewsutils _xuiviewsutils = null;

/**
 * The module keeps no process-wide state, so this only returns an empty string.
 */
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Returns base × 1, 2 or 3, where base is day of month × month factor. Example: on day 15 of month
 * 5 the factor is 5 % 3 + 1 = 3 and the base is 45. That gives 135 at 20:00, 90 at 14:00 and 45 at
 * 09:00. The result ranges from 1 to 31 × 3 × 3 = 279.
 */
public static int _get_daily_file_index(BA ba) throws Exception{
int _mes_atual = 0;
int _dia_mes = 0;
int _hora_atual = 0;
int _minuto_atual = 0;
int _id_file = 0;
int _id_file_max_madrugada = 0;
int _id_file_max_tarde = 0;
int _id_file_max_noite = 0;
if ((mostCurrent._funcoes._check_device_developer(ba))) { 
anywheresoftware.b4a.keywords.Common.LogImpl("639452673","ArqVideo",anywheresoftware.b4a.keywords.Common.Colors.Green);
 };
_dia_mes = anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
// month reduced to a factor from 1 to 3
_mes_atual = (int) (anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow())%3+1);
// This sets the app-wide DateTime time format as a side effect; the hour and minute below are read
// numerically and do not depend on it.
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("HH:mm:ss");
_hora_atual = anywheresoftware.b4a.keywords.Common.DateTime.GetHour(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
_minuto_atual = anywheresoftware.b4a.keywords.Common.DateTime.GetMinute(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
_id_file_max_madrugada = (int) ((_dia_mes*_mes_atual)*1);
_id_file_max_tarde = (int) ((_dia_mes*_mes_atual)*2);
_id_file_max_noite = (int) ((_dia_mes*_mes_atual)*3);
// evening uses the tripled index, afternoon the doubled one, otherwise the base index
if (_hora_atual>=18 && _minuto_atual>=0 && _hora_atual<24 && _minuto_atual<=59) { 
_id_file = _id_file_max_noite;
 }else if(_hora_atual>=13 && _minuto_atual>=0 && _hora_atual<18 && _minuto_atual<=59) { 
_id_file = _id_file_max_tarde;
 }else {
_id_file = _id_file_max_madrugada;
 };
// Debug output is written only on the developer device.
if ((mostCurrent._funcoes._check_device_developer(ba))) { 
anywheresoftware.b4a.keywords.Common.LogImpl("639452714","(DEV) hora_atual: "+BA.NumberToString(_hora_atual),anywheresoftware.b4a.keywords.Common.Colors.Yellow);
anywheresoftware.b4a.keywords.Common.LogImpl("639452715","dia_mes: "+BA.NumberToString(_dia_mes),anywheresoftware.b4a.keywords.Common.Colors.Yellow);
anywheresoftware.b4a.keywords.Common.LogImpl("639452716","arq_dia: "+BA.NumberToString(_id_file),anywheresoftware.b4a.keywords.Common.Colors.Yellow);
 };
return _id_file;
}
/**
 * Expects at least two labels: index 0 receives the title and index 1 the description. Mother's
 * Day is checked before Easter, so type 8 wins when both periods apply. B4A's Rnd excludes its
 * upper bound, so Easter yields type 6 or 7 and other dates yield 1 to 3. Every type drawn
 * therefore matches one case below.
 */
public static String  _loadstickerinfo(BA ba,anywheresoftware.b4a.objects.LabelWrapper[] _labels_texto,anywheresoftware.b4a.objects.ImageViewWrapper _imagemview1) throws Exception{
String _nome_pacote = "";
String _mensagem_adicional = "";
String _titulo_figurinha = "";
String _descricao_figurinha = "";
int _tipo_imagem = 0;
int _sub_tipo = 0;
String _img_name = "";
anywheresoftware.b4a.objects.LabelWrapper _lbl_titulo = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl_descricao = null;
if ((mostCurrent._funcoes._ismothersdayperiod(ba))) { 
_tipo_imagem = (int) (8);
 }else if(mostCurrent._funcoes._iseasterperiod(ba)) { 
_tipo_imagem = anywheresoftware.b4a.keywords.Common.Rnd((int) (6),(int) (8));
 }else {
_tipo_imagem = anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (4));
 };
// switchObjectToInt yields the position of the matching value, -1 when none matches
switch (BA.switchObjectToInt(_tipo_imagem,(int) (1),(int) (2),(int) (3),(int) (6),(int) (7),(int) (8))) {
case 0: {
_titulo_figurinha = "Figurinhas de Jesus";
_descricao_figurinha = "Compartilhe os ENSINAMENTOS DE CRISTO usando lindas FIGURINHAS para WhatsApp e Telegram. Clique e confira...";
_mensagem_adicional = "Compartilhe lindas figurinhas com frases de bom dia, bênçãos, Salmos...";
_nome_pacote = "br.com.aplicativosejogos.jesusstickers";
 break; }
case 1: {
_titulo_figurinha = "Figurinhas da Bíblia";
_descricao_figurinha = "Compartilhe lindas FIGURINHAS e imagens para status com MENSAGENS BÍBLICAS. Clique e confira...";
_mensagem_adicional = "Compartilhe lindas figurinhas com Versículos, Provérbios, Salmos...";
_nome_pacote = "br.com.aplicativosejogos.bibliastickers";
 break; }
case 2: {
_titulo_figurinha = "Figurinhas de Gratidão";
_descricao_figurinha = "Compartilhe todo o sentimento de GRATIDÃO em lindas FIGURINHAS.... Clique e confira...";
_mensagem_adicional = "Compartilhe lindas figurinhas com frases de gratidão...";
_nome_pacote = "br.com.aplicativosejogos.stickers.gratitude";
 break; }
// Cases 3 to 5 are the seasonal types 6, 7 and 8.
case 3: {
_titulo_figurinha = "Cartões e Figurinhas de Páscoa";
_descricao_figurinha = "Compartilhe a mensagem de esperança da Páscoa em lindos CARTÕES e FIGURINHAS. Clique e confira...";
_mensagem_adicional = "Compartilhe lindas figurinhas e cartões com mensagens de Páscoa...";
_nome_pacote = "br.com.pelsavik.easter";
 break; }
case 4: {
_titulo_figurinha = "Figurinhas de Jesus (Páscoa)";
_descricao_figurinha = "Compartilhe a felicidade da ressurreição de Cristo em lindas FIGURINHAS para WhatsApp e Telegram. Clique e confira...";
_mensagem_adicional = "Compartilhe lindas figurinhas com mensagens de Páscoa, frases de bom dia, bênçãos, Salmos...";
_nome_pacote = "br.com.aplicativosejogos.jesusstickers";
 break; }
case 5: {
_titulo_figurinha = "Feliz Dia das Mães";
_descricao_figurinha = "Compartilhe a felicidade desta data especial em lindos CARTÕES e FIGURINHAS. Clique e confira...";
_mensagem_adicional = "Crie e compartilhe lindos cartões figurinhas com mensagens para as Mães...";
_nome_pacote = "br.com.aplicativosejogos.maes";
 break; }
}
;
// The variant is 1 or 2, and the image path combines both numbers: type 7 with variant 2 gives
// "1/7-2.webp" in the assets folder.
_sub_tipo = anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (3));
_img_name = "1/"+BA.NumberToString(_tipo_imagem)+"-"+BA.NumberToString(_sub_tipo)+".webp";
_lbl_titulo = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_descricao = new anywheresoftware.b4a.objects.LabelWrapper();
// These are the caller's own views, so the text set below appears on screen.
_lbl_titulo = _labels_texto[(int) (0)];
_lbl_descricao = _labels_texto[(int) (1)];
_lbl_titulo.setText(BA.ObjectToCharSequence(_titulo_figurinha));
_lbl_descricao.setText(BA.ObjectToCharSequence(_descricao_figurinha));
// the package of the advertised app travels in the description label's tag
_lbl_descricao.setTag((Object)(_nome_pacote));
_lbl_descricao.SetVisibleAnimated((int) (200),anywheresoftware.b4a.keywords.Common.True);
// These values go into the starter module's fields, so they outlive this call.
mostCurrent._starter._pendingtext5 = _mensagem_adicional;
mostCurrent._starter._img_url = _img_name;
mostCurrent._starter._pendingtext6 = "Instalar App";
// img_url was just built with a "1/" prefix, so it is never empty at this point. InitializeSample
// decodes the asset subsampled against a target of 300 × 300 dip.
if ((mostCurrent._starter._img_url.length()>0)) { 
mostCurrent._starter._img_bmp.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_img_name,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)));
_imagemview1.setBitmap((android.graphics.Bitmap)(mostCurrent._starter._img_bmp.getObject()));
 };
return "";
}
}
