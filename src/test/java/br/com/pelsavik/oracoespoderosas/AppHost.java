/*
 * Drives the app under Robolectric as a device would. Each start resets the modules' static state
 * and launches main. It then advances the main looper in 100 ms steps, creating any services the
 * app started, since Robolectric only records them. Tests find and tap views by their text, answer
 * dialogs, move the clock and read the B4XPages stack through b4xpagesmanager.current. start or
 * toMainPage must come before any method that reads activity.
 */
package br.com.pelsavik.oracoespoderosas;

import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import br.com.pelsavik.oracoespoderosas.server.ChatServer;

import java.io.FileOutputStream;
import java.util.ArrayList;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

/** The host's part of a run: the chat-server stand-in, the services the app starts, the main looper, the screen. */
public class AppHost {
	public ActivityController<main> controller;
	public main activity;

	/** A test's host: no purchase of an earlier test is left in the billing stand-in. */
	public AppHost() {
		anywheresoftware.b4a.objects.BillingClientWrapper.clearTestPurchases();
	}

	/** Starts the chat server stand-in on 127.0.0.1 and points the HTTP replacement at it. */
	public static int startServer() throws Exception {
		int port = ChatServer.start(0);
		// Port 0 asks ChatServer for a free port; the chosen port is returned and also written
		// into service.url.
		System.setProperty("service.url", "http://127.0.0.1:" + port);
		return port;
	}

	/**
	 * Robolectric keeps one class loader for the tests of a run: the modules' process statics are reset here as a
	 * new process would have them.
	 */
	public static void freshProcess() throws Exception {
		// Only these modules, and only statics with these names, are reset; final statics such as
		// main's module list stay as they are.
		for (String m : new String[]{"main", "starter", "alarme", "receiverjobs", "firebasemessaging", "msgerro"})
			for (java.lang.reflect.Field f : Class.forName("br.com.pelsavik.oracoespoderosas." + m).getDeclaredFields())
				if (java.lang.reflect.Modifier.isStatic(f.getModifiers()) && !java.lang.reflect.Modifier.isFinal(f.getModifiers())
						&& (f.getName().equals("processBA") || f.getName().equals("mostCurrent")
						|| f.getName().equals("processGlobalsRun") || f.getName().equals("firstTime"))) {
					f.setAccessible(true);
					// firstTime becomes true and processGlobalsRun false, as at a fresh start; the
					// object fields become null.
					f.set(null, f.getType() == boolean.class ? (Object) f.getName().equals("firstTime") : null);
				}
		// Drops the pages manager, so the next activity_create builds a new one.
		b4xpagesmanager.current = null;
		anywheresoftware.b4a.phone.Phone.LogCat.LogCatStop();
		anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper.events.clear();
		// a phone has a device id (Robolectric leaves it unset; a test may set its own)
		android.content.ContentResolver cr = RuntimeEnvironment.getApplication().getContentResolver();
		// Set only when absent, so a value that a test put there is kept.
		if (android.provider.Settings.Secure.getString(cr, "android_id") == null)
			android.provider.Settings.Secure.putString(cr, "android_id", "5e1f0a2b3c4d5e6f");
	}

	/** Starts the app as a phone does: main, then the services it asked for, then the splash time. */
	public main start() throws Exception {
		freshProcess();
		// Robolectric's MediaPlayer plays a source only with its media info: the shipped tones mpn0..3 last 1 s
		org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(ds -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(1000, 0));
		// setup takes main through create, start and resume; starter is only recorded at this
		// point, and runServices creates it next.
		controller = Robolectric.buildActivity(main.class).setup();
		activity = controller.get();
		runServices();
		// 7000 ms of looper time, run in 70 steps of 100 ms.
		idle(7000);
		return activity;
	}

	/** Starts the app and, on a first run, taps through the onboarding: the main page's b4xmainpage. */
	public b4xmainpage toMainPage() throws Exception {
		b4xmainpage mp = b4xpages._mainpage(start().activityBA);
		// At most 8 taps, stopping as soon as the opening page is no longer on top.
		for (int i = 0; i < 8 && onTop(mp._pabertura); i++)
			clickText("Começar");
		if (!onTop(mp._pmain))
			throw new AssertionError("the main page is not on top: " + texts(activity.getWindow().getDecorView()));
		return mp;
	}

