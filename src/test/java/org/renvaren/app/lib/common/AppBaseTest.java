/*
 * Checks AppBase through a subclass whose page range the tests can change. The areas covered are
 * page adding, visibility and clamped stepping, settings and button-line parsing, flags, and text
 * resolution from cipher value to main-section key to language text. They also cover the loaded
 * string and style resources, the launcher groups and an AppContext handing on its app.
 */
package org.renvaren.app.lib.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.renvaren.app.lib.common.model.Cell;
import org.renvaren.app.lib.common.model.Group;
import org.renvaren.app.lib.common.model.GroupList;
import org.renvaren.app.lib.common.model.Line;
import org.renvaren.app.lib.common.model.Pair;
import org.renvaren.app.lib.common.model.Style;
import org.renvaren.app.lib.common.model.page.Entry;
import org.renvaren.app.lib.common.model.store.Cipher;
import org.renvaren.app.lib.resources.EnglishStrings;
import org.renvaren.app.lib.resources.StyleDefinitions;
import org.renvaren.app.lib.resources.UiKeyCheck;

/**
 * The jobs of AppBase and AppContext, through a caller's subclasses.
 */
public class AppBaseTest {
	/**
	 * The bounds are plain fields so a test can change the range after creating the app, even to a
	 * min above the max.
	 */
	static class TestApp extends AppBase {
		int min = 0, max = 4;
		public int getMinPageIndex() { return min; }
		public int getMaxPageIndex() { return max; }
	}

	private TestApp app;

	@Before
	public void setUp() {
		app = new TestApp();
		// Each test starts from a fresh, initialized app, so nothing carries over between tests.
		app.init();
	}

	@Test
	public void pagesAreAddedSteppedAndNamed() {
		app.addPage("contents", true);
		// Without the visibility argument the page is counted by getPages but left out of
		// getVisiblePages.
		app.addPage("hidden");
		app.addPage("about", true);
		assertEquals(3, app.getPages().size());
		assertEquals("contents", app.getVisiblePages().get(0).getName());
		assertEquals("about", app.getVisiblePages().get(1).getName());
		assertEquals(2, app.getVisiblePages().size());
		app.setPageIndex(1);
		app.nextPage();
		assertEquals(2, app.getPageIndex());
		app.setCurrentPage("about");
		assertEquals("about", app.getCurrentPage());
	}

	@Test
	public void pageIndexIsClampedAndStepsStopAtTheEnds() {
		app.setPageIndex(9);
		assertEquals(4, app.getPageIndex());
		app.nextPage();
		assertEquals(4, app.getPageIndex());
		app.setPageIndex(-3);
		assertEquals(0, app.getPageIndex());
		app.previousPage();
		assertEquals(0, app.getPageIndex());
		// With min 6 above max 2, index 4 is first lowered to 2 and then raised to 6, so the lower
		// bound wins.
		app.min = 6;
		app.max = 2;
		app.setPageIndex(4);
		assertEquals(6, app.getPageIndex());
	}

	@Test
	public void settingsAndButtonLines() {
		app.setting("show-search", "true");
		app.setting("splash-screen-duration", "250");
		app.setting("input-buttons", "a b|B\\nc");
		assertTrue(app.hasSetting("show-search"));
		assertEquals(250, app.getSplashDuration());
		// The raw setting text is kept unchanged alongside the parsed lines.
		assertEquals("a b|B\\nc", app.getSettings().getText("input-buttons"));
		assertEquals(2, app.getLineList().size());
		Pair pair = app.getLineList().get(0).getParts().get(1);
		assertEquals("b", pair.getFirst());
		assertEquals("B", pair.getSecond());
		assertEquals("c", app.getLineList().get(1).getParts().get(0).getFirst());
	}

	@Test
	public void buttonLineAndSettingRules() {
		app.setInputButtons(" \\n e\u0301  |x\\n  \\na| ");
		// blank lines are skipped; the text is normalized to NFC
		assertEquals(2, app.getLineList().size());
		List<Pair> parts = app.getLineList().get(0).getParts();
		assertEquals(3, parts.size());
		assertEquals("\u00e9", parts.get(0).getFirst());
		// a double space gives an empty part; a leading "|" is not split
		assertEquals("", parts.get(1).getFirst());
		assertEquals("|x", parts.get(2).getFirst());
		assertEquals("|x", parts.get(2).getSecond());
		Line last = app.getLineList().get(1);
		assertEquals("a", last.getParts().get(0).getFirst());
		assertNull(last.getParts().get(0).getSecond());

		// An unset duration reads as 1000, while text that is not a number reads as 0.
		assertEquals(1000, app.getSplashDuration());
		app.setting("splash-screen-duration", "soon");
		assertEquals(0, app.getSplashDuration());
		app.setting("show-search", "yes");
		// Only the exact text "true" counts as set.
		assertFalse(app.hasSetting("show-search"));
		assertFalse(app.hasSetting("missing"));
	}

	@Test
	public void flagsAreStoredAndReadBack() {
		assertFalse(app.isExpiryShown());
		app.setExpiryShown(true);
		app.setGrandroidLoaded(true);
		app.setAudioFilePrepared(true);
		assertTrue(app.isExpiryShown());
		assertTrue(app.isGrandroidLoaded());
		assertTrue(app.isAudioFilePrepared());
		app.setAudioFilePrepared(false);
		assertFalse(app.isAudioFilePrepared());
		// an empty entry gives the default, any other text false
		app.getFlags().put("grandroid-loaded", "");
		assertTrue(app.getFlags().getFlag("grandroid-loaded", true));
		app.getFlags().put("expiry-shown", "TRUE");
		assertFalse(app.isExpiryShown());
	}

