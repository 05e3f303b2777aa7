package org.renvaren.app.lib.common.model.page;

import java.util.ArrayList;

/**
 * This class represents a named list of entries.
 */
public class Lookup extends ArrayList<Entry> {
	private String name;

	/**
	 * Constructor.
	 * @param name list name
	 */
	public Lookup(String name) {
		this.name = name;
	}

	/**
	 * Find an entry.
	 * @param key entry name
	 * @return entry found, or null
	 */
	public Entry findEntry(String key) {
		Entry entryFound = null;
		for (Entry entry: this) {
			// Names match exactly and case-sensitively; when names repeat, the first match wins.
			if (entry.getName().equals(key)) {
				entryFound = entry;
				break;
			}
		}
		return entryFound;
	}

	/**
	 * Add an entry.
	 * @param key entry name
	 * @return entry added
	 */
	public Entry add(String key) {
		// Existing names are not checked, so findEntry never finds a second entry with the same
		// key.
		Entry entry = new Entry(key);
		add(entry);
		return entry;
	}
}
