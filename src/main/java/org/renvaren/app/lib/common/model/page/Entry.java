package org.renvaren.app.lib.common.model.page;

import org.renvaren.app.lib.common.model.ValueList;

/**
 * This class represents a text key with a text for each language, keyed by language code.
 */
public class Entry extends ValueList {
	private String name;

	/**
	 * Constructor.
	 * @param name text key
	 */
	public Entry(String name) {
		this.name = name;
	}

	/**
	 * Get the name.
	 * @return text key
	 */
	public String getName() {
		return name;
	}

	/**
	 * Set the text for a language.
	 * @param language language code
	 * @param text text to set
	 */
	public void setText(String language, String text) {
		// Setting a language that already has a text replaces it.
		putValue(language, text);
	}

	/**
	 * Get the text for a language.
	 * @param language language code
	 * @return text for the language, else the first text
	 */
	@Override
	public String getValue(String language) {
		// If this language has no text, the first text stored is used, whatever its language. For
		// example, a key with only "fr" text answers "en" with the French text.
		String value = super.getValue(language);
		if (value == null) {
			value = getFirstValue();
		}
		return value;
	}
}
