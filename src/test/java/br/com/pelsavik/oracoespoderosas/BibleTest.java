/*
 * Robolectric tests of the Bible pages: a testament's books drawn as chips on Page_Biblia1, and a
 * book's chapters and verses on Page_Biblia2. Each test calls start(), opens a testament from the
 * main page, and taps the rendered texts found by walking the view tree, so clicks go through the
 * same listeners a finger would reach. Book chips read the name plus a trailing space ("Gênesis
 * "), and chapter titles join the name and the number, giving two spaces. The stored state (last
 * chapter, read marks, font size, theme) is read back from starter._kvs and mp._kvs_cap after
 * navigating.
 */
package br.com.pelsavik.oracoespoderosas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.KeyEvent;
import android.view.View;

import anywheresoftware.b4a.objects.BillingClientWrapper;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

/** The Bible: books of a testament as chips (Page_Biblia1), chapters and verses of a book (Page_Biblia2). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BibleTest {
	/**
	 * JUnit builds a new test instance for each test method, so every test gets its own AppHost.
	 */
	AppHost host = new AppHost();
	b4xmainpage mp;

	/** Starts the app, passes the onboarding, and sets the hour the theme reads to noon (light theme). */
	void start() throws Exception {
		AppHost.startServer();
		mp = host.toMainPage();
		starter._hora_atual = 12;
	}

	/** The visible text view that reads exactly the given text. */
	static View find(View v, String text) {
		// A view that is not VISIBLE is skipped along with its whole subtree, so the texts of
		// hidden pages never match; the search is depth-first and returns the first match in child
		// order.
		if (v.getVisibility() != View.VISIBLE)
			return null;
		if (v instanceof android.widget.TextView && ((android.widget.TextView) v).getText().toString().equals(text))
			return v;
		if (v instanceof android.view.ViewGroup)
			for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
				View f = find(((android.view.ViewGroup) v).getChildAt(i), text);
				if (f != null)
					return f;
			}
		return null;
	}

	/** Taps a text as a finger would: the touch goes to the nearest clickable view holding it. */
	void tap(String text) throws Exception {
		View v = find(host.activity.getWindow().getDecorView(), text);
		assertNotNull("nothing on screen reads " + text, v);
		// The matching label is usually not clickable itself, so the click goes to its closest
		// clickable ancestor, as a touch would.
		while (!v.isClickable())
			v = (View) v.getParent();
		v.performClick();
		host.idle(500);
	}

	void back() throws Exception {
		// Only the ACTION_DOWN event is sent straight to the activity's onKeyDown, which is where
		// the pages handle back.
		host.activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		host.idle(500);
	}

	/** Taps the cell of a chapter (1-based) in the chapter strip. */
	void chapter(int n) throws Exception {
		((View) ((View) mp._pbiblia2._clvchapters._getpanel(n - 1).getObject()).getParent()).performClick();
		// The list position is n - 1, and the click goes to the panel's parent, the list item that
		// carries the listener; the idle lets the chapter's verses load.
		host.idle(300);
	}

	List<String> screen() {
		return AppHost.texts(host.activity.getWindow().getDecorView());
	}

	/** The background colour of a book's chip on Page_Biblia1. */
	int chip(String book) {
		// The chip's label text has a trailing space, so the caller's book name gets one added;
		// the colour is read from the label's parent, the chip background.
		return AppHost.color((View) find(host.activity.getWindow().getDecorView(), book + " ").getParent());
	}

	/** The books the page's query gave, as "name=book_number", in chip order. */
	List<String> books() throws Exception {
		java.util.ArrayList<String> out = new java.util.ArrayList<>();
		b4xorderedmap m = mp._pbiblia1._map_book1;
		// Keys and values are paired by index, so each book number goes with its name, for example
		// "Gênesis=1".
		for (int i = 0; i < m._getkeys().getSize(); i++)
			out.add(m._getvalues().Get(i) + "=" + m._getkeys().Get(i));
		return out;
	}

	@Test
	public void testamentBooksAsChipsOpenABook() throws Exception {
		start();
		host.clickText("Antigo Testamento");
		assertTrue(host.onTop(mp._pbiblia1));
		assertTrue(screen().containsAll(List.of("Antigo Testamento", "Gênesis ", "Salmos ", "Malaquias ")));
		assertFalse(screen().contains("Mateus "));
		// All chips sit inside a single list item, so the list size is 1 whichever testament is
		// open.
		assertEquals(1, mp._pbiblia1._clv1._getsize());
		back();
		host.clickText("Novo Testamento");
		assertTrue(screen().containsAll(List.of("Novo Testamento", "Mateus ", "João ", "Apocalipse ")));
		assertFalse(screen().contains("Gênesis "));
		assertEquals(1, mp._pbiblia1._clv1._getsize());
		tap("João ");
		assertTrue(host.onTop(mp._pbiblia2));
		assertEquals(43, mp._book_number);
		assertEquals("João ", mp._book_name);
	}

	@Test
	public void chapterVersesReadMarkFontAndBanner() throws Exception {
		start();
		host.clickText("Antigo Testamento");
		tap("Salmos ");
		assertTrue(host.onTop(mp._pbiblia2));
		pagebiblia2 p = mp._pbiblia2;
		// chapter 1 of Salmos has no verses: only the read button is listed
		assertEquals(150, p._clvchapters._getsize());
		// Because the read button counts as an item, a chapter with no verses leaves exactly one
		// item; chapter 23's count of 7 below is likewise its verse rows plus that button.
		assertEquals(1, p._clvverses._getsize());
		assertTrue(screen().contains("Salmos  1"));
		chapter(23);
		assertTrue(screen().containsAll(List.of("Salmos  23", "1\nO Senhor é o meu pastor; nada me faltará.", "Marcar capítulo como lido")));
		assertEquals(7, p._clvverses._getsize());
		tap("Marcar capítulo como lido");
		assertTrue(screen().contains("Capítulo lido"));
		assertEquals(19, mp._kvs_cap._getdefault("Sl-23", 0));
		// the banner stands over the ads stand-in, which serves no ad
		assertTrue(p._pbanner.getVisible());
		assertTrue(p._pbanner.getHeight() > 0);
		assertTrue(p._adview.getObject().getParent() == p._pbanner.getObject());
		tap("A+");
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(d.isShowing());
		assertEquals("Aumentar texto", org.robolectric.Shadows.shadowOf(d).getTitle().toString());
		// The negative button closes the font dialog without change, so a non-subscriber keeps the
		// default size of 16.
		d.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		host.idle(300);
		assertTrue(host.onTop(p));
		assertEquals(16, p._fontsize);
		// the home button closes the page
		p._btnhome_click();
		host.idle(300);
		assertTrue(host.onTop(mp._pbiblia1));
	}

	@Test
	public void bookQueryPerTestamentGivesNamesAndNumbers() throws Exception {
		start();
		host.clickText("Antigo Testamento");
		List<String> ot = books();
		assertEquals(39, ot.size());
		assertEquals("Gênesis=1", ot.get(0));
		assertEquals("Malaquias=39", ot.get(38));
		back();
		host.clickText("Novo Testamento");
		List<String> nt = books();
		assertEquals(27, nt.size());
		assertEquals("Mateus=40", nt.get(0));
		assertEquals("Apocalipse=66", nt.get(26));
		// a chip's tag is the book number handed to Page_Biblia2
		tap("Atos ");
		assertEquals(44, mp._book_number);
	}

	@Test
	public void chipColoursFollowVisitedBooksAndTheme() throws Exception {
		start();
		// white and lightGray are the unvisited chip colours in the light and dark themes, and
		// visited is the colour of a book that has a stored chapter.
		int white = 0xFFFFFFFF, lightGray = anywheresoftware.b4a.keywords.constants.Colors.LightGray, visited = 0xFFD7FFFF;
		host.clickText("Antigo Testamento");
		assertEquals(white, chip("Êxodo"));
		assertEquals(white, chip("Rute"));
		tap("Rute ");
		back();
		back();
		// the last chapter stored by Page_Biblia2 marks the book, read from the same store
		assertEquals(1, starter._kvs._getdefault("8", 0));
		// the dark theme, as a subscriber's switch stores it
		host.subscribe();
		// The dark-theme flag is set before the testament is opened again, so the chips are
		// rebuilt with the new colours.
		starter._kvs._put("temaescuro", true);
		host.clickText("Antigo Testamento");
		assertEquals(visited, chip("Rute"));
		assertEquals(lightGray, chip("Êxodo"));
		assertEquals(0xFFA0A0A0, AppHost.color((View) mp._pbiblia1._pcontent.getObject()));
	}

	@Test
	public void readStateKeptPerBookAndChapter() throws Exception {
		start();
		host.clickText("Antigo Testamento");
		tap("Salmos ");
		chapter(23);
		tap("Marcar capítulo como lido");
		back();
		back();
		// another book: its own chapters are unread
		host.clickText("Novo Testamento");
		tap("João ");
		chapter(3);
		assertTrue(screen().contains("Marcar capítulo como lido"));
		back();
		back();
		host.clickText("Antigo Testamento");
		tap("Salmos ");
		pagebiblia2 p = mp._pbiblia2;
		assertTrue(screen().containsAll(List.of("Salmos  23", "Capítulo lido")));
		assertFalse(screen().contains("Marcar capítulo como lido"));
		// the chapter strip shows the read chapter in gray
		View cell22 = (View) ((android.view.ViewGroup) ((android.view.ViewGroup) p._clvchapters._getpanel(21).getObject()).getChildAt(0)).getChildAt(0);
		View cell23 = (View) ((android.view.ViewGroup) ((android.view.ViewGroup) p._clvchapters._getpanel(22).getObject()).getChildAt(0)).getChildAt(0);
		assertEquals(0xFF888888, ((android.graphics.drawable.ColorDrawable) cell23.getBackground()).getColor());
		assertEquals(0xFF0F64E6, ((android.graphics.drawable.ColorDrawable) cell22.getBackground()).getColor());
	}

	@Test
	public void lastChapterRememberedPerBook() throws Exception {
		start();
		host.clickText("Novo Testamento");
		tap("João ");
		chapter(3);
		// The chosen chapter is stored as soon as it is opened, under the book number, not when
		// the page is closed.
		assertEquals(3, starter._kvs._getdefault("43", 0));
		back();
		tap("Mateus ");
		// a book never opened starts at chapter 1, whatever was chosen in another book
		assertTrue(screen().contains("Mateus  1"));
		chapter(2);
		back();
		tap("João ");
		assertTrue(screen().contains("João  3"));
		assertTrue(screen().contains("1\nHavia entre os fariseus um homem chamado Nicodemos, um dos líderes dos judeus."));
		back();
		tap("Mateus ");
		assertTrue(screen().contains("Mateus  2"));
		assertEquals(2, mp._pbiblia2._chapter_number);
	}

	@Test
	public void fontButtonEnlargesTextForSubscribers() throws Exception {
		start();
		host.subscribe();
		host.clickText("Antigo Testamento");
		tap("Salmos ");
		chapter(23);
		pagebiblia2 p = mp._pbiblia2;
		tap("A+");
		// For a subscriber, A+ raises the size by one point, 16 to 17, and the verse label
		// template takes the same size.
		assertEquals(17, p._fontsize);
		assertEquals(17, (int) p._clvverses._designerlabel.getTextSize());
		// the same chapter is read again in the new size
		assertEquals(7, p._clvverses._getsize());
		assertTrue(screen().contains("Salmos  23"));
		p._fontsize = 31;
		// From 31, A+ brings the size back to 16 rather than going to 32.
		tap("A+");
		assertEquals(16, p._fontsize);
		back();
		// Leaving the page stores the current size under "tam_fonte".
		assertEquals(16, starter._kvs._getdefault("tam_fonte", 0));
	}
}
