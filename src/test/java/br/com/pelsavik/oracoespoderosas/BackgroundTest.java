/*
 * Robolectric tests of the app's background work: the reminder receiver alarme, the Firebase topic
 * subscription, the receiverjobs receiver, the day-period rule and the crash screen msgerro. Each
 * test first sets the shared clock with AppHost.clock, then either calls a receiver's onReceive
 * directly through fire or goes through the main page with toMainPage and activateReminder. The
 * results are read back from the shadow AlarmManager and NotificationManager, from starter._kvs
 * and from the activities that were started. setUp gives every test a fresh process and a running
 * server before any of this happens.
 */
package br.com.pelsavik.oracoespoderosas;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.FirebaseNotificationsService;

import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * The background jobs: the prayer reminder (alarme, scheduled from the main page), the Firebase topics, receiverjobs
 * and the crash report (starter._application_error and msgerro). DateTime is instrumented so that its clock is
 * Robolectric's, which each test sets.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = "anywheresoftware.b4a.keywords.DateTime")
public class BackgroundTest {
	/** The build directory (where the resource APK is), for the screenshots. */
	static String dir() throws Exception {
		// Reads the test_config.properties resource from the classpath; the screenshots go to the
		// directory that holds the file named by android_resource_apk. If the resource is absent,
		// getResourceAsStream returns null and load fails with a NullPointerException.
		java.util.Properties p = new java.util.Properties();
		p.load(BackgroundTest.class.getResourceAsStream("/com/android/tools/test_config.properties"));
		return new java.io.File(p.getProperty("android_resource_apk")).getParent();
	}

	static Context context() {
		return RuntimeEnvironment.getApplication();
	}

	static AlarmManager alarms() {
		return (AlarmManager) context().getSystemService(Context.ALARM_SERVICE);
	}

	static NotificationManager notifications() {
		return (NotificationManager) context().getSystemService(Context.NOTIFICATION_SERVICE);
	}

	/** The alarm's broadcast, as AlarmManager delivers it when the time comes. */
	static void fire(Intent intent) {
		// A new receiver instance runs synchronously on the test thread, bypassing the broadcast
		// system, so firing does not remove any alarm from the shadow AlarmManager.
		new alarme().onReceive(context(), intent);
	}

	static Intent scheduledIntent(ShadowAlarmManager.ScheduledAlarm a) {
		// The shadow of the alarm's PendingIntent returns the Intent the PendingIntent was created
		// with, which is what the receiver would get.
		return shadowOf(a.operation).getSavedIntent();
	}

	/** The reminder (id 5), or null. */
	static Notification reminder() {
		return shadowOf(notifications()).getNotification(5);
	}

	static b4xmainpage toMainPage(AppHost host) throws Exception {
		main m = host.start();
		b4xmainpage mp = b4xpages._mainpage(m.activityBA);
		// Clicks "Começar" while the opening panel is on top, at most 8 times, so a button that
		// never advances cannot loop forever; the assertion below then fails instead.
		for (int i = 0; i < 8 && host.onTop(mp._pabertura); i++)
			host.clickText("Começar");
		assertTrue(host.onTop(mp._pmain));
		return mp;
	}

	/** The main page's reminder block: its button, then the dialog's ATIVAR. */
	static void activateReminder(AppHost host, b4xmainpage mp) throws Exception {
		mp._pmain._btnlembrete.getObject().performClick();
		// The first idle lets the dialog show before getLatestAlertDialog reads it; the second
		// lets the ATIVAR handler do its scheduling before the caller inspects the alarms.
		host.idle(300);
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		host.idle(300);
	}