	@Test
	public void textsResolveThroughTheStoreAndItsCiphers() {
		Entry greeting = app.getMainSection().add("Greeting");
		greeting.setText("en", "Hello &#x41;");
		greeting.setText("fr", "Bonjour");
		Cipher cipher = new Cipher();
		// The cipher maps value "1" to the main-section key and "n" to a number. getText then uses
		// the English text with its reference resolved, while getValue returns the cipher string
		// itself.
		cipher.putValue("1", "Greeting");
		cipher.putValue("n", "42");
		app.getLookup().put("words", cipher);
		assertEquals("Bonjour", app.lookupValue("words", "1", "fr"));
		assertEquals("Hello A", app.getText("words", "1"));
		assertEquals("Greeting", app.getValue("words", "1"));
		assertEquals(42, app.getInt("words", "n"));
	}

	@Test
	public void resolveTextRules() {
		app.getMainSection().add("Only").setText("fr", "Seul");
		app.getMainSection().add("Hashed").setText("en", "#&#65;");
		app.getMainSection().add("#Skip").setText("en", "found");
		// a key of the main section falls back to its first text
		assertEquals("Seul", app.resolveText("Only", "en"));
		// text starting with "#", looked up or given, is kept as it is
		assertEquals("#&#65;", app.resolveText("Hashed", "en"));
		assertEquals("#Skip", app.resolveText("#Skip", "en"));
		// The decimal 65 becomes "A" and 0x1F600 becomes a surrogate pair. "&amp;" is not numeric
		// and stays, as does 0x110000, which lies beyond Unicode.
		assertEquals("A\uD83D\uDE00 &amp; &#x110000;", app.resolveText("&#65;&#x1F600; &amp; &#x110000;", "en"));
		assertEquals("", app.resolveText("", "en"));
		// a missing cipher gives "" and 0; a value that is not a number 0
		assertEquals("", app.lookupValue("none", "1", "en"));
		assertEquals("", app.getValue("none", "1"));
		assertEquals(0, app.getInt("none", "1"));
		Cipher cipher = new Cipher();
		cipher.putValue("1", "one");
		app.getLookup().put("words", cipher);
		assertEquals(0, app.getInt("words", "1"));
	}

	@Test
	public void resourcesGoIntoTheApp() {
		EnglishStrings.addEnglishStrings(app);
		StyleDefinitions.addStyles(app);
		assertEquals("About", app.resolveText("Menu_About", "en"));
		// The key has only an English text, so French falls back to it.
		assertEquals("Found: %,d", app.resolveText("Search_Number_Found", "fr"));
		Style heading = app.getStyles().get(0);
		assertEquals("", heading.getKey());
		assertEquals("Main", heading.getName());
		assertFalse(heading.isBuiltIn());
		Style background = app.getStyles().get(1);
		assertEquals("ui.background", background.getKey());
		assertEquals("background-color:BackgroundColor;", background.getProperties());
		assertTrue(background.isBuiltIn());
		int headings = 0, ui = 0;
		for (Style style : app.getStyles()) {
			headings += style.getKey().isEmpty() ? 1 : 0;
			ui += UiKeyCheck.isUiKey(style.getKey()) ? 1 : 0;
			// Each style is built in exactly when its key is not empty, so headings never are.
			assertEquals(!style.getKey().isEmpty(), style.isBuiltIn());
		}
		assertEquals(200, app.getStyles().size());
		assertEquals(22, ui);
		assertEquals(20, headings);
		// isUiKey is case-sensitive and needs more than the bare "ui".
		assertFalse(UiKeyCheck.isUiKey("UI.menu"));
		assertFalse(UiKeyCheck.isUiKey("ui"));
	}

	@Test
	public void launcherGroupsInTheirOrder() {
		GroupList groups = app.getLauncherGroups();
		// getLauncherGroups is expected to hold exactly these four groups in this order, and
		// findGroup matches names case-sensitively.
		assertEquals(4, groups.size());
		String[] names = {"launcher", "splash", "illustration", "frame"};
		for (int i = 0; i < names.length; i++) {
			assertEquals(names[i], groups.get(i).getName());
		}
		Group splash = groups.findGroup("splash");
		assertSame(groups.get(1), splash);
		assertNull(groups.findGroup("Splash"));
		// addCell appends a new cell and returns it, so it is the group's first entry.
		Cell cell = splash.addCell();
		cell.setStart(1);
		cell.setEnd(5);
		cell.setText("logo");
		assertSame(cell, splash.get(0));
	}

	@Test
	public void contextHandsOnTheApp() {
		// An anonymous subclass supplies only getBase, and everything else comes from AppContext's
		// own defaults. These defaults are enabled on, flagged off, and one lookup cache that is
		// returned again on each call.
		AppContext context = new AppContext() {
			public AppBase getBase() { return app; }
		};
		assertSame(app, context.getBase());
		assertTrue(context.isEnabled());
		assertFalse(context.isFlagged());
		context.setEnabled(false);
		assertFalse(context.isEnabled());
		context.setDefaultName("first");
		context.setDefaultName("second");
		assertSame(context.getLookupCache(), context.getLookupCache());
		assertTrue(context.getStore() != null && context.getMetadata() != null);
	}
}
