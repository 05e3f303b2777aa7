package org.renvaren.app.lib.common.model;

import java.util.ArrayList;

/**
 * This class represents a list of locales.  Each locale has values
 * associated with it.
 */
public class LocaleList extends ArrayList<LocaleEntry> {
	private String defaultCode;
	private LocaleEntry fallback;

	/**
	 * Initializes the object.
	 */
	public LocaleList() {
		// set the default code
		setDefaultCode("en");
		// construct a fallback locale
		fallback = new LocaleEntry("");
	}

	/**
	 * Get the default code.
	 * @return the default code
	 */
	public String getDefaultCode() {
		return defaultCode;
	}

	/**
	 * Find the value.
	 * @param code
	 * @param key
	 */
	public String getValue(String code, String key) {
		// Returns null if the locale or the key is missing.
		String value = null;
		ValueList entries = findEntries(code);
		if (entries != null) {
			value = entries.getValue(key);
		}
		return value;
	}

	/**
	 * Add a locale
	 * @param code
	 * @return locale entry
	 */
	public LocaleEntry addLocale(String code) {
		LocaleEntry entry = new LocaleEntry(code);
		add(entry);
		return entry;
	}

	/**
	 * Find a locale entry.
	 * @param code
	 * @return locale entry
	 */
	public ValueList findEntries(String code) {
		ValueList entries = null;
		for (LocaleEntry entry: this) {
			// Codes are matched case-insensitively, and the first matching locale wins; a null
			// code never matches.
			if (entry.getCode().equalsIgnoreCase(code)) {
				entries = entry.getEntries();
				break;
			}
		}
		return entries;
	}

	/**
	 * Get the value stored under the default code in the given locale.
	 * @param code locale code
	 * @return value found
	 */
	public String getValueOrDefault(String code) {
		// Uses the default code as a key within the locale, not as a fallback locale.
		return getValue(code, getDefaultCode());
	}

	/**
	 * Gets the first value from the locale with the matching code.
	 * @param code locale code
	 * @return first value
	 */
	public String getFirstValue(String code) {
		String value = null;
		ValueList entries = findEntries(code);
		if (entries != null) {
			value = entries.getFirstValue();
		}
		return value;
	}

	/**
	 * Find a locale.  If not found, add it.
	 * @param code
	 * @return locale
	 */
	public LocaleEntry findOrAddLocale(String code) {
		// Matching is case-insensitive, so "EN" finds "en" and no second locale is added.
		LocaleEntry entry = null;
		for (LocaleEntry elem: this) {
			if (elem.getCode().equalsIgnoreCase(code)) {
				entry = elem;
				break;
			}
		}

		if (entry == null) {
			// add a locale
			entry = addLocale(code);
		}
		return entry;
	}

	/**
	 * Set the default code.
	 * @param code the code to set
	 */
	public void setDefaultCode(String code) {
		this.defaultCode = code;
	}
}
