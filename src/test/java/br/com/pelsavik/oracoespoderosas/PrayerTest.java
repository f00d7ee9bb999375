/*
 * Robolectric tests for the prayer pages: listing a category or the favourites, reading a prayer,
 * text-to-speech, favourites, sharing and decoding of stored texts. start() starts the local
 * server and walks the onboarding. The helpers then find views by text or position in the live
 * hierarchy, tap them and idle 600 ms so each page transition settles before AppHost.topPage() is
 * checked. Database checks read the oracoes table directly through the main page's _sqltemp.
 * Subscription is granted mid-test by feeding a test purchase to starter._handle_subs_purchase.
 */
package br.com.pelsavik.oracoespoderosas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.BillingClientWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.keywords.DateTime;

import b4a.example.dateutils;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Prayer jobs: list a category or the favourites, read a prayer, favourite it, listen to it, share it. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "anywheresoftware.b4a.keywords.DateTime")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PrayerTest {
	/**
	 * Each test gets its own AppHost, because JUnit makes a new instance for every test.
	 */
	AppHost host = new AppHost();

	/** Starts the app as main does and taps through the first-run onboarding to the main page. */
	main start() throws Exception {
		AppHost.startServer();
		host.toMainPage();
		return host.activity;
	}

	b4xmainpage mp() {
		// Looked up again on each call from b4xpages, so it always returns the current main page
		// object.
		return b4xpages._mainpage(host.activity.activityBA);
	}

	/**
	 * Every tap waits 600 ms so dialogs, page switches and animations settle before the next
	 * assertion.
	 */
	void tap(View v) throws Exception {
		v.performClick();
		host.idle(600);
	}

	/** The round button above a category's name on the main page. */
	static View category(View v, String name) {
		// Depth-first search for a TextView with exactly this text whose parent's first child is a
		// Button; it returns that button, or null if nothing matches.
		if (v instanceof TextView && ((TextView) v).getText().toString().equals(name)
				&& ((ViewGroup) v.getParent()).getChildAt(0) instanceof android.widget.Button)
			return ((ViewGroup) v.getParent()).getChildAt(0);
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				View f = category(((ViewGroup) v).getChildAt(i), name);
				if (f != null)
					return f;
			}
		return null;
	}

	/** The titles of the rows shown in Page_Listagem's list, top to bottom, and each row's panel. */
	List<View> rows(pagelistagem pl) {
		List<View> out = new ArrayList<>();
		// The list view's first child holds the rows, so its children are the rows in display
		// order.
		ViewGroup inner = (ViewGroup) ((ViewGroup) pl._listview.getObject()).getChildAt(0);
		for (int i = 0; i < inner.getChildCount(); i++)
			out.add(inner.getChildAt(i));
		return out;
	}

	static String rowText(View row, int child) {
		// Each row's first child is a panel: child 0 is the title and child 1 is the summary.
		return ((TextView) ((ViewGroup) ((ViewGroup) row).getChildAt(0)).getChildAt(child)).getText().toString();
	}

	pagelistagem openCategory(String name) throws Exception {
		tap(category(host.activity.getWindow().getDecorView(), name));
		assertTrue(AppHost.topPage() instanceof pagelistagem);
		return (pagelistagem) AppHost.topPage();
	}

	pagelerprece openRow(pagelistagem pl, String title) throws Exception {
		// Opens the first row whose title matches exactly; with no match the test fails here
		// rather than with a null later.
		for (View row : rows(pl))
			if (rowText(row, 0).equals(title)) {
				tap(row);
				assertTrue(AppHost.topPage() instanceof pagelerprece);
				return (pagelerprece) AppHost.topPage();
			}
		throw new AssertionError("no row " + title);
	}

	String raw(String column, String id) {
		// A parameterized query for one column of one prayer row; the values come back raw,
		// including the encoded prayer text.
		return mp()._sqltemp.ExecQuerySingleResult2("SELECT " + column + " FROM oracoes WHERE id = ?", new String[] {id});
	}

	void subscribe() throws Exception {
		// Builds a test purchase for the subscription product starter._sku_id2 and passes it to
		// the app's purchase handler; a status of 1 confirms the subscription was accepted.
		starter._handle_subs_purchase((BillingClientWrapper.PurchaseWrapper) AbsObjectWrapper.ConvertToWrapper(
				new BillingClientWrapper.PurchaseWrapper(), BillingClientWrapper.setTestPurchase("subs", starter._sku_id2)));
		host.idle(600);
		assertEquals(1, starter._subs_status);
	}

	// ---- job 1: a category's prayers and the favourites, opened from the main page ----

	@Test
	public void listsACategoryAndTheFavouritesAndOpensAPrayer() throws Exception {
		start();
		pagelistagem pl = openCategory("Pessoal");
		assertEquals("Pessoal", pl._actionbar._lbltitle.getText());
		List<View> rows = rows(pl);
		assertEquals("Oração por paz interior", rowText(rows.get(0), 0));
		assertEquals("Senhor, acalma o meu coração e dá-me a tua paz.", rowText(rows.get(0), 1));
		pagelerprece pr = openRow(pl, "Oração por paz interior");
		// Opening a row stores its prayer id in starter._selectedid.
		assertEquals("1", starter._selectedid);
		assertEquals("Oração por paz interior", pr._lbtitulodlg.getText());
		tap(pr._btncancelar1.getObject());
		assertSame(pl, AppHost.topPage());
		// the action bar's home button goes back to the main page
		tap(((ViewGroup) pl._actionbar._getpanel().getObject()).getChildAt(findImage(pl)));
		assertSame(mp()._pmain, AppHost.topPage());
		// This menu button reopens the same listing page, now showing the favourites, in the order
		// asserted below.
		tap(mp()._pmain._btnmenu3.getObject());
		assertSame(pl, AppHost.topPage());
		List<String> titles = new ArrayList<>();
		for (View r : rows(pl))
			titles.add(rowText(r, 0));
		assertEquals(List.of("Oração por paz interior", "Oração pela saúde"), titles);
		// a tap outside the rows (index -1) opens nothing
		pl._ulv_itemclick(-1L, 0, new PanelWrapper());
		assertSame(pl, AppHost.topPage());
	}

	/**
	 * Returns the index of the first ImageView in the action bar, or fails the test if there is
	 * none.
	 */
	int findImage(pagelistagem pl) throws Exception {
		ViewGroup bar = (ViewGroup) pl._actionbar._getpanel().getObject();
		for (int i = 0; i < bar.getChildCount(); i++)
			if (bar.getChildAt(i) instanceof ImageView)
				return i;
		throw new AssertionError("no home button");
	}

	// ---- job 2: read a prayer, listen, Amém, arrows, share; the ads end in their failure paths ----

	@Test
	public void readsListensSaysAmenAndShares() throws Exception {
		start();
		pagelerprece pr = openRow(openCategory("Família"), "Oração pela família");
		// first reading: the text-to-speech notice once, then the prayer is read aloud
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		host.answer(AlertDialog.BUTTON_POSITIVE);
		assertEquals(true, starter._kvs._getdefault("avisotts", false));
		String text = pr._lboracao.getText();
		assertTrue(text.startsWith("Pai querido, coloco diante de ti a minha família."));
		// The text spoken aloud is exactly the prayer shown in the label.
		assertEquals(text, shadowOf(pr._tts.getObject()).getLastSpokenText());
		assertTrue(pr._acswitchler.getChecked());
		assertEquals("Favoritar", pr._lbfavoritar.getText());
		// Amém: grey text and the animated label, restored when the animation ends
		pr._btnamem1.getObject().performClick();
		assertFalse(pr._btnamem1.getEnabled());
		assertTrue(pr._lbamem.getVisible());
		assertEquals("Amém", shadowOf(pr._tts.getObject()).getLastSpokenText());
		host.idle(2500);
		assertTrue(pr._btnamem1.getEnabled());
		assertFalse(pr._lbamem.getVisible());
		// the switch off stops reading and is remembered
		tap(pr._acswitchler.getObject());
		// Turning the switch off stores autoler as false and shows a confirmation toast.
		assertEquals(false, starter._kvs._getdefault("autoler", true));
		assertEquals("Leitura automática desativada", ShadowToast.getTextOfLatestToast());
		// share: the dialog with the summary, the arrow toggles between the end and the start
		tap(pr._btnshare.getObject());
		assertTrue(pr._pdialogo.getVisible());
		assertEquals("Pai, abençoa o meu lar e une a minha família no teu amor.", pr._lbresumo2.getText());
		// The share dialog opens scrolled to the end, so _scrollheight equals the label's height;
		// the up arrow sets it to 0.
		assertEquals(pr._lboracao.getHeight(), pr._scrollheight);
		tap(pr._btnsetaup.getObject());
		assertEquals(0, pr._scrollheight);
		tap(pr._btnshare2.getObject());
		Intent sent = shadowOf(host.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, sent.getAction());
		assertEquals("content://" + host.activity.getPackageName() + ".provider/external_files/compartilhaoracao.jpg",
				sent.getExtras().get(Intent.EXTRA_STREAM).toString());
		assertTrue(new java.io.File(starter._external_dir, "compartilhaoracao.jpg").length() > 0);
		// back closes the dialog first, then the page
		host.activity.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
		host.idle(600);
		assertFalse(pr._pdialogo.getVisible());
		assertSame(pr, AppHost.topPage());
		// no ad is served: the interstitial is not ready and both ads end in their failure events
		assertFalse(pr._mwadi.getReady());
		assertTrue(logged("mwadi failed"));
		assertTrue(logged("Nat100 failed"));
	}

	static boolean logged(String text) {
		// Searches only log entries under the B4A tag for a message containing the text.
		for (ShadowLog.LogItem l : ShadowLog.getLogsForTag("B4A"))
			if (l.msg.contains(text))
				return true;
		return false;
	}

	// ---- job 3: the daily prayer and the special prayer from the main page ----

	@Test
	public void dailyAndSpecialPrayersFromTheMainPage() throws Exception {
		// a Monday: the new week brings the special prayer's block
		AppHost.clock(AppHost.at(2026, 12, 21, 9, 0));
		start();
		pagemain pm = mp()._pmain;
		String day = BA_n(DateTime.GetDayOfMonth(DateTime.getNow()));
		String dailyId = pm._lbidprece.getText();
		// The daily prayer is the row whose ordem equals today's day of the month.
		assertEquals(day, raw("ordem", dailyId));
		tap(pm._pnlprecedia.getObject());
		pagelerprece pr = (pagelerprece) AppHost.topPage();
		assertEquals("Oração para " + funcoes._getlongdayname(pr.ba, DateTime.getNow()) + ", " + day + " de "
				+ funcoes._capitalizefirst(pr.ba, dateutils._getmonthname(pr.ba, DateTime.getNow())), pr._lbtitulodlg.getText());
		// The stored text is encoded; XOR with starter._cipher_key gives the text shown.
		assertEquals(funcoes._xorstring(pr.ba, raw("oracao", dailyId), starter._cipher_key), pr._lboracao.getText());
		// daily prayers offer no favourite
		assertFalse(pr._pnlfavorito.getVisible());
		// Dismisses the text-to-speech notice before closing the page.
		host.answer(AlertDialog.BUTTON_POSITIVE);
		tap(pr._btncancelar1.getObject());
		assertSame(pm, AppHost.topPage());
		// the special prayer's block is on the main page on special days only (holidays, Mondays, weekends)
		String specialId = pm._lbidprece10.getText();
		assertEquals("Especiais", raw("tipo", specialId));
		tap((View) pm._pnlpreceespecial.getObject());
		assertSame(pr, AppHost.topPage());
		assertEquals(pm._lbmsgespecial.getText(), pr._lbtitulodlg.getText());
		assertEquals(raw("titulo", specialId), pr._lbtitulodlg.getText());
		tap(pr._btncancelar1.getObject());
		// without a connection a free user is told to connect, and nothing opens
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService("connectivity");
		// With no active network, a free user's tap only shows a toast and the main page stays on
		// top.
		shadowOf(cm).setActiveNetworkInfo(null);
		tap(pm._pnlprecedia.getObject());
		assertSame(pm, AppHost.topPage());
		assertEquals("É necessário conexão de internet para acessar as orações!", ShadowToast.getTextOfLatestToast());
	}

	/**
	 * Plain String.valueOf, used so the day matches the text stored in the ordem column.
	 */
	static String BA_n(int n) {
		return String.valueOf(n);
	}

	// ---- rules: favourite toggling ----

	@Test
	public void favouriteIsForSubscribersAndTogglesTheRowAndTheCount() throws Exception {
		start();
		pagelistagem pl = openCategory("Trabalho");
		pagelerprece pr = openRow(pl, "Oração pelo trabalho");
		host.answer(AlertDialog.BUTTON_POSITIVE);
		// The favourites count before any change, against which both toggles are checked.
		int before = funcoes._countfavoriterows(pr.ba);
		// a free user gets the premium offer; Cancel changes nothing
		tap(pr._btnfavoritar.getObject());
		assertEquals("Versão Gratuita", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
		// The neutral button cancels the premium offer, and prayer 3 stays unmarked in the table.
		host.answer(AlertDialog.BUTTON_NEUTRAL);
		assertEquals("0", raw("favorita", "3"));
		assertSame(pr, AppHost.topPage());
		subscribe();
		tap(pr._btnfavoritar.getObject());
		assertEquals("1", raw("favorita", "3"));
		assertEquals("Favorita", pr._lbfavoritar.getText());
		assertEquals(before + 1, funcoes._countfavoriterows(pr.ba));
		// starter._alt_fav is set when a favourite changes.
		assertTrue(starter._alt_fav);
		tap(pr._btnfavoritar.getObject());
		assertEquals("0", raw("favorita", "3"));
		assertEquals("Favoritar", pr._lbfavoritar.getText());
		assertEquals(before, funcoes._countfavoriterows(pr.ba));
		// A third toggle leaves the prayer marked, so it appears in the favourites list below.
		tap(pr._btnfavoritar.getObject());
		// the list of favourites shows it on the next visit
		tap(pr._btncancelar1.getObject());
		tap(((ViewGroup) pl._actionbar._getpanel().getObject()).getChildAt(findImage(pl)));
		tap(mp()._pmain._btnmenu3.getObject());
		List<String> titles = new ArrayList<>();
		for (View r : rows(pl))
			titles.add(rowText(r, 0));
		assertTrue(titles.contains("Oração pelo trabalho"));
		// taken out one by one from the list of favourites, the last one leaves it empty
		for (int i = titles.size(); i > 0; i--) {
			pr = openRow(pl, rowText(rows(pl).get(0), 0));
			tap(pr._btnfavoritar.getObject());
			tap(pr._btncancelar1.getObject());
		}
		assertEquals(0, funcoes._countfavoriterows(pr.ba));
		assertTrue(rows(pl).isEmpty());
		// An empty favourites list shows a toast that explains how to reload.
		assertEquals("Clique no botão no topo da tela para recarregar as orações!", ShadowToast.getTextOfLatestToast());
	}

	// ---- rules: the text decoding ----

	@Test
	public void xorStringIsItsOwnInverseAndTheStoredTextIsEncoded() throws Exception {
		String plain = "Senhor, abençoa o meu trabalho.";
		// Encoding and decoding use the same call with the same key, because XOR undoes itself.
		String coded = funcoes._xorstring(null, plain, "hidden195956");
		assertNotEquals(plain, coded);
		assertEquals(plain, funcoes._xorstring(null, coded, "hidden195956"));
		// a two-letter key XORs with each letter in turn, so equal letters cancel out
		assertEquals("AB", funcoes._xorstring(null, "AB", "zz"));
		// The single letter is XORed with both key letters in turn, so the key acts as the XOR of
		// all its letters.
		assertEquals(String.valueOf((char) ('A' ^ 'a' ^ 'b')), funcoes._xorstring(null, "A", "ab"));
	}

	// ---- rules: the share fallbacks when an app is missing or present ----

	@Test
	public void shareFallsBackWhenAppsAreMissing() throws Exception {
		start();
		// With activity checking on, intents that no installed activity can handle fail, which
		// drives each share button into its fallback.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		pagelerprece pr = openRow(openCategory("Estudos"), "Oração pelos estudos");
		host.answer(AlertDialog.BUTTON_POSITIVE);
		tap(pr._btnshare.getObject());
		tap(pr._btnface.getObject());
		assertEquals("Não foi possível compartilhar diretamente via Facebook!\nTente o botão Compartilhar",
				ShadowToast.getTextOfLatestToast());
		tap(pr._btntwitter.getObject());
		assertEquals("Twitter não disponível!", ShadowToast.getTextOfLatestToast());
		tap(pr._btninsta.getObject());
		assertEquals("Compartilhamento direto não disponível!\nContate nosso suporte.", ShadowToast.getTextOfLatestToast());
		// no WhatsApp: the offer to use another app; "Não" ends it, "Sim" takes the generic share
		tap(pr._btnwhats.getObject());
		assertEquals("WhatsApp não encontrado!", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
		// "Não" ends the offer without starting any activity.
		host.answer(AlertDialog.BUTTON_NEGATIVE);
		assertNull(shadowOf(host.activity).getNextStartedActivity());
		tap(pr._btnwhats.getObject());
		host.answer(AlertDialog.BUTTON_POSITIVE);
		// "Sim" tries the generic share; no activity resolves under activity checking, so the
		// unavailable toast appears.
		assertEquals("Opção não disponível!", ShadowToast.getTextOfLatestToast());
		// with WhatsApp installed the image goes straight to it
		installShareApp("com.whatsapp", "com.whatsapp.ContactPicker");
		tap(pr._btnwhats.getObject());
		Intent sent = shadowOf(host.activity).getNextStartedActivity();
		assertEquals(new ComponentName("com.whatsapp", "com.whatsapp.ContactPicker"), sent.getComponent());
		assertTrue(sent.getExtras().get(Intent.EXTRA_STREAM).toString().endsWith("/compartilhaoracao.jpg"));
	}

	/** An installed app with a launcher and an image SEND activity. */
	static void installShareApp(String pkg, String cls) throws Exception {
		org.robolectric.shadows.ShadowPackageManager spm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
		ComponentName c = new ComponentName(pkg, cls);
		// The component must exist before filters can be attached to it.
		spm.addActivityIfNotPresent(c);
		IntentFilter send = new IntentFilter(Intent.ACTION_SEND);
		send.addCategory(Intent.CATEGORY_DEFAULT);
		send.addDataType("image/*");
		spm.addIntentFilterForActivity(c, send);
		// The launcher filter makes the package look like an installed, launchable app.
		IntentFilter launch = new IntentFilter(Intent.ACTION_MAIN);
		launch.addCategory(Intent.CATEGORY_LAUNCHER);
		spm.addIntentFilterForActivity(c, launch);
	}
}
