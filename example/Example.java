/*
 * Builds an app through the caller's own AppContext, AppBase and TextLoader subclasses and runs it
 * once from main. It loads the library's English strings and styles, adds pages, steps the page
 * index and parses a button setting. It then resolves a text through a cipher, counts UI styles
 * and prints the text of each file named on the command line.
 */
import java.io.FileInputStream;
import java.io.IOException;
import java.util.List;

import org.renvaren.app.lib.common.AppBase;
import org.renvaren.app.lib.common.AppContext;
import org.renvaren.app.lib.common.TextLoader;
import org.renvaren.app.lib.common.model.Line;
import org.renvaren.app.lib.common.model.Pair;
import org.renvaren.app.lib.common.model.Style;
import org.renvaren.app.lib.common.model.page.Keys;
import org.renvaren.app.lib.common.model.store.Cipher;
import org.renvaren.app.lib.resources.EnglishStrings;
import org.renvaren.app.lib.resources.StyleDefinitions;
import org.renvaren.app.lib.resources.UiKeyCheck;

/**
 * A short caller of the library: its own AppBase, AppContext and TextLoader.
 */
public class Example {
	/**
	 * Fixes the page range at 0 to 4, and AppBaseTest expects setPageIndex and the steps to stay
	 * inside it.
	 */
	static class App extends AppBase {
		public int getMinPageIndex() { return 0; }
		public int getMaxPageIndex() { return 4; }
	}

	static class Context extends AppContext {
		private final App app = new App();
		public AppBase getBase() { return app; }
	}

	static class FileLoader extends TextLoader {
		/**
		 * The mapped flag is ignored, and TextLoaderTest expects readLines to give an empty list
		 * for a missing file, so loadText then returns "" rather than null.
		 */
		public List<String> loadList(String fileName, boolean mapped) { return readLines(fileName); }
		public String loadText(String fileName) { return String.join("\n", readLines(fileName)); }
		public StringBuilder loadBuilder(String name, boolean useGzip) {
			String text = null;
			if (!useGzip) {
				text = loadText(name);
			} else {
				try (FileInputStream input = new FileInputStream(name)) {
					text = readGzipText(input);
				} catch (IOException e) {
					System.out.println(e);
				}
			}
			// A failed open leaves text null, so the caller gets null, not an empty builder.
			return (text != null) ? new StringBuilder(text) : null;
		}
		String text(String name) { return readText(name); }
	}

	public static void main(String[] args) {
		AppBase app = new Context().getBase();
		// As in AppBaseTest's setup, init runs before any page, setting or text is added.
		app.init();
		EnglishStrings.addEnglishStrings(app);
		StyleDefinitions.addStyles(app);
		app.addPage("contents", true);
		app.addPage("settings", false);
		app.addPage("about", true);
		for (Keys page : app.getVisiblePages()) {
			System.out.println("visible page: " + page.getName());
		}
		// With the maximum at 4, AppBaseTest expects nextPage to stop at the end, so the two steps
		// from 3 leave 4 and previousPage then gives 3.
		app.setPageIndex(3);
		app.nextPage();
		app.nextPage();
		System.out.println("page after nextPage twice from 3: " + app.getPageIndex());
		app.previousPage();
		System.out.println("page after previousPage: " + app.getPageIndex());
		// The Java literal holds a backslash and an n, which the tests show splitting the setting
		// into two button lines, "a b|B" and "c".
		app.setting("input-buttons", "a b|B\\nc");
		for (Line line : app.getLineList()) {
			StringBuilder parts = new StringBuilder("button line:");
			for (Pair pair : line.getParts()) {
				parts.append(' ').append(pair.getFirst()).append('/').append(pair.getSecond());
			}
			System.out.println(parts);
		}
		Cipher menu = new Cipher();
		// Maps value "3" to the key Menu_About, so getText resolves it through the main strings,
		// where AppBaseTest expects "About".
		menu.putValue("3", "Menu_About");
		app.getLookup().put("menu", menu);
		System.out.println("menu 3: " + app.getText("menu", "3"));
		int uiStyles = 0;
		for (Style style : app.getStyles()) {
			uiStyles += UiKeyCheck.isUiKey(style.getKey()) ? 1 : 0;
		}
		System.out.println("ui styles: " + uiStyles + " of " + app.getStyles().size());
		FileLoader loader = new FileLoader();
		for (String name : args) {
			System.out.println(name + ": " + loader.text(name));
		}
	}
}