	/** Subscribes through starter's own purchase flow, with a purchase that the test sets in the billing stand-in. */
	public void subscribe() throws Exception {
		anywheresoftware.b4a.objects.BillingClientWrapper.setTestPurchase("subs", "assinatura_mensal");
		starter._billing.client.launchBillingFlow(activity, com.android.billingclient.api.BillingFlowParams.newBuilder()
				.setProductDetailsParamsList(java.util.Collections.singletonList(com.android.billingclient.api.BillingFlowParams.ProductDetailsParams
						.newBuilder().setProductDetails(new com.android.billingclient.api.ProductDetails("assinatura_mensal", "subs")).build())).build());
		idle(1000);
		if (starter._subs_status != 1)
			throw new AssertionError("the subscription was not taken");
		// Takes that intent off Robolectric's record of started activities, which returns each
		// intent once.
		shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); // main started again by Restart_Activity
	}

	/** Starts main again from the intent the app sent (Restart_Activity), as Android does: the old one pauses and goes. */
	public b4xmainpage restart() throws Exception {
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		// Fails unless the next recorded start names main.
		if (intent == null || !main.class.getName().equals(intent.getComponent().getClassName()))
			throw new AssertionError("the app did not start main again: " + intent);
		// The old activity is paused before the new one is set up, and is stopped and destroyed
		// only afterwards, in the order of a real activity switch.
		ActivityController<main> old = controller.pause();
		controller = Robolectric.buildActivity(main.class, intent).setup();
		activity = controller.get();
		old.stop().destroy();
		idle(7000);
		return b4xpages._mainpage(activity.activityBA);
	}

	/** The message box on screen, or null. */
	public static android.app.AlertDialog dialog() {
		android.app.AlertDialog d = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
		// A dismissed dialog can still be the latest one recorded, so isShowing is checked too.
		return d != null && d.isShowing() ? d : null;
	}

	/** Answers the message box on screen with the given button (AlertDialog.BUTTON_...). */
	public void answer(int button) throws Exception {
		// Throws NullPointerException when no dialog is showing.
		dialog().getButton(button).performClick();
		idle(300);
	}

	/** Runs the looper until the condition holds, giving the HTTP thread real time. */
	public void waitUntil(java.util.function.BooleanSupplier c) throws Exception {
		// At most 100 rounds, which is about 5 s of real sleep for the HTTP thread and 10 s of
		// looper time.
		for (int i = 0; i < 100 && !c.getAsBoolean(); i++) {
			Thread.sleep(50);
			idle(100);
		}
		if (!c.getAsBoolean())
			throw new AssertionError("the condition did not come true");
	}

	/** Creates the services the app started (Robolectric records them but doesn't run them). */
	public void runServices() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Intent intent;
		// Loops until the record is empty, so a service started from another service's create also
		// runs.
		while ((intent = shadowOf(app).getNextStartedService()) != null) {
			@SuppressWarnings("unchecked")
			Class<? extends Service> cls = (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
			// Each service gets create, then one start command with start id 1.
			Robolectric.buildService(cls, intent).create().startCommand(0, 1);
		}
	}

	/** Runs the main looper for the given time, creating the services started meanwhile. */
	public void idle(long ms) throws Exception {
		// Runs whole 100 ms steps, rounding up: idle(250) runs three steps, or 300 ms.
		for (long t = 0; t < ms; t += 100) {
			ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
			runServices();
		}
	}

	/** Ticks of the given day and time (months from 1). */
	public static long at(int y, int mo, int d, int h, int mi) {
		java.util.Calendar c = java.util.Calendar.getInstance();
		c.clear();
		// Calendar months count from 0, hence mo - 1; clear() leaves seconds and milliseconds at
		// zero.
		c.set(y, mo - 1, d, h, mi, 0);
		return c.getTimeInMillis();
	}

	/** Moves the app's clock (forward only); the test class instruments DateTime so that it reads this clock. */
	public static void clock(long ticks) {
		if (!android.os.SystemClock.setCurrentTimeMillis(ticks))
			throw new AssertionError("the clock only moves forward");
	}

	/** The page on top of the B4XPages stack. */
	public static Object topPage() {
		// Reads the manager that the app built, so the app must already be started.
		b4xpagesmanager.Page p = b4xpagesmanager.current.top();
		return p == null ? null : p.obj;
	}

	public boolean onTop(Object page) {
		return topPage() == page;
	}

	/** Taps the first visible view whose text holds the given text, as a person would. */
	public void clickText(String text) throws Exception {
		View v = find(activity.getWindow().getDecorView(), text);
		if (v == null)
			throw new AssertionError("nothing on screen reads " + text);
		v.performClick();
		idle(300);
	}

	public static View find(View v, String text) {
		if (v.getVisibility() != View.VISIBLE)
			return null;
		// Matches by substring, so a search text also finds a longer text that contains it.
		if (v instanceof TextView && ((TextView) v).getText().toString().contains(text))
			return v;
		if (v instanceof ViewGroup)
			for (int i = ((ViewGroup) v).getChildCount() - 1; i >= 0; i--) {
				View f = find(((ViewGroup) v).getChildAt(i), text);
				if (f != null)
					return f;
			}
		return null;
	}

	/** Prints the texts on screen and writes the screen to a PNG file. */
	public void print(String label, String file) throws Exception {
		System.out.println("== " + label + " (" + file + ")");
		for (String t : texts(activity.getWindow().getDecorView()))
			System.out.println(t);
		screenshot(file);
	}

	/** The texts of the visible text views on screen, in drawing order. */
	public static java.util.List<String> texts(View v) {
		java.util.List<String> out = new ArrayList<>();
		collect(v, out);
		return out;
	}

	private static void collect(View v, java.util.List<String> out) {
		if (v.getVisibility() != View.VISIBLE)
			return;
		if (v instanceof TextView && ((TextView) v).getText().length() > 0)
			out.add(((TextView) v).getText().toString());
		// Children are visited in index order, the order they are drawn; hidden subtrees and empty
		// texts are skipped.
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				collect(((ViewGroup) v).getChildAt(i), out);
	}

	/** Draws the window into a PNG file. */
	public void screenshot(String file) throws Exception {
		try (FileOutputStream out = new FileOutputStream(file)) {
			draw(activity.getWindow().getDecorView()).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	/** The view as it draws itself. */
	public static Bitmap draw(View v) {
		// Bitmap.createBitmap rejects a width or height of 0, which a view that has not been laid
		// out has, so each side is at least 1.
		Bitmap bmp = Bitmap.createBitmap(Math.max(1, v.getWidth()), Math.max(1, v.getHeight()), Bitmap.Config.ARGB_8888);
		v.draw(new Canvas(bmp));
		return bmp;
	}

	/** The colour of a view's plain or rounded background. */
	public static int color(View v) {
		android.graphics.drawable.Drawable d = v.getBackground();
		// Any other background type throws ClassCastException, and a view with no background
		// throws NullPointerException.
		return d instanceof android.graphics.drawable.GradientDrawable ? ((android.graphics.drawable.GradientDrawable) d).getColor().getDefaultColor()
				: ((android.graphics.drawable.ColorDrawable) d).getColor();
	}
}