	static void screenshot(Activity a, String file) throws Exception {
		View root = a.getWindow().getDecorView();
		// Math.max(1, …) keeps both sizes at least 1, because createBitmap throws
		// IllegalArgumentException for a zero width or height, which a view not yet laid out
		// reports.
		Bitmap bmp = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bmp));
		try (FileOutputStream out = new FileOutputStream(file)) {
			// PNG is lossless, so the quality argument 100 has no effect on the output.
			bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	@Before
	public void setUp() throws Exception {
		// A fresh process comes first, so the server and the app start from no state left by an
		// earlier test.
		AppHost.freshProcess();
		AppHost.startServer();
	}

	@Test
	public void reminderScheduledFromTheMainPageNotifiesAndSchedulesTheNextTime() throws Exception {
		// At 06:30 all three stored times are still ahead today, so the first alarm must be the
		// 07:00 one.
		AppHost.clock(AppHost.at(2026, 12, 15, 6, 30));
		// With exact alarms allowed, the receiver schedules directly and does not open the
		// permission screen that the next test covers.
		shadowOf(alarms()).setCanScheduleExactAlarms(true);
		AppHost host = new AppHost();
		b4xmainpage mp = toMainPage(host);
		// the times as the main page's settings dialog saves them
		starter._kvs._put("notif_manha", "07:00");
		starter._kvs._put("notif_tarde", "13:00");
		starter._kvs._put("notif_noite", "20:00");
		activateReminder(host, mp);
		ShadowAlarmManager.ScheduledAlarm first = shadowOf(alarms()).getNextScheduledAlarm();
		assertEquals(AppHost.at(2026, 12, 15, 7, 0), first.getTriggerAtMs());
		assertEquals(alarme.class.getName(), scheduledIntent(first).getComponent().getClassName());

		// The clock moves to the trigger time and the old alarm is cancelled, so
		// getNextScheduledAlarm afterwards can only return what the receiver schedules; without
		// the cancel, the 07:00 alarm would still be reported as next.
		AppHost.clock(first.getTriggerAtMs());
		alarms().cancel(first.operation);
		fire(scheduledIntent(first));
		host.idle(300);
		Notification n = reminder();
		assertEquals("Clique e faça sua oração.", n.extras.getString(Notification.EXTRA_TITLE));
		assertTrue(n.extras.getString(Notification.EXTRA_TEXT).length() > 0);
		assertNotNull(n.extras.get(Notification.EXTRA_PICTURE));
		assertEquals(main.class.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
		// 07:00 has come: the next one is the afternoon time
		ShadowAlarmManager.ScheduledAlarm next = shadowOf(alarms()).getNextScheduledAlarm();
		assertEquals(AppHost.at(2026, 12, 15, 13, 0), next.getTriggerAtMs());
		assertEquals(AlarmManager.RTC_WAKEUP, next.getType());
		assertEquals(alarme.class.getName(), scheduledIntent(next).getComponent().getClassName());
	}

	@Test
	public void withoutTheExactAlarmPermissionTheReceiverAsksForItAndGoesOnOnlyWhenGranted() throws Exception {
		// 21:00 is past the default times 8, 12 and 18, so once permission is granted the next
		// alarm has to fall on 08:00 the following day.
		AppHost.clock(AppHost.at(2026, 12, 15, 21, 0));
		shadowOf(alarms()).setCanScheduleExactAlarms(false);
		AppHost host = new AppHost();
		host.start();
		Intent alarm = new Intent(context(), alarme.class);
		fire(alarm);
		host.idle(300);
		// The reminder is still posted on this first firing even though exact alarms are not
		// allowed; only the scheduling and later firings depend on the permission.
		assertNotNull(reminder());
		// a receiver gets no activity result: it opens the settings in a new task and goes on as refused
		Intent ask = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals("android.settings.REQUEST_SCHEDULE_EXACT_ALARM", ask.getAction());
		assertEquals(context().getPackageName(), ask.getData().getSchemeSpecificPart());
		assertTrue((ask.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
		// refused: nothing scheduled, and the next firing posts nothing
		assertNull(shadowOf(alarms()).getNextScheduledAlarm());
		// The default passed is true, so this assertion proves the refusal actually wrote false
		// rather than leaving the key unset.
		assertEquals(false, starter._kvs._getdefault("alarme", true));
		// Clearing the notifications means a reminder found after the next firing could only come
		// from that firing.
		notifications().cancelAll();
		fire(alarm);
		host.idle(300);
		assertNull(reminder());
		// granted in the settings: the next firing goes on at the next default time (08:00 tomorrow)
		shadowOf(alarms()).setCanScheduleExactAlarms(true);
		fire(alarm);
		host.idle(300);
		assertEquals(AppHost.at(2026, 12, 16, 8, 0), shadowOf(alarms()).getNextScheduledAlarm().getTriggerAtMs());
		// The default false here, mirrored from the check above, proves the grant wrote true.
		assertEquals(true, starter._kvs._getdefault("alarme", false));
	}

	@Test
	public void starterSubscribesTheFirebaseTopics() throws Exception {
		AppHost.clock(AppHost.at(2026, 12, 15, 10, 0));
		// topics is a static list, so it is cleared first and only this start's subscriptions are
		// counted.
		FirebaseNotificationsService.topics.clear();
		new AppHost().start();
		assertNotNull(firebasemessaging.processBA);
		assertEquals(java.util.Arrays.asList("general"), FirebaseNotificationsService.topics);
	}

	@Test
	public void aBroadcastReachesReceiverJobs() throws Exception {
		AppHost.clock(AppHost.at(2026, 12, 15, 10, 0));
		new AppHost().start();
		// onReceive is called directly; the check then reads the log lines written under the "B4A"
		// tag for the first-time receive message.
		new receiverjobs().onReceive(context(), new Intent(context(), receiverjobs.class));
		assertTrue(org.robolectric.shadows.ShadowLog.getLogsForTag("B4A").stream()
				.anyMatch(l -> l.msg.equals("*** Receiver (receiverjobs) Receive (first time) ***")));
	}

	@Test
	public void anExceptionEscapingAnEventSubOpensTheErrorScreenWithTheLog() throws Exception {
		AppHost.clock(AppHost.at(2026, 12, 15, 10, 0));
		AppHost host = new AppHost();
		b4xmainpage mp = toMainPage(host);
		// a reminder time that is not "HH:mm": scheduling it from the dialog's event fails
		starter._kvs._put("notif_manha", "manhã");
		assertThrows(NumberFormatException.class, () -> activateReminder(host, mp));
		Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(msgerro.class.getName(), opened.getComponent().getClassName());
		assertTrue(starter._log_buffer.ToString().contains("NumberFormatException"));
		// setup() runs create, start and resume with the captured intent, so the layout exists and
		// has a size before the screenshot and the text checks.
		msgerro err = Robolectric.buildActivity(msgerro.class, opened).setup().get();
		screenshot(err, dir() + "/msgerro.png");
		java.util.List<String> texts = AppHost.texts(err.getWindow().getDecorView());
		// AppHost.texts lists the texts in view order: the header first, then the log that was
		// passed in.
		assertEquals("Ocorreu um erro inesperado. Registro:", texts.get(0));
		assertTrue(texts.get(1).contains("java.lang.NumberFormatException"));
		err._btnfechar.getObject().performClick();
		assertTrue(err.isFinishing());
	}

	@Test
	public void nextAlarmIsTheFirstLaterTimeTodayElseTheEarliestTomorrow() throws Exception {
		AppHost.clock(AppHost.at(2026, 12, 15, 12, 59));
		shadowOf(alarms()).setCanScheduleExactAlarms(true);
		// The receiver is fired once at 12:59 before _findnexttime is called directly on the
		// receiver class.
		fire(new Intent(context(), alarme.class));
		// unsorted, fractional hours (7.5 is 07:30)
		assertEquals(AppHost.at(2026, 12, 15, 13, 0), alarme._findnexttime(Common.ArrayToList(new double[]{18, 7.5, 13})));
		AppHost.clock(AppHost.at(2026, 12, 15, 13, 0));
		// a time equal to now has passed
		assertEquals(AppHost.at(2026, 12, 15, 18, 0), alarme._findnexttime(Common.ArrayToList(new double[]{18, 7.5, 13})));
		AppHost.clock(AppHost.at(2026, 12, 15, 19, 0));
		// At 19:00 nothing is left today, so the earliest time, 7.5, is used tomorrow, giving
		// 07:30 on the 16th.
		assertEquals(AppHost.at(2026, 12, 16, 7, 30), alarme._findnexttime(Common.ArrayToList(new double[]{18, 7.5, 13})));
		// no times: 8, 12 and 18
		assertEquals(AppHost.at(2026, 12, 16, 8, 0), alarme._findnexttime(Common.ArrayToList(new double[0])));
	}

	@Test
	public void dayPeriodIsEveningFrom18AfternoonFrom13ElseMorning() throws Exception {
		AppHost.clock(AppHost.at(2026, 12, 15, 0, 0));
		new AppHost().start();
		// These times sit on both sides of the 13:00 and 18:00 boundaries and include midnight of
		// the next day, which goes back to morning (0).
		long[] times = {AppHost.at(2026, 12, 15, 12, 59), AppHost.at(2026, 12, 15, 13, 0), AppHost.at(2026, 12, 15, 17, 59), AppHost.at(2026, 12, 15, 18, 0),
				AppHost.at(2026, 12, 16, 0, 0)};
		int[] periods = {0, 1, 1, 2, 0};
		for (int i = 0; i < times.length; i++) {
			AppHost.clock(times[i]);
			starter._update_day_period();
			// The assertion message is the formatted time, so a failure names the time of day that
			// got the wrong period.
			assertEquals(DateTime.Time(times[i]), periods[i], starter._day_period);
		}
	}
}
