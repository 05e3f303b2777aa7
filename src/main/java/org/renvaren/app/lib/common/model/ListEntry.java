package org.renvaren.app.lib.common.model;

/**
 * This class represents a named entry of an entry list.
 */
public class ListEntry {
	/**
	 * Set once by the constructor; nothing in this class changes it.
	 */
	private String name;

	/**
	 * Constructor.
	 * @param name
	 */
	public ListEntry(String name) {
		this.name = name;
	}
}
