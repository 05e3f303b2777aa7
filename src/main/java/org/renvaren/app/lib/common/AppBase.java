package org.renvaren.app.lib.common;

import org.renvaren.app.lib.common.model.AppData;
import org.renvaren.app.lib.common.model.AppSettings;
import org.renvaren.app.lib.common.model.EntryList;
import org.renvaren.app.lib.common.model.ExpiryPolicy;
import org.renvaren.app.lib.common.model.GroupList;
import org.renvaren.app.lib.common.model.Line;
import org.renvaren.app.lib.common.model.LineList;
import org.renvaren.app.lib.common.model.LocaleList;
import org.renvaren.app.lib.common.model.Setting;
import org.renvaren.app.lib.common.model.SettingsList;
import org.renvaren.app.lib.common.model.SettingsMap;
import org.renvaren.app.lib.common.model.StyleList;
import org.renvaren.app.lib.common.model.TextSetting;
import org.renvaren.app.lib.common.model.counter.Counter;
import org.renvaren.app.lib.common.model.page.Entry;
import org.renvaren.app.lib.common.model.page.EntrySet;
import org.renvaren.app.lib.common.model.page.Keys;
import org.renvaren.app.lib.common.model.page.Lookup;
import org.renvaren.app.lib.common.model.store.Cipher;
import org.renvaren.app.lib.common.model.store.Store;
import org.renvaren.app.lib.common.util.StringUtil;
import org.renvaren.app.lib.common.util.TextUtil;
import org.renvaren.app.lib.resources.ResourceHost;

/**
 * This class is the base for the app.
 */
public abstract class AppBase implements ResourceHost {

	private Lookup mainSection;
	private EntrySet pageList;
	private String currentPage;
	private AppData mainData;
	private int pageIndex;
	private String defaultLanguage = Keys.DEFAULT_LANGUAGE;
	private LineList lineList;
	private EntryList pageStore;
	private SettingsList settings;
	private SettingsMap flags;
	private ExpiryPolicy languageStore;
	private Store stringStore;
	private GroupList launcherGroups;
	private Counter counters;
	private LocaleList localeList;
	private AppSettings appSettings;
	private TextSetting appInfo;
	private StyleList styles;

	/**
	 * Check the 'expiry-shown' flag.
	 * @return flag value
	 */
	public boolean isExpiryShown() {
		// Reads the shared flag map, so a missing or empty "expiry-shown" entry counts as false.
		return getFlags().getFlag("expiry-shown", false);
	}
	/**
	 * Lookup a cipher value.
	 * @param cipherName
	 * @param cipherValue
	 * @param language
	 */
	public String lookupValue(String cipherName, String cipherValue, String language) {
		// Returns an empty string when no cipher is registered under this name; otherwise the
		// cipher's string is used as a key and resolved for the language.
		Cipher cipher = getLookup().getCipher(cipherName);
		if (cipher != null) {
			String key = cipher.getString(cipherValue);
			return resolveText(key, language);
		}
		return "";
	}

	/**
	 * The "input-buttons" key is also parsed into button lines before it is stored, so the line
	 * list and the raw setting stay in step.
	 */
	public Setting setting(String key, String value) {
		if (key.equals("input-buttons")) {
			setInputButtons(value);
		}
		return settings.putSetting(key, value);
	}

	/**
	 * Initialize the app.
	 */
	public void init() {
		initDefaults();
	}

	/**
	 * Set the page index.
	 * @param pageIndex
	 */
	public void setPageIndex(int pageIndex) {
		// Clamps to the subclass range: a value above the maximum is lowered first, then one below
		// the minimum is raised, so the minimum wins if the range is inverted.
		this.pageIndex = pageIndex;
		if (this.pageIndex > getMaxPageIndex()) {
			this.pageIndex = getMaxPageIndex();
		}
		if (this.pageIndex < getMinPageIndex()) {
			this.pageIndex = getMinPageIndex();
		}
	}

	/**
	 * Add a page.
	 * @param name
	 * @param visible
	 */
	public void addPage(String name, boolean visible) {
		// Pages are appended in call order, and duplicate names are not checked.
		Keys entry = new Keys(name);
		entry.setVisible(visible);
		pageList.add(entry);
	}

	/**
	 * Set the 'grandroid-loaded' flag.
	 * @param loaded flag to set
	 */
	public void setGrandroidLoaded(boolean loaded) {
		getFlags().setFlag("grandroid-loaded", loaded);
	}

	/**
	 * Test a setting.
	 * @param key setting key
	 * @return flag to indicate presence of the setting
	 */
	public boolean hasSetting(String key) {
		return settings.isSet(key);
	}

