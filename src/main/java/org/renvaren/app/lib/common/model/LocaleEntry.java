package org.renvaren.app.lib.common.model;

/**
 * This class represents a locale that has any number of key values associated.
 */
public class LocaleEntry {
	private String code;
	private ValueList entries;

	/**
	 * Constructor.
	 * @param code
	 */
	public LocaleEntry(String code) {
		this.code = code;
		// Each locale owns its own value list; putEntry replaces the value of an existing key
		// rather than adding a duplicate.
		entries = new ValueList();
	}

	/**
	 * Get the code.
	 * @return the code
	 */
	public String getCode() {
		return code;
	}

	/**
	 * Add an entry to the list.
	 * @param key
	 * @param value
	 * @return new value
	 */
	public KeyValue putEntry(String key, String value) {
		// Returns the entry that was updated, or the newly added one.
		return entries.putValue(key, value);
	}

	/**
	 * Get the entries list.
	 * @return value list of locales
	 */
	public ValueList getEntries() {
		return entries;
	}
}
