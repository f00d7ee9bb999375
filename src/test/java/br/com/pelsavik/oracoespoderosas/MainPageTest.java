/*
 * Drives the app's main page under Robolectric as a user would, by tapping texts, swiping the
 * drawer open and answering dialogs, then checks the stored settings, the page on top, the
 * activities started, the scheduled alarms and the toasts. Each test begins in start(), which
 * boots the host, writes a fixed set of key-value settings and the current hour, rebuilds the page
 * and drains any pending activity start. Helpers find views by their text through AppHost and idle
 * the host after each action so posted work and timers can run. Shared state lives in static
 * fields of starter and in the page object, so tests set those before calling rebuild.
 */
package br.com.pelsavik.oracoespoderosas;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.LabelWrapper;

import java.util.Calendar;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The main page (pagemain): its list, drawer, theme, reminders, rating, info dialogs and the pages it opens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainPageTest {
	/**
	 * The running host owns the activity; m and pm are read from it in start and again in restart,
	 * so neither may be kept across a restart.
	 */
	AppHost host;
	main m;
	pagemain pm;

	@Before
	public void start() throws Exception {
		AppHost.startServer();
		host = new AppHost();
		// The main page object is taken from the host once it has been shown.
		pm = host.toMainPage()._pmain;
		m = host.activity;
		// each test starts from these settings
		Object[][] settings = {{"alarme", false}, {"avisorank2", true}, {"lastrank", DateTime.getNow()}, {"temaescuro", false}, {"painosso", ""},
				{"notif_manha", "08:00"}, {"notif_tarde", "12:00"}, {"notif_noite", "18:00"}, {"video_dia", 0}, {"show_onboard2", true}};
		// Every key is written explicitly, so no test depends on values left by the app's defaults
		// or by an earlier test.
		for (Object[] kv : settings)
			starter._kvs._put((String) kv[0], kv[1]);
		// Hour 12 maps to the light colours in darkColoursByTheStoredChoiceOrTheHour, so each test
		// starts on the light theme unless it changes the hour.
		starter._hora_atual = 12;
		// Clearing this flag lets the reminder block be built again on the next rebuild.
		pm._lembretemostrado = false;
		rebuild();
		// Discards any activity start queued during startup, so a later nextIntent returns only
		// what the test itself triggered.
		nextIntent();
	}

	// ---------- helpers ----------

	/** Taps a text as a finger would: the nearest clickable view holding it gets the click. */
	void tap(String text) throws Exception {
		View v = AppHost.find(m.getWindow().getDecorView(), text);
		assertNotNull("nothing on screen reads " + text, v);
		while (!v.isClickable()) v = (View) v.getParent();
		v.performClick();
		// Idling lets the click handler, the dialogs it posts and any animation finish before the
		// next assertion.
		host.idle(400);
	}

	void menu(String item) throws Exception {
		// Starting at x=2 puts the drag on the left edge, where the drawer opens. The two
		// assertions check that the item's handler also closes it.
		swipe(2, 200);
		assertTrue(pm._drawer._getleftopen());
		tap(item);
		assertFalse(pm._drawer._getleftopen());
	}

	/** Drags a finger across the middle of the page, from x0 to x1 (pixels), as MotionEvents on the page's base view. */
	void swipe(float x0, float x1) throws Exception {
		View root = (View) pm._rootpanel.getObject();
		// The drag runs along the vertical middle of the page's root view.
		float y = root.getHeight() / 2f;
		long t = android.os.SystemClock.uptimeMillis();
		root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x0, y, 0));
		// Five moves at 10 ms steps split the drag evenly. From 2 to 200 they land at 41.6, 81.2,
		// 120.8, 160.4 and 200.
		for (int i = 1; i <= 5; i++)
			root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 10, android.view.MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 5, y, 0));
		// The finger lifts at t+60, just after the fifth move.
		root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 60, android.view.MotionEvent.ACTION_UP, x1, y, 0));
		host.idle(300);
	}

	/** Taps the icon button of a category: the button next to its caption in the same small panel. */
	void tapIcon(String caption) throws Exception {
		View b = icon(m.getWindow().getDecorView(), caption);
		assertNotNull(caption, b);
		b.performClick();
		host.idle(400);
	}

	static View icon(View v, String caption) {
		// Leaf views cannot hold the icon-and-caption pair.
		if (!(v instanceof android.view.ViewGroup)) return null;
		android.view.ViewGroup g = (android.view.ViewGroup) v;
		// A match is a group with exactly two children: a Button first, then a TextView whose text
		// equals the caption exactly.
		if (g.getChildCount() == 2 && g.getChildAt(0) instanceof android.widget.Button && g.getChildAt(1) instanceof android.widget.TextView
				&& ((android.widget.TextView) g.getChildAt(1)).getText().toString().equals(caption))
			return g.getChildAt(0);
		// Depth-first search in child order, so the first matching panel wins.
		for (int i = 0; i < g.getChildCount(); i++) {
			View f = icon(g.getChildAt(i), caption);
			if (f != null) return f;
		}
		return null;
	}

	static AlertDialog dialog() {
		// Only the latest dialog is considered. A dismissed one reads as no dialog, so callers can
		// test for null.
		AlertDialog d = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		return d != null && d.isShowing() ? d : null;
	}

	static String dialogText() {
		AlertDialog d = dialog();
		assertNotNull("a dialog shows", d);
		// Title and message are joined by a newline. A missing title shows up as the text "null".
		return shadowOf(d).getTitle() + "\n" + shadowOf(d).getMessage();
	}

	/** Presses a dialog button by its caption (or a list item by its text). */
	void answer(String caption) throws Exception {
		AlertDialog d = dialog();
		assertNotNull("a dialog shows for " + caption, d);
		boolean done = false;
		// The buttons are tried in the order positive, neutral, negative. Only a visible button
		// whose caption matches exactly is pressed, and at most one.
		for (int b : new int[]{AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEUTRAL, AlertDialog.BUTTON_NEGATIVE})
			if (!done && d.getButton(b) != null && d.getButton(b).getVisibility() == View.VISIBLE && d.getButton(b).getText().toString().equals(caption)) {
				d.getButton(b).performClick();
				done = true;
			}
		// Falls back to the dialog's list items when no button matches, as the time pickers and
		// reading choices show items.
		if (!done) {
			CharSequence[] items = shadowOf(d).getItems();
			for (int i = 0; !done && i < items.length; i++)
				if (items[i].toString().equals(caption)) {
					shadowOf(d).clickOnItem(i);
					done = true;
				}
		}
		// Fails when neither a button nor an item carries the caption.
		assertTrue("no " + caption + " in " + shadowOf(d).getTitle(), done);
		host.idle(400);
	}

	static Intent nextIntent() {
		// Each call consumes one queued activity start, so two calls return different intents. On
		// null, the last toast is printed because it often says why nothing started.
		Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		if (i == null) System.out.println("no intent; last toast " + toast());
		return i;
	}

	static String top() {
		// The simple class name matches the page names the tests compare against, such as
		// "pagemain".
		return AppHost.topPage().getClass().getSimpleName();
	}

	void back() throws Exception {
		// An open dialog is dismissed first, then the main page is shown directly by name rather
		// than through the back key.
		if (dialog() != null) dialog().dismiss();
		b4xpages._showpage(m.activityBA, "Page_Main");
		host.idle(300);
	}

	static List<ShadowAlarmManager.ScheduledAlarm> alarms() {
		// Lists the alarms the shadow alarm service holds. Scheduling one replaces the earlier
		// one, as the tests expect a size of one.
		return shadowOf((AlarmManager) RuntimeEnvironment.getApplication().getSystemService("alarm")).getScheduledAlarms();
	}

	static String toast() {
		return ShadowToast.getTextOfLatestToast();
	}

	/** Builds the page again, as a start does: CreateMainScreen, then Appear fills the prayers. */
	void rebuild() throws Exception {
		// The screen is created first and Appear then fills it, in the same order as a start. The
		// 1000 ms idle lets the timers that fill the texts begin.
		pm._createmainscreen();
		pm._b4xpage_appear();
		host.idle(1000);
	}

	List<String> screen() {
		return AppHost.texts(m.getWindow().getDecorView());
	}

	// ---------- job 1: the main list ----------

	@Test
	public void mainListShowsTheBlocksOfTheDay() throws Exception {
		// Fifteen seconds of idling lets both typing timers run to the end before the texts are
		// read.
		host.idle(15000);
		List<String> t = screen();
		// Matches by suffix, so texts that begin with an icon glyph or a space still match.
		for (String s : new String[]{"Amém", "Converse com a Bíblia", " Ative os Lembretes de Oração",
				"Bíblia Sagrada", "Assinar", "Oração do dia", "Motivação do dia", "Pai Nosso", "Família", "Frase do dia", "Confira esta oração",
				"Vídeo do dia", "Assistir vídeo Premium", "Está gostando do app?"})
			assertTrue(s + " in " + t, t.stream().anyMatch(x -> x.endsWith(s)));
		// the daily prayer is the row of today's day of the month
		int day = DateTime.GetDayOfMonth(DateTime.getNow());
		// The daily prayer's id is 17 plus the day of the month, so on the 5th it reads "22".
		assertEquals(String.valueOf(17 + day), pm._lbidprece.getText());
		assertTrue(pm._lbmsgdia.getText().startsWith("Oração para " + funcoes._getlongdayname(m.activityBA, DateTime.getNow()) + ", "));
		// the random prayer is never a daily one, and its category is kept for its panel
		assertNotEquals("Diária", starter._tipoatual);
		assertEquals(starter._tipoatual, pm._lbtipo.getText());
		assertEquals("VÍDEO PREMIUM DO DIA " + day + "/" + DateTime.GetMonth(DateTime.getNow()), pm._lbvideopremium.getText());
		// Timer1 typed the verse, then Timer2 the phrase of the day
		assertEquals(pm._versetext, pm._lbsalmo.getText());
		assertTrue(pm._lbfraseorar.getVisible());
		assertEquals(funcoes._getdailyprayer(m.activityBA), pm._lbfraseorar.getText());
		// the verse header (photo, fade, verse) shows through the top of the list as it is drawn on its own
		View header = (View) pm._pfundo.getObject();
		int[] at = new int[2];
		header.getLocationInWindow(at);
		android.graphics.Bitmap screen = AppHost.draw(m.getWindow().getDecorView()), alone = AppHost.draw(header);
		int photo = ((View) pm._ivfundo.getObject()).getHeight();
		// Samples eighths of the photo height at x=4. For an 800-pixel photo the rows are 100,
		// 200, … 700.
		for (int y = photo / 8; y < photo; y += photo / 8)
			assertEquals("header row " + y, alone.getPixel(4, y), screen.getPixel(at[0] + 4, at[1] + y));
		// The target folder must exist before print writes the image into it.
		new java.io.File("target").mkdirs();
		host.print("main", "target/mainpage.png");
		// leaving the page while the verse is typed (as the first run's onboarding does) shows both texts whole
		rebuild();
		assertFalse(pm._lbfraseorar.getVisible());
		tap("Conversar");
		assertEquals(pm._versetext, pm._lbsalmo.getText());
		assertTrue(pm._lbfraseorar.getVisible());
		assertEquals(pm._lastphrase, pm._lbfraseorar.getText());
	}

	@Test
	public void blocksFollowTheSubscriptionTheAlarmAndTheRatingAnswer() throws Exception {
		// The block count for a free user is kept to compare with the subscriber's list.
		int free = pm._clv1._getsize();
		// a free user's banner has the ad's height
		assertEquals(funcoes._getadsize(m.activityBA).Height, pm._pbanner.getHeight());
		host.subscribe();
		starter._kvs._put("alarme", true);
		pm._lembretemostrado = true;
		starter._kvs._put("avisorank2", false);
		rebuild();
		List<String> t = screen();
		assertFalse(t.contains("Assinar"));
		assertFalse(t.contains(" Ative os Lembretes de Oração"));
		assertFalse(t.contains("Está gostando do app?"));
		// the subscribe card, the reminder, the rating and the ad block are gone
		assertEquals(free - 4, pm._clv1._getsize());
		// the premium video item carries its URL: base + group folder + "/" + day folded into 1..183
		int dia = DateTime.GetDayOfYear(DateTime.getNow());
		// Days of the year beyond 183 wrap back: day 200 becomes 17, while day 183 stays 183.
		dia = dia > 183 ? dia - 183 : dia;
		assertEquals(dia, pm._dia_ano);
		assertEquals(starter._videos_url + funcoes._getgroupletter(m.activityBA, dia) + "/" + dia, starter._url_prm);
	}

	@Test
	public void specialDaysComeFromCholidaysAndFillTheSpecialBlock() throws Exception {
		anywheresoftware.b4a.BA ba = m.activityBA;
		// Easter (Gregorian computus) and Mother's Day (second Sunday of May), from fixed years
		assertEquals("20/04/2025", DateTime.Date(cholidays._whenis_easterday2(ba, 2025)));
		assertEquals("05/04/2026", DateTime.Date(cholidays._whenis_easterday2(ba, 2026)));
		assertEquals("11/05/2025", DateTime.Date(cholidays._whenis_mothersday2(ba, 2025)));
		assertEquals("10/05/2026", DateTime.Date(cholidays._whenis_mothersday2(ba, 2026)));
		cholidays._tholidayis newYear = cholidays._whenis_newyearsday(ba, 2026);
		assertEquals("1/1/2026", newYear.Day + "/" + newYear.Month + "/" + newYear.Year);
		// each day's theme fills the special block with its prayer, in bold, with the id its panel opens
		pm._createlayoutpanel(pm._clv1._asview().getWidth(), "bloco10", 0);
		String[][] themes = {{"ano-novo", "Oração para o Ano Novo", "10"}, {"natal", "Oração de Natal", "11"}, {"dia-mae", "Oração pelas mães", "13"},
				{"paixao", "Oração da Sexta-feira da Paixão", "14"}, {"pascoa", "Oração de Páscoa", "15"}, {"nova-semana", "Oração para começar a semana", "16"},
				{"fim-semana", "Oração para o fim de semana", "17"}};
		for (String[] th : themes) {
			// Each theme sets both the caption and the id the panel opens, e.g. "pascoa" gives id
			// 15.
			pm._showspecialmessage(th[0]);
			assertEquals(th[1], pm._lbmsgespecial.getText());
			assertEquals(th[2], pm._lbidprece10.getText());
		}
		assertTrue(pm._lbespecial.getObject().getTypeface().isBold());
		// a theme without a prayer leaves the block as it was
		pm._showspecialmessage("sem-tema");
		assertEquals("Oração para o fim de semana", pm._lbmsgespecial.getText());
		// today's block: one special block exactly when a date rule or the weekday (Monday, Friday, Saturday) asks for it
		int wd = DateTime.GetDayOfWeek(DateTime.getNow());
		boolean special = funcoes._isnewyearseason(ba) || funcoes._ischristmasperiod(ba) || funcoes._isvalentinesday(ba) || funcoes._ismothersdayperiod(ba)
				|| funcoes._isgoodfriday(ba) || funcoes._iseasterperiod(ba) || wd == 2 || wd == 6 || wd == 7;
		// A fresh, uninitialised label means IsInitialized after the rebuild reports whether
		// today's special block was built.
		pm._lbmsgespecial = new LabelWrapper();
		rebuild();
		assertEquals(special, pm._lbmsgespecial.IsInitialized());
	}

	// ---------- job 2: drawer and bottom buttons ----------

	@Test
	public void drawerItemsAndBottomButtonsOpenWhatTheirCodeSays() throws Exception {
		// The drawer list holds 13 entries.
		assertEquals(13, pm._clvmenu._getsize());
		menu("Assinatura Premium");
		assertEquals("pageassina3", top());
		back();
		menu("Contato");
		Intent chooser = nextIntent();
		// Contato starts a chooser; the e-mail intent it wraps is read from EXTRA_INTENT.
		Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SENDTO, mail.getAction());
		assertEquals("suporte@empresa-exemplo.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
		menu("Política de Privacidade");
		assertEquals(starter._base_url + "politica-privacidade.html", nextIntent().getDataString());
		menu("Tipo de leitura do Pai Nosso");
		assertEquals("Tipo de Oração", shadowOf(dialog()).getTitle().toString());
		answer("Leitura 2 - Voz Feminina");
		// The reading "Leitura 2 - Voz Feminina" is stored as the number 3, and the page for the
		// prayer then opens.
		assertEquals(3, starter._kvs._get("painosso"));
		assertTrue(pm._lbconfig2.getText().endsWith("LEITURA 2 - VOZ FEMININA"));
		assertEquals("pagepainosso", top());
		back();
		menu("Apresentação");
		assertEquals("pageabertura", top());
		back();
		menu("Início");
		assertEquals("pagemain", top());
		menu("Reiniciar o app");
		// Reiniciar o app starts main again.
		assertEquals(main.class.getName(), nextIntent().getComponent().getClassName());
		// the bottom buttons
		tap("Conversar");
		assertEquals("pagechatlista", top());
		back();
		tap("Citações");
		assertEquals("pagedicas", top());
		back();
		// The favourites button is clicked through its wrapper rather than found by text.
		pm._btnmenu3.getObject().performClick();
		host.idle(400);
		assertEquals("pagelistagem", top());
		assertEquals("Favoritas", starter._selectedtype);
		back();
		tap("Vídeo");
		assertEquals("pagevideo", top());
		// Opening the video stores today's day of the year, and the new-video badge then hides.
		assertEquals(starter._dia_ano, starter._kvs._get("video_dia"));
		assertFalse(pm._lbnovovideo.getVisible());
	}

	// ---------- job 3: dark theme ----------

	@Test
	public void darkThemeIsForSubscribersAndRestartsTheApp() throws Exception {
		menu("Tema escuro");
		assertEquals("Tema escuro", shadowOf(dialog()).getTitle().toString());
		assertTrue(dialogText().contains("VERSÃO PREMIUM"));
		answer("Cancelar");
		// A free user who cancels leaves the theme key unset to true.
		assertEquals(false, starter._kvs._getdefault("temaescuro", false));
		host.subscribe();
		menu("Tema escuro");
		// For a subscriber the switch flips the stored value at once, then asks for a restart.
		assertEquals(true, starter._kvs._get("temaescuro"));
		assertEquals("Reiniciar o app", shadowOf(dialog()).getTitle().toString());
		answer("OK");
		// main starts again from the app's intent and builds its pages afresh: the content and the bottom bar are dark
		restart();
		assertEquals(0xFF1E1E1E, color(pm._pcontent));
		assertEquals(0xFF1E1E1E, color(pm._pnlbtnrodape2));
		menu("Tema escuro");
		assertEquals(false, starter._kvs._get("temaescuro"));
		answer("OK");
		restart();
		assertEquals(0xFFFFFFFF, color(pm._pnlbtnrodape2));
	}

	void restart() throws Exception {
		// The old activity and page belong to the previous run, so both fields are replaced with
		// the new ones.
		pm = host.restart()._pmain;
		m = host.activity;
	}

	static int color(anywheresoftware.b4a.objects.PanelWrapper panel) {
		return AppHost.color(panel.getObject());
	}

	@Test
	public void darkColoursByTheStoredChoiceOrTheHour() throws Exception {
		int dark = 0xFF7E5AF7, light = 0xFFDCDCDC;
		// Pairs of hour and expected theme colour: hours 3, 22 and 20 give the dark colour, hours
		// 12, 0 and 19 the light one.
		int[][] hours = {{3, dark}, {22, dark}, {12, light}, {0, light}, {20, dark}, {19, light}};
		for (int[] h : hours) {
			starter._hora_atual = h[0];
			rebuild();
			assertEquals("hour " + h[0], h[1], pm._cor_tema);
			// The bottom bar follows the theme: dark grey with the dark colour, white otherwise.
			assertEquals("hour " + h[0], h[1] == dark ? 0xFF1E1E1E : 0xFFFFFFFF, color(pm._pnlbtnrodape2));
			if (h[0] == 22)
				host.screenshot(System.getProperty("java.io.tmpdir") + "/main-22h.png");
		}
		// the dark theme, as a subscriber's switch stores it
		host.subscribe();
		// The stored dark choice wins over the hour set by the last loop pass, 19, which alone
		// gives light.
		starter._kvs._put("temaescuro", true);
		rebuild();
		assertEquals(dark, pm._cor_tema);
	}

	// ---------- job 4: reminders ----------

	@Test
	public void remindersSwitchOnAndOffAndTheirTimesAreSet() throws Exception {
		// The reminder block opens the alarm dialog; its message reports the current state.
		tap("Ative os Lembretes de Oração");
		assertTrue(dialogText().contains("Alarme: DESATIVADO"));
		answer("ATIVAR");
		assertEquals(true, starter._kvs._get("alarme"));
		assertEquals("Alarme ATIVADO", toast());
		// Switching the alarm on schedules a single alarm, and cancelling the dialog later leaves
		// it as it was.
		assertEquals(1, alarms().size());
		menu("Notificações");
		assertTrue(dialogText().contains("Alarme: ATIVADO"));
		answer("Cancelar");
		assertEquals(true, starter._kvs._get("alarme"));
		assertEquals(1, alarms().size());
		menu("Notificações");
		answer("DESATIVAR");
		assertEquals(false, starter._kvs._get("alarme"));
		assertEquals("Alarme DESATIVADO", toast());
		assertEquals(0, alarms().size());
		// the times: for subscribers, once exact alarms are allowed
		menu("Horários dos Lembretes");
		assertEquals("Horários dos Lembretes", shadowOf(dialog()).getTitle().toString());
		assertTrue(dialogText().contains("VERSÃO PREMIUM"));
		answer("Cancelar");
		host.subscribe();
		// Without permission for exact alarms, the times dialog is replaced by a toast.
		ShadowAlarmManager.setCanScheduleExactAlarms(false);
		menu("Horários dos Lembretes");
		assertEquals("Permissão de alarme NÃO ATIVADA!", toast());
		ShadowAlarmManager.setCanScheduleExactAlarms(true);
		menu("Horários dos Lembretes");
		// The times dialog is kept in a variable because each time picker opens on top of it, and
		// dialog() then returns the picker.
		AlertDialog cfg = dialog();
		assertEquals("08:00", pm._btnmanha.getText());
		pm._btnmanha.getObject().performClick();
		host.idle(300);
		assertEquals("Notificação da Manhã", shadowOf(dialog()).getTitle().toString());
		answer("07:00");
		pm._btnnoite.getObject().performClick();
		host.idle(300);
		// Cancelling the night picker leaves the night button at its saved value.
		dialog().cancel();
		host.idle(300);
		assertEquals("18:00", pm._btnnoite.getText());
		pm._btntarde.getObject().performClick();
		host.idle(300);
		answer("15:00");
		// The positive button stores all three shown times.
		cfg.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		host.idle(300);
		assertEquals("07:00", starter._kvs._get("notif_manha"));
		assertEquals("15:00", starter._kvs._get("notif_tarde"));
		assertEquals("18:00", starter._kvs._get("notif_noite"));
		// a cancelled dialog keeps the saved times
		menu("Horários dos Lembretes");
		cfg = dialog();
		assertEquals("07:00", pm._btnmanha.getText());
		pm._btnmanha.getObject().performClick();
		host.idle(300);
		answer("10:00");
		// The neutral button closes without saving, so the chosen 10:00 is dropped.
		cfg.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
		host.idle(300);
		assertEquals("07:00", starter._kvs._get("notif_manha"));
	}

	/** The next of the three stored hours, as the receiver is started at. */
	static long expectedNext(int... hours) {
		// Zero marks that no hour has been taken yet; any real trigger time is larger.
		long best = 0;
		for (int h : hours) {
			Calendar c = Calendar.getInstance();
			c.set(Calendar.HOUR_OF_DAY, h);
			c.set(Calendar.MINUTE, 0);
			c.set(Calendar.SECOND, 0);
			c.set(Calendar.MILLISECOND, 0);
			// An hour already past, or due at this very instant, moves to the same hour tomorrow.
			if (c.getTimeInMillis() <= System.currentTimeMillis()) c.add(Calendar.DAY_OF_MONTH, 1);
			// Keeps the earliest time. At 13:30 with 8, 12 and 18, the earliest is 18:00 today.
			if (best == 0 || c.getTimeInMillis() < best) best = c.getTimeInMillis();
		}
		return best;
	}

	@Test
	public void reminderTimesAreReadByTheirHour() throws Exception {
		pm._agendaralarme();
		assertEquals(expectedNext(8, 12, 18), alarms().get(0).triggerAtTime);
		String[][] sets = {{"06:30", "13:00", "23:00"}, {"11:00", "16:45", "19:00"}};
		for (String[] t : sets) {
			starter._kvs._put("notif_manha", t[0]);
			starter._kvs._put("notif_tarde", t[1]);
			starter._kvs._put("notif_noite", t[2]);
			pm._agendaralarme();
			assertEquals(1, alarms().size());
			// Only the two hour digits are passed, so 16:45 is expected at 16:00.
			assertEquals(expectedNext(Integer.parseInt(t[0].substring(0, 2)), Integer.parseInt(t[1].substring(0, 2)), Integer.parseInt(t[2].substring(0, 2))),
					alarms().get(0).triggerAtTime);
		}
		// after the times are confirmed, only an active alarm is scheduled again
		starter._kvs._put("notif_manha", "09:00");
		// Confirming the times reschedules only while the alarm is on: none after switching it
		// off, one after switching it on.
		pm._desativaralarme();
		pm._afterconfig();
		assertEquals(0, alarms().size());
		pm._ativaralarme();
		pm._afterconfig();
		assertEquals(1, alarms().size());
	}

	// ---------- job 5: rating ----------

	@Test
	public void ratingEntryAndTheNotNowAnswers() throws Exception {
		// "Agora não" opens the rating dialog. "Depois" keeps the notice, "Não avaliar" turns it
		// off without starting anything, and "Mudei de ideia !" opens the store page.
		tap("Agora não");
		assertEquals("Avaliar o Orações Poderosas", shadowOf(dialog()).getTitle().toString());
		answer("Depois");
		assertEquals(true, starter._kvs._get("avisorank2"));
		tap("Agora não");
		answer("Não avaliar");
		assertEquals(false, starter._kvs._get("avisorank2"));
		assertNull(nextIntent());
		tap("Agora não");
		answer("Mudei de ideia !");
		assertEquals("market://details?id=" + m.getPackageName(), nextIntent().getDataString());
		starter._kvs._put("avisorank2", true);
		// The label's text starts with a space, so the tap matches it as written.
		tap(" Avaliar");
		assertEquals(false, starter._kvs._get("avisorank2"));
		assertEquals("market://details?id=" + m.getPackageName(), nextIntent().getDataString());
	}

	@Test
	public void reviewDialogComesBackMoreThanADayAfterLater() throws Exception {
		long now = DateTime.getNow();
		// Twelve hours after the last answer, the review dialog stays hidden; three days later it
		// shows.
		starter._kvs._put("lastrank", now - 12 * DateTime.TicksPerHour);
		rebuild();
		assertFalse(screen().contains("Gostando do App?\nPoderia avaliá-lo?"));
		starter._kvs._put("lastrank", now - 3 * DateTime.TicksPerDay);
		rebuild();
		assertTrue(screen().contains("Gostando do App?\nPoderia avaliá-lo?"));
		// "Avaliar" stays disabled until a star is chosen.
		assertFalse(pm._btnavaliar.getEnabled());
		tap("Depois");
		assertFalse(screen().contains("Gostando do App?\nPoderia avaliá-lo?"));
		// "Depois" stores the current time as the last answer, so the next rebuild does not show
		// the dialog again.
		assertTrue(BA_long(starter._kvs._get("lastrank")) >= now);
		// answered "Depois" just now: not again; a rating star enables "Avaliar", which opens the store
		rebuild();
		assertFalse(screen().contains("Gostando do App?\nPoderia avaliá-lo?"));
		pm._dialogreview();
		host.idle(300);
		// Choosing four stars enables "Avaliar", which turns the notice off and opens the store.
		pm._asratingbar1_ratingchanged(4);
		assertTrue(pm._btnavaliar.getEnabled());
		pm._btnavaliar.getObject().performClick();
		host.idle(300);
		assertEquals(false, starter._kvs._get("avisorank2"));
		assertEquals("market://details?id=" + m.getPackageName(), nextIntent().getDataString());
	}

	static long BA_long(Object o) {
		// The store may hand back any Number, so it is widened to long before comparing ticks.
		return ((Number) o).longValue();
	}

	// ---------- job 6: info dialogs ----------

	@Test
	public void creditsTechnicalInfoPremiumOfferAndRestore() throws Exception {
		menu("Sobre");
		assertTrue(dialogText().startsWith("Créditos\nOrações e Preces Poderosas"));
		answer("OK");
		menu("Ajuda");
		String info = dialogText();
		assertTrue(info.startsWith("Informações Técnicas"));
		// The help text lists the prayer and data versions, then the device information.
		assertTrue(info.contains("Orações: v.18\nDados: v.5\n"));
		assertTrue(info.contains("Dispositivo: \n" + funcoes._getdeviceinfo(m.activityBA)));
		answer("Cancelar");
		assertNull(nextIntent());
		menu("Ajuda");
		answer("Enviar E-mail");
		// The e-mail from help is wrapped in a chooser, and its body starts with the version line.
		Intent mail = nextIntent().getParcelableExtra(Intent.EXTRA_INTENT);
		assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).startsWith("Versão: "));
		// premium offer: "Atualizar agora" opens the subscription page
		tap("Assistir vídeo Premium");
		assertEquals("Vídeo Premium", shadowOf(dialog()).getTitle().toString());
		answer("Atualizar agora");
		assertEquals("pageassina3", top());
		back();
		// restore: cancelled, then confirmed (the billing stand-in has nothing to restore)
		menu("Reativar Compra");
		answer("Cancelar");
		assertNull(nextIntent());
		menu("Reativar Compra");
		// Going on with the restore ends in the restart dialog; no subscription is restored, so
		// the flag stays false.
		answer("Prosseguir");
		host.idle(1000);
		assertEquals("Reiniciar o app", shadowOf(dialog()).getTitle().toString());
		answer("OK");
		assertEquals(main.class.getName(), nextIntent().getComponent().getClassName());
		assertFalse(starter._sb_cp);
	}

	// ---------- job 7: other pages ----------

	@Test
	public void entriesOpenTheirPagesWithTheirValues() throws Exception {
		tap("Antigo Testamento");
		assertEquals("pagebiblia1", top());
		// The Old Testament entry sets book type 1 and the New Testament entry type 2 on the main
		// page.
		assertEquals(1, b4xpages._mainpage(m.activityBA)._book_type);
		back();
		tap("Novo Testamento");
		assertEquals(2, b4xpages._mainpage(m.activityBA)._book_type);
		back();
		tap("Converse com a Bíblia");
		assertEquals("pagechatlista", top());
		back();
		tap("Oração do dia");
		assertEquals("pagelerprece", top());
		// The daily prayer opens with the id shown on its block as the selected id.
		assertEquals(pm._lbidprece.getText(), starter._selectedid);
		back();
		tapIcon("Saúde");
		assertEquals("pagelistagem", top());
		assertEquals("Saúde", starter._selectedtype);
		back();
		// The random prayer's category is read before the tap, so the page it opens can be checked
		// against it.
		String category = starter._tipoatual;
		tap("Confira esta oração");
		assertEquals(category, starter._selectedtype);
		back();
		tap("Vídeo do dia");
		assertEquals("pagevideo", top());
		back();
		// Pai Nosso: the first time a notice, and the reading defaults to 0
		tap("Pai Nosso");
		assertEquals("Opção não configurada", shadowOf(dialog()).getTitle().toString());
		answer("OK");
		assertEquals(0, starter._kvs._get("painosso"));
		assertEquals("pagepainosso", top());
		back();
		// offline: the prayers and the Pai Nosso need the internet
		ShadowConnectivityManager cm = shadowOf((android.net.ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService("connectivity"));
		// The current network is kept so it can be put back after the offline checks.
		android.net.NetworkInfo online = ((android.net.ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService("connectivity")).getActiveNetworkInfo();
		// With no active network, the daily prayer stays on the main page with a toast, and Pai
		// Nosso shows a "Sem Internet" dialog.
		cm.setActiveNetworkInfo(null);
		tap("Oração do dia");
		assertEquals("pagemain", top());
		assertEquals("É necessário conexão de internet para acessar as orações!", toast());
		tap("Pai Nosso");
		assertEquals("Sem Internet", shadowOf(dialog()).getTitle().toString());
		answer("OK");
		assertEquals("pagemain", top());
		// a subscriber reads the daily prayer offline, and opens the premium video
		host.subscribe();
		tap("Oração do dia");
		assertEquals("pagelerprece", top());
		back();
		// Back online, the premium video entry opens its page for a subscriber.
		cm.setActiveNetworkInfo(online);
		tap("Assistir vídeo Premium");
		assertEquals("pagevideopremium", top());
	}
}
