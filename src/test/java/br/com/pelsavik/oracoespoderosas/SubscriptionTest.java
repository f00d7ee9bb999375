/*
 * Drives the onboarding page, the subscription page and starter's billing handlers through a
 * running app instance. Results are read from dialogs, toasts, started intents, marker files in
 * the internal folder, and starter's flags and statuses. Each test builds the app with start,
 * which first calls AppHost.startServer. A test then stays on the onboarding, taps through it, or
 * opens the subscription page from its last slide. Unless a test calls setTestPurchase before the
 * store is queried, the billing answers carry no purchase, so those flows end cancelled or with
 * nothing to restore.
 */
package br.com.pelsavik.oracoespoderosas;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import anywheresoftware.b4a.objects.BillingClientWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.streams.File;
import com.android.billingclient.api.Purchase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Onboarding (Page_Abertura), subscription page (Page_Assina3) and starter's billing flows; billing answers unpaid. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SubscriptionTest {
	/**
	 * JUnit creates a new instance of this class for each test method, so host and m start fresh
	 * in every test.
	 */
	AppHost host = new AppHost();
	/**
	 * Set by start. It is replaced when a test starts the app again, so after a restart it points
	 * to the new activity.
	 */
	main m;

	/**
	 * Must run before any helper that uses m. It returns the main page, whose fields hold the
	 * other pages.
	 */
	b4xmainpage start() throws Exception {
		AppHost.startServer();
		m = host.start();
		return b4xpages._mainpage(m.activityBA);
	}

	/** Starts the app and taps through the onboarding to the main page. */
	b4xmainpage startPastOnboarding() throws Exception {
		b4xmainpage mp = start();
		// At most eight taps, so a stuck onboarding fails the caller's later assertions instead of
		// looping.
		for (int i = 0; i < 8 && host.onTop(mp._pabertura); i++)
			host.clickText("Começar");
		return mp;
	}

	/** Starts the app and opens the subscription page from the onboarding's last slide, as a first-run user does. */
	pageassina3 openSubscriptionPage() throws Exception {
		b4xmainpage mp = start();
		// Clicks _btn4 on the first slide without paging through the others, and expects the
		// subscription page on top.
		click(mp._pabertura._btn4.getObject());
		assertTrue(host.onTop(mp._passina));
		return mp._passina;
	}

	/**
	 * Performs the click directly on the view, then lets the app run for 800 ms. This gives posted
	 * work, dialogs and page changes time to finish before the next assertion.
	 */
	void click(Object view) throws Exception {
		((View) view).performClick();
		host.idle(800);
	}

	/**
	 * Returns the most recently created alert dialog. The test fails when no dialog was shown or
	 * when that dialog has already been dismissed.
	 */
	static AlertDialog dialog() {
		AlertDialog d = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		assertNotNull(d);
		assertTrue(d.isShowing());
		return d;
	}

	static String title() {
		return String.valueOf(shadowOf(dialog()).getTitle());
	}

	static String message() {
		return String.valueOf(shadowOf(dialog()).getMessage());
	}

	/**
	 * The button is AlertDialog.BUTTON_POSITIVE, BUTTON_NEGATIVE or BUTTON_NEUTRAL. Clicking it
	 * goes through click, so the same 800 ms wait follows.
	 */
	void answer(int button) throws Exception {
		click(dialog().getButton(button));
	}

	/**
	 * Resolves a file name in the app's internal folder, where starter's subscription and no-ads
	 * markers are expected.
	 */
	static java.io.File internal(String name) {
		return new java.io.File(File.getDirInternal(), name);
	}

	/**
	 * Takes the next activity intent that Robolectric recorded. Each call consumes one intent, so
	 * calls must follow the order in which the app started the activities. It gives null when none
	 * is left.
	 */
	Intent nextActivity() {
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	// ---- Page_Abertura: the onboarding

	@Test
	public void firstRunOnboardingEndsOnTheMainPageAndIsNotShownOnTheNextStart() throws Exception {
		b4xmainpage mp = start();
		pageabertura pa = mp._pabertura;
		assertTrue(host.onTop(pa));
		assertNotNull(AppHost.find(m.getWindow().getDecorView(), "Que este app seja de grande ajuda"));
		// Three taps move from slide 0 to slide 3, the last of the four slides.
		for (int i = 0; i < 3; i++)
			host.clickText("Começar");
		// the fourth slide: its price labels are filled on the page change (no store prices loaded: the fixed ones)
		assertEquals(3, pa._asslidingonboarding1._getpage());
		assertEquals("R$ 5,90 / mês\nAssinatura Mensal", pa._lbinfo44.getText());
		assertEquals("R$ 48,90 / 1 ano\nAssinatura Anual  (4,05/mês)", pa._lbinfo45.getText());
		// The link opens an information dialog, which must be answered before the next tap can
		// reach the page.
		host.clickText("Pause ou cancele");
		assertEquals("Informações sobre assinatura", title());
		assertTrue(message().contains("(mensal ou anual) contratado"));
		answer(AlertDialog.BUTTON_POSITIVE);
		host.clickText("Começar");
		assertTrue(host.onTop(mp._pmain));
		assertEquals(true, starter._kvs._getdefault("show_onboard2", false));
		// the page is closed, not dropped: the main page's menu shows it again from the first slide
		b4xpages._showpage(m.activityBA, "Page_Abertura");
		assertTrue(host.onTop(pa));
		assertEquals(0, pa._asslidingonboarding1._getpage());
		// the next start (a new process over the same files) goes straight to the main page
		host.controller.pause().stop().destroy();
		anywheresoftware.b4a.phone.Phone.LogCat.LogCatStop();
		host.idle(100);
		mp = start();
		assertTrue(host.onTop(mp._pmain));
		// The onboarding's root panel was never set in this run, so the page was not even loaded.
		assertNull(mp._pabertura._rootpanel.getObjectOrNull());
	}

	@Test
	public void backKeyTurnsTheSlidesAndClosesOnlyOnTheLastOne() throws Exception {
		b4xmainpage mp = start();
		// Each back press moves one slide forward instead of closing the page. After three presses
		// the slider is on pages 1, 2 and 3 in turn, the onboarding is still on top, and
		// show_onboard2 is still unset.
		for (int i = 1; i <= 3; i++) {
			back();
			assertEquals(i, mp._pabertura._asslidingonboarding1._getpage());
			assertTrue(host.onTop(mp._pabertura));
		}
		assertNull(starter._kvs._getdefault("show_onboard2", null));
		// The fourth press comes on the last slide. It closes the page, stores show_onboard2 as
		// true and resets the slider to 0.
		back();
		assertTrue(host.onTop(mp._pmain));
		assertEquals(true, starter._kvs._getdefault("show_onboard2", false));
		assertEquals(0, mp._pabertura._asslidingonboarding1._getpage());
	}

	void back() throws Exception {
		// Sends the key through the activity's onKeyDown, the way a hardware back press reaches
		// it, then waits 300 ms.
		m.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
		host.idle(300);
	}

	@Test
	public void notificationButtonAsksForThePermissionAndShowsTheAnswer() throws Exception {
		pageabertura pa = start()._pabertura;
		Context app = RuntimeEnvironment.getApplication();
		// With notifications turned off, the button's text must offer to turn them on.
		shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
		assertTrue(pa._btn3.getText().endsWith("ATIVAR AGORA"));
		click(pa._btn3.getObject());
		// The click must have asked the activity for POST_NOTIFICATIONS.
		assertEquals("android.permission.POST_NOTIFICATIONS", shadowOf(m).getLastRequestedPermission().requestedPermissions[0]);
		// The result is delivered by hand with RuntimePermissions' request code. The value -1 is
		// PackageManager.PERMISSION_DENIED, so a denial toast must follow and the button text must
		// stay the same.
		m.onRequestPermissionsResult(RuntimePermissions.REQUEST_CODE, new String[]{"android.permission.POST_NOTIFICATIONS"}, new int[]{-1});
		host.idle(300);
		assertEquals("Permissão NEGADA", ShadowToast.getTextOfLatestToast());
		assertTrue(pa._btn3.getText().endsWith("ATIVAR AGORA"));
		click(pa._btn3.getObject());
		// The permission is granted in the shadow first, so any later check of it agrees with the
		// result 0 (PERMISSION_GRANTED) sent next.
		shadowOf((android.app.Application) app).grantPermissions("android.permission.POST_NOTIFICATIONS");
		m.onRequestPermissionsResult(RuntimePermissions.REQUEST_CODE, new String[]{"android.permission.POST_NOTIFICATIONS"}, new int[]{0});
		host.idle(300);
		assertEquals("Permissão ativada!", ShadowToast.getTextOfLatestToast());
		assertTrue(pa._btn3.getText().endsWith("NOTIFICAÇÕES ATIVADAS"));
	}

	@Test
	public void priceLabelsShowTheListedProductsOnceTheStoreAnswered() throws Exception {
		pageabertura pa = start()._pabertura;
		// Asks the store for the products and lets the answer be handled during the wait. Running
		// the appear handler again makes the page refill its labels from starter.
		starter._get_inventory_information();
		host.idle(500);
		pa._b4xpage_appear();
		// the product at index 1 of the answer is the "monthly" one, index 0 the "annual" one
		assertEquals("R$ 9,90\n" + starter._sku_id3, pa._lbinfo44.getText());
		assertEquals("R$ 9,90\n" + starter._sku_id2, pa._lbinfo45.getText());
	}

	// ---- Page_Assina3: the subscription page

	@Test
	public void subscriptionPageListsThePlansAndAPurchaseEndsUnpaid() throws Exception {
		pageassina3 ps = openSubscriptionPage();
		// Opening the subscription page from the onboarding must put it on top of the onboarding.
		assertFalse(host.onTop(b4xpages._mainpage(m.activityBA)._pabertura));
		assertEquals("Versão PREMIUM", ps._actionbar._lbltitle.getText());
		// Both prices come from the store's answer, which gives 9,90 for each product.
		assertEquals("R$ 9,90", ps._lbpreco1.getText());
		assertEquals("R$ 9,90", ps._lbpreco2.getText());
		// the annual plan is chosen first: 9,90 a year is 0,82 a month and 0,03 a day
		assertEquals("Assinar ANUAL", ps._btnassinar.getText());
		assertEquals("( 0,82 p/mês )", ps._lbinfopreco2.getText());
		assertTrue(ps._lbinfo3a.getText().startsWith("Assine o plano ANUAL e tenha acesso PREMIUM por apenas 0,03/dia."));
		// Tapping the first plan panel selects id_compra 0, the monthly plan. The button and the
		// text below it are relabelled to match.
		click(ps._pnlassinatura1.getObject());
		assertEquals(0, ps._id_compra);
		assertEquals("Assinar MENSAL", ps._btnassinar.getText());
		assertTrue(ps._lbinfo3a.getText().startsWith("Assine o plano MENSAL e tenha acesso PREMIUM por apenas 0,33/dia."));
		// A purchase first shows the purchase terms; only the positive answer goes on to the
		// store.
		host.clickText("Assinar MENSAL");
		assertEquals("TERMOS DE COMPRA", title());
		assertTrue(message().contains("suporte@empresa-exemplo.example"));
		answer(AlertDialog.BUTTON_POSITIVE);
		// the store ends the flow cancelled: nothing is bought, nothing is written, no restart
		assertEquals(0, starter._subs_status);
		assertFalse(starter._sb_cp);
		assertFalse(internal(starter._subs_file).exists());
		assertTrue(host.onTop(ps));
		// The activity keeps running here. After a successful purchase, main is started again
		// instead.
		assertFalse(m.isFinishing());
		host.clickText("Gerenciar assinatura");
		// The manage button must open the store's subscription management page as a view intent.
		assertEquals("https://play.google.com/store/account/subscriptions", nextActivity().getDataString());
		// Called directly. The mail intent is wrapped in another intent under EXTRA_INTENT, as a
		// chooser does, so it is read from inside that intent.
		ps._email_versaopaga();
		Intent mail = nextActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("mailto:", mail.getDataString());
		assertArrayEquals(new String[]{"suporte@empresa-exemplo.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
		// The close button returns to the main page, not to the onboarding the subscription page
		// was opened from.
		click(ps._closebutton.getObject());
		assertTrue(host.onTop(b4xpages._mainpage(m.activityBA)._pmain));
	}

	@Test
	public void restoreWithNothingToRestoreRestartsTheApp() throws Exception {
		openSubscriptionPage();
		host.clickText("Reativar");
		// Restore asks for confirmation first. After the positive answer, with no purchase found,
		// it shows an offer to restart the app, and the subscription status and fl_v stay unset.
		assertEquals("Reativar Compra", title());
		answer(AlertDialog.BUTTON_POSITIVE);
		assertEquals("Reiniciar o app", title());
		assertEquals(0, starter._subs_status);
		assertFalse(starter._fl_v);
		// restore ends by loading the store prices into starter
		assertEquals("R$ 9,90", starter._price1);
		// Confirming the restart finishes this activity and starts main again.
		answer(AlertDialog.BUTTON_POSITIVE);
		assertTrue(m.isFinishing());
		assertEquals(main.class.getName(), nextActivity().getComponent().getClassName());
	}

	// ---- starter: purchases, restore, consume, markers

	@Test
	public void paidSubscriptionUpdateWritesTheMarkerSetsPremiumAndRestarts() throws Exception {
		startPastOnboarding();
		// only the test's own call makes a purchase; the code knows subscriptions by the "assin" prefix of their id
		Purchase p = BillingClientWrapper.setTestPurchase("subs", "assin_test");
		// Response code 0 is BillingResponseCode.OK, so the handler goes on to the purchases in
		// the list.
		BillingClientWrapper.BillingResultWrapper ok = new BillingClientWrapper.BillingResultWrapper();
		ok.setObject(new com.android.billingclient.api.BillingResult(0, ""));
		anywheresoftware.b4a.objects.collections.List purchases = new anywheresoftware.b4a.objects.collections.List();
		purchases.Initialize();
		purchases.Add(p);
		// Calls starter's purchases-updated handler directly with the OK result and a list holding
		// the one test purchase.
		starter._billing_purchasesupdated(ok, purchases);
		host.idle(500);
		// After the wait, the handler must have acknowledged the purchase, set both premium flags
		// and both statuses to 1, shown the success toast and started main again.
		assertTrue(p.isAcknowledged());
		assertTrue(starter._sb_cp && starter._fl_v);
		assertEquals(1, starter._subs_status);
		assertEquals(1, starter._no_ads_status);
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Assinatura efetuada com sucesso!"));
		assertEquals(main.class.getName(), nextActivity().getComponent().getClassName());
		// the marker: the status, then the date and time XORed with the cipher key
		String[] lines = File.ReadString(File.getDirInternal(), starter._subs_file).split("\n");
		assertEquals("1", lines[0]);
		assertTrue(funcoes._xorstring(starter.processBA, lines[1], starter._cipher_key).matches("\\d\\d/\\d\\d/\\d{4} \\d\\d:\\d\\d"));
	}

	@Test
	public void restoreFindsTheTestSubscriptionAndThePageShowsPremium() throws Exception {
		// the annual plan (starter._sku_id3, a placeholder id)
		BillingClientWrapper.setTestPurchase("subs", main.decodeString(null, 632522));
		pageassina3 ps = openSubscriptionPage();
		host.clickText("Reativar");
		// The first dialog answered is the restore question; the next one is the restart offer.
		answer(AlertDialog.BUTTON_POSITIVE);
		assertEquals(1, starter._subs_status);
		assertTrue(starter._sb_cp);
		assertTrue(internal(starter._subs_file).exists());
		// After the restart offer is answered, the page's appear handler is run directly, so the
		// page reads the new status.
		answer(AlertDialog.BUTTON_POSITIVE);
		ps._b4xpage_appear();
		// With subs_status 1 the buy button is disabled and the text greets a premium user.
		assertFalse(ps._btnassinar.getEnabled());
		assertTrue(ps._lbinfo3a.getText().startsWith("Você é um USUÁRIO PREMIUM !"));
		// a subscriber can choose no plan
		click(ps._pnlassinatura1.getObject());
		// For a subscriber, the same tap gives id_compra 1 instead of the 0 a non-subscriber gets,
		// and shows no check mark.
		assertEquals(1, ps._id_compra);
		assertFalse(ps._ivmark1.getVisible());
	}

	@Test
	public void restoreWithoutSubscriptionDeletesTheOldMarkerAndClearsTheFlags() throws Exception {
		startPastOnboarding();
		// Writes a subscription marker as a confirmed subscription would, so the restore has an
		// old marker to delete.
		starter._confirm_subscription();
		assertTrue(internal(starter._subs_file).exists());
		// With no purchase set, the restore must delete the marker and clear both flags. Summing
		// the two statuses checks both of them in one assertion.
		starter._restorepurchases();
		host.idle(500);
		assertFalse(internal(starter._subs_file).exists());
		assertFalse(starter._sb_cp || starter._fl_v);
		assertEquals(0, starter._subs_status + starter._no_ads_status);
	}

	@Test
	public void noAdsAndSubscriptionKeepTheirOwnMarkersAndResetConsumesBoth() throws Exception {
		// the no-ads product (starter._sku_id1)
		BillingClientWrapper.setTestPurchase("inapp", main.decodeString(null, 611199));
		startPastOnboarding();
		// The first restore finds only the in-app product. It must write the no-ads marker with
		// the text 1 and leave the subscription marker and status alone.
		starter._restorepurchases();
		host.idle(500);
		assertEquals("1", File.ReadString(File.getDirInternal(), starter._noads_file).trim());
		assertFalse(internal(starter._subs_file).exists());
		assertEquals(0, starter._subs_status);
		// Sets a subscription purchase for the second restore, after which both markers must
		// exist.
		BillingClientWrapper.setTestPurchase("subs", starter._sku_id2);
		starter._restorepurchases();
		host.idle(500);
		assertTrue(internal(starter._noads_file).exists());
		assertTrue(internal(starter._subs_file).exists());
		// reset_ads must remove both markers after the wait.
		starter._reset_ads();
		host.idle(500);
		assertFalse(internal(starter._noads_file).exists());
		assertFalse(internal(starter._subs_file).exists());
	}

	/** The purchase checks stay in force: a purchase the test did not set through the stand-in passes no check. */
	@Test
	public void aPurchaseTheStoreDidNotMakeIsRejected() throws Exception {
		startPastOnboarding();
		BillingClientWrapper.PurchaseWrapper forged = new BillingClientWrapper.PurchaseWrapper();
		// A Purchase built directly with a made-up token is handed straight to both handlers.
		// Neither may acknowledge it, write a marker, set a status or set a flag.
		forged.setObject(new Purchase("subs", starter._sku_id2, m.getPackageName(), "made-up", "GPA.0", 0));
		starter._handle_subs_purchase(forged);
		forged.setObject(new Purchase("inapp", starter._sku_id1, m.getPackageName(), "made-up", "GPA.0", 0));
		starter._handle_ads_purchase(forged);
		host.idle(500);
		assertFalse(forged.getIsAcknowledged());
		assertFalse(internal(starter._subs_file).exists() || internal(starter._noads_file).exists());
		assertEquals(0, starter._subs_status + starter._no_ads_status);
		assertFalse(starter._sb_cp || starter._fl_v);
	}
}
