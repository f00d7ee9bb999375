/*
 * Standalone error activity. onCreate builds its own BA and raises activity_create at once, which
 * lays out a title, the log captured by starter in a scroll view, and a close button, all in
 * pixels taken from the screen size. Unlike main, it neither runs process globals nor waits for
 * starter, and reads starter._log_buffer directly.
 */
package br.com.pelsavik.oracoespoderosas;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ScrollView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;

/** The error screen that starter._application_error opens after a crash: it shows the captured log. */
public class msgerro extends Activity {
	public static msgerro mostCurrent;
	public static BA processBA;
	public BA activityBA;
	BALayout layout;

	public static Class<?> getObject() {
		return msgerro.class;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(getApplicationContext(), null, null, "br.com.pelsavik.oracoespoderosas", "br.com.pelsavik.oracoespoderosas.msgerro");
			processBA.loadHtSubs(msgerro.class);
		}
		layout = new BALayout(this);
		setContentView(layout);
		activityBA = new BA(this, layout, processBA, "br.com.pelsavik.oracoespoderosas", "br.com.pelsavik.oracoespoderosas.msgerro");
		activityBA.activity = this;
		activityBA.loadHtSubs(msgerro.class);
		activityBA.raiseEvent(null, "activity_create", true);
	}

	public Common __c = null;
	public LabelWrapper _lbtitulo = null;
	public LabelWrapper _lblog = null;
	public ButtonWrapper _btnfechar = null;

	public static String _activity_create(boolean _firsttime) throws Exception {
		msgerro m = mostCurrent;
		// Screen size in pixels, the base for every width and height below.
		int w = m.getResources().getDisplayMetrics().widthPixels, h = m.getResources().getDisplayMetrics().heightPixels;
		m.layout.setBackgroundColor(Colors.White);
		m._lbtitulo = new LabelWrapper();
		m._lbtitulo.Initialize(m.activityBA, "");
		m._lbtitulo.setText(BA.ObjectToCharSequence("Ocorreu um erro inesperado. Registro:"));
		m._lbtitulo.setTextSize(18);
		m._lbtitulo.setTextColor(Colors.Black);
		// Every row keeps a 10 dip margin on each side, hence a width of w minus 20 dip.
		m.layout.addView(m._lbtitulo.getObject(), new BALayout.LayoutParams(Common.DipToCurrent(10), Common.DipToCurrent(10), w - Common.DipToCurrent(20), Common.DipToCurrent(30)));
		// the log captured by starter (logcat and the stack trace)
		m._lblog = new LabelWrapper();
		m._lblog.Initialize(m.activityBA, "");
		// The label stays empty when starter never filled the buffer.
		m._lblog.setText(BA.ObjectToCharSequence(starter._log_buffer == null ? "" : starter._log_buffer.ToString()));
		m._lblog.setTextSize(11);
		m._lblog.setTextColor(Colors.DarkGray);
		ScrollView sv = new ScrollView(m);
		sv.addView(m._lblog.getObject());
		// The scroll area starts at 45 dip and is h minus 120 dip high, so it ends 75 dip above
		// the bottom, 5 dip above the button.
		m.layout.addView(sv, new BALayout.LayoutParams(Common.DipToCurrent(10), Common.DipToCurrent(45), w - Common.DipToCurrent(20), h - Common.DipToCurrent(120)));
		m._btnfechar = new ButtonWrapper();
		// The event name "btnFechar" makes a click run _btnfechar_click.
		m._btnfechar.Initialize(m.activityBA, "btnFechar");
		m._btnfechar.setText(BA.ObjectToCharSequence("Fechar"));
		// The button spans from h minus 70 dip to h minus 20 dip.
		m.layout.addView(m._btnfechar.getObject(), new BALayout.LayoutParams(Common.DipToCurrent(10), h - Common.DipToCurrent(70), w - Common.DipToCurrent(20), Common.DipToCurrent(50)));
		return "";
	}

	public static String _btnfechar_click() throws Exception {
		mostCurrent.finish();
		return "";
	}

	public static String _process_globals() throws Exception {
		return "";
	}
}