	/**
	 * Get a value.
	 * @param cipherName
	 * @param cipherValue
	 */
	public String getValue(String cipherName, String cipherValue) {
		// Unlike lookupValue, the cipher string is returned as it is, with no text resolution.
		Cipher cipher = getLookup().getCipher(cipherName);
		if (cipher != null) {
			return cipher.getString(cipherValue);
		}
		return "";
	}

	/**
	 * Every field is replaced here, so calling init again discards all pages, settings, flags and
	 * button lines.
	 */
	protected void initDefaults() {
		mainSection = new Lookup("main");
		pageList = new EntrySet();
		currentPage = "";
		mainData = new AppData();
		languageStore = new ExpiryPolicy();
		counters = new Counter();
		// The start index is set directly and is not clamped to the subclass range until
		// setPageIndex is called.
		pageIndex = 17;
		settings = new SettingsList();
		launcherGroups = new GroupList();
		// The four launcher groups are created in a fixed order, and findGroup looks them up by
		// name.
		launcherGroups.addGroup("launcher");
		launcherGroups.addGroup("splash");
		launcherGroups.addGroup("illustration");
		launcherGroups.addGroup("frame");
		lineList = new LineList();
		appInfo = new TextSetting();
		appSettings = new AppSettings();
		// The page store is left null and is created lazily in getPageStore.
		pageStore = null;
		stringStore = new Store();
		localeList = new LocaleList();
		flags = new SettingsMap();
		styles = new StyleList();
	}

	/**
	 * Set the input for button lines.
	 * @param value button lines combined as text
	 */
	public void setInputButtons(String value) {
		// store the raw input
		getSettings().storeSetting("input-buttons", value);

		// set up the button lines as parsed input
		lineList.clear();
		// Input lines are separated by the two-character sequence backslash-n, not by a real
		// newline; for example "a b\\nc" gives two lines, with parts "a","b" and "c".
		value = TextUtil.normalize(value.trim());
		String [] lines = value.split("\\\\n");
		for (int i = 0; i < lines.length; i++) {
			String line = lines[i].trim();
			// Blank lines are skipped, so they never produce an empty Line.
			if (line.length() > 0) {
				Line listLine = lineList.addLine();
				// Parts are split on single spaces, so a double space yields an empty part, which
				// still becomes a Pair.
				String [] parts = line.split(" ");
				for (int j = 0; j < parts.length; j++) {
					String part = parts[j].trim();
					listLine.addPart(part);
				}
			}
		}
	}

	/**
	 * Set the expiry flag.
	 * @param value flag to set
	 */
	public void setExpiryShown(boolean value) {
		getFlags().setFlag("expiry-shown", value);
	}

	public abstract int getMinPageIndex();
	public abstract int getMaxPageIndex();

	/**
	 * Get a value.
	 * @param cipherName
	 * @param cipherValue
	 */
	public String getText(String cipherName, String cipherValue) {
		// Resolves the text in the current default language.
		return lookupValue(cipherName, cipherValue, getDefaultLanguage());
	}

	/**
	 * Get the application info.
	 * @return application info object
	 */
	public TextSetting getAppInfo() {
		// Returns the TextSetting field; the AppSettings object comes from getAppSettings.
		return appInfo;
	}

	/**
	 * Add a page, without visibility.
	 * @param name
	 */
	public void addPage(String name) {
		addPage(name, false);
	}

	/**
	 * Set the 'audio-file-prepared' flag.
	 * @param value flag to set
	 */
	public void setAudioFilePrepared(boolean value) {
		getFlags().setFlag("audio-file-prepared", value);
	}

	 /**
	 * Resolve a string so all references are substituted.
	 * @param text
	 * @param language code used to get any text
	 * @return resolved text
	 */
	protected String resolveText(String text, String language) {
		// Null or empty text is returned unchanged.
		if (TextUtil.hasText(text)) {
			// Text starting with "#" skips the main-section lookup; if no entry is found, the text
			// itself is kept.
			if (!text.startsWith("#")) {
				// look up the text in the main section
				Entry entry = getMainSection().findEntry(text);
				if (entry != null) {
					text = entry.getValue(language);
				}
			}
			// This is checked again because the looked-up value may itself start with "#", and
			// such values are never resolved.
			if (!text.startsWith("#")) {
				text = StringUtil.resolve(text);
			}
		}
		return text;
	}

	/**
	 * Get the application settings.
	 * @return application settings object
	 */
	public AppSettings getAppSettings() {
		return appSettings;
	}

	/**
	 * Set the current page.
	 * @param pageName current page
	 */
	public void setCurrentPage(String pageName) {
		currentPage = pageName;
	}

