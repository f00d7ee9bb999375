/*
 * Robolectric tests that boot the app through AppHost and check what its first start leaves
 * behind. The onboarding page must be on top until its button is tapped through to the main page.
 * The data database must be open at version 5 with its two sample rows. Favourites must be moved
 * from the older database file into the newer one. Each test starts its own app instance and reads
 * results from page fields, starter's statics or the database files.
 */
package br.com.pelsavik.oracoespoderosas;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.*;

/** The start: main, starter, b4xmainpage's database set-up, the splash, then the main page. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	static Context context() {
		return RuntimeEnvironment.getApplication();
	}

	/**
	 * Reads the single number that a COUNT query returns. The cursor is closed by
	 * try-with-resources. A query that returned no rows would make getLong throw, because
	 * moveToFirst would have found no row.
	 */
	static long count(SQLiteDatabase db, String sql, String... args) {
		try (Cursor c = db.rawQuery(sql, args)) {
			c.moveToFirst();
			return c.getLong(0);
		}
	}

	@Test
	public void firstRunShowsOnboardingThenTheMainPage() throws Exception {
		AppHost host = new AppHost();
		main m = host.start();
		b4xmainpage mp = b4xpages._mainpage(m.activityBA);
		assertTrue(host.onTop(mp._pabertura));
		// Taps at most eight times, so an onboarding that never closes fails the next assertion
		// instead of looping forever. The onboarding has four slides, so four taps are expected to
		// reach the end.
		for (int i = 0; i < 8 && host.onTop(mp._pabertura); i++)
			host.clickText("Começar");
		assertTrue(host.onTop(mp._pmain));
		java.util.List<String> texts = AppHost.texts(m.getWindow().getDecorView());
		assertTrue(texts.contains("Oração do dia"));
		assertTrue(texts.contains("Bíblia Sagrada"));
		// the onboarding is not shown again on the next start
		assertEquals(true, starter._kvs._getdefault("show_onboard2", false));
	}

	@Test
	public void dataDatabaseOpensUnderItsPlaceholderNameAndIsUpdatedToVersion5() throws Exception {
		new AppHost().start();
		assertEquals("hidden979126", starter._db_name);
		assertEquals(5, dbutils._getdbversion(starter.processBA, starter._sql));
		assertTrue(new File(starter._db_dir, "hidden979126").exists());
		// the column atualiza_v5.sql adds is there, and the sample rows (written only into an empty lista) use it
		assertEquals(2, dbutils3._countrows(starter.processBA, starter._sql, "lista", "WHERE area IN ('pergunta', 'orientação')"));
	}

	@Test
	public void sampleRowsAreWrittenOnlyWhenListaIsEmpty() throws Exception {
		main m = new AppHost().start();
		b4xmainpage mp = b4xpages._mainpage(m.activityBA);
		assertEquals(2, dbutils3._countrows(starter.processBA, starter._sql, "lista", ""));
		// Running the appear handler again is what happens when the main page is shown once more.
		// The count must stay at 2, so the sample rows are not added a second time.
		mp._b4xpage_appear();
		assertEquals(2, dbutils3._countrows(starter.processBA, starter._sql, "lista", ""));
	}

	@Test
	public void favouritesOfTheOldDatabaseAreCarriedOver() throws Exception {
		File old = new File(context().getFilesDir(), "op6v1.017.sdb");
		SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(old, null);
		db.execSQL("CREATE TABLE oracoes (id INTEGER PRIMARY KEY, favorita TEXT, isenable TEXT)");
		// Rows 2 and 3 are favourites that are enabled, row 4 is a favourite that is disabled, and
		// row 6 is enabled but not a favourite. The assertions below expect only 2 and 3 to be
		// favourites in the new file.
		db.execSQL("INSERT INTO oracoes VALUES (2, '1', '1'), (3, '1', '1'), (4, '1', '0'), (6, '0', '1')");
		db.close();
		new AppHost().start();
		// The start must delete the old file once its favourites have been read.
		assertFalse(old.exists());
		// Flags 0 is SQLiteDatabase.OPEN_READWRITE without CREATE_IF_NECESSARY, so this open fails
		// unless the start created the newer file.
		db = SQLiteDatabase.openDatabase(new File(context().getFilesDir(), "op6v1.018.sdb").getPath(), null, 0);
		assertEquals(2, count(db, "SELECT COUNT(*) FROM oracoes WHERE id IN (2, 3) AND favorita = 1"));
		assertEquals(0, count(db, "SELECT COUNT(*) FROM oracoes WHERE id IN (4, 6) AND favorita = 1"));
		db.close();
	}
}
