package org.renvaren.app.lib.common.model;

import java.util.ArrayList;

/**
 * This class represents entry list.
 */
public class EntryList extends ArrayList<ListEntry> {
	private boolean enabled;

	/**
	 * Constructor
	 */
	public EntryList() {
		// Lists start disabled.
		enabled = false;
	}

	/**
	 * Adds an entry.
	 * @param name
	 * @return new entry
	 */
	public ListEntry addEntry(String name) {
		// Names are not checked, so duplicates are allowed.
		ListEntry entry = new ListEntry(name);
		add(entry);
		return entry;
	}

	/**
	 * Set the enabled flag.
	 * @param enabled
	 */
	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}
}