	/**
	 * Get an integer.
	 * @param cipherName
	 * @param cipherValue
	 */
	public int getInt(String cipherName, String cipherValue) {
		// Returns 0 when the cipher is missing, so a missing cipher cannot be told apart from a
		// stored 0.
		Cipher cipher = getLookup().getCipher(cipherName);
		if (cipher != null) {
			return cipher.getInt(cipherValue);
		}
		return 0;
	}

	/**
	 * Get the main data.
	 * @return main data object
	 */
	public AppData getPageList() {
		// Despite the name, this returns the AppData object, not the page entries; those come from
		// getPages.
		return mainData;
	}

	/**
	 * Set the default language.
	 * @param value language to set
	 */
	public void setDefaultLanguage(String value) {
		defaultLanguage = value;
	}

	/**
	 * Get the settings.
	 * @return settings list
	 */
	public SettingsList getSettings() {
		return settings;
	}

	/**
	 * Get the splash duration.
	 * @return duration, 1000 when not set
	 */
	public int getSplashDuration() {
		// The default of 1000 applies only when the setting is absent; a value that is present but
		// not numeric gives 0.
		int duration = 1000;
		Setting setting = getSettings().getSetting("splash-screen-duration");
		if (setting != null) {
			duration = setting.getIntValue();
		}
		return duration;
	}

	/**
	 * Get the count tracker.
	 * @return counter object
	 */
	public Counter getCounters() {
		return counters;
	}

	/**
	 * Get the current page index.
	 * @return page index
	 */
	public int getPageIndex() {
		return pageIndex;
	}

	/**
	 * Go to next page.
	 */
	public void nextPage() {
		// Steps by one and stops at the maximum without wrapping.
		if (pageIndex < getMaxPageIndex()) {
			pageIndex++;
		}
	}

	/**
	 * Go to previous page.
	 */
	public void previousPage() {
		// Steps by one and stops at the minimum without wrapping.
		if (pageIndex > getMinPageIndex()) {
			pageIndex--;
		}
	}

	/**
	 * Get the button lines.
	 * @return line list of button lines
	 */
	public LineList getLineList() {
		return lineList;
	}

	/**
	 * Get the launcher group list.
	 * @return list of launcher groups
	 */
	public GroupList getLauncherGroups() {
		return launcherGroups;
	}

	/**
	 * Get the locale list.
	 * @return locale list
	 */
	public LocaleList getLocaleList() {
		return localeList;
	}

	/**
	 * Get the expiry policy.
	 * @return expiry policy object
	 */
	public ExpiryPolicy getTextStore() {
		return languageStore;
	}

	/**
	 * Get the page store.
	 * @return page store object
	 */
	public EntryList getPageStore() {
		// Created on first use, because initDefaults leaves it null.
		if (pageStore == null) {
			pageStore = new EntryList();
		}
		return pageStore;
	}

	/**
	 * Get the main section.
	 * @return main section
	 */
	public Lookup getMainSection() {
		return mainSection;
	}

	/**
	 * Get the page list.
	 * @return entry list of pages
	 */
	public EntrySet getPages() {
		return pageList;
	}

	/**
	 * Gets a list of the visible pages.
	 * @return key list of visible pages
	 */
	public EntrySet getVisiblePages() {
		// Returns a new set each time, so changes to it do not affect the page list.
		EntrySet list = new EntrySet();
		for (Keys entry: pageList) {
			if (entry.isVisible()) {
				list.add(entry);
			}
		}
		return list;
	}

	/**
	 * Get the current page.
	 * @return current page name
	 */
	public String getCurrentPage() {
		return currentPage;
	}

	/**
	 * Get the string store.
	 * @return store object
	 */
	public Store getLookup() {
		return stringStore;
	}

	/**
	 * Get the default language.
	 * @return default language
	 */
	public String getDefaultLanguage() {
		return defaultLanguage;
	}

	/**
	 * Get a set of values.
	 * @return values set
	 */
	public SettingsMap getFlags() {
		return flags;
	}

	/**
	 * Check the 'grandroid-loaded' flag.
	 * @return flag value
	 */
	public boolean isGrandroidLoaded() {
		return getFlags().getFlag("grandroid-loaded", false);
	}

	/**
	 * Check the 'audio-file-prepared' flag.
	 * @return flag value
	 */
	public boolean isAudioFilePrepared() {
		return getFlags().getFlag("audio-file-prepared", false);
	}

	/**
	 * Get the list that the strings are added to.
	 * @return main section, the entries that resolveText reads
	 */
	@Override
	public Lookup getStringList() {
		return getMainSection();
	}

	/**
	 * Get the list that the styles are added to.
	 * @return style list
	 */
	@Override
	public StyleList getStyles() {
		return styles;
	}
}
