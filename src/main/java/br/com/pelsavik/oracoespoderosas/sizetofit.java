/*
 * Static helper that shrinks a label's font until its text fits the label's height.
 */
package br.com.pelsavik.oracoespoderosas;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.StringUtils;

/** Code module: fits a label's font to its size. */
public class sizetofit {
	private static sizetofit mostCurrent = new sizetofit();
	public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
	}
	public Common __c = null;
	public static StringUtils _su = null;

public static String  _process_globals() throws Exception{
_su = new StringUtils();
return "";
}
/** Sets the text and the largest font size (from 40 down to 6) at which it fits the label's height. */
public static String  _expandfont(BA _ba,LabelWrapper _lbl,String _text) throws Exception{
// Recreated here so the call also works when process globals have not run.
if (_su == null) _su = new StringUtils();
_lbl.setText(BA.ObjectToCharSequence(_text));
float _size = 40;
_lbl.setTextSize(_size);
// Each pass measures at the size just set, one point smaller; at 6 the loop stops even if the text
// still overflows.
while (_size > 6 && _su.MeasureMultilineTextHeight(_lbl.getObject(),BA.ObjectToCharSequence(_text)) > _lbl.getHeight()) {
_size = _size - 1;
_lbl.setTextSize(_size);
 }
return "";
}
}
