/*
 * Robolectric tests that drive the media pages through AppHost, reading page fields, started
 * intents, dialogs and files in starter._external_dir. Each UI test first calls open(), which
 * starts the local server and walks the onboarding so that mp and m point at the live main page.
 * It then clicks page buttons and advances the looper with host.idle or host.waitUntil before
 * asserting. The last two tests build objects without any UI and move the system clock, pinning
 * the video-number and daily-text rules to fixed dates.
 */
package br.com.pelsavik.oracoespoderosas;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.SystemClock;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.BillingClientWrapper;
import anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Calendar;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The video, premium video, Pai Nosso, motivation card and Bible message jobs, opened from the main page. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MediaTest {
	/**
	 * JUnit makes a new instance for every test, so each test gets its own AppHost.
	 */
	AppHost host = new AppHost();
	/**
	 * Set only by open(); it stays null in the two clock-only tests.
	 */
	main m;
	b4xmainpage mp;

	/** Starts the app, taps through the onboarding and returns with the main page on top. */
	void open() throws Exception {
		AppHost.startServer();
		mp = host.toMainPage();
		m = host.activity;
	}

	/**
	 * Each call removes and returns one queued intent from the application shadow, or returns null
	 * when nothing was started.
	 */
	static Intent nextStarted() {
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	static String sharedStream(Intent i) {
		// String.valueOf turns a missing stream extra into the text "null" so that endsWith fails
		// instead of throwing.
		return String.valueOf(i.getExtras().get(Intent.EXTRA_STREAM));
	}

	@Test
	public void videoOfTheDayPlaysDownloadsOnceAndShares() throws Exception {
		open();
		// Closing the video page should add exactly one to this counter, which the last assertion
		// checks.
		int ads = mp._exibe_ad;
		mp._pmain._btnmenuvideo.getObject().performClick();
		host.idle(500);
		pagevideo v = mp._pvideo;
		assertTrue(host.onTop(v));
		assertEquals(starter._videos_url + starter._storedtext3 + ".mp4", v._url_mp4);
		assertTrue(v._lbproxima.getText().contains("Próximo Vídeo:  " + v.proximoHorario));
		// Play and share stay disabled while the first automatic playback runs; they are enabled
		// only after it completes.
		assertFalse(v._btnplay.getEnabled());
		assertFalse(v._btnshare.getEnabled());
		assertTrue(v._pbanner.getVisible());
		// Ten seconds of looper time lets the automatic playback reach its completion event.
		host.idle(10000);
		assertTrue(v.playCompleted);
		assertTrue(v._btnshare.getEnabled());
		// Play, then pause after two seconds: nine more seconds still leave playCompleted false,
		// so pausing holds the position.
		v._btnplay.getObject().performClick();
		host.idle(2000);
		v._btnpause.getObject().performClick();
		host.idle(9000);
		assertFalse(v.playCompleted);
		v._btnstop.getObject().performClick();
		// Stop returns the buttons to the idle state: play and share on, stop off.
		assertTrue(v._btnplay.getEnabled() && v._btnshare.getEnabled() && !v._btnstop.getEnabled());

		v._btnshare.getObject().performClick();
		// The download sets videoReady; the extra two seconds let the share panel open afterwards.
		host.waitUntil(() -> v.videoReady);
		host.idle(2000);
		File f = new File(starter._external_dir, "oraprece.mp4");
		// ISO-8859-1 maps every byte to one char, so any body can be searched; the saved file
		// contains the requested path, which ties it to today's video number.
		assertTrue(new String(Files.readAllBytes(f.toPath()), StandardCharsets.ISO_8859_1).contains("/videos/oracao/" + starter._storedtext3 + ".mp4"));
		assertTrue(v.shareOpen && v._btnshare2.getVisible());
		host.screenshot(System.getProperty("java.io.tmpdir") + "/media-video.png");
		v._btntiktok.getObject().performClick();
		Intent i = nextStarted();
		assertEquals("com.zhiliaoapp.musically", i.getPackage());
		// The stream is a content URI from the app's file provider under external_files, not a
		// plain file path.
		assertTrue(sharedStream(i).endsWith(".provider/external_files/oraprece.mp4"));
		v._btnwhats.getObject().performClick();
		host.idle(300);
		// The messaging app is not installed, so a dialog appears; its positive button falls back
		// to a generic ACTION_SEND.
		assertEquals("WhatsApp não encontrado!", shadowOf(AppHost.dialog()).getTitle().toString());
		host.answer(AlertDialog.BUTTON_POSITIVE);
		assertEquals(Intent.ACTION_SEND, nextStarted().getAction());
		// With the file deleted and the panel toggled off and on, no new file appears, so a second
		// download is never started once videoReady is set.
		f.delete();
		v._btnshare.getObject().performClick(); // closes the panel
		v._btnshare.getObject().performClick(); // opens it again: no second download
		host.idle(2000);
		assertFalse(f.exists());
		assertTrue(v.shareOpen);

		v._btnfechar_click(); // btnFechar is bound to no field: its event sub
		host.idle(500);
		assertTrue(host.onTop(mp._pmain));
		assertEquals(ads + 1, mp._exibe_ad);
	}

	@Test
	public void premiumVideoIsLockedUntilSubscribedThenPlaysAndShares() throws Exception {
		open();
		((android.view.View) mp._pmain._pnlvideopremium.getObject()).performClick();
		host.idle(300);
		assertEquals("Vídeo Premium", shadowOf(AppHost.dialog()).getTitle().toString());
		assertTrue(host.onTop(mp._pmain));
		// A free user only gets the dialog, and the main page stays on top; the neutral button
		// dismisses it.
		host.answer(AlertDialog.BUTTON_NEUTRAL);

		host.subscribe();
		((android.view.View) mp._pmain._pnlvideopremium.getObject()).performClick();
		host.idle(500);
		pagevideopremium v = mp._pplaylist;
		assertTrue(host.onTop(v));
		assertEquals(starter._url_prm + ".mp4", v._url_mp4);
		// The label holds the current date in the form ", <day of month> de <month>".
		assertTrue(v._lbproxima.getText().contains(", " + Calendar.getInstance().get(Calendar.DAY_OF_MONTH) + " de "));
		host.idle(10000);
		assertTrue(v._btnshare.getEnabled());
		v._btnshare.getObject().performClick();
		host.waitUntil(() -> v._videoready);
		host.idle(2000);
		assertTrue(new File(starter._external_dir, "od.mp4").length() > 0);
		v._btninsta.getObject().performClick();
		Intent i = nextStarted();
		assertEquals("com.instagram.android", i.getPackage());
		assertTrue(sharedStream(i).endsWith("/od.mp4"));
	}

	@Test
	public void paiNossoPlaysTypesAndSaysAmem() throws Exception {
		open();
		mp._pmain._btnmenu5.getObject().performClick();
		host.idle(300);
		// With no stored audio choice, a dialog appears first; after it is answered the page opens
		// with audio 0.
		assertEquals("Opção não configurada", shadowOf(AppHost.dialog()).getTitle().toString());
		host.answer(AlertDialog.BUTTON_POSITIVE);
		pagepainosso pn = mp._ppainosso;
		assertTrue(host.onTop(pn));
		assertEquals("mpn0.mp3", pn._nome_audio);
		assertTrue(pn._mediaplayer.IsPlaying());
		assertFalse(pn._pamem.getEnabled());
		// the interstitial and banner failures reach the page's handlers
		assertTrue(pn.getBA().subExists("mwadi_failedtoreceivead") && pn.getBA().subExists("adv1_failedtoreceivead"));
		pn._btnpause.getObject().performClick();
		assertFalse(pn._mediaplayer.IsPlaying());
		pn._btnpause.getObject().performClick();
		host.idle(3500);
		assertFalse(pn._mediaplayer.IsPlaying());
		assertTrue(pn._pamem.getEnabled() && pn._btnplay.getEnabled());
		// The prayer is typed out gradually, so the label holds a prefix of _fulltext, here
		// already more than 20 chars long.
		assertTrue(pn._fulltext.startsWith(pn._lbtxt.getText()) && pn._lbtxt.getText().length() > 20);
		host.screenshot(System.getProperty("java.io.tmpdir") + "/media-painosso.png");

		host.clickText("Clique: Amém");
		// The Amém tap swaps the label's text for a single glyph; 600 ms later the page closes
		// back to the main page.
		assertEquals(String.valueOf((char) 0xe87d), pn._lbimgamem.getText());
		host.idle(600);
		assertTrue(host.onTop(mp._pmain));
	}

	@Test
	public void paiNossoTakesTheChosenAudioAndNeedsTheInternet() throws Exception {
		open();
		// A stored choice of 3 selects mpn3.mp3 and skips the configuration dialog; the page then
		// sets _fulltext to _newtext.
		starter._kvs._put("painosso", 3);
		mp._pmain._btnmenu5.getObject().performClick();
		host.idle(300);
		pagepainosso pn = mp._ppainosso;
		assertTrue(host.onTop(pn));
		assertEquals("mpn3.mp3", pn._nome_audio);
		assertEquals(pn._newtext, pn._fulltext);
		pn._btnstop.getObject().performClick();
		host.idle(300);
		assertFalse(pn._mediaplayer.IsPlaying());
		assertTrue(pn._pamem.getEnabled());
		assertNotNull(AppHost.find(m.getWindow().getDecorView(), "Clique: Amém"));
		pn._btnfechar.getObject().performClick();
		host.idle(300);

		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		// Clearing the active network makes the device offline; the page is refused with a "Sem
		// Internet" dialog and the main page stays on top.
		shadowOf(cm).setActiveNetworkInfo(null);
		mp._pmain._btnmenu5.getObject().performClick();
		host.idle(300);
		assertEquals("Sem Internet", shadowOf(AppHost.dialog()).getTitle().toString());
		host.answer(AlertDialog.BUTTON_POSITIVE);
		assertTrue(host.onTop(mp._pmain));
	}

	@Test
	public void motivationCardSharesAndSavesForSubscribers() throws Exception {
		open();
		mp._pmain._btnsharemotiva.getObject().performClick();
		host.idle(1000);
		pagemotiva mo = mp._pmotiva;
		assertTrue(host.onTop(mo));
		// The card shows the daily affirmation for the current clock, and the image index is the
		// day of the month.
		assertEquals(funcoes._getdailyaffirmation(m.activityBA), mo._lbtxtmotiva.getText());
		assertEquals(Calendar.getInstance().get(Calendar.DAY_OF_MONTH), mo._dia_img);
		assertTrue(mo._pnlwatermark.getVisible() && mo._lbsite.getText().length() > 0);
		mo._btnface.getObject().performClick();
		host.idle(300);
		// A free user is warned first; the positive answer still shares the card image and logs
		// the analytics event.
		assertEquals("Versão Gratuita", shadowOf(AppHost.dialog()).getTitle().toString());
		host.answer(AlertDialog.BUTTON_POSITIVE);
		Intent i = nextStarted();
		assertTrue(sharedStream(i).endsWith("/cartaomensagem.jpg"));
		assertTrue(new File(starter._external_dir, "cartaomensagem.jpg").length() > 0);
		assertTrue(FirebaseAnalyticsWrapper.events.toString().contains("PostFacebook3"));
		mo._btnsave.getObject().performClick();
		host.idle(300);
		// The negative button leads to the subscription page instead of saving.
		host.answer(AlertDialog.BUTTON_NEGATIVE); // "Versão Premium"
		assertTrue(host.onTop(mp._passina));

		host.subscribe();
		// After subscribing, the same page is shown again by its registered name.
		b4xpages._showpage(m.activityBA, "Page_Motiva");
		host.idle(300);
		mo._btnsave.getObject().performClick();
		host.idle(300);
		// Saving goes through the system document picker: an ACTION_CREATE_DOCUMENT request whose
		// title is "oraprece_", 14 digits and ".jpg".
		ShadowActivity.IntentForResult r = shadowOf(m).getNextStartedActivityForResult();
		assertEquals(Intent.ACTION_CREATE_DOCUMENT, r.intent.getAction());
		String name = r.intent.getStringExtra(Intent.EXTRA_TITLE);
		assertTrue(name.matches("oraprece_\\d{14}\\.jpg"));
		// the place the user picks in the document UI
		Uri picked = Uri.parse("content://com.android.externalstorage.documents/document/primary%3APictures%2F" + name);
		java.io.ByteArrayOutputStream saved = new java.io.ByteArrayOutputStream();
		// Registering a stream for the picked URI makes the content resolver write into memory so
		// the saved size can be checked.
		shadowOf(m.getContentResolver()).registerOutputStream(picked, saved);
		shadowOf(m).receiveResult(r.intent, Activity.RESULT_OK, new Intent().setData(picked));
		host.idle(500);
		assertTrue(saved.size() > 0);
		assertTrue(FirebaseAnalyticsWrapper.events.toString().contains("Gravar_Click"));
		// The image is written only to the picked document; no copy under the same name is left in
		// the internal dir.
		assertFalse(new File(Common.File.getDirInternal(), name).exists());
	}

	@Test
	public void bibleMessageIsTypedAsACardAndShared() throws Exception {
		open();
		int ads = mp._exibe_ad;
		mp._pmain._btnmenu4.getObject().performClick();
		host.idle(500);
		pagedicas dc = mp._pdicas;
		assertTrue(host.onTop(dc));
		String msg = dc._messagetext;
		// Just after opening, typing is in progress: the label is a strict prefix of the message
		// and the buttons are hidden.
		assertTrue(msg.length() > 0 && msg.startsWith(dc._lbtxtmensagem.getText()) && !msg.equals(dc._lbtxtmensagem.getText()));
		assertFalse(dc._pnlbotoes.getVisible());
		// The wait allows 70 ms per character plus 500 ms; a 100-char message waits 7500 ms.
		host.idle(msg.length() * 70 + 500);
		assertEquals(msg, dc._lbtxtmensagem.getText());
		assertTrue(dc._pnlbotoes.getVisible() && dc._lbtxtautor.getText().startsWith("( "));
		host.screenshot(System.getProperty("java.io.tmpdir") + "/media-dicas.png");
		dc._btnface.getObject().performClick();
		host.idle(300);
		Intent i = nextStarted();
		// The share intent is explicit, so the target is read from its component rather than its
		// package field.
		assertEquals("com.facebook.katana", i.getComponent().getPackageName());
		assertTrue(sharedStream(i).endsWith("/cartaomensagem.jpg"));
		assertTrue(new File(starter._external_dir, "cartaomensagem.jpg").length() > 0);
		dc._btnfechar.getObject().performClick();
		host.idle(300);
		assertTrue(host.onTop(mp._pmain));
		assertEquals(ads + 1, mp._exibe_ad);
	}

	// ---- the rules, on a clock the test sets (DateTime reads System.currentTimeMillis)

	static void setClock(int year, int month, int day, int hour) {
		// Uses minute 30 of the given hour in the default time zone;
		// SystemClock.setCurrentTimeMillis under Robolectric moves what System.currentTimeMillis
		// returns.
		SystemClock.setCurrentTimeMillis(LocalDateTime.of(year, month, day, hour, 30).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
	}

	@Test
	@Config(instrumentedPackages = "anywheresoftware.b4a.keywords")
	public void videoNumberIsDayTimesMonthGroupTimesPeriod() throws Exception {
		// Built directly with no activity; the instrumented keywords package lets DateTime read
		// the test clock.
		pagevideo v = new pagevideo();
		setClock(2026, 2, 10, 8); // 10 × (2 % 3 + 1) = 30 before 13h
		assertEquals(starter._videos_url + "30.mp4", v._buildvideofilename());
		// proximoHorario is the next period boundary: 13:00 before 13h, 18:00 from 13h, and at
		// 23:30 it reads 04:00.
		assertEquals("13:00", v.proximoHorario);
		setClock(2026, 2, 10, 13); // × 2 from 13h
		assertEquals(starter._videos_url + "60.mp4", v._buildvideofilename());
		assertEquals("18:00", v.proximoHorario);
		setClock(2026, 2, 10, 23); // × 3 from 18h
		assertEquals(starter._videos_url + "90.mp4", v._buildvideofilename());
		assertEquals("04:00", v.proximoHorario);
		// _buildvideofilename also stores the last video number in starter._storedtext3, which the
		// video page later uses to build its URL.
		assertEquals("90", starter._storedtext3);
		setClock(2026, 3, 10, 9); // March: 3 % 3 + 1 = 1
		assertEquals(starter._videos_url + "10.mp4", v._buildvideofilename());
	}

	@Test
	@Config(instrumentedPackages = "anywheresoftware.b4a.keywords")
	public void motivationTextIsTheDayInOddMonthsAndTwiceTheDayInEvenMonths() throws Exception {
		// A BA with no activity is enough, because only the date and the stored texts are read.
		BA ba = new BA(RuntimeEnvironment.getApplication(), null, null, "br.com.pelsavik.oracoespoderosas", "test");
		setClock(2027, 1, 3, 10); // key 3
		assertEquals("Mesmo não tendo asas, eu sei que Deus me fará voar até alcançar meus objetivos.", funcoes._getdailyaffirmation(ba));
		setClock(2027, 2, 3, 10); // key 6
		assertEquals("Deus tem um plano grandioso para a minha vida. Nisso eu acredito e sigo em frente.", funcoes._getdailyaffirmation(ba));
		setClock(2027, 12, 31, 10); // key 62
		assertEquals("Levo comigo a força do Senhor, que me guia e me protege.", funcoes._getdailyaffirmation(ba));
	}
}
