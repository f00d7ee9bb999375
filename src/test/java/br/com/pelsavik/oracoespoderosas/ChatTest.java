/*
 * Robolectric tests of the chat jobs: the conversation list, the choice of subject, the rewarded
 * panel for free users, the chat itself, and the daily and age limits. press, tap and hold reach
 * the app through visible clickable texts and list cells. Past conversations are inserted straight
 * into the lista table with seed and counted back with rows, so the limits can be set up without
 * chatting. AppHost.startServer provides the default chat server, and record can swap in a local
 * HttpServer that logs each request's query fields and answers with queued bodies. Answers arrive
 * asynchronously, so tests wait on the page's _consultando and _aguarda_resposta flags.
 */
package br.com.pelsavik.oracoespoderosas;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.BillingClientWrapper;
import anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper;
import anywheresoftware.b4a.objects.collections.List;

import b4a.example3.customlistview;

import br.com.pelsavik.oracoespoderosas.server.ChatServer;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The chat jobs: the conversation list, the choice of subject, the chat itself, opened from the main page. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChatTest {
	/**
	 * The text of the pages' back button, which press matches like any other text.
	 */
	static final String BACK = "\uf060";

	AppHost host = new AppHost();
	b4xmainpage mp;
	HttpServer recorder;
	/**
	 * Synchronized because the recorder's handler thread appends requests while the test thread
	 * reads them.
	 */
	final java.util.List<Map<String, String>> requests = Collections.synchronizedList(new ArrayList<>());
	/**
	 * Bodies queued by record, taken one per request in order; once the queue is empty, requests
	 * get an empty answer.
	 */
	final ArrayDeque<String> answers = new ArrayDeque<>();

	@After
	public void tearDown() {
		// Stops the recorder, if one was started, with no delay so the port is freed for the next
		// test.
		if (recorder != null)
			recorder.stop(0);
	}

	void startApp() throws Exception {
		AppHost.startServer();
		mp = host.toMainPage();
	}

	/** Points the chat host at a server of this test that records each request and answers the given bodies in turn. */
	void record(String... bodies) throws Exception {
		answers.addAll(Arrays.asList(bodies));
		// Port 0 asks the system for any free port; the real port is read back below to build
		// service.url.
		recorder = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		recorder.createContext("/", ex -> {
			Map<String, String> f = new HashMap<>();
			// Each query field is split at its first '=' only, so values that contain '=' stay
			// whole, and both parts are URL-decoded as UTF-8.
			for (String kv : ex.getRequestURI().getRawQuery().split("&")) {
				String[] p = kv.split("=", 2);
				f.put(URLDecoder.decode(p[0], StandardCharsets.UTF_8), URLDecoder.decode(p[1], StandardCharsets.UTF_8));
			}
			// The request path is stored under the key "path" next to the fields, so a query field
			// with that name would be overwritten.
			f.put("path", ex.getRequestURI().getPath());
			requests.add(f);
			byte[] b = answers.isEmpty() ? new byte[0] : answers.poll().getBytes(StandardCharsets.UTF_8);
			// A length of -1 tells HttpServer there is no body, while 0 would mean a chunked body
			// of unknown length; the empty write is then a no-op before close.
			ex.sendResponseHeaders(200, b.length == 0 ? -1 : b.length);
			ex.getResponseBody().write(b);
			ex.close();
		});
		recorder.start();
		// Set after start() so the URL carries the port actually bound.
		System.setProperty("service.url", "http://127.0.0.1:" + recorder.getAddress().getPort());
	}

	/** Taps the text on screen: a clickable view that reads it, else the nearest clickable view holding it. */
	void press(String text) throws Exception {
		View root = host.activity.getWindow().getDecorView();
		// A TextView that has its own listener and contains the text wins; otherwise the text is
		// found by AppHost.find and the search climbs until the first ancestor with a click
		// listener, stopping at the root, whose parent is not a View.
		View v = clickable(root, text);
		for (View t = v == null ? AppHost.find(root, text) : null; v == null && t != null; t = t.getParent() instanceof View ? (View) t.getParent() : null)
			if (t.hasOnClickListeners())
				v = t;
		if (v == null)
			throw new AssertionError("nothing to tap reads " + text);
		v.performClick();
		host.idle(300);
	}

	static View clickable(View v, String text) {
		if (v.getVisibility() != View.VISIBLE)
			return null;
		if (v instanceof TextView && v.hasOnClickListeners() && ((TextView) v).getText().toString().contains(text))
			return v;
		if (v instanceof ViewGroup)
			for (int i = ((ViewGroup) v).getChildCount() - 1; i >= 0; i--) {
				View f = clickable(((ViewGroup) v).getChildAt(i), text);
				if (f != null)
					return f;
			}
		return null;
	}

	void tap(customlistview clv, int i) throws Exception {
		((View) ((View) clv._getpanel(i).getObject()).getParent()).performClick();
		// The click goes to the panel's parent, the list item with the listener; hold does the
		// same with a long click.
		host.idle(300);
	}

	void hold(customlistview clv, int i) throws Exception {
		((View) ((View) clv._getpanel(i).getObject()).getParent()).performLongClick();
		host.idle(300);
	}

	/** The index of the list item with this value. */
	static int item(customlistview clv, String value) throws Exception {
		for (int i = 0; i < clv._getsize(); i++) {
			View cell = ((ViewGroup) clv._getpanel(i).getObject()).getChildAt(0);
			// The conversation name is the second child of the cell, the first child of the panel.
			if (((TextView) ((ViewGroup) cell).getChildAt(1)).getText().toString().equals(value))
				return i;
		}
		throw new AssertionError("no conversation " + value);
	}

	/** The texts of the chat items: a bubble's raw text (its tag), a text item's text, "" for the image. */
	static java.util.List<String> bubbles(pagechatbiblia c) throws Exception {
		java.util.List<String> out = new ArrayList<>();
		for (int i = 0; i < c._clv._getsize(); i++) {
			ViewGroup p = (ViewGroup) c._clv._getpanel(i).getObject();
			// A bubble item has two children, and the second carries the raw text in its tag; any
			// other item shows the text of its first child, which is "" for the image.
			out.add(p.getChildCount() == 2 && p.getChildAt(1).getTag() != null ? (String) p.getChildAt(1).getTag()
					: ((TextView) p.getChildAt(0)).getText().toString());
		}
		return out;
	}

	static String progress() {
		Dialog d = ShadowDialog.getLatestDialog();
		// Returns null unless the latest dialog is a ProgressDialog that is still showing, so a
		// wait on progress() != null ends once a loading message is up.
		return d instanceof ProgressDialog && d.isShowing() ? shadowOf((ProgressDialog) d).getMessage().toString() : null;
	}

	/** Stores a row of a past conversation, days before today (negative), as the chat page stores one. */
	static void seed(String tema, int days, String area) {
		// DateTime.Add takes years, months and days, so only the day is shifted; for example days
		// = -5 dates the row five days before now.
		long t = DateTime.Add(DateTime.getNow(), 0, 0, days);
		List a = new List();
		a.Initialize();
		// Values are in the INSERT's column order: data is the ISO date (%tF), data_hora is
		// dd/mm/yyyy with a fixed 10:00, and dia and ano are the day of year and the year, which
		// the day-limit checks compare.
		for (Object o : new Object[]{tema, "Um versículo que fale sobre " + tema.toLowerCase(), "Resposta guardada sobre " + tema + "\nVocê ora?", area,
				String.format("%tF", t), String.format("%1$td/%1$tm/%1$tY 10:00", t), DateTime.GetDayOfYear(t), DateTime.GetYear(t)})
			a.Add(o);
		starter._sql.ExecNonQuery2("INSERT INTO lista (tema, pergunta, resposta, area, data, data_hora, dia, ano) VALUES (?, ?, ?, ?, ?, ?, ?, ?)", a);
	}

	static int rows(String where) {
		// The clause is appended as given, so callers pass "WHERE …" or an empty string.
		return Integer.parseInt(starter._sql.ExecQuerySingleResult("SELECT count(*) FROM lista " + where));
	}

	/** From the main page: Conversar, then Nova Conversa, the subject and Continuar. */
	pagechatbiblia newChat(String subject) throws Exception {
		// Up to three BACK presses return to the list or the main page; "Conversar" is pressed
		// only from the main page, since the list already offers "Nova Conversa".
		for (int i = 0; i < 3 && !host.onTop(mp._plistar) && !host.onTop(mp._pmain); i++)
			press(BACK); // the chat closes onto the choice of subject, that onto the list
		if (host.onTop(mp._pmain))
			press("Conversar");
		press("Nova Conversa");
		press(subject);
		press("Continuar");
		return mp._pselecao;
	}

	// ---- the jobs, as a user does them ----

	@Test
	public void listGroupsConversationsByTopicWithMenuAndLocksOldOnesForFreeUsers() throws Exception {
		startApp();
		// Three rows on one topic, two of them "pergunta": the list still shows one item for the
		// topic, and its count below reads 2, not 3.
		seed("Paz interior", -5, "pergunta");
		seed("Paz interior", -5, "orientação");
		seed("Paz interior", -5, "pergunta");
		press("Conversar");
		pagechatlista l = mp._plistar;
		assertTrue(host.onTop(l));
		// The second item is "Aprender a orar", which this test did not seed and which is dated
		// yesterday.
		assertEquals(2, l._clvlista._getsize());
		assertTrue(l._lbtitle.getText().endsWith("● Online"));
		String yesterday = DateTime.Date(DateTime.Add(DateTime.getNow(), 0, 0, -1));
		ViewGroup sample = (ViewGroup) ((ViewGroup) l._clvlista._getpanel(item(l._clvlista, "Aprender a orar")).getObject()).getChildAt(0);
		assertEquals(yesterday, ((TextView) sample.getChildAt(2)).getText().toString());
		assertEquals("Que a oração se torne um refúgio", ((TextView) sample.getChildAt(3)).getText().toString());
		assertEquals("1", ((TextView) sample.getChildAt(4)).getText().toString());
		ViewGroup old = (ViewGroup) ((ViewGroup) l._clvlista._getpanel(item(l._clvlista, "Paz interior")).getObject()).getChildAt(0);
		assertEquals("2", ((TextView) old.getChildAt(4)).getText().toString());

		// The menu's "Sobre" shows a dialog that is dismissed, then "50 últimas conversas" reloads
		// the list with the same two items.
		l._label2more.getObject().performClick();
		host.idle(300);
		press("Sobre");
		assertEquals("Sobre", shadowOf(AppHost.dialog()).getTitle().toString());
		assertTrue(shadowOf(AppHost.dialog()).getMessage().toString().contains("API de IA"));
		host.answer(AlertDialog.BUTTON_POSITIVE);
		l._label2more.getObject().performClick();
		host.idle(300);
		press("50 últimas conversas");
		assertEquals(2, l._clvlista._getsize());

		// The topic is five days old, so a free user gets the lock dialog; its positive button
		// opens the subscription page and logs the analytics event.
		tap(l._clvlista, item(l._clvlista, "Paz interior"));
		assertEquals("Conversa antiga.\nCrie uma nova!", shadowOf(AppHost.dialog()).getTitle().toString());
		host.answer(AlertDialog.BUTTON_POSITIVE); // Atualizar agora
		assertTrue(host.onTop(mp._passina));
		assertTrue(FirebaseAnalyticsWrapper.events.toString().contains("Acesso_Assinatura"));
	}

	@Test
	public void freeUserChoosesSubjectAndGetsRewardedPanelThatFindsNoAd() throws Exception {
		startApp();
		press("Conversar");
		press("Nova Conversa");
		pagechatselecao s = mp._pescolher;
		assertTrue(host.onTop(s));
		// CONTINUAR stays disabled until a subject is chosen.
		assertFalse(s._btnopenchat.getEnabled());
		press("Paz interior");
		assertEquals("Clique em CONTINUAR", ShadowToast.getTextOfLatestToast());
		press("Fortalecer a fé");
		assertEquals("Fortalecer a fé", s._lbsituacao1.getText());
		assertTrue(s._btnopenchat.getEnabled());
		press("Continuar");
		assertEquals("Fortalecer a fé", mp._subject);
		assertTrue(s._ppremiado.getVisible());
		assertFalse(((View) s._btnacessarpremiado.getObject()).isEnabled());
		// The rewarded button stays disabled through a countdown that ends within the 4500 ms
		// idle.
		host.idle(4500); // the countdown
		assertTrue(((View) s._btnacessarpremiado.getObject()).isEnabled());

		press("Abrir o Chat Bíblico");
		// The first press shows the loading message, which is gone after about three seconds with
		// the page unchanged.
		assertEquals("Carregando anúncio... Clique novamente!", progress());
		host.idle(3100);
		assertNull(progress());
		assertTrue(host.onTop(s));
		// The second press shows a different message and logs "adblocker_premiado", which
		// waitUntil catches once the dialog is up.
		press("Abrir o Chat Bíblico"); // the ad-blocker probe cannot reach the ad host
		host.waitUntil(() -> progress() != null);
		assertEquals("Carregando anúncio... Verifique BLOQUEIO!", progress());
		assertTrue(FirebaseAnalyticsWrapper.events.toString().contains("adblocker_premiado"));
		host.idle(3100);
		// "Agora não" hides the rewarded panel and stays on the choice of subject.
		press("Agora não");
		host.idle(300);
		assertFalse(s._ppremiado.getVisible());
		assertTrue(host.onTop(s));
	}

	@Test
	public void subscriberAsksAnswersSimNaoAndReopensTheConversation() throws Exception {
		startApp();
		press("Conversar");
		host.subscribe();
		pagechatbiblia c = newChat("Paz interior");
		assertTrue(host.onTop(c));
		// Four items: the verse request, the answer ending with its question, and the SIM and NÃO
		// buttons.
		host.waitUntil(() -> c._clv._getsize() == 4);
		java.util.List<String> b = bubbles(c);
		assertEquals("Um versículo que fale sobre paz interior", b.get(0));
		assertTrue(b.get(1).contains("\"Paz interior\""));
		assertEquals(Arrays.asList("  SIM  ", "  NÃO  "), b.subList(2, 4));
		assertTrue(c._lbtitle.getText().startsWith("Paz interior\nQue a paz interior te envolva"));
		// While SIM or NÃO is awaited, back only shows a toast and the chat stays open.
		press(BACK);
		assertEquals("Selecione SIM ou NÃO!", ShadowToast.getTextOfLatestToast());
		assertTrue(host.onTop(c));

		tap(c._clv, 3); // NÃO
		host.waitUntil(() -> !c._consultando);
		b = bubbles(c);
		// The question is the answer's last line, and the echoed bubble is that question followed
		// by " NÃO".
		String question = b.get(1).substring(b.get(1).lastIndexOf('\n') + 1);
		assertEquals(question + " NÃO", b.get(2));
		assertTrue(b.get(3).startsWith("Tudo bem ter respondido NÃO"));
		assertEquals(4, b.size());
		// One exchange stores one "pergunta" row dated today and one "orientação" row for the
		// topic.
		assertEquals(1, rows("WHERE tema = 'Paz interior' AND area = 'pergunta' AND dia = " + DateTime.GetDayOfYear(DateTime.getNow())));
		assertEquals(1, rows("WHERE tema = 'Paz interior' AND area = 'orientação'"));

		press(BACK);
		assertTrue(host.onTop(mp._pescolher));
		press(BACK);
		pagechatlista l = mp._plistar;
		assertTrue(host.onTop(l));
		ViewGroup cell = (ViewGroup) ((ViewGroup) l._clvlista._getpanel(item(l._clvlista, "Paz interior")).getObject()).getChildAt(0);
		// The list item now shows today's date for the conversation just made.
		assertEquals(DateTime.Date(DateTime.getNow()), ((TextView) cell.getChildAt(2)).getText().toString());

		newChat("Fortalecer a fé");
		host.waitUntil(() -> c._aguarda_resposta);
		// SIM is the second to last item, NÃO the last, whatever number of items came before.
		tap(c._clv, c._clv._getsize() - 2); // SIM
		host.waitUntil(() -> !c._consultando);
		assertTrue(bubbles(c).get(c._clv._getsize() - 1).startsWith("Que bom que você respondeu SIM"));
		press(BACK);
		press(BACK);
		// The two conversations left four rows today, above the three a subscriber may have, so
		// "Nova Conversa" is refused.
		press("Nova Conversa"); // a subscriber's two conversations of the day are done
		assertEquals("As conversas do DIA já foram feitas!\nSelecione um chat para visualizar as conversas.", shadowOf(AppHost.dialog()).getMessage().toString());
		host.answer(AlertDialog.BUTTON_POSITIVE);
		assertTrue(host.onTop(l));

		// Reopening from the list rebuilds the same four bubbles plus the closing image from
		// storage, and the unchanged request count shows nothing was sent to the server.
		int sent = requests.size();
		tap(l._clvlista, item(l._clvlista, "Paz interior"));
		host.waitUntil(() -> c._clv._getsize() == 5);
		assertEquals(b, bubbles(c).subList(0, 4));
		assertEquals(1, ((ViewGroup) c._clv._getpanel(4).getObject()).getChildCount()); // the closing image, no bubble
		assertEquals(sent, requests.size());
	}

	// ---- the rules the jobs rest on ----

	@Test
	public void dayLimitIsOneRowForFreeUsersAndThreeForSubscribers() throws Exception {
		startApp();
		// With no row dated today, the limit check reports false.
		assertFalse(mp._verificadatalista());
		// One row today is enough to block a free user.
		seed("Paz interior", 0, "pergunta");
		press("Conversar");
		press("Nova Conversa");
		assertEquals("Conversa já feita!", shadowOf(AppHost.dialog()).getTitle().toString());
		assertEquals("A conversa do DIA já foi feita!\nSelecione um chat para visualizar as conversas.", shadowOf(AppHost.dialog()).getMessage().toString());
		host.answer(AlertDialog.BUTTON_POSITIVE);
		assertTrue(host.onTop(mp._plistar));

		host.subscribe();
		seed("Paz interior", 0, "orientação");
		// Trace for a subscriber: two rows today still gives false, and the third row makes it
		// true.
		assertFalse(mp._verificadatalista());
		press("Nova Conversa");
		assertTrue(host.onTop(mp._pescolher));
		seed("Paz interior", 0, "pergunta");
		assertTrue(mp._verificadatalista());
	}

	@Test
	public void conversationsOlderThanThreeDaysAreLockedUntilSubscribed() throws Exception {
		startApp();
		// Three days old is still open to a free user, four days old is locked, which puts the
		// boundary between them.
		seed("Paz interior", -3, "pergunta");
		seed("Fortalecer a fé", -4, "pergunta");
		press("Conversar");
		pagechatlista l = mp._plistar;
		tap(l._clvlista, item(l._clvlista, "Paz interior"));
		assertNull(AppHost.dialog());
		assertTrue(host.onTop(mp._pselecao));
		assertEquals("Paz interior", mp._tema);
		press(BACK);
		tap(l._clvlista, item(l._clvlista, "Fortalecer a fé"));
		assertEquals("Conversa antiga.\nCrie uma nova!", shadowOf(AppHost.dialog()).getTitle().toString());
		// Cancelar leaves the lock dialog and stays on the list.
		host.answer(AlertDialog.BUTTON_NEGATIVE); // Cancelar
		assertTrue(host.onTop(l));

		host.subscribe();
		tap(l._clvlista, item(l._clvlista, "Fortalecer a fé"));
		assertTrue(host.onTop(mp._pselecao));
		// Subscribed, the same four-day-old conversation opens and its stored rows are drawn
		// without a new question.
		host.waitUntil(() -> mp._pselecao._clv._getsize() == 3);
		assertEquals("Resposta guardada sobre Fortalecer a fé\nVocê ora?", bubbles(mp._pselecao).get(1));
	}

	@Test
	public void requestsCarryTheSubjectAndPromptsAndTheLastLineIsTheQuestion() throws Exception {
		startApp();
		press("Conversar");
		host.subscribe();
		// Four bodies in order: the first question's answer (three lines, the last being the
		// question), its guidance, a one-line second question, and an empty guidance.
		record("Salmos 23:1\nO Senhor cuida de você.\nVocê confia no cuidado de Deus?\n", "Confie e descanse.",
				"Você ora todos os dias?", "");
		pagechatbiblia c = newChat("Paz interior");
		host.waitUntil(() -> c._aguarda_resposta);
		tap(c._clv, 2); // SIM
		host.waitUntil(() -> !c._consultando);
		// Requests 0 and 1 are the first chat's question and its guidance, in the order they were
		// sent.
		Map<String, String> q = requests.get(0), a = requests.get(1);
		assertEquals("/testesphp/consultai8.php", q.get("path"));
		for (Map<String, String> r : Arrays.asList(q, a)) {
			assertEquals("hidden966797", r.get("token"));
			assertEquals("APP_ID_PLACEHOLDER", r.get("aplicativo"));
			assertEquals("Paz interior", r.get("assunto"));
			assertEquals("addrecord", r.get("do"));
			// Each request carries a 36-character gid, and the gids of the question and the
			// guidance differ.
			assertEquals(36, r.get("gid").length());
		}
		assertFalse(q.get("gid").equals(a.get("gid")));
		assertTrue(q.get("prompt").startsWith("Selecione um versículo da Bíblia com um tema voltado para \"Paz interior\"."));
		assertTrue(q.get("prompt").endsWith("Pergunta. Responda sem formatação e em linhas separadas. Limite de 120 tokens."));
		// The question's versao is "P-" plus the version code, while the guidance sends only "P";
		// a free user opened by a reward sends "G-" instead.
		assertEquals("P-" + B4AApplication.getVersionCode(), q.get("versao"));
		assertEquals("Faça um pequeno comentário religioso oferecendo orientação para uma pessoa que respondeu SIM para esta pergunta: "
				+ "Você confia no cuidado de Deus? Responda sem formatação. Limite de 50 tokens.", a.get("prompt"));
		assertEquals("P", a.get("versao"));
		assertEquals("Você confia no cuidado de Deus? SIM", bubbles(c).get(2));
		// The stored guidance row keeps the gid of the guidance request, not that of the question.
		assertEquals(a.get("gid"), starter._sql.ExecQuerySingleResult("SELECT gid FROM lista WHERE area = 'orientação' AND tema = 'Paz interior'"));

		newChat("Fortalecer a fé"); // a one-line answer is the question itself; the guidance comes back empty
		host.waitUntil(() -> c._aguarda_resposta);
		tap(c._clv, c._clv._getsize() - 1); // NÃO
		host.waitUntil(() -> !c._consultando);
		assertTrue(requests.get(3).get("prompt").contains("respondeu NÃO para esta pergunta: Você ora todos os dias? Responda"));
		java.util.List<String> b = bubbles(c);
		// With a one-line answer that line is the question, and the empty guidance gives an empty
		// last bubble and an empty stored resposta.
		assertEquals(Arrays.asList("Você ora todos os dias?", "Você ora todos os dias? NÃO", ""), b.subList(b.size() - 3, b.size()));
		assertEquals("", starter._sql.ExecQuerySingleResult("SELECT resposta FROM lista WHERE area = 'orientação' AND tema = 'Fortalecer a fé'"));
	}

	/**
	 * A reward object with amount 1 and type "conversa", handed to the chat choice's rewarded
	 * event.
	 */
	public static class Reward {
		public int getAmount() {
			return 1;
		}

		public String getType() {
			return "conversa";
		}
	}

	@Test
	public void rewardOpensTheChatOnTheChosenSubjectAsAFreeUser() throws Exception {
		startApp();
		record("Linha\nVocê confia?");
		press("Conversar");
		press("Nova Conversa");
		press("Manter a calma");
		press("Continuar");
		assertTrue(mp._pescolher._ppremiado.getVisible());
		// The rewarded event is raised directly, so the chat opens on the subject chosen before
		// without showing an ad.
		mp._pescolher._rewardvideoad_rewarded(new Reward()); // as the ad raises it once watched
		host.idle(300);
		pagechatbiblia c = mp._pselecao;
		assertTrue(host.onTop(c));
		host.waitUntil(() -> c._aguarda_resposta);
		assertEquals("Manter a calma", requests.get(0).get("assunto"));
		assertEquals("G-" + B4AApplication.getVersionCode(), requests.get(0).get("versao"));
		assertEquals("Um versículo que fale sobre manter a calma", bubbles(c).get(0));
	}

	@Test
	public void unreachableServerLeavesTheQuestionWaitingAndTheCloseWarns() throws Exception {
		startApp();
		press("Conversar");
		host.subscribe();
		// The default chat server is stopped before the chat opens, so its first request fails.
		ChatServer.stop();
		pagechatbiblia c = newChat("Paz interior");
		// The pause lets the loading indicator come up first, so the wait that follows is for it
		// going away.
		Thread.sleep(300);
		host.waitUntil(() -> !indicatorShown(c));
		assertEquals(Arrays.asList("Um versículo que fale sobre paz interior"), bubbles(c));
		// After the failure the page is still consulting but not waiting for SIM or NÃO, and
		// nothing has been stored.
		assertTrue(c._consultando);
		assertFalse(c._aguarda_resposta);
		assertEquals(0, rows("WHERE tema = 'Paz interior'"));
		// The first back only warns with a toast; the second leaves without finishing, with a
		// different toast.
		press(BACK);
		assertEquals("Consultando... AGUARDE!", ShadowToast.getTextOfLatestToast());
		assertTrue(host.onTop(c));
		press(BACK);
		assertEquals("Saindo sem finalizar consulta!", ShadowToast.getTextOfLatestToast());
		assertTrue(host.onTop(mp._pescolher));
	}

	/** Whether the loading indicator is on screen (its base view, made by the layout). */
	static boolean indicatorShown(pagechatbiblia c) {
		try {
			// base is a private field of b4xloadingindicator, so it is read through reflection,
			// and a missing field fails the test as an AssertionError.
			java.lang.reflect.Field f = b4xloadingindicator.class.getDeclaredField("base");
			f.setAccessible(true);
			return ((View) f.get(c._b4xloadingindicator1)).getVisibility() == View.VISIBLE;
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	@Test
	public void developerDeviceCopiesAStoredAnswerAndDeletesAConversation() throws Exception {
		// The device id is set before the app starts, so the app runs as the developer device this
		// test is named for.
		Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), "android_id", "80717a1b871bcdf0");
		startApp();
		press("Conversar");
		pagechatlista l = mp._plistar;
		tap(l._clvlista, item(l._clvlista, "Aprender a orar"));
		pagechatbiblia c = mp._pselecao;
		// The stored "Aprender a orar" conversation draws five items.
		host.waitUntil(() -> c._clv._getsize() == 5);
		// A long press on the guidance leaves the clipboard empty; only the stored answer at item
		// 1 is copied, as its raw text.
		hold(c._clv, 3); // the guidance: not copied
		assertNull(((ClipboardManager) host.activity.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip());
		hold(c._clv, 1); // the stored answer
		assertEquals("Texto copiado!", ShadowToast.getTextOfLatestToast());
		String copied = ((ClipboardManager) host.activity.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
		assertEquals(bubbles(c).get(1), copied);
		assertTrue(copied.startsWith("Mateus 6:9-13"));

		press(BACK);
		// A long press on the list item asks for confirmation; Confirmar removes both the list
		// item and every row of the topic.
		hold(l._clvlista, item(l._clvlista, "Aprender a orar"));
		assertEquals("Confirma a exclusão?", shadowOf(AppHost.dialog()).getMessage().toString());
		host.answer(AlertDialog.BUTTON_POSITIVE); // Confirmar
		assertEquals(0, l._clvlista._getsize());
		assertEquals(0, rows("WHERE tema = 'Aprender a orar'"));
	}
}
