package org.renvaren.app.lib.common.model;

import java.util.ArrayList;

/**
 * This class represents a list of styles and group headings.
 */
public class StyleList extends ArrayList<Style> {
	/**
	 * Add a style.
	 * @param key style key
	 * @param name description
	 * @param properties properties as written
	 * @return style added
	 */
	public Style addStyle(String key, String name, String properties) {
		// Keys are not checked for duplicates; styles keep the order they were added.
		Style style = new Style(key, name, properties);
		add(style);
		return style;
	}

	/**
	 * Add a group heading, a style with an empty key.
	 * @param name heading name
	 * @return heading added
	 */
	public Style addHeading(String name) {
		// The key is empty, not null, so callers can test getKey().isEmpty() without a null check.
		return addStyle("", name, "");
	}
}
